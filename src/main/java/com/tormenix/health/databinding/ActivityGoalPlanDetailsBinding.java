/*
 * Base type for the goal-plan-details data binding. It exposes the header, title, save button and
 * back image, plus the nested binding of the included top view, as final fields the constructor
 * sets once. Two bindable variables, the detail view model and the activity's config, are read
 * through getters and written only through abstract setters that a concrete subclass supplies. The
 * static inflate and bind methods resolve R.layout.activity_goal_plan_details through
 * ViewDataBinding and use DataBindingUtil's default component unless a deprecated overload passes
 * one.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.ScrollBottomStateButton;
import com.tormenix.health.R;
import com.tormenix.module_goal.databinding.IncludeGoalPlanTopViewBinding;

/**
 * Base binding for activity_goal_plan_details: the views with ids, the included goal plan top
 * view, and the state (CaloriesGoalsPlanDetailViewModel) and config variables.
 */
public abstract class ActivityGoalPlanDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ScrollBottomStateButton goalPlanDetailsSaveBtn;

    @NonNull
    public final AppCompatTextView goalPlanDetailsTitleTv;

    /**
     * This field is a whole binding rather than a view. The included layout's views are reached
     * through its own fields, and its root through goalPlanDetailsTopView.getRoot().
     */
    @NonNull
    public final IncludeGoalPlanTopViewBinding goalPlanDetailsTopView;

    @NonNull
    public final AppCompatImageView imgBack;

    /**
     * Null until setState, or a matching setVariable, is called. getState returns it as is.
     */
    @Bindable
    protected com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailViewModel mState;

    /**
     * Independent of mState. getConfig returns null until setConfig is called.
     */
    @Bindable
    protected com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailActivity.CaloriesGoalsPlanDetailConfig mConfig;

    /**
     * The subclass passes views it has already located, so the fields are never looked up again.
     * _localFieldCount sizes the table of observables the subclass may watch.
     */
    protected ActivityGoalPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTop, ScrollBottomStateButton goalPlanDetailsSaveBtn,
            AppCompatTextView goalPlanDetailsTitleTv, IncludeGoalPlanTopViewBinding goalPlanDetailsTopView,
            AppCompatImageView imgBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.goalPlanDetailsSaveBtn = goalPlanDetailsSaveBtn;
        this.goalPlanDetailsTitleTv = goalPlanDetailsTitleTv;
        this.goalPlanDetailsTopView = goalPlanDetailsTopView;
        this.imgBack = imgBack;
    }

    /**
     * Implementations store the value in mState and may schedule a rebind. This base class does
     * neither.
     */
    public abstract void setState(@Nullable com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailViewModel state);

    @Nullable
    public com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailViewModel getState() {
        return mState;
    }

    /**
     * Same contract as setState, applied to mConfig.
     */
    public abstract void setConfig(@Nullable com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailActivity.CaloriesGoalsPlanDetailConfig config);

    @Nullable
    public com.tormenix.health.ui.activitys.CaloriesGoalsPlanDetailActivity.CaloriesGoalsPlanDetailConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static ActivityGoalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete type returned is the one registered for this layout id, not this abstract
        // class.
        return ViewDataBinding.<ActivityGoalPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_goal_plan_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent-specific layout params are built for the root.
        return ViewDataBinding.<ActivityGoalPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_goal_plan_details, null, false, component);
    }

    public static ActivityGoalPlanDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoalPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The cast assumes the binding found for it
        // belongs to this type.
        return (ActivityGoalPlanDetailsBinding)bind(component, view, R.layout.activity_goal_plan_details);
    }
}
