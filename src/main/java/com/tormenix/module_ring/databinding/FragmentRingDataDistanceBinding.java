/*
 * Declares the distance fragment's layout binding: public final fields hold the views and the
 * included title binding, and two bindable fields hold the view model and the fragment config. The
 * static inflate and bind factories all resolve to the fragment_ring_data_distance layout and
 * return a concrete subclass, which supplies the two setters and the binding logic. Callers
 * inflate or bind first, then set state and config on the result.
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
import com.tormenix.common.ui.customize.TargetCircularProgressBar;
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.RingDataDistanceFragment;
import com.tormenix.module_ring.viewmodel.RingDataDistanceViewModel;

/**
 * Abstract because the setters and the rebinding code live in the concrete implementation; this
 * type only keeps the view references and the variables.
 */
public abstract class FragmentRingDataDistanceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CoordinateChartsView ccvFragment;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clFragmentAbout;

  @NonNull
  public final ConstraintLayout clFragmentHighest;

  @NonNull
  public final ConstraintLayout clFragmentLowest;

  @NonNull
  public final AppCompatImageView ivFragmentAbout;

  @NonNull
  public final AppCompatImageView ivFragmentHighest;

  @NonNull
  public final AppCompatImageView ivFragmentLowest;

  @NonNull
  public final SwitchDateTypeTimeView sdttvFragment;

  @NonNull
  public final TargetCircularProgressBar tcpFragment;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentHighestValue;

  @NonNull
  public final AppCompatTextView tvFragmentLowestValue;

  /**
   * Written only through the abstract setState; the getter returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected RingDataDistanceViewModel mState;

  /**
   * Fragment-side config, written through setConfig and read by the implementation's bindings and
   * callbacks.
   */
  @Bindable
  protected RingDataDistanceFragment.RingDataDistanceConfig mConfig;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observer slots
   * from it; the view arguments come from the mapped bindings array of the subclass.
   */
  protected FragmentRingDataDistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinateChartsView ccvFragment,
      CustomRoundedCornerConstraintLayout clFragmentAbout, ConstraintLayout clFragmentHighest,
      ConstraintLayout clFragmentLowest, AppCompatImageView ivFragmentAbout,
      AppCompatImageView ivFragmentHighest, AppCompatImageView ivFragmentLowest,
      SwitchDateTypeTimeView sdttvFragment, TargetCircularProgressBar tcpFragment,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentHighestValue,
      AppCompatTextView tvFragmentLowestValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccvFragment = ccvFragment;
    this.clFragmentAbout = clFragmentAbout;
    this.clFragmentHighest = clFragmentHighest;
    this.clFragmentLowest = clFragmentLowest;
    this.ivFragmentAbout = ivFragmentAbout;
    this.ivFragmentHighest = ivFragmentHighest;
    this.ivFragmentLowest = ivFragmentLowest;
    this.sdttvFragment = sdttvFragment;
    this.tcpFragment = tcpFragment;
    this.titleFragment = titleFragment;
    this.tvFragmentHighestValue = tvFragmentHighestValue;
    this.tvFragmentLowestValue = tvFragmentLowestValue;
  }

  /**
   * The implementation stores the model, marks the related bindings dirty and requests a rebind.
   */
  public abstract void setState(@Nullable RingDataDistanceViewModel State);

  @Nullable
  public RingDataDistanceViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RingDataDistanceFragment.RingDataDistanceConfig Config);

  @Nullable
  public RingDataDistanceFragment.RingDataDistanceConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component, delegating to the deprecated overload below.
   */
  @NonNull
  public static FragmentRingDataDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the distance layout into root (attached only when attachToRoot is
    // true) and returns its binding.
    return ViewDataBinding.<FragmentRingDataDistanceBinding>inflateInternal(inflater, R.layout.fragment_ring_data_distance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingDataDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRingDataDistanceBinding>inflateInternal(inflater, R.layout.fragment_ring_data_distance, null, false, component);
  }

  public static FragmentRingDataDistanceBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the view must come from the
    // distance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingDataDistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for the fragment_ring_data_distance
    // layout id.
    return (FragmentRingDataDistanceBinding)bind(component, view, R.layout.fragment_ring_data_distance);
  }
}
