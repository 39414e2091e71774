/*
 * Declares the view fields for the item_manual_menu layout and the static entry points that create
 * a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each short overload fills in DataBindingUtil.getDefaultComponent() and calls the
 * deprecated overload that takes a component. The fields are final and are set once by the
 * constructor, which a subclass calls with views it has already located.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ItemManualMenuBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout itemManualMenuBg;
    public final androidx.appcompat.widget.AppCompatTextView itemManualMenuTv;
    public final android.widget.TextView tvSelect;

    /**
     * ViewDataBinding uses localFieldCount to size its tracking of observed fields. The view
     * arguments are stored as given, without checks.
     */
    protected ItemManualMenuBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout itemManualMenuBg,
            androidx.appcompat.widget.AppCompatTextView itemManualMenuTv, android.widget.TextView tvSelect) {
        super(bindingComponent, root, localFieldCount);
        this.itemManualMenuBg = itemManualMenuBg;
        this.itemManualMenuTv = itemManualMenuTv;
        this.tvSelect = tvSelect;
    }

    public static ItemManualMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemManualMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Attaches the inflated root to root only when attachToRoot is true, then returns the
        // binding tied to it.
        return ViewDataBinding.<ItemManualMenuBinding>inflateInternal(inflater, R.layout.item_manual_menu, root, attachToRoot, component);
    }

    public static ItemManualMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemManualMenuBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the root detached and without layout params
        // from a parent.
        return ViewDataBinding.<ItemManualMenuBinding>inflateInternal(inflater, R.layout.item_manual_menu, null, false, component);
    }

    public static ItemManualMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemManualMenuBinding bind(View view, Object component) {
        // The cast requires the binding found for the view to be an ItemManualMenuBinding.
        return (ItemManualMenuBinding)bind(component, view, R.layout.item_manual_menu);
    }

}
