/*
 * Concrete binding for item_hands_wear. A static table assigns the five views that carry ids to
 * slots 1 to 5, and mapBindings fills a six-slot array with the root at slot 0. The constructor
 * casts those views and forwards them to the superclass. No expressions are bound, so the dirty
 * mask only feeds hasPendingBindings, and executeBindings simply clears it.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

public class ItemHandsWearBindingImpl extends ItemHandsWearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the superclass parameter order; the constructor
        // reorders them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_hands_wear_view, 1);
        sViewsWithIds.put(R.id.item_hands_wear_select_view, 2);
        sViewsWithIds.put(R.id.item_hands_wear_iv, 3);
        sViewsWithIds.put(R.id.item_hands_wear_select_stroke, 4);
        sViewsWithIds.put(R.id.item_hands_wear_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHandsWearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHandsWearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is image (slot 3), stroke view (4), check view (2), text (5), then
        // view (1). Each cast must match the class of the view in its slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.tormenix.common.view.ItemCheckView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing can be set, and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the mask is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
