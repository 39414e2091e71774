/*
 * Updates the goal plan top view from one variable, contentStr. setContentStr stores the
 * SpannableString, marks bit 0x1 and requests a rebind, and executeBindings passes it to
 * setTextSpan on goalPlanTopStrTv. No LiveData is observed, so onFieldChange always returns false
 * and invalidateAll only sets the initial-binding bit 0x2.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_goal.BR;
import com.tormenix.module_goal.R;

public class IncludeGoalPlanTopViewBindingImpl extends IncludeGoalPlanTopViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title text view and the image have ids but no expressions, so they sit at indexes 2
        // and 3. The content text view is at index 1 and the root is at 0.
        sViewsWithIds.put(R.id.goal_plan_top_title_tv, 2);
        sViewsWithIds.put(R.id.goal_plan_top_iv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeGoalPlanTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeGoalPlanTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because no LiveData is bound in this layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.goalPlanTopStrTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only apply block's mask, 0x3, includes it.
                mDirtyFlags = 0x2L;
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
        // Any other variable id is refused with false.
        if (BR.contentStr == variableId) {
            setContentStr((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentStr(@Nullable android.text.SpannableString ContentStr) {
        this.mContentStr = ContentStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setContentStr during the update sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString contentStr = mContentStr;

        // Runs when contentStr changed (0x1) or on the first pass (0x2). A null contentStr is
        // passed to setTextSpan as is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.goalPlanTopStrTv, contentStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentStr
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
