/*
 * Defines the view-holder API for the fragment_wifi_start_pair layout: six named views as final
 * fields and one bindable TFTWifiViewModel that a concrete subclass pushes into the views. Every
 * static inflate and bind overload ends in the ViewDataBinding machinery with
 * R.layout.fragment_wifi_start_pair, and the data binding library returns the implementation for
 * that layout, here FragmentWifiStartPairBindingImpl. The constructor only stores view references;
 * all expression logic lives in the subclass.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.health.R;
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel;

public abstract class FragmentWifiStartPairBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScale;

  @NonNull
  public final AppCompatTextView distributing;

  @NonNull
  public final LottieAnimationView lavConnecting;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final ConstraintLayout spread;

  @NonNull
  public final TextView tvConnecting;

  /**
   * Written only by the subclass's setModel; stays null until a model is set, and getModel returns
   * it as is.
   */
  @Bindable
  protected TFTWifiViewModel mModel;

  protected FragmentWifiStartPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clScale, AppCompatTextView distributing, LottieAnimationView lavConnecting,
      AppCompatTextView speed, ConstraintLayout spread, TextView tvConnecting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScale = clScale;
    this.distributing = distributing;
    this.lavConnecting = lavConnecting;
    this.speed = speed;
    this.spread = spread;
    this.tvConnecting = tvConnecting;
  }

  /**
   * In FragmentWifiStartPairBindingImpl this stores the model, raises its dirty bit and schedules
   * a rebind, so the views update on the next binding pass rather than immediately.
   */
  public abstract void setModel(@Nullable TFTWifiViewModel model);

  @Nullable
  public TFTWifiViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWifiStartPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers that never set one
    // get no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiStartPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentWifiStartPairBinding>inflateInternal(inflater, R.layout.fragment_wifi_start_pair, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiStartPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiStartPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout params and must be
    // attached by the caller.
    return ViewDataBinding.<FragmentWifiStartPairBinding>inflateInternal(inflater, R.layout.fragment_wifi_start_pair, null, false, component);
  }

  public static FragmentWifiStartPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiStartPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_wifi_start_pair inflation; the result is cast from
    // the generic ViewDataBinding the library returns.
    return (FragmentWifiStartPairBinding)bind(component, view, R.layout.fragment_wifi_start_pair);
  }
}
