/*
 * Declares the typed binding for the goal-setting process layout. It exposes the fragment
 * container view and holds two bindable variables, a process config and a view model, whose
 * setters the implementing subclass provides. Every inflate and bind overload resolves through
 * ViewDataBinding with the activity_goal_setting_process layout, so callers get the subclass
 * registered for that layout and then set state and config on it.
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.R;
import com.tormenix.module_goal.activity.GoalSettingProcessActivity;
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel;

public abstract class ActivityGoalSettingProcessBinding extends ViewDataBinding {
    /**
     * Taken from the mapped view array at construction and never reassigned, so it is usable for
     * the binding's whole life.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView goalSettingCarFragment;

    protected ActivityGoalSettingProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView goalSettingCarFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goalSettingCarFragment = goalSettingCarFragment;
    }

    /**
     * Implementations must store the model in mState and request a rebind; null is accepted.
     */
    public abstract void setState(@Nullable GoalSettingProcessViewModel state);

    @Nullable
    public GoalSettingProcessViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable GoalSettingProcessActivity.GoalSettingProcessConfig config);

    @Nullable
    public GoalSettingProcessActivity.GoalSettingProcessConfig getConfig() {
        return mConfig;
    }

    /**
     * Written by the subclass setters and read on each binding pass; the getters return them as
     * they are, so both are null until set.
     */
    @Bindable
    protected GoalSettingProcessActivity.GoalSettingProcessConfig mConfig;
    @Bindable
    protected GoalSettingProcessViewModel mState;

    @NonNull
    public static ActivityGoalSettingProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoalSettingProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoalSettingProcessBinding>inflateInternal(inflater, R.layout.activity_goal_setting_process, root, attachToRoot, component);
    }

    /**
     * Variant without a parent: it inflates with a null root and attachToRoot false, so the caller
     * must add the returned root view itself.
     */
    @NonNull
    public static ActivityGoalSettingProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoalSettingProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoalSettingProcessBinding>inflateInternal(inflater, com.tormenix.module_goal.R.layout.activity_goal_setting_process, null, false, component);
    }

    /**
     * The view must have been inflated from activity_goal_setting_process for the cast to hold.
     */
    public static ActivityGoalSettingProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoalSettingProcessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoalSettingProcessBinding)bind(component, view, com.tormenix.module_goal.R.layout.activity_goal_setting_process);
    }
}
