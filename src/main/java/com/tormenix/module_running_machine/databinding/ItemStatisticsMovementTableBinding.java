/*
 * Abstract binding for the statistics table cell layout, holding a PColumn view and a time
 * TextView as public final fields. Its inflate and bind overloads delegate to the data-binding
 * library for R.layout.item_statistics_movement_table, using DataBindingUtil's default component
 * unless one is given.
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
 * Binding for item_statistics_movement_table (written from the views its users look up).
 */
public abstract class ItemStatisticsMovementTableBinding extends ViewDataBinding {

    /**
     * A custom view from this module's view package. The Impl casts bindings[1] to this type, so
     * the layout must use the same class for this id.
     */
    @NonNull
    public final com.tormenix.module_running_machine.view.PColumn itemStatisticsTableP;

    @NonNull
    public final android.widget.TextView itemStatisticsTableTime;

    /**
     * Parameters follow the slot order in the Impl: the PColumn at bindings[1] and the TextView at
     * bindings[2]. _localFieldCount is 0 there because nothing is observed.
     */
    protected ItemStatisticsMovementTableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.module_running_machine.view.PColumn itemStatisticsTableP, android.widget.TextView itemStatisticsTableTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemStatisticsTableP = itemStatisticsTableP;
        this.itemStatisticsTableTime = itemStatisticsTableTime;
    }

    @NonNull
    public static ItemStatisticsMovementTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticsMovementTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatisticsMovementTableBinding>inflateInternal(inflater, R.layout.item_statistics_movement_table, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatisticsMovementTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticsMovementTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // its container.
        return ViewDataBinding.<ItemStatisticsMovementTableBinding>inflateInternal(inflater, R.layout.item_statistics_movement_table, null, false, component);
    }

    public static ItemStatisticsMovementTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatisticsMovementTableBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStatisticsMovementTableBinding)bind(component, view, R.layout.item_statistics_movement_table);
    }
}
