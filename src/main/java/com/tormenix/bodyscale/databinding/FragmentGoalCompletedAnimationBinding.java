/*
 * Holds typed references to the views of the fragment_goal_completed_animation layout, and the
 * three bindable variables (config, state, adapter) that drive this goal-completed screen. The
 * static inflate and bind factories create an instance either from a LayoutInflater or from a view
 * root that is already inflated. FragmentGoalCompletedAnimationBindingImpl supplies the views
 * through the constructor and implements the abstract setters. Callers inflate or bind first, then
 * set config, state and adapter. Until each setter runs, the matching getter returns null.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedAnimationFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedAnimationViewModel;
import com.tormenix.common.databinding.IncludeRightSecondIconAnimationTitleBinding;
import com.tormenix.common.view.GeneralStateButton;

/**
 * Views are exposed as public final fields, so fragment code reaches them without findViewById.
 * Each field is assigned once in the constructor and never changes afterwards.
 */
public abstract class FragmentGoalCompletedAnimationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier goalCompleteChartBarrier;

  @NonNull
  public final AppCompatTextView goalCompleteDaysTv;

  @NonNull
  public final ViewStubProxy goalCompleteDeclineView;

  @NonNull
  public final ConstraintLayout goalCompleteDiffAndDayCl;

  @NonNull
  public final ConstraintLayout goalCompleteDiffValueCl;

  @NonNull
  public final AppCompatTextView goalCompleteDiffValueTv;

  /**
   * Same lazy ViewStub wrapper as goalCompleteDeclineView, for the other stub in this layout.
   */
  @NonNull
  public final ViewStubProxy goalCompleteUpView;

  @NonNull
  public final ConstraintLayout goalCompleteValueCl;

  @NonNull
  public final AppCompatImageView goalCompletedAnimationBg;

  @NonNull
  public final AppCompatTextView goalCompletedAnimationCongratulationDayTv;

  @NonNull
  public final ConstraintLayout goalCompletedAnimationCongratulationIconCl;

  @NonNull
  public final AppCompatImageView goalCompletedAnimationCongratulationIv;

  @NonNull
  public final AppCompatTextView goalCompletedAnimationCongratulationTv;

  @NonNull
  public final AppCompatTextView goalCompletedAnimationCongratulationWeightTv;

  @NonNull
  public final AppCompatImageView goalCompletedAnimationPowerIv;

  @NonNull
  public final AppCompatTextView goalCompletedBottomTv;

  @NonNull
  public final AppCompatTextView goalCompletedChangeTitleTv;

  @NonNull
  public final AppCompatTextView goalCompletedChangeValueTv;

  @NonNull
  public final AppCompatTextView goalCompletedEndTitleTv;

  @NonNull
  public final AppCompatTextView goalCompletedEndValueTv;

  @NonNull
  public final NestedScrollView goalCompletedNsv;

  @NonNull
  public final GeneralStateButton goalCompletedSetGoalBtn;

  @NonNull
  public final AppCompatTextView goalCompletedStartTitleTv;

  @NonNull
  public final AppCompatTextView goalCompletedStartValueTv;

  /**
   * Holds the binding of an included title bar layout rather than a plain view. Its variables and
   * pending bindings are driven from this binding.
   */
  @NonNull
  public final IncludeRightSecondIconAnimationTitleBinding goalCompletedTitleBar;

  @NonNull
  public final View goalCompletedTopView;

  @NonNull
  public final RecyclerView goalDetailsSharedRv;

  /**
   * Holds the last value passed to setConfig. The subclass reads it when binding the title bar,
   * and again when the set-goal button is clicked.
   */
  @Bindable
  protected GoalCompletedAnimationFragment.GoalCompletedConfig mConfig;

  /**
   * Holds the last view model passed to setState. Its LiveData properties supply the start title,
   * the end title and the details text.
   */
  @Bindable
  protected GoalCompletedAnimationViewModel mState;

  /**
   * Holds the last adapter passed to setAdapter. It is attached to the shared RecyclerView on the
   * next rebind.
   */
  @Bindable
  protected SharedAdapter mAdapter;

  /**
   * _localFieldCount is how many observed sources (LiveData or nested bindings) the subclass
   * tracks. All other arguments are stored unchanged, so the subclass must pass each view in
   * exactly this parameter order.
   */
  protected FragmentGoalCompletedAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier goalCompleteChartBarrier, AppCompatTextView goalCompleteDaysTv,
      ViewStubProxy goalCompleteDeclineView, ConstraintLayout goalCompleteDiffAndDayCl,
      ConstraintLayout goalCompleteDiffValueCl, AppCompatTextView goalCompleteDiffValueTv,
      ViewStubProxy goalCompleteUpView, ConstraintLayout goalCompleteValueCl,
      AppCompatImageView goalCompletedAnimationBg,
      AppCompatTextView goalCompletedAnimationCongratulationDayTv,
      ConstraintLayout goalCompletedAnimationCongratulationIconCl,
      AppCompatImageView goalCompletedAnimationCongratulationIv,
      AppCompatTextView goalCompletedAnimationCongratulationTv,
      AppCompatTextView goalCompletedAnimationCongratulationWeightTv,
      AppCompatImageView goalCompletedAnimationPowerIv, AppCompatTextView goalCompletedBottomTv,
      AppCompatTextView goalCompletedChangeTitleTv, AppCompatTextView goalCompletedChangeValueTv,
      AppCompatTextView goalCompletedEndTitleTv, AppCompatTextView goalCompletedEndValueTv,
      NestedScrollView goalCompletedNsv, GeneralStateButton goalCompletedSetGoalBtn,
      AppCompatTextView goalCompletedStartTitleTv, AppCompatTextView goalCompletedStartValueTv,
      IncludeRightSecondIconAnimationTitleBinding goalCompletedTitleBar, View goalCompletedTopView,
      RecyclerView goalDetailsSharedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalCompleteChartBarrier = goalCompleteChartBarrier;
    this.goalCompleteDaysTv = goalCompleteDaysTv;
    this.goalCompleteDeclineView = goalCompleteDeclineView;
    this.goalCompleteDiffAndDayCl = goalCompleteDiffAndDayCl;
    this.goalCompleteDiffValueCl = goalCompleteDiffValueCl;
    this.goalCompleteDiffValueTv = goalCompleteDiffValueTv;
    this.goalCompleteUpView = goalCompleteUpView;
    this.goalCompleteValueCl = goalCompleteValueCl;
    this.goalCompletedAnimationBg = goalCompletedAnimationBg;
    this.goalCompletedAnimationCongratulationDayTv = goalCompletedAnimationCongratulationDayTv;
    this.goalCompletedAnimationCongratulationIconCl = goalCompletedAnimationCongratulationIconCl;
    this.goalCompletedAnimationCongratulationIv = goalCompletedAnimationCongratulationIv;
    this.goalCompletedAnimationCongratulationTv = goalCompletedAnimationCongratulationTv;
    this.goalCompletedAnimationCongratulationWeightTv = goalCompletedAnimationCongratulationWeightTv;
    this.goalCompletedAnimationPowerIv = goalCompletedAnimationPowerIv;
    this.goalCompletedBottomTv = goalCompletedBottomTv;
    this.goalCompletedChangeTitleTv = goalCompletedChangeTitleTv;
    this.goalCompletedChangeValueTv = goalCompletedChangeValueTv;
    this.goalCompletedEndTitleTv = goalCompletedEndTitleTv;
    this.goalCompletedEndValueTv = goalCompletedEndValueTv;
    this.goalCompletedNsv = goalCompletedNsv;
    this.goalCompletedSetGoalBtn = goalCompletedSetGoalBtn;
    this.goalCompletedStartTitleTv = goalCompletedStartTitleTv;
    this.goalCompletedStartValueTv = goalCompletedStartValueTv;
    this.goalCompletedTitleBar = goalCompletedTitleBar;
    this.goalCompletedTopView = goalCompletedTopView;
    this.goalDetailsSharedRv = goalDetailsSharedRv;
  }

  /**
   * The subclass stores the value, marks the config bit dirty and schedules a rebind. Passing null
   * clears the title bar bean on that rebind.
   */
  public abstract void setConfig(@Nullable GoalCompletedAnimationFragment.GoalCompletedConfig config);

  @Nullable
  public GoalCompletedAnimationFragment.GoalCompletedConfig getConfig() {
    return mConfig;
  }

  /**
   * The subclass stores the view model and marks it dirty, which makes the next rebind re-read and
   * re-observe all of its LiveData properties.
   */
  public abstract void setState(@Nullable GoalCompletedAnimationViewModel state);

  @Nullable
  public GoalCompletedAnimationViewModel getState() {
    return mState;
  }

  /**
   * The subclass stores the adapter and marks it dirty. The RecyclerView receives it, or null, on
   * the next rebind.
   */
  public abstract void setAdapter(@Nullable SharedAdapter adapter);

  @Nullable
  public SharedAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentGoalCompletedAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   */
  @Deprecated
  @NonNull
  public static FragmentGoalCompletedAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and adds it to root only when
    // attachToRoot is true. The cast holds because this layout id maps to this binding type.
    return ViewDataBinding.<FragmentGoalCompletedAnimationBinding>inflateInternal(inflater, R.layout.fragment_goal_completed_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalCompletedAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   */
  @Deprecated
  @NonNull
  public static FragmentGoalCompletedAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no container layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentGoalCompletedAnimationBinding>inflateInternal(inflater, R.layout.fragment_goal_completed_animation, null, false, component);
  }

  @NonNull
  public static FragmentGoalCompletedAnimationBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the binding is looked up by
    // R.layout.fragment_goal_completed_animation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   */
  @Deprecated
  @NonNull
  public static FragmentGoalCompletedAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one, so the view hierarchy is reused
    // as it stands.
    return (FragmentGoalCompletedAnimationBinding)bind(component, view, R.layout.fragment_goal_completed_animation);
  }
}
