/*
 * Connects the goal-cycle fragment layout to its state and config through dirty-flag bits, so
 * executeBindings updates only the views whose inputs changed. state exposes three observed
 * LiveData values in slots 0 to 2: the recommended-cycle HTML text, a page animation action, and
 * the selected days as an Integer and Boolean pair. config supplies the days-picker listener and
 * the next and no-time click handlers. Setters and observers only OR bits in and request a rebind;
 * executeBindings copies and clears them under the lock. The clicks on mboundView3 and
 * noTimeSelectedTv return through _internalCallbackOnClick with ids 1 and 2.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class FragmentGoalCycleBindingImpl extends FragmentGoalCycleBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only middle_info_ll has an id without a binding expression, so it is found by id into
        // slot 5; slots 0 to 4 are found by tag.
        sViewsWithIds.put(R.id.middle_info_ll, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView3;
    /**
     * mCallback27 carries source id 2 for noTimeSelectedTv, and mCallback26 carries id 1 for
     * mboundView3. _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback26;

    public FragmentGoalCycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, covering the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGoalCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots: recommendCycleStr, pageCycleAction and setCycle.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tormenix.module_eightelectrode.ui.view.DaysPicker) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.changeValueLabelTv.setTag(null);
        this.daysSelectView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tormenix.common.view.GeneralStateButton) bindings[3];
        this.mboundView3.setTag(null);
        this.noTimeSelectedTv.setTag(null);
        setRootTag(root);
        mCallback27 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask below; for example, 0x20 & 0x29 = 0x20, so a
                // full invalidate runs every read and apply block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own bits count as pending
            // work.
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
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.GoalCyclesViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.GoalCycleFragment.GoalCycleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalCyclesViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x29, 0x2a and 0x2c, so replacing state re-reads all three
            // LiveData fields and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.GoalCycleFragment.GoalCycleConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 lies only in 0x30, so a new config rebinds just the days listener; the
            // click handlers read mConfig when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateRecommendCycleStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePageCycleAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
            case 2 :
                return onChangeStateSetCycle((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateRecommendCycleStr(androidx.lifecycle.LiveData<java.lang.String> StateRecommendCycleStr, int fieldId) {
        // Only BR._all sets the bit; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePageCycleAction(androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> StatePageCycleAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSetCycle(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> StateSetCycle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> stateRecommendCycleStr = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalCyclesViewModel state = mState;
        com.tormenix.module_eightelectrode.ui.fragment.GoalCycleFragment.GoalCycleConfig config = mConfig;
        java.lang.String stateRecommendCycleStrValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageCycleAction = null;
        kotlin.Pair<java.lang.Integer, java.lang.Boolean> stateSetCycleValue = null;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageCycleActionValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> stateSetCycle = null;
        com.tormenix.module_eightelectrode.ui.view.DaysPicker.OnDaysSelectedListener configOnDaysSelectedListener = null;

        // 0x29 is 0x1 | 0x8 | 0x20: the recommended text changed, state was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x29L) != 0) {


                if (state != null) {
                    // read state.recommendCycleStr
                    stateRecommendCycleStr = state.getRecommendCycleStr();
                }
                // A null state registers null, which removes any earlier observer in slot 0.
                updateLiveDataRegistration(0, stateRecommendCycleStr);


                if (stateRecommendCycleStr != null) {
                    // read state.recommendCycleStr.getValue()
                    stateRecommendCycleStrValue = stateRecommendCycleStr.getValue();
                }
        }
        // 0x2a is 0x2 | 0x8 | 0x20, covering the animation action.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (state != null) {
                    // read state.pageCycleAction
                    statePageCycleAction = state.getPageCycleAction();
                }
                updateLiveDataRegistration(1, statePageCycleAction);


                if (statePageCycleAction != null) {
                    // read state.pageCycleAction.getValue()
                    statePageCycleActionValue = statePageCycleAction.getValue();
                }
        }
        // 0x2c is 0x4 | 0x8 | 0x20, covering the selected-days pair.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (state != null) {
                    // read state.setCycle
                    stateSetCycle = state.getSetCycle();
                }
                updateLiveDataRegistration(2, stateSetCycle);


                // The value is null until the LiveData is first set, and that null is passed on to
                // setDaysSelected.
                if (stateSetCycle != null) {
                    // read state.setCycle.getValue()
                    stateSetCycleValue = stateSetCycle.getValue();
                }
        }
        // 0x30 is 0x10 | 0x20; a null config leaves the listener null, and null is still applied.
        if ((dirtyFlags & 0x30L) != 0) {

                if (config != null) {
                // read config.onDaysSelectedListener
                configOnDaysSelectedListener = config.getOnDaysSelectedListener();
                }
        }
        // All values are read above before any view is touched, so each apply block uses a
        // consistent snapshot of state and config.
        if ((dirtyFlags & 0x29L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlStr(this.changeValueLabelTv, stateRecommendCycleStrValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Static DaysPicker methods act as the binding adapters for this custom view.
            com.tormenix.module_eightelectrode.ui.view.DaysPicker.setDaysSelected(this.daysSelectView, stateSetCycleValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.tormenix.module_eightelectrode.ui.view.DaysPicker.setOnDaysSelectedListener(this.daysSelectView, configOnDaysSelectedListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The root layout runs the page animation, or receives null when no action is set.
            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.mboundView0, statePageCycleActionValue);
        }
        // Runs only on a full invalidate: the click listeners and underline depend on no variable.
        // The listeners are set directly on the views rather than through an adapter.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback26);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.noTimeSelectedTv, true);
            this.noTimeSelectedTv.setOnClickListener(mCallback27);
        }
    }
    /**
     * Reads mConfig at click time and does nothing while it is null; a source id other than 1 or 2
     * matches no case and is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormenix.module_eightelectrode.ui.fragment.GoalCycleFragment.GoalCycleConfig config = mConfig;
        boolean configJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.noTimeSelectedEvent();
                }
                break;
            }
            case 1: {
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.nextEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.recommendCycleStr
        flag 1 (0x2L): state.pageCycleAction
        flag 2 (0x4L): state.setCycle
        flag 3 (0x8L): state
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
