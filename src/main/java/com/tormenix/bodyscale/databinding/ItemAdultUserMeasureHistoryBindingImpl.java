/*
 * Concrete binding for the adult measurement history row. At construction it walks the inflated
 * view tree once, collects the views into a 22-slot array and passes them, cast, to the abstract
 * parent's final fields. The class binds no variables or expressions. Its dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one bit, and never writes
 * to a view.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ItemAdultUserMeasureHistoryBindingImpl extends ItemAdultUserMeasureHistoryBinding {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // view, cast to clRoot below, so the slots listed here run from 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_measure_user_history_time_tv, 1);
        sViewsWithIds.put(R.id.sml_item, 2);
        sViewsWithIds.put(R.id.item_measure_user_history_cl, 3);
        sViewsWithIds.put(R.id.view_item_content, 4);
        sViewsWithIds.put(R.id.gl_half, 5);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_tv, 6);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_tv, 7);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_value_tv, 8);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_unit_tv, 9);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_value_tv, 10);
        sViewsWithIds.put(R.id.vLine, 11);
        sViewsWithIds.put(R.id.item_measure_user_history_edit_iv, 12);
        sViewsWithIds.put(R.id.item_measure_user_history_remark_content_tv, 13);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_value_ll, 14);
        sViewsWithIds.put(R.id.item_measure_user_history_weight_state_tv, 15);
        sViewsWithIds.put(R.id.item_measure_user_history_bmi_state_tv, 16);
        sViewsWithIds.put(R.id.item_measure_user_history_arrow_right_iv, 17);
        sViewsWithIds.put(R.id.itemMeasureUserHistoryRemarksCl, 18);
        sViewsWithIds.put(R.id.item_measure_user_history_delete_iv, 19);
        sViewsWithIds.put(R.id.flCheck, 20);
        sViewsWithIds.put(R.id.item_measure_user_history_select_iv, 21);
    }

    public ItemAdultUserMeasureHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemAdultUserMeasureHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false. For example, R.id.sml_item maps to 2 above, so bindings[2] is cast to
        // SwipeMenuLayout and becomes smlItem. If a view's type changes in the layout but not
        // here, that cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.tormenix.common.view.AutoToEllipsizeTextLinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.tormenix.common.view.SwipeMenuLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            );
        // Clears the tag the root carried from inflation.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so later lookups on that view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass; hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because mDirtyFlags is also read in hasPendingBindings and cleared in
        // executeBindings, which may run on a different thread than the caller here.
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
        // The layout has no variables, so the value is dropped and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; nothing is computed or written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
