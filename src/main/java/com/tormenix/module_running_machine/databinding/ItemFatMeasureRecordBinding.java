/*
 * Exposes the two TextViews of the item_fat_measure_record layout, one named for a time and one
 * for a value, together with static factories that inflate the layout or bind to an existing copy.
 * All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_fat_measure_record. Both bind overloads reach ViewDataBinding.bind with that id.
 * The final fields are assigned once, by the subclass constructor.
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
 * Binding for item_fat_measure_record (written from the views its users look up).
 */
public abstract class ItemFatMeasureRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemFatMeasureRecordTimeTv;

    @NonNull
    public final android.widget.TextView itemFatMeasureRecordValueTv;

    /**
     * Both views are TextViews, so the subclass must pass the time view before the value view.
     * Reversing them would compile but show each text in the other's place.
     */
    protected ItemFatMeasureRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemFatMeasureRecordTimeTv, android.widget.TextView itemFatMeasureRecordValueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFatMeasureRecordTimeTv = itemFatMeasureRecordTimeTv;
        this.itemFatMeasureRecordValueTv = itemFatMeasureRecordValueTv;
    }

    /**
     * A parent with attachToRoot false gives the root proper LayoutParams while leaving the caller
     * to add it, as an item holder needs.
     */
    @NonNull
    public static ItemFatMeasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFatMeasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFatMeasureRecordBinding>inflateInternal(inflater, R.layout.item_fat_measure_record, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's layout attributes are not applied as LayoutParams during
     * inflation.
     */
    @NonNull
    public static ItemFatMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFatMeasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFatMeasureRecordBinding>inflateInternal(inflater, R.layout.item_fat_measure_record, null, false, component);
    }

    /**
     * Takes the root view of an inflated item_fat_measure_record layout and returns the binding
     * attached to it.
     */
    public static ItemFatMeasureRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFatMeasureRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFatMeasureRecordBinding)bind(component, view, R.layout.item_fat_measure_record);
    }
}
