/*
 * Declares the binding contract for the activity_baby_user_history layout: it exposes the three
 * views the layout marks, holds the config, view model, adapter and mode variables, and offers
 * static inflate and bind factories. Getters return the protected fields directly, while setters
 * are abstract so the concrete subclass can store each value and schedule its own rebind. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.activity_baby_user_history, so the
 * instance returned is the subclass mapped to that layout.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.babymode.adapter.BodyScalesBabyHistoryAdapter;
import com.tormenix.bodyscale.ui.history.activity.BabyUserHistoryActivity;
import com.tormenix.bodyscale.ui.history.viewModel.BabyUserHistoryViewModel;
import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.module.enums.ModeState;

public abstract class ActivityBabyUserHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView measureUserHistoryDataFunctionTv;
    @NonNull
    public final RecyclerView measureUserHistoryDataRv;
    @NonNull
    public final IncludeMultipleTitleBinding measureUserHistoryTitleBar;
    /**
     * Protected so subclass setters can write them; each getter returns whatever was last set, or
     * null before that.
     */
    @Bindable
    protected BabyUserHistoryActivity.BabyUserHistoryConfig mConfig;
    @Bindable
    protected BabyUserHistoryViewModel mState;
    @Bindable
    protected BodyScalesBabyHistoryAdapter mAdapter;
    @Bindable
    protected ModeState mModeState;

    protected ActivityBabyUserHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView measureUserHistoryDataFunctionTv, RecyclerView measureUserHistoryDataRv,
            IncludeMultipleTitleBinding measureUserHistoryTitleBar) {
        // _localFieldCount is the number of observed fields the subclass tracks, passed on so the
        // base class can size its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.measureUserHistoryDataFunctionTv = measureUserHistoryDataFunctionTv;
        this.measureUserHistoryDataRv = measureUserHistoryDataRv;
        this.measureUserHistoryTitleBar = measureUserHistoryTitleBar;
    }

    public abstract void setConfig(@Nullable BabyUserHistoryActivity.BabyUserHistoryConfig config);
    @Nullable
    public BabyUserHistoryViewModel getState() {
        return mState;
    }
    public abstract void setState(@Nullable BabyUserHistoryViewModel state);
    @Nullable
    public BabyUserHistoryActivity.BabyUserHistoryConfig getConfig() {
        return mConfig;
    }
    @Nullable
    public BodyScalesBabyHistoryAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable BodyScalesBabyHistoryAdapter adapter);
    @Nullable
    public ModeState getModeState() {
        return mModeState;
    }
    public abstract void setModeState(@Nullable ModeState ModeState);
    @NonNull
    public static ActivityBabyUserHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBabyUserHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBabyUserHistoryBinding>inflateInternal(inflater, R.layout.activity_baby_user_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBabyUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBabyUserHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityBabyUserHistoryBinding>inflateInternal(inflater, R.layout.activity_baby_user_history, null, false, component);
    }
    @NonNull
    public static ActivityBabyUserHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBabyUserHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from activity_baby_user_history for the
        // cast to succeed.
        return (ActivityBabyUserHistoryBinding)bind(component, view, R.layout.activity_baby_user_history);
    }
}
