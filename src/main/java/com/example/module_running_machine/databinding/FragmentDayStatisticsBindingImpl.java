/*
 * Concrete binding for fragment_day_statistics. A static id table tells mapBindings where to place
 * each view, and the private constructor casts those slots into the base class's fields in its
 * parameter order. Because no variables are held, a pass only clears the dirty flag and, if the
 * no-data stub has been inflated, runs that stub's binding at once.
 */
package com.example.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public class FragmentDayStatisticsBindingImpl extends FragmentDayStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 follow the layout ids and slot 0 is the root, which is why 18 is passed as
        // the slot count below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.day_statistics_top_cl, 1);
        sViewsWithIds.put(R.id.day_statistics_rv, 2);
        sViewsWithIds.put(R.id.day_statistics_triangle, 3);
        sViewsWithIds.put(R.id.day_statistics_line, 4);
        sViewsWithIds.put(R.id.day_statistics_allTime_tv, 5);
        sViewsWithIds.put(R.id.day_statistics_minute, 6);
        sViewsWithIds.put(R.id.day_statistics_mileage, 7);
        sViewsWithIds.put(R.id.day_statistics_count, 8);
        sViewsWithIds.put(R.id.day_statistics_consume, 9);
        sViewsWithIds.put(R.id.day_statistics_CAL, 10);
        sViewsWithIds.put(R.id.day_statistics_CAL_Tv, 11);
        sViewsWithIds.put(R.id.day_statistics_count_tv, 12);
        sViewsWithIds.put(R.id.day_statistics_mileage_tv, 13);
        sViewsWithIds.put(R.id.day_statistics_mileage_unit_tv, 14);
        sViewsWithIds.put(R.id.day_statistics_movement_record_rv, 15);
        sViewsWithIds.put(R.id.day_statistics_notData, 16);
        sViewsWithIds.put(R.id.day_statistics_delete, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDayStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the largest slot in sViewsWithIds, so adding an id to the table means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDayStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: R.id.day_statistics_allTime_tv was put in slot
        // 5, so bindings[5] becomes dayStatisticsAllTimeTv, and slot 1 near the end becomes
        // dayStatisticsTopCl.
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
        // Lets the binding created when the stub inflates find this binding as its parent.
        this.dayStatisticsNotData.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings relied on to recognise the root while mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup from the view returns it.
        setRootTag(root);
        // Called after every field is assigned, because the pass it schedules reads
        // dayStatisticsNotData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit used here marks one pending pass.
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
        // No observable fields are registered, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag first means an invalidate made during this pass still leaves a
            // pass pending.
            mDirtyFlags = 0;
        }
        // The stub's binding is null until inflation, so executeBindingsOn runs only after the
        // no-data view exists.
        if (dayStatisticsNotData.getBinding() != null) {
            executeBindingsOn(dayStatisticsNotData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
