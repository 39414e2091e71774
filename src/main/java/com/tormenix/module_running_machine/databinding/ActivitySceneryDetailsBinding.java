/*
 * Exposes the views of the activity_scenery_details layout as public final fields and supplies
 * static factories that either inflate that layout or attach to an already inflated view tree.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.activity_scenery_details. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so both paths produce the same binding
 * type. Fields are set once in the constructor and never reassigned, so a caller may keep
 * references to them for as long as it holds the binding.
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
 * Binding for activity_scenery_details (written from the views its users look up).
 */
public abstract class ActivitySceneryDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsBottomCl;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsCompleteCl;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sceneryDetailsCompleteRv;

    @NonNull
    public final android.widget.TextView sceneryDetailsCompleteTv;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsDataCl;

    @NonNull
    public final android.widget.TextView sceneryDetailsDownload;

    @NonNull
    public final android.widget.TextView sceneryDetailsGradient;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsGradientCl;

    @NonNull
    public final android.widget.TextView sceneryDetailsIntroduce;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsIntroduceCl;

    @NonNull
    public final android.widget.TextView sceneryDetailsIntroduceTv;

    @NonNull
    public final com.tormenix.module_running_machine.view.RoundImageView sceneryDetailsIv;

    @NonNull
    public final android.widget.TextView sceneryDetailsLeftTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sceneryDetailsRv;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsTimeCl;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sceneryDetailsTimeRv;

    @NonNull
    public final android.widget.TextView sceneryDetailsTimeTv;

    @NonNull
    public final android.widget.TextView sceneryDetailsTitle;

    /**
     * Holds a nested binding for the included title layout rather than a plain View; the title's
     * own views are reached through that binding's fields.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding sceneryDetailsTitleBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsTopCl;

    /**
     * After the three superclass arguments the twenty views arrive in field order; eight
     * TextViews, seven ConstraintLayouts and three RecyclerViews share types, so swapping two of
     * the same type would still compile but wire the wrong view to a field.
     */
    protected ActivitySceneryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsBottomCl, androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsCompleteCl, androidx.recyclerview.widget.RecyclerView sceneryDetailsCompleteRv, android.widget.TextView sceneryDetailsCompleteTv, androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsDataCl, android.widget.TextView sceneryDetailsDownload, android.widget.TextView sceneryDetailsGradient, androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsGradientCl, android.widget.TextView sceneryDetailsIntroduce, androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsIntroduceCl, android.widget.TextView sceneryDetailsIntroduceTv, com.tormenix.module_running_machine.view.RoundImageView sceneryDetailsIv, android.widget.TextView sceneryDetailsLeftTitle, androidx.recyclerview.widget.RecyclerView sceneryDetailsRv, androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsTimeCl, androidx.recyclerview.widget.RecyclerView sceneryDetailsTimeRv, android.widget.TextView sceneryDetailsTimeTv, android.widget.TextView sceneryDetailsTitle, com.tormenix.module_running_machine.databinding.IncludeTitleBinding sceneryDetailsTitleBar, androidx.constraintlayout.widget.ConstraintLayout sceneryDetailsTopCl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sceneryDetailsBottomCl = sceneryDetailsBottomCl;
        this.sceneryDetailsCompleteCl = sceneryDetailsCompleteCl;
        this.sceneryDetailsCompleteRv = sceneryDetailsCompleteRv;
        this.sceneryDetailsCompleteTv = sceneryDetailsCompleteTv;
        this.sceneryDetailsDataCl = sceneryDetailsDataCl;
        this.sceneryDetailsDownload = sceneryDetailsDownload;
        this.sceneryDetailsGradient = sceneryDetailsGradient;
        this.sceneryDetailsGradientCl = sceneryDetailsGradientCl;
        this.sceneryDetailsIntroduce = sceneryDetailsIntroduce;
        this.sceneryDetailsIntroduceCl = sceneryDetailsIntroduceCl;
        this.sceneryDetailsIntroduceTv = sceneryDetailsIntroduceTv;
        this.sceneryDetailsIv = sceneryDetailsIv;
        this.sceneryDetailsLeftTitle = sceneryDetailsLeftTitle;
        this.sceneryDetailsRv = sceneryDetailsRv;
        this.sceneryDetailsTimeCl = sceneryDetailsTimeCl;
        this.sceneryDetailsTimeRv = sceneryDetailsTimeRv;
        this.sceneryDetailsTimeTv = sceneryDetailsTimeTv;
        this.sceneryDetailsTitle = sceneryDetailsTitle;
        this.sceneryDetailsTitleBar = sceneryDetailsTitleBar;
        this.sceneryDetailsTopCl = sceneryDetailsTopCl;
    }

    /**
     * The inflated tree is added to root only when attachToRoot is true and root is non-null; with
     * a null root, attachToRoot has no effect.
     */
    @NonNull
    public static ActivitySceneryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual inflation: inflateInternal inflates R.layout.activity_scenery_details and
     * returns the binding for its root, typed through the explicit type argument.
     */
    @NonNull
    @Deprecated
    public static ActivitySceneryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySceneryDetailsBinding>inflateInternal(inflater, R.layout.activity_scenery_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the caller must attach getRoot() itself, for example with setContentView.
     */
    @NonNull
    public static ActivitySceneryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument overload with root fixed to null and attachToRoot fixed to false.
     */
    @NonNull
    @Deprecated
    public static ActivitySceneryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySceneryDetailsBinding>inflateInternal(inflater, R.layout.activity_scenery_details, null, false, component);
    }

    /**
     * For a view already inflated from activity_scenery_details, returns its binding using the
     * default component.
     */
    public static ActivitySceneryDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id; the cast holds only when
     * view was inflated from activity_scenery_details.
     */
    @Deprecated
    public static ActivitySceneryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySceneryDetailsBinding)bind(component, view, R.layout.activity_scenery_details);
    }
}
