/*
 * Locates the root and the 21 ID'd views of item_part_list_detail and hands them to
 * ItemPartListDetailBinding's constructor. The static block gives each view ID a slot, and
 * mapBindings walks the inflated tree to fill a 22-slot array by those slots. The private
 * constructor casts each slot to its field type, in the superclass's parameter order. After the
 * fields are set, the root's tag is cleared, the binding is recorded on the root, and a first
 * rebind is requested. There are no variables or observed fields, so executeBindings only clears
 * the dirty flag.
 */
package com.tormenix.health.databinding;

import android.view.View;

public class ItemPartListDetailBindingImpl extends ItemPartListDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots follow the order listed here, from sml_item at 1 to item_part_list_select_iv at
        // 21. Slot 0 is the root, which has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.sml_item, 1);
        sViewsWithIds.put(com.tormenix.health.R.id.item_third_part_cl, 2);
        sViewsWithIds.put(com.tormenix.health.R.id.view_item_content, 3);
        sViewsWithIds.put(com.tormenix.health.R.id.gl_half, 4);
        sViewsWithIds.put(com.tormenix.health.R.id.item_third_part_iv, 5);
        sViewsWithIds.put(com.tormenix.health.R.id.item_third_part_type_tv, 6);
        sViewsWithIds.put(com.tormenix.health.R.id.item_third_part_date_tv, 7);
        sViewsWithIds.put(com.tormenix.health.R.id.weight_card, 8);
        sViewsWithIds.put(com.tormenix.health.R.id.tx_third_part_weight_value, 9);
        sViewsWithIds.put(com.tormenix.health.R.id.line_1, 10);
        sViewsWithIds.put(com.tormenix.health.R.id.bmi_card, 11);
        sViewsWithIds.put(com.tormenix.health.R.id.tx_third_part_bmi_value, 12);
        sViewsWithIds.put(com.tormenix.health.R.id.line_2, 13);
        sViewsWithIds.put(com.tormenix.health.R.id.bodyfat_card, 14);
        sViewsWithIds.put(com.tormenix.health.R.id.tx_third_part_bodyfat_value, 15);
        sViewsWithIds.put(com.tormenix.health.R.id.line_3, 16);
        sViewsWithIds.put(com.tormenix.health.R.id.lbm_card, 17);
        sViewsWithIds.put(com.tormenix.health.R.id.tx_third_part_lbm_value, 18);
        sViewsWithIds.put(com.tormenix.health.R.id.item_part_list_delete_iv, 19);
        sViewsWithIds.put(com.tormenix.health.R.id.flCheck, 20);
        sViewsWithIds.put(com.tormenix.health.R.id.item_part_list_select_iv, 21);
    }

    // all bits set: every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPartListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count: the root plus the 21 mapped IDs. Adding an ID'd view therefore
        // needs a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemPartListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are in parameter order, not slot order. bmiCard comes first but is slot 11
        // (bmi_card), bodyfatCard is slot 14, and clRoot is slot 0, the root itself.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[16]
                , (com.tormenix.common.view.SwipeMenuLayout) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );


        // Clears the root's layout tag now that clRoot is assigned. setRootTag below then records
        // this binding on the root.
        this.clRoot.setTag(null);

        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field and tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since there is nothing else to track. A nonzero value means a
            // rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so running the bindings only resets the flag and
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can require a rebind.
        return false;
    }
}
