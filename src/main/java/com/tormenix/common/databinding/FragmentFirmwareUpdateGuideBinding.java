/*
 * Holds typed references to the views of the fragment_firmware_update_guide layout and the four
 * bindable variables that drive them, and offers the static ways to create a binding. The inflate
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those call ViewDataBinding.inflateInternal with this layout id.
 * bind does the same through ViewDataBinding.bind for a view tree that already exists. The setters
 * are abstract, so a concrete subclass decides how a new value marks views for rebinding, while
 * the getters return the protected fields those setters fill.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.R;
import com.tormenix.common.ui.activity.DeviceCarrierViewModel;
import com.tormenix.common.ui.adaper.DeviceNotedAdapter;
import com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideFragment;
import com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel;

/**
 * Abstract, so it is never built directly: inflate and bind return the concrete binding for this
 * layout, typed as this class.
 */
public abstract class FragmentFirmwareUpdateGuideBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lavFragmentGuide;

  @NonNull
  public final RecyclerView rvFragmentNoted;

  /**
   * This is the binding of an included layout, not a plain view, so the title's own variables are
   * set through this object.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentNoted;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateDetails;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateDetailsContent;

  @NonNull
  public final AppCompatTextView tvFragmentUpload;

  /**
   * The m-prefixed fields are protected so subclass setters can write them; each stays null until
   * its setter runs, and the getter returns it unchanged.
   */
  @Bindable
  protected FirmwareUpdateGuideViewModel mState;

  @Bindable
  protected FirmwareUpdateGuideFragment.FirmwareUpdateGuideConfig mConfig;

  @Bindable
  protected DeviceNotedAdapter mAdapter;

  @Bindable
  protected DeviceCarrierViewModel mAvm;

  /**
   * Each view is stored once in a final field; _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observable fields from it.
   */
  protected FragmentFirmwareUpdateGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lavFragmentGuide, RecyclerView rvFragmentNoted,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentNoted,
      AppCompatTextView tvFragmentUpdateDetails, AppCompatTextView tvFragmentUpdateDetailsContent,
      AppCompatTextView tvFragmentUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavFragmentGuide = lavFragmentGuide;
    this.rvFragmentNoted = rvFragmentNoted;
    this.titleFragment = titleFragment;
    this.tvFragmentNoted = tvFragmentNoted;
    this.tvFragmentUpdateDetails = tvFragmentUpdateDetails;
    this.tvFragmentUpdateDetailsContent = tvFragmentUpdateDetailsContent;
    this.tvFragmentUpload = tvFragmentUpload;
  }

  public abstract void setState(@Nullable FirmwareUpdateGuideViewModel state);

  @Nullable
  public FirmwareUpdateGuideViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable FirmwareUpdateGuideFragment.FirmwareUpdateGuideConfig config);

  @Nullable
  public FirmwareUpdateGuideFragment.FirmwareUpdateGuideConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DeviceNotedAdapter adapter);

  @Nullable
  public DeviceNotedAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAvm(@Nullable DeviceCarrierViewModel avm);

  @Nullable
  public DeviceCarrierViewModel getAvm() {
    return mAvm;
  }

  @NonNull
  public static FragmentFirmwareUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmwareUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<FragmentFirmwareUpdateGuideBinding>inflateInternal(inflater, R.layout.fragment_firmware_update_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirmwareUpdateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmwareUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<FragmentFirmwareUpdateGuideBinding>inflateInternal(inflater, R.layout.fragment_firmware_update_guide, null, false, component);
  }

  public static FragmentFirmwareUpdateGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirmwareUpdateGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_firmware_update_guide layout,
    // because bind looks the binding up by this layout id.
    return (FragmentFirmwareUpdateGuideBinding)bind(component, view, R.layout.fragment_firmware_update_guide);
  }
}
