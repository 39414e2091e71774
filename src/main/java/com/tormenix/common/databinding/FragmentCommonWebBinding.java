/*
 * Abstract data-binding base for the fragment_common_web layout. It exposes the included title
 * binding and two bindable variables, a view model and a web config. Concrete subclasses implement
 * the setters that store these values and schedule rebinding, while the getters here just return
 * the fields. The inflate and bind entry points all go through ViewDataBinding with either the
 * default component or one passed by the caller.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.ui.fragments.CommonWebFragment;
import com.tormenix.common.viewmodel.CommonWebViewModel;

public abstract class FragmentCommonWebBinding extends ViewDataBinding {
  /**
   * The binding of the included title layout, passed in by the subclass constructor and fixed from
   * then on.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Holds the view model for subclasses. Getters read it directly, and writing happens through the
   * abstract setState.
   */
  @Bindable
  protected CommonWebViewModel mState;

  @Bindable
  protected CommonWebFragment.CommonWebConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable CommonWebViewModel viewmodel);

  @Nullable
  public CommonWebViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CommonWebFragment.CommonWebConfig config);

  @Nullable
  public CommonWebFragment.CommonWebConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated. The non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are both done by ViewDataBinding through the layout id, and the result
    // is returned with the concrete subclass type.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant never attaches, since it passes a null root and false.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, null, false, component);
  }

  public static FragmentCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id, and the result is cast to this abstract type.
    return (FragmentCommonWebBinding)bind(component, view, R.layout.fragment_common_web);
  }
}
