/*
 * Concrete binding for the date picker dialog. It maps the views, watches three LiveData values of
 * the state model, pushes them into the picker through binding adapters, and routes the confirm
 * click to the config. Dirty bits record what changed: 0x1, 0x2 and 0x4 for the current date,
 * minimum and maximum LiveData, 0x8 for a new state, 0x10 for a new config and 0x20 for a full
 * invalidate. Setters and LiveData callbacks only set bits and request a rebind; executeBindings
 * later takes and clears the bits, re-reads the affected values and calls the adapters.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top view and the title need an id mapping. The picker, the confirm button and
        // the root are found through their binding tags and fill slots 0 to 2 of the five-slot
        // array.
        sViewsWithIds.put(R.id.dialog_date_picker_top_view, 3);
        sViewsWithIds.put(R.id.dialog_date_picker_title_tv, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public DialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves LiveData slots 0, 1 and 2, which updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 3
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (bindings[3] != null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.tormenix.common.view.datepicter.date.DatePicker) bindings[1]
            );
        this.dialogDatePickerConfirmTv.setTag(null);
        this.dialogDatePickerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 forces the one-time work (click listener and bottom padding). Through the
                // 0x29, 0x2a and 0x2c masks it also forces every LiveData read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.dateAndTimeDialog.DatePickerViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog.DataPickerConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.common.dialog.dateAndTimeDialog.DatePickerViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new state re-reads and re-registers
            // curDate, minTimeStamp and maxTimeStamp.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog.DataPickerConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, because the config is only read when the
            // confirm button is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is curDate, 1 is
        // minTimeStamp and 2 is maxTimeStamp. Any other slot causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCurDate((androidx.lifecycle.LiveData<kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeStateMinTimeStamp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeStateMaxTimeStamp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCurDate(androidx.lifecycle.LiveData<kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer>> StateCurDate, int fieldId) {
        // Only whole-value notifications (BR._all) mark the date dirty. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMinTimeStamp(androidx.lifecycle.LiveData<java.lang.Long> StateMinTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMaxTimeStamp(androidx.lifecycle.LiveData<java.lang.Long> StateMaxTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.dialog.dateAndTimeDialog.DatePickerViewModel state = mState;
        kotlin.Triple stateCurDateGetValue = null;
        // Starts at 0 rather than null and is unboxed below, so a missing state or maxTimeStamp
        // value reaches the adapter as 0.
        java.lang.Long stateMaxTimeStampGetValue = 0L;
        androidx.lifecycle.LiveData<kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer>> stateCurDate = null;
        java.lang.Long stateMinTimeStampGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> stateMinTimeStamp = null;
        androidx.lifecycle.LiveData<java.lang.Long> stateMaxTimeStamp = null;
        com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog.DataPickerConfig config = mConfig;

        // 0x2f is the union of the three read masks, so all LiveData work is skipped when only the
        // config bit 0x10 is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = 0x20 | 0x08 | 0x01: a full invalidate, a new state, or a curDate change. For
            // example, if only minTimeStamp changed, the flags are 0x2, so this block and the
            // maxTimeStamp block are skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read state.curDate
                    stateCurDate = (state != null) ? state.getCurDate() : null;
                    // Re-registering moves the observer to the new LiveData, or drops it when
                    // stateCurDate is null, so changes from a replaced state stop triggering
                    // rebinds.
                    updateLiveDataRegistration(0, stateCurDate);


                if (stateCurDate != null) {
                    // read state.curDate.getValue()
                    stateCurDateGetValue = stateCurDate.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read state.minTimeStamp
                    stateMinTimeStamp = (state != null) ? state.getMinTimeStamp() : null;
                    updateLiveDataRegistration(1, stateMinTimeStamp);


                if (stateMinTimeStamp != null) {
                    // read state.minTimeStamp.getValue()
                    stateMinTimeStampGetValue = stateMinTimeStamp.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read state.maxTimeStamp
                    stateMaxTimeStamp = (state != null) ? state.getMaxTimeStamp() : null;
                    updateLiveDataRegistration(2, stateMaxTimeStamp);


                if (stateMaxTimeStamp != null) {
                    // read state.maxTimeStamp.getValue()
                    stateMaxTimeStampGetValue = stateMaxTimeStamp.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.maxTimeStamp.getValue())
                stateMaxTimeStampGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateMaxTimeStampGetValue);
            }
        }
        // No path other than invalidateAll sets 0x20, so the click listener and the status-bar
        // padding are applied once per full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogDatePickerConfirmTv, mCallback16);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setDatePickerMaxDate(this.dialogDatePickerView, stateCurDateGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setDatePickerMaxDate(this.dialogDatePickerView, stateMaxTimeStampGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // minTimeStamp is not unboxed, so it can reach the adapter as null.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setDatePickerMinDate(this.dialogDatePickerView, stateMinTimeStampGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog.DataPickerConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // config is read at click time, so a click before setConfig, or after setConfig(null),
        // does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.confirm();
        }
    }
}
