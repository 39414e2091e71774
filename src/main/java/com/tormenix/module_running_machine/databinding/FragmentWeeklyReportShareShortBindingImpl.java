/*
 * Connects the short weekly-report share layout to the fields of
 * FragmentWeeklyReportShareShortBinding and tracks a pending-bind flag. The static ID table sends
 * fifteen views to slots 1 to 15 of a 16-slot array filled by mapBindings, with slot 0 holding the
 * root ConstraintLayout. The private constructor passes those slots to the superclass in field
 * order and schedules a first pass. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock; nothing is bound, so a pass only clears it.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public class FragmentWeeklyReportShareShortBindingImpl extends FragmentWeeklyReportShareShortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is absent from the table; the root is read as bindings[0] and its tag is cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.report_share_short_all_cl, 1);
        sViewsWithIds.put(R.id.report_share_short_icon, 2);
        sViewsWithIds.put(R.id.report_share_short_running_weekly_report_cl, 3);
        sViewsWithIds.put(R.id.report_share_short_my_icon, 4);
        sViewsWithIds.put(R.id.report_share_short_my_nickname, 5);
        sViewsWithIds.put(R.id.report_share_short_my_duration, 6);
        sViewsWithIds.put(R.id.report_share_short_all_consume, 7);
        sViewsWithIds.put(R.id.report_share_short_view_orange, 8);
        sViewsWithIds.put(R.id.report_share_short_running_target_tv, 9);
        sViewsWithIds.put(R.id.report_share_short_view_green, 10);
        sViewsWithIds.put(R.id.report_share_short_movement_duration_tv, 11);
        sViewsWithIds.put(R.id.report_share_short_view_red, 12);
        sViewsWithIds.put(R.id.report_share_short_movement_num_tv, 13);
        sViewsWithIds.put(R.id.report_share_short_running_machine_icon, 14);
        sViewsWithIds.put(R.id.report_share_short_qr_code_icon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWeeklyReportShareShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen IDs in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyReportShareShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example,
        // report_share_short_all_consume maps to slot 7, so bindings[7] is passed second and lands
        // in reportShareShortAllConsume.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            );
        // The root has no public field, so it is kept here and its tag is cleared next.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since the pass it schedules follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single thing to invalidate. The lock orders
                // this write with the clear in executeBindings.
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
        // Reports any variable ID as set and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no expression is evaluated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
