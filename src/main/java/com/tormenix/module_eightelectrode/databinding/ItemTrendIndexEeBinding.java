/*
 * Holds typed references to three views of the item_trend_index_ee layout: a ConstraintLayout, an
 * AppCompatImageView and an AppCompatTextView. It supplies static factories to inflate that layout
 * or bind a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_trend_index_ee, and each bind overload ends
 * in ViewDataBinding.bind with that id, returning the binding cast to this type.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class ItemTrendIndexEeBinding extends ViewDataBinding {
  /**
   * Final like the other fields and set once in the constructor, so a binding never switches to
   * another view.
   */
  @NonNull
  public final ConstraintLayout itemTrendIndexCl;

  @NonNull
  public final AppCompatImageView itemTrendIndexIv;

  @NonNull
  public final AppCompatTextView itemTrendIndexNameTv;

  /**
   * Parameters follow alphabetical field order, container then image then text, and a subclass
   * must pass its casts in this order.
   */
  protected ItemTrendIndexEeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemTrendIndexCl, AppCompatImageView itemTrendIndexIv,
      AppCompatTextView itemTrendIndexNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTrendIndexCl = itemTrendIndexCl;
    this.itemTrendIndexIv = itemTrendIndexIv;
    this.itemTrendIndexNameTv = itemTrendIndexNameTv;
  }

  @NonNull
  public static ItemTrendIndexEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendIndexEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendIndexEeBinding>inflateInternal(inflater, R.layout.item_trend_index_ee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendIndexEeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendIndexEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemTrendIndexEeBinding>inflateInternal(inflater, R.layout.item_trend_index_ee, null, false, component);
  }

  public static ItemTrendIndexEeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendIndexEeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_trend_index_ee layout.
    return (ItemTrendIndexEeBinding)bind(component, view, R.layout.item_trend_index_ee);
  }
}
