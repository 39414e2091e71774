/*
 * Declares the binding contract for the layout fragment_goal_completed. Its final fields hold the
 * views found in that layout, three bindable variables (config, state, adapter) feed the layout's
 * expressions, and static factories inflate or attach the layout. The constructor receives every
 * view already resolved by a concrete subclass. That subclass also implements the abstract
 * setters, which store a variable and schedule a rebind. Callers create the binding through
 * inflate or bind and then call the setters; the getters only return what was last stored.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel;
import com.tormenix.common.databinding.IncludeRightSecondIconTitleBinding;
import com.tormenix.common.view.GeneralStateButton;

/**
 * Abstract so the subclass that implements the setters owns the dirty-flag bookkeeping and the
 * evaluation of binding expressions; callers can hold references of this type.
 */
public abstract class FragmentGoalCompletedBinding extends ViewDataBinding {

    @NonNull
    public final Barrier goalCompleteChartBarrier;

    @NonNull
    public final AppCompatTextView goalCompleteDaysTv;

    @NonNull
    public final ConstraintLayout goalCompleteDiffValueCl;

    @NonNull
    public final AppCompatTextView goalCompleteDiffValueTv;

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

    @Bindable
    protected GoalCompletedFragment.GoalCompletedConfig mConfig;

    /**
     * Source of the LiveData read for the titles and detail values; while it is null, every text
     * bound from it receives null.
     */
    @Bindable
    protected GoalCompletedViewModel mState;

    /**
     * Adapter for the RecyclerView; it is stored here and applied on the next binding pass, not at
     * once.
     */
    @Bindable
    protected SharedAdapter mAdapter;
    /**
     * Wraps a ViewStub, so the view behind it exists only after the stub is inflated; until then
     * getBinding on the proxy returns null.
     */
    @NonNull
    public final ViewStubProxy goalCompleteDeclineView;
    @NonNull
    public final ViewStubProxy goalCompleteUpView;
    /**
     * Binding of an included layout rather than a plain view; its own variables, such as the title
     * bean, are set through it.
     */
    @NonNull
    public final IncludeRightSecondIconTitleBinding goalCompletedTitleBar;
    @NonNull
    public final View goalCompletedTopView;
    @NonNull
    public final RecyclerView goalDetailsSharedRv;

    /**
     * Each view argument is assigned unchanged to its matching final field, so a subclass must
     * pass views in exactly this parameter order; _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass will register.
     */
    protected FragmentGoalCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Barrier goalCompleteChartBarrier, AppCompatTextView goalCompleteDaysTv,
                                           ViewStubProxy goalCompleteDeclineView,
                                           ConstraintLayout goalCompleteDiffValueCl,
                                           AppCompatTextView goalCompleteDiffValueTv,
                                           ViewStubProxy goalCompleteUpView, AppCompatTextView goalCompletedBottomTv,
                                           AppCompatTextView goalCompletedChangeTitleTv,
                                           AppCompatTextView goalCompletedChangeValueTv,
                                           AppCompatTextView goalCompletedEndTitleTv,
                                           AppCompatTextView goalCompletedEndValueTv,
                                           NestedScrollView goalCompletedNsv,
                                           GeneralStateButton goalCompletedSetGoalBtn,
                                           AppCompatTextView goalCompletedStartTitleTv,
                                           AppCompatTextView goalCompletedStartValueTv,
                                           IncludeRightSecondIconTitleBinding goalCompletedTitleBar,
                                           View goalCompletedTopView, RecyclerView goalDetailsSharedRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goalCompleteChartBarrier = goalCompleteChartBarrier;
        this.goalCompleteDaysTv = goalCompleteDaysTv;
        this.goalCompleteDeclineView = goalCompleteDeclineView;
        this.goalCompleteDiffValueCl = goalCompleteDiffValueCl;
        this.goalCompleteDiffValueTv = goalCompleteDiffValueTv;
        this.goalCompleteUpView = goalCompleteUpView;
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
     * Implementations store the value in mConfig, mark it dirty and request a rebind, so the views
     * change on the next binding pass rather than during this call.
     */
    public abstract void setConfig(@Nullable GoalCompletedFragment.GoalCompletedConfig config);

    @Nullable
    public GoalCompletedFragment.GoalCompletedConfig getConfig() {
        return mConfig;
    }

    public abstract void setState(@Nullable GoalCompletedViewModel state);

    @Nullable
    public GoalCompletedViewModel getState() {
        return mState;
    }

    public abstract void setAdapter(@Nullable SharedAdapter adapter);

    @Nullable
    public SharedAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentGoalCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_goal_completed through ViewDataBinding.inflateInternal with the
     * given component and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentGoalCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentGoalCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goal_completed, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static FragmentGoalCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoalCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentGoalCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goal_completed, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout, instead of
     * inflating a new one.
     */
    public static FragmentGoalCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoalCompletedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentGoalCompletedBinding) bind(bindingComponent, view, R.layout.fragment_goal_completed);
    }
}
