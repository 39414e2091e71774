/*
 * Wires the long weekly-report share layout to its binding fields and tracks whether a binding
 * pass is pending. The static table maps view IDs to slots, the public constructor has mapBindings
 * fill a 35-slot array from the root, and the private constructor hands each slot to the
 * superclass, clears view tags and schedules the first pass. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock. No variables or observed fields are bound, so a pass only resets the flag.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public class FragmentWeeklyReportShareLongBindingImpl extends FragmentWeeklyReportShareLongBinding {

    /**
     * No included layouts are registered; the include in slot 2 is reached through its view ID and
     * bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are not keyed by ID here; the constructor reads them directly and clears their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 holds the root of an included layout, so the constructor wraps it with
        // IncludeShareBottomContentBinding.bind instead of casting it.
        sViewsWithIds.put(R.id.report_share_long_bottom_content, 2);
        sViewsWithIds.put(R.id.report_share_long_icon, 3);
        sViewsWithIds.put(R.id.report_share_long_my_icon, 4);
        sViewsWithIds.put(R.id.report_share_long_nickname, 5);
        sViewsWithIds.put(R.id.report_share_long_bg, 6);
        sViewsWithIds.put(R.id.report_share_long_data_bg, 7);
        sViewsWithIds.put(R.id.report_share_long_time_tv, 8);
        sViewsWithIds.put(R.id.report_share_long_duration_tv, 9);
        sViewsWithIds.put(R.id.report_share_long_running_cl, 10);
        sViewsWithIds.put(R.id.report_share_long_running_target_tv, 11);
        sViewsWithIds.put(R.id.report_share_long_running_pb, 12);
        sViewsWithIds.put(R.id.report_share_long_running_mileage_tv, 13);
        sViewsWithIds.put(R.id.report_share_long_running_hint2, 14);
        sViewsWithIds.put(R.id.report_share_long_running_percentage_tv, 15);
        sViewsWithIds.put(R.id.report_share_long_movement_cl, 16);
        sViewsWithIds.put(R.id.report_share_long_movement_target_tv, 17);
        sViewsWithIds.put(R.id.report_share_long_movement_pb, 18);
        sViewsWithIds.put(R.id.report_share_long_movement_minute_tv, 19);
        sViewsWithIds.put(R.id.report_share_long_movement_hint2, 20);
        sViewsWithIds.put(R.id.report_share_long_movement_percentage_tv, 21);
        sViewsWithIds.put(R.id.report_share_long_movement_num_cl, 22);
        sViewsWithIds.put(R.id.report_share_long_movement_num_target_title, 23);
        sViewsWithIds.put(R.id.report_share_long_movement_num_target_tv, 24);
        sViewsWithIds.put(R.id.report_share_long_movement_num_target_iv, 25);
        sViewsWithIds.put(R.id.report_share_long_movement_num_rv, 26);
        sViewsWithIds.put(R.id.report_share_long_movement_num_day_tv, 27);
        sViewsWithIds.put(R.id.report_share_long_movement_num_hint2, 28);
        sViewsWithIds.put(R.id.report_share_long_movement_num_percentage_tv, 29);
        sViewsWithIds.put(R.id.report_share_long_summarize_cl, 30);
        sViewsWithIds.put(R.id.report_share_long_summarize_consume_tv, 31);
        sViewsWithIds.put(R.id.report_share_long_summarize_consume_hint2, 32);
        sViewsWithIds.put(R.id.report_share_long_summarize_consume_recommend_tv, 33);
        sViewsWithIds.put(R.id.report_share_long_summarize_tv, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWeeklyReportShareLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot (34), so indices 0 to 34 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyReportShareLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // its target field. For example, report_share_long_bg maps to slot 6, and bindings[6] is
        // the first view passed. The 0 is the count of observed local fields. If slot 2 is empty,
        // null is passed for the included binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , bindings[2] != null ? com.tormenix.module_running_machine.databinding.IncludeShareBottomContentBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.tormenix.module_running_machine.view.ZzHorizontalProgressBar) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.tormenix.module_running_machine.view.ZzHorizontalProgressBar) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 1 has no public field and is kept here so its tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reportShareLongSv.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes last, after every field is set, because the pass it schedules runs
        // executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
