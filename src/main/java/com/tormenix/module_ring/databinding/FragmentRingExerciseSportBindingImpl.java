/*
 * Binds the views of a ring exercise screen to a config object and to a view model whose fields
 * are LiveData, and pushes their values through binding adapters into the views and an included
 * title bar. Setters and LiveData change callbacks never touch views: they OR bits into one shared
 * dirty mask while holding this object's lock and ask the base class to rebind. executeBindings
 * later takes and clears that mask and refreshes only the views whose bits are set. The config bit
 * drives listener and title wiring, the state bit re-reads every LiveData and re-registers its
 * observer, and bit 0x20000 forces a full rebind. The included title bar is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.LottieAnimViewBindingAdapter;
import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.bindadapter.CustomBindingAdapter;

/**
 * The superclass holds most bound views as fields. This class adds the root and three views that
 * get expressions but no superclass field, and it keeps the dirty mask that all setters and
 * callbacks share.
 */
public class FragmentRingExerciseSportBindingImpl extends FragmentRingExerciseSportBinding {

    /**
     * Describes the one include in the layout. At the root the title bar layout is inflated and
     * stored as binding slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count that mapBindings also receives. Slots 0 to 14 are views with
        // expressions, 15 is the included binding, and 16 to 22 are views with only an id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 0, the root, holds the include; the include's name, slot and layout resource are
        // parallel arrays and must stay aligned index by index.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {15},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Maps views that have an id but no binding expression to slots 16 to 22, so mapBindings
        // can still place them in the array for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_heart_rate_bg, 16);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_max_heart_rate_bg, 17);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_cal_bg, 18);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_step_bg, 19);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_cal_unit, 20);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_cal_title, 21);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_steps_title, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Countdown view in slot 14. Its listeners come from config, its visibility from state, and a
     * full rebind starts it.
     */
    @NonNull
    private final com.tormenix.module_ring.view.CountDownView countDownView;
    /**
     * Exercise icon in slot 3, tinted from the exerciseIv LiveData.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView exerciseIconView;
    /**
     * Heart state text in slot 7, filled from the exerciseHeartState LiveData.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView heartStateTv;

    /**
     * Walks the inflated tree once with the include and id tables and hands the 23-slot array to
     * the private constructor.
     */
    public FragmentRingExerciseSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The slot numbers must match those in sIncludes,
     * sViewsWithIds and the layout, or a cast fails or wires the wrong view.
     */
    private FragmentRingExerciseSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, local field ids 0 to 14, that this binding can
        // register; it matches the cases in onFieldChange.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.tormenix.module_ring.view.ExerciseControlView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, so the view's tag is free
        // once mapping is done; each bound view below gets the same reset.
        this.constraintRoot.setTag(null);
        this.countDownView = (com.tormenix.module_ring.view.CountDownView) bindings[14];
        this.countDownView.setTag(null);
        this.exerciseIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.exerciseIconView.setTag(null);
        this.heartStateTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.heartStateTv.setTag(null);
        this.ringExerciseCalStepGroup.setTag(null);
        this.ringExerciseCalTv.setTag(null);
        this.ringExerciseControlView.setTag(null);
        this.ringExerciseMaxRateTv.setTag(null);
        this.ringExerciseRateTv.setTag(null);
        this.ringExerciseSportHeartIv.setTag(null);
        this.ringExerciseSportHeartTv.setTag(null);
        this.ringExerciseSportTimeTv.setTag(null);
        // The included title bar gets no tag reset; it is registered as a child binding of this
        // one.
        setContainedBinding(this.ringExerciseSportTitleBar);
        this.ringExerciseSportTypeIcon.setTag(null);
        this.ringExerciseSportTypeTv.setTag(null);
        this.ringExerciseStepsTv.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind with only the full-rebind bit set, which enters every block in
        // executeBindings, including the one-time countdown start and icon tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Invalidates the included title bar as well, so its own bindings run again in the same
        // pass.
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
            // The cast throws if an object of another type is passed under BR.config.
            setConfig((com.tormenix.module_ring.fragment.exercise.RingExerciseSportFragment.RingExerciseSportConfig) variable);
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
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.exercise.RingExerciseSportFragment.RingExerciseSportConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding learn of the new config; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel State) {
        // Bit 0x10000 is part of every state mask. Setting a new view model therefore re-reads all
        // fourteen LiveData fields and moves each observer from the old model's LiveData to the
        // new one's.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ringExerciseSportTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateExerciseIv((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateExerciseCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateExerciseMaxHeart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateExerciseAvgHeart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateResetProgressView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateExerciseHeartState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateHeartRatePlayAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateShowCalStep((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStateShowCountDownView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                // Slot 9 is the included title bar binding, not a LiveData, so its handler takes
                // the binding type.
                return onChangeRingExerciseSportTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 10 :
                return onChangeStateExerciseTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateExerciseSteps((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateIsOnGoingProgressView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeStateExerciseHeart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeStateExerciseDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), the id under which a LiveData emission arrives, sets a
     * bit; any other id returns false and no rebind follows. Example: exerciseIv emits, bit 0x1 is
     * set, and in executeBindings only the mask 0x30001 matches, so both icons are updated and
     * every other view is left alone.
     */
    private boolean onChangeStateExerciseIv(androidx.lifecycle.LiveData<java.lang.Integer> StateExerciseIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x30002, the calorie text.
     */
    private boolean onChangeStateExerciseCal(androidx.lifecycle.LiveData<java.lang.String> StateExerciseCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x30004, the maximum rate text.
     */
    private boolean onChangeStateExerciseMaxHeart(androidx.lifecycle.LiveData<java.lang.String> StateExerciseMaxHeart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x30008, the rate text.
     */
    private boolean onChangeStateExerciseAvgHeart(androidx.lifecycle.LiveData<java.lang.String> StateExerciseAvgHeart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the progress reset on the exercise control view.
     */
    private boolean onChangeStateResetProgressView(androidx.lifecycle.LiveData<java.lang.Boolean> StateResetProgressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the heart state text.
     */
    private boolean onChangeStateExerciseHeartState(androidx.lifecycle.LiveData<java.lang.String> StateExerciseHeartState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only the Lottie heart animation.
     */
    private boolean onChangeStateHeartRatePlayAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> StateHeartRatePlayAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only the visibility of the calorie and step group.
     */
    private boolean onChangeStateShowCalStep(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowCalStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches only the countdown view's show state.
     */
    private boolean onChangeStateShowCountDownView(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowCountDownView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for a change reported by the included title bar, which also makes
     * hasPendingBindings return true.
     */
    private boolean onChangeRingExerciseSportTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding RingExerciseSportTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches only the sport type text.
     */
    private boolean onChangeStateExerciseTitle(androidx.lifecycle.LiveData<java.lang.String> StateExerciseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reaches only the steps text.
     */
    private boolean onChangeStateExerciseSteps(androidx.lifecycle.LiveData<java.lang.String> StateExerciseSteps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reaches only the ongoing flag of the exercise control view.
     */
    private boolean onChangeStateIsOnGoingProgressView(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsOnGoingProgressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reaches only the heart rate text.
     */
    private boolean onChangeStateExerciseHeart(androidx.lifecycle.LiveData<java.lang.String> StateExerciseHeart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reaches only the duration text.
     */
    private boolean onChangeStateExerciseDuration(androidx.lifecycle.LiveData<java.lang.String> StateExerciseDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so a change that arrives while the views
        // are updating sets a new bit for the next pass instead of being cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so a setter running during this pass cannot swap it between
        // blocks.
        com.tormenix.module_ring.fragment.exercise.RingExerciseSportFragment.RingExerciseSportConfig config = mConfig;
        com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel state = mState;
        // Every derived value starts as null. A block skipped by its mask leaves its value null,
        // but the view update guarded by the same mask is skipped too, so a field that did not
        // change never gets null written to it.
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.module_ring.view.AnimationListener configCountDownListener = null;
        com.tormenix.module_ring.view.ExerciseControlListener configListener = null;
        android.view.View.OnClickListener configCountDownClickLis = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateExerciseIv = null;
        java.lang.Integer stateExerciseIvValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExerciseCal = null;
        java.lang.String stateExerciseCalValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExerciseMaxHeart = null;
        java.lang.String stateExerciseMaxHeartValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExerciseAvgHeart = null;
        java.lang.String stateExerciseAvgHeartValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateResetProgressView = null;
        java.lang.Boolean stateResetProgressViewValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExerciseHeartState = null;
        java.lang.String stateExerciseHeartStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateHeartRatePlayAnimation = null;
        java.lang.Boolean stateHeartRatePlayAnimationValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowCalStep = null;
        java.lang.Boolean stateShowCalStepValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowCountDownView = null;
        java.lang.Boolean stateShowCountDownViewValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExerciseTitle = null;
        java.lang.String stateExerciseTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExerciseSteps = null;
        java.lang.String stateExerciseStepsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsOnGoingProgressView = null;
        java.lang.Boolean stateIsOnGoingProgressViewValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExerciseHeart = null;
        java.lang.String stateExerciseHeartValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExerciseDuration = null;
        java.lang.String stateExerciseDurationValue = null;

        // 0x28000 is the config bit plus the full-rebind bit, so config is read only when it was
        // replaced or on a full rebind. With a null config the four locals stay null.
        if ((dirtyFlags & 0x28000L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.countDownListener
                    configCountDownListener = config.getCountDownListener();
                    // read config.listener
                    configListener = config.getListener();
                    // read config.countDownClickLis
                    configCountDownClickLis = config.getCountDownClickLis();
                }
        }
        // 0x37dff joins the state bit, the full-rebind bit and every LiveData bit except 0x200.
        // Example: dirty 0x8000 gives 0x8000 & 0x37dff = 0, so no LiveData is read or
        // re-registered after a config change alone.
        if ((dirtyFlags & 0x37dffL) != 0) {

            // Each inner test combines the state bit, the full bit and one LiveData bit: a new
            // state or a full rebind refreshes all fourteen fields, while a single emission
            // refreshes only its own.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (state != null) {
                        // read state.exerciseIv
                        stateExerciseIv = state.getExerciseIv();
                    }
                    // Runs even when state is null: slot 0 then drops its observer. With a
                    // LiveData it attaches the observer that later calls onFieldChange with id 0.
                    updateLiveDataRegistration(0, stateExerciseIv);

                    if (stateExerciseIv != null) {
                        // read state.exerciseIv.value
                        stateExerciseIvValue = stateExerciseIv.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (state != null) {
                        // read state.exerciseCal
                        stateExerciseCal = state.getExerciseCal();
                    }
                    updateLiveDataRegistration(1, stateExerciseCal);

                    if (stateExerciseCal != null) {
                        // read state.exerciseCal.value
                        stateExerciseCalValue = stateExerciseCal.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (state != null) {
                        // read state.exerciseMaxHeart
                        stateExerciseMaxHeart = state.getExerciseMaxHeart();
                    }
                    updateLiveDataRegistration(2, stateExerciseMaxHeart);

                    if (stateExerciseMaxHeart != null) {
                        // read state.exerciseMaxHeart.value
                        stateExerciseMaxHeartValue = stateExerciseMaxHeart.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (state != null) {
                        // read state.exerciseAvgHeart
                        stateExerciseAvgHeart = state.getExerciseAvgHeart();
                    }
                    updateLiveDataRegistration(3, stateExerciseAvgHeart);

                    if (stateExerciseAvgHeart != null) {
                        // read state.exerciseAvgHeart.value
                        stateExerciseAvgHeartValue = stateExerciseAvgHeart.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (state != null) {
                        // read state.resetProgressView
                        stateResetProgressView = state.getResetProgressView();
                    }
                    updateLiveDataRegistration(4, stateResetProgressView);

                    if (stateResetProgressView != null) {
                        // read state.resetProgressView.value
                        stateResetProgressViewValue = stateResetProgressView.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (state != null) {
                        // read state.exerciseHeartState
                        stateExerciseHeartState = state.getExerciseHeartState();
                    }
                    updateLiveDataRegistration(5, stateExerciseHeartState);

                    if (stateExerciseHeartState != null) {
                        // read state.exerciseHeartState.value
                        stateExerciseHeartStateValue = stateExerciseHeartState.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (state != null) {
                        // read state.heartRatePlayAnimation
                        stateHeartRatePlayAnimation = state.getHeartRatePlayAnimation();
                    }
                    updateLiveDataRegistration(6, stateHeartRatePlayAnimation);

                    if (stateHeartRatePlayAnimation != null) {
                        // read state.heartRatePlayAnimation.value
                        stateHeartRatePlayAnimationValue = stateHeartRatePlayAnimation.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (state != null) {
                        // read state.showCalStep
                        stateShowCalStep = state.getShowCalStep();
                    }
                    updateLiveDataRegistration(7, stateShowCalStep);

                    if (stateShowCalStep != null) {
                        // read state.showCalStep.value
                        stateShowCalStepValue = stateShowCalStep.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (state != null) {
                        // read state.showCountDownView
                        stateShowCountDownView = state.getShowCountDownView();
                    }
                    updateLiveDataRegistration(8, stateShowCountDownView);

                    if (stateShowCountDownView != null) {
                        // read state.showCountDownView.value
                        stateShowCountDownViewValue = stateShowCountDownView.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (state != null) {
                        // read state.exerciseTitle
                        stateExerciseTitle = state.getExerciseTitle();
                    }
                    updateLiveDataRegistration(10, stateExerciseTitle);

                    if (stateExerciseTitle != null) {
                        // read state.exerciseTitle.value
                        stateExerciseTitleValue = stateExerciseTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (state != null) {
                        // read state.exerciseSteps
                        stateExerciseSteps = state.getExerciseSteps();
                    }
                    updateLiveDataRegistration(11, stateExerciseSteps);

                    if (stateExerciseSteps != null) {
                        // read state.exerciseSteps.value
                        stateExerciseStepsValue = stateExerciseSteps.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    // Same read and register pattern in slot 12, though this getter lacks the get
                    // prefix.
                    if (state != null) {
                        // read state.isOnGoingProgressView
                        stateIsOnGoingProgressView = state.isOnGoingProgressView();
                    }
                    updateLiveDataRegistration(12, stateIsOnGoingProgressView);

                    if (stateIsOnGoingProgressView != null) {
                        // read state.isOnGoingProgressView.value
                        stateIsOnGoingProgressViewValue = stateIsOnGoingProgressView.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (state != null) {
                        // read state.exerciseHeart
                        stateExerciseHeart = state.getExerciseHeart();
                    }
                    updateLiveDataRegistration(13, stateExerciseHeart);

                    if (stateExerciseHeart != null) {
                        // read state.exerciseHeart.value
                        stateExerciseHeartValue = stateExerciseHeart.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (state != null) {
                        // read state.exerciseDuration
                        stateExerciseDuration = state.getExerciseDuration();
                    }
                    // Slot 14 is the highest observable slot and matches the count of 15 passed to
                    // the super constructor.
                    updateLiveDataRegistration(14, stateExerciseDuration);

                    if (stateExerciseDuration != null) {
                        // read state.exerciseDuration.value
                        stateExerciseDurationValue = stateExerciseDuration.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28000L) != 0) {
            // api target 1

            CommonViewBindingAdapter.setSingleClick(this.countDownView, configCountDownClickLis);
            // Click, countdown and control listeners are applied together whenever config changes
            // or a full rebind runs, so a new config replaces all of the old wiring at once.
            CustomBindingAdapter.setCountDownViewListener(this.countDownView, configCountDownListener);
            CustomBindingAdapter.setExerciseControlViewListener(this.ringExerciseControlView, configListener);
            // The title entity goes to the included binding through its setter; its own pass in
            // executeBindingsOn at the end puts it on screen.
            this.ringExerciseSportTitleBar.setTitle(configTitleEntity);
        }
        // Only bit 0x20000 enters here, so the countdown start and the fixed tint run on the first
        // bind and after each invalidateAll, never on a plain config or state change.
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            CustomBindingAdapter.setCountDownViewStart(this.countDownView, true);
            // Applies a fixed color resource with a source-in filter to the sport type icon; later
            // changes to its image source keep this filter.
            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setColorFilterToSrcIn(this.ringExerciseSportTypeIcon, com.tormenix.module_base.R.color.color_333333);
        }
        // Applied on a new state, a full rebind or an emission on bit 0x100; a null Boolean is
        // passed as it is.
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 1

            CommonViewBindingAdapter.setViewShow(this.countDownView, stateShowCountDownViewValue);
        }
        // One exerciseIv value feeds two views: the exercise icon gets it with a fixed tint color
        // and the sport type icon gets it as its source, so the two always change together.
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setColorSrcAndFilter(this.exerciseIconView, stateExerciseIvValue, com.tormenix.module_base.R.color.color_80adcfff);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ringExerciseSportTypeIcon, stateExerciseIvValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextContent(this.heartStateTv, stateExerciseHeartStateValue);
        }
        // A ConstraintLayout Group applies its visibility to every view it references, so this one
        // flag shows or hides the whole set.
        if ((dirtyFlags & 0x30080L) != 0) {
            // api target 1

            CommonViewBindingAdapter.setViewVisible(this.ringExerciseCalStepGroup, stateShowCalStepValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextContent(this.ringExerciseCalTv, stateExerciseCalValue);
        }
        // Reset (0x10) and ongoing (0x1000) are separate bits on the same control view, so either
        // can be applied alone. When both are dirty, the reset runs first because of code order.
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            CustomBindingAdapter.resetExerciseControlViewProgress(this.ringExerciseControlView, stateResetProgressViewValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            CustomBindingAdapter.setExerciseControlViewOnGoing(this.ringExerciseControlView, stateIsOnGoingProgressViewValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextContent(this.ringExerciseMaxRateTv, stateExerciseMaxHeartValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextContent(this.ringExerciseRateTv, stateExerciseAvgHeartValue);
        }
        // Starts or stops the Lottie heart animation from a Boolean that may be null.
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            LottieAnimViewBindingAdapter.setPlayAnimation(this.ringExerciseSportHeartIv, stateHeartRatePlayAnimationValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextContent(this.ringExerciseSportHeartTv, stateExerciseHeartValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextContent(this.ringExerciseSportTimeTv, stateExerciseDurationValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextContent(this.ringExerciseSportTypeTv, stateExerciseTitleValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextContent(this.ringExerciseStepsTv, stateExerciseStepsValue);
        }
        // Runs the included title bar's pending bindings last, after the config block above has
        // already given it the current title entity.
        executeBindingsOn(ringExerciseSportTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.exerciseIv
        flag 1 (0x2L): state.exerciseCal
        flag 2 (0x4L): state.exerciseMaxHeart
        flag 3 (0x8L): state.exerciseAvgHeart
        flag 4 (0x10L): state.resetProgressView
        flag 5 (0x20L): state.exerciseHeartState
        flag 6 (0x40L): state.heartRatePlayAnimation
        flag 7 (0x80L): state.showCalStep
        flag 8 (0x100L): state.showCountDownView
        flag 9 (0x200L): ringExerciseSportTitleBar
        flag 10 (0x400L): state.exerciseTitle
        flag 11 (0x800L): state.exerciseSteps
        flag 12 (0x1000L): state.isOnGoingProgressView
        flag 13 (0x2000L): state.exerciseHeart
        flag 14 (0x4000L): state.exerciseDuration
        flag 15 (0x8000L): config
        flag 16 (0x10000L): state
        flag 17 (0x20000L): full rebind set by invalidateAll
    flag mapping end*/
}
