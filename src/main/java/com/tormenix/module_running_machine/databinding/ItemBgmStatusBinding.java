/*
 * Declares the abstract data-binding holder for the item_bgm_status layout, exposing an
 * AppCompatImageView and a BgmItem variable. setItem is left to a subclass, while getItem reads
 * back whatever mItem holds, which is null until something assigns it. The inflate and bind
 * overloads all resolve to ViewDataBinding's helpers with R.layout.item_bgm_status.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.bean.BgmItem;

public abstract class ItemBgmStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivItemType;

  @Bindable
  protected BgmItem mItem;

  protected ItemBgmStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivItemType = aivItemType;
  }

  /**
   * Abstract here, so how mItem is stored and what it does to the views depends on the subclass.
   */
  public abstract void setItem(@Nullable BgmItem item);

  @Nullable
  public BgmItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBgmStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgmStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgmStatusBinding>inflateInternal(inflater, R.layout.item_bgm_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgmStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgmStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBgmStatusBinding>inflateInternal(inflater, R.layout.item_bgm_status, null, false, component);
  }

  public static ItemBgmStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgmStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component through to ViewDataBinding's bind with this layout id and casts the
    // result to this type.
    return (ItemBgmStatusBinding)bind(component, view, R.layout.item_bgm_status);
  }
}
