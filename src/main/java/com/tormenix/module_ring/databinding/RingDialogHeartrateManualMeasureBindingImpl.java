/*
 * Binds the measuring dialog's views to a config object and a view model, and observes only the
 * view model's measureState LiveData. Each change to that LiveData sets a dirty bit, and
 * executeBindings turns the current value into visibility flags for the animation, the error text
 * and the two retry views. The bottom button and both retry views get single-click listeners whose
 * callbacks call retry or confirm on whatever config is set when the click happens. Setters,
 * invalidateAll and the LiveData observer all write the shared mDirtyFlags under a lock, and
 * executeBindings consumes it.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class RingDialogHeartrateManualMeasureBindingImpl extends RingDialogHeartrateManualMeasureBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, progress and state views have ids but no bound expressions. They take slots 6
        // to 8 after the six tagged views in slots 0 to 5, and an array size of 9 covers both
        // groups.
        sViewsWithIds.put(R.id.dialog_title_tv, 6);
        sViewsWithIds.put(R.id.dialog_progress, 7);
        sViewsWithIds.put(R.id.dialog_measure_states, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public RingDialogHeartrateManualMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RingDialogHeartrateManualMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the tag and id slots: the title, progress and state views
        // come from slots 6, 7 and 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tormenix.common.view.GeneralStateButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.tormenix.module_ring.view.HeartRateMeasureCircleView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Only the six tagged views need their tags cleared, since the three id-only views were
        // found through the id table.
        this.clContent.setTag(null);
        this.dialogGeneralBottomCancelTv.setTag(null);
        this.dialogMeasureAnimation.setTag(null);
        this.dialogMeasureErrorTv.setTag(null);
        this.dialogMeasureRetry.setTag(null);
        this.dialogMeasureRetryLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x8, which both masks 0xd and 0x8 contain, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the one-time bit before the first pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.dialog.HeartRateManualMeasureDialog.Config) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_ring.dialog.HeartRateManualMeasureDialog.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings contains bit 0x2. The config matters only when a click
            // reads mConfig.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new state moves the LiveData observer to its
            // measureState and recomputes every visibility flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the measureState LiveData registered in executeBindings, and nothing else
        // is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMeasureState((androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMeasureState(androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState> StateMeasureState, int fieldId) {
        // A LiveData update reports BR._all, which marks bit 0x1. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change made during binding start a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.dialog.HeartRateManualMeasureDialog.Config config = mConfig;
        com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel state = mState;
        boolean stateStateMeasuringStateInlineState21 = false;
        androidx.lifecycle.LiveData<com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState> stateMeasureState = null;
        com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState stateMeasureStateGetValue = null;
        boolean stateStateCompletedStateInlineState22 = false;
        boolean stateMeasureStateGetValueNotMeasuring = false;
        boolean stateStateErrorStateInlineState23OrStateStateMeasuringStateInlineState21 = false;

        // Mask 0xd is the LiveData value, the state variable and the one-time bit, so a change to
        // config alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read state.measureState
                    if (state != null) {
                        // read state.measureState
                        stateMeasureState = state.getMeasureState();
                    }
                    // Registering on each pass follows the current state's LiveData. A null state
                    // registers null, which ends any earlier observation.
                    updateLiveDataRegistration(0, stateMeasureState);

                    if (stateMeasureState != null) {
                        // read state.measureState.getValue()
                        stateMeasureStateGetValue = stateMeasureState.getValue();
                    }





                    // read state.measureState.getValue() == com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState.Measuring
                    stateStateMeasuringStateInlineState21 = (stateMeasureStateGetValue) == (com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState.Measuring);
                    // read state.measureState.getValue() != com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState.Completed
                    stateStateCompletedStateInlineState22 = (stateMeasureStateGetValue) != (com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState.Completed);
                // Bits 0x10 and 0x20 record which branch of the ternary below applies. They are
                // set only in this local copy, never in mDirtyFlags, and 0x20 decides whether the
                // not-Measuring test is needed.
                if((dirtyFlags & 0xdL) != 0) {
                    if(stateStateCompletedStateInlineState22) {
                                dirtyFlags |= 0x20L;
                    }
                    else {
                                dirtyFlags |= 0x10L;
                    }
                }
        }
        // The not-Measuring test runs only when the value is not Completed, the one branch that
        // uses it.
        if ((dirtyFlags & 0x20L) != 0) {

                // read state.measureState.getValue() != com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState.Measuring
                stateMeasureStateGetValueNotMeasuring = (stateMeasureStateGetValue) != (com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState.Measuring);
        }
        // The error and retry views show only when the value is neither Completed nor Measuring.
        // Measuring gives false here and true for the animation, and Completed gives false for all
        // four views. A null value, or any other constant, gives true here and false for the
        // animation.
        if ((dirtyFlags & 0xdL) != 0) {

                // read state.measureState.getValue() != Completed ? state.measureState.getValue() != Measuring : false
                stateStateErrorStateInlineState23OrStateStateMeasuringStateInlineState21 = ((stateStateCompletedStateInlineState22) ? (stateMeasureStateGetValueNotMeasuring) : (false));
        }
        // One-time setup after invalidateAll: bottom status bar padding on the content view and
        // single-click listeners on the bottom button and both retry views.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.clContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogGeneralBottomCancelTv, mCallback47);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogMeasureRetry, mCallback45);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogMeasureRetryLine, mCallback46);
        }
        // The retry text and retry line share the error flag, so they appear and disappear
        // together with the error text.
        if ((dirtyFlags & 0xdL) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dialogMeasureAnimation, stateStateMeasuringStateInlineState21);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dialogMeasureErrorTv, stateStateErrorStateInlineState23OrStateStateMeasuringStateInlineState21);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dialogMeasureRetry, stateStateErrorStateInlineState23OrStateStateMeasuringStateInlineState21);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dialogMeasureRetryLine, stateStateErrorStateInlineState23OrStateStateMeasuringStateInlineState21);
        }
    }
    /**
     * Both retry views lead to retry, and dialogGeneralBottomCancelTv leads to confirm. A null
     * config turns any of these clicks into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // field config
                com.tormenix.module_ring.dialog.HeartRateManualMeasureDialog.Config config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.retry();
                }
                break;
            }
            case 1: {
                // field config
                com.tormenix.module_ring.dialog.HeartRateManualMeasureDialog.Config config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.retry();
                }
                break;
            }
            case 3: {
                // field config
                com.tormenix.module_ring.dialog.HeartRateManualMeasureDialog.Config config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.measureState
        flag 1 (0x2L): config
        flag 2 (0x4L): state
        flag 3 (0x8L): null
        flag 4 (0x10L): state.measureState != com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState.Completed is false
        flag 5 (0x20L): state.measureState != com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState.Completed is true
    flag mapping end*/
}
