/*
 * Builds the item_report_all_data binding from an inflated tree. sViewsWithIds maps each view id
 * to a slot, mapBindings fills an array of those slots, and the private constructor casts each
 * slot to the declared type before passing it up. After that, the dirty-flag methods drive one
 * rebind cycle that sets nothing, since the layout binds no variables.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemReportAllDataBindingImpl extends ItemReportAllDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read in the private constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_report_all_data_top_view, 1);
        sViewsWithIds.put(R.id.item_report_all_data_inner_top_view, 2);
        sViewsWithIds.put(R.id.item_report_all_data_cl, 3);
        sViewsWithIds.put(R.id.item_report_all_data_iv, 4);
        sViewsWithIds.put(R.id.item_report_all_data_title_tv, 5);
        sViewsWithIds.put(R.id.item_report_all_data_value_tv, 6);
        sViewsWithIds.put(R.id.item_report_all_data_state_tv, 7);
        sViewsWithIds.put(R.id.item_report_all_data_inner_bottom_view, 8);
        sViewsWithIds.put(R.id.item_report_all_data_bottom_line, 9);
        sViewsWithIds.put(R.id.item_report_all_data_bottom_view, 10);
    }

    private long mDirtyFlags = -1L;

    public ItemReportAllDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above. For example, the view with id
        // item_report_all_data_cl lands in slot 3 and is cast to
        // CustomRoundedCornerConstraintLayout as the third view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemReportAllDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so the binding counts as pending until
        // executeBindings has run.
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
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no field change to react to, so nothing is ever
        // re-bound from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
