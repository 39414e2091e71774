/*
 * Holds typed references to the views of the scale-settings screen layout: one RecyclerView and
 * the binding of an included title bar. It also declares three bindable variables: a view model, a
 * screen config and a settings list adapter. The static inflate and bind factories tie an instance
 * to the activity_nature_scale_setting layout. The getters only return the stored fields, while
 * the abstract setters leave it to the concrete subclass to push values into the views.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.NatureScaleSettingActivity;
import com.tormenix.foodscale.adapter.NatureScaleSettingAdapter;
import com.tormenix.foodscale.viewmodel.NatureScaleSettingViewModel;

public abstract class ActivityNatureScaleSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyContent;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected NatureScaleSettingViewModel mState;

  @Bindable
  protected NatureScaleSettingActivity.NatureScaleSettingConfig mConfig;

  @Bindable
  protected NatureScaleSettingAdapter mAdapter;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  protected ActivityNatureScaleSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyContent, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyContent = rcyContent;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable NatureScaleSettingViewModel state);

  @Nullable
  public NatureScaleSettingViewModel getState() {
    return mState;
  }

  /**
   * Abstract so the subclass controls whether storing the config schedules a rebind.
   */
  public abstract void setConfig(@Nullable NatureScaleSettingActivity.NatureScaleSettingConfig config);

  @Nullable
  public NatureScaleSettingActivity.NatureScaleSettingConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable NatureScaleSettingAdapter adapter);

  @Nullable
  public NatureScaleSettingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityNatureScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNatureScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; a null root means nothing is attached
    // and no parent layout params are used.
    return ViewDataBinding.<ActivityNatureScaleSettingBinding>inflateInternal(inflater, R.layout.activity_nature_scale_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNatureScaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNatureScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityNatureScaleSettingBinding>inflateInternal(inflater, R.layout.activity_nature_scale_setting, null, false, component);
  }

  public static ActivityNatureScaleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNatureScaleSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_nature_scale_setting; the result
    // is cast to this type.
    return (ActivityNatureScaleSettingBinding)bind(component, view, R.layout.activity_nature_scale_setting);
  }
}
