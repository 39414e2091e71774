/*
 * Binds the fragment_goal_weight layout to its fields. sViewsWithIds maps eleven IDs to slots 4 to
 * 14, and mapBindings fills a 15-slot array. The constructor casts every slot into the parent's
 * fields, including the root from slot 0. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, triggers the skin adapters for the commit button and both rulers. Because the
 * constructor ends with invalidateAll, they run on the first binding pass.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.R;

public class FragmentGoalWeightBindingImpl extends FragmentGoalWeightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are missing from this table because the root, rulerView, rulerView2 and
        // commit are filled by tag. The numbers here must match the bindings indexes that the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_set_value, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.current_weight_tv, 6);
        sViewsWithIds.put(R.id.weight_goal_view, 7);
        sViewsWithIds.put(R.id.method_two_weight_goal_view, 8);
        sViewsWithIds.put(R.id.textView254, 9);
        sViewsWithIds.put(R.id.textView110, 10);
        sViewsWithIds.put(R.id.divider79, 11);
        sViewsWithIds.put(R.id.no_data_im, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.no_data_des, 14);
    }

    public FragmentGoalWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: four tagged views (root, both rulers, commit) plus the eleven IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGoalWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and here it is the nsvWeight field itself. That is why this class
        // keeps no separate field for the root view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tormenix.bodyscale.ui.view.MethodTwoWeightGoalView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.tormenix.common.ui.customize.JudgeNestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.tormenix.common.view.RulerView) bindings[1]
            , (com.tormenix.common.view.RulerView2) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.tormenix.bodyscale.ui.view.WeightGoalView) bindings[7]
            );
        // Clears the tags read by mapBindings on all four tagged views, including the root.
        // setRootTag then stores this binding on the root.
        this.commit.setTag(null);
        this.nsvWeight.setTag(null);
        this.rulerView.setTag(null);
        this.rulerView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it stands for the one adapter pass in
                // executeBindings.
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
            // Copying and zeroing the flags under the lock lets an invalidateAll that arrives
            // during the adapter calls set the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All three calls use fixed arguments: 10 as a float for the commit background and
            // true for each ruler. Repeated passes therefore reapply the same styling.
            com.tormenix.common.skin.SkinViewBindingAdapter.setBtnBackgroundSelector(this.commit, (float)10);
            com.tormenix.common.skin.SkinViewBindingAdapter.setRulerView(this.rulerView, (boolean)true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setRulerView2(this.rulerView2, (boolean)true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
