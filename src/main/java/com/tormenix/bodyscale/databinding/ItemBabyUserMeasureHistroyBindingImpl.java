/*
 * Binds the baby user measurement history row by mapping the inflated layout's 20 views into the
 * base class fields once. It keeps a single dirty bit. There are no variables, includes or
 * observed fields, so invalidateAll only sets that bit and schedules a rebind, and executeBindings
 * only clears it.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.R;

public class ItemBabyUserMeasureHistroyBindingImpl extends ItemBabyUserMeasureHistroyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null here and finds every non-root view
        // by its ID alone.
        sIncludes = null;
        // Slots 1 to 19 follow the order listed; slot 0 stays free for the root, which the
        // constructor passes in as clRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.sml_item, 2);
        sViewsWithIds.put(R.id.item_measure_user_history_cl, 3);
        sViewsWithIds.put(R.id.view_item_content, 4);
        sViewsWithIds.put(R.id.gl1, 5);
        sViewsWithIds.put(R.id.gl2, 6);
        sViewsWithIds.put(R.id.tvWeightLabel, 7);
        sViewsWithIds.put(R.id.tvHeightLabel, 8);
        sViewsWithIds.put(R.id.tvHeadCircumferenceLabel, 9);
        sViewsWithIds.put(R.id.labelLine, 10);
        sViewsWithIds.put(R.id.tvWeight, 11);
        sViewsWithIds.put(R.id.tvWeightUnit, 12);
        sViewsWithIds.put(R.id.tvHeight, 13);
        sViewsWithIds.put(R.id.tvHeightUnit, 14);
        sViewsWithIds.put(R.id.tvHead, 15);
        sViewsWithIds.put(R.id.tvHeadUnit, 16);
        sViewsWithIds.put(R.id.item_baby_user_history_delete_iv, 17);
        sViewsWithIds.put(R.id.flCheck, 18);
        sViewsWithIds.put(R.id.item_baby_user_history_select_iv, 19);
    }

    public ItemBabyUserMeasureHistroyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root plus the 19 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemBabyUserMeasureHistroyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Arguments follow the base
        // constructor's parameter order, for example flCheck from slot 18 and tvTime from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.tormenix.common.view.SwipeMenuLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            );
        // clRoot is slot 0, the root itself, so its mapping tag is cleared before setRootTag
        // stores this binding on it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full refresh; the field starts with all bits
                // set, so a binding is pending from the start.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag decides pending state, as there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is reported as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole effect; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
