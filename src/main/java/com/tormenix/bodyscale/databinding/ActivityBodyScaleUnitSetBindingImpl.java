/*
 * Concrete unit-setting binding. The constructor maps the tree into a seven-slot array (the root
 * plus six buttons) and passes slots 1 to 6 to the base constructor in field order. It then
 * re-tags the root and schedules a first rebind through invalidateAll. A single mDirtyFlags word,
 * always accessed under synchronized(this), records pending work. executeBindings only resets it,
 * because no view property depends on config, and setConfig stores the value without touching the
 * flags.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

import com.tormenix.bodyscale.R;

public class ActivityBodyScaleUnitSetBindingImpl extends ActivityBodyScaleUnitSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes in the mapped array, not ids, and must match the bindings[]
        // indexes the private constructor reads. For example, R.id.radio_button_st maps to 4 and
        // becomes the fourth button argument, radioButtonSt.
        sViewsWithIds.put(R.id.radio_button_kg, 1);
        sViewsWithIds.put(R.id.radio_button_lb, 2);
        sViewsWithIds.put(R.id.radio_button_st_lb, 3);
        sViewsWithIds.put(R.id.radio_button_st, 4);
        sViewsWithIds.put(R.id.radio_button_cm, 5);
        sViewsWithIds.put(R.id.radio_button_inch, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityBodyScaleUnitSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: slot 0 for the root and slots 1 to 6 for the mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBodyScaleUnitSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Only BR.config is accepted. For any other id it returns false and leaves the binding
        // unchanged.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.setting.BodyScaleUnitSetActivity.UnitSetConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.ui.setting.BodyScaleUnitSetActivity.UnitSetConfig config) {
        this.mConfig = config;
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
}
