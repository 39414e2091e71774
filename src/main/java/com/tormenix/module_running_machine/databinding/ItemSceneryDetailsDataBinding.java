/*
 * Exposes the three views of the item_scenery_details_data layout, an ImageView and two TextViews,
 * as public final fields, with static factories that inflate the layout or wrap an inflated copy.
 * Each factory ends in a ViewDataBinding helper called with R.layout.item_scenery_details_data;
 * the component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * A subclass such as ItemSceneryDetailsDataBindingImpl supplies the views through the protected
 * constructor.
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
 * Binding for item_scenery_details_data (written from the views its users look up).
 */
public abstract class ItemSceneryDetailsDataBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's view array and fixed after construction.
     */
    @NonNull
    public final android.widget.ImageView itemSceneryDetailsDataIv;

    /**
     * Slot 2; the next field, slot 3, is also a TextView, so the two are told apart only by
     * argument order.
     */
    @NonNull
    public final android.widget.TextView itemSceneryDetailsDataKey;

    @NonNull
    public final android.widget.TextView itemSceneryDetailsDataValue;

    /**
     * Stores each view in the field of the same name with no null check; the two TextView
     * parameters could be swapped without a compile error, so keep their order in step with the
     * subclass casts.
     */
    protected ItemSceneryDetailsDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemSceneryDetailsDataIv, android.widget.TextView itemSceneryDetailsDataKey, android.widget.TextView itemSceneryDetailsDataValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSceneryDetailsDataIv = itemSceneryDetailsDataIv;
        this.itemSceneryDetailsDataKey = itemSceneryDetailsDataKey;
        this.itemSceneryDetailsDataValue = itemSceneryDetailsDataValue;
    }

    @NonNull
    public static ItemSceneryDetailsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneryDetailsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed; the component does not choose the layout.
        return ViewDataBinding.<ItemSceneryDetailsDataBinding>inflateInternal(inflater, R.layout.item_scenery_details_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSceneryDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are dropped by LayoutInflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneryDetailsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSceneryDetailsDataBinding>inflateInternal(inflater, R.layout.item_scenery_details_data, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_scenery_details_data rather than inflating again.
     */
    public static ItemSceneryDetailsDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSceneryDetailsDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSceneryDetailsDataBinding)bind(component, view, R.layout.item_scenery_details_data);
    }
}
