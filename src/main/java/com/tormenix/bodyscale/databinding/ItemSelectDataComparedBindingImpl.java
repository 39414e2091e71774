/*
 * Concrete binding for item_select_data_compared. A static table gives each of the nine id'd views
 * a slot, and the public constructor has mapBindings fill a 10-slot array from the inflated tree.
 * The private constructor casts slots 1 to 9 into the parent's fields. The binding declares no
 * variables or observed fields, so each executeBindings pass only clears mDirtyFlags, and any
 * content must be set on the views directly.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemSelectDataComparedBindingImpl extends ItemSelectDataComparedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the bindings indexes cast in the private constructor; 9 ids
        // plus the root at slot 0 give the array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.item_select_data_compared_select_iv, 2);
        sViewsWithIds.put(R.id.item_measure_user_history_time_tv, 3);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_value_tv, 4);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_unit_tv, 5);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_state_tv, 6);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_value_tv, 7);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_state_tv, 8);
        sViewsWithIds.put(R.id.item_measure_user_history_remark_content_tv, 9);
    }

    private long mDirtyFlags = -1L;

    public ItemSelectDataComparedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSelectDataComparedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts no variable ids, so it returns false for every id and ignores the value.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
