/*
 * Binds the sixth health-guide screen's views to three variables: a config object whose back and
 * done methods handle clicks, a state view model whose yearMonth LiveData feeds the included
 * calendar title, and an activity-state view model whose predictionAnima LiveData drives the
 * period animation view. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then updates only the
 * views whose bits are set. A full rebind, bit 0x40, also applies fixed setup such as the click
 * listeners. The included title binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.generated.callback.OnClickListener;

public class FragmentHealthGuideSixBindingImpl extends FragmentHealthGuideSixBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the view in slot 3 contains an include of
        // item_calendar_title, and its binding goes in slot 7, later cast to
        // ItemCalendarTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"item_calendar_title"},
            new int[] {7},
            new int[] {com.tormenix.module_ring.R.layout.item_calendar_title});
        // Views with ids but no expressions get slots 8 to 11, so the base class can still expose
        // them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_ring.R.id.health_guide_six_line, 8);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.health_guide_six_prediction_iv, 9);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.health_guide_six_prediction_title, 10);
        sViewsWithIds.put(com.tormenix.module_ring.R.id.health_guide_six_prediction_content, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.module_ring.view.womanHealth.PeriodAnimaView mboundView5;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView6;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * mCallback2 goes on the back icon and this one on the slot-6 button; ids 1 and 2 are the
     * sourceId values that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback3;

    // dirty bits: 0x1 state.yearMonth, 0x2 calender title, 0x4 activityState.predictionAnima,
    // 0x8 config, 0x10 state, 0x20 activityState, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHealthGuideSixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHealthGuideSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, ids 0 to 2 in onFieldChange; the bindings[i]
        // entries are cast in the order of the base-class fields.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tormenix.module_ring.databinding.ItemCalendarTitleBinding) bindings[7]
            , (android.view.View) bindings[8]
            , (com.tormenix.module_ring.view.womanHealth.PeriodWeekView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.healthGuideSixBackIv.setTag(null);
        this.healthGuideSixCalendarCl.setTag(null);
        setContainedBinding(this.healthGuideSixCalenderTitle);
        this.healthGuideSixPeriod.setTag(null);
        this.healthGuideSixTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.tormenix.module_ring.view.womanHealth.PeriodAnimaView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tormenix.common.view.GeneralStateButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 outright is enough because that bit is in every mask checked by
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included title binding keeps its own dirty flags, so it is invalidated separately.
        healthGuideSixCalenderTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (healthGuideSixCalenderTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideSixFragment.HealthGuideSixConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel) variable);
        }
        else if (BR.activityState == variableId) {
            setActivityState((com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, sets its bit under the lock, notifies observers, then
     * schedules a rebind. Bit 0x8 is in no mask of executeBindings, so a new config updates no
     * view; the click callbacks read mConfig when clicked.
     */
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideSixFragment.HealthGuideSixConfig config) {
        this.mConfig = config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in mask 0x51, so a new state re-reads yearMonth and moves the slot-0 observer to
     * it.
     */
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in mask 0x64, so a new activity state re-reads predictionAnima and updates the
     * animation view.
     */
    public void setActivityState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel ActivityState) {
        this.mActivityState = ActivityState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activityState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData too, so it gets the same owner.
        this.healthGuideSixCalenderTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is yearMonth, 1 the included title binding and 2 predictionAnima; any other id
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStateYearMonth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHealthGuideSixCalenderTitle((com.tormenix.module_ring.databinding.ItemCalendarTitleBinding) object, fieldId);
            case 2 :
                return onChangeActivityStatePredictionAnima((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.tormenix.module_ring.view.womanHealth.Period>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateYearMonth(androidx.lifecycle.LiveData<java.lang.String> StateYearMonth, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true tells the base class to
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthGuideSixCalenderTitle(com.tormenix.module_ring.databinding.ItemCalendarTitleBinding HealthGuideSixCalenderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityStatePredictionAnima(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.tormenix.module_ring.view.womanHealth.Period>> ActivityStatePredictionAnima, int fieldId) {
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
        // Copy and clear in one locked step, so a change arriving during binding sets fresh bits
        // and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideSixFragment.HealthGuideSixConfig config = mConfig;
        java.lang.String stateYearMonthGetValue = null;
        kotlin.Pair<java.lang.Boolean, com.tormenix.module_ring.view.womanHealth.Period> activityStatePredictionAnimaGetValue = null;
        com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateYearMonth = null;
        com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel activityState = mActivityState;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.tormenix.module_ring.view.womanHealth.Period>> activityStatePredictionAnima = null;

        // Mask 0x51 is yearMonth 0x1, state 0x10 and full rebind 0x40. After setState alone the
        // flags are 0x10: 0x10 & 0x51 is nonzero, so this block runs, while 0x10 & 0x64 is 0, so
        // the animation block is skipped.
        if ((dirtyFlags & 0x51L) != 0) {

                if (state != null) {
                    // read state.yearMonth
                    stateYearMonth = state.getYearMonth();
                }
                // Moves the slot-0 observer to the current LiveData; a null state passes null,
                // which drops the old observer, and the title is then set to null.
                updateLiveDataRegistration(0, stateYearMonth);

                if (stateYearMonth != null) {
                    // read state.yearMonth.getValue()
                    stateYearMonthGetValue = stateYearMonth.getValue();
                }
        }
        // Mask 0x64 is predictionAnima 0x4, activityState 0x20 and full rebind 0x40; a null
        // LiveData leaves the value null for the animation view.
        if ((dirtyFlags & 0x64L) != 0) {

                if (activityState != null) {
                    // read activityState.predictionAnima
                    activityStatePredictionAnima = activityState.getPredictionAnima();
                }
                updateLiveDataRegistration(2, activityStatePredictionAnima);

                if (activityStatePredictionAnima != null) {
                    // read activityState.predictionAnima.getValue()
                    activityStatePredictionAnimaGetValue = activityStatePredictionAnima.getValue();
                }
        }
        // Setup that depends on no variable, run only when bit 0x40 is set.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.healthGuideSixBackIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.healthGuideSixBackIv, mCallback2);
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setPeriodWeekViewType(this.healthGuideSixPeriod, com.tormenix.module_ring.view.womanHealth.Period.PreDiction);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextAutoSize(this.healthGuideSixTitleTv, 30, 12, 1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, mCallback3);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.healthGuideSixCalenderTitle.setTitleText(stateYearMonthGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setPeriodAnimaView(this.mboundView5, activityStatePredictionAnimaGetValue);
        }
        // Runs the included binding's pending work after its title text was set above.
        executeBindingsOn(healthGuideSixCalenderTitle);
    }
    // callback methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mConfig at click time and does nothing if it is null; source 1 (back
        // icon) calls back, and source 2 (slot-6 button) calls done.
        switch(sourceId) {
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideSixFragment.HealthGuideSixConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.back();
                }
                break;
            }
            case 2: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideSixFragment.HealthGuideSixConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.done();
                }
                break;
            }
        }
    }
}
