/*
 * Binds the month statistics layout to its view fields. A static table gives each ID'd view a
 * slot, and the constructor hands the views that mapBindings finds to the superclass. A dirty-flag
 * word, guarded by the instance lock, ties invalidateAll, hasPendingBindings and executeBindings
 * together. There are no variables or observed fields, so a binding pass only clears the flags
 * and, once the no-data stub has been inflated, runs that stub's own bindings.
 */
package com.example.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public class FragmentMonthStatisticsBindingImpl extends FragmentMonthStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, so the 17 IDs take slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.month_statistics_top_cl, 1);
        sViewsWithIds.put(R.id.month_statistics_rv, 2);
        sViewsWithIds.put(R.id.month_statistics_triangle, 3);
        sViewsWithIds.put(R.id.month_statistics_line, 4);
        sViewsWithIds.put(R.id.month_statistics_allTime_tv, 5);
        sViewsWithIds.put(R.id.month_statistics_minute, 6);
        sViewsWithIds.put(R.id.month_statistics_mileage, 7);
        sViewsWithIds.put(R.id.month_statistics_count, 8);
        sViewsWithIds.put(R.id.month_statistics_consume, 9);
        sViewsWithIds.put(R.id.month_statistics_CAL, 10);
        sViewsWithIds.put(R.id.month_statistics_CAL_Tv, 11);
        sViewsWithIds.put(R.id.month_statistics_count_tv, 12);
        sViewsWithIds.put(R.id.month_statistics_mileage_tv, 13);
        sViewsWithIds.put(R.id.month_statistics_mileage_unit_tv, 14);
        sViewsWithIds.put(R.id.month_statistics_movement_record_rv, 15);
        sViewsWithIds.put(R.id.month_statistics_notData, 16);
        sViewsWithIds.put(R.id.month_statistics_delete, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMonthStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is one root slot plus the 17 ID slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMonthStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the superclass constructor's parameters, not in slot
        // order. The 0 means no observable fields are tracked. Slot 16 is a ViewStub, so it is
        // wrapped in a ViewStubProxy and can be inflated later.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // treated as a child of this one.
        this.monthStatisticsNotData.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending; with no variables, one bit is
                // enough.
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
            // Cleared before the child is bound, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the ViewStub is inflated, so the child is only bound after
        // that.
        if (monthStatisticsNotData.getBinding() != null) {
            executeBindingsOn(monthStatisticsNotData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
