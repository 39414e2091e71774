/*
 * Connects a RingExerciseDetailsViewModel to the views of an exercise details screen. Thirteen
 * LiveData properties of the model are observed, and their values go into text views, two image
 * views, a gradient chart, a heart-rate stage view, and the visibility of the chart, the stage
 * view and a group. Setting the model through setState or setVariable raises a bit and requests a
 * rebind, and each observed LiveData change raises its own bit in mDirtyFlags. executeBindings
 * later takes and clears those bits, re-reads only the affected properties and calls the binding
 * adapters for just those views. mDirtyFlags is the state shared by every path and is guarded by
 * synchronizing on the binding object.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.bindadapter.CustomBindingAdapter;

public class FragmentRingExerciseDetailsSharedBindingImpl extends FragmentRingExerciseDetailsSharedBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and skips include handling.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, each mapped to its slot in the bindings
     * array; they take slots 17 to 27, while slots 0 to 16 hold the views that receive bound
     * values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Changing a slot number here also requires changing the matching bindings[...] index in
        // the private constructor, or the wrong view is cast into a field.
        sViewsWithIds.put(R.id.exercise_details_top_view, 17);
        sViewsWithIds.put(R.id.ring_exercise_details_duration1_title_tv, 18);
        sViewsWithIds.put(R.id.ring_exercise_details_avg_heart_unit_tv, 19);
        sViewsWithIds.put(R.id.ring_exercise_details_cal_title_tv, 20);
        sViewsWithIds.put(R.id.ring_exercise_details_top_barrier, 21);
        sViewsWithIds.put(R.id.ring_exercise_details_steps_content_tv, 22);
        sViewsWithIds.put(R.id.ring_exercise_details_pace_title_tv, 23);
        sViewsWithIds.put(R.id.ring_exercise_details_distance_title_tv, 24);
        sViewsWithIds.put(R.id.ring_exercise_details_bottom_barrier, 25);
        sViewsWithIds.put(R.id.ring_exercise_details_tormenix_iv, 26);
        sViewsWithIds.put(R.id.ring_exercise_details_from_tv, 27);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two image views receive bound values but are not passed to the superclass, so they are
     * held here for executeBindings to reach.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    /**
     * mapBindings walks the root view and fills a 28-element array; the size must be one more than
     * the highest slot used, which is 27.
     */
    public FragmentRingExerciseDetailsSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentRingExerciseDetailsSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of LiveData sources observed, matching local field ids 0 to 12 used
        // by onFieldChange and updateLiveDataRegistration. The casts take views from fixed slots
        // in the order the superclass constructor expects, so reordering either side misassigns
        // views.
        super(bindingComponent, root, 13
                , (android.view.View) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.constraintlayout.widget.Barrier) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.tormenix.module_ring.view.GradientLineChartView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (com.tormenix.module_ring.view.HeartRateStageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[14]
        );
        // Slot 0 is the root ConstraintLayout; it receives no bound value but is kept and untagged
        // like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker the layout used to place this view in its slot; the
        // id-only views in slots 17 to 27 are left alone.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The same tag clearing is applied to every bound view held by the superclass, covering
        // slots 1 and 4 to 16.
        this.ringExerciseDetailsAvgHeartTv.setTag(null);
        this.ringExerciseDetailsAvgHeartUnitTitleTv.setTag(null);
        this.ringExerciseDetailsCalTv.setTag(null);
        this.ringExerciseDetailsChart.setTag(null);
        this.ringExerciseDetailsDistanceTv.setTag(null);
        this.ringExerciseDetailsDistanceUnit.setTag(null);
        this.ringExerciseDetailsDuration1Tv.setTag(null);
        this.ringExerciseDetailsDurationTv.setTag(null);
        this.ringExerciseDetailsPaceTv.setTag(null);
        this.ringExerciseDetailsStage.setTag(null);
        this.ringExerciseDetailsStepsTv.setTag(null);
        this.ringExerciseSportDateTv.setTag(null);
        this.ringExerciseSportTypeTv.setTag(null);
        this.ringExerciseStepSpeedDistanceGroup.setTag(null);
        // Storing this binding on the root lets it be looked up from the view later.
        setRootTag(root);
        // This comes last so the first pass only happens once every view field is assigned; it
        // schedules a bind rather than running one now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is bit 14, the full-refresh bit. Every read block in executeBindings tests
            // 0x6000 together with its own bit, so this single bit makes all thirteen properties
            // re-read. It is also the only bit that applies the white colour filter to
            // mboundView3. Assigning rather than OR-ing discards other pending bits, which changes
            // nothing because everything is redone.
            mDirtyFlags = 0x4000L;
        }
        // The rebind is queued rather than run inline, so several invalidations before the next
        // frame merge into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view still has to be refreshed from the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.state is accepted; any other id returns false so the caller knows the variable
        // does not belong here. A value of the wrong type throws ClassCastException at the cast
        // inside setState's call.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel State) {
        // The model is stored before the bit is raised, so the pass triggered below reads the new
        // model. A null model is allowed and leads to every view receiving null values.
        this.mState = State;
        synchronized (this) {
            // 0x2000 is bit 13 and appears in every 0x6xxx and 0x7000 mask, so a new model makes
            // all thirteen LiveData properties fetched again and re-registered, which moves the
            // observers off the old model's LiveData. The 0x4000-only block is not rerun by this
            // bit.
            mDirtyFlags |= 0x2000L;
        }
        // This tells anyone observing this binding's own properties that state changed, separately
        // from rebinding the views.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, and case i sets bit 1 <<
        // i; for example, case 10 is heartRate and sets 0x400. The casts depend on each index
        // keeping its LiveData type. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStateIsOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeStateTypeIv((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeStateHeartRateChartData((androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.GradientChartBean>) object, fieldId);
            case 3:
                return onChangeStateCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeStateType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeStatePace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeStateSteps((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeStateShowStepSpeedDistance((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeStateSportStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeStateDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeStateHeartRate((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 11:
                return onChangeStateDistancePair((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 12:
                return onChangeStateHeartRateStageBeanList((androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.HeartRateStageBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateIsOnline(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsOnline, int fieldId) {
        // Only a BR._all notification counts as a change; any other fieldId returns false and
        // nothing is scheduled. Returning true lets the base class request the rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds both image views, mboundView2 and mboundView3, from the same integer.
     */
    private boolean onChangeStateTypeIv(androidx.lifecycle.LiveData<java.lang.Integer> StateTypeIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 only refreshes the chart's data; the chart's visibility follows the isOnline bit
     * instead.
     */
    private boolean onChangeStateHeartRateChartData(androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.GradientChartBean> StateHeartRateChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only the calorie text view.
     */
    private boolean onChangeStateCal(androidx.lifecycle.LiveData<java.lang.String> StateCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only the sport type text view.
     */
    private boolean onChangeStateType(androidx.lifecycle.LiveData<java.lang.String> StateType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes only the pace text view.
     */
    private boolean onChangeStatePace(androidx.lifecycle.LiveData<java.lang.String> StatePace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes only the steps text view.
     */
    private boolean onChangeStateSteps(androidx.lifecycle.LiveData<java.lang.String> StateSteps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 controls only the visibility of the step, speed and distance group.
     */
    private boolean onChangeStateShowStepSpeedDistance(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowStepSpeedDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes only the sport date text view.
     */
    private boolean onChangeStateSportStartTime(androidx.lifecycle.LiveData<java.lang.String> StateSportStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes two text views, since the same duration string is shown in both.
     */
    private boolean onChangeStateDuration(androidx.lifecycle.LiveData<java.lang.String> StateDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 covers both halves of the heart-rate pair, which go to two different text views.
     */
    private boolean onChangeStateHeartRate(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> StateHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 covers both halves of the distance pair, value and unit.
     */
    private boolean onChangeStateDistancePair(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> StateDistancePair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is 1 << 12, the highest field bit; together with bits 13 and 14 it forms the
     * 0x7000 mask used for the stage list.
     */
    private boolean onChangeStateHeartRateStageBeanList(androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.HeartRateStageBean>> StateHeartRateStageBeanList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost. The lock is not
        // held while adapters run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateIsOnlineGetValue = null;
        // mState is read once for the whole pass; if it is null, every LiveData local stays null,
        // each registration is cleared, and the adapters receive nulls.
        com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel state = mState;
        java.lang.Boolean stateShowStepSpeedDistanceGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> stateHeartRateGetValue = null;
        java.lang.Integer stateTypeIvGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateTypeIv = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSteps = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsOnline = null;
        androidx.lifecycle.LiveData<java.lang.String> statePace = null;
        androidx.lifecycle.LiveData<java.lang.String> stateType = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDuration = null;
        androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.GradientChartBean> stateHeartRateChartData = null;
        java.util.List<com.tormenix.module_ring.bean.HeartRateStageBean> stateHeartRateStageBeanListGetValue = null;
        java.lang.String stateTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateCal = null;
        java.lang.String stateDistancePairGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowStepSpeedDistance = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSportStartTime = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.bean.HeartRateStageBean>> stateHeartRateStageBeanList = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> stateHeartRate = null;
        com.tormenix.module_ring.bean.GradientChartBean stateHeartRateChartDataGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> stateDistancePairGetValue1 = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> stateDistancePair = null;
        java.lang.String stateDistancePairGet11Value = null;
        java.lang.String durationGetValue = null;
        java.lang.String stateStepsGetValue1 = null;
        java.lang.String statePaceGet1Value = null;
        java.lang.String stateSportStartTimeGetValue = null;
        java.lang.String stateHeartRateGet111Value = null;
        java.lang.String calGetValue = null;
        java.lang.String stateHeartRateGetValue1 = null;

        // 0x7fff covers bits 0 to 14, every bit this binding uses; if none is set, nothing is
        // read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block runs when its own bit or bit 13 or 14 is set. For example, an isOnline
            // update alone gives dirty 0x1: 0x1 & 0x6001 is non-zero, but 0x1 & 0x6002 is zero, so
            // typeIv is neither read nor re-registered.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (state != null) {
                        // read state.isOnline
                        stateIsOnline = state.isOnline();
                    }
                // The call is made even with a null LiveData, so switching to a null model, or one
                // that returns null, detaches the observer from the previous LiveData at index 0.
                updateLiveDataRegistration(0, stateIsOnline);


                // getValue can return null before any value is set, and that null is passed on to
                // the visibility adapter unchanged.
                if (stateIsOnline != null) {
                    // read state.isOnline.getValue()
                    stateIsOnlineGetValue = stateIsOnline.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (state != null) {
                        // read state.typeIv
                        stateTypeIv = state.getTypeIv();
                    }
                // Index 1 must match case 1 in onFieldChange, or typeIv changes would raise the
                // wrong bit.
                updateLiveDataRegistration(1, stateTypeIv);


                if (stateTypeIv != null) {
                    // read state.typeIv.getValue()
                    stateTypeIvGetValue = stateTypeIv.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (state != null) {
                        // read state.heartRateChartData
                        stateHeartRateChartData = state.getHeartRateChartData();
                    }
                // The chart data is read here but only applied by the 0x6004 block further down.
                updateLiveDataRegistration(2, stateHeartRateChartData);


                if (stateHeartRateChartData != null) {
                    // read state.heartRateChartData.getValue()
                    stateHeartRateChartDataGetValue = stateHeartRateChartData.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (state != null) {
                        // read state.cal
                        stateCal = state.getCal();
                    }
                updateLiveDataRegistration(3, stateCal);


                if (stateCal != null) {
                    // read state.cal.getValue()
                    calGetValue = stateCal.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (state != null) {
                        // read state.type
                        stateType = state.getType();
                    }
                updateLiveDataRegistration(4, stateType);


                if (stateType != null) {
                    // read state.type.getValue()
                    stateTypeGetValue = stateType.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (state != null) {
                        // read state.pace
                        statePace = state.getPace();
                    }
                // The pace value is a String read straight from the LiveData, with no formatting
                // done here.
                updateLiveDataRegistration(5, statePace);


                if (statePace != null) {
                    // read state.pace.getValue()
                    statePaceGet1Value = statePace.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (state != null) {
                        // read state.steps
                        stateSteps = state.getSteps();
                    }
                updateLiveDataRegistration(6, stateSteps);


                if (stateSteps != null) {
                    // read state.steps.getValue()
                    stateStepsGetValue1 = stateSteps.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (state != null) {
                        // read state.showStepSpeedDistance
                        stateShowStepSpeedDistance = state.getShowStepSpeedDistance();
                    }
                updateLiveDataRegistration(7, stateShowStepSpeedDistance);


                if (stateShowStepSpeedDistance != null) {
                    // read state.showStepSpeedDistance.getValue()
                    stateShowStepSpeedDistanceGetValue = stateShowStepSpeedDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (state != null) {
                        // read state.sportStartTime
                        stateSportStartTime = state.getSportStartTime();
                    }
                updateLiveDataRegistration(8, stateSportStartTime);


                if (stateSportStartTime != null) {
                    // read state.sportStartTime.getValue()
                    stateSportStartTimeGetValue = stateSportStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (state != null) {
                        // read state.duration
                        stateDuration = state.getDuration();
                    }
                updateLiveDataRegistration(9, stateDuration);


                if (stateDuration != null) {
                    // read state.duration.getValue()
                    durationGetValue = stateDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (state != null) {
                        // read state.heartRate
                        stateHeartRate = state.getHeartRate();
                    }
                updateLiveDataRegistration(10, stateHeartRate);


                if (stateHeartRate != null) {
                    // read state.heartRate.getValue()
                    stateHeartRateGetValue = stateHeartRate.getValue();
                }


                // The pair's first element goes to the average heart-rate text view and its second
                // to the unit title view; if the LiveData holds no pair, both stay null and both
                // views receive null.
                if (stateHeartRateGetValue != null) {
                    // read state.heartRate.getValue().getFirst()
                    stateHeartRateGetValue1 = stateHeartRateGetValue.getFirst();
                    // read state.heartRate.getValue().getSecond()
                    stateHeartRateGet111Value = stateHeartRateGetValue.getSecond();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (state != null) {
                        // read state.distancePair
                        stateDistancePair = state.getDistancePair();
                    }
                updateLiveDataRegistration(11, stateDistancePair);


                if (stateDistancePair != null) {
                    // read state.distancePair.getValue()
                    stateDistancePairGetValue1 = stateDistancePair.getValue();
                }


                // The two getters are independent, so the order of these reads has no effect;
                // first goes to the distance view and second to the distance unit view.
                if (stateDistancePairGetValue1 != null) {
                    // read state.distancePair.getValue().getSecond()
                    stateDistancePairGet11Value = stateDistancePairGetValue1.getSecond();
                    // read state.distancePair.getValue().getFirst()
                    stateDistancePairGetValue = stateDistancePairGetValue1.getFirst();
                }
            }
            // 0x7000 is this block's own bit 0x1000 plus bits 13 and 14, following the same
            // pattern as the 0x6xxx masks.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (state != null) {
                        // read state.heartRateStageBeanList
                        stateHeartRateStageBeanList = state.getHeartRateStageBeanList();
                    }
                updateLiveDataRegistration(12, stateHeartRateStageBeanList);


                if (stateHeartRateStageBeanList != null) {
                    // read state.heartRateStageBeanList.getValue()
                    stateHeartRateStageBeanListGetValue = stateHeartRateStageBeanList.getValue();
                }
            }
        }
        // View updates reuse the read blocks' masks exactly, so a view is only written in a pass
        // that also read its source; locals left null by skipped blocks are never written out.
        // Diverging masks would push nulls into views.
        if ((dirtyFlags & 0x6002L) != 0) {

            // The same integer goes to two adapters: mboundView2 gets it with a colour resource
            // for tinting, and mboundView3 gets it through a different adapter class.
            ImageViewBindingAdapter.setColorSrcAndFilter(this.mboundView2, stateTypeIvGetValue, com.tormenix.module_base.R.color.color_80adcfff);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView3, stateTypeIvGetValue);
        }
        // Only bit 14 reaches this block, so the white filter is applied on full invalidation, as
        // in the constructor's first pass, and not when setState alone runs.
        if ((dirtyFlags & 0x4000L) != 0) {

            ImageViewBindingAdapter.setColorFilterToSrcIn(this.mboundView3, com.tormenix.module_base.R.color.color_white);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // A heart-rate update rewrites both halves of the pair even if only one of them
            // changed.
            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsAvgHeartTv, stateHeartRateGetValue1);
            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsAvgHeartUnitTitleTv, stateHeartRateGet111Value);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsCalTv, calGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            CustomBindingAdapter.setGradientLineChartData(this.ringExerciseDetailsChart, stateHeartRateChartDataGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // isOnline drives the visibility of both the chart and the stage view. Their data
            // comes from separate bits, so data can be set while the views are hidden.
            CommonViewBindingAdapter.setViewVisible(this.ringExerciseDetailsChart, stateIsOnlineGetValue);
            CommonViewBindingAdapter.setViewVisible(this.ringExerciseDetailsStage, stateIsOnlineGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Distance value and unit are written together from one pair read, keeping them
            // consistent within a pass.
            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsDistanceTv, stateDistancePairGetValue);
            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsDistanceUnit, stateDistancePairGet11Value);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Both duration views always receive the same string from the single read above.
            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsDuration1Tv, durationGetValue);
            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsDurationTv, durationGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsPaceTv, statePaceGet1Value);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The stage list is passed as read, including null when the model or its LiveData
            // holds no list.
            CustomBindingAdapter.setHeartRateStageData(this.ringExerciseDetailsStage, stateHeartRateStageBeanListGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setTextContent(this.ringExerciseDetailsStepsTv, stateStepsGetValue1);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The start time is shown as the model's already-formatted string.
            TextViewBindingAdapter.setTextContent(this.ringExerciseSportDateTv, stateSportStartTimeGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setTextContent(this.ringExerciseSportTypeTv, stateTypeGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The group's visibility follows showStepSpeedDistance; a null value is passed to
            // setViewVisible as is.
            CommonViewBindingAdapter.setViewVisible(this.ringExerciseStepSpeedDistanceGroup, stateShowStepSpeedDistanceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
