/*
 * Binds the item_manual_menu layout's root and two ID'd views into ItemManualMenuBinding's fields.
 * mapBindings fills a three-slot array from the inflated tree, and the private constructor casts
 * the slots into the superclass. After that, the root is tagged and a first rebind is requested.
 * With no variables or observed fields, the only binding state is the dirty flag: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.tormenix.health.databinding;

import android.view.View;

public class ItemManualMenuBindingImpl extends ItemManualMenuBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tv_select takes slot 1 and item_manual_menu_tv takes slot 2. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.tv_select, 1);
        sViewsWithIds.put(com.tormenix.health.R.id.item_manual_menu_tv, 2);
    }

    // all bits set: every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemManualMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemManualMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 2
        // (item_manual_menu_tv) goes to itemManualMenuTv and slot 1 (tv_select) goes to tvSelect,
        // so swapping them would bind each field to the other view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );


        // Clears the root's layout tag after super has stored it as itemManualMenuBg.
        this.itemManualMenuBg.setTag(null);

        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after the fields and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variables exist. Any nonzero value reads as a pending
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
