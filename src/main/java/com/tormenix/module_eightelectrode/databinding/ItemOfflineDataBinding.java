/*
 * Holds typed references to six views of the item_offline_data layout, and offers static factories
 * that inflate that layout or bind an existing view of it. The three-argument and one-argument
 * inflate overloads pass the default component from DataBindingUtil to their deprecated
 * counterparts. Those counterparts call ViewDataBinding.inflateInternal with
 * R.layout.item_offline_data, and bind follows the same pattern through ViewDataBinding.bind.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class ItemOfflineDataBinding extends ViewDataBinding {
  /**
   * The root container of the layout, filled by the subclass from slot 0 of its view array.
   */
  @NonNull
  public final ConstraintLayout clsContent;

  @NonNull
  public final ConstraintLayout cslWeight;

  /**
   * Typed as a plain ImageView, so the cast succeeds whether the layout view is an ImageView or an
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView imgPregnantMode;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters follow alphabetical order of field name, and the subclass passes its casts in that
   * order.
   */
  protected ItemOfflineDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clsContent, ConstraintLayout cslWeight, ImageView imgPregnantMode,
      ImageView imgSelect, AppCompatTextView tvTime, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsContent = clsContent;
    this.cslWeight = cslWeight;
    this.imgPregnantMode = imgPregnantMode;
    this.imgSelect = imgSelect;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies the parent, and attachToRoot decides whether the row is added to it at
    // once.
    return ViewDataBinding.<ItemOfflineDataBinding>inflateInternal(inflater, R.layout.item_offline_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container until the caller adds it to one.
    return ViewDataBinding.<ItemOfflineDataBinding>inflateInternal(inflater, R.layout.item_offline_data, null, false, component);
  }

  public static ItemOfflineDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_offline_data layout.
    return (ItemOfflineDataBinding)bind(component, view, R.layout.item_offline_data);
  }
}
