/*
 * Abstract binding for item_woman_health_setting that exposes two text views and one plain View,
 * filled once by the subclass constructor. It also provides the static ways to get a binding:
 * inflate creates the layout through inflateInternal, and bind attaches to a view that already has
 * it. Every overload without a component falls back to DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_woman_health_setting: a cycle setting name, its day count and the divider.
 */
public abstract class ItemWomanHealthSettingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemWomanHealthSettingContentTv;

  /**
   * Declared as android.view.View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View itemWomanHealthSettingLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemWomanHealthSettingTv;

  /**
   * The order mirrors the subclass: bindings[1] goes to the content text view, bindings[2] to the
   * View and bindings[3] to the other text view. The two text views share a type, so swapping them
   * would still compile.
   */
  protected ItemWomanHealthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemWomanHealthSettingContentTv,
      android.view.View itemWomanHealthSettingLine,
      androidx.appcompat.widget.AppCompatTextView itemWomanHealthSettingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWomanHealthSettingContentTv = itemWomanHealthSettingContentTv;
    this.itemWomanHealthSettingLine = itemWomanHealthSettingLine;
    this.itemWomanHealthSettingTv = itemWomanHealthSettingTv;
  }

  @NonNull
  public static ItemWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root. Otherwise a
    // non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWomanHealthSettingBinding>inflateInternal(inflater, R.layout.item_woman_health_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ItemWomanHealthSettingBinding>inflateInternal(inflater, R.layout.item_woman_health_setting, null, false, component);
  }

  public static ItemWomanHealthSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWomanHealthSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWomanHealthSettingBinding)bind(component, view, R.layout.item_woman_health_setting);
  }
}
