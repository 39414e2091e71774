/*
 * Concrete binding for the week statistics layout. It collects the root ConstraintLayout and
 * eighteen id-tagged views into slots and hands them to the abstract parent's constructor. The
 * layout has no includes, variables or observed fields, so the only binding work is for the
 * weekStatisticsNotData view stub, and that work runs only after the stub has been inflated.
 * mDirtyFlags starts with every bit set, is reset to 0x1 by invalidateAll and is cleared by
 * executeBindings, always under a lock on this.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public class FragmentWeekStatisticsBindingImpl extends FragmentWeekStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills slots only by view id, and slot 0 is
        // left for the root view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.week_statistics_srl, 1);
        sViewsWithIds.put(R.id.week_statistics_top_cl, 2);
        sViewsWithIds.put(R.id.week_statistics_rv, 3);
        sViewsWithIds.put(R.id.week_statistics_triangle, 4);
        sViewsWithIds.put(R.id.week_statistics_line, 5);
        sViewsWithIds.put(R.id.week_statistics_allTime_tv, 6);
        sViewsWithIds.put(R.id.week_statistics_minute, 7);
        sViewsWithIds.put(R.id.week_statistics_mileage, 8);
        sViewsWithIds.put(R.id.week_statistics_count, 9);
        sViewsWithIds.put(R.id.week_statistics_consume, 10);
        sViewsWithIds.put(R.id.week_statistics_CAL, 11);
        sViewsWithIds.put(R.id.week_statistics_CAL_Tv, 12);
        sViewsWithIds.put(R.id.week_statistics_count_tv, 13);
        sViewsWithIds.put(R.id.week_statistics_mileage_tv, 14);
        sViewsWithIds.put(R.id.week_statistics_mileage_unit_tv, 15);
        sViewsWithIds.put(R.id.week_statistics_movement_record_rv, 16);
        sViewsWithIds.put(R.id.week_statistics_notData, 17);
        sViewsWithIds.put(R.id.week_statistics_delete, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentWeekStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWeekStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical field order, not in slot order. For
        // example, slot 6 (the all-time text) comes first and slot 1 (the refresh layout) comes
        // sixteenth. Slot 17 is wrapped in a new ViewStubProxy.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub to this binding so that the layout it inflates is bound as a child of
        // this one.
        this.weekStatisticsNotData.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any non-zero value means
                // a rebind is pending.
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
        // This layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change ever schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated. Skipping in that case avoids executing
        // on nothing, and the stub's binding runs on a later pass once it exists.
        if (this.weekStatisticsNotData.getBinding() != null) {
            executeBindingsOn(this.weekStatisticsNotData.getBinding());
        }
    }
}
