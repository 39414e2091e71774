/*
 * Declares the typed handle for the fragment_wifi_pwd layout: final references to its views and to
 * the included title binding, plus two bound variables, a WifiPwdViewModel and a TFTSsidPwdConfig.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_wifi_pwd, using DataBindingUtil's default component when none is given. The
 * concrete subclass implements setModel and setConfig, which store the variable, mark it dirty and
 * schedule a rebind; the getters here only return what was stored.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdFragment;
import com.tormenix.health.ui.devicemanager.wifi.tft.WifiPwdViewModel;

public abstract class FragmentWifiPwdBinding extends ViewDataBinding {
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final AppCompatEditText inputPwd;

  @NonNull
  public final AppCompatEditText inputSsid;

  @NonNull
  public final LinearLayout llInputPwd;

  @NonNull
  public final CheckBox noPwd;

  @NonNull
  public final TextView pwdError;

  @NonNull
  public final AppCompatTextView ssid;

  @NonNull
  public final TextView textView10;

  /**
   * titleFragment is a nested binding for an included layout, not a View; callers reach the title
   * views through its own setters, such as setTitle.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView wifiPwd;

  @NonNull
  public final AppCompatTextView wifiSsid;

  /**
   * Written only through setModel; the getter returns the last value stored, which is null until
   * setModel is called.
   */
  @Bindable
  protected WifiPwdViewModel mModel;

  @Bindable
  protected WifiPwdFragment.TFTSsidPwdConfig mConfig;

  /**
   * Takes views already located in the inflated tree and stores each one as is, with no null
   * check; _localFieldCount is how many observable slots the subclass tracks for change
   * notifications.
   */
  protected FragmentWifiPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group2, Group group3, ImageView imgWifi, AppCompatEditText inputPwd,
      AppCompatEditText inputSsid, LinearLayout llInputPwd, CheckBox noPwd, TextView pwdError,
      AppCompatTextView ssid, TextView textView10, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView wifiPwd, AppCompatTextView wifiSsid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group2 = group2;
    this.group3 = group3;
    this.imgWifi = imgWifi;
    this.inputPwd = inputPwd;
    this.inputSsid = inputSsid;
    this.llInputPwd = llInputPwd;
    this.noPwd = noPwd;
    this.pwdError = pwdError;
    this.ssid = ssid;
    this.textView10 = textView10;
    this.titleFragment = titleFragment;
    this.wifiPwd = wifiPwd;
    this.wifiSsid = wifiSsid;
  }

  /**
   * Left abstract so the implementation can record its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setModel(@Nullable WifiPwdViewModel model);

  @Nullable
  public WifiPwdViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable WifiPwdFragment.TFTSsidPwdConfig config);

  @Nullable
  public WifiPwdFragment.TFTSsidPwdConfig getConfig() {
    return mConfig;
  }

  /**
   * attachToRoot works as in LayoutInflater.inflate: true adds the inflated tree to root, and root
   * may be null.
   */
  @NonNull
  public static FragmentWifiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPwdBinding>inflateInternal(inflater, R.layout.fragment_wifi_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentWifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPwdBinding>inflateInternal(inflater, R.layout.fragment_wifi_pwd, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes that view came from fragment_wifi_pwd.
   */
  public static FragmentWifiPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWifiPwdBinding)bind(component, view, R.layout.fragment_wifi_pwd);
  }
}
