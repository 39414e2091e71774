/*
 * Declares the binding for the initial-goal layout, which exposes eight views: three value and
 * label text views, two LinearLayouts, a Barrier, a ScaleScrollView and a standard-info text view.
 * It also holds three bindable variables: the shared GoalSettingMainViewModel, an InitialViewModel
 * and an InitialGoalFragment.InitialConfig. Setters are abstract so a subclass can flag which
 * bindings are stale, and getters return the last value set. The inflate and bind overloads all
 * resolve to R.layout.fragment_initial_goal, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.scrollView.ScaleScrollView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.InitialGoalFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel;
import com.tormenix.module_eightelectrode.ui.viewmodel.InitialViewModel;

public abstract class FragmentInitialGoalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goalLabelTv;

  @NonNull
  public final AppCompatTextView goalValueTv;

  @NonNull
  public final AppCompatTextView goalValueUnitTv;

  @NonNull
  public final LinearLayout middleInfoLl;

  @NonNull
  public final Barrier scaleBarrier;

  @NonNull
  public final ScaleScrollView scaleScrollView;

  @NonNull
  public final AppCompatTextView standardInfoTv;

  @NonNull
  public final LinearLayout valueUnitLl;

  /**
   * The state supplies the label, recommendation and current-weight texts and the page animation
   * to the concrete binding.
   */
  @Bindable
  protected GoalSettingMainViewModel mState;

  /**
   * Supplies the ScrollConfig for the scale scroll view.
   */
  @Bindable
  protected InitialViewModel mStateInitial;

  /**
   * Supplies the scroll listener for the scale and the handler run when the next button is
   * clicked.
   */
  @Bindable
  protected InitialGoalFragment.InitialConfig mConfig;

  /**
   * The parameters must arrive in this alphabetical order, because the subclass passes views
   * positionally out of its bindings array.
   */
  protected FragmentInitialGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView goalLabelTv, AppCompatTextView goalValueTv,
      AppCompatTextView goalValueUnitTv, LinearLayout middleInfoLl, Barrier scaleBarrier,
      ScaleScrollView scaleScrollView, AppCompatTextView standardInfoTv,
      LinearLayout valueUnitLl) {
    // _localFieldCount sets how many LiveData slots the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalLabelTv = goalLabelTv;
    this.goalValueTv = goalValueTv;
    this.goalValueUnitTv = goalValueUnitTv;
    this.middleInfoLl = middleInfoLl;
    this.scaleBarrier = scaleBarrier;
    this.scaleScrollView = scaleScrollView;
    this.standardInfoTv = standardInfoTv;
    this.valueUnitLl = valueUnitLl;
  }

  public abstract void setState(@Nullable GoalSettingMainViewModel state);

  @Nullable
  public GoalSettingMainViewModel getState() {
    return mState;
  }

  /**
   * Replacing stateInitial makes the subclass drop its observation of the old scale config.
   */
  public abstract void setStateInitial(@Nullable InitialViewModel stateInitial);

  @Nullable
  public InitialViewModel getStateInitial() {
    return mStateInitial;
  }

  public abstract void setConfig(@Nullable InitialGoalFragment.InitialConfig config);

  @Nullable
  public InitialGoalFragment.InitialConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentInitialGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is passed through with attachToRoot, so with false the view is inflated against the
    // parent but not added to it.
    return ViewDataBinding.<FragmentInitialGoalBinding>inflateInternal(inflater, R.layout.fragment_initial_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitialGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<FragmentInitialGoalBinding>inflateInternal(inflater, R.layout.fragment_initial_goal, null, false, component);
  }

  public static FragmentInitialGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_initial_goal layout, since the binding is chosen by
    // that id and then cast.
    return (FragmentInitialGoalBinding)bind(component, view, R.layout.fragment_initial_goal);
  }
}
