/*
 * Binds activity_user_migrate. The constructor locates the root and eight id-bearing views through
 * an id-to-slot table and hands them to the parent. Config (id 15) and state (id 92) are only
 * stored. No view is updated from data, so executeBindings just clears the pending bits.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class ActivityUserMigrateBindingImpl extends ActivityUserMigrateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 8; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 1);
        sViewsWithIds.put(R.id.textView45, 2);
        sViewsWithIds.put(R.id.textView46, 3);
        sViewsWithIds.put(R.id.textView56, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.second, 6);
        sViewsWithIds.put(R.id.unit, 7);
        sViewsWithIds.put(R.id.next_to_third, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserMigrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserMigrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the table above: main is R.id.main at slot 5, and
        // nextToThird is next_to_third at slot 8. If the table and a cast disagree on a view type,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.common.view.PickerScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.tormenix.common.view.PickerScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.tormenix.common.view.PickerScrollView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set anywhere here; it marks the initial pass as pending.
                mDirtyFlags = 0x4L;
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
        // 15 selects config and 92 selects state; other ids return false.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.migrate.MigrateUserActivity.Config) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.common.viewmodel.UserCarrierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.migrate.MigrateUserActivity.Config Config) {
        // Stored without a dirty bit or rebind, since executeBindings reads neither config nor
        // state.
        this.mConfig = Config;
    }
    @Override
    public void setState(@Nullable com.tormenix.common.viewmodel.UserCarrierViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no view to update, so it only resets the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
