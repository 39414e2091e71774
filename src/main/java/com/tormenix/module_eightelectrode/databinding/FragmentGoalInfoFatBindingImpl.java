/*
 * Keeps the views of a goal-info screen in step with a GoalInfoViewmodel and sends two clicks to a
 * GoalInfoFatConfig. Each setter and each observed LiveData sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads only the LiveData
 * whose bits are set, re-points the observers at them, and pushes the values into the matching
 * views. The config is never read while binding; each click reads mConfig at that moment and calls
 * editFatGoal or setFatGoal on it. All reads and writes of mDirtyFlags are synchronized on the
 * binding.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class FragmentGoalInfoFatBindingImpl extends FragmentGoalInfoFatBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * bindings array. Tagged views take slots 0 to 13, so these take 14 to 20, for 21 slots in
     * all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.guideline4, 15);
        sViewsWithIds.put(R.id.dot_v, 16);
        sViewsWithIds.put(R.id.edit_iv, 17);
        sViewsWithIds.put(R.id.viewCycle, 18);
        sViewsWithIds.put(R.id.imageView3, 19);
        sViewsWithIds.put(R.id.history_goals_empty_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView13;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Built once in the constructor with source id 1, so a click on mboundView4 reaches
     * _internalCallbackOnClick as case 1. mCallback46 uses id 2 for mboundView13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentGoalInfoFatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 21 views. It uses
        // layout tags for slots 0 to 13 and sViewsWithIds for slots 14 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentGoalInfoFatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observer slots, one for each LiveData id from 0 to 10 handled in
        // onFieldChange. Each cast must match the view type at that slot of the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 11
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.tormenix.common.view.HorizontalProgressBar) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (com.tormenix.common.view.HorizontalProgressBar) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[18]
        );
        // Clears the tags that mapBindings used to find these views, so a later pass over the same
        // tree does not treat them as unbound.
        this.clGoalInfo.setTag(null);
        this.editTv.setTag(null);
        this.goalProgressBar.setTag(null);
        this.goalWeight.setTag(null);
        this.group2.setTag(null);
        this.main.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.tormenix.common.view.GeneralStateButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.startWeight.setTag(null);
        this.timeProgressBar.setTag(null);
        this.titleTv.setTag(null);
        this.tvCycles.setTag(null);
        this.tvDay.setTag(null);
        // Links root to this binding, so a later bind on the same root can find this instance.
        setRootTag(root);
        // listeners
        mCallback45 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        // Runs last, after the views and both listeners exist, so the first executeBindings has
        // every field it touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it in, which drops the all-ones start value of
            // the field. 0x2000 lies inside every mask in executeBindings, so the next pass reads
            // every LiveData and sets every view, including the one-time listener setup.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any set or change until executeBindings takes the flags and resets
            // them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two known variable ids. Any other id leaves the binding untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFatFragment.GoalInfoFatConfig) variable);
        } else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFatFragment.GoalInfoFatConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            // Bit 0x800 is in none of the masks in executeBindings, so a new config changes no
            // view. The click handlers read mConfig when they run, so they still see the new
            // value.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x1000 is in every state mask, so a new viewmodel makes the next pass re-read
            // all eleven LiveData fields and re-register observers on its LiveData objects.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 for typeStr to 10
        // for isShowCycle. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeStateTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeStateTimePro((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2:
                return onChangeStateStartWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeStateGoalWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeStateGoalPro((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5:
                return onChangeStateIsFirstShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeStateGoalCycleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeStateCycleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeStateElapsedTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeStateIsExitsGoals((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeStateIsShowCycle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateTypeStr, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only that case marks bit 0x1 and returns
        // true, which makes the base class schedule a rebind. Every other onChangeState method
        // below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateTimePro(androidx.lifecycle.MutableLiveData<java.lang.Float> StateTimePro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateStartWeight(androidx.lifecycle.MutableLiveData<java.lang.String> StateStartWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateGoalWeight(androidx.lifecycle.MutableLiveData<java.lang.String> StateGoalWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateGoalPro(androidx.lifecycle.MutableLiveData<java.lang.Float> StateGoalPro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateIsFirstShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsFirstShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateGoalCycleStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateGoalCycleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCycleStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateCycleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateElapsedTime(androidx.lifecycle.MutableLiveData<java.lang.String> StateElapsedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateIsExitsGoals(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsExitsGoals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateIsShowCycle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsShowCycle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock in one step. A change that arrives while
        // views are updating sets fresh bits for a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTypeStrGet = null;
        float stateTimeProGet = 0f;
        java.lang.String stateStartWeightGet = null;
        java.lang.String stateGoalWeightGet = null;
        float stateGoalProGet = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsFirstShow = null;
        java.lang.Boolean stateIsFirstShowGetValue = null;
        boolean stateIsFirstShowGet = false;
        java.lang.String stateGoalCycleStrGet = null;
        java.lang.String stateCycleStrGet = null;
        java.lang.String stateElapsedTimeGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsExitsGoals = null;
        // Captured once, so a setter called from another thread mid-pass cannot mix two objects in
        // one pass.
        com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFatFragment.GoalInfoFatConfig config = mConfig;
        androidx.lifecycle.MutableLiveData<java.lang.Float> stateTimePro = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel state = mState;
        boolean isExitsGoalsGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsShowCycle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> stateGoalPro = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateGoalWeight = null;
        java.lang.Boolean isExitsGoalsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateCycleStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateElapsedTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateStartWeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateTypeStr = null;
        java.lang.Boolean isShowCycleGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateGoalCycleStr = null;
        boolean isExitsGoalsGetValueNotNull = false;

        // 0x37ff covers bits 0 to 10 plus the state and invalidateAll bits, but not the config bit
        // 0x800. A pass caused only by setConfig therefore reads nothing from state.
        if ((dirtyFlags & 0x37ffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {
                    if (state != null) {
                        // read state.typeStr
                        stateTypeStr = state.getTypeStr();
                    }
                // Runs even when state is null. In that case a null LiveData is passed, which
                // removes the observer in slot 0 and leaves stateTypeStrGet null for titleTv.
                updateLiveDataRegistration(0, stateTypeStr);


                    if (stateTypeStr != null) {
                        // read state.typeStr.getValue()
                        stateTypeStrGet = stateTypeStr.getValue();
                    }
            }
            // timePro and elapsedTime feed the same call on timeProgressBar, and so does
            // isFirstShow, so 0x3122 joins bits 0x2, 0x20 and 0x100. For example, a change only to
            // elapsedTime (0x100) re-reads both LiveData in this block.
            if ((dirtyFlags & 0x3122L) != 0) {
                    if (state != null) {
                        // read state.timePro
                        stateTimePro = state.getTimePro();
                        // read state.elapsedTime
                        stateElapsedTime = state.getElapsedTime();
                    }
                updateLiveDataRegistration(1, stateTimePro);
                updateLiveDataRegistration(8, stateElapsedTime);


                    if (stateTimePro != null) {
                        // read state.timePro.getValue()
                        java.lang.Float stateTimeProGetValue = stateTimePro.getValue();


                        // read safeUnbox(state.timePro.getValue())
                        stateTimeProGet = androidx.databinding.ViewDataBinding.safeUnbox(stateTimeProGetValue);
                    }
                    if (stateElapsedTime != null) {
                        // read state.elapsedTime.getValue()
                        stateElapsedTimeGet = stateElapsedTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (state != null) {
                        // read state.startWeight
                        stateStartWeight = state.getStartWeight();
                    }
                updateLiveDataRegistration(2, stateStartWeight);


                    if (stateStartWeight != null) {
                        // read state.startWeight.getValue()
                        stateStartWeightGet = stateStartWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (state != null) {
                        // read state.goalWeight
                        stateGoalWeight = state.getGoalWeight();
                    }
                updateLiveDataRegistration(3, stateGoalWeight);


                    if (stateGoalWeight != null) {
                        // read state.goalWeight.getValue()
                        stateGoalWeightGet = stateGoalWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x3030L) != 0) {
                    if (state != null) {
                        // read state.goalPro
                        stateGoalPro = state.getGoalPro();
                    }
                updateLiveDataRegistration(4, stateGoalPro);


                    if (stateGoalPro != null) {
                        // read state.goalPro.getValue()
                        java.lang.Float stateGoalProGetValue = stateGoalPro.getValue();


                        // read safeUnbox(state.goalPro.getValue())
                        stateGoalProGet = androidx.databinding.ViewDataBinding.safeUnbox(stateGoalProGetValue);
                    }
            }
            // 0x3132 holds the bits of both progress-bar blocks, because isFirstShow is passed to
            // both bars. For example, a change only to goalPro (0x10) still re-reads isFirstShow,
            // so goalProgressBar gets a current flag.
            if ((dirtyFlags & 0x3132L) != 0) {
                    if (state != null) {
                        // read state.isFirstShow
                        stateIsFirstShow = state.isFirstShow();
                    }
                updateLiveDataRegistration(5, stateIsFirstShow);


                    if (stateIsFirstShow != null) {
                        // read state.isFirstShow.getValue()
                        stateIsFirstShowGetValue = stateIsFirstShow.getValue();
                    }


                    // read safeUnbox(state.isFirstShow.getValue())
                    stateIsFirstShowGet = androidx.databinding.ViewDataBinding.safeUnbox(stateIsFirstShowGetValue);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (state != null) {
                        // read state.goalCycleStr
                        stateGoalCycleStr = state.getGoalCycleStr();
                    }
                updateLiveDataRegistration(6, stateGoalCycleStr);


                    if (stateGoalCycleStr != null) {
                        // read state.goalCycleStr.getValue()
                        stateGoalCycleStrGet = stateGoalCycleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (state != null) {
                        // read state.cycleStr
                        stateCycleStr = state.getCycleStr();
                    }
                updateLiveDataRegistration(7, stateCycleStr);


                    if (stateCycleStr != null) {
                        // read state.cycleStr.getValue()
                        stateCycleStrGet = stateCycleStr.getValue();
                    }
            }
            // One Boolean feeds three values. The raw value goes to clGoalInfo, its non-null test
            // to main, and its unboxed negation to mboundView12 and mboundView13. Null gives null,
            // false and true. TRUE gives TRUE, true and false.
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (state != null) {
                        // read state.isExitsGoals
                        stateIsExitsGoals = state.isExitsGoals();
                    }
                updateLiveDataRegistration(9, stateIsExitsGoals);


                    if (stateIsExitsGoals != null) {
                        // read state.isExitsGoals.getValue()
                        isExitsGoalsGetValue = stateIsExitsGoals.getValue();
                    }


                    // read safeUnbox(state.isExitsGoals.getValue())
                    boolean isExitsGoalsGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(isExitsGoalsGetValue);
                    // read (state.isExitsGoals.getValue()) != (null)
                    isExitsGoalsGetValueNotNull = isExitsGoalsGetValue != null;
                    // read !(safeUnbox(state.isExitsGoals.getValue()))
                    isExitsGoalsGetValueNot = !(isExitsGoalsGetValueBox);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (state != null) {
                        // read state.isShowCycle
                        stateIsShowCycle = state.isShowCycle();
                    }
                // isShowCycleGetValue1 stays a boxed Boolean and is passed as is, null included,
                // to group2.
                updateLiveDataRegistration(10, stateIsShowCycle);


                    if (stateIsShowCycle != null) {
                        // read state.isShowCycle.getValue()
                        isShowCycleGetValue1 = stateIsShowCycle.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x3200L) != 0) {

            // The Boolean is passed as is, so a null value reaches setViewVisible unchanged.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clGoalInfo, isExitsGoalsGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.main, isExitsGoalsGetValueNotNull);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView12, isExitsGoalsGetValueNot);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView13, isExitsGoalsGetValueNot);
        }
        // Set only on an invalidateAll pass. The listeners are final and read mConfig at click
        // time, so they never need to be attached again after a config or state change.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.editTv, true);
            // mboundView13 gets its listener through setSingleClick, while mboundView4 gets it
            // directly through setOnClickListener.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView13, mCallback46);
            this.mboundView4.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x3030L) != 0) {

            // The last argument is null here, while timeProgressBar below gets elapsedTime there.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setCustomProgress(this.goalProgressBar, stateGoalProGet, stateIsFirstShowGet, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalWeight, stateGoalWeightGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.group2, isShowCycleGetValue1);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startWeight, stateStartWeightGet);
        }
        if ((dirtyFlags & 0x3122L) != 0) {

            // All three inputs are read in the blocks above on 0x3122 or the wider 0x3132, so each
            // is current whenever this call runs.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setCustomProgress(this.timeProgressBar, stateTimeProGet, stateIsFirstShowGet, stateElapsedTimeGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, stateTypeStrGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycles, stateCycleStrGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, stateGoalCycleStrGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // config
                com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFatFragment.GoalInfoFatConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    // Called only when a config is set.
                    config.editFatGoal();
                }
                break;
            }
            case 2: {
                // config
                com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFatFragment.GoalInfoFatConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    // Called only when a config is set. A click with no config set is dropped.
                    config.setFatGoal();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.typeStr
        flag 1 (0x2L): state.timePro
        flag 2 (0x4L): state.startWeight
        flag 3 (0x8L): state.goalWeight
        flag 4 (0x10L): state.goalPro
        flag 5 (0x20L): state.isFirstShow
        flag 6 (0x40L): state.goalCycleStr
        flag 7 (0x80L): state.cycleStr
        flag 8 (0x100L): state.elapsedTime
        flag 9 (0x200L): state.isExitsGoals
        flag 10 (0x400L): state.isShowCycle
        flag 11 (0x800L): config
        flag 12 (0x1000L): state
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
