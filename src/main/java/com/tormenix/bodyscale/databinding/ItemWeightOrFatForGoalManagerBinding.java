/*
 * Declares the typed binding for the item_weight_or_fat_for_goal_manager layout. It exposes three
 * view stub proxies for sections that are inflated later, and it holds four bindable variables:
 * progress bar colours, milestone data, page data and an edit click listener. Their setters are
 * left abstract for a concrete subclass to fill in. The static inflate and bind methods pass the
 * layout id to the data binding library, which builds the concrete binding and returns it cast to
 * this type. The getters return the last value a setter stored, so they give null until something
 * is set.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData;
import com.tormenix.common.view.HorizontalProgressBarStyleData;
import com.tormenix.common.view.MilestoneViewData;

public abstract class ItemWeightOrFatForGoalManagerBinding extends ViewDataBinding {
  /**
   * A stub's inner binding exists only after the stub has been inflated, so code must check
   * isInflated or a non-null getBinding before reaching into it.
   */
  @NonNull
  public final ViewStubProxy goalProgressVs;

  @NonNull
  public final ViewStubProxy keepWeightProgressVs;

  @NonNull
  public final ViewStubProxy milestoneVs;

  @Bindable
  protected HorizontalProgressBarStyleData mGoalProgressColors;

  @Bindable
  protected MilestoneViewData mMilestoneViewData;

  @Bindable
  protected GoalManagerPageCommonData mData;

  @Bindable
  protected View.OnClickListener mEditListener;

  /**
   * The subclass builds the stub proxies and passes them in; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ItemWeightOrFatForGoalManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy goalProgressVs, ViewStubProxy keepWeightProgressVs,
      ViewStubProxy milestoneVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalProgressVs = goalProgressVs;
    this.keepWeightProgressVs = keepWeightProgressVs;
    this.milestoneVs = milestoneVs;
  }

  public abstract void setGoalProgressColors(
      @Nullable HorizontalProgressBarStyleData goalProgressColors);

  @Nullable
  public HorizontalProgressBarStyleData getGoalProgressColors() {
    return mGoalProgressColors;
  }

  public abstract void setMilestoneViewData(@Nullable MilestoneViewData milestoneViewData);

  @Nullable
  public MilestoneViewData getMilestoneViewData() {
    return mMilestoneViewData;
  }

  public abstract void setData(@Nullable GoalManagerPageCommonData data);

  @Nullable
  public GoalManagerPageCommonData getData() {
    return mData;
  }

  public abstract void setEditListener(@Nullable View.OnClickListener editListener);

  @Nullable
  public View.OnClickListener getEditListener() {
    return mEditListener;
  }

  @NonNull
  public static ItemWeightOrFatForGoalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
    // adapters registered on that default component apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightOrFatForGoalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, with the same meaning as
    // LayoutInflater.inflate: when attachToRoot is true the new views are added to root at once.
    return ViewDataBinding.<ItemWeightOrFatForGoalManagerBinding>inflateInternal(inflater, R.layout.item_weight_or_fat_for_goal_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightOrFatForGoalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightOrFatForGoalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemWeightOrFatForGoalManagerBinding>inflateInternal(inflater, R.layout.item_weight_or_fat_for_goal_manager, null, false, component);
  }

  public static ItemWeightOrFatForGoalManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeightOrFatForGoalManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the concrete binding from the layout id, so the view passed in must have
    // been inflated from item_weight_or_fat_for_goal_manager.
    return (ItemWeightOrFatForGoalManagerBinding)bind(component, view, R.layout.item_weight_or_fat_for_goal_manager);
  }
}
