/*
 * Declares the typed handle for the fragment_wifi_update_guide layout. Its final fields hold the
 * layout's views, including the nested title binding, and five @Bindable variables hold the view
 * models, config and adapter that feed those views. Callers get an instance through inflate or
 * bind, which pass the layout resource to the data binding library. The concrete subclass that the
 * library builds implements the abstract setters, which store a variable and schedule a rebind;
 * the getters here only read the stored fields. Each variable stays null until it is set, so
 * readers must handle null.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.R;
import com.tormenix.common.ui.activity.DeviceCarrierViewModel;
import com.tormenix.common.ui.adaper.TftUpNotedAdapter;
import com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel;
import com.tormenix.common.ui.fragments.device.tft.TftUpdateViewModel;
import com.tormenix.common.ui.fragments.device.tft.WifiUpdateGuideFragment;

public abstract class FragmentWifiUpdateGuideBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lavFragmentGuide;

  @NonNull
  public final RecyclerView rvFragmentNoted;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView toSettingPair;

  @NonNull
  public final AppCompatTextView tvFragmentNoted;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateDetails;

  @NonNull
  public final AppCompatTextView tvFragmentUpload;

  @NonNull
  public final ConstraintLayout upDateDetail;

  /**
   * The bindable variables are protected so the subclass setters can assign them. Each one is null
   * until its setter runs, and the getters below return that raw field.
   */
  @Bindable
  protected TftUpdateViewModel mTftUpdateViewModel;

  @Bindable
  protected WifiUpdateGuideFragment.WifiUpdateConfig mConfig;

  @Bindable
  protected DeviceCarrierViewModel mDeviceViewModel;

  @Bindable
  protected FirmwareUpdateGuideViewModel mState;

  @Bindable
  protected TftUpNotedAdapter mAdapter;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable sources it may track, with one slot for each observed LiveData or nested
   * binding.
   */
  protected FragmentWifiUpdateGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lavFragmentGuide, RecyclerView rvFragmentNoted,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView toSettingPair,
      AppCompatTextView tvFragmentNoted, AppCompatTextView tvFragmentUpdateDetails,
      AppCompatTextView tvFragmentUpload, ConstraintLayout upDateDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavFragmentGuide = lavFragmentGuide;
    this.rvFragmentNoted = rvFragmentNoted;
    this.titleFragment = titleFragment;
    this.toSettingPair = toSettingPair;
    this.tvFragmentNoted = tvFragmentNoted;
    this.tvFragmentUpdateDetails = tvFragmentUpdateDetails;
    this.tvFragmentUpload = tvFragmentUpload;
    this.upDateDetail = upDateDetail;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark the matching part of the
   * layout for rebinding. Passing null clears the variable.
   */
  public abstract void setTftUpdateViewModel(@Nullable TftUpdateViewModel tftUpdateViewModel);

  @Nullable
  public TftUpdateViewModel getTftUpdateViewModel() {
    return mTftUpdateViewModel;
  }

  public abstract void setConfig(@Nullable WifiUpdateGuideFragment.WifiUpdateConfig config);

  @Nullable
  public WifiUpdateGuideFragment.WifiUpdateConfig getConfig() {
    return mConfig;
  }

  public abstract void setDeviceViewModel(@Nullable DeviceCarrierViewModel deviceViewModel);

  @Nullable
  public DeviceCarrierViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  public abstract void setState(@Nullable FirmwareUpdateGuideViewModel state);

  @Nullable
  public FirmwareUpdateGuideViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable TftUpNotedAdapter adapter);

  @Nullable
  public TftUpNotedAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with the library's default binding component. When attachToRoot is true, root becomes
   * the parent of the inflated layout.
   */
  @NonNull
  public static FragmentWifiUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default. inflateInternal
   * inflates R.layout.fragment_wifi_update_guide and returns the binding created for its root.
   */
  @NonNull
  @Deprecated
  public static FragmentWifiUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiUpdateGuideBinding>inflateInternal(inflater, R.layout.fragment_wifi_update_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentWifiUpdateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiUpdateGuideBinding>inflateInternal(inflater, R.layout.fragment_wifi_update_guide, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout. The cast in the overload below
   * assumes the view comes from fragment_wifi_update_guide.
   */
  @NonNull
  public static FragmentWifiUpdateGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiUpdateGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWifiUpdateGuideBinding)bind(component, view, R.layout.fragment_wifi_update_guide);
  }
}
