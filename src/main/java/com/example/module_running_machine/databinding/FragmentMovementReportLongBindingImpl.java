/*
 * Concrete binding for the long movement report layout. It finds the views through mapBindings,
 * hands them to the abstract parent's constructor, binds the two included layouts, and keeps a
 * dirty-flag word. The root is a NestedScrollView in slot 0, and two ConstraintLayouts without IDs
 * sit in slots 1 and 2 as private fields. With no variables and no observed fields, a binding pass
 * only clears the flags and executes no child binding.
 */
package com.example.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public class FragmentMovementReportLongBindingImpl extends FragmentMovementReportLongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with IDs are listed. Slots 0 to 2 are filled by mapBindings from the views'
        // tags instead, so the 28 IDs start at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.movement_report_share_long_line, 3);
        sViewsWithIds.put(R.id.movement_report_share_long_speed_allocation_cl, 4);
        sViewsWithIds.put(R.id.movement_report_share_long_share_long_icon, 5);
        sViewsWithIds.put(R.id.movement_report_share_long_top_cl, 6);
        sViewsWithIds.put(R.id.movement_report_share_long_my_icon, 7);
        sViewsWithIds.put(R.id.movement_report_share_long_my_nickname, 8);
        sViewsWithIds.put(R.id.movement_report_share_long_my_duration, 9);
        sViewsWithIds.put(R.id.movement_report_share_long_hint1, 10);
        sViewsWithIds.put(R.id.movement_report_share_long_mileage_tv, 11);
        sViewsWithIds.put(R.id.movement_report_share_long_mileage_unit_tv, 12);
        sViewsWithIds.put(R.id.movement_report_share_long_time, 13);
        sViewsWithIds.put(R.id.movement_report_share_long_time_tv, 14);
        sViewsWithIds.put(R.id.movement_report_share_long_average_speed, 15);
        sViewsWithIds.put(R.id.movement_report_share_long_average_speed_tv, 16);
        sViewsWithIds.put(R.id.movement_report_share_long_average_speed_unit_tv, 17);
        sViewsWithIds.put(R.id.movement_report_share_long_step_num, 18);
        sViewsWithIds.put(R.id.movement_report_share_long_step_num_tv, 19);
        sViewsWithIds.put(R.id.movement_report_share_long_gl, 20);
        sViewsWithIds.put(R.id.movement_report_share_long_consume, 21);
        sViewsWithIds.put(R.id.movement_report_share_long_consume_tv, 22);
        sViewsWithIds.put(R.id.movement_report_share_long_consume_unit_tv, 23);
        sViewsWithIds.put(R.id.movement_report_share_long_max_gradient, 24);
        sViewsWithIds.put(R.id.movement_report_share_long_max_gradient_tv, 25);
        sViewsWithIds.put(R.id.movement_report_share_long_average_heart_rate, 26);
        sViewsWithIds.put(R.id.movement_report_share_long_average_heart_rate_tv, 27);
        sViewsWithIds.put(R.id.movement_report_share_long_average_heart_rate_unit_tv, 28);
        sViewsWithIds.put(R.id.movement_report_share_long_top_rv, 29);
        sViewsWithIds.put(R.id.movement_report_share_long_view, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentMovementReportLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: three tagged views in slots 0 to 2, plus the 28 ID'd views in slots 3 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMovementReportLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter. Slots 3 and 4 are the
        // roots of included layouts, so they are wrapped with those layouts' static bind, or
        // passed as null when missing. The local field count of 0 matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[10]
            , bindings[3] != null ? com.example.module_running_machine.databinding.IncludeLineBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , bindings[4] != null ? com.example.module_running_machine.databinding.IncludeReportSpeedAllocationBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The scroll view is bindings[0], the root, so its tag is cleared here and setRootTag then
        // tags the root with this binding.
        this.movementReportShareLongShareLongSv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; with no variables, a single bit is
                // all that is needed.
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
        synchronized(this) {
            // Only clears the flags: no view values are set here, and the two included bindings
            // are not rebound from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
