/*
 * Resolves the sixteen views of item_select_data_compared_in8 once, and keeps a single dirty bit
 * because no variables are bound. The constructor lets mapBindings fill a sixteen-slot array
 * guided by sViewsWithIds, casts each slot into the superclass constructor, clears the root tag,
 * and stores the binding on the root. It ends with invalidateAll, which sets the flag and requests
 * a rebind. executeBindings then only clears the flag, so hasPendingBindings returns false
 * afterward.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public class ItemSelectDataComparedIn8BindingImpl extends ItemSelectDataComparedIn8Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 1 to 15, and the root, clRoot, takes slot 0. The ids mix
        // camelCase and underscore spellings, and each must match the layout exactly. For example,
        // R.id.itemMeasureUserHistoryTimeTv maps to 1, so bindings[1] becomes
        // itemMeasureUserHistoryTimeTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemMeasureUserHistoryTimeTv, 1);
        sViewsWithIds.put(R.id.item_measure_user_history_cl, 2);
        sViewsWithIds.put(R.id.gl_half, 3);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_tv, 4);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_tv, 5);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_value_tv, 6);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_unit_tv, 7);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_value_tv, 8);
        sViewsWithIds.put(R.id.vLine, 9);
        sViewsWithIds.put(R.id.item_measure_user_history_edit_iv, 10);
        sViewsWithIds.put(R.id.item_measure_user_history_remark_content_tv, 11);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_state_tv, 12);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_state_tv, 13);
        sViewsWithIds.put(R.id.itemSelectDataComparedSelectIv, 14);
        sViewsWithIds.put(R.id.itemMeasureUserHistoryRemarksCl, 15);
    }

    public ItemSelectDataComparedIn8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus the root, and it must change if the map gains or loses
        // an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSelectDataComparedIn8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: slot 13, keyed by item_measure_user_history_bmi_state_tv, is the third
        // argument, which the superclass stores as itemMeasureUserHistoryBmiStateTv. A wrong slot
        // index here silently binds the wrong view when the types happen to match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Resets the root tag after mapBindings has read the tree.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets the flag so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one bit this binding uses instead of combining bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
