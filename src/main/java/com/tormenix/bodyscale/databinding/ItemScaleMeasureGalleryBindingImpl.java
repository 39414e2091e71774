/*
 * Concrete binding for the measure gallery item: it finds the root ConstraintLayout and the
 * measure view by id, passes the measure view to the parent constructor and registers itself on
 * the root. No variables or observed fields exist, so one dirty bit drives the cycle.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings tests it.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.measureView.ScaleMeasureShowView;

public class ItemScaleMeasureGalleryBindingImpl extends ItemScaleMeasureGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The measure view goes in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.item_scale_measure_view, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemScaleMeasureGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the measure view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScaleMeasureGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields; slot 1 is cast to the measure view type, so the layout must use
        // that class.
        super(bindingComponent, root, 0
            , (ScaleMeasureShowView) bindings[1]
            );
        // The root is kept privately as a ConstraintLayout; the parent class does not expose it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so no leftover tag remains once the binding owns the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns it.
        setRootTag(root);
        // Turns the all-bits starting flags into the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright since there is one flag.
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
        // No variables exist, so nothing is stored and every id gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock so a flag set after this point is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
