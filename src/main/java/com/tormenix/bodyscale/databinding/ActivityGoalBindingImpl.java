/*
 * Concrete binding for the goal layout: it locates the views into an eight-slot array, passes them
 * to the base constructor and applies skin styling to the sliding tab bar. invalidateAll and
 * executeBindings share one dirty-flag word under this object's lock, and bit 0x1 is the only bit
 * either of them sets or tests. No variables or observable fields exist, so setVariable stores
 * nothing and onFieldChange always reports no change.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ActivityGoalBindingImpl extends ActivityGoalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slot 1, the tab bar, is missing because
        // it is located by its binding tag.
        sViewsWithIds.put(R.id.imageView12, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.iv_act_pic, 4);
        sViewsWithIds.put(R.id.learn_more, 5);
        sViewsWithIds.put(R.id.join_promotion, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots look shuffled:
        // banner is slot 3 as mapped above, while tabLayout comes from the tagged slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (com.tormenix.common.view.CustomViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; this is what makes the skin adapter run the first
        // time.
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
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock lets an invalidateAll that arrives
            // during this pass set the bit again for the next pass.
            mDirtyFlags = 0;
        }
        // Since only invalidateAll sets bit 0x1, the skin adapter runs once after construction and
        // again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tormenix.common.skin.SkinViewBindingAdapter.setSlidingTabLayout(this.tabLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
