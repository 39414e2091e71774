/*
 * Holds the six RadioButtons of the activity_body_scale_unit_set layout and a UnitSetConfig
 * variable, with static factories that inflate the layout or bind an existing view. Each factory
 * without a component argument forwards with DataBindingUtil's default component. The forms that
 * take a component give the layout id to ViewDataBinding, which returns the concrete subclass;
 * that subclass supplies the buttons in constructor order and implements setConfig.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.activity_body_scale_unit_set.
 */
public abstract class ActivityBodyScaleUnitSetBinding extends ViewDataBinding {
  /**
   * Each button field is final and set once by the constructor, and the concrete subclass passes
   * them in the order of its id slots 1 to 6.
   */
  @NonNull
  public final RadioButton radioButtonKg;

  @NonNull
  public final RadioButton radioButtonLb;

  @NonNull
  public final RadioButton radioButtonStLb;

  @NonNull
  public final RadioButton radioButtonSt;

  @NonNull
  public final RadioButton radioButtonCm;

  @NonNull
  public final RadioButton radioButtonInch;

  /**
   * Null until setConfig is called, and getConfig returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected com.tormenix.bodyscale.ui.setting.BodyScaleUnitSetActivity.UnitSetConfig mConfig;

  /**
   * Arguments are positional and all share one type. Swapping two RadioButton parameters would
   * bind a field to the wrong view with no compile error.
   */
  protected ActivityBodyScaleUnitSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonKg,
      RadioButton radioButtonLb,
      RadioButton radioButtonStLb,
      RadioButton radioButtonSt,
      RadioButton radioButtonCm,
      RadioButton radioButtonInch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonKg = radioButtonKg;
    this.radioButtonLb = radioButtonLb;
    this.radioButtonStLb = radioButtonStLb;
    this.radioButtonSt = radioButtonSt;
    this.radioButtonCm = radioButtonCm;
    this.radioButtonInch = radioButtonInch;
  }

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.ui.setting.BodyScaleUnitSetActivity.UnitSetConfig config);

  @Nullable
  public com.tormenix.bodyscale.ui.setting.BodyScaleUnitSetActivity.UnitSetConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityBodyScaleUnitSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyScaleUnitSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and when attachToRoot is false it only provides layout parameters for the
    // inflated root.
    return ViewDataBinding.<ActivityBodyScaleUnitSetBinding>inflateInternal(inflater, R.layout.activity_body_scale_unit_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyScaleUnitSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyScaleUnitSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyScaleUnitSetBinding>inflateInternal(inflater, R.layout.activity_body_scale_unit_set, null, false, component);
  }

  public static ActivityBodyScaleUnitSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyScaleUnitSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBodyScaleUnitSetBinding)bind(component, view, R.layout.activity_body_scale_unit_set);
  }
}
