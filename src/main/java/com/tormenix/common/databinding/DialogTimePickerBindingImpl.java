/*
 * Concrete binding for dialog_time_picker that feeds two LiveData values from the view model into
 * the hour-and-minute picker and wires the confirm button to the config. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads and registers again only the LiveData it needs, and updates only the affected
 * views. The confirm click arrives through _internalCallbackOnClick, which reads the config when
 * the click happens rather than when the views were bound.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 0, 1 and 2 (root, picker and confirm button) come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.dialog_time_picker_top_view, 3);
        sViewsWithIds.put(R.id.dialog_time_picker_title_tv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public DialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for maxTimeMinute and slot 1 for timePair,
        // matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (bindings[3] != null) ? IncludeDialogTopViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.tormenix.common.view.datepicter.time.HourAndMinutePicker) bindings[1]
            );
        this.dialogTimePickerConfirmTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dialogTimePickerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before this first rebind, because the 0x10 pass attaches
        // it to the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It falls in every mask below (0x17, 0x15,
                // 0x16 and 0x10), so this one bit refreshes every view and registers both LiveData
                // again.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than state or config.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.dateAndTimeDialog.TimePickerViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.dateAndTimeDialog.TimePickerDialog.TimePickerConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.common.dialog.dateAndTimeDialog.TimePickerViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 falls in both 0x15 and 0x16, so a new view model causes both LiveData fields to
            // be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.dialog.dateAndTimeDialog.TimePickerDialog.TimePickerConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x8 is in none of executeBindings' masks, so setting the config updates no view; it
            // only matters at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for maxTimeMinute and 1
        // for timePair.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMaxTimeMinute((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeStateTimePair((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMaxTimeMinute(androidx.lifecycle.LiveData<java.lang.Long> StateMaxTimeMinute, int fieldId) {
        // Only whole-value changes (BR._all) count here. Returning true tells the base class that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only in 0x15 and the outer 0x17, so only the maximum-minute input
                    // is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimePair(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> StateTimePair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reaches only the 0x16 branch, which updates the picker's displayed time.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets a new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        com.tormenix.common.dialog.dateAndTimeDialog.TimePickerViewModel State = mState;
        com.tormenix.common.dialog.dateAndTimeDialog.TimePickerDialog.TimePickerConfig Config = mConfig;
        java.lang.Long stateMaxTimeMinuteValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> stateMaxTimeMinute = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> stateTimePair = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> stateTimePairValue = null;

        // 0x17 covers every bit that needs the view model read; when only the config bit 0x8 is
        // dirty, all LiveData reads are skipped.
        if ((dirtyFlags & 0x17L) != 0) {



            if ((dirtyFlags & 0x15L) != 0) {

                    if (State != null) {
                        // read state.maxTimeMinute
                        stateMaxTimeMinute = State.getMaxTimeMinute();
                    }
                    // Registering with the current LiveData, or with null, moves the observer to
                    // the new object when the view model changes and drops it when the view model
                    // is null.
                    updateLiveDataRegistration(0, stateMaxTimeMinute);


                    // A null view model or LiveData leaves the value null, and that null is passed
                    // to the picker as it is.
                    if (stateMaxTimeMinute != null) {
                        // read state.maxTimeMinute.value
                        stateMaxTimeMinuteValue = stateMaxTimeMinute.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (State != null) {
                        // read state.timePair
                        stateTimePair = State.getTimePair();
                    }
                    // Slot 1 must match the localFieldId that onFieldChange routes to
                    // onChangeStateTimePair.
                    updateLiveDataRegistration(1, stateTimePair);


                    if (stateTimePair != null) {
                        // read state.timePair.value
                        stateTimePairValue = stateTimePair.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Click wiring and bottom padding run only on a full invalidation, because neither
            // depends on a variable.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogTimePickerConfirmTv, mCallback39);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The time pair holds two Integers; an unset LiveData gives null here.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setHourAndMinutePickerTime( this.dialogTimePickerView, stateTimePairValue);
        }
        // Example: a new maxTimeMinute value sets 0x1. 0x1 & 0x15 is nonzero and 0x1 & 0x16 is
        // zero, so only this call runs.
        if ((dirtyFlags & 0x15L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setMaxMinutePickerTime(this.dialogTimePickerView, stateMaxTimeMinuteValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.common.dialog.dateAndTimeDialog.TimePickerDialog.TimePickerConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // The config is read when the click happens, so a config set after the last rebind is
        // still the one confirmed. sourceId is not checked because this binding creates only one
        // click callback.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.maxTimeMinute
        flag 1 (0x2L): state.timePair
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
