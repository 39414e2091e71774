/*
 * Declares the typed views and bindable variables for the Wi-Fi pairing-success layout and static
 * factories that inflate fragment_wifi_pair_suc or bind an existing view.
 * FragmentWifiPairSucBindingImpl implements the abstract setters, and the getters return the last
 * value set, or null before any setter runs. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel;
import com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairSucFragment;

public abstract class FragmentWifiPairSucBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final AppCompatTextView textView19;

  @Bindable
  protected TFTWifiViewModel mModel;

  @Bindable
  protected WifiPairSucFragment.PairSucConfig mConfig;

  protected FragmentWifiPairSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView textView16, AppCompatTextView textView19) {
    // Stores views the subclass has already located; _localFieldCount sizes the parent's array of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.textView16 = textView16;
    this.textView19 = textView19;
  }

  public abstract void setModel(@Nullable TFTWifiViewModel model);

  @Nullable
  public TFTWifiViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable WifiPairSucFragment.PairSucConfig config);

  @Nullable
  public WifiPairSucFragment.PairSucConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentWifiPairSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPairSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPairSucBinding>inflateInternal(inflater, R.layout.fragment_wifi_pair_suc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiPairSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPairSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is attached to no container.
    return ViewDataBinding.<FragmentWifiPairSucBinding>inflateInternal(inflater, R.layout.fragment_wifi_pair_suc, null, false, component);
  }

  @NonNull
  public static FragmentWifiPairSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPairSucBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_wifi_pair_suc and casts the result to this
    // type.
    return (FragmentWifiPairSucBinding)bind(component, view, R.layout.fragment_wifi_pair_suc);
  }
}
