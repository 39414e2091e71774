/*
 * Implements the year-and-month picker binding. It stores a YearMonthPickerViewModel and a config,
 * and observes the view model's current-date pair and maximum timestamp as LiveData slots 0 and 1,
 * pushing both into the YearMonthPicker. Setters and LiveData changes set bits in mDirtyFlags;
 * executeBindings takes those bits and updates only the views they touch. The confirm button's
 * click comes back through _internalCallbackOnClick, which calls confirm on the config set at that
 * moment.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.common.generated.callback.OnClickListener;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class DialogYearMonthPickerBindingImpl extends DialogYearMonthPickerBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar and title are found by id; slots 0 to 2 hold the root, the picker and
        // the confirm button.
        sViewsWithIds.put(R.id.dialog_date_picker_top_view, 3);
        sViewsWithIds.put(R.id.dialog_date_picker_title_tv, 4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback18;

    public DialogYearMonthPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogYearMonthPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the curDate LiveData in slot 0 and maxTimeStamp in slot 1.
        super(bindingComponent, root, 2
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , bindings[3] != null ? IncludeDialogTopViewBinding.bind((View) bindings[3]) : null
            , (com.tormenix.common.view.datepicter.date.YearMonthPicker) bindings[1]
            );
        this.dialogDatePickerConfirmTv.setTag(null);
        this.dialogYearMonthPickerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 curDate value, 0x2 maxTimeStamp value, 0x4 state, 0x8 config,
                // 0x10 full invalidate. Setting only 0x10 reaches every block in executeBindings.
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
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.viewmodel.YearMonthPickerViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.dateAndTimeDialog.YearMonthPickerDialog.YearMonthPickerConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.common.dialog.viewmodel.YearMonthPickerViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Replacing the view model re-reads both LiveData fields, since masks 0x15 and 0x16
            // each include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.dialog.dateAndTimeDialog.YearMonthPickerDialog.YearMonthPickerConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so a new config updates no view; the click
            // handler reads mConfig when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for curDate, 1 for
        // maxTimeStamp.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCurDate((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeStateMaxTimeStamp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCurDate(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> StateCurDate, int fieldId) {
        // Only BR._all, the id that LiveData changes report, marks the date dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMaxTimeStamp(androidx.lifecycle.LiveData<java.lang.Long> StateMaxTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means changes made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> stateCurDate = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> stateCurDateValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> stateMaxTimeStamp = null;
        long stateMaxTimeStampValue = 0;
        com.tormenix.common.dialog.viewmodel.YearMonthPickerViewModel state = mState;
        com.tormenix.common.dialog.dateAndTimeDialog.YearMonthPickerDialog.YearMonthPickerConfig config = mConfig;

        // 0x17 skips both reads when only the config bit (0x8) is set.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, when curDate gets a new value, 0x1 is set. 0x1 & 0x15 is non-zero, so
            // the date is re-read and applied, while 0x1 & 0x16 is zero, so the maximum stays as
            // it was.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (state != null) {
                        // read state.curDate
                        stateCurDate = state.getCurDate();
                    }
                    updateLiveDataRegistration(0, stateCurDate);


                    if (stateCurDate != null) {
                        // read state.curDate.getValue()
                        stateCurDateValue = stateCurDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (state != null) {
                        // read state.maxTimeStamp
                        stateMaxTimeStamp = state.getMaxTimeStamp();
                    }
                    // Observes the current maxTimeStamp LiveData in slot 1 and replaces any
                    // earlier one. safeUnbox below turns a missing LiveData or a null value into
                    // 0.
                    updateLiveDataRegistration(1, stateMaxTimeStamp);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.maxTimeStamp.getValue())
                    stateMaxTimeStampValue = androidx.databinding.ViewDataBinding.safeUnbox((stateMaxTimeStamp != null) ? stateMaxTimeStamp.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // One-time setup, run only after invalidateAll.
            CommonViewBindingAdapter.setSingleClick(this.dialogDatePickerConfirmTv, mCallback18);
            CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when there is no view model or no date value yet.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setYearMonthPickerDate(this.dialogYearMonthPickerView, stateCurDateValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setYearMonthPickerMaxDate(this.dialogYearMonthPickerView, stateMaxTimeStampValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.common.dialog.dateAndTimeDialog.YearMonthPickerDialog.YearMonthPickerConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id. With no config set, the click
        // is ignored.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.confirm();
        }
    }
}
