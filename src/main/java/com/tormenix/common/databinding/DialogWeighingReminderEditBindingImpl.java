/*
 * Binds the weighing-reminder edit dialog layout to a WeighingReminderEditViewModel, a repeat-day
 * adapter and a config object. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. The view model's time pair is observed as LiveData slot 0, so its changes
 * also set a bit and reach the hour-and-minute picker. Clicks on the confirm button come back
 * through _internalCallbackOnClick, which calls confirm on the config set at that moment.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.common.generated.callback.OnClickListener;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class DialogWeighingReminderEditBindingImpl extends DialogWeighingReminderEditBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the top view, title and repeat text are found by id, in slots 4 to 6. Slots 0 to 3
        // hold the root, picker, list and confirm button, which carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_reminder_edit_top_view, 4);
        sViewsWithIds.put(R.id.dialog_reminder_edit_title_tv, 5);
        sViewsWithIds.put(R.id.dialog_reminder_edit_repeat_tv, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback37;

    public DialogWeighingReminderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot for each view numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWeighingReminderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, here only the time-pair LiveData in slot 0. The
        // included top bar is bound only if its view exists in slot 4; otherwise that field is
        // null.
        super(bindingComponent, root, 1
            , (com.tormenix.common.view.GeneralStateButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , bindings[4] != null ? IncludeDialogTopViewBinding.bind((View) bindings[4]) : null
            , (com.tormenix.common.view.datepicter.time.HourAndMinutePicker) bindings[1]
            );
        this.dialogReminderEditConfirmTv.setTag(null);
        this.dialogReminderEditRv.setTag(null);
        this.dialogReminderEditView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        // invalidateAll runs last because the first executeBindings reads every view field and
        // mCallback37, so all of them must be assigned before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Every mask in executeBindings includes it, so
                // setting it alone runs the one-time setup block and every update block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter call or a LiveData change and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, and in that case leaves
        // every field unchanged.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.viewmodel.WeighingReminderEditViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.dialog.weighingReminder.WeighingReminderEditRepeatAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.weighingReminder.WeighingReminderEditDialog.WeighingRemindEditConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.common.dialog.viewmodel.WeighingReminderEditViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 marks the view model as replaced, so executeBindings re-reads its timePair and
            // moves the LiveData observer to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.common.dialog.weighingReminder.WeighingReminderEditRepeatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 marks the adapter; only the setQuickAdapter step tests it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.dialog.weighingReminder.WeighingReminderEditDialog.WeighingRemindEditConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x8 marks the config, which supplies the item decoration; the click handler reads
            // mConfig itself when the button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTimePair((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTimePair(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> StateTimePair, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true tells the base class that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 marks a new time-pair value while the view model itself stays the same.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> stateTimePair = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> statePairValue = null;
        com.tormenix.common.dialog.viewmodel.WeighingReminderEditViewModel state = mState;
        com.tormenix.common.dialog.weighingReminder.WeighingReminderEditRepeatAdapter adapter = mAdapter;
        com.tormenix.module.view.SpacesItemDecoration configSpacesItemDecoration = null;
        com.tormenix.common.dialog.weighingReminder.WeighingReminderEditDialog.WeighingRemindEditConfig config = mConfig;

        // 0x13 covers the time pair (0x1), the view model (0x2) and a full invalidate (0x10). For
        // example, setState sets 0x2: 0x2 & 0x13 is non-zero, so timePair is read, observed and
        // applied, while 0x2 & 0x18 and 0x2 & 0x14 are zero, so the decoration and adapter are
        // left alone.
        if ((dirtyFlags & 0x13L) != 0) {


                if (state != null) {
                    // read state.timePair
                    stateTimePair = state.getTimePair();
                }
                // Observes the current LiveData in slot 0 and drops any earlier one; with no view
                // model, null is passed and observing stops.
                updateLiveDataRegistration(0, stateTimePair);


                if (stateTimePair != null) {
                    // read state.timePair.getValue()
                    statePairValue = stateTimePair.getValue();
                }
        }
        // 0x18 is the config bit (0x8) or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {



                if (config != null) {
                    // read config.getSpacesItemDecoration()
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after invalidateAll, because the click listener, flow layout manager and
            // bottom padding take constant values.
            CommonViewBindingAdapter.setSingleClick(this.dialogReminderEditConfirmTv, mCallback37);
            RecyclerViewBindingAdapter.setFlowLayoutManager(this.dialogReminderEditRv, true);
            CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            RecyclerViewBindingAdapter.setItemDecoration(this.dialogReminderEditRv, configSpacesItemDecoration);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            RecyclerViewBindingAdapter.setQuickAdapter(this.dialogReminderEditRv, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null when there is no view model or the LiveData holds no value yet.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setHourAndMinutePickerTime(this.dialogReminderEditView, statePairValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.common.dialog.weighingReminder.WeighingReminderEditDialog.WeighingRemindEditConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // sourceId is not checked because this binding registers a single callback, id 1. With no
        // config set, the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.confirm();
        }
    }
}
