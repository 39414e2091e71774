/*
 * Concrete binding for the detail-info item: it finds the root ConstraintLayout and eleven child
 * views by id, passes the children to the parent constructor and registers itself on the root. No
 * variables or observed fields exist, so the dirty-flag cycle has a single bit. invalidateAll sets
 * it and schedules a rebind, executeBindings clears it and updates no view, and hasPendingBindings
 * tests it.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.view.SmoothExpandLayout;

public class ItemScaleDataDetailInfoBindingImpl extends ItemScaleDataDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide where each view lands in the array from mapBindings; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.des, 3);
        sViewsWithIds.put(R.id.vSpace, 4);
        sViewsWithIds.put(R.id.imageView23, 5);
        sViewsWithIds.put(R.id.value, 6);
        sViewsWithIds.put(R.id.smooth_expand_layout, 7);
        sViewsWithIds.put(R.id.expand_layout, 8);
        sViewsWithIds.put(R.id.llColorContainer, 9);
        sViewsWithIds.put(R.id.text_des, 10);
        sViewsWithIds.put(R.id.view_content_click, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemScaleDataDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemScaleDataDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. The order follows the parent constructor, not the slot numbers: des
        // is slot 3, expandLayout is slot 8, icon is slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (SmoothExpandLayout) bindings[7]
            , (TextView) bindings[10]
            , (View) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[11]
            );
        // The root is kept privately as a ConstraintLayout and is not exposed by the parent class.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so no leftover tag remains once the binding owns the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-bits starting value with the single flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since there is only one flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is pending, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so nothing is stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock the other flag writers use, so a flag set
            // afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
