/*
 * Exposes the included title bar of activity_start_rank_list as a nested binding and holds a
 * StartRankListViewModel variable, with static factories that inflate the layout or bind an
 * existing view. The view model is kept in a protected @Bindable field, read through getViewModel
 * and written through the abstract setViewModel that the concrete class implements. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind,
 * both with R.layout.activity_start_rank_list.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for activity_start_rank_list (written from the views its users look up).
 */
public abstract class ActivityStartRankListBinding extends ViewDataBinding {

    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding startRankListTb;

    /**
     * Null until setViewModel is called; getViewModel returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected com.tormenix.module_running_machine.ui.home.rank.viewmodel.StartRankListViewModel mViewModel;

    protected ActivityStartRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.module_running_machine.databinding.IncludeTitleBinding startRankListTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startRankListTb = startRankListTb;
    }

    /**
     * Implemented by the concrete binding; a setVariable call with the viewModel id also lands
     * here.
     */
    public abstract void setViewModel(@Nullable com.tormenix.module_running_machine.ui.home.rank.viewmodel.StartRankListViewModel viewModel);

    @Nullable
    public com.tormenix.module_running_machine.ui.home.rank.viewmodel.StartRankListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The inflated tree is attached to root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static ActivityStartRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStartRankListBinding>inflateInternal(inflater, R.layout.activity_start_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStartRankListBinding>inflateInternal(inflater, R.layout.activity_start_rank_list, null, false, component);
    }

    public static ActivityStartRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartRankListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStartRankListBinding)bind(component, view, R.layout.activity_start_rank_list);
    }
}
