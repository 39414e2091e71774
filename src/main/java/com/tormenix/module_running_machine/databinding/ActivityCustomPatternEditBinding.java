/*
 * Declares typed handles to the views of the custom-pattern-edit screen, together with the
 * factories that create them. Each public final field holds one view or nested include binding and
 * is set once by the protected constructor. The inflate overloads build a new tree from
 * R.layout.activity_custom_pattern_edit, and the bind overloads wrap an existing one. Each
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to its deprecated twin.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ActivityCustomPatternEditBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout customPatternEditBottomCl;
    @NonNull
    public final android.widget.TextView customPatternEditLeftTitle;
    /**
     * The divider arrives already wrapped in its own binding.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding customPatternEditLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView customPatternEditRv;
    @NonNull
    public final android.widget.TextView customPatternEditSaveTv;
    /**
     * The subclass registers this binding as contained so that invalidations and rebinds reach the
     * title bar.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding customPatternEditTitleBar;
    /**
     * _localFieldCount tells the base class how many observed fields to track; the subclass passes
     * 1.
     */
    protected ActivityCustomPatternEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout customPatternEditBottomCl
        , android.widget.TextView customPatternEditLeftTitle
        , com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding customPatternEditLine
        , androidx.recyclerview.widget.RecyclerView customPatternEditRv
        , android.widget.TextView customPatternEditSaveTv
        , com.tormenix.module_running_machine.databinding.IncludeTitleBinding customPatternEditTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customPatternEditBottomCl = customPatternEditBottomCl;
        this.customPatternEditLeftTitle = customPatternEditLeftTitle;
        this.customPatternEditLine = customPatternEditLine;
        this.customPatternEditRv = customPatternEditRv;
        this.customPatternEditSaveTv = customPatternEditSaveTv;
        this.customPatternEditTitleBar = customPatternEditTitleBar;
    }
    @NonNull
    public static ActivityCustomPatternEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomPatternEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true. When it is false, root
        // can still supply layout parameters.
        return (ActivityCustomPatternEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_pattern_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomPatternEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomPatternEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The result is a detached tree, which the caller must add to a parent or set as content.
        return (ActivityCustomPatternEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_pattern_edit, null, false, component);
    }
    /**
     * This wraps a view that was inflated elsewhere, such as by an activity's own setContentView.
     */
    public static ActivityCustomPatternEditBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomPatternEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout ID selects which binding class is built over the view, so the view must be
        // this layout's root.
        return (ActivityCustomPatternEditBinding)bind(component, view, R.layout.activity_custom_pattern_edit);
    }
}
