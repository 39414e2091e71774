/*
 * Binds the ring blood-oxygen manual-measure dialog layout to a Config that holds click actions
 * and to a view model that exposes two LiveData values: measure state and oxygen reading. Setters
 * and LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, rereads only the inputs whose bits are set, and pushes visibility and
 * text to the views. Bit 0x10, set by invalidateAll, also installs the click listeners and bottom
 * padding. Clicks reach _internalCallbackOnClick through three listener objects with ids 1 to 3,
 * and the config is read at click time.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

/**
 * Implements the callback Listener so the three click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their ids.
 */
public class DialogBloodOxygenManualMeasureByRingBindingImpl extends DialogBloodOxygenManualMeasureByRingBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each value is that view's slot in
        // the bindings array, continuing after slots 0 to 5, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_tv, 6);
        sViewsWithIds.put(R.id.gradient_circular_bar, 7);
        sViewsWithIds.put(R.id.tv_sym, 8);
        sViewsWithIds.put(R.id.dialog_measure_states, 9);
    }
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: mCallback23 is 1,
     * mCallback24 is 2 and mCallback25 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public DialogBloodOxygenManualMeasureByRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBloodOxygenManualMeasureByRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching LiveData ids 0 and 1 in
        // onFieldChange; the casts hand the slots to the base class's view fields in order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tormenix.common.view.GeneralStateButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tormenix.module_ring.view.GradientCircularBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.clContent.setTag(null);
        this.dialogGeneralBottomCancelTv.setTag(null);
        this.dialogMeasureErrorTv.setTag(null);
        this.dialogMeasureRetry.setTag(null);
        this.dialogMeasureRetryLine.setTag(null);
        this.tvBloodValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        // Marks every binding step pending so the first executeBindings fills all views and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value; bit 0x10 alone is
                // enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a config change that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare leave variableSet false, so the caller can tell the
        // value was ignored.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.dialog.RingBloodOxygenManualMeasureDialog.Config) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_ring.dialog.RingBloodOxygenManualMeasureDialog.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings, because config is read only when a
            // view is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 reaches both the measure-state and the blood-value branches, since a new
            // view model replaces both LiveData sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones given to updateLiveDataRegistration in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMeasureState((androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel.MeasureState>) object, fieldId);
            case 1 :
                return onChangeStateBloodOxygenValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMeasureState(androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel.MeasureState> StateMeasureState, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and reports true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBloodOxygenValue(androidx.lifecycle.LiveData<java.lang.Integer> StateBloodOxygenValue, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals; each derived value stays null or false when its branch does
        // not run.
        com.tormenix.module_ring.dialog.RingBloodOxygenManualMeasureDialog.Config config = mConfig;
        com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel.MeasureState> stateMeasureState = null;
        com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel.MeasureState stateMeasureStateGetValue = null;
        boolean stateMeasureStateNotCompleted = false;
        androidx.lifecycle.LiveData<java.lang.Integer> stateBloodOxygenValue = null;
        java.lang.Integer stateBloodOxygenValueGetValue = null;
        boolean stateBloodOxygenValueIsZero = false;
        boolean stateMeasureStateNotMeasuring = false;
        java.lang.String stateBloodOxygenValueToString = null;
        boolean measureActionsVisible = false;
        java.lang.String tvBloodValueText = null;

        // 0x1b is bits 0x1, 0x2, 0x8 and 0x10, which covers every input except config.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.measureState
                        stateMeasureState = state.getMeasureState();
                    }
                    // Registers the LiveData under local id 0 so its changes reach onFieldChange
                    // case 0; when state is null this passes null and the value stays null.
                    updateLiveDataRegistration(0, stateMeasureState);


                    if (stateMeasureState != null) {
                        // read state.measureState.getValue()
                        stateMeasureStateGetValue = stateMeasureState.getValue();
                    }


                    // read state.measureState.getValue() != MeasureState.Completed
                    stateMeasureStateNotCompleted = (stateMeasureStateGetValue) != (com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel.MeasureState.Completed);
                // Derived bits go only into the local copy and never into mDirtyFlags. 0x40 is set
                // when the state is anything but Completed, including a null value, and 0x20
                // otherwise; 0x40 later gates the Measuring test.
                if((dirtyFlags & 0x19L) != 0) {
                    if(stateMeasureStateNotCompleted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.bloodOxygenValue
                        stateBloodOxygenValue = state.getBloodOxygenValue();
                    }
                    // Registers the reading under local id 1, matching onFieldChange case 1.
                    updateLiveDataRegistration(1, stateBloodOxygenValue);


                    if (stateBloodOxygenValue != null) {
                        // read state.bloodOxygenValue.getValue()
                        stateBloodOxygenValueGetValue = stateBloodOxygenValue.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(state.bloodOxygenValue.getValue()) == 0
                    stateBloodOxygenValueIsZero = androidx.databinding.ViewDataBinding.safeUnbox(stateBloodOxygenValueGetValue) == 0;
                // safeUnbox turns a null reading into 0, so a missing value and a zero both set
                // 0x100; any other reading sets 0x80.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(stateBloodOxygenValueIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Runs only when the state is not Completed; for Completed the conditional below never
        // reads this value.
        if ((dirtyFlags & 0x40L) != 0) {

                // read state.measureState.getValue() != MeasureState.Measuring
                stateMeasureStateNotMeasuring = (stateMeasureStateGetValue) != (com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel.MeasureState.Measuring);
        }
        // The string is built only for a nonzero reading, for example 97 becomes "97".
        if ((dirtyFlags & 0x80L) != 0) {

                if (stateBloodOxygenValueGetValue != null) {
                    // read state.bloodOxygenValue.getValue().toString()
                    stateBloodOxygenValueToString = stateBloodOxygenValueGetValue.toString();
                }
        }

        // Trace: Measuring gives notCompleted true and notMeasuring false, so the views hide.
        // Completed gives false without the second test, so they hide. A null value or any other
        // state gives true and true, so the error text and both retry views show.
        if ((dirtyFlags & 0x19L) != 0) {

                // error text and retry buttons show only while neither completed nor measuring
                measureActionsVisible = ((stateMeasureStateNotCompleted) ? (stateMeasureStateNotMeasuring) : (false));
        }
        // A reading of 0 or null shows "--"; any other reading shows its decimal string.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read ViewDataBinding.safeUnbox(state.bloodOxygenValue.getValue()) == 0 ? "--" : state.bloodOxygenValue.getValue().toString()
                tvBloodValueText = ((stateBloodOxygenValueIsZero) ? ("--") : (stateBloodOxygenValueToString));
        }

        // Bit 0x10 comes only from invalidateAll, so listeners and padding are set on a full
        // invalidation, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.clContent, true);
            // The bottom button uses id 3, which calls config.confirm; the two retry views use ids
            // 1 and 2, which both call config.retry.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogGeneralBottomCancelTv, this.mCallback25);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogMeasureRetry, this.mCallback23);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogMeasureRetryLine, this.mCallback24);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The three views share one visibility value, so they always appear and hide together.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dialogMeasureErrorTv, measureActionsVisible);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dialogMeasureRetry, measureActionsVisible);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dialogMeasureRetryLine, measureActionsVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBloodValue, tvBloodValueText);
        }
    }
    /**
     * Reads mConfig once into a local so the null check and the call see the same object; a null
     * config makes every click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_ring.dialog.RingBloodOxygenManualMeasureDialog.Config config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // verify not null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.confirm();
                }
               break;
            }
            // Ids 1 and 2 both retry, one for each retry view.
            case 1: {
                // verify not null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.retry();
                }
               break;
            }
            case 2: {
                // verify not null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.retry();
                }
               break;
            }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.measureState
        flag 1 (0x2L): state.bloodOxygenValue
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
        flag 5 (0x20L): state.measureState.getValue() != MeasureState.Completed is false
        flag 6 (0x40L): state.measureState.getValue() != MeasureState.Completed is true
        flag 7 (0x80L): ViewDataBinding.safeUnbox(state.bloodOxygenValue.getValue()) == 0 is false
        flag 8 (0x100L): ViewDataBinding.safeUnbox(state.bloodOxygenValue.getValue()) == 0 is true
    flag mapping end*/
}
