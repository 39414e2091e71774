/*
 * Concrete binding for the comparison-detail list item: it finds the root and five child views by
 * id, passes them to the parent constructor and registers itself on the root. The binding holds no
 * variables or observed fields, so its dirty-flag cycle only sets and clears one bit.
 * invalidateAll sets that bit and schedules a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports whether the bit is still set.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemScaleDataComparisonDetailListBindingImpl extends ItemScaleDataComparisonDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so slots 1 to 5 cover the children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvFartherValue, 2);
        sViewsWithIds.put(R.id.tvNearerValue, 3);
        sViewsWithIds.put(R.id.ivDiffFlag, 4);
        sViewsWithIds.put(R.id.tvDiffValue, 5);
    }

    public ItemScaleDataComparisonDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 6-element array, one slot for the root
        // plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScaleDataComparisonDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. The indices must agree with the id map, for example slot 4 is
        // ivDiffFlag and slot 1 is tvTitle, and slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the root's tag so no leftover tag remains on the view once the binding owns it.
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance and do not create a second binding.
        setRootTag(root);
        // The dirty field starts with all bits set; this narrows it to the single bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright rather than OR-ed, since 0x1 is the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed, including the all-bits starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the binding holds no variables; the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the field count is zero, so no change ever triggers a rebind
        // from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use, so a flag set
            // after this point survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
