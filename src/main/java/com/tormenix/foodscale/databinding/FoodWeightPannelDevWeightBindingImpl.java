/*
 * Implements the weight-readout binding. The root layout is the only view it writes, and it
 * receives the weight string through NatureScaleBindingAdapter.setDevWeightStr whenever the string
 * changes or the binding is invalidated. Five child views are found by id and handed to the base
 * class. There are no nested bindings or observed fields, so setWeightStr and invalidateAll are
 * the only sources of work.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class FoodWeightPannelDevWeightBindingImpl extends FoodWeightPannelDevWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the child ids to slots 1 to 5. Slot 0 is the root, which is why mapBindings is
        // given 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_digits, 1);
        sViewsWithIds.put(R.id.v_first_underline, 2);
        sViewsWithIds.put(R.id.tv_colon, 3);
        sViewsWithIds.put(R.id.tv_second_digits, 4);
        sViewsWithIds.put(R.id.v_second_underline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FoodWeightPannelDevWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FoodWeightPannelDevWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and replaces any pending bits.
                mDirtyFlags = 0x2L;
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
        // weightStr is the only variable accepted; any other id returns false.
        if (BR.weightStr == variableId) {
            setWeightStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeightStr(@Nullable java.lang.String WeightStr) {
        // Bit 0x1 marks a new weight string for the next pass.
        this.mWeightStr = WeightStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weightStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weightStr = mWeightStr;

        // Either bit triggers the adapter call, and a null string is passed through as is. The
        // device-center panel supplies its placeholder text here while its device is disabled.
        if ((dirtyFlags & 0x3L) != 0) {
                        com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setDevWeightStr(this.mboundView0, weightStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weightStr
        flag 1 (0x2L): null
    flag mapping end*/
}
