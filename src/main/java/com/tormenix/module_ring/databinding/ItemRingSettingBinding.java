/*
 * Abstract binding for the item_ring_setting layout that exposes its single text view and provides
 * the static ways to get a binding. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that already holds that
 * layout. The forms without a component argument pass the default DataBindingComponent from
 * DataBindingUtil.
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
 * Base binding for item_ring_setting: one row of the ring settings list.
 */
public abstract class ItemRingSettingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemRingSettingTv;

  /**
   * The subclass passes in the views it found by id, so the final field is set once here and keeps
   * that view for the binding's lifetime.
   */
  protected ItemRingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemRingSettingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRingSettingTv = itemRingSettingTv;
  }

  @NonNull
  public static ItemRingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with a non-null root and true, the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemRingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingSettingBinding>inflateInternal(inflater, R.layout.item_ring_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemRingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemRingSettingBinding>inflateInternal(inflater, R.layout.item_ring_setting, null, false, component);
  }

  public static ItemRingSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemRingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup works from the layout id given here, and its result is cast to this type.
    return (ItemRingSettingBinding)bind(component, view, R.layout.item_ring_setting);
  }
}
