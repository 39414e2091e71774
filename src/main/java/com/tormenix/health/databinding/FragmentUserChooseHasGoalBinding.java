/*
 * Gives typed access to the views of the fragment_user_choose_has_goal layout and holds two
 * bindable variables for it: a view model and an adapter. Callers get an instance through inflate
 * or bind. Both resolve the layout resource, fall back to the default binding component when none
 * is given, and then hand off to ViewDataBinding. The concrete subclass receives the views it has
 * already located through the protected constructor. It also implements the abstract setters and
 * so decides how assigning a variable schedules a rebind, while the getters just return the
 * protected fields.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.login.GenderSelectAdapter;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserChooseHasWeightTargetViewModel;

public abstract class FragmentUserChooseHasGoalBinding extends ViewDataBinding {
  /**
   * Located in the inflated hierarchy and cast by the subclass; it is final, so it refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final RecyclerView rcyGoal;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigned by the subclass's setState; getState returns whatever was last stored, null included.
   */
  @Bindable
  protected UserChooseHasWeightTargetViewModel mState;

  /**
   * Assigned by the subclass's setAdapter and read back unchanged by getAdapter.
   */
  @Bindable
  protected GenderSelectAdapter mAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the remaining
   * arguments are views the subclass has already pulled out of the hierarchy.
   */
  protected FragmentUserChooseHasGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyGoal, TextView tvSubTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyGoal = rcyGoal;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
  }

  public abstract void setState(@Nullable UserChooseHasWeightTargetViewModel state);

  @Nullable
  public UserChooseHasWeightTargetViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable GenderSelectAdapter adapter);

  @Nullable
  public GenderSelectAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserChooseHasGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserChooseHasGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserChooseHasGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; attachToRoot true adds the new view to root, false leaves
    // it detached.
    return ViewDataBinding.<FragmentUserChooseHasGoalBinding>inflateInternal(inflater, R.layout.fragment_user_choose_has_goal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserChooseHasGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserChooseHasGoalBinding>inflateInternal(inflater, R.layout.fragment_user_choose_has_goal, null, false, component);
  }

  /**
   * Expects a view that was inflated from this same layout, because the result is cast to this
   * binding type.
   */
  public static FragmentUserChooseHasGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserChooseHasGoalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserChooseHasGoalBinding)bind(component, view, R.layout.fragment_user_choose_has_goal);
  }
}
