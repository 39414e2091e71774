/*
 * Holds the binding for the movement num target item, with four views as public final fields: a
 * completion ImageView, day-of-month and day-of-week TextViews, and a Guideline. The static
 * inflate methods create the view tree and its binding through inflateInternal with
 * R.layout.item_movement_num_target, and the bind methods wrap an existing tree. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated versions.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ItemMovementNumTargetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemMovementNumTargetCompleteIv;
    @NonNull
    public final android.widget.TextView itemMovementNumTargetDayOfMonthTv;
    @NonNull
    public final android.widget.TextView itemMovementNumTargetDayOfWeekTv;
    /**
     * An invisible constraint helper, exposed alongside the drawn views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline itemMovementNumTargetGl;

    /**
     * Stores each view once; _localFieldCount is the number of observable fields the base class
     * should watch.
     */
    protected ItemMovementNumTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemMovementNumTargetCompleteIv, android.widget.TextView itemMovementNumTargetDayOfMonthTv, android.widget.TextView itemMovementNumTargetDayOfWeekTv, androidx.constraintlayout.widget.Guideline itemMovementNumTargetGl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMovementNumTargetCompleteIv = itemMovementNumTargetCompleteIv;
        this.itemMovementNumTargetDayOfMonthTv = itemMovementNumTargetDayOfMonthTv;
        this.itemMovementNumTargetDayOfWeekTv = itemMovementNumTargetDayOfWeekTv;
        this.itemMovementNumTargetGl = itemMovementNumTargetGl;
    }

    @NonNull
    public static ItemMovementNumTargetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and the deprecated overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMovementNumTargetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through: true adds the tree to root, while false
        // only borrows root's layout parameters.
        return ViewDataBinding.<ItemMovementNumTargetBinding>inflateInternal(inflater, R.layout.item_movement_num_target, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMovementNumTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMovementNumTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned tree is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<ItemMovementNumTargetBinding>inflateInternal(inflater, R.layout.item_movement_num_target, null, false, bindingComponent);
    }

    public static ItemMovementNumTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovementNumTargetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding bind produces, and the cast narrows it to this type.
        return (ItemMovementNumTargetBinding)bind(component, view, R.layout.item_movement_num_target);
    }
}
