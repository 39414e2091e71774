/*
 * Concrete binding for dialog_favorite_sort. It finds the root ConstraintLayout and four
 * TextViews, hands the TextViews to the parent, and keeps the dirty-flag bookkeeping the base
 * class expects. No view in this layout reads the state variable, so setState only stores it and
 * executeBindings only clears the flags. Construction runs mapBindings, then the super call, then
 * clears the root tag, registers the root, and finally calls invalidateAll.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class DialogFavoriteSortBindingImpl extends DialogFavoriteSortBinding {

    /**
     * The layout has no included bindings. sViewsWithIds maps view ids to slots 1 to 4 of the
     * bindings array, and slot 0 holds the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.from_z_a, 2);
        sViewsWithIds.put(R.id.from_a_z, 3);
        sViewsWithIds.put(R.id.data_creted, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFavoriteSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-slot array indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFavoriteSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slots 4, 3, 2 and 1 map to
        // dataCreted, fromAZ, fromZA and tvCancel, in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so later lookups
        // from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. The rebind it requests reaches
                // executeBindings, which just resets the bit.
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
        // Returns false for any other variable id so callers can tell this layout has no such
        // variable.
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and sends no notifyPropertyChanged, so a new state never schedules a
     * rebind.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock. hasPendingBindings then reports false, and there
            // are no views to update.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value lasts only until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
