/*
 * Abstract data binding for the activity_video_introduction layout that holds its four views and
 * two bindable variables, a view model and a config. Setting those variables is left to the
 * concrete subclass, which decides what each change triggers. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.VideoIntroductionActivity;
import com.tormenix.health.ui.views.RHScalableVideoView;
import com.tormenix.health.view_model.VideoIntroductionViewModel;

public abstract class ActivityVideoIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ImageView imgEmpower;

  @NonNull
  public final RHScalableVideoView scalableVideoView;

  @NonNull
  public final TextView tvStart;

  /**
   * Read back by getState; only the subclass's setState assigns it.
   */
  @Bindable
  protected VideoIntroductionViewModel mState;

  /**
   * Read back by getConfig; the subclass's setConfig assigns it and also schedules a rebind.
   */
  @Bindable
  protected VideoIntroductionActivity.VideoIntroductionConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * view arguments come from the subclass's mapped bindings array.
   */
  protected ActivityVideoIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, ImageView imgEmpower, RHScalableVideoView scalableVideoView,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.imgEmpower = imgEmpower;
    this.scalableVideoView = scalableVideoView;
    this.tvStart = tvStart;
  }

  public abstract void setState(@Nullable VideoIntroductionViewModel state);

  @Nullable
  public VideoIntroductionViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable VideoIntroductionActivity.VideoIntroductionConfig config);

  @Nullable
  public VideoIntroductionActivity.VideoIntroductionConfig getConfig() {
    return mConfig;
  }

  /**
   * Follows LayoutInflater rules for root and attachToRoot, then hands the inflated view to the
   * default binding component.
   */
  @NonNull
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoIntroductionBinding>inflateInternal(inflater, R.layout.activity_video_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoIntroductionBinding>inflateInternal(inflater, R.layout.activity_video_introduction, null, false, component);
  }

  /**
   * Wraps an already inflated view; the component overload casts the result, so the view must come
   * from activity_video_introduction.
   */
  @NonNull
  public static ActivityVideoIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoIntroductionBinding)bind(component, view, R.layout.activity_video_introduction);
  }
}
