/*
 * Binds the goal-plan daily calorie layout. mapBindings finds nine views with ids and puts them
 * into numbered slots, and the constructor casts each one to its widget type and passes it to the
 * superclass constructor; the root FrameLayout is kept here. There are no variables or observed
 * fields, so a rebind only clears the dirty flag that the constructor and invalidateAll set.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class LayoutGoalPlanDailyCalorieBindingImpl extends LayoutGoalPlanDailyCalorieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives a view id its slot in the bindings array; the constructor reads slot n
        // as bindings[n], so a new entry needs a matching cast there and a higher count in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, goalPlanDailyCalorieKcalTv lands in slot 1 and becomes the first
        // AppCompatTextView argument of the super call.
        sViewsWithIds.put(R.id.goalPlanDailyCalorieKcalTv, 1);
        sViewsWithIds.put(R.id.goalPlanDailyCalorieMaxTv, 2);
        sViewsWithIds.put(R.id.goalPlanDailyCalorieMinTv, 3);
        sViewsWithIds.put(R.id.goalPlanDailyCaloriePlanNoticeTv, 4);
        sViewsWithIds.put(R.id.goalPlanDailyCalorieRecommendTv, 5);
        // Slot 6 is cast to CustomSeekBar; if the view with this id had another type, the cast
        // would throw.
        sViewsWithIds.put(R.id.goalPlanDailyCalorieSeekBar, 6);
        sViewsWithIds.put(R.id.goalPlanDailyCalorieTipTv, 7);
        sViewsWithIds.put(R.id.goalPlanDailyCalorieTitleTv, 8);
        sViewsWithIds.put(R.id.goalPlanDailyCalorieValueTv, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The count 10 is slot 0 plus the nine ids; it must exceed the highest slot index in
     * sViewsWithIds.
     */
    public LayoutGoalPlanDailyCalorieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views with ids follow in the order of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutGoalPlanDailyCalorieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast views must be passed in the order the superclass constructor declares them; the
        // 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.tormenix.common.view.seekbar.CustomSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
