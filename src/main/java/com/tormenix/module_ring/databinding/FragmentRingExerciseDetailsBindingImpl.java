/*
 * Binds the ring exercise details screen to three inputs: a view model ("state"), a config object
 * and a shared-list adapter. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears that mask,
 * re-reads and re-registers only the LiveData whose bits are set, and pushes the values to views
 * through static binding adapters. An included title-bar binding is invalidated, tied to the
 * lifecycle owner, checked for pending work and executed along with this one. The constructor's
 * invalidateAll sets bit 18, which every branch in executeBindings tests, so the first pass writes
 * every view.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

/**
 * The superclass holds the public view fields and the mConfig, mState and mAdapter fields; this
 * class adds six private views and the dirty-bit bookkeeping that decides which views a pass
 * touches.
 */
public class FragmentRingExerciseDetailsBindingImpl extends FragmentRingExerciseDetailsBinding  {

    /**
     * Describes the one include inside the layout: the title-bar layout sits under the view at
     * slot 0 and gets binding slot 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their fixed slots 23 to 31, so mapBindings
     * can place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 here and the 32 passed to mapBindings must agree, because slot indices run from 0
        // to 31 across tagged views, the include and the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The three arrays line up by position: included layout name, target slot 22, and the
        // layout resource to inflate there.
        sIncludes.setIncludes(0, 
            new String[] {"include_right_icon_title"},
            new int[] {22},
            new int[] {com.tormenix.common.R.layout.include_right_icon_title});
        // Slots 23 to 31 are found only by id; slots 0 to 21 are found through the view tags that
        // the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exercise_details_top_view, 23);
        sViewsWithIds.put(R.id.ring_exercise_details_duration1_title_tv, 24);
        sViewsWithIds.put(R.id.ring_exercise_details_avg_heart_unit_tv, 25);
        sViewsWithIds.put(R.id.ring_exercise_details_cal_title_tv, 26);
        // Barriers and title views are listed here because the superclass exposes them as fields
        // even though no expression writes to them.
        sViewsWithIds.put(R.id.ring_exercise_details_top_barrier, 27);
        sViewsWithIds.put(R.id.ring_exercise_details_steps_content_tv, 28);
        sViewsWithIds.put(R.id.ring_exercise_details_pace_title_tv, 29);
        sViewsWithIds.put(R.id.ring_exercise_details_distance_title_tv, 30);
        sViewsWithIds.put(R.id.ring_exercise_details_bottom_barrier, 31);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView colorIconView;
    /**
     * Root ConstraintLayout at slot 0; it is also the parent that sIncludes attaches the title-bar
     * include to.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Stage view at slot 18, fed a stage list and shown or hidden by the online flag.
     */
    @NonNull
    private final com.tormenix.module_ring.view.HeartRateStageView heartRateStageView;
    /**
     * Text view at slot 19, driven through setViewGone by the same online flag that drives the
     * stage view and the chart.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView heartRateTextView;
    /**
     * Icon at slot 5 that gets both a white colour filter on the first pass and the type icon
     * resource on every type change.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageIconView;
    /**
     * Scroll view at slot 1 whose scroll listener comes from the config object.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Walks the inflated root once, filling a 32-slot array with views by tag, by id and with the
     * included binding, then hands that array to the private constructor.
     */
    public FragmentRingExerciseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass constructor takes the array entries as positional arguments, so the order of
     * the casts below must match its parameter order exactly; swapping two would cast a view to
     * the wrong field or throw ClassCastException.
     */
    private FragmentRingExerciseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, one per field id 0 to 14 handled in onFieldChange.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.tormenix.module_ring.view.GradientLineChartView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.tormenix.common.databinding.IncludeRightIconTitleBinding) bindings[22]
            , (android.view.View) bindings[20]
            );
        // Each tagged view's tag is cleared once its slot is filled, because the tag only served
        // to locate the view during mapping.
        this.exerciseDetailsTopTitle.setTag(null);
        // Slots 0, 1, 4, 5, 18 and 19 are views the superclass does not expose, so they are kept
        // in this class's private fields.
        this.colorIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.colorIconView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.heartRateStageView = (com.tormenix.module_ring.view.HeartRateStageView) bindings[18];
        this.heartRateStageView.setTag(null);
        this.heartRateTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.heartRateTextView.setTag(null);
        this.imageIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.imageIconView.setTag(null);
        this.ringExerciseDetailsAvgHeartTv.setTag(null);
        this.ringExerciseDetailsAvgHeartUnitTitleTv.setTag(null);
        this.ringExerciseDetailsCalTv.setTag(null);
        this.ringExerciseDetailsChart.setTag(null);
        this.ringExerciseDetailsDistanceTv.setTag(null);
        this.ringExerciseDetailsDistanceUnit.setTag(null);
        this.ringExerciseDetailsDuration1Tv.setTag(null);
        this.ringExerciseDetailsDurationTv.setTag(null);
        this.ringExerciseDetailsPaceTv.setTag(null);
        this.ringExerciseDetailsStepsTv.setTag(null);
        this.ringExerciseSharedRv.setTag(null);
        this.ringExerciseSportDateTv.setTag(null);
        this.ringExerciseSportTypeTv.setTag(null);
        this.ringExerciseStepSpeedDistanceGroup.setTag(null);
        // Links the title-bar binding to this one so its changes can reach this binding and it is
        // executed as part of this binding's passes.
        setContainedBinding(this.ringExerciseTitleBar);
        this.scaleHomeNavView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        // Marks the root as owned by this binding so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; without it nothing would be written to the views until
        // some input changed.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this binding and the included title bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the bit-18 value alone is enough because every mask in
                // executeBindings includes 0x40000, so all branches run. It also overwrites the
                // all-ones start value of the field.
                mDirtyFlags = 0x40000L;
        }
        // The title bar is invalidated separately since its own dirty bits are not part of this
        // mask.
        ringExerciseTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included title bar still has unwritten changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the title-bar bit 8 that has no branch of its own, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ringExerciseTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter; an object of the wrong type for
     * the id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.exercise.RingExerciseDetailsFragment.RingExerciseDetailsConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.CommonSharedAdapter) variable);
        }
        else {
            // Unknown ids leave all state untouched and return false, so a caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and sets bit 15, which only the 0x48000 mask tests, so a config change
     * rewrites just the scroll listener and the title bean.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.exercise.RingExerciseDetailsFragment.RingExerciseDetailsConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 16, which every state mask (0x50001 to 0x54000) contains, so a new view model makes
     * the next pass re-fetch and re-register all fourteen LiveData from it. With null, each
     * registration is dropped and its values stay null or 0f.
     */
    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets bit 17; only the 0x60000 mask tests it, so only the list adapter is re-applied.
     */
    @Override
    public void setAdapter(@Nullable com.tormenix.common.adapter.CommonSharedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration is observed only while an owner is
     * set, so the owner must be passed on to the included title bar as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ringExerciseTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in slot localFieldId changes; each slot maps to one dirty bit
     * (slot n sets bit n), and returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of each updateLiveDataRegistration call in
        // executeBindings, so slot 5 there is the pace LiveData here.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateTypeIv((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateHeartRateChartData((androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.GradientChartBean>) object, fieldId);
            case 3 :
                return onChangeStateCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatePace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateSteps((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateShowStepSpeedDistance((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeRingExerciseTitleBar((com.tormenix.common.databinding.IncludeRightIconTitleBinding) object, fieldId);
            case 9 :
                return onChangeStateSportStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateHeartRate((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
            case 12 :
                return onChangeStateDistancePair((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
            case 13 :
                return onChangeStateHeartRateStageBeanList((androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.HeartRateStageBean>>) object, fieldId);
            case 14 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        // Slots outside 0 to 14 are ignored and cause no rebind.
        return false;
    }
    /**
     * Slot 0 handler; like every handler below it reacts only to BR._all, the whole-object change
     * that a LiveData value update reports.
     */
    private boolean onChangeStateIsOnline(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, an isOnline update sets 0x1, and the next pass then enters the
                    // 0x50001 branch and re-applies visibility to the stage view, the text view
                    // and the chart.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any specific-property change id is ignored, so no bit is set and no rebind follows.
        return false;
    }
    private boolean onChangeStateTypeIv(androidx.lifecycle.LiveData<java.lang.Integer> StateTypeIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHeartRateChartData(androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.GradientChartBean> StateHeartRateChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCal(androidx.lifecycle.LiveData<java.lang.String> StateCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateType(androidx.lifecycle.LiveData<java.lang.String> StateType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePace(androidx.lifecycle.LiveData<java.lang.String> StatePace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Trace: a pace update sets 0x20; in the next pass 0x20 & 0x57eff and 0x20 &
                    // 0x50020 are both nonzero, so only the pace LiveData is re-read and written
                    // to ringExerciseDetailsPaceTv, while the other state branches are skipped.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSteps(androidx.lifecycle.LiveData<java.lang.String> StateSteps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowStepSpeedDistance(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowStepSpeedDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the included title bar. Its bit 0x100 is outside 0x57eff and every other mask, so
     * it only makes the pass run; the title bar itself is then refreshed by executeBindingsOn at
     * the end of that pass.
     */
    private boolean onChangeRingExerciseTitleBar(com.tormenix.common.databinding.IncludeRightIconTitleBinding RingExerciseTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSportStartTime(androidx.lifecycle.LiveData<java.lang.String> StateSportStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDuration(androidx.lifecycle.LiveData<java.lang.String> StateDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHeartRate(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>> StateHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDistancePair(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>> StateDistancePair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHeartRateStageBeanList(androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.HeartRateStageBean>> StateHeartRateStageBeanList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which feeds the alpha of scaleHomeNavView through the 0x54000
     * branch.
     */
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: take the dirty mask, compute only the values whose bits are set, then call
     * the binding adapters for those views, and finally run the title bar's own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so a setter running concurrently cannot swap them
        // halfway through the pass.
        com.tormenix.module_ring.fragment.exercise.RingExerciseDetailsFragment.RingExerciseDetailsConfig config = mConfig;
        com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel state = mState;
        com.tormenix.common.adapter.CommonSharedAdapter adapter = mAdapter;
        // Locals start at null or 0, which is what an adapter receives when the matching LiveData,
        // its value or the view model is null.
        int colorWhite = 0;
        com.tormenix.module.entity.TitleRightIconBean configTitleEntity = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener configListener = null;
        float stateViewAlphaValue = 0f;
        java.lang.Boolean stateIsOnlineValue = null;
        java.lang.Integer stateTypeIvValue = null;
        com.tormenix.module_ring.bean.GradientChartBean stateHeartRateChartDataValue = null;
        java.lang.String stateCalValue = null;
        java.lang.String stateTypeValue = null;
        java.lang.String statePaceValue = null;
        java.lang.String stateStepsValue = null;
        java.lang.Boolean stateShowStepSpeedDistanceValue = null;
        java.lang.String stateSportStartTimeValue = null;
        java.lang.String stateDurationValue = null;
        java.lang.String stateHeartRateFirst = null;
        java.lang.String stateHeartRateSecond = null;
        java.lang.String stateDistancePairFirst = null;
        java.lang.String stateDistancePairSecond = null;
        java.util.List<com.tormenix.module_ring.bean.HeartRateStageBean> stateHeartRateStageBeanListValue = null;
        int typeIvFilterColor = 0;

        // Bit 18 is set only by invalidateAll, so this colour resource is resolved only for the
        // first-pass setup below.
        if ((dirtyFlags & 0x40000L) != 0) {
            colorWhite = com.tormenix.module_base.R.color.color_white;
        }
        // Config-derived values are read when the config changed or on a full pass; a null config
        // leaves both as null, which is then passed to the adapters.
        if ((dirtyFlags & 0x48000L) != 0) {
            if (config != null) {
                configTitleEntity = config.getTitleEntity();
                configListener = config.getListener();
            }
        }
        // Outer guard: bits 0 to 7, 9 to 14, 16 and 18, covering every state LiveData plus the
        // state and full-pass bits, but not the title-bar, config or adapter bits.
        if ((dirtyFlags & 0x57effL) != 0) {
                // Each inner mask is one LiveData bit plus 0x50000 (state and full pass), so a
                // single LiveData update re-reads only itself, while a new view model or full pass
                // re-reads them all.
                if ((dirtyFlags & 0x50001L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsOnline = null;
                        if (state != null) {
                            stateIsOnline = state.isOnline();
                        }
                        // Registration is refreshed before reading: passing the new LiveData, or
                        // null, replaces whatever slot 0 observed before, so the old view model
                        // stops triggering this binding.
                        updateLiveDataRegistration(0, stateIsOnline);
                        if (stateIsOnline != null) {
                            stateIsOnlineValue = stateIsOnline.getValue();
                        }
                }
                // Same pattern for the type icon value in slot 1; its bit also triggers the filter
                // colour assignment after this block.
                if ((dirtyFlags & 0x50002L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> stateTypeIv = null;
                        if (state != null) {
                            stateTypeIv = state.getTypeIv();
                        }
                        updateLiveDataRegistration(1, stateTypeIv);
                        if (stateTypeIv != null) {
                            stateTypeIvValue = stateTypeIv.getValue();
                        }
                }
                if ((dirtyFlags & 0x50004L) != 0) {
                        androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.GradientChartBean> stateHeartRateChartData = null;
                        if (state != null) {
                            stateHeartRateChartData = state.getHeartRateChartData();
                        }
                        updateLiveDataRegistration(2, stateHeartRateChartData);
                        if (stateHeartRateChartData != null) {
                            stateHeartRateChartDataValue = stateHeartRateChartData.getValue();
                        }
                }
                if ((dirtyFlags & 0x50008L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> stateCal = null;
                        if (state != null) {
                            stateCal = state.getCal();
                        }
                        updateLiveDataRegistration(3, stateCal);
                        if (stateCal != null) {
                            stateCalValue = stateCal.getValue();
                        }
                }
                if ((dirtyFlags & 0x50010L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> stateType = null;
                        if (state != null) {
                            stateType = state.getType();
                        }
                        updateLiveDataRegistration(4, stateType);
                        if (stateType != null) {
                            stateTypeValue = stateType.getValue();
                        }
                }
                if ((dirtyFlags & 0x50020L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> statePace = null;
                        if (state != null) {
                            statePace = state.getPace();
                        }
                        updateLiveDataRegistration(5, statePace);
                        if (statePace != null) {
                            statePaceValue = statePace.getValue();
                        }
                }
                if ((dirtyFlags & 0x50040L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> stateSteps = null;
                        if (state != null) {
                            stateSteps = state.getSteps();
                        }
                        updateLiveDataRegistration(6, stateSteps);
                        if (stateSteps != null) {
                            stateStepsValue = stateSteps.getValue();
                        }
                }
                if ((dirtyFlags & 0x50080L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowStepSpeedDistance = null;
                        if (state != null) {
                            stateShowStepSpeedDistance = state.getShowStepSpeedDistance();
                        }
                        updateLiveDataRegistration(7, stateShowStepSpeedDistance);
                        if (stateShowStepSpeedDistance != null) {
                            stateShowStepSpeedDistanceValue = stateShowStepSpeedDistance.getValue();
                        }
                }
                if ((dirtyFlags & 0x50200L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> stateSportStartTime = null;
                        if (state != null) {
                            stateSportStartTime = state.getSportStartTime();
                        }
                        updateLiveDataRegistration(9, stateSportStartTime);
                        if (stateSportStartTime != null) {
                            stateSportStartTimeValue = stateSportStartTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x50400L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> stateDuration = null;
                        if (state != null) {
                            stateDuration = state.getDuration();
                        }
                        updateLiveDataRegistration(10, stateDuration);
                        if (stateDuration != null) {
                            stateDurationValue = stateDuration.getValue();
                        }
                }
                if ((dirtyFlags & 0x50800L) != 0) {
                        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>> stateHeartRate = null;
                        // The pair is split into first and second only when both the LiveData and
                        // its value exist; otherwise both strings stay null.
                        kotlin.Pair<java.lang.String,java.lang.String> stateHeartRateValue = null;
                        if (state != null) {
                            stateHeartRate = state.getHeartRate();
                        }
                        updateLiveDataRegistration(11, stateHeartRate);
                        if (stateHeartRate != null) {
                            stateHeartRateValue = stateHeartRate.getValue();
                        }
                        if (stateHeartRateValue != null) {
                            stateHeartRateSecond = stateHeartRateValue.getSecond();
                            stateHeartRateFirst = stateHeartRateValue.getFirst();
                        }
                }
                if ((dirtyFlags & 0x51000L) != 0) {
                        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>> stateDistancePair = null;
                        kotlin.Pair<java.lang.String,java.lang.String> stateDistancePairValue = null;
                        if (state != null) {
                            stateDistancePair = state.getDistancePair();
                        }
                        updateLiveDataRegistration(12, stateDistancePair);
                        if (stateDistancePair != null) {
                            stateDistancePairValue = stateDistancePair.getValue();
                        }
                        if (stateDistancePairValue != null) {
                            stateDistancePairSecond = stateDistancePairValue.getSecond();
                            stateDistancePairFirst = stateDistancePairValue.getFirst();
                        }
                }
                if ((dirtyFlags & 0x52000L) != 0) {
                        androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.HeartRateStageBean>> stateHeartRateStageBeanList = null;
                        if (state != null) {
                            stateHeartRateStageBeanList = state.getHeartRateStageBeanList();
                        }
                        updateLiveDataRegistration(13, stateHeartRateStageBeanList);
                        if (stateHeartRateStageBeanList != null) {
                            stateHeartRateStageBeanListValue = stateHeartRateStageBeanList.getValue();
                        }
                }
                if ((dirtyFlags & 0x54000L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
                        if (state != null) {
                            stateViewAlpha = state.getViewAlpha();
                        }
                        updateLiveDataRegistration(14, stateViewAlpha);
                        // safeUnbox turns a missing Float into 0f, so with no view model or no
                        // value the nav view gets alpha 0.
                        stateViewAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlpha != null ? stateViewAlpha.getValue() : null);
                }
        }
        // The filter colour is only needed together with a type icon change, so it uses the same
        // mask as the icon write below.
        if ((dirtyFlags & 0x50002L) != 0) {
            typeIvFilterColor = com.tormenix.module_base.R.color.color_80adcfff;
        }
        // One-time setup on a full pass: status-bar padding for two views, a white filter on the
        // icon, and a linear layout manager for the list.
        if ((dirtyFlags & 0x40000L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.exerciseDetailsTopTitle, true);
            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setColorFilterToSrcIn(this.imageIconView, colorWhite);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.ringExerciseSharedRv, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.scaleHomeNavView, true);
        }
        // Scroll listener and title bean are both re-applied from the config; passing the title
        // bean to the included binding marks it dirty there.
        if ((dirtyFlags & 0x48000L) != 0) {
            com.tormenix.module.binding_adapter.ScrollViewBindingAdapter.setOnScrollChangeListener(this.scrollView, configListener);
            this.ringExerciseTitleBar.setTitleBean(configTitleEntity);
        }
        // The stage list is passed as is, including null when the LiveData or its value is
        // missing.
        if ((dirtyFlags & 0x52000L) != 0) {
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setHeartRateStageData(this.heartRateStageView, stateHeartRateStageBeanListValue);
        }
        // One Boolean drives three views: the stage view and the chart go through setViewVisible,
        // the text view through setViewGone.
        if ((dirtyFlags & 0x50001L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.heartRateStageView, stateIsOnlineValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.heartRateTextView, stateIsOnlineValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ringExerciseDetailsChart, stateIsOnlineValue);
        }
        // The same type value feeds two icons: one gets it with the filter colour resource, the
        // other as a plain image source.
        if ((dirtyFlags & 0x50002L) != 0) {
            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setColorSrcAndFilter(this.colorIconView, stateTypeIvValue, typeIvFilterColor);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.imageIconView, stateTypeIvValue);
        }
        // Example: a pair whose first is the value text and whose second is the unit text lands in
        // the value and unit views respectively.
        if ((dirtyFlags & 0x50800L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsAvgHeartTv, stateHeartRateFirst);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsAvgHeartUnitTitleTv, stateHeartRateSecond);
        }
        if ((dirtyFlags & 0x50008L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsCalTv, stateCalValue);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setGradientLineChartData(this.ringExerciseDetailsChart, stateHeartRateChartDataValue);
        }
        if ((dirtyFlags & 0x51000L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsDistanceTv, stateDistancePairFirst);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsDistanceUnit, stateDistancePairSecond);
        }
        // The one duration value is written to two separate text views.
        if ((dirtyFlags & 0x50400L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsDuration1Tv, stateDurationValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsDurationTv, stateDurationValue);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsPaceTv, statePaceValue);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsStepsTv, stateStepsValue);
        }
        // Runs when the adapter changes or on a full pass; it comes after setLinearManager in the
        // first pass, so the list has its layout manager before the adapter is attached.
        if ((dirtyFlags & 0x60000L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.ringExerciseSharedRv, adapter);
        }
        if ((dirtyFlags & 0x50200L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseSportDateTv, stateSportStartTimeValue);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.ringExerciseSportTypeTv, stateTypeValue);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ringExerciseStepSpeedDistanceGroup, stateShowStepSpeedDistanceValue);
        }
        // Alpha is the unboxed float computed above, 0f when no value exists.
        if ((dirtyFlags & 0x54000L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.scaleHomeNavView, stateViewAlphaValue);
        }
        // The included title bar's pending work runs last, inside this pass, so it also picks up
        // the title bean set just above.
        executeBindingsOn(ringExerciseTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isOnline
        flag 1 (0x2L): state.typeIv
        flag 2 (0x4L): state.heartRateChartData
        flag 3 (0x8L): state.cal
        flag 4 (0x10L): state.type
        flag 5 (0x20L): state.pace
        flag 6 (0x40L): state.steps
        flag 7 (0x80L): state.showStepSpeedDistance
        flag 8 (0x100L): ringExerciseTitleBar
        flag 9 (0x200L): state.sportStartTime
        flag 10 (0x400L): state.duration
        flag 11 (0x800L): state.heartRate
        flag 12 (0x1000L): state.distancePair
        flag 13 (0x2000L): state.heartRateStageBeanList
        flag 14 (0x4000L): state.viewAlpha
        flag 15 (0x8000L): config
        flag 16 (0x10000L): state
        flag 17 (0x20000L): adapter
        flag 18 (0x40000L): null
    flag mapping end*/
}
