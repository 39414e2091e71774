/*
 * Connects the fragment_goal_bodyfat layout to its binding fields. sViewsWithIds assigns ten view
 * IDs to slots 3 to 12. mapBindings fills a 13-slot array in which slots 0 to 2 are the root
 * scroll view, the ruler and the commit view, and the constructor casts each slot to its field.
 * One dirty bit drives rebinding: invalidateAll sets it, and executeBindings clears it and then
 * applies the skin button background and the ruler styling. The constructor calls invalidateAll,
 * so both adapters run on the first pass.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.R;

public class FragmentGoalBodyfatBindingImpl extends FragmentGoalBodyfatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number must match an index cast in the constructor. For example, body_goal_view is
        // put at 7, and the constructor casts bindings[7] to BodyFatGoalView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_set_value, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.current_weight_tv, 5);
        sViewsWithIds.put(R.id.method_body_goal_view, 6);
        sViewsWithIds.put(R.id.body_goal_view, 7);
        sViewsWithIds.put(R.id.textView110, 8);
        sViewsWithIds.put(R.id.divider79, 9);
        sViewsWithIds.put(R.id.no_data_im, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.no_data_des, 12);
    }
    // views
    @NonNull
    private final com.tormenix.common.ui.customize.JudgeNestedScrollView mboundView0;

    public FragmentGoalBodyfatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the rulerView and commit views reached by tag, and the ten IDs
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoalBodyfatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. bodyGoalView
        // comes first although it sits in slot 7, while rulerView is second to last and comes from
        // slot 1.
        super(bindingComponent, root, 0
            , (com.tormenix.bodyscale.ui.view.BodyFatGoalView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tormenix.bodyscale.ui.view.MethodTwoBodyFatGoalView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.tormenix.common.view.RulerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings read from the three tagged views. setRootTag then
        // records this binding on the root.
        this.commit.setTag(null);
        // The root scroll view is kept only here, because the parent class declares no field for
        // it.
        this.mboundView0 = (com.tormenix.common.ui.customize.JudgeNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rulerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers both adapter calls in executeBindings, so setting it replays
                // both together.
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
            // Taking and clearing the flags inside the lock means a concurrent invalidateAll is
            // either seen now or leaves the bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls use constant arguments, so each pass sets the same state: 10 as a float
            // for the commit background and true for the ruler.
            com.tormenix.common.skin.SkinViewBindingAdapter.setBtnBackgroundSelector(this.commit, (float)10);
            com.tormenix.common.skin.SkinViewBindingAdapter.setRulerView(this.rulerView, (boolean)true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
