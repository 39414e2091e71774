/*
 * Concrete binding for the quarter-picker dialog layout. Four ids map to slots 1 to 4 (close
 * image, year wheel, confirm text, title text), and mapBindings fills a five-slot array with the
 * root FrameLayout at slot 0. The constructor forwards the typed views to
 * DialogQuartorDialogBinding. Its state type is the TimePickerViewModel also used by the month
 * picker, but its config is a QuarterPickerDialogConfig, and executeBindings writes nothing to
 * views.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogQuartorDialogBindingImpl extends DialogQuartorDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the cast of the same bindings slot in the private constructor, or
        // the cast there fails or wires the wrong view.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.picker_year, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogQuartorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views with ids follow in the order of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogQuartorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is close image, year wheel, confirm text, then title text. The last two are
        // both TextViews, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.common.contrarywind.view.CustomerWheelView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept only in this private field, because it is not in the id table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // State and config are the only ids accepted, and any other id returns false. A value of
        // the wrong class for an accepted id throws ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.viewmodel.TimePickerViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.QuarterPickerDialog.QuarterPickerDialogConfig) variable);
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

    public void setConfig(@Nullable com.tormenix.common.dialog.QuarterPickerDialog.QuarterPickerDialogConfig Config) {
        // No view of this layout reads config, so it is only stored.
        this.mConfig = Config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing observable is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
