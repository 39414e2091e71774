/*
 * Declares the typed view fields and bindable variables for the Wi-Fi pairing-failure layout, plus
 * static factories that inflate fragment_wifi_pair_fail or bind an existing view. The setters are
 * abstract and implemented in FragmentWifiPairFailBindingImpl, which marks dirty bits and
 * refreshes views. The getters only return what was last set, so each is null until its setter
 * runs. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter;
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel;
import com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairFailFragment;

public abstract class FragmentWifiPairFailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerViewError;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final TextView tvRetry;

  @Bindable
  protected TFTWifiViewModel mModel;

  @Bindable
  protected WifiPairFailFragment.PairFailConfig mConfig;

  @Bindable
  protected TFTWifiNoteAdapter mAdapter;

  /**
   * Receives the views the subclass has already located, so each field is set exactly once;
   * _localFieldCount sizes the parent's array of observed fields.
   */
  protected FragmentWifiPairFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, ImageView imageView6, ImageView ivClose,
      RecyclerView recyclerViewError, AppCompatTextView textView19, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.imageView6 = imageView6;
    this.ivClose = ivClose;
    this.recyclerViewError = recyclerViewError;
    this.textView19 = textView19;
    this.tvRetry = tvRetry;
  }

  public abstract void setModel(@Nullable TFTWifiViewModel model);

  @Nullable
  public TFTWifiViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable WifiPairFailFragment.PairFailConfig config);

  @Nullable
  public WifiPairFailFragment.PairFailConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable TFTWifiNoteAdapter adapter);

  @Nullable
  public TFTWifiNoteAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentWifiPairFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPairFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPairFailBinding>inflateInternal(inflater, R.layout.fragment_wifi_pair_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiPairFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root belongs to no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPairFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPairFailBinding>inflateInternal(inflater, R.layout.fragment_wifi_pair_fail, null, false, component);
  }

  @NonNull
  public static FragmentWifiPairFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPairFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_wifi_pair_fail and casts the result to this
    // type.
    return (FragmentWifiPairFailBinding)bind(component, view, R.layout.fragment_wifi_pair_fail);
  }
}
