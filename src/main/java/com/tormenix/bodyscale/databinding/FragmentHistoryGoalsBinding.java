/*
 * Declares the typed binding for the fragment_history_goals layout. It exposes the empty-state
 * image and text, the RecyclerView and the nested title-bar binding, and holds three bindable
 * variables: a config, an adapter and a view model. Each variable has a getter here and an
 * abstract setter that a subclass implements. The static inflate and bind overloads supply this
 * layout id and, when no component is given, DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.refactor.ui.adapter.goal.HistoryGoalsAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.HistoryGoalsFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentHistoryGoalsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView historyGoalsEmptyIv;

  @NonNull
  public final AppCompatTextView historyGoalsEmptyView;

  @NonNull
  public final RecyclerView historyGoalsRv;

  /**
   * A nested binding rather than a View; the title bar's views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final PageTitleSecondLevelBinding historyGoalsTitleBar;

  /**
   * Null until setConfig runs; the same holds for the adapter and state fields below.
   */
  @Bindable
  protected HistoryGoalsFragment.HistoryGoalsConfig mConfig;

  @Bindable
  protected HistoryGoalsAdapter mAdapter;

  @Bindable
  protected HistoryGoalsViewModel mState;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four views are stored in the fields of
   * the same name.
   */
  protected FragmentHistoryGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView historyGoalsEmptyIv, AppCompatTextView historyGoalsEmptyView,
      RecyclerView historyGoalsRv, PageTitleSecondLevelBinding historyGoalsTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyGoalsEmptyIv = historyGoalsEmptyIv;
    this.historyGoalsEmptyView = historyGoalsEmptyView;
    this.historyGoalsRv = historyGoalsRv;
    this.historyGoalsTitleBar = historyGoalsTitleBar;
  }

  /**
   * Implemented by the subclass, like setAdapter and setState; the getters below return the stored
   * fields.
   */
  public abstract void setConfig(@Nullable HistoryGoalsFragment.HistoryGoalsConfig config);

  @Nullable
  public HistoryGoalsFragment.HistoryGoalsConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable HistoryGoalsAdapter adapter);

  @Nullable
  public HistoryGoalsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setState(@Nullable HistoryGoalsViewModel state);

  @Nullable
  public HistoryGoalsViewModel getState() {
    return mState;
  }

  @NonNull
  public static FragmentHistoryGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; see the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHistoryGoalsBinding>inflateInternal(
        inflater, com.tormenix.bodyscale.R.layout.fragment_history_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the caller must attach getRoot() to a parent.
    return ViewDataBinding.<FragmentHistoryGoalsBinding>inflateInternal(
        inflater, com.tormenix.bodyscale.R.layout.fragment_history_goals, null, false, component);
  }

  @NonNull
  public static FragmentHistoryGoalsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (FragmentHistoryGoalsBinding)bind(component, view, com.tormenix.bodyscale.R.layout.fragment_history_goals);
  }
}
