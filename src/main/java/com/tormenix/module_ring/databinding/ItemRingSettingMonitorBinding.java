/*
 * Abstract binding for item_ring_setting_monitor that holds two text views and provides the static
 * factory methods. Both fields are filled once by the subclass constructor. inflate creates a new
 * view tree from the layout through inflateInternal, while bind reuses an existing one. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for item_ring_setting_monitor: a monitor setting name and its value.
 */
public abstract class ItemRingSettingMonitorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemRingSettingMonitorContentTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemRingSettingMonitorTv;

  /**
   * The argument order follows the subclass's casts: bindings[1] becomes the content text view and
   * bindings[2] the other one. Both have the same type, so reordering here would still compile but
   * would wire the views to the wrong fields.
   */
  protected ItemRingSettingMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemRingSettingMonitorContentTv,
      androidx.appcompat.widget.AppCompatTextView itemRingSettingMonitorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRingSettingMonitorContentTv = itemRingSettingMonitorContentTv;
    this.itemRingSettingMonitorTv = itemRingSettingMonitorTv;
  }

  @NonNull
  public static ItemRingSettingMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With a non-null root and
    // attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemRingSettingMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingSettingMonitorBinding>inflateInternal(inflater, R.layout.item_ring_setting_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingSettingMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemRingSettingMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view has no parent and is not attached anywhere.
    return ViewDataBinding.<ItemRingSettingMonitorBinding>inflateInternal(inflater, R.layout.item_ring_setting_monitor, null, false, component);
  }

  public static ItemRingSettingMonitorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemRingSettingMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the given layout id on this view, and the cast
    // narrows it to this class.
    return (ItemRingSettingMonitorBinding)bind(component, view, R.layout.item_ring_setting_monitor);
  }
}
