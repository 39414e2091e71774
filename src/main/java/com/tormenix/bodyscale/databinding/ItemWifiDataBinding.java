/*
 * Typed binding for the item_wifi_data layout that holds final references to six views of the
 * item. It declares no bindable variables, so it serves only as a holder of views. The static
 * inflate and bind methods pass the layout id to the data binding library, which returns the
 * concrete subclass cast to this type.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;

public abstract class ItemWifiDataBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout clsContent;

  @NonNull
  public final ConstraintLayout cslWeight;

  @NonNull
  public final ImageView imgPregnantMode;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * The subclass looks up the views and passes them in; this constructor only stores them.
   */
  protected ItemWifiDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemWifiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWifiDataBinding>inflateInternal(inflater, R.layout.item_wifi_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemWifiDataBinding>inflateInternal(inflater, R.layout.item_wifi_data, null, false, component);
  }

  public static ItemWifiDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from item_wifi_data for the library to pick this
    // binding.
    return (ItemWifiDataBinding)bind(component, view, R.layout.item_wifi_data);
  }
}
