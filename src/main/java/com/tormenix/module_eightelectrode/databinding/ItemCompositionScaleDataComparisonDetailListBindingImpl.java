/*
 * Concrete binding for item_composition_scale_data_comparison_detail_list. The public constructor
 * maps the view tree into a 6-slot array. The private constructor casts the slots into the
 * parent's fields, clears the root's mapping tag, tags the root with this binding and marks it
 * dirty. The layout has no data variables, so a rebind only clears the dirty flag.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public class ItemCompositionScaleDataComparisonDetailListBindingImpl extends ItemCompositionScaleDataComparisonDetailListBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids take slots 1 to 5 in the order listed; slot 0 is the root, which gives the size 6
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvLeftValue, 2);
        sViewsWithIds.put(R.id.tvRightValue, 3);
        sViewsWithIds.put(R.id.ivDiffFlag, 4);
        sViewsWithIds.put(R.id.tvDiffValue, 5);
    }

    public ItemCompositionScaleDataComparisonDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCompositionScaleDataComparisonDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments go in parent constructor order: for example, slot 4, the view with id
        // ivDiffFlag, comes first as ivDiffFlag, and slot 0 comes second as llRoot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag used to find the root during mapping; here the root is the public llRoot
        // field.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flag to 0x1 and schedules the first rebind.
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
        // The lock is shared with invalidateAll and executeBindings; any nonzero flag counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables; every id is accepted and the value is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Just resets the flag; this binding sets no view content.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
