/*
 * Declares the views and bindable variables for the dialog_water_proportion layout. The layout
 * holds a constraint container with a WaterProportionPicker, several text views and an included
 * drag bar exposed as its own IncludeDragBarBinding. A subclass implements setState and setConfig
 * and does the rebinding. This class only stores references, returns mState and mConfig, and
 * offers inflate and bind entry points that go through ViewDataBinding with the layout id.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDragBarBinding;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.view.WaterProportionPicker;
import com.tormenix.foodscale.viewmodel.WaterProportionViewModel;

public abstract class DialogWaterProportionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cslPicker;
    @NonNull
    public final WaterProportionPicker picker;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDivider;
    @NonNull
    public final TextView tvProportion;
    /**
     * The included drag bar is kept as a nested binding rather than a plain view, so its own views
     * and variables are reached through it.
     */
    @NonNull
    public final IncludeDragBarBinding viewDragBar;

    /**
     * Written by the subclass setters and read back by getState and getConfig.
     */
    @Bindable
    protected WaterProportionViewModel mState;
    @Bindable
    protected com.tormenix.foodscale.dialog.WaterProportionDialog.WaterProportionConfig mConfig;

    /**
     * Stores each view reference once; _localFieldCount sizes the base class's table of observed
     * fields.
     */
    protected DialogWaterProportionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cslPicker, WaterProportionPicker picker, TextView tvConfirm, TextView tvDivider, TextView tvProportion, IncludeDragBarBinding viewDragBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslPicker = cslPicker;
        this.picker = picker;
        this.tvConfirm = tvConfirm;
        this.tvDivider = tvDivider;
        this.tvProportion = tvProportion;
        this.viewDragBar = viewDragBar;

    }
    public abstract void setState(@Nullable WaterProportionViewModel State);

    public abstract void setConfig(@Nullable com.tormenix.foodscale.dialog.WaterProportionDialog.WaterProportionConfig Config);


    @Nullable
    public WaterProportionViewModel getState() {
        return mState;
    }

    @Nullable
    public com.tormenix.foodscale.dialog.WaterProportionDialog.WaterProportionConfig getConfig() {
        return mConfig;
    }

    /**
     * Delegates to the four-argument form with the default DataBindingComponent.
     */
    public static DialogWaterProportionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogWaterProportionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWaterProportionBinding>inflateInternal(inflater, R.layout.dialog_water_proportion, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view itself.
     */
    @Nullable
    public static DialogWaterProportionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogWaterProportionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWaterProportionBinding>inflateInternal(inflater, R.layout.dialog_water_proportion, null, false, component);
    }
    /**
     * Builds a binding over an existing view instead of inflating a new one.
     */
    @Nullable
    public static DialogWaterProportionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogWaterProportionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to create for this view.
        return (DialogWaterProportionBinding)bind(component, view, R.layout.dialog_water_proportion);
    }
}
