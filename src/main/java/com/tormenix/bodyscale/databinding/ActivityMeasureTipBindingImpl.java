/*
 * Concrete binding for the measure tip layout. A single mapBindings pass finds sixteen views by
 * id: the root in slot 0 and fifteen named views in slots 1 to 15. The fifteen named views are
 * then handed to the parent constructor. With no variables and no observed fields, the dirty-flag
 * word is the only state; invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ActivityMeasureTipBindingImpl extends ActivityMeasureTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which ids are put here, not the order of the parent's
        // fields. Changing a number means changing the matching bindings index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView55, 1);
        sViewsWithIds.put(R.id.textView202, 2);
        sViewsWithIds.put(R.id.divider59, 3);
        sViewsWithIds.put(R.id.divider60, 4);
        sViewsWithIds.put(R.id.divider61, 5);
        sViewsWithIds.put(R.id.divider62, 6);
        sViewsWithIds.put(R.id.textView203, 7);
        sViewsWithIds.put(R.id.textView205, 8);
        sViewsWithIds.put(R.id.textView207, 9);
        sViewsWithIds.put(R.id.textView204, 10);
        sViewsWithIds.put(R.id.textView206, 11);
        sViewsWithIds.put(R.id.textView208, 12);
        sViewsWithIds.put(R.id.switch3, 13);
        sViewsWithIds.put(R.id.switch4, 14);
        sViewsWithIds.put(R.id.switch5, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeasureTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: slot 0 for the root plus the fifteen ids above, so it must reach
        // the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indexes jump around; for example
        // textView204 takes bindings[10] and textView205 takes bindings[8], matching the slot
        // table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, replacing the all-ones starting value, and
                // schedules a rebind.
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
        // Returns true for any id and stores nothing, because this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flags; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
