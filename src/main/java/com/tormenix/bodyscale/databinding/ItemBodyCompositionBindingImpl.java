/*
 * Binds the body composition item layout to typed view fields. A static table maps twelve view IDs
 * to slots 1–12 of a 13-slot array. The constructor fills that array from the inflated view tree
 * and passes the views to the parent binding, with the root ConstraintLayout in slot 0. The layout
 * declares no variables, so binding state is only a dirty flag: invalidateAll sets it and asks for
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemBodyCompositionBindingImpl extends ItemBodyCompositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot where mapBindings stores the view found for that ID, and the
        // private constructor reads the same slots back. For example, the value text view is
        // stored at 3 and read as bindings[3], so a changed number here needs the matching cast
        // changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_body_composition_title_tv, 1);
        sViewsWithIds.put(R.id.item_body_composition_data_cl, 2);
        sViewsWithIds.put(R.id.item_body_composition_value_tv, 3);
        sViewsWithIds.put(R.id.item_body_composition_unit_tv, 4);
        sViewsWithIds.put(R.id.item_body_composition_body_type_tv, 5);
        sViewsWithIds.put(R.id.item_body_composition_state_tv, 6);
        sViewsWithIds.put(R.id.item_body_composition_compared_cl, 7);
        sViewsWithIds.put(R.id.item_body_composition_compared_iv, 8);
        sViewsWithIds.put(R.id.item_body_composition_compared_tv, 9);
        sViewsWithIds.put(R.id.item_body_composition_sort_iv, 10);
        sViewsWithIds.put(R.id.item_body_composition_sort_tv, 11);
        sViewsWithIds.put(R.id.item_body_composition_sort_gp, 12);
    }

    public ItemBodyCompositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve IDs above. sIncludes is null
        // because this layout pulls in no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBodyCompositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout marker tag that mapBindings read on the root, so setRootTag can then
        // record this binding on the root view.
        this.itemBodyCompositionCl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled and executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; any nonzero value makes
                // hasPendingBindings report true.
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
            // Returns true for every id and keeps nothing, since the layout has no variables to
            // store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind step; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
