/*
 * Concrete binding for the mode item. A static table maps ten view IDs to slots 1–10 of an
 * eleven-slot array. The constructor casts those slots into the parent's typed fields, and keeps
 * slot 0, the root ConstraintLayout, in its own field. No variables or observed fields exist, so
 * the dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemBodyCompositionModeBindingImpl extends ItemBodyCompositionModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot read back by the private constructor. For example, the compared
        // group stored at 8 is read as bindings[8] and cast to Group, so renumbering here means
        // changing the matching cast.
        sViewsWithIds.put(R.id.item_body_composition_mode_view, 1);
        sViewsWithIds.put(R.id.item_body_composition_compare_select_view, 2);
        sViewsWithIds.put(R.id.item_body_composition_mode_title_tv, 3);
        sViewsWithIds.put(R.id.item_body_composition_mode_value_tv, 4);
        sViewsWithIds.put(R.id.item_body_composition_mode_unit_tv, 5);
        sViewsWithIds.put(R.id.item_body_composition_mode_compared_iv, 6);
        sViewsWithIds.put(R.id.item_body_composition_mode_compared_tv, 7);
        sViewsWithIds.put(R.id.item_body_composition_mode_compared_group, 8);
        sViewsWithIds.put(R.id.item_body_composition_mode_health_tv, 9);
        sViewsWithIds.put(R.id.item_body_composition_mode_des_tv, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBodyCompositionModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root and ten slots for the IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBodyCompositionModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: the select view
        // from slot 2 comes first and the plain View from slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.ItemCheckView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root has no ID entry and is not a parent field, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout marker tag so that setRootTag can record this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit in use; hasPendingBindings stays true until executeBindings
                // resets it.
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
            // Reports success for any id and stores nothing, as there are no variables to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind step only clears the flag, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
