/*
 * Declares the typed view holder for the procedure layout: its included title bar, a tab strip and
 * a ViewPager2, each held in a final field. Static factories either inflate
 * R.layout.activity_procedure through inflateInternal or wrap an existing root through bind. The
 * overloads without a component only supply DataBindingUtil's default component and defer to the
 * deprecated ones, where both paths end. Callers receive the concrete subclass that the base class
 * builds for this layout id.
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
 * Binding for activity_procedure (written from the views its users look up).
 */
public abstract class ActivityProcedureBinding extends ViewDataBinding {

    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding procedureTitleBar;

    /**
     * Tab strip found by the id procedure_tl; this type does not connect it to the pager.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout procedureTl;

    /**
     * Pager found by the id procedure_vp2; no adapter is set in this type.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 procedureVp2;

    /**
     * Fields are assigned from the subclass's super call and are final, so they stay fixed for the
     * binding's life.
     */
    protected ActivityProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.module_running_machine.databinding.IncludeTitleBinding procedureTitleBar, com.google.android.material.tabs.TabLayout procedureTl, androidx.viewpager2.widget.ViewPager2 procedureVp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.procedureTitleBar = procedureTitleBar;
        this.procedureTl = procedureTl;
        this.procedureVp2 = procedureVp2;
    }

    @NonNull
    public static ActivityProcedureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProcedureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated views to root; false only borrows root's layout
        // params.
        return ViewDataBinding.<ActivityProcedureBinding>inflateInternal(inflater, R.layout.activity_procedure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProcedureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProcedureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no layout params until it is attached.
        return ViewDataBinding.<ActivityProcedureBinding>inflateInternal(inflater, R.layout.activity_procedure, null, false, component);
    }

    public static ActivityProcedureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProcedureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which concrete binding to build over view; the cast
        // relies on it matching this layout.
        return (ActivityProcedureBinding)bind(component, view, R.layout.activity_procedure);
    }
}
