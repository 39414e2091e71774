/*
 * Concrete binding for the sport-mode layout. The static table gives each child id a slot, and
 * mapBindings fills a ten-slot array from the root, with slot 0 being the root LinearLayout. The
 * private constructor then casts the slots into the base class fields. The layout has no variables
 * and no observed fields, so a rebind only clears the dirty flag. mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending.
 */
package com.tormenix.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.member.R;

public class ActivitySportModeBindingImpl extends ActivitySportModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child is found by id; SportModeActivity sets them itself.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the bindings[1]…bindings[9] casts in the constructor. A
        // mismatch would put the wrong view in a field or fail the cast.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.switch1, 2);
        sViewsWithIds.put(R.id.tv_sport_mode2, 3);
        sViewsWithIds.put(R.id.tv_sport_mode3, 4);
        sViewsWithIds.put(R.id.tv_sport_mode5, 5);
        sViewsWithIds.put(R.id.tv_sport_mode6, 6);
        sViewsWithIds.put(R.id.tv_sport_mode7, 7);
        sViewsWithIds.put(R.id.tv_sport_mode_age, 8);
        sViewsWithIds.put(R.id.tv_sport_mode_title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySportModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine children that have ids, so the array indices run from 0 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySportModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 matches the absence of observed fields, so onFieldChange is never expected to do work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.common.view.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is always the layout's root element, which has no id of its own here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view finds this
        // instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. Setting it alone is enough to make
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding watches no observable objects.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so running the bindings reduces to clearing the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
