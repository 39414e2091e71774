/*
 * Gives typed access to the activity_bind_carrier layout and to its two bound variables, a
 * BindViewModel held as state and a BindCarrierActivity.BindConfig held as config. Callers either
 * inflate the layout through a static inflate method or attach to an already inflated view with
 * bind, and both paths go through ViewDataBinding, which builds the concrete subclass for this
 * layout id. The setters are abstract, so the subclass decides whether a new value schedules a
 * rebind. The getters read the protected fields directly.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.BindCarrierActivity;
import com.tormenix.dev_manager.bind.BindViewModel;

public abstract class ActivityBindCarrierBinding extends ViewDataBinding {
  /**
   * Backs getState; the shown subclass writes it in setState and nowhere else.
   */
  @Bindable
  protected BindViewModel mState;

  @Bindable
  protected BindCarrierActivity.BindConfig mConfig;

  protected ActivityBindCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable BindViewModel viewModel);

  public BindViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable BindCarrierActivity.BindConfig config);

  public BindCarrierActivity.BindConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityBindCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and with attachToRoot true the new tree is
    // also added to it.
    return ViewDataBinding.<ActivityBindCarrierBinding>inflateInternal(inflater, R.layout.activity_bind_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityBindCarrierBinding>inflateInternal(inflater, R.layout.activity_bind_carrier, null, false, component);
  }

  public static ActivityBindCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_bind_carrier, because the library
    // builds the binding class that matches that layout id.
    return (ActivityBindCarrierBinding)bind(component, view, R.layout.activity_bind_carrier);
  }
}
