/*
 * Declares the abstract data-binding type for the fragment_ring_data_hrv layout. It holds that
 * layout's views and its included title binding as public final fields, along with two bindable
 * variables: a RingDataHrvViewModel state and a RingDataHrvConfig config. The static inflate
 * overloads create an instance through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. Both use the default DataBindingComponent unless one is passed. Subclasses
 * implement setState and setConfig, and the getters return the stored fields.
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
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.RingDataHrvFragment;
import com.tormenix.module_ring.viewmodel.RingDataHrvViewModel;

public abstract class FragmentRingDataHrvBinding extends ViewDataBinding {
    @NonNull
    public final com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView ccvFragment;
    @NonNull
    public final com.tormenix.module.view.CustomRoundedCornerConstraintLayout clFragmentAbout;
    @NonNull
    public final com.tormenix.module.view.CustomRoundedCornerConstraintLayout clFragmentRecord;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFragmentValue;
    @NonNull
    public final com.tormenix.common.ui.customize.SwitchDateTypeTimeView dwmtvFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFragmentAbout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFragmentRecord;
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentAverage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentAverageValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentMaximum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentMaximumValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentMinimum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentMinimumValue;
  @Bindable
  protected RingDataHrvViewModel mState;
  @Bindable
  protected RingDataHrvFragment.RingDataHrvConfig mConfig;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate for later
   * LiveData or observable registrations.
   */
  protected FragmentRingDataHrvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinateChartsView ccvFragment, CustomRoundedCornerConstraintLayout clFragmentAbout,
      CustomRoundedCornerConstraintLayout clFragmentRecord, ConstraintLayout clFragmentValue,
      SwitchDateTypeTimeView dwmtvFragment, AppCompatImageView ivFragmentAbout,
      AppCompatImageView ivFragmentRecord, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvFragmentAverage, AppCompatTextView tvFragmentAverageValue,
      AppCompatTextView tvFragmentMaximum, AppCompatTextView tvFragmentMaximumValue,
      AppCompatTextView tvFragmentMinimum, AppCompatTextView tvFragmentMinimumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccvFragment = ccvFragment;
    this.clFragmentAbout = clFragmentAbout;
    this.clFragmentRecord = clFragmentRecord;
    this.clFragmentValue = clFragmentValue;
    this.dwmtvFragment = dwmtvFragment;
    this.ivFragmentAbout = ivFragmentAbout;
    this.ivFragmentRecord = ivFragmentRecord;
    this.titleFragment = titleFragment;
    this.tvFragmentAverage = tvFragmentAverage;
    this.tvFragmentAverageValue = tvFragmentAverageValue;
    this.tvFragmentMaximum = tvFragmentMaximum;
    this.tvFragmentMaximumValue = tvFragmentMaximumValue;
    this.tvFragmentMinimum = tvFragmentMinimum;
    this.tvFragmentMinimumValue = tvFragmentMinimumValue;
  }

  public abstract void setState(@Nullable RingDataHrvViewModel State);

  /**
   * Returns the last value passed to setState, or null if none has been set.
   */
  @Nullable
  public RingDataHrvViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RingDataHrvFragment.RingDataHrvConfig Config);

  @Nullable
  public RingDataHrvFragment.RingDataHrvConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies the
   * layout params.
   */
  @NonNull
  public static FragmentRingDataHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was stored with DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds for the inflated view.
    return ViewDataBinding.<FragmentRingDataHrvBinding>inflateInternal(inflater, R.layout.fragment_ring_data_hrv, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static FragmentRingDataHrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingDataHrvBinding>inflateInternal(inflater, R.layout.fragment_ring_data_hrv, null, false, component);
  }

  /**
   * For a view already inflated from fragment_ring_data_hrv; the binding is built from that view's
   * existing tree.
   */
  public static FragmentRingDataHrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingDataHrvBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the created binding match fragment_ring_data_hrv, which the cast
    // relies on.
    return (FragmentRingDataHrvBinding)bind(component, view, R.layout.fragment_ring_data_hrv);
  }
}
