/*
 * Holds the view handles and bindable variables for the blood-oxygen data layout, and static
 * factories that inflate that layout or bind an existing view to it. The constructor takes each
 * handle already resolved by a concrete subclass and stores it once in a final field. State and
 * config live in protected fields that the subclass's abstract setters fill and the getters
 * return. The inflate overloads without a component pass DataBindingUtil's default component to
 * those taking one. All of them reach inflateInternal or bind with
 * R.layout.fragment_ring_data_blood_oxygen.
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
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.RingDataBloodOxygenFragment;
import com.tormenix.module_ring.viewmodel.RingDataBloodOxygenViewModel;

public abstract class FragmentRingDataBloodOxygenBinding extends ViewDataBinding {
  @NonNull
  public final CoordinateChartsView ccvFragment;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clFragmentAbout;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clFragmentRecord;

  @NonNull
  public final ConstraintLayout clFragmentValue;

  @NonNull
  public final ConstraintLayout clMeasuringBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SwitchDateTypeTimeView dwmtvFragment;

  @NonNull
  public final AppCompatImageView ivFragmentAbout;

  @NonNull
  public final AppCompatImageView ivFragmentRecord;

  /**
   * Unlike the other fields, this is the binding object of an included layout, not a view. That
   * layout's own views are reached through it.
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
  public final GeneralStateButton tvFragmentMeasure;

  @NonNull
  public final AppCompatTextView tvFragmentMinimum;

  @NonNull
  public final AppCompatTextView tvFragmentMinimumValue;

  /**
   * Both variables stay null until their setter runs, and the getters return the field as last
   * set.
   */
  @Bindable
  protected RingDataBloodOxygenViewModel mState;

  @Bindable
  protected RingDataBloodOxygenFragment.RingDataBloodOxygenConfig mConfig;

  /**
   * The arguments follow the field order. _localFieldCount goes straight to ViewDataBinding and
   * gives the number of observable fields the subclass will track.
   */
  protected FragmentRingDataBloodOxygenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinateChartsView ccvFragment,
      CustomRoundedCornerConstraintLayout clFragmentAbout,
      CustomRoundedCornerConstraintLayout clFragmentRecord, ConstraintLayout clFragmentValue,
      ConstraintLayout clMeasuringBtn, ConstraintLayout clRoot, SwitchDateTypeTimeView dwmtvFragment,
      AppCompatImageView ivFragmentAbout, AppCompatImageView ivFragmentRecord,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentAverage,
      AppCompatTextView tvFragmentAverageValue, AppCompatTextView tvFragmentMaximum,
      AppCompatTextView tvFragmentMaximumValue, GeneralStateButton tvFragmentMeasure,
      AppCompatTextView tvFragmentMinimum, AppCompatTextView tvFragmentMinimumValue) {
    // The superclass is initialized before any handle is stored. Because the fields are final,
    // each handle stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccvFragment = ccvFragment;
    this.clFragmentAbout = clFragmentAbout;
    this.clFragmentRecord = clFragmentRecord;
    this.clFragmentValue = clFragmentValue;
    this.clMeasuringBtn = clMeasuringBtn;
    this.clRoot = clRoot;
    this.dwmtvFragment = dwmtvFragment;
    this.ivFragmentAbout = ivFragmentAbout;
    this.ivFragmentRecord = ivFragmentRecord;
    this.titleFragment = titleFragment;
    this.tvFragmentAverage = tvFragmentAverage;
    this.tvFragmentAverageValue = tvFragmentAverageValue;
    this.tvFragmentMaximum = tvFragmentMaximum;
    this.tvFragmentMaximumValue = tvFragmentMaximumValue;
    this.tvFragmentMeasure = tvFragmentMeasure;
    this.tvFragmentMinimum = tvFragmentMinimum;
    this.tvFragmentMinimumValue = tvFragmentMinimumValue;
  }

  /**
   * Abstract, so the concrete subclass decides which dirty bit a new state sets, if any, and
   * whether it requests a rebind.
   */
  public abstract void setState(@Nullable RingDataBloodOxygenViewModel state);

  @Nullable
  public RingDataBloodOxygenViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable RingDataBloodOxygenFragment.RingDataBloodOxygenConfig config);

  @Nullable
  public RingDataBloodOxygenFragment.RingDataBloodOxygenConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentRingDataBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicitly passing null for the component leaves it null, unlike the overload above, which
   * substitutes the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRingDataBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingDataBloodOxygenBinding>inflateInternal(inflater, R.layout.fragment_ring_data_blood_oxygen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingDataBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view returned by getRoot is detached and the
    // caller must attach it.
    return ViewDataBinding.<FragmentRingDataBloodOxygenBinding>inflateInternal(inflater, R.layout.fragment_ring_data_blood_oxygen, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout. The cast in the overload below
   * assumes the layout id matches.
   */
  public static FragmentRingDataBloodOxygenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingDataBloodOxygenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingDataBloodOxygenBinding)bind(component, view, R.layout.fragment_ring_data_blood_oxygen);
  }
}
