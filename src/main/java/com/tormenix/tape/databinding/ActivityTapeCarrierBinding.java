/*
 * Abstract data-binding base for the tape carrier activity layout, holding one bindable view-model
 * variable and static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, and those resolve
 * R.layout.activity_tape_carrier through ViewDataBinding. The subclass supplies setState, while
 * getState only reads the protected field.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.tape.R;
import com.tormenix.tape.TapeCarrierViewModel;

public abstract class ActivityTapeCarrierBinding extends ViewDataBinding {
  @Bindable
  protected TapeCarrierViewModel mState;

  protected ActivityTapeCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass decides whether storing the view model marks anything dirty
   * or requests a rebind.
   */
  public abstract void setState(TapeCarrierViewModel state);

  public TapeCarrierViewModel getState() {
    return mState;
  }

  public static ActivityTapeCarrierBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTapeCarrierBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot is forwarded unchanged, so with true the inflated layout is added to root.
    return ViewDataBinding.<ActivityTapeCarrierBinding>inflateInternal(inflater, R.layout.activity_tape_carrier, root, attachToRoot, component);
  }

  public static ActivityTapeCarrierBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTapeCarrierBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the result is not attached to any parent.
    return ViewDataBinding.<ActivityTapeCarrierBinding>inflateInternal(inflater, R.layout.activity_tape_carrier, null, false, component);
  }

  public static ActivityTapeCarrierBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTapeCarrierBinding bind(View view, Object component) {
    return (ActivityTapeCarrierBinding)bind(component, view, R.layout.activity_tape_carrier);
  }
}
