/*
 * Abstract binding for the item_wifi_user layout, holding final references to two ImageViews and a
 * TextView plus a bindable user field. The subclass must implement setUserInfo, and getUserInfo
 * reads back the stored field. The static inflate overloads build a new tree from the layout id,
 * and bind wraps an existing one. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated forms.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_wifi_user.
 */
public abstract class ItemWifiUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHeadImg;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Protected so the subclass's setUserInfo can store the value; it stays null until something
   * assigns it.
   */
  @Bindable
  protected com.tormenix.bodyscale.bean.WifiUserBean mUserInfo;

  protected ItemWifiUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHeadImg,
      android.widget.ImageView ivSelect,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.ivSelect = ivSelect;
    this.tvUserName = tvUserName;
  }

  /**
   * Left abstract, so the concrete binding decides how the value is stored and when the views are
   * refreshed.
   */
  public abstract void setUserInfo(@Nullable com.tormenix.bodyscale.bean.WifiUserBean userInfo);

  @Nullable
  public com.tormenix.bodyscale.bean.WifiUserBean getUserInfo() {
    // Returns the field as stored, or null if no value has been assigned yet.
    return mUserInfo;
  }

  @NonNull
  public static ItemWifiUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot true adds the tree to root, while false with a non-null
    // root only borrows its layout params.
    return ViewDataBinding.<ItemWifiUserBinding>inflateInternal(inflater, R.layout.item_wifi_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the caller must attach the returned root before it gets layout params.
    return ViewDataBinding.<ItemWifiUserBinding>inflateInternal(inflater, R.layout.item_wifi_user, null, false, component);
  }

  public static ItemWifiUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wifi_user, because the lookup is keyed by
    // that layout id.
    return (ItemWifiUserBinding)bind(component, view, R.layout.item_wifi_user);
  }
}
