/*
 * Implements the goal-days binding: it maps the layout's views into fields, watches five LiveData
 * properties of DaysSettingViewModel and pushes their values into the views through binding
 * adapters. Every change, whether setState, setConfig or a LiveData notice through onFieldChange,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under the object lock, re-reads only the affected properties and applies only the matching
 * view updates. Bit 0x80 marks a full refresh and is the only trigger for click and
 * status-bar-margin setup. The two click listeners route through _internalCallbackOnClick to
 * config.nextEvent or config.noTimeSelectedEvent, with config read at click time.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class FragmentGoalDaysSettingBindingImpl extends FragmentGoalDaysSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goal_setting_days_nsv, 8);
        sViewsWithIds.put(R.id.goal_days_setting_title_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose border gradient and visibility both follow the state, under two separate
     * dirty bits.
     */
    @NonNull
    private final com.tormenix.common.view.systemExt.GradientConstraintLayout mboundView3;
    /**
     * Shows the bottomTips text from the state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Source id 2; attached to noTimeSelectedTv and forwarded to config.noTimeSelectedEvent().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public FragmentGoalDaysSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indexes 0 to 9), which matches the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGoalDaysSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the LiveData slots 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.tormenix.common.view.GeneralStateButton) bindings[6]
            , (com.tormenix.bodyscale.refactor.ui.view.DaysPicker) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their tags; clearing the tags afterwards leaves them
        // unset on the live views.
        this.goalDaysSettingBtn.setTag(null);
        this.goalDaysSettingPicker.setTag(null);
        this.goalSettingDaysView.setTag(null);
        this.goalSettingValueTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tormenix.common.view.systemExt.GradientConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noTimeSelectedTv.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 1);
        mCallback119 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x80, so
                // this single bit re-reads all five properties, the config and the one-time setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.GoalDaysSettingFragment.DaysSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 only hits the 0xa0 mask, so a new config rebinds just the picker listener. Clicks
     * pick up the new config without a rebind, because the callbacks read mConfig when they run.
     */
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.GoalDaysSettingFragment.DaysSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every state mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model therefore
     * re-reads all five LiveData and moves each observer registration to the new instances.
     */
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateBorderAndBgGradient((androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>>) object, fieldId);
            case 1 :
                return onChangeStateCurGoalType((androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue>) object, fieldId);
            case 2 :
                return onChangeStateBottomDiffStr((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeStateBottomTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDaysSelected((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 selects the 0xc1 branch. For example, a gradient change gives 0x1 & 0xc1 = 0x1, so
     * only the gradient is re-read, while 0x1 & 0xd0 = 0 leaves the picker alone.
     */
    private boolean onChangeStateBorderAndBgGradient(androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>> StateBorderAndBgGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the goal type and recomputes the container's visibility only.
     */
    private boolean onChangeStateCurGoalType(androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue> StateCurGoalType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only goalSettingValueTv.
     */
    private boolean onChangeStateBottomDiffStr(androidx.lifecycle.LiveData<android.text.SpannableString> StateBottomDiffStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the bottom tips text.
     */
    private boolean onChangeStateBottomTips(androidx.lifecycle.LiveData<java.lang.String> StateBottomTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-pushes the selected days into the picker; 0x10 & 0xd0 = 0x10, while every other
     * state mask gives 0.
     */
    private boolean onChangeStateDaysSelected(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> StateDaysSelected, int fieldId) {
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
        // The flags are taken and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters when the state, a LiveData or its value is null. A
        // missing view model thus yields null text, a null picker value and a hidden container.
        androidx.lifecycle.LiveData<kotlin.Pair<int[], int[]>> stateBorderAndBgGradient = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.common.refactor.enums.GoalTypeValue> stateCurGoalType = null;
        com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.GoalDaysSettingFragment.DaysSettingConfig config = mConfig;
        kotlin.Pair stateBorderAndBgGradientPair = null;
        com.tormenix.common.refactor.enums.GoalTypeValue stateCurGoalTypeGetValue = null;
        boolean stateCurGoalTypeBooleanIsGainOrLoseWeight = false;
        boolean configIsNotNull = false;
        com.tormenix.bodyscale.refactor.ui.view.DaysPicker.OnDaysSelectedListener configOnDaysSelectedListener = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateBottomDiffStr = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBottomTips = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> stateDaysSelected = null;
        android.text.SpannableString stateBottomDiffStrGetValue = null;
        java.lang.String stateBottomTipsGetValue = null;
        kotlin.Pair stateDaysSelectedGetValue = null;

        // 0xdf is every bit except config's 0x20: a full refresh, a new state, or any LiveData
        // change.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read state.borderAndBgGradient
                    stateBorderAndBgGradient = null;
                if (state != null) {
                    // read state.borderAndBgGradient
                    stateBorderAndBgGradient = state.getBorderAndBgGradient();
                }
                // Re-registering slot 0 moves observation to the current LiveData. Passing null,
                // when state is null, stops notices from the previous one.
                updateLiveDataRegistration(0, stateBorderAndBgGradient);

                if (stateBorderAndBgGradient != null) {
                    // read state.borderAndBgGradient.getValue()
                    stateBorderAndBgGradientPair = stateBorderAndBgGradient.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read state.curGoalType
                    stateCurGoalType = null;
                if (state != null) {
                    // read state.curGoalType
                    stateCurGoalType = state.getCurGoalType();
                }
                updateLiveDataRegistration(1, stateCurGoalType);

                if (stateCurGoalType != null) {
                    // read state.curGoalType.getValue()
                    stateCurGoalTypeGetValue = stateCurGoalType.getValue();
                }


                // The flag stays false when the goal type LiveData or its value is null, which
                // hides mboundView3 at the adapter below.
                if (stateCurGoalTypeGetValue != null) {
                    // read state.curGoalType.getValue().isGainOrLoseWeight()
                    stateCurGoalTypeBooleanIsGainOrLoseWeight = stateCurGoalTypeGetValue.isGainOrLoseWeight();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read state.bottomDiffStr
                    stateBottomDiffStr = null;
                if (state != null) {
                    // read state.bottomDiffStr
                    stateBottomDiffStr = state.getBottomDiffStr();
                }
                updateLiveDataRegistration(2, stateBottomDiffStr);

                if (stateBottomDiffStr != null) {
                    // read state.bottomDiffStr.getValue()
                    stateBottomDiffStrGetValue = stateBottomDiffStr.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read state.bottomTips
                    stateBottomTips = null;
                if (state != null) {
                    // read state.bottomTips
                    stateBottomTips = state.getBottomTips();
                }
                updateLiveDataRegistration(3, stateBottomTips);

                if (stateBottomTips != null) {
                    // read state.bottomTips.getValue()
                    stateBottomTipsGetValue = stateBottomTips.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read state.daysSelected
                    stateDaysSelected = null;
                if (state != null) {
                    // read state.daysSelected
                    stateDaysSelected = state.getDaysSelected();
                }
                updateLiveDataRegistration(4, stateDaysSelected);

                if (stateDaysSelected != null) {
                    // read state.daysSelected.getValue()
                    stateDaysSelectedGetValue = stateDaysSelected.getValue();
                }
            }
        }

        // 0xa0 covers a full refresh or a new config. With no config the listener passed to the
        // picker is null.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read config != null
                configIsNotNull = config != null;
            if (configIsNotNull) {
                // read config.onDaysSelectedListener
                configOnDaysSelectedListener = config.getOnDaysSelectedListener();
            }
        }
        // Runs only on the full-refresh bit, because these calls depend on no variable and need
        // applying once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.goalDaysSettingBtn, mCallback118);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalSettingDaysView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.noTimeSelectedTv, mCallback119);
        }
        // The picker receives the current Pair of day count and flag, or null when it is
        // unavailable.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.tormenix.bodyscale.refactor.ui.view.DaysPicker.setDaysSelected(this.goalDaysSettingPicker, stateDaysSelectedGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.bodyscale.refactor.ui.view.DaysPicker.setOnDaysSelectedListener(this.goalDaysSettingPicker, configOnDaysSelectedListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.goalSettingValueTv, stateBottomDiffStrGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView3 takes its gradient from 0xc1 here and its visibility from 0xc2 below. A
            // gradient change alone therefore leaves visibility untouched.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setBorderAndBgGradientLayout(this.mboundView3, stateBorderAndBgGradientPair);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView3, stateCurGoalTypeBooleanIsGainOrLoseWeight);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView5, stateBottomTipsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.GoalDaysSettingFragment.DaysSettingConfig config = mConfig;
        // config != null
        boolean configIsNotNull = false;



        // sourceId is the id given to each OnClickListener: 1 for the button, 2 for the no-time
        // text. Config is read now, so a null config turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // config != null
                configIsNotNull = config != null;
                if (configIsNotNull) {
                    // config.nextEvent()

                    config.nextEvent();
                }
                break;
            }
            case 2: {
                // config != null
                configIsNotNull = config != null;
                if (configIsNotNull) {
                    // config.noTimeSelectedEvent()

                    config.noTimeSelectedEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.borderAndBgGradient
        flag 1 (0x2L): state.curGoalType
        flag 2 (0x4L): state.bottomDiffStr
        flag 3 (0x8L): state.bottomTips
        flag 4 (0x10L): state.daysSelected
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
