/*
 * Exposes the single ImageView of the item_scenery_details_folder_head layout as a public final
 * field, with static factories that inflate the layout or wrap an inflated copy. Every factory
 * ends in a ViewDataBinding helper called with R.layout.item_scenery_details_folder_head, and the
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take a component.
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
 * Binding for item_scenery_details_folder_head (written from the views its users look up).
 */
public abstract class ItemSceneryDetailsFolderHeadBinding extends ViewDataBinding {

    /**
     * Set once by the protected constructor and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView itemSceneryDetailsFolderHeadIv;

    /**
     * Stores the view with no null check; the subclass must pass the view it mapped for this
     * field's id.
     */
    protected ItemSceneryDetailsFolderHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemSceneryDetailsFolderHeadIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSceneryDetailsFolderHeadIv = itemSceneryDetailsFolderHeadIv;
    }

    @NonNull
    public static ItemSceneryDetailsFolderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneryDetailsFolderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, whichever component is passed.
        return ViewDataBinding.<ItemSceneryDetailsFolderHeadBinding>inflateInternal(inflater, R.layout.item_scenery_details_folder_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSceneryDetailsFolderHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent LayoutInflater drops the root's layout_* attributes; use the
        // three-argument overload for views placed in a ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneryDetailsFolderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSceneryDetailsFolderHeadBinding>inflateInternal(inflater, R.layout.item_scenery_details_folder_head, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_scenery_details_folder_head instead of inflating a
     * new one.
     */
    public static ItemSceneryDetailsFolderHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSceneryDetailsFolderHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fixed layout id so the base class resolves the binding for this layout from
        // the given view.
        return (ItemSceneryDetailsFolderHeadBinding)bind(component, view, R.layout.item_scenery_details_folder_head);
    }
}
