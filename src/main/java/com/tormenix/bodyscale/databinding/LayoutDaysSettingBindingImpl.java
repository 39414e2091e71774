/*
 * Implements the days-setting binding. It maps nine inflated views into an array, observes seven
 * LiveData values on the state view model, and pushes their values and the config's day listener
 * into the views. Setters, LiveData change callbacks and invalidateAll each OR a bit into
 * mDirtyFlags under a lock and request a rebind. executeBindings then copies and clears the bits,
 * re-reads and re-registers only the LiveData whose masks match, and writes only the matching
 * views. Two click callbacks lead back through _internalCallbackOnClick to methods on the config.
 */
package com.tormenix.bodyscale.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

@SuppressLint("UnsafeOptInUsageError")
public class LayoutDaysSettingBindingImpl extends LayoutDaysSettingBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view is mapped by id alone; all nine slots come from binding tags in the
        // layout.
        sViewsWithIds = null;
    }
    /**
     * The root layout, which also receives the page animation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows state.unitText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Its clicks go through mCallback3 to config.nextEvent.
     */
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView7;

    public LayoutDaysSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 days picker, 2 recommend, 3 middle info, 4 change label, 5 change
        // value, 6 unit text, 7 button, 8 no-time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDaysSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields, one for each LiveData slot 0 to 6; these slots are shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.tormenix.bodyscale.refactor.ui.view.DaysPicker) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the mapping tags on each located view, now that the views have been found.
        this.changeValueLabelTv.setTag(null);
        this.changeValueTv.setTag(null);
        this.daysSelectView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tormenix.common.view.GeneralStateButton) bindings[7];
        this.mboundView7.setTag(null);
        this.middleInfoLl.setTag(null);
        this.noTimeSelectedTv.setTag(null);
        this.recommend.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the cases in _internalCallbackOnClick. The listeners exist before
        // invalidateAll, so the first bind can attach them.
        mCallback4 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, beyond the nine variable bits listed at the bottom. Every mask
                // in executeBindings includes it, so an invalidate rebinds all views and also runs
                // the setup block that is guarded by 0x200 alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included child bindings, so pending work means only unprocessed dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.DaysSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.DaysSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x80 reaches only the 0x280 mask, so a new config re-reads just its day
            // listener. The click handlers read mConfig at click time and need no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x100 is in all seven LiveData masks. A new state therefore re-reads and
            // re-registers every LiveData and refreshes every state-driven view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsRecommendGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateChangePerWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatePageAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
            case 3 :
                return onChangeStateHideAvg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateChangePerWeekLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateUnitText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateDaysSelected((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsRecommendGoal(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsRecommendGoal, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the 0x301 mask reads bit 0x1, and it refreshes the recommend view's
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateChangePerWeek(androidx.lifecycle.LiveData<java.lang.String> StateChangePerWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the 0x302 mask reads this bit; it rewrites the change value text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePageAction(androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> StatePageAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the 0x304 mask reads this bit; it re-applies the page animation on the
                    // root.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHideAvg(androidx.lifecycle.LiveData<java.lang.Boolean> StateHideAvg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the 0x308 mask reads this bit; it recomputes the middle info
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateChangePerWeekLabel(androidx.lifecycle.LiveData<java.lang.String> StateChangePerWeekLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the 0x310 mask reads this bit; it rewrites the change label text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUnitText(androidx.lifecycle.LiveData<java.lang.String> StateUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the 0x320 mask reads this bit; it rewrites the unit text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDaysSelected(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> StateDaysSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the 0x340 mask reads this bit; it pushes the pair into the days picker.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // writes marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps every block below on the same config and state, even if a
        // setter runs meanwhile.
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.DaysSettingConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel state = mState;
        // Each local starts null, false or 0. A null state therefore sends null values to the
        // views, and a block that its mask skips leaves its local unused.
        java.lang.Boolean stateIsRecommendGoalGetValue = null;
        java.lang.String stateChangePerWeekGetValue = null;
        kotlin.Pair stateDaysSelectedGetValue = null;
        com.tormenix.bodyscale.refactor.ui.view.DaysPicker.OnDaysSelectedListener configOnDaysSelectedListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsRecommendGoal = null;
        androidx.lifecycle.LiveData<java.lang.String> stateChangePerWeek = null;
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageAction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateHideAvg = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> stateDaysSelected = null;
        androidx.lifecycle.LiveData<java.lang.String> stateChangePerWeekLabel = null;
        boolean stateHideAvgGetValueUnboxed = false;
        int stateHideAvgViewVisibility = 0;
        java.lang.String stateUnitTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateUnitText = null;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageActionGetValue = null;
        java.lang.String stateChangePerWeekLabelGetValue = null;
        java.lang.Boolean stateHideAvgGetValue = null;

        // 0x280 is the config bit 0x80 plus the invalidate bit 0x200. A null config leaves the
        // listener null, and that null still reaches the picker.
        if ((dirtyFlags & 0x280L) != 0) {



                if (config != null) {
                    // read config.onDaysSelectedListener
                    configOnDaysSelectedListener = config.getOnDaysSelectedListener();
                }
        }
        // 0x301 is state 0x100 plus invalidate 0x200 plus this LiveData's own bit 0x1; each
        // LiveData block below uses the same pattern with its own bit.
        if ((dirtyFlags & 0x301L) != 0) {


            if (state != null) {
                // read state.isRecommendGoal
                stateIsRecommendGoal = state.isRecommendGoal();
            }
            // Slot 0 now observes this LiveData, so its changes call onChangeStateIsRecommendGoal.
            // Passing null, when state is null, drops the observer that slot held before.
            updateLiveDataRegistration(0, stateIsRecommendGoal);


            if (stateIsRecommendGoal != null) {
                // read state.isRecommendGoal.getValue()
                stateIsRecommendGoalGetValue = stateIsRecommendGoal.getValue();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {


            if (state != null) {
                // read state.changePerWeek
                stateChangePerWeek = state.getChangePerWeek();
            }
            // Re-registering slot 1 replaces any LiveData observed there from an earlier state.
            updateLiveDataRegistration(1, stateChangePerWeek);


            if (stateChangePerWeek != null) {
                // read state.changePerWeek.getValue()
                stateChangePerWeekGetValue = stateChangePerWeek.getValue();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {


            if (state != null) {
                // read state.pageAction
                statePageAction = state.getPageAction();
            }
            updateLiveDataRegistration(2, statePageAction);


            if (statePageAction != null) {
                // read state.pageAction.getValue()
                statePageActionGetValue = statePageAction.getValue();
            }
        }
        // Example: hideAvg holding true gives GONE. Holding false or null, or a null state or null
        // LiveData, unboxes to false and gives VISIBLE.
        if ((dirtyFlags & 0x308L) != 0) {


            if (state != null) {
                // read state.hideAvg
                stateHideAvg = state.getHideAvg();
            }
            updateLiveDataRegistration(3, stateHideAvg);


            if (stateHideAvg != null) {
                // read state.hideAvg.getValue()
                stateHideAvgGetValue = stateHideAvg.getValue();
            }


            // read ViewDataBinding.safeUnbox(state.hideAvg.getValue())
            stateHideAvgGetValueUnboxed = ViewDataBinding.safeUnbox(stateHideAvgGetValue);
            // hidden average info is GONE, otherwise VISIBLE
            stateHideAvgViewVisibility = stateHideAvgGetValueUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x310L) != 0) {


            if (state != null) {
                // read state.changePerWeekLabel
                stateChangePerWeekLabel = state.getChangePerWeekLabel();
            }
            updateLiveDataRegistration(4, stateChangePerWeekLabel);


            if (stateChangePerWeekLabel != null) {
                // read state.changePerWeekLabel.getValue()
                stateChangePerWeekLabelGetValue = stateChangePerWeekLabel.getValue();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {


            if (state != null) {
                // read state.unitText
                stateUnitText = state.getUnitText();
            }
            updateLiveDataRegistration(5, stateUnitText);


            if (stateUnitText != null) {
                // read state.unitText.getValue()
                stateUnitTextGetValue = stateUnitText.getValue();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {


            if (state != null) {
                // read state.daysSelected
                stateDaysSelected = state.getDaysSelected();
            }
            updateLiveDataRegistration(6, stateDaysSelected);


            if (stateDaysSelected != null) {
                // read state.daysSelected.getValue()
                stateDaysSelectedGetValue = stateDaysSelected.getValue();
            }
        }
        // All view writes come after all reads, each under the same mask as the read that produced
        // its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeValueLabelTv, stateChangePerWeekLabelGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeValueTv, stateChangePerWeekGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes the Pair as read, which is null when there is no state or no value.
            com.tormenix.bodyscale.refactor.ui.view.DaysPicker.setDaysSelected(this.daysSelectView, stateDaysSelectedGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            com.tormenix.bodyscale.refactor.ui.view.DaysPicker.setOnDaysSelectedListener(this.daysSelectView, configOnDaysSelectedListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Applies the current page action to the root; null is passed when nothing has been
            // read.
            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.mboundView0, statePageActionGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateUnitTextGetValue);
        }
        // Only the invalidate bit reaches this block. Click listeners and the underline are set on
        // the first bind and after invalidateAll, not when variables change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView7.setOnClickListener(mCallback3);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.noTimeSelectedTv, true);
            this.noTimeSelectedTv.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The visibility holds 0 (VISIBLE) if there is no state, because the local starts at 0
            // and the read block leaves it unchanged.
            this.middleInfoLl.setVisibility(stateHideAvgViewVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the boxed Boolean unchanged, so it may be null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.recommend, stateIsRecommendGoalGetValue);
        }
    }
    /**
     * Runs when either OnClickListener fires; sourceId is the id that listener was given in the
     * constructor.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the button in slot 7.
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.DaysSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                // With a null config the click is ignored. Because the config is read at click
                // time, the latest one set handles the event.
                if (configJavaLangObjectNull) {


                    config.nextEvent();
                }
                break;
            }
            // Source 2 is the no-time text view.
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.DaysSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.noTimeSelectedEvent();
                }
                break;
            }
        }
    }
    /**
     * Field names do not follow the ids: mCallback4 carries source 2 and mCallback3 carries source
     * 1.
     */
    private final com.tormenix.bodyscale.generated.callback.OnClickListener mCallback4;
    private final com.tormenix.bodyscale.generated.callback.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isRecommendGoal
        flag 1 (0x2L): state.changePerWeek
        flag 2 (0x4L): state.pageAction
        flag 3 (0x8L): state.hideAvg
        flag 4 (0x10L): state.changePerWeekLabel
        flag 5 (0x20L): state.unitText
        flag 6 (0x40L): state.daysSelected
        flag 7 (0x80L): config
        flag 8 (0x100L): state
    flag mapping end*/
}
