/*
 * Concrete binding for the compare item. A static table places four view IDs in slots 1–4 of a
 * five-slot array. The constructor casts each slot to its view type for the parent fields, and
 * keeps slot 0, the root ConstraintLayout, in its own field. With no variables or observed fields,
 * the only binding state is a dirty flag: invalidateAll sets it, requestRebind schedules the bind,
 * and executeBindings clears it.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemBodyCompositionCompareBindingImpl extends ItemBodyCompositionCompareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots that the private constructor reads back. For example, the
        // select view stored at 2 becomes bindings[2] cast to ItemCheckView, so both sides must
        // stay in step.
        sViewsWithIds.put(R.id.item_body_composition_compare_view, 1);
        sViewsWithIds.put(R.id.item_body_composition_compare_select_view, 2);
        sViewsWithIds.put(R.id.item_body_composition_compare_iv, 3);
        sViewsWithIds.put(R.id.item_body_composition_compare_tv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBodyCompositionCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBodyCompositionCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.tormenix.common.view.ItemCheckView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root and has no entry in the ID table, so it is held here instead of going
        // to the parent constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses, so hasPendingBindings reports true until
                // the bind runs.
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
            // Accepts any variable id and drops the value, since nothing in this layout is bound
            // to a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the bind does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
