/*
 * Holds typed references to the views of the fragment_ring_firmware_update_guide layout, including
 * a GeneralStateButton and a content ConstraintLayout. It also holds the four bindable variables
 * for a ring firmware update: a RingFirmwareUpdateGuideViewModel state, a DeviceCarrierViewModel,
 * a config and a DeviceUpdateNotedAdapter. Its inflate and bind overloads follow the same pattern
 * as the general guide binding: the short forms supply DataBindingUtil.getDefaultComponent(), and
 * the long forms hand this layout id to ViewDataBinding. Values are set through the abstract
 * setters, whose concrete implementation decides what gets rebound, and the getters return the
 * stored fields.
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

import com.tormenix.common.R;
import com.tormenix.common.ui.activity.DeviceCarrierViewModel;
import com.tormenix.common.ui.adaper.DeviceUpdateNotedAdapter;
import com.tormenix.common.ui.fragments.device.RingFirmwareUpdateGuideFragment;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideViewModel;

/**
 * Never built directly: inflate and bind return the concrete binding for this layout, typed as
 * this class.
 */
public abstract class FragmentRingFirmwareUpdateGuideBinding extends ViewDataBinding {

  /**
   * Unlike in the general guide binding, the content container and the update button are exposed
   * as fields, so callers can reach them directly.
   */
  @NonNull
  public final ConstraintLayout ringFirmwareUpdateGuideContent;

  @NonNull
  public final GeneralStateButton ringFirmwareUpdateTv;

  @NonNull
  public final RecyclerView rvFragmentNoted;

  /**
   * Binding of the included title layout, whose own variables are set through this object rather
   * than through this class.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentNoted;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateDetails;

  /**
   * Each bindable field is null until its setter runs, and its getter returns it unchanged.
   */
  @Bindable
  protected RingFirmwareUpdateGuideViewModel mState;

  @Bindable
  protected DeviceCarrierViewModel mAvm;

  @Bindable
  protected RingFirmwareUpdateGuideFragment.RingFirmwareUpdateGuideConfig mConfig;

  @Bindable
  protected DeviceUpdateNotedAdapter mAdapter;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observable fields for this
   * layout from it.
   */
  protected FragmentRingFirmwareUpdateGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ringFirmwareUpdateGuideContent,
      GeneralStateButton ringFirmwareUpdateTv, RecyclerView rvFragmentNoted,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentNoted,
      AppCompatTextView tvFragmentUpdateDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringFirmwareUpdateGuideContent = ringFirmwareUpdateGuideContent;
    this.ringFirmwareUpdateTv = ringFirmwareUpdateTv;
    this.rvFragmentNoted = rvFragmentNoted;
    this.titleFragment = titleFragment;
    this.tvFragmentNoted = tvFragmentNoted;
    this.tvFragmentUpdateDetails = tvFragmentUpdateDetails;
  }

  public abstract void setState(@Nullable RingFirmwareUpdateGuideViewModel state);

  @Nullable
  public RingFirmwareUpdateGuideViewModel getState() {
    return mState;
  }

  public abstract void setAvm(@Nullable DeviceCarrierViewModel avm);

  @Nullable
  public DeviceCarrierViewModel getAvm() {
    return mAvm;
  }

  public abstract void setConfig(
      @Nullable RingFirmwareUpdateGuideFragment.RingFirmwareUpdateGuideConfig config);

  @Nullable
  public RingFirmwareUpdateGuideFragment.RingFirmwareUpdateGuideConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DeviceUpdateNotedAdapter adapter);

  @Nullable
  public DeviceUpdateNotedAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentRingFirmwareUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingFirmwareUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal builds; with attachToRoot true, the
    // inflated view is added to root at once.
    return ViewDataBinding.<FragmentRingFirmwareUpdateGuideBinding>inflateInternal(inflater, R.layout.fragment_ring_firmware_update_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingFirmwareUpdateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingFirmwareUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentRingFirmwareUpdateGuideBinding>inflateInternal(inflater, R.layout.fragment_ring_firmware_update_guide, null, false, component);
  }

  public static FragmentRingFirmwareUpdateGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingFirmwareUpdateGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_ring_firmware_update_guide layout.
    return (FragmentRingFirmwareUpdateGuideBinding)bind(component, view, R.layout.fragment_ring_firmware_update_guide);
  }
}
