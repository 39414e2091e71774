/*
 * Concrete binding for item_body_composition_data_compare. The public constructor maps the view
 * tree into a 5-slot array. The private constructor casts the slots into the parent's fields and
 * keeps the root in its own field, then tags the root and marks the binding dirty. There are no
 * data variables, so a rebind only clears the dirty flag.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public class ItemBodyCompositionDataCompareBindingImpl extends ItemBodyCompositionDataCompareBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, so the four ids take slots 1 to 4 and the array size is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_body_composition_compare_view, 1);
        sViewsWithIds.put(R.id.item_body_composition_compare_select_view, 2);
        sViewsWithIds.put(R.id.item_body_composition_compare_iv, 3);
        sViewsWithIds.put(R.id.item_body_composition_compare_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBodyCompositionDataCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // For example, the view with id item_body_composition_compare_view goes to slot 1 and
        // reaches the parent as itemBodyCompositionCompareView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBodyCompositionDataCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (slots 3, 2, 4, 1), not slot order; zero
        // local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.tormenix.common.view.ItemCheckView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root ConstraintLayout has no public field in the parent, so it is kept here, and its
        // mapping tag is cleared next.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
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
        // A nonzero flag means a rebind is still pending; the flag is zero only after
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables, so any value is ignored and true is returned for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, under the same lock invalidateAll uses; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
