/*
 * Exposes the five views of the item_scenery layout as public final fields, one of them a
 * RoundImageView, with static factories that inflate the layout or wrap an inflated copy. Each
 * factory ends in a ViewDataBinding helper called with R.layout.item_scenery; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it. A subclass such as ItemSceneryBindingImpl supplies the views through the protected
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
 * Binding for item_scenery (written from the views its users look up).
 */
public abstract class ItemSceneryBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's view array and fixed after construction.
     */
    @NonNull
    public final android.widget.ImageView itemSceneryDifficultyIv;

    @NonNull
    public final android.widget.TextView itemSceneryMileageTv;

    @NonNull
    public final android.widget.TextView itemSceneryNewTv;

    /**
     * Slot 4, the only view here typed as RoundImageView; the subclass casts to that type, so the
     * layout must declare that class for this id.
     */
    @NonNull
    public final com.tormenix.module_running_machine.view.RoundImageView itemSceneryRiv;

    @NonNull
    public final android.widget.TextView itemSceneryTitleTv;

    /**
     * Three TextView parameters sit together, so a swap among them would compile yet fill the
     * wrong fields; keep the order in step with the subclass casts.
     */
    protected ItemSceneryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemSceneryDifficultyIv, android.widget.TextView itemSceneryMileageTv, android.widget.TextView itemSceneryNewTv, com.tormenix.module_running_machine.view.RoundImageView itemSceneryRiv, android.widget.TextView itemSceneryTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSceneryDifficultyIv = itemSceneryDifficultyIv;
        this.itemSceneryMileageTv = itemSceneryMileageTv;
        this.itemSceneryNewTv = itemSceneryNewTv;
        this.itemSceneryRiv = itemSceneryRiv;
        this.itemSceneryTitleTv = itemSceneryTitleTv;
    }

    @NonNull
    public static ItemSceneryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, whichever component is passed.
        return ViewDataBinding.<ItemSceneryBinding>inflateInternal(inflater, R.layout.item_scenery, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSceneryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent LayoutInflater drops the root's layout_* attributes; prefer the
        // three-argument form for views placed in a ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSceneryBinding>inflateInternal(inflater, R.layout.item_scenery, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_scenery, e.g. in a ViewHolder.
     */
    public static ItemSceneryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSceneryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSceneryBinding)bind(component, view, R.layout.item_scenery);
    }
}
