/*
 * Exposes the four views of the item_procedure_pattern layout as public final fields and offers
 * static factories that either inflate that layout or wrap a copy already inflated. Each factory
 * ends in a ViewDataBinding helper called with R.layout.item_procedure_pattern, and a subclass
 * such as ItemProcedurePatternBindingImpl fills the fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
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
 * Binding for item_procedure_pattern (written from the views its users look up).
 */
public abstract class ItemProcedurePatternBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's view array and set only once, in the constructor, so it
     * refers to the same ImageView for the binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView itemProcedureBg;

    @NonNull
    public final android.widget.ImageView itemProcedureDifficultyIv;

    @NonNull
    public final android.widget.TextView itemProcedureNameTv;

    @NonNull
    public final android.widget.TextView itemProcedurePatternTv;

    /**
     * Only subclasses call this, and each view argument is stored straight into the field of the
     * same name with no null check, so callers must pass them in parameter order. _localFieldCount
     * goes to ViewDataBinding unchanged; the subclass passes 0.
     */
    protected ItemProcedurePatternBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemProcedureBg, android.widget.ImageView itemProcedureDifficultyIv, android.widget.TextView itemProcedureNameTv, android.widget.TextView itemProcedurePatternTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProcedureBg = itemProcedureBg;
        this.itemProcedureDifficultyIv = itemProcedureDifficultyIv;
        this.itemProcedureNameTv = itemProcedureNameTv;
        this.itemProcedurePatternTv = itemProcedurePatternTv;
    }

    /**
     * In a list adapter pass the parent and false: LayoutInflater then resolves the root's
     * layout_* attributes against the parent without adding the view, which the adapter adds
     * itself later.
     */
    @NonNull
    public static ItemProcedurePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProcedurePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whatever component is given, the layout id is fixed, so the result is always bound to
        // item_procedure_pattern.
        return ViewDataBinding.<ItemProcedurePatternBinding>inflateInternal(inflater, R.layout.item_procedure_pattern, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProcedurePatternBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to resolve the root's layout_* attributes
        // against and drops them; use the three-argument overload when the view will sit in a
        // ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProcedurePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProcedurePatternBinding>inflateInternal(inflater, R.layout.item_procedure_pattern, null, false, component);
    }

    /**
     * Wraps a view that is already the root of an inflated item_procedure_pattern, for example one
     * held by a ViewHolder, instead of inflating a new one.
     */
    public static ItemProcedurePatternBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProcedurePatternBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProcedurePatternBinding)bind(component, view, R.layout.item_procedure_pattern);
    }
}
