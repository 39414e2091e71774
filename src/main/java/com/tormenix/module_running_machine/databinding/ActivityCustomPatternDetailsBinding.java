/*
 * Declares typed handles to the views of the custom-pattern-details screen, plus factories that
 * produce them. Each public final field holds one view or nested include binding and is assigned
 * once in the protected constructor, which a subclass calls after mapping the layout. The inflate
 * overloads build a new tree from R.layout.activity_custom_pattern_details, and the bind overloads
 * wrap a tree that already exists. Every overload without a component argument passes
 * DataBindingUtil's default component on to its deprecated twin.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ActivityCustomPatternDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout customPatternDetailsBottomCl;
    @NonNull
    public final android.widget.TextView customPatternDetailsCalTv;
    @NonNull
    public final android.widget.TextView customPatternDetailsCustomNameTv;
    @NonNull
    public final android.widget.TextView customPatternDetailsLeftTitle;
    /**
     * The divider is exposed as its own binding, so its contents are reached through that
     * binding's fields rather than as a raw View.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding customPatternDetailsLine;
    @NonNull
    public final android.widget.TextView customPatternDetailsMileageTv;
    @NonNull
    public final android.widget.TextView customPatternDetailsMinuteTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView customPatternDetailsRv;
    @NonNull
    public final android.widget.TextView customPatternDetailsStartMovementTv;
    /**
     * This is the included title layout's binding. The subclass registers it as a contained
     * binding so that rebinds reach it.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding customPatternDetailsTitleBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout customPatternDetailsTopCl;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
     * the title bar alone.
     */
    protected ActivityCustomPatternDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout customPatternDetailsBottomCl
        , android.widget.TextView customPatternDetailsCalTv
        , android.widget.TextView customPatternDetailsCustomNameTv
        , android.widget.TextView customPatternDetailsLeftTitle
        , com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding customPatternDetailsLine
        , android.widget.TextView customPatternDetailsMileageTv
        , android.widget.TextView customPatternDetailsMinuteTv
        , androidx.recyclerview.widget.RecyclerView customPatternDetailsRv
        , android.widget.TextView customPatternDetailsStartMovementTv
        , com.tormenix.module_running_machine.databinding.IncludeTitleBinding customPatternDetailsTitleBar
        , androidx.constraintlayout.widget.ConstraintLayout customPatternDetailsTopCl
    ) {
        // The base class is set up first so the field assignments below land on an initialized
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.customPatternDetailsBottomCl = customPatternDetailsBottomCl;
        this.customPatternDetailsCalTv = customPatternDetailsCalTv;
        this.customPatternDetailsCustomNameTv = customPatternDetailsCustomNameTv;
        this.customPatternDetailsLeftTitle = customPatternDetailsLeftTitle;
        this.customPatternDetailsLine = customPatternDetailsLine;
        this.customPatternDetailsMileageTv = customPatternDetailsMileageTv;
        this.customPatternDetailsMinuteTv = customPatternDetailsMinuteTv;
        this.customPatternDetailsRv = customPatternDetailsRv;
        this.customPatternDetailsStartMovementTv = customPatternDetailsStartMovementTv;
        this.customPatternDetailsTitleBar = customPatternDetailsTitleBar;
        this.customPatternDetailsTopCl = customPatternDetailsTopCl;
    }
    @NonNull
    public static ActivityCustomPatternDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever the app set globally through DataBindingUtil, and it
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomPatternDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding built for it.
        return (ActivityCustomPatternDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_pattern_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomPatternDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The result is a detached tree: it has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomPatternDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCustomPatternDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_pattern_details, null, false, component);
    }
    /**
     * This is for a view that was inflated without this class, for example by a plain
     * LayoutInflater call.
     */
    public static ActivityCustomPatternDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomPatternDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of activity_custom_pattern_details, because the layout ID
        // tells bind which binding to build over it.
        return (ActivityCustomPatternDetailsBinding)bind(component, view, R.layout.activity_custom_pattern_details);
    }
}
