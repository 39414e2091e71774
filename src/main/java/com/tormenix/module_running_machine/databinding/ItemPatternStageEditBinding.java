/*
 * Abstract binding type for the editable pattern stage item. It holds final references to nine
 * views of that layout: two plain divider views, five TextViews, one ImageView, and the binding of
 * an included line layout. Callers get an instance either by inflating
 * R.layout.item_pattern_stage_edit or by binding a view tree that is already inflated. Each path
 * returns a concrete subclass that fills these fields through the protected constructor.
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
 * Binding for item_pattern_stage_edit (written from the views its users look up).
 */
public abstract class ItemPatternStageEditBinding extends ViewDataBinding {

    /**
     * Fields are assigned once in the constructor and never change. Each one points into the same
     * view tree as the root.
     */
    @NonNull
    public final android.view.View itemCustomStageEditBottomLine;

    @NonNull
    public final android.widget.TextView itemCustomStageEditGardenNumIv;

    @NonNull
    public final android.widget.TextView itemCustomStageEditGradientTv;

    /**
     * The only ImageView in this item; every other child is either a TextView or a plain View.
     */
    @NonNull
    public final android.widget.ImageView itemCustomStageEditIv;

    /**
     * Holds the binding object of the included layout rather than a view. Call its own members to
     * reach that layout's views.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding itemCustomStageEditLine;

    @NonNull
    public final android.widget.TextView itemCustomStageEditMinuteTv;

    @NonNull
    public final android.widget.TextView itemCustomStageEditNameTv;

    @NonNull
    public final android.widget.TextView itemCustomStageEditSpeedTv;

    @NonNull
    public final android.view.View itemCustomStageEditTopLine;

    /**
     * The parameter order is the contract with subclasses, which pass their mapped views in
     * exactly this sequence. _localFieldCount sizes the superclass's table of observed fields.
     */
    protected ItemPatternStageEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemCustomStageEditBottomLine, android.widget.TextView itemCustomStageEditGardenNumIv, android.widget.TextView itemCustomStageEditGradientTv, android.widget.ImageView itemCustomStageEditIv, com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding itemCustomStageEditLine, android.widget.TextView itemCustomStageEditMinuteTv, android.widget.TextView itemCustomStageEditNameTv, android.widget.TextView itemCustomStageEditSpeedTv, android.view.View itemCustomStageEditTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCustomStageEditBottomLine = itemCustomStageEditBottomLine;
        this.itemCustomStageEditGardenNumIv = itemCustomStageEditGardenNumIv;
        this.itemCustomStageEditGradientTv = itemCustomStageEditGradientTv;
        this.itemCustomStageEditIv = itemCustomStageEditIv;
        this.itemCustomStageEditLine = itemCustomStageEditLine;
        this.itemCustomStageEditMinuteTv = itemCustomStageEditMinuteTv;
        this.itemCustomStageEditNameTv = itemCustomStageEditNameTv;
        this.itemCustomStageEditSpeedTv = itemCustomStageEditSpeedTv;
        this.itemCustomStageEditTopLine = itemCustomStageEditTopLine;
    }

    /**
     * Uses the application-wide default DataBindingComponent. With attachToRoot set to false, the
     * view is sized by root's layout params but not added to root.
     */
    @NonNull
    public static ItemPatternStageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with this item's layout id. The result is cast
     * to this type, so the layout must produce a subclass of this class.
     */
    @NonNull
    @Deprecated
    public static ItemPatternStageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPatternStageEditBinding>inflateInternal(inflater, R.layout.item_pattern_stage_edit, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the item root gets no layout params from a container until it
     * is added to one.
     */
    @NonNull
    public static ItemPatternStageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The null parent and false attach flag mean no parent layout params are applied during
     * inflation.
     */
    @NonNull
    @Deprecated
    public static ItemPatternStageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPatternStageEditBinding>inflateInternal(inflater, R.layout.item_pattern_stage_edit, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated, for example a recycled item view, using the
     * default component.
     */
    public static ItemPatternStageEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind looks up the binding for item_pattern_stage_edit and applies it to
     * view. The cast fails if view was inflated from a different layout.
     */
    @Deprecated
    public static ItemPatternStageEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPatternStageEditBinding)bind(component, view, R.layout.item_pattern_stage_edit);
    }
}
