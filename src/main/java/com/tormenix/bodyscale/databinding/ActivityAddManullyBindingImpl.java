/*
 * Builds the binding for activity_add_manully. It finds all 23 views in one pass, passes them to
 * the parent constructor, and applies two fixed style adapters. Views with ids get their slot in
 * the bindings array from sViewsWithIds. Slots 0 and 1 (the root layout and button5) are not in
 * that map; they carry tags that mapBindings resolves, and the constructor clears them. Rebinding
 * runs on mDirtyFlags: invalidateAll sets bit 0 and asks for a rebind, and executeBindings reads
 * and clears the flags under the object lock before it runs the adapters. The layout has no
 * variables and watches no fields.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ActivityAddManullyBindingImpl extends ActivityAddManullyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array that mapBindings returns.
        // Indexes 2 through 22 each appear once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 2);
        sViewsWithIds.put(R.id.collapsingLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageView66, 5);
        sViewsWithIds.put(R.id.card_position, 6);
        sViewsWithIds.put(R.id.divider66, 7);
        sViewsWithIds.put(R.id.divider67, 8);
        sViewsWithIds.put(R.id.divider68, 9);
        sViewsWithIds.put(R.id.textView232, 10);
        sViewsWithIds.put(R.id.textView234, 11);
        sViewsWithIds.put(R.id.textView233, 12);
        sViewsWithIds.put(R.id.textView235, 13);
        sViewsWithIds.put(R.id.divider69, 14);
        sViewsWithIds.put(R.id.constraintLayout13, 15);
        sViewsWithIds.put(R.id.textView231, 16);
        sViewsWithIds.put(R.id.rulerView, 17);
        sViewsWithIds.put(R.id.imageView68, 18);
        sViewsWithIds.put(R.id.constraintLayout14, 19);
        sViewsWithIds.put(R.id.textView236, 20);
        sViewsWithIds.put(R.id.bodyfat_ruleview, 21);
        sViewsWithIds.put(R.id.imageView67, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityAddManullyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one more than the highest slot, 22. It has to grow if a slot is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddManullyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded above. For example, bodyfatRuleview comes from
        // bindings[21] because R.id.bodyfat_ruleview was put at 21. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.ScrollSelectedView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (com.tormenix.common.view.ScrollSelectedView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        // Clears the lookup tags on the two tagged views once they have been found.
        this.button5.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 alone, so the first pass applies both
        // adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not OR-ed, because bit 0 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due. The flags are read under the same lock that
            // executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a flag set during the pass is kept for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0. So the gradient background (radius argument 12.0F) on
        // button5 and the status-bar padding on the root are applied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.button5, 12.0F);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.rootLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
