/*
 * Holds the views of the new-version-guide layout and its two bindable variables: a
 * VersionGuideConfig and a NewVersionGuideViewModel. The getters read the protected fields
 * directly. The setters are abstract, so the subclass can set its dirty bits and request a rebind
 * whenever either variable changes. The static inflate and bind methods create or attach the
 * binding for activity_new_version_guide, using the default component when none is given.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.GeneralStateButton;

public abstract class ActivityNewVersionGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GeneralStateButton startNew;

  @NonNull
  public final TextView tvNew;

  /**
   * Written by the subclass's setConfig. It is read back by getConfig and again at click time to
   * choose the old or new version.
   */
  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity.VersionGuideConfig mConfig;

  /**
   * The view model whose LiveData fields drive the close icon's visibility and the banner's image
   * list.
   */
  @Bindable
  protected com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideViewModel mState;

  protected ActivityNewVersionGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, GeneralStateButton startNew, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.startNew = startNew;
    this.tvNew = tvNew;
  }

  /**
   * Abstract so that storing the value also sets the subclass's dirty bit and requests a rebind.
   */
  public abstract void setConfig(
      @Nullable com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity.VersionGuideConfig Config);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity.VersionGuideConfig getConfig(
      ) {
    // Returns null until setConfig has been called.
    return mConfig;
  }

  public abstract void setState(
      @Nullable com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideViewModel State);

  @Nullable
  public com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideViewModel getState() {
    // Returns null until setState has been called.
    return mState;
  }

  @NonNull
  public static ActivityNewVersionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVersionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityNewVersionGuideBinding>inflateInternal(inflater, R.layout.activity_new_version_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVersionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVersionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<ActivityNewVersionGuideBinding>inflateInternal(inflater, R.layout.activity_new_version_guide, null, false, component);
  }

  public static ActivityNewVersionGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVersionGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_new_version_guide, because the result is cast to this
    // binding type.
    return (ActivityNewVersionGuideBinding)bind(component, view, R.layout.activity_new_version_guide);
  }
}
