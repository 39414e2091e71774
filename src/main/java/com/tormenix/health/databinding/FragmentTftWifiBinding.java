/*
 * Declares the typed binding for the fragment_tft_wifi layout: public final fields hold the views
 * and the included title binding, all filled once by the constructor. Three bindable variables
 * (view model, config, note adapter) live in protected fields. Subclasses implement the setters
 * and decide how a new value reaches the views, while the getters only return the stored field.
 * Static inflate and bind methods create or attach an instance through ViewDataBinding; the
 * overloads without a component use DataBindingUtil's default component.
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

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter;
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiFragment;
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel;

public abstract class FragmentTftWifiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout llWifiExc;

  @NonNull
  public final AppCompatTextView needHelp;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * The included title layout's own binding rather than a plain view, with its own variables and
   * bindings.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final TextView tvWifiError;

  @NonNull
  public final AppCompatTextView wifiIllustrate;

  @Bindable
  protected TFTWifiViewModel mModel;

  @Bindable
  protected TFTWifiFragment.TFTConfig mConfig;

  @Bindable
  protected TFTWifiNoteAdapter mAdapter;

  protected FragmentTftWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, ImageView image, ImageView imageView3,
      ConstraintLayout llWifiExc, AppCompatTextView needHelp, TextView textView10,
      AppCompatTextView textView7, AppCompatTextView textView8,
      PageTitleSecondLevelBinding titleFragment, TextView tvWifiError,
      AppCompatTextView wifiIllustrate) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.image = image;
    this.imageView3 = imageView3;
    this.llWifiExc = llWifiExc;
    this.needHelp = needHelp;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.titleFragment = titleFragment;
    this.tvWifiError = tvWifiError;
    this.wifiIllustrate = wifiIllustrate;
  }

  /**
   * Only the setter is abstract, and getModel returns whatever value was last stored in mModel.
   */
  public abstract void setModel(@Nullable TFTWifiViewModel model);

  @Nullable
  public TFTWifiViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable TFTWifiFragment.TFTConfig config);

  @Nullable
  public TFTWifiFragment.TFTConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable TFTWifiNoteAdapter adapter);

  @Nullable
  public TFTWifiNoteAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentTftWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTftWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tft_wifi and returns its binding typed as
    // FragmentTftWifiBinding.
    return ViewDataBinding.<FragmentTftWifiBinding>inflateInternal(inflater, R.layout.fragment_tft_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTftWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTftWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and no container layout params are applied.
    return ViewDataBinding.<FragmentTftWifiBinding>inflateInternal(inflater, R.layout.fragment_tft_wifi, null, false, component);
  }

  public static FragmentTftWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTftWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes that view came from
    // fragment_tft_wifi.
    return (FragmentTftWifiBinding)bind(component, view, R.layout.fragment_tft_wifi);
  }
}
