/*
 * Declares the typed holder for the weighing-reminder list item layout: a time text, a description
 * text, an animated switch and a line view, exposed as final fields. It keeps no bindable
 * variables. Callers get an instance from an inflate method or by binding an existing view, then
 * fill the texts and read or set the switch directly. All four fields are filled once by the
 * subclass and never reassigned.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.SwitchAnimButton;
import com.tormenix.module_eightelectrode.R;

public abstract class ItemWeighingRemindersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemWeighingReminderDesTv;

  @NonNull
  public final View itemWeighingReminderLine;

  @NonNull
  public final SwitchAnimButton itemWeighingReminderSwitchBtn;

  @NonNull
  public final AppCompatTextView itemWeighingReminderTimeTv;

  /**
   * Receives the four views in the order description, line, switch, time. The subclass passes them
   * from its bindings array in this order, so any change here must be mirrored there.
   */
  protected ItemWeighingRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemWeighingReminderDesTv, View itemWeighingReminderLine,
      SwitchAnimButton itemWeighingReminderSwitchBtn, AppCompatTextView itemWeighingReminderTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWeighingReminderDesTv = itemWeighingReminderDesTv;
    this.itemWeighingReminderLine = itemWeighingReminderLine;
    this.itemWeighingReminderSwitchBtn = itemWeighingReminderSwitchBtn;
    this.itemWeighingReminderTimeTv = itemWeighingReminderTimeTv;
  }

  @NonNull
  public static ItemWeighingRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeighingRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ItemWeighingRemindersBinding>inflateInternal(inflater, R.layout.item_weighing_reminders, null, false, component);
  }

  @NonNull
  public static ItemWeighingRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeighingRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeighingRemindersBinding>inflateInternal(inflater, R.layout.item_weighing_reminders, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view of this layout rather than inflating a new one.
   */
  @NonNull
  public static ItemWeighingRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeighingRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeighingRemindersBinding)bind(component, view, R.layout.item_weighing_reminders);
  }
}
