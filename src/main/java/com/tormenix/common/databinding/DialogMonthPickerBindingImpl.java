/*
 * Concrete binding for the month-picker dialog. A static table assigns picker_year to slot 1 and
 * picker_month to slot 2, and mapBindings fills a three-slot array with the root FrameLayout at
 * slot 0. The constructor then hands the two wheels to DialogMonthPickerBinding. Pending work
 * lives in one long of dirty bits, read and written under the binding's own lock, and
 * executeBindings applies no values and only resets those bits.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogMonthPickerBindingImpl extends DialogMonthPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes must stay in step with the casts of bindings[1] and bindings[2] in the
        // private constructor.
        sViewsWithIds.put(R.id.picker_year, 1);
        sViewsWithIds.put(R.id.picker_month, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogMonthPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views with ids follow in the order of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogMonthPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, since nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.tormenix.common.contrarywind.view.CustomerWheelView) bindings[1]
            , (com.tormenix.common.contrarywind.view.CustomerWheelView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work for hasPendingBindings.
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
        // Accepts state and config and returns false for any other id. A value of the wrong class
        // for an accepted id throws ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.viewmodel.TimePickerViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.MonthPickerDialog.MonthPickerDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.common.dialog.viewmodel.TimePickerViewModel State) {
        // No view of this layout reads state, so it is only stored.
        this.mState = State;
    }

    public void setConfig(@Nullable com.tormenix.common.dialog.MonthPickerDialog.MonthPickerDialogConfig Config) {
        // No view of this layout reads config, so it is only stored.
        this.mConfig = Config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
