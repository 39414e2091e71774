/*
 * Holds typed references to the views of the item_custom_stage layout: two plain Views, edit and
 * delete ImageViews, four TextViews, and the binding of an included line layout. The static
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.item_custom_stage. The
 * bind overloads reach ViewDataBinding.bind with the same id. The subclass constructor fills every
 * final field once, and the included layout's views are reached through itemCustomStageLine rather
 * than directly.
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
 * Binding for item_custom_stage (written from the views its users look up).
 */
public abstract class ItemCustomStageBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View itemCustomStageBottomLine;

    @NonNull
    public final android.widget.ImageView itemCustomStageDeleteIv;

    @NonNull
    public final android.widget.ImageView itemCustomStageEditIv;

    @NonNull
    public final android.widget.TextView itemCustomStageGradientTv;

    /**
     * A nested binding, not a View: use its own fields, or getRoot(), to reach the included line's
     * views.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding itemCustomStageLine;

    @NonNull
    public final android.widget.TextView itemCustomStageMinuteTv;

    @NonNull
    public final android.widget.TextView itemCustomStageNameTv;

    @NonNull
    public final android.widget.TextView itemCustomStageSpeedTv;

    @NonNull
    public final android.view.View itemCustomStageTopLine;

    /**
     * Argument order must match the subclass's slots 1 to 9. Several arguments share a type, such
     * as the two Views and the four TextViews, so a swap would compile but wire the wrong views.
     */
    protected ItemCustomStageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemCustomStageBottomLine, android.widget.ImageView itemCustomStageDeleteIv, android.widget.ImageView itemCustomStageEditIv, android.widget.TextView itemCustomStageGradientTv, com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding itemCustomStageLine, android.widget.TextView itemCustomStageMinuteTv, android.widget.TextView itemCustomStageNameTv, android.widget.TextView itemCustomStageSpeedTv, android.view.View itemCustomStageTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCustomStageBottomLine = itemCustomStageBottomLine;
        this.itemCustomStageDeleteIv = itemCustomStageDeleteIv;
        this.itemCustomStageEditIv = itemCustomStageEditIv;
        this.itemCustomStageGradientTv = itemCustomStageGradientTv;
        this.itemCustomStageLine = itemCustomStageLine;
        this.itemCustomStageMinuteTv = itemCustomStageMinuteTv;
        this.itemCustomStageNameTv = itemCustomStageNameTv;
        this.itemCustomStageSpeedTv = itemCustomStageSpeedTv;
        this.itemCustomStageTopLine = itemCustomStageTopLine;
    }

    /**
     * With a parent and attachToRoot false, LayoutParams come from the parent while adding the
     * view stays with the caller.
     */
    @NonNull
    public static ItemCustomStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed through to the data binding library as is. The three-argument
     * overload supplies DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ItemCustomStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomStageBinding>inflateInternal(inflater, R.layout.item_custom_stage, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout attributes produce no LayoutParams at inflate time.
     */
    @NonNull
    public static ItemCustomStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomStageBinding>inflateInternal(inflater, R.layout.item_custom_stage, null, false, component);
    }

    /**
     * Needs the root view of an inflated item_custom_stage layout, and returns the binding
     * attached to it.
     */
    public static ItemCustomStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomStageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCustomStageBinding)bind(component, view, R.layout.item_custom_stage);
    }
}
