/*
 * Connects the fragment_health_guide_five views to a page config, a shared state model and an
 * activity state model, and keeps them current while two LiveData values change. Setting a
 * variable ORs a bit into mDirtyFlags and schedules a rebind. A LiveData change reaches
 * onFieldChange, which sets the matching bit. executeBindings later reads and clears the bits in
 * one step and refreshes only the views tied to them. The included calendar title binding is
 * invalidated, checked, given the lifecycle owner and executed along with this one. Taps on the
 * back icon and the bottom button return through _internalCallbackOnClick, which calls the
 * config's back or next.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class FragmentHealthGuideFiveBindingImpl extends FragmentHealthGuideFiveBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the array size passed to mapBindings. Slot 3, the calendar
        // container, holds the item_calendar_title include, whose binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"item_calendar_title"},
            new int[] {7},
            new int[] {com.tormenix.module_ring.R.layout.item_calendar_title});
        // Slots 8 to 14 are views located by id. Slots 0 to 6 hold the root and the views this
        // binding updates directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.health_guide_five_line, 8);
        sViewsWithIds.put(R.id.health_guide_five_bleeding_iv, 9);
        sViewsWithIds.put(R.id.health_guide_five_bleeding_title_tv, 10);
        sViewsWithIds.put(R.id.health_guide_five_bleeding_content_tv, 11);
        sViewsWithIds.put(R.id.health_guide_five_symptoms_iv, 12);
        sViewsWithIds.put(R.id.health_guide_five_symptoms_title_tv, 13);
        sViewsWithIds.put(R.id.health_guide_five_symptoms_content_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.module_ring.view.womanHealth.PeriodAnimaView mboundView5;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentHealthGuideFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must exceed the highest slot index used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHealthGuideFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are tracked: 0 for state.yearMonth, 1 for the calendar title
        // binding and 2 for activityState.markerAnima. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tormenix.module_ring.databinding.ItemCalendarTitleBinding) bindings[7]
            , (android.view.View) bindings[8]
            , (com.tormenix.module_ring.view.womanHealth.PeriodWeekView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.healthGuideFiveBackIv.setTag(null);
        this.healthGuideFiveCalendarCl.setTag(null);
        // Makes the include report its rebind requests to this binding, so both are refreshed in
        // the same pass.
        setContainedBinding(this.healthGuideFiveCalenderTitle);
        this.healthGuideFivePeriod.setTag(null);
        this.healthGuideFiveTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.tormenix.module_ring.view.womanHealth.PeriodAnimaView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tormenix.common.view.GeneralStateButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass does all setup and reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 overwrites any pending bits. It is part of both the 0x51 and 0x64 masks, so
                // one full pass redoes everything.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too; otherwise its views would keep old values after a full
        // rebind of this binding.
        healthGuideFiveCalenderTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller waiting on this binding
        // also waits for the calendar title.
        if (healthGuideFiveCalenderTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave every variable unchanged.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFiveFragment.HealthGuideFiveConfig) variable);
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

    public void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFiveFragment.HealthGuideFiveConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in no executeBindings mask, because the config is read only when a click
            // arrives. A new config therefore takes effect on the next tap without any view
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x51, so a new state makes the next pass re-read its
            // yearMonth LiveData and move the observer to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setActivityState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel ActivityState) {
        this.mActivityState = ActivityState;
        synchronized(this) {
            // Bit 0x20 falls in mask 0x64, so a new activity state makes the next pass re-read
            // markerAnima and re-register its observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activityState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, since the LiveData observation inside it needs one as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        healthGuideFiveCalenderTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateYearMonth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHealthGuideFiveCalenderTitle((com.tormenix.module_ring.databinding.ItemCalendarTitleBinding) object, fieldId);
            case 2 :
                return onChangeActivityStateMarkerAnima((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.tormenix.module_ring.view.womanHealth.Period>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateYearMonth(androidx.lifecycle.LiveData<java.lang.String> StateYearMonth, int fieldId) {
        // Only a whole-object change, BR._all, counts, and that is the id LiveData updates arrive
        // with. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthGuideFiveCalenderTitle(com.tormenix.module_ring.databinding.ItemCalendarTitleBinding HealthGuideFiveCalenderTitle, int fieldId) {
        // Bit 0x2 is recorded but no block tests it. The include is still refreshed through
        // executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityStateMarkerAnima(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.tormenix.module_ring.view.womanHealth.Period>> ActivityStateMarkerAnima, int fieldId) {
        // Same rule as the year-month handler, marking bit 0x4 for the animation marker.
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
        synchronized(this) {
            // Because reading and clearing happen under one lock, a change that lands during this
            // pass sets fresh bits for a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateYearMonthGet = null;
        // Variables are copied to locals, so each pass works with one value even if a setter runs
        // meanwhile.
        com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFiveFragment.HealthGuideFiveConfig config = mConfig;
        com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateYearMonth = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.tormenix.module_ring.view.womanHealth.Period>> activityStateMarkerAnima = null;
        kotlin.Pair<java.lang.Boolean, com.tormenix.module_ring.view.womanHealth.Period> activityStateMarkerAnimaGet = null;
        com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel activityState = mActivityState;

        // 0x51 is the full bit 0x40 plus the state bit 0x10 plus the yearMonth bit 0x1. For
        // example, a new yearMonth value sets 0x1: 0x1 & 0x51 = 0x1 runs this block, while 0x1 &
        // 0x64 = 0 and 0x1 & 0x40 = 0 skip the others.
        if ((dirtyFlags & 0x51L) != 0) {


                if (state != null) {
                    // read state.yearMonth
                    stateYearMonth = state.getYearMonth();
                }
            // Moves observation slot 0 to the current LiveData. With a null state it passes null,
            // which drops the old observer, and the title then receives null text.
            updateLiveDataRegistration(0, stateYearMonth);


            if (stateYearMonth != null) {
                // read state.yearMonth.getValue()
                stateYearMonthGet = stateYearMonth.getValue();
            }
        }
        // 0x64 is the full bit 0x40 plus the activity state bit 0x20 plus the markerAnima bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {


                if (activityState != null) {
                    // read activityState.markerAnima
                    activityStateMarkerAnima = activityState.getMarkerAnima();
                }
            updateLiveDataRegistration(2, activityStateMarkerAnima);


            // The pair stays null when activityState, its LiveData or the LiveData value is
            // absent, and the adapter below receives that null.
            if (activityStateMarkerAnima != null) {
                // read activityState.markerAnima.getValue()
                activityStateMarkerAnimaGet = activityStateMarkerAnima.getValue();
            }
        }
        // One-time setup on a full rebind: the status-bar margin, both click listeners, the week
        // view type Period.Maker, and text auto-size with the fixed arguments 30, 12 and 1.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.healthGuideFiveBackIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.healthGuideFiveBackIv, mCallback58);
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setPeriodWeekViewType(this.healthGuideFivePeriod, com.tormenix.module_ring.view.womanHealth.Period.Maker);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextAutoSize(this.healthGuideFiveTitleTv, 30, 12, 1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, mCallback59);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // Hands the year-month string, possibly null, to the include's variable.
                this.healthGuideFiveCalenderTitle.setTitleText(stateYearMonthGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setPeriodAnimaView(this.mboundView5, activityStateMarkerAnimaGet);
        }
        // Runs the include's pending bindings last, after its title text was set above. This
        // happens on every pass, whichever bits were dirty.
        executeBindingsOn(healthGuideFiveCalenderTitle);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the back icon and 2 is the bottom button; with no config set, either tap
        // does nothing. The config is read at tap time rather than captured at bind time.
        switch(sourceId) {
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFiveFragment.HealthGuideFiveConfig config = mConfig;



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
                com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFiveFragment.HealthGuideFiveConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.yearMonth
        flag 1 (0x2L): healthGuideFiveCalenderTitle
        flag 2 (0x4L): activityState.markerAnima
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): activityState
        flag 6 (0x40L): null
    flag mapping end*/
}
