/*
 * Holds typed references to the views of the fragment_ring_data_stress layout: the chart, its info
 * panel, the date switcher, the included title, and the minimum, average and maximum text views.
 * It also holds two bindable variables, a view model stored as state and a fragment config. A
 * subclass implements setState and setConfig, and the getters return whatever was last stored.
 * Every static inflate and bind overload ends in the AndroidX ViewDataBinding helpers with this
 * one layout id, so a caller gets the binding either by inflating the layout or by wrapping a view
 * that is already inflated.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView;
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsInfoView;
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.RingDataStressFragment;
import com.tormenix.module_ring.viewmodel.RingDataStressViewModel;

/**
 * Kept abstract so the concrete subclass owns dirty tracking and the rebind pass, while this level
 * only exposes the views and variables.
 */
public abstract class FragmentRingDataStressBinding extends ViewDataBinding {
  @NonNull
  public final CoordinateChartsInfoView ccivFragment;

  @NonNull
  public final CoordinateChartsView ccvFragment;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clFragmentAbout;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clFragmentRecord;

  @NonNull
  public final ConstraintLayout clFragmentValue;

  @NonNull
  public final AppCompatImageView ivFragmentAbout;

  @NonNull
  public final AppCompatImageView ivFragmentRecord;

  @NonNull
  public final SwitchDateTypeTimeView sdttvFragment;

  /**
   * This is a nested binding for the included title layout, not a plain view, so its own pending
   * bindings have to be driven along with this one.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentAverage;

  @NonNull
  public final AppCompatTextView tvFragmentAverageValue;

  @NonNull
  public final AppCompatTextView tvFragmentMaximum;

  @NonNull
  public final AppCompatTextView tvFragmentMaximumValue;

  @NonNull
  public final AppCompatTextView tvFragmentMinimum;

  @NonNull
  public final AppCompatTextView tvFragmentMinimumValue;

  /**
   * Stays null until setState runs, and getState returns null in that case.
   */
  @Bindable
  protected RingDataStressViewModel mState;

  @Bindable
  protected RingDataStressFragment.RingDataStressConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observed slots to track, and the concrete
   * subclass passes 7. The views arrive already resolved from the layout, so each field is
   * assigned directly with no lookup.
   */
  protected FragmentRingDataStressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinateChartsInfoView ccivFragment, CoordinateChartsView ccvFragment,
      CustomRoundedCornerConstraintLayout clFragmentAbout,
      CustomRoundedCornerConstraintLayout clFragmentRecord,
      ConstraintLayout clFragmentValue, AppCompatImageView ivFragmentAbout,
      AppCompatImageView ivFragmentRecord, SwitchDateTypeTimeView sdttvFragment,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentAverage,
      AppCompatTextView tvFragmentAverageValue, AppCompatTextView tvFragmentMaximum,
      AppCompatTextView tvFragmentMaximumValue, AppCompatTextView tvFragmentMinimum,
      AppCompatTextView tvFragmentMinimumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccivFragment = ccivFragment;
    this.ccvFragment = ccvFragment;
    this.clFragmentAbout = clFragmentAbout;
    this.clFragmentRecord = clFragmentRecord;
    this.clFragmentValue = clFragmentValue;
    this.ivFragmentAbout = ivFragmentAbout;
    this.ivFragmentRecord = ivFragmentRecord;
    this.sdttvFragment = sdttvFragment;
    this.titleFragment = titleFragment;
    this.tvFragmentAverage = tvFragmentAverage;
    this.tvFragmentAverageValue = tvFragmentAverageValue;
    this.tvFragmentMaximum = tvFragmentMaximum;
    this.tvFragmentMaximumValue = tvFragmentMaximumValue;
    this.tvFragmentMinimum = tvFragmentMinimum;
    this.tvFragmentMinimumValue = tvFragmentMinimumValue;
  }

  public abstract void setState(@Nullable RingDataStressViewModel state);

  @Nullable
  public RingDataStressViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RingDataStressFragment.RingDataStressConfig config);

  @Nullable
  public RingDataStressFragment.RingDataStressConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentRingDataStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the process-wide component, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRingDataStressBinding>inflateInternal(inflater, R.layout.fragment_ring_data_stress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingDataStressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view is attached nowhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentRingDataStressBinding>inflateInternal(inflater, R.layout.fragment_ring_data_stress, null, false, component);
  }

  public static FragmentRingDataStressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingDataStressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_ring_data_stress layout, and the cast
    // relies on the base bind returning this layout's binding type.
    return (FragmentRingDataStressBinding)bind(component, view, R.layout.fragment_ring_data_stress);
  }
}
