/*
 * Binds the item_manual_child layout's root and its two ID'd views to the fields of
 * ItemManualChildBinding. The public constructor has mapBindings walk the inflated tree and fill a
 * three-slot array, using sViewsWithIds to put each ID'd view at a fixed slot. The private
 * constructor then casts those slots into the superclass fields. The layout has no variables or
 * observed fields, so the dirty flag only marks that a rebind is pending.
 */
package com.tormenix.health.databinding;

import android.view.View;

public class ItemManualChildBindingImpl extends ItemManualChildBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slot 0 is kept for the root, so
     * these indices start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.item_manual_child_iv, 1);
        sViewsWithIds.put(com.tormenix.health.R.id.item_manual_device_name_tv, 2);
    }

    // all bits set: every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemManualChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemManualChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 1 (item_manual_child_iv) becomes the ImageView and slot 2
        // the TextView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );


        // Clears the root's layout tag once super has assigned the field, and before setRootTag
        // records this binding on the root.
        this.cslManualChild.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else is tracked. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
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
            // There are no expressions to apply, so running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
