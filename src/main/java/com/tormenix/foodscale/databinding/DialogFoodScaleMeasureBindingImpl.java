/*
 * Binds the measure dialog layout to a FoodWeightMeasureAdapter. Construction maps the layout's
 * views into an array, passes them to the base class and invalidates everything, so the first
 * executeBindings pass hands the adapter to the RecyclerView. setAdapter sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings takes and clears those bits, then
 * acts only on the bits it tests.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class DialogFoodScaleMeasureBindingImpl extends DialogFoodScaleMeasureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 4 of the bindings array. Slots 0 and 1 are filled from tagged
        // views, so the count of 5 passed to mapBindings must cover all five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nstScroll, 2);
        sViewsWithIds.put(R.id.view_drag, 3);
        sViewsWithIds.put(R.id.csl_measure, 4);
    }

    public DialogFoodScaleMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFoodScaleMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the binding tags on the two tagged views once they have been mapped.
        this.cslContent.setTag(null);
        this.rcyMeasure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. The bit it sets is included in
                // every rebind test, so the next pass reapplies all bindings.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.FoodWeightMeasureAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.FoodWeightMeasureAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Only stores the view model. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a bit set by a setter after
            // this point stays for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.adapter.FoodWeightMeasureAdapter adapter = mAdapter;
        // 0x5 covers the adapter bit and the full-invalidate bit. After construction the flags are
        // 0x4, and 0x4 & 0x5 is nonzero, so the adapter is applied even if it is still null. A
        // later setAdapter sets 0x1 and applies it again.
        if ((dirtyFlags & 0x5L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMeasure, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
