/*
 * Binds the breath-training screen from two sources. The config supplies the title, the breath
 * animation settings, countdown click and finish listeners, and an exercise-control listener. The
 * state view model supplies four LiveData values: connection status, exercise duration, heart-beat
 * time and countdown visibility. Setters and LiveData callbacks only set bits in mDirtyFlags;
 * executeBindings reads and clears those bits and uses bit masks to re-read just the affected
 * sources and push them into the views through static binding adapters. A click on the view at
 * index 3 goes through mCallback65 to _internalCallbackOnClick, which asks the config's listener
 * to end the exercise.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;

public class FragmentRingExerciseBreathTrainingBindingImpl extends FragmentRingExerciseBreathTrainingBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1–4 are views with bindings, 5 is the included title bar, and
        // 6–8 are views reached only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {5},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views carry no binding expressions, so mapBindings finds them by id rather
        // than by tag, and the constructor never clears their tags.
        sViewsWithIds.put(com.tormenix.module_ring.R.id.gl_sport_title, 6);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_sport_title_tv, 7);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_sport_end, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final com.tormenix.module_ring.view.CountDownView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public FragmentRingExerciseBreathTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRingExerciseBreathTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 is the title-bar include and 1–4 are the state's LiveData values,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.tormenix.module_ring.view.RingExerciseBreathTrainingView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tormenix.module_ring.view.CountDownView) bindings[4];
        this.mboundView4.setTag(null);
        this.ringExerciseSportAnimation.setTag(null);
        this.ringExerciseSportTimeTv.setTag(null);
        setContainedBinding(this.ringExerciseSportTitleBar);
        setRootTag(root);
        // listeners
        mCallback65 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings. So invalidateAll reapplies every
                // view, including the click listener and countdown start, which are bound only
                // under 0x80.
                mDirtyFlags = 0x80L;
        }
        ringExerciseSportTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ringExerciseSportTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.exercise.RingExerciseBreathTrainingFragment.RingExerciseBreathTrainingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.exercise.RingExerciseBreathTrainingFragment.RingExerciseBreathTrainingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xa0, so a new config refreshes the title, listeners
            // and breath config but no state values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 is in every state mask (0xc6, 0xc8, 0xd0, 0xc4), so a new view model
            // re-reads and re-registers all four LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.ringExerciseSportTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or to the contained
        // binding, and each cast relies on that index, so the ids here must stay aligned with the
        // registration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeRingExerciseSportTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateConnectStatus((androidx.lifecycle.LiveData<com.tormenix.module_ble.ring.RingConnectStatus>) object, fieldId);
            case 2 :
                return onChangeStateExerciseDurationNum((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateExerciseHeartBeatTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeStateShowCountDownView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRingExerciseSportTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding RingExerciseSportTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all, so each of these handlers just sets its own bit and
     * returns true to request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeStateConnectStatus(androidx.lifecycle.LiveData<com.tormenix.module_ble.ring.RingConnectStatus> StateConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExerciseDurationNum(androidx.lifecycle.LiveData<java.lang.Integer> StateExerciseDurationNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExerciseHeartBeatTime(androidx.lifecycle.LiveData<java.lang.Long> StateExerciseHeartBeatTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowCountDownView(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowCountDownView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a setter or LiveData callback during
            // this pass remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener countDownClickLis = null;
        com.tormenix.module_ring.fragment.exercise.RingExerciseBreathTrainingFragment.RingExerciseBreathTrainingConfig config = mConfig;
        com.tormenix.module_ring.view.AnimationListener txtConfigCountDownListener = null;
        com.tormenix.module_ble.ring.RingConnectStatus stateConnectStatusGetValue = null;
        java.lang.Long stateExerciseHeartBeatTimeGetValue = null;
        com.tormenix.module_ring.view.BreathTrainingViewConfig titleBarConfigBreathConfig = null;
        java.lang.Integer stateExerciseDurationNumGetValue = null;
        com.tormenix.common.data.entity.TitleEntity titleBarConfigTitleEntity = null;
        com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel state = mState;
        java.lang.Boolean stateShowCountDownViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateExerciseDurationNum = null;
        androidx.lifecycle.LiveData<java.lang.Long> stateExerciseHeartBeatTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowCountDownView = null;
        androidx.lifecycle.LiveData<com.tormenix.module_ble.ring.RingConnectStatus> stateConnectStatus = null;

        // 0xa0 is config (0x20) or full invalidation (0x80). A null config leaves all four config
        // values null, and those nulls are still pushed to the views below.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (config != null) {
                    titleBarConfigTitleEntity = config.getTitleEntity();
                    countDownClickLis = config.getCountDownClickLis();
                    titleBarConfigBreathConfig = config.getBreathConfig();
                    txtConfigCountDownListener = config.getCountDownListener();
                }
        }
        // 0xde combines every state-related bit, so the nested blocks are skipped entirely when
        // only config or the title bar changed.
        if ((dirtyFlags & 0xdeL) != 0) {


            // Connection status and duration are read together because setBreathTrainingAnimation
            // needs both. Example: a duration change sets 0x4. 0x4 & 0xc6 is nonzero, so both
            // values are re-read, while 0x4 & 0xc8 and 0x4 & 0xd0 are zero.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (state != null) {
                        // read state.connectStatus
                        stateConnectStatus = state.getConnectStatus();
                        // read state.exerciseDurationNum
                        stateExerciseDurationNum = state.getExerciseDurationNum();
                    }
                    // Registration ties each LiveData to a local field id so its changes reach
                    // onFieldChange. Passing null, as happens when state is null, drops any
                    // earlier observation of that field.
                    updateLiveDataRegistration(1, stateConnectStatus);
                    updateLiveDataRegistration(2, stateExerciseDurationNum);


                    if (stateConnectStatus != null) {
                        // read state.connectStatus.getValue()
                        stateConnectStatusGetValue = stateConnectStatus.getValue();
                    }
                    if (stateExerciseDurationNum != null) {
                        // read state.exerciseDurationNum.getValue()
                        stateExerciseDurationNumGetValue = stateExerciseDurationNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (state != null) {
                        // read state.exerciseHeartBeatTime
                        stateExerciseHeartBeatTime = state.getExerciseHeartBeatTime();
                    }
                    updateLiveDataRegistration(3, stateExerciseHeartBeatTime);


                    if (stateExerciseHeartBeatTime != null) {
                        // read state.exerciseHeartBeatTime.getValue()
                        stateExerciseHeartBeatTimeGetValue = stateExerciseHeartBeatTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (state != null) {
                        // read state.showCountDownView
                        stateShowCountDownView = state.getShowCountDownView();
                    }
                    updateLiveDataRegistration(4, stateShowCountDownView);


                    if (stateShowCountDownView != null) {
                        // read state.showCountDownView.getValue()
                        stateShowCountDownViewGetValue = stateShowCountDownView.getValue();
                    }
            }
        }
        // Only a full invalidation reaches this block, which includes the constructor's pass. So
        // the end-exercise click and the countdown start are applied there, not on config or state
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback65);
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setCountDownViewStart(this.mboundView4, true);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The countdown view gets both its click and its finish listener from config. The
            // breath config and title go to the animation view and the include in the same pass.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, countDownClickLis);
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setCountDownViewListener(this.mboundView4, txtConfigCountDownListener);
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setBreathTrainingConfig(this.ringExerciseSportAnimation, titleBarConfigBreathConfig);
            this.ringExerciseSportTitleBar.setTitle(titleBarConfigTitleEntity);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility follows the LiveData value, which may be null before it is first set.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.mboundView4, stateShowCountDownViewGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setExerciseHeartBeatTime(this.ringExerciseSportAnimation, stateExerciseHeartBeatTimeGetValue);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setBreathTrainingAnimation(this.ringExerciseSportAnimation, stateConnectStatusGetValue, stateExerciseDurationNumGetValue);
        }
        // 0xc4 leaves out the connection-status bit, so the time text refreshes on duration
        // changes but not on connection changes.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setSecondNumToText(this.ringExerciseSportTimeTv, stateExerciseDurationNumGetValue);
        }
        // Runs last so the title bar binds with the TitleEntity set above in this same pass.
        executeBindingsOn(ringExerciseSportTitleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // config
        com.tormenix.module_ring.fragment.exercise.RingExerciseBreathTrainingFragment.RingExerciseBreathTrainingConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;
        // config.listener
        com.tormenix.module_ring.view.ExerciseControlListener configListener = null;
        // config.listener != null
        boolean configListenerJavaLangObjectNull = false;



        // A null config or a null listener makes the click do nothing. sourceId is not checked
        // because this binding creates only one listener that calls this method.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            configListener = config.getListener();

            configListenerJavaLangObjectNull = (configListener) != (null);
            if (configListenerJavaLangObjectNull) {




                configListener.endExercise();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringExerciseSportTitleBar
        flag 1 (0x2L): state.connectStatus
        flag 2 (0x4L): state.exerciseDurationNum
        flag 3 (0x8L): state.exerciseHeartBeatTime
        flag 4 (0x10L): state.showCountDownView
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
