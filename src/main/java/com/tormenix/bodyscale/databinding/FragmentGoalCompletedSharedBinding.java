/*
 * Declares the typed binding for the fragment_goal_completed_shared layout. It exposes the
 * layout's views as final fields and holds the bound GoalCompletedViewModel. Its static inflate
 * and bind methods are the entry points for creating an instance. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its twin, which hands this layout id
 * to ViewDataBinding. A subclass supplies setState and the code that copies view-model values into
 * the views, so callers create a binding through these factories and then call setState.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel;

public abstract class FragmentGoalCompletedSharedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goalCompleteDaysTv;

  @NonNull
  public final Barrier goalCompleteShareChartBarrier;

  @NonNull
  public final ConstraintLayout goalCompleteShareDiffValueCl;

  @NonNull
  public final AppCompatTextView goalCompleteShareDiffValueTv;

  @NonNull
  public final AppCompatTextView goalCompletedChangeTitleTv;

  @NonNull
  public final AppCompatTextView goalCompletedChangeValueTv;

  @NonNull
  public final AppCompatTextView goalCompletedEndTitleTv;

  @NonNull
  public final AppCompatTextView goalCompletedEndValueTv;

  @NonNull
  public final ConstraintLayout goalCompletedSharedBottomCl;

  @NonNull
  public final ConstraintLayout goalCompletedSharedTopCl;

  @NonNull
  public final AppCompatTextView goalCompletedStartTitleTv;

  @NonNull
  public final AppCompatTextView goalCompletedStartValueTv;

  /**
   * Wraps a ViewStub, so the real view and its nested binding exist only after the stub is
   * inflated; check isInflated before reaching into it.
   */
  @NonNull
  public final ViewStubProxy goalShareDeclineView;

  /**
   * Same lazy wrapper as goalShareDeclineView, for the other stub in the layout.
   */
  @NonNull
  public final ViewStubProxy goalShareUpView;

  /**
   * Last value passed to setState, returned by getState and read by the subclass on each rebind;
   * null until setState runs.
   */
  @Bindable
  protected GoalCompletedViewModel mState;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored in the final field of the same name, so the argument order must match the subclass's
   * call.
   */
  protected FragmentGoalCompletedSharedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goalCompleteDaysTv, Barrier goalCompleteShareChartBarrier,
      ConstraintLayout goalCompleteShareDiffValueCl, AppCompatTextView goalCompleteShareDiffValueTv,
      AppCompatTextView goalCompletedChangeTitleTv, AppCompatTextView goalCompletedChangeValueTv,
      AppCompatTextView goalCompletedEndTitleTv, AppCompatTextView goalCompletedEndValueTv,
      ConstraintLayout goalCompletedSharedBottomCl, ConstraintLayout goalCompletedSharedTopCl,
      AppCompatTextView goalCompletedStartTitleTv, AppCompatTextView goalCompletedStartValueTv,
      ViewStubProxy goalShareDeclineView, ViewStubProxy goalShareUpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalCompleteDaysTv = goalCompleteDaysTv;
    this.goalCompleteShareChartBarrier = goalCompleteShareChartBarrier;
    this.goalCompleteShareDiffValueCl = goalCompleteShareDiffValueCl;
    this.goalCompleteShareDiffValueTv = goalCompleteShareDiffValueTv;
    this.goalCompletedChangeTitleTv = goalCompletedChangeTitleTv;
    this.goalCompletedChangeValueTv = goalCompletedChangeValueTv;
    this.goalCompletedEndTitleTv = goalCompletedEndTitleTv;
    this.goalCompletedEndValueTv = goalCompletedEndValueTv;
    this.goalCompletedSharedBottomCl = goalCompletedSharedBottomCl;
    this.goalCompletedSharedTopCl = goalCompletedSharedTopCl;
    this.goalCompletedStartTitleTv = goalCompletedStartTitleTv;
    this.goalCompletedStartValueTv = goalCompletedStartValueTv;
    this.goalShareDeclineView = goalShareDeclineView;
    this.goalShareUpView = goalShareUpView;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the views refresh on the
   * next rebind.
   */
  public abstract void setState(@Nullable GoalCompletedViewModel state);

  @Nullable
  public GoalCompletedViewModel getState() {
    return mState;
  }

  @NonNull
  public static FragmentGoalCompletedSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalCompletedSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root only when attachToRoot is true,
    // and returns the binding mapped to the layout id.
    return ViewDataBinding.<FragmentGoalCompletedSharedBinding>inflateInternal(
        inflater, com.tormenix.bodyscale.R.layout.fragment_goal_completed_shared, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalCompletedSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; see the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalCompletedSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated unattached and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentGoalCompletedSharedBinding>inflateInternal(
        inflater, com.tormenix.bodyscale.R.layout.fragment_goal_completed_shared, null, false, component);
  }

  @NonNull
  public static FragmentGoalCompletedSharedBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalCompletedSharedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating; the view must come from this layout for the
    // cast to hold.
    return (FragmentGoalCompletedSharedBinding)bind(component, view, com.tormenix.bodyscale.R.layout.fragment_goal_completed_shared);
  }
}
