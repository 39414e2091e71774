/*
 * Abstract binding for the fragment_device_state_unusual layout, exposing seven typed view
 * references plus two bindable variables, a view model and a config. Static inflate overloads and
 * bind overloads all resolve to R.layout.fragment_device_state_unusual, using DataBindingUtil's
 * default component unless a caller passes one. setState and setConfig are abstract, so whether
 * and when a new value updates the text views is decided by the concrete subclass. The getters
 * simply return the last stored value, which is null before any setter has run.
 */
package com.tormenix.module_detect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.R;
import com.tormenix.module_detect.ui.fragment.DeviceStateUnusualFragment;
import com.tormenix.module_detect.ui.viewmodel.DeviceStateUnusualViewModel;

public abstract class FragmentDeviceStateUnusualBinding extends ViewDataBinding {

  /**
   * Every view field is final and assigned exactly once in the constructor, in the same order as
   * its parameters.
   */
  @NonNull
  public final AppCompatTextView btnFragmentUpload;

  @NonNull
  public final AppCompatTextView tvFragmentCode;

  @NonNull
  public final AppCompatTextView tvFragmentReason;

  @NonNull
  public final AppCompatTextView tvFragmentReasonContent;

  @NonNull
  public final AppCompatTextView tvFragmentSolution;

  @NonNull
  public final AppCompatTextView tvFragmentTitle;

  /**
   * The back view is typed as a NestedScrollView here, so code using it gets scrolling methods
   * without a cast.
   */
  @NonNull
  public final NestedScrollView viewFragmentBack;

  /**
   * Protected so the subclass setters can write them directly; outside code reads them through the
   * getters below.
   */
  @Bindable
  protected DeviceStateUnusualViewModel mState;

  @Bindable
  protected DeviceStateUnusualFragment.DeviceStateUnusualConfig mConfig;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its list of observed fields
   * from it.
   */
  protected FragmentDeviceStateUnusualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnFragmentUpload, AppCompatTextView tvFragmentCode,
      AppCompatTextView tvFragmentReason, AppCompatTextView tvFragmentReasonContent,
      AppCompatTextView tvFragmentSolution, AppCompatTextView tvFragmentTitle,
      NestedScrollView viewFragmentBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFragmentUpload = btnFragmentUpload;
    this.tvFragmentCode = tvFragmentCode;
    this.tvFragmentReason = tvFragmentReason;
    this.tvFragmentReasonContent = tvFragmentReasonContent;
    this.tvFragmentSolution = tvFragmentSolution;
    this.tvFragmentTitle = tvFragmentTitle;
    this.viewFragmentBack = viewFragmentBack;
  }

  public abstract void setState(@Nullable DeviceStateUnusualViewModel state);

  @Nullable
  public DeviceStateUnusualViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeviceStateUnusualFragment.DeviceStateUnusualConfig config);

  @Nullable
  public DeviceStateUnusualFragment.DeviceStateUnusualConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself, as with LayoutInflater.
   */
  @NonNull
  public static FragmentDeviceStateUnusualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStateUnusualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceStateUnusualBinding>inflateInternal(inflater, R.layout.fragment_device_state_unusual, root, attachToRoot, component);
  }

  /**
   * Without a parent the inflated root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentDeviceStateUnusualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStateUnusualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceStateUnusualBinding>inflateInternal(inflater, R.layout.fragment_device_state_unusual, null, false, component);
  }

  /**
   * bind wraps a view that was already inflated from this layout; the cast relies on the layout id
   * matching.
   */
  public static FragmentDeviceStateUnusualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceStateUnusualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceStateUnusualBinding)bind(component, view, R.layout.fragment_device_state_unusual);
  }
}
