/*
 * Concrete binding for the minute time-picker dialog layout. A static table maps six view ids to
 * slots 1 to 6, and mapBindings fills a seven-entry array with the root at slot 0. The private
 * constructor casts each slot to its view type and passes them in a fixed order to
 * DialogMinterTimePickerBinding. The state and config variables are kept without touching any
 * view, so executeBindings has nothing to apply and only clears the dirty flags.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogMinterTimePickerBindingImpl extends DialogMinterTimePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array, and the private constructor casts each
        // index to a fixed type, so changing a number here needs the same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        // The included top view is a view-binding layout: looked up by id and bound with its own bind().
        sViewsWithIds.put(R.id.dialog_time_picker_top_view, 5);
        sViewsWithIds.put(R.id.dialogTimePickerConfirmTv, 1);
        sViewsWithIds.put(R.id.dialogTimePickerContentCl, 2);
        sViewsWithIds.put(R.id.dialogTimePickerContentTv, 3);
        sViewsWithIds.put(R.id.dialog_time_picker_title_tv, 4);
        sViewsWithIds.put(R.id.dialogTimePickerView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogMinterTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views with ids follow in the order of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMinterTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 are passed in order: confirm button, content container, content text, title
        // text, top-bar binding and the minute picker. Slot 5 is null when the top view is absent,
        // and then no top binding is created.
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.GeneralStateButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (bindings[5]!=null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[5]) : null
            , (com.tormenix.common.view.datepicter.minute.MinTimePicker) bindings[6]
            );
        // The root is not in the id table, so this class keeps it in its own private field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the inflated root's lookup tag before setRootTag ties the view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work, and hasPendingBindings tests only for
                // non-zero.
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
        // Two ids are accepted, state and config, and any other id returns false. A value of the
        // wrong class for either accepted id throws ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.dateAndTimeDialog.MinuteTimePickerViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.dateAndTimeDialog.MinuteTimePickerDialog.MinterTimePickerConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.common.dialog.dateAndTimeDialog.MinuteTimePickerViewModel State) {
        // No view of this layout reads state, so it is only stored.
        this.mState = State;
    }

    public void setConfig(@Nullable com.tormenix.common.dialog.dateAndTimeDialog.MinuteTimePickerDialog.MinterTimePickerConfig Config) {
        // No view of this layout reads config, so it is only stored.
        this.mConfig = Config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on either variable, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
