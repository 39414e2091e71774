/*
 * Declares the binding type for the activity_claim layout. It keeps the bindable MeasureViewModel
 * in mModel, returns it from getModel, and leaves setModel to the concrete class. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_claim. The bind
 * overloads wrap a view that has already been inflated.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.viewmodel.MeasureViewModel;

public abstract class ActivityClaimBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete class's setModel can store the model here. getModel returns the
   * last value stored, or null before any set.
   */
  @Bindable
  protected MeasureViewModel mModel;

  protected ActivityClaimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MeasureViewModel model);

  @Nullable
  public MeasureViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload. For
    // example, inflate(inflater, parent, false) ends as inflateInternal(inflater,
    // R.layout.activity_claim, parent, false, component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_claim, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, R.layout.activity_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with a null root and attachToRoot false, so the caller
    // must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_claim, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, R.layout.activity_claim, null, false, component);
  }

  public static ActivityClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as an activity_claim layout, and the cast narrows the result to this
    // type.
    return (ActivityClaimBinding)bind(component, view, R.layout.activity_claim);
  }
}
