/*
 * Concrete binding for fragment_movement_report_long. The constructor maps seventeen ids into an
 * eighteen-slot array and casts each slot in order into the base fields. For the included
 * speed-allocation layout, it builds a nested binding from that slot instead of casting. The
 * layout has no variables, so the dirty flag only marks a requested rebind, and executeBindings
 * clears it without touching the included binding.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class FragmentMovementReportLongBindingImpl extends FragmentMovementReportLongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed in the same order as the base-class fields, so slot n here feeds the n-th
        // view argument of the constructor; for example R.id.movement_report_share_long_top_rv is
        // slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movement_report_chart_gp, 1);
        sViewsWithIds.put(R.id.movement_report_share_long_average_heart_rate_tv, 2);
        sViewsWithIds.put(R.id.movement_report_share_long_average_speed_tv, 3);
        sViewsWithIds.put(R.id.movement_report_share_long_average_speed_unit_tv, 4);
        sViewsWithIds.put(R.id.movement_report_share_long_consume_tv, 5);
        sViewsWithIds.put(R.id.movement_report_share_long_hint1, 6);
        sViewsWithIds.put(R.id.movement_report_share_long_max_gradient_tv, 7);
        sViewsWithIds.put(R.id.movement_report_share_long_mileage_tv, 8);
        sViewsWithIds.put(R.id.movement_report_share_long_mileage_unit_tv, 9);
        sViewsWithIds.put(R.id.movement_report_share_long_my_duration, 10);
        sViewsWithIds.put(R.id.movement_report_share_long_my_icon, 11);
        sViewsWithIds.put(R.id.movement_report_share_long_my_nickname, 12);
        sViewsWithIds.put(R.id.movement_report_share_long_share_long_sv, 13);
        // Slot 14 holds the root view of the included layout. The constructor turns it into a
        // nested binding rather than casting it.
        sViewsWithIds.put(R.id.movement_report_share_long_speed_allocation_cl, 14);
        sViewsWithIds.put(R.id.movement_report_share_long_step_num_tv, 15);
        sViewsWithIds.put(R.id.movement_report_share_long_time_tv, 16);
        sViewsWithIds.put(R.id.movement_report_share_long_top_rv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMovementReportLongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = root slot plus seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMovementReportLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 17 are cast in order. Slot 14 is the exception: it is passed to
        // IncludeReportSpeedAllocationBinding.bind when present and becomes null when mapBindings
        // left it empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , bindings[14] != null ? com.tormenix.module_running_machine.databinding.IncludeReportSpeedAllocationBinding.bind((View) bindings[14]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // The root ConstraintLayout from slot 0 is kept privately and not exposed by the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on it returns this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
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
        synchronized(this) {
            // With no bound expressions, clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
