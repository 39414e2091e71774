/*
 * Binds the views of the compared-detail layout to typed fields. A static table maps view ids to
 * slots, and mapBindings walks the inflated tree and fills a 105-slot array. The constructor then
 * hands slots 2 to 104 to the ActivityComparedDetailBinding base and keeps slots 0 and 1 as two
 * private views. The binding has no variables and watches no observable fields, so its only
 * binding work is one styling pass. invalidateAll sets a single dirty bit and asks for a rebind,
 * and executeBindings later consumes that bit under the object lock and applies two adapter calls.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Besides the inherited view fields, its only state is the two private views and the dirty-flag
 * word shared by invalidateAll, hasPendingBindings and executeBindings.
 */
public class ActivityComparedDetailBindingImpl extends ActivityComparedDetailBinding {

    /**
     * Because this is null, mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's R.id to its index in the bindings array, and mapBindings stores every
     * matching view at that index. Indices 0 and 1 never appear here, so those two slots can only
     * be filled from views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance; after this block it is
        // only read.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.tb lands in bindings[2], which the constructor casts to
        // Toolbar. Changing a number here without changing the matching cast would give a field
        // the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.layout_root, 5);
        sViewsWithIds.put(R.id.imageView25, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.compare_detial_result_layout, 8);
        sViewsWithIds.put(R.id.textView108, 9);
        sViewsWithIds.put(R.id.difference_weight_des, 10);
        sViewsWithIds.put(R.id.difference_bodyfat_des, 11);
        sViewsWithIds.put(R.id.difference_day, 12);
        sViewsWithIds.put(R.id.difference_bodyfat, 13);
        sViewsWithIds.put(R.id.difference_bodyFat_iv, 14);
        sViewsWithIds.put(R.id.difference_weight_iv, 15);
        sViewsWithIds.put(R.id.difference_weight_value, 16);
        sViewsWithIds.put(R.id.constraintLayout2, 17);
        sViewsWithIds.put(R.id.guideline1, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
        sViewsWithIds.put(R.id.guideline3, 20);
        sViewsWithIds.put(R.id.divider8, 21);
        sViewsWithIds.put(R.id.divider9, 22);
        sViewsWithIds.put(R.id.divider13, 23);
        sViewsWithIds.put(R.id.time_one_tv, 24);
        sViewsWithIds.put(R.id.time_two_tv, 25);
        sViewsWithIds.put(R.id.textView92, 26);
        sViewsWithIds.put(R.id.guideline4, 27);
        sViewsWithIds.put(R.id.guideline5, 28);
        sViewsWithIds.put(R.id.guideline6, 29);
        sViewsWithIds.put(R.id.divider14, 30);
        sViewsWithIds.put(R.id.divider15, 31);
        sViewsWithIds.put(R.id.divider16, 32);
        sViewsWithIds.put(R.id.textView93, 33);
        sViewsWithIds.put(R.id.textView95, 34);
        sViewsWithIds.put(R.id.textView96, 35);
        sViewsWithIds.put(R.id.textView107, 36);
        sViewsWithIds.put(R.id.textView97, 37);
        sViewsWithIds.put(R.id.textView98, 38);
        sViewsWithIds.put(R.id.textView99, 39);
        sViewsWithIds.put(R.id.textView100, 40);
        sViewsWithIds.put(R.id.textView101, 41);
        sViewsWithIds.put(R.id.textView102, 42);
        sViewsWithIds.put(R.id.textView104, 43);
        sViewsWithIds.put(R.id.textView105, 44);
        sViewsWithIds.put(R.id.textView106, 45);
        sViewsWithIds.put(R.id.divider17, 46);
        sViewsWithIds.put(R.id.divider19, 47);
        sViewsWithIds.put(R.id.divider20, 48);
        sViewsWithIds.put(R.id.divider21, 49);
        sViewsWithIds.put(R.id.divider22, 50);
        sViewsWithIds.put(R.id.divider23, 51);
        sViewsWithIds.put(R.id.divider24, 52);
        sViewsWithIds.put(R.id.divider25, 53);
        sViewsWithIds.put(R.id.divider26, 54);
        sViewsWithIds.put(R.id.divider27, 55);
        sViewsWithIds.put(R.id.divider28, 56);
        sViewsWithIds.put(R.id.divider29, 57);
        sViewsWithIds.put(R.id.divider30, 58);
        // The per-metric views form three runs of thirteen: 59 to 71 for the *_one_tv views, 72 to
        // 84 for *_two_tv and 85 to 97 for *_variety_tv, with the same metric order inside each
        // run.
        sViewsWithIds.put(R.id.weight_one_tv, 59);
        sViewsWithIds.put(R.id.bmi_one_tv, 60);
        sViewsWithIds.put(R.id.bodyfat_one_tv, 61);
        sViewsWithIds.put(R.id.lbm_one_tv, 62);
        sViewsWithIds.put(R.id.subfat_one_tv, 63);
        sViewsWithIds.put(R.id.visfat_one_tv, 64);
        sViewsWithIds.put(R.id.bodywater_one_tv, 65);
        sViewsWithIds.put(R.id.skeletal_one_tv, 66);
        sViewsWithIds.put(R.id.mass_one_tv, 67);
        sViewsWithIds.put(R.id.bone_one_tv, 68);
        sViewsWithIds.put(R.id.protein_one_tv, 69);
        sViewsWithIds.put(R.id.bmr_one_tv, 70);
        sViewsWithIds.put(R.id.bodyage_one_tv, 71);
        sViewsWithIds.put(R.id.weight_two_tv, 72);
        sViewsWithIds.put(R.id.bmi_two_tv, 73);
        sViewsWithIds.put(R.id.bodyfat_two_tv, 74);
        sViewsWithIds.put(R.id.lbm_two_tv, 75);
        sViewsWithIds.put(R.id.subfat_two_tv, 76);
        sViewsWithIds.put(R.id.visfat_two_tv, 77);
        sViewsWithIds.put(R.id.bodywater_two_tv, 78);
        sViewsWithIds.put(R.id.skeletal_two_tv, 79);
        sViewsWithIds.put(R.id.mass_two_tv, 80);
        sViewsWithIds.put(R.id.bone_two_tv, 81);
        sViewsWithIds.put(R.id.protein_two_tv, 82);
        sViewsWithIds.put(R.id.bmr_two_tv, 83);
        sViewsWithIds.put(R.id.bodyage_two_tv, 84);
        sViewsWithIds.put(R.id.weight_variety_tv, 85);
        sViewsWithIds.put(R.id.bmi_variety_tv, 86);
        sViewsWithIds.put(R.id.bodyfat_variety_tv, 87);
        sViewsWithIds.put(R.id.lbm_variety_tv, 88);
        sViewsWithIds.put(R.id.subfat_variety_tv, 89);
        sViewsWithIds.put(R.id.visfat_variety_tv, 90);
        sViewsWithIds.put(R.id.bodywater_variety_tv, 91);
        sViewsWithIds.put(R.id.skeletal_variety_tv, 92);
        sViewsWithIds.put(R.id.mass_variety_tv, 93);
        sViewsWithIds.put(R.id.bone_variety_tv, 94);
        sViewsWithIds.put(R.id.protein_variety_tv, 95);
        sViewsWithIds.put(R.id.bmr_variety_tv, 96);
        sViewsWithIds.put(R.id.bodyage_variety_tv, 97);
        // Slots 98 to 104 close the table. 104 is the highest index, which is why mapBindings is
        // asked for 105 slots.
        sViewsWithIds.put(R.id.compared_detail_qr_cl, 98);
        sViewsWithIds.put(R.id.compared_detail_qr_iv, 99);
        sViewsWithIds.put(R.id.compared_detail_scale_iv, 100);
        sViewsWithIds.put(R.id.compared_detail_scale_tv, 101);
        sViewsWithIds.put(R.id.compared_detail_rh_qr_iv, 102);
        sViewsWithIds.put(R.id.compared_detail_rh_iv, 103);
        sViewsWithIds.put(R.id.compared_detail_rh_tv, 104);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 (LinearLayout) and mboundView1 (RelativeLayout) have no entry in sViewsWithIds,
     * so they are reached only through their binding tags. They are private because only
     * executeBindings uses them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Walks root once through mapBindings. Id-mapped views go where sViewsWithIds says, tagged
     * views go to their tag index, and the 105-slot array is passed to the private constructor. A
     * slot that no view in the tree matches stays null.
     */
    public ActivityComparedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below assumes its slot holds that exact view type. If a layout change swaps a
     * view's class, construction fails here with ClassCastException.
     */
    private ActivityComparedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The slot arguments follow
        // the parameter order of the ActivityComparedDetailBinding constructor, not the slot
        // numbers: the first one, bindings[60], is the R.id.bmi_one_tv view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[89]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[85]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings read to place this view, leaving the view's tag
        // null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Runs last so that the rebind it requests only reaches executeBindings after both private
        // views have been assigned.
        invalidateAll();
    }

    /**
     * Sets the dirty word to exactly 0x1, the only bit executeBindings checks, then asks for
     * executeBindings to be scheduled. During construction this overwrites the field's all-ones
     * initial value, because field initializers run before the constructor body.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock,
        // so a request made from another thread is not lost between that read and the clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the word. With no included
     * layouts, there are no child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, so nothing passed here reaches
     * executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch is empty because zero observable fields were registered. Every call returns
     * false, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Worked case: after construction mDirtyFlags is 0x1. The first run copies 0x1 into
     * dirtyFlags, zeroes the field, sees bit 0 set and calls both adapters. A second run without
     * another invalidateAll reads 0 and does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during the
        // adapter calls sets a fresh bit and causes another pass, instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both adapter calls take constant arguments, so every pass applies the same values to
            // the root LinearLayout and to the RelativeLayout.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkCornersBackground(this.mboundView1, 12.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
