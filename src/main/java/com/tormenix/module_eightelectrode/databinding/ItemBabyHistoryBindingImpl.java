/*
 * Concrete binding for item_baby_history: it finds the layout's views once, keeps them in the
 * parent's fields, and tracks a dirty flag for a layout that declares no data variables. The
 * public constructor walks the view tree with mapBindings into a 16-slot array. The private
 * constructor casts each slot to its field, tags the root and marks everything dirty. A rebind
 * then only clears the flag, because there are no expressions to evaluate.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public class ItemBabyHistoryBindingImpl extends ItemBabyHistoryBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so the ids take 1
     * through 15 and the size passed to mapBindings is 16; a new id-bearing view needs a new slot
     * here and a larger size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_baby_history_time_tv, 1);
        sViewsWithIds.put(R.id.sml_item, 2);
        sViewsWithIds.put(R.id.item_baby_history_cl, 3);
        sViewsWithIds.put(R.id.item_baby_history_picture_iv, 4);
        sViewsWithIds.put(R.id.item_baby_title, 5);
        sViewsWithIds.put(R.id.gl1, 6);
        sViewsWithIds.put(R.id.gl2, 7);
        sViewsWithIds.put(R.id.item_value_unit, 8);
        sViewsWithIds.put(R.id.item_baby_weight_value_tv, 9);
        sViewsWithIds.put(R.id.item_baby_weight_unit_tv, 10);
        sViewsWithIds.put(R.id.item_baby_height_value_tv, 11);
        sViewsWithIds.put(R.id.item_baby_height_unit_tv, 12);
        sViewsWithIds.put(R.id.item_baby_header_value_tv, 13);
        sViewsWithIds.put(R.id.item_baby_header_unit_tv, 14);
        sViewsWithIds.put(R.id.item_baby_history_delete_iv, 15);
    }

    public ItemBabyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills the array in one walk of root; for example, the view with id
        // item_baby_header_unit_tv lands in slot 14, which the private constructor passes on as
        // itemBabyHeaderUnitTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBabyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields are observed because the layout has no observable variables. The
        // arguments follow the parent constructor's order rather than slot order, so slot 14 comes
        // before slot 13 here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tormenix.common.view.SwipeMenuLayout) bindings[2]
            );
        // Clears the tag that marked the root while the view tree was being mapped.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags; narrows it to the
        // single bit 0x1 and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read or clear
        // mDirtyFlags under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so
        // hasPendingBindings reports true until that happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, whether it is 0x1 from invalidateAll or the initial
        // all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout has no variables, so the value is ignored and nothing is marked dirty;
            // the call reports true for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no binding expressions, so views keep whatever values
        // other code sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
