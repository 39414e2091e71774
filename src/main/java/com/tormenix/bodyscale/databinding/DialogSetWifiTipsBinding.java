/*
 * Holds the four views of the set-wifi-tips dialog layout, a checkbox and three text views, and
 * offers static factories that inflate that layout or attach to an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_set_wifi_tips.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class DialogSetWifiTipsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox noTips;

  @NonNull
  public final TextView setLater;

  @NonNull
  public final TextView setNow;

  @NonNull
  public final TextView tvSetTip;

  /**
   * A subclass supplies the views after locating them in the inflated layout. _localFieldCount is
   * the number of observed fields that subclass tracks.
   */
  protected DialogSetWifiTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox noTips, TextView setLater, TextView setNow, TextView tvSetTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTips = noTips;
    this.setLater = setLater;
    this.setNow = setNow;
    this.tvSetTip = tvSetTip;
  }

  @NonNull
  public static DialogSetWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetWifiTipsBinding>inflateInternal(inflater, R.layout.dialog_set_wifi_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetWifiTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogSetWifiTipsBinding>inflateInternal(inflater, R.layout.dialog_set_wifi_tips, null, false, component);
  }

  public static DialogSetWifiTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetWifiTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from this layout instead of inflating a new one.
    return (DialogSetWifiTipsBinding)bind(component, view, R.layout.dialog_set_wifi_tips);
  }
}
