/*
 * Typed access to activity_personal_grade_history: a mileage text, a network-error stub, a list
 * and a title bar include, all stored once by the constructor. The stub is exposed as a
 * ViewStubProxy, so its content exists only after inflation. The static inflate and bind overloads
 * resolve the layout id through ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_personal_grade_history (written from the views its users look up).
 */
public abstract class ActivityPersonalGradeHistoryBinding extends ViewDataBinding {

    /**
     * Text view from slot 1.
     */
    @NonNull
    public final android.widget.TextView personalGradeHistoryMileageTv;

    /**
     * Proxy around the stub in slot 2, not an inflated view. Check isInflated() first: after
     * inflation getViewStub() is null, and getRoot() and getBinding() hold the result.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy personalGradeHistoryNetworkError;

    /**
     * The history list from slot 3.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView personalGradeHistoryRv;

    /**
     * Binding object for the included title in slot 4. It is refreshed through this binding once
     * the subclass registers it as a child.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding personalGradeHistoryTitleBar;

    /**
     * Parameters arrive in the field order above, which matches slot order 1 to 4.
     */
    protected ActivityPersonalGradeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personalGradeHistoryMileageTv, androidx.databinding.ViewStubProxy personalGradeHistoryNetworkError, androidx.recyclerview.widget.RecyclerView personalGradeHistoryRv, com.tormenix.module_running_machine.databinding.IncludeTitleBinding personalGradeHistoryTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personalGradeHistoryMileageTv = personalGradeHistoryMileageTv;
        this.personalGradeHistoryNetworkError = personalGradeHistoryNetworkError;
        this.personalGradeHistoryRv = personalGradeHistoryRv;
        this.personalGradeHistoryTitleBar = personalGradeHistoryTitleBar;
    }

    @NonNull
    public static ActivityPersonalGradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalGradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_personal_grade_history and returns the binding for its root.
        // When attachToRoot is true, the new tree is added to root.
        return ViewDataBinding.<ActivityPersonalGradeHistoryBinding>inflateInternal(inflater, R.layout.activity_personal_grade_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalGradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalGradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives an unattached tree; the caller adds binding.getRoot() to
        // a hierarchy.
        return ViewDataBinding.<ActivityPersonalGradeHistoryBinding>inflateInternal(inflater, R.layout.activity_personal_grade_history, null, false, component);
    }

    public static ActivityPersonalGradeHistoryBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalGradeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is this layout's root, because the layout id decides
        // the binding class.
        return (ActivityPersonalGradeHistoryBinding)bind(component, view, R.layout.activity_personal_grade_history);
    }
}
