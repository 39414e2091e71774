/*
 * Binds the woman-health home screen layout to three variables (a config object, a state view
 * model and a history list adapter) and keeps the views in step with them. Every input has one bit
 * in a 64-bit dirty mask: 0x1 to 0x20 for the six state LiveData fields, 0x40 config, 0x80 state,
 * 0x100 adapter and 0x200 a full refresh. Setters and LiveData change callbacks only set bits and
 * request a rebind. executeBindings then reads the mask once and updates just the views whose bits
 * are set. The eight click listeners are built once in the constructor, and all of them route
 * through _internalCallbackOnClick to methods of the current config.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

/**
 * Implements the generated OnClickListener.Listener so that each wrapped click listener can call
 * back into _internalCallbackOnClick with its own numeric source id.
 */
public class ActivityWomanHealthHomeBindingImpl extends ActivityWomanHealthHomeBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 26 are filled here, while slots 0 to 15 belong to views that carry binding
        // tags, so the total of 27 slots matches the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.woman_health_home_nsv, 16);
        sViewsWithIds.put(R.id.woman_health_home_title_tv, 17);
        sViewsWithIds.put(R.id.woman_health_home_period_iv, 18);
        sViewsWithIds.put(R.id.woman_health_home_period_tv, 19);
        sViewsWithIds.put(R.id.woman_health_home_period_arrow_iv, 20);
        sViewsWithIds.put(R.id.woman_health_home_symptoms_iv, 21);
        sViewsWithIds.put(R.id.woman_health_home_symptoms_tv, 22);
        sViewsWithIds.put(R.id.woman_health_home_symptoms_arrow_iv, 23);
        sViewsWithIds.put(R.id.woman_health_home_history_iv, 24);
        sViewsWithIds.put(R.id.woman_health_home_faq_iv, 25);
        sViewsWithIds.put(R.id.woman_health_home_faq_tv, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no id of their own; the digits give their
     * slot in the bindings array, e.g. mboundView13 is bindings[13], the history RecyclerView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * The digits in the callback names do not match the source ids they carry: mCallback32 is id 1
     * (back), mCallback33 id 2, and so on up to mCallback39, which is id 8 (startFaq).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and collects 27 views into an Object array indexed by
     * binding slot, which the private constructor then casts and stores.
     */
    public ActivityWomanHealthHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWomanHealthHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching LiveData slots 0 to 5 used in
        // updateLiveDataRegistration and onFieldChange. The casts that follow must match the
        // superclass field order exactly, since a wrong slot index would throw ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag on each bound view so it no longer carries the marker that mapBindings
        // used to find it.
        this.calendarTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scaleHomeBackIv.setTag(null);
        this.scaleHomeSettingIv.setTag(null);
        this.womanHealthHomeCalendar.setTag(null);
        this.womanHealthHomeFaqView.setTag(null);
        this.womanHealthHomeHistoryCl.setTag(null);
        this.womanHealthHomePeriodView.setTag(null);
        this.womanHealthHomeSymptomsView.setTag(null);
        this.womanHealthHomeTopCl.setTag(null);
        // Ties this binding to the root view so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 8);
        // These ids are the sourceId values that _internalCallbackOnClick switches on. Creating
        // the listeners before invalidateAll matters, because the full pass hands them to the
        // views.
        mCallback37 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the initial all-ones mask becomes 0x200. Every
                // mask tested in executeBindings (0x240, 0x2bf, 0x281 to 0x2a0, 0x300, 0x200)
                // includes 0x200, so this single bit forces every update block to run.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here; the bits gathered until then are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single LiveData bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHomeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.womanHealth.WomanHealthHomeHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the bit inside it. executeBindings reads mConfig
     * after taking the mask, so it sees this value once bit 0x40 is set.
     */
    public void setConfig(@Nullable com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x40 drives only the calendar listener block (mask 0x240); the click callbacks
            // read mConfig when clicked, so they need no rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 appears in every state mask (0x281 to 0x2a0 and 0x2bf), so swapping the
            // view model re-registers and re-reads all six LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.womanHealth.WomanHealthHomeHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x100 together with 0x200 forms mask 0x300, the only block that reattaches the
            // RecyclerView adapter.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so each case casts to the
     * LiveData type registered in that slot. Returning true asks the base class to rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateYearMonth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateIsExistHistoryData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStatePreOnClickState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateNextOnClickState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateSymptomsStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatePeriodStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 dirty. Any other field id returns false,
     * so no rebind is triggered.
     */
    private boolean onChangeStateYearMonth(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsExistHistoryData(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePreOnClickState(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNextOnClickState(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSymptomsStr(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePeriodStr(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works on one consistent set,
        // even if a setter runs during it.
        com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;
        java.lang.String stateYearMonthGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateYearMonth = null;
        com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHomeViewModel state = mState;
        java.lang.Boolean statePreOnClickStateGetValue = null;
        java.lang.Boolean stateNextOnClickStateGetValue = null;
        com.tormenix.module_ring.adapter.womanHealth.WomanHealthHomeHistoryAdapter adapter = mAdapter;
        java.lang.String stateSymptomsStrGetValue = null;
        java.lang.Boolean stateIsExistHistoryDataGetValue = null;
        java.lang.String statePeriodStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSymptomsStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsExistHistoryData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> statePreOnClickState = null;
        com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarView.OnCalendarDaySelectedChangeListener configOnCalendarDaySelectedChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.String> statePeriodStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNextOnClickState = null;

        // 0x240 is the config bit or a full refresh. A null config leaves the listener null, which
        // is still passed to the calendar.
        if ((dirtyFlags & 0x240L) != 0) {

                if (config != null) {
                    // read config.onCalendarDaySelectedChangeListener
                    configOnCalendarDaySelectedChangeListener = config.getOnCalendarDaySelectedChangeListener();
                }
        }
        // 0x2bf combines the six LiveData bits, the state bit and the full bit, so it skips all
        // state reads when only config or adapter changed.
        if ((dirtyFlags & 0x2bfL) != 0) {


            // 0x281 fires for a yearMonth change, a new state or a full pass. For example, a
            // change of yearMonth alone sets only 0x1, so only this block and the title update
            // run.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (state != null) {
                        // read state.yearMonth
                        stateYearMonth = state.getYearMonth();
                    }
                    // Moves observation of slot 0 to the current LiveData, or drops it when the
                    // state or its LiveData is null, so that later changes report back as local
                    // field 0.
                    updateLiveDataRegistration(0, stateYearMonth);


                    // With no LiveData the value stays null, and null is what reaches the title
                    // text view.
                    if (stateYearMonth != null) {
                        // read state.yearMonth.getValue()
                        stateYearMonthGetValue = stateYearMonth.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (state != null) {
                        // read state.isExistHistoryData
                        stateIsExistHistoryData = state.isExistHistoryData();
                    }
                    // Same registration pattern for slot 1. A null value here is passed as a null
                    // Boolean to setViewVisible.
                    updateLiveDataRegistration(1, stateIsExistHistoryData);


                    if (stateIsExistHistoryData != null) {
                        // read state.isExistHistoryData.getValue()
                        stateIsExistHistoryDataGetValue = stateIsExistHistoryData.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (state != null) {
                        // read state.preOnClickState
                        statePreOnClickState = state.getPreOnClickState();
                    }
                    // Slot 2 holds the previous-month arrow state. Its value is used only for the
                    // mboundView5 image below.
                    updateLiveDataRegistration(2, statePreOnClickState);


                    if (statePreOnClickState != null) {
                        // read state.preOnClickState.getValue()
                        statePreOnClickStateGetValue = statePreOnClickState.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (state != null) {
                        // read state.nextOnClickState
                        stateNextOnClickState = state.getNextOnClickState();
                    }
                    // Slot 3 holds the next-month arrow state, used only for the mboundView6
                    // image.
                    updateLiveDataRegistration(3, stateNextOnClickState);


                    if (stateNextOnClickState != null) {
                        // read state.nextOnClickState.getValue()
                        stateNextOnClickStateGetValue = stateNextOnClickState.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (state != null) {
                        // read state.symptomsStr
                        stateSymptomsStr = state.getSymptomsStr();
                    }
                    updateLiveDataRegistration(4, stateSymptomsStr);


                    if (stateSymptomsStr != null) {
                        // read state.symptomsStr.getValue()
                        stateSymptomsStrGetValue = stateSymptomsStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (state != null) {
                        // read state.periodStr
                        statePeriodStr = state.getPeriodStr();
                    }
                    updateLiveDataRegistration(5, statePeriodStr);


                    if (statePeriodStr != null) {
                        // read state.periodStr.getValue()
                        statePeriodStrGetValue = statePeriodStr.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // Runs when the adapter was set or on a full pass. A null adapter is passed through
            // unchanged.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView13, adapter);
        }
        // Bit 0x200 is set only by invalidateAll, so click listeners and the status-bar margin are
        // applied once per full refresh, not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            // Pairs views with source ids: mboundView14 gets id 7 (startHistory), the two month
            // arrows get ids 3 and 4, back and settings get ids 1 and 2, FAQ gets 8, period gets 5
            // and symptoms gets 6.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView14, mCallback38);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView5, mCallback34);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView6, mCallback35);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.scaleHomeBackIv, mCallback32);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.scaleHomeSettingIv, mCallback33);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.womanHealthHomeFaqView, mCallback39);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.womanHealthHomePeriodView, mCallback36);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.womanHealthHomeSymptomsView, mCallback37);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.womanHealthHomeTopCl, true);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The Boolean may be null when state or its LiveData is missing. It is handed over as
            // is, without unboxing.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setCalendarPreOnClickStateIv(this.mboundView5, statePreOnClickStateGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setCalendarNextOnClickStateIv(this.mboundView6, stateNextOnClickStateGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Symptoms text goes to mboundView11 and period text (below) to mboundView9; both use
            // the same setTextContent adapter.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView11, stateSymptomsStrGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView9, statePeriodStrGetValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Applied after the text updates but depends only on the 0x240 mask, so a config
            // change alone refreshes just this listener.
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setOnDaySelectedListenerWithWomanHealth(this.womanHealthHomeCalendar, configOnCalendarDaySelectedChangeListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The history panel's visibility follows isExistHistoryData, re-evaluated on bit 0x2
            // or a new state.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.womanHealthHomeHistoryCl, stateIsExistHistoryDataGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.calendarTitle, stateYearMonthGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapping listener in the constructor. Ids 1 to 8 each
        // call one config method, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config.back()
                com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // mConfig is copied to a local first so the null test and the call use the same
                // reference; with no config set, the click is silently ignored.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config.goToSetting()
                com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // Id 2 comes from mCallback33 on the settings icon.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goToSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config.preMonthOnClick()
                com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // Id 3 comes from mCallback34 on the mboundView5 arrow.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.preMonthOnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config.nextMonthOnClick()
                com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;


                // Id 4 comes from mCallback35 on the mboundView6 arrow.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.nextMonthOnClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config.openPeriodDialog()
                com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // Id 5 comes from mCallback36 on the period row.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.openPeriodDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // config.openSymptomsDialog()
                com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // Id 6 comes from mCallback37 on the symptoms row.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.openSymptomsDialog();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // config.startHistory()
                com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // Id 7 comes from mCallback38 on mboundView14.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.startHistory();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config.startFaq()
                com.tormenix.module_ring.activity.WomanHealthHomeActivity.WomanHealthHomeConfig config = mConfig;


                // Id 8 comes from mCallback39 on the FAQ view.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.startFaq();
                }
                break;
            }
        }
    }
}
