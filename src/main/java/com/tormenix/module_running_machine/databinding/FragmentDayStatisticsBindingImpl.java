/*
 * Concrete binding for the day statistics layout: it locates the layout's views once, hands them
 * to the abstract parent's constructor and runs the dirty-flag cycle that the data binding library
 * drives. The static table sViewsWithIds gives each view id a slot number, and mapBindings fills a
 * 19-slot array from the inflated tree. The private constructor then casts each slot into the
 * matching parent field. After that, invalidateAll marks the binding dirty and schedules a rebind,
 * and executeBindings clears the flag and forwards to the empty-state stub's binding once that
 * stub has inflated. No variables or observed fields take part.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tormenix.module_running_machine.R;

public class FragmentDayStatisticsBindingImpl extends FragmentDayStatisticsBinding  {

    /**
     * Being null, this tells mapBindings to treat no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 are assigned below, and slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_statistics_movement_record_srl, 1);
        sViewsWithIds.put(R.id.day_statistics_top_cl, 2);
        sViewsWithIds.put(R.id.day_statistics_rv, 3);
        sViewsWithIds.put(R.id.day_statistics_triangle, 4);
        sViewsWithIds.put(R.id.day_statistics_line, 5);
        sViewsWithIds.put(R.id.day_statistics_allTime_tv, 6);
        sViewsWithIds.put(R.id.day_statistics_minute, 7);
        sViewsWithIds.put(R.id.day_statistics_mileage, 8);
        sViewsWithIds.put(R.id.day_statistics_count, 9);
        sViewsWithIds.put(R.id.day_statistics_consume, 10);
        sViewsWithIds.put(R.id.day_statistics_CAL, 11);
        sViewsWithIds.put(R.id.day_statistics_CAL_Tv, 12);
        sViewsWithIds.put(R.id.day_statistics_count_tv, 13);
        sViewsWithIds.put(R.id.day_statistics_mileage_tv, 14);
        sViewsWithIds.put(R.id.day_statistics_mileage_unit_tv, 15);
        sViewsWithIds.put(R.id.day_statistics_movement_record_rv, 16);
        sViewsWithIds.put(R.id.day_statistics_notData, 17);
        sViewsWithIds.put(R.id.day_statistics_delete, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDayStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root in slot 0 plus the 18 id slots. For example,
        // R.id.day_statistics_allTime_tv maps to 6, so bindings[6] becomes dayStatisticsAllTimeTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDayStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 1, the refresh
        // layout, goes in fourteenth place. The ViewStub in slot 17 is wrapped in a new proxy
        // rather than cast.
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
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , new ViewStubProxy((android.view.ViewStub) bindings[17])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // This makes the binding the proxy's container, which the proxy uses when the stub
        // inflates to bind the inflated view.
        this.dayStatisticsNotData.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root ConstraintLayout, and setTag(null) removes the tag it carried into
        // mapBindings.
        this.mboundView0.setTag(null);
        // This stores the binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // This forces one binding pass after construction, replacing the field initializer's
        // all-ones flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is set, because no variable owns a bit of its own, and the lock guards
            // against executeBindings clearing the flag at the same moment.
            mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings for later instead of running it within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variableId is reported as set and the value is discarded, since the class has no
     * variable fields to hold it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change made this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work, so an invalidateAll that arrives during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates. After that, executeBindingsOn runs the
        // nested binding's pending work inside this pass.
        if (this.dayStatisticsNotData.getBinding() != null) {
            executeBindingsOn(dayStatisticsNotData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
