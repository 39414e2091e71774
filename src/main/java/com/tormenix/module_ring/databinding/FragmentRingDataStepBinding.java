/*
 * Binds the views of the fragment_ring_data_step layout and holds two bindable variables: a
 * RingDataStepViewModel as state and a RingDataStepFragment.RingDataStepConfig as config. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which returns the
 * concrete subclass that implements setState and setConfig. After inflating or binding, callers
 * set state, config and a lifecycle owner, and the subclass then pushes the model's values into
 * the view fields held here. The getters only return the stored variables and have no side
 * effects.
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
import com.tormenix.module_ring.fragment.RingDataStepFragment;
import com.tormenix.module_ring.viewmodel.RingDataStepViewModel;

/**
 * The inflate and bind methods always return the concrete subclass, never this abstract type, and
 * that subclass supplies the dirty tracking and view updates.
 */
public abstract class FragmentRingDataStepBinding extends ViewDataBinding {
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

  /**
   * titleFragment is a nested binding for an included layout rather than a View, so the title's
   * views are reached through its own fields and it has its own lifecycle owner and pending state.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentHighestValue;

  @NonNull
  public final AppCompatTextView tvFragmentLowestValue;

  /**
   * Assigned by the subclass's setState, which also marks the binding dirty and requests a rebind;
   * writing the field directly would leave the views stale until something else triggers a pass.
   */
  @Bindable
  protected RingDataStepViewModel mState;

  /**
   * Same rule as mState, through setConfig; the subclass's click handlers read this field when a
   * click happens, so its current value decides which config receives the call.
   */
  @Bindable
  protected RingDataStepFragment.RingDataStepConfig mConfig;

  /**
   * The subclass passes views it has already located in the inflated hierarchy; _localFieldCount
   * tells the superclass how many observable slots to track for change callbacks.
   */
  protected FragmentRingDataStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinateChartsView ccvFragment, CustomRoundedCornerConstraintLayout clFragmentAbout,
      ConstraintLayout clFragmentHighest, ConstraintLayout clFragmentLowest,
      AppCompatImageView ivFragmentAbout, AppCompatImageView ivFragmentHighest,
      AppCompatImageView ivFragmentLowest, SwitchDateTypeTimeView sdttvFragment,
      TargetCircularProgressBar tcpFragment, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvFragmentHighestValue, AppCompatTextView tvFragmentLowestValue) {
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

  public abstract void setState(@Nullable RingDataStepViewModel state);

  @Nullable
  public RingDataStepViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RingDataStepFragment.RingDataStepConfig config);

  @Nullable
  public RingDataStepFragment.RingDataStepConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil, which is null unless one
   * has been set.
   */
  @NonNull
  public static FragmentRingDataStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentRingDataStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its root; when attachToRoot
    // is true the new view is also added to root.
    return ViewDataBinding.<FragmentRingDataStepBinding>inflateInternal(inflater, R.layout.fragment_ring_data_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingDataStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentRingDataStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentRingDataStepBinding>inflateInternal(inflater, R.layout.fragment_ring_data_step, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_ring_data_step without this class, such as
   * a root handed to a fragment.
   */
  public static FragmentRingDataStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRingDataStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete subclass.
    return (FragmentRingDataStepBinding)bind(component, view, R.layout.fragment_ring_data_step);
  }
}
