/*
 * Implements the income binding, whose only job is to hand the current adapter to incomeRv.
 * setAdapter stores the adapter, sets bit 0 and requests a rebind. executeBindings clears the
 * flags under the lock and, when bit 0 or the full-rebind bit 1 is set, passes the adapter to
 * RecyclerViewBindingAdapter.setQuickAdapter. No LiveData or observable fields are tracked, so
 * onFieldChange never asks for a rebind.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.ui.integral.adapter.IntegralIncomeAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentIncomeBindingImpl extends FragmentIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0 means the adapter changed and bit 1 means a full rebind. The field starts with all
     * bits set, and the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No views are found by id; only two slots are mapped, the root at 0 and the RecyclerView
        // at 1.
        sViewsWithIds = null;
    }

    public FragmentIncomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 is the number of binding slots, covering indexes 0 and 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentIncomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // A localFieldCount of 0 matches onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.incomeRv.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 on its own is enough, because executeBindings tests the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only id 4 is handled, and it is the same id that setAdapter notifies; any other id
        // returns false.
        if (4 == variableId) {
            setAdapter((IntegralIncomeAdapter) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setAdapter(@Nullable IntegralIncomeAdapter integralIncomeAdapter) {
        this.mAdapter = integralIncomeAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IntegralIncomeAdapter integralIncomeAdapter = this.mAdapter;
        // 3 is bit 0 | bit 1, so this runs on a new adapter or a full rebind; a null adapter is
        // passed through as well.
        if ((dirtyFlags & 3) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.incomeRv, integralIncomeAdapter);
        }
    }
}
