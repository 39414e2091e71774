/*
 * Holds the views and bindable variables of the light time setting dialog layout, and leaves the
 * setters abstract for a subclass. The constructor stores five references supplied by the
 * subclass, among them a custom LightTimePicker and the binding of an included drag bar. The
 * static inflate and bind helpers create or attach a binding for dialog_light_time_setting; the
 * overloads without a component pass the default component.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDragBarBinding;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.dialog.LightTimeSettingDialog;
import com.tormenix.foodscale.view.LightTimePicker;
import com.tormenix.foodscale.viewmodel.LightTimeSettingViewModel;

public abstract class DialogLightTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslPicker;

  @NonNull
  public final LightTimePicker picker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProportion;

  /**
   * A nested binding for the included drag bar layout, not a view, so the bar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeDragBarBinding viewDragBar;

  /**
   * The getters below return these two fields as last assigned, or null until a setter has run.
   */
  @Bindable
  protected LightTimeSettingViewModel mState;

  @Bindable
  protected LightTimeSettingDialog.LightTimeSettingConfig mConfig;

  /**
   * _localFieldCount is passed straight to the base class, and the view arguments are stored
   * exactly as given.
   */
  protected DialogLightTimeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslPicker, LightTimePicker picker, TextView tvConfirm,
      TextView tvProportion, IncludeDragBarBinding viewDragBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslPicker = cslPicker;
    this.picker = picker;
    this.tvConfirm = tvConfirm;
    this.tvProportion = tvProportion;
    this.viewDragBar = viewDragBar;
  }

  public abstract void setState(@Nullable LightTimeSettingViewModel state);

  @Nullable
  public LightTimeSettingViewModel getState() {
    return mState;
  }

  /**
   * The subclass stores the config for its confirm click handler, which reads it at the moment of
   * the click.
   */
  public abstract void setConfig(
      @Nullable LightTimeSettingDialog.LightTimeSettingConfig config);

  @Nullable
  public LightTimeSettingDialog.LightTimeSettingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogLightTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLightTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_light_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLightTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLightTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_light_time_setting, null, false, component);
  }

  public static DialogLightTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLightTimeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view. The cast relies on that view coming from
    // dialog_light_time_setting.
    return (DialogLightTimeSettingBinding)bind(component, view, R.layout.dialog_light_time_setting);
  }
}
