/*
 * Keeps the baby measurement history screen in step with its view model, click config and list
 * adapter. Setters and LiveData changes each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. As it reads the four LiveData fields (no-data flag, timestamp text,
 * after-date and before-date availability), it subscribes to them again, and their changes come
 * back through onFieldChange as bits 0 to 3. Clicks on the back button, calendar icon and two
 * arrows arrive in _internalCallbackOnClick, which forwards each one to the config read at click
 * time.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.generated.callback.OnClickListener;

/**
 * Implements the listener interface so that four click-listener objects, each created with its own
 * id, can route into one callback method.
 */
public class ActivityBabyUserMeasureHistoryEeBindingImpl extends ActivityBabyUserMeasureHistoryEeBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by resource id, rather than by binding tag, to slots in the bindings
        // array: the empty-state include goes to slot 9 and the title text to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.baby_user_measure_history_eight_no_data_view, 9);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tv_include_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Timestamp label, filled from state.timeStampText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Left arrow; its icon follows beforeDateAvailable, and a click calls config.previous().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Right arrow; its icon follows afterDateAvailable, and a click calls config.next().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    private OnClickListener mCallback64;
    /**
     * The ids given to these listeners come back as sourceId: 1 is the back button, 2 the calendar
     * icon, 3 the left arrow and 4 the right arrow.
     */
    private OnClickListener mCallback62;
    private OnClickListener mCallback63;
    private OnClickListener mCallback61;

    public ActivityBabyUserMeasureHistoryEeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 11 binding slots (0 to 10), using the tags on bound views and
        // sViewsWithIds for the rest, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBabyUserMeasureHistoryEeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots and matches cases 0 to 3 in
        // onFieldChange; slot 9 holds the include's root, which is wrapped in its own binding when
        // present.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , bindings[9] != null ? com.tormenix.module_base.databinding.CommonEmptyNoDataNoMarginBinding.bind((View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry those markers.
        this.babyUserMeasureHistoryEightDateCl.setTag(null);
        this.iconCalendar.setTag(null);
        this.ivIncludeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.measureUserHistoryDataRv.setTag(null);
        this.selectDataComparedTitleBar.setTag(null);
        // Attaches this binding to the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 4);
        mCallback62 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 3);
        mCallback61 = new OnClickListener(this, 1);
        // Sets bit 0x100 for the first pass, which makes executeBindings attach listeners and
        // padding and fill every data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every test mask (0x121, 0x122, 0x124, 0x128, 0x180), so this
                // one bit re-runs every block; it replaces pending bits rather than ORing into
                // them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setConfig, which no view block
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not declare returns false, so the caller can
        // tell the value was not applied.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryViewModel) variable);
        }
        else if (BR.modeState == variableId) {
            setModeState((com.tormenix.module_eightelectrode.entity.CompositionHistoryMode) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.BabyDataHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x10, because the config is read only
            // when a click arrives; the rebind this requests therefore redraws nothing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 is in masks 0x121, 0x122, 0x124 and 0x128, so a new view model makes the next
            // pass read all four LiveData fields again and subscribe to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setModeState(@Nullable com.tormenix.module_eightelectrode.entity.CompositionHistoryMode ModeState) {
        // Only stores the mode: no bit is set, no rebind is requested, and no block in
        // executeBindings reads it.
        this.mModeState = ModeState;
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.BabyDataHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Together with 0x100, this bit forms mask 0x180, and that mask guards the only block
            // that gives the adapter to the list.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateNoData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateTimeStampText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateAfterDateAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateBeforeDateAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateNoData(androidx.lifecycle.LiveData<java.lang.Boolean> StateNoData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that case sets bit 0x1; any other
        // id is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimeStampText(androidx.lifecycle.LiveData<java.lang.String> StateTimeStampText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, setting bit 0x4 so the right-arrow icon block runs again.
     */
    private boolean onChangeStateAfterDateAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> StateAfterDateAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBeforeDateAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> StateBeforeDateAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int BeginIconCalendarAfterDateAvailableIvRightCalendarIvRightCalendarNoClickable = 0;
        // Reads the variables into locals once, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig Config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNoData = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTimeStampText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateAfterDateAvailable = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryViewModel State = mState;
        int BeginBabyUserMeasureHistoryEightDateClBeforeDateAvailableIvLeftCalendarIvLeftCalendarNoClickable = 0;
        com.tormenix.module_eightelectrode.ui.adapter.BabyDataHistoryAdapter Adapter = mAdapter;
        boolean stateNoDataGetValue = false;
        int BeginIconCalendarAfterDateAvailableIvRightCalendarIvRightCalendarNoClickableEnd = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBeforeDateAvailable = null;
        java.lang.String stateTimeStampTextGetValue = null;
        boolean stateAfterDateAvailableGetValue = false;
        java.lang.Boolean stateAfterDateAvailable_getValue = null;
        java.lang.Boolean stateNoDataGetValue1 = null;
        int BeginBabyUserMeasureHistoryEightDateClBeforeDateAvailableIvLeftCalendarIvLeftCalendarNoClickableEnd = 0;
        boolean stateBeforeDateAvailableGetValue = false;
        java.lang.Boolean stateBeforeDateAvailable_getValue = null;

        // 0x12f is the union of the four LiveData masks; when only the config (0x10) or the
        // adapter (0x80) changed, no LiveData is read.
        if (((dirtyFlags & 0x12fL) != 0)) {


            // Runs when noData changed, when the view model was replaced, or on the first pass.
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (State != null) {
                        // read state.noData
                        stateNoData = State.getNoData();
                    }
                // Registers slot 0 against the current LiveData, which is null when state is null,
                // so later value changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, stateNoData);


                // getValue can be null; safeUnbox then yields false. For example, a null or false
                // value gives the date row a negated flag of true, while a true value gives it
                // false.
                if (stateNoData != null) {
                    // read state.noData.getValue()
                    stateNoDataGetValue1 = stateNoData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.noData.getValue())
                stateNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateNoDataGetValue1);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(state.noData.getValue())
                stateNoDataGetValue = !stateNoDataGetValue;
            }
            if (((dirtyFlags & 0x122L) != 0)) {



                    if (State != null) {
                        // read state.timeStampText
                        stateTimeStampText = State.getTimeStampText();
                    }
                // Slot 1; a null text is passed on to setTextContent unchanged.
                updateLiveDataRegistration(1, stateTimeStampText);


                if (stateTimeStampText != null) {
                    // read state.timeStampText.getValue()
                    stateTimeStampTextGetValue = stateTimeStampText.getValue();
                }
            }
            if (((dirtyFlags & 0x124L) != 0)) {



                    if (State != null) {
                        // read state.afterDateAvailable
                        stateAfterDateAvailable = State.getAfterDateAvailable();
                    }
                // Slot 2 observes afterDateAvailable, which drives the right-arrow icon.
                updateLiveDataRegistration(2, stateAfterDateAvailable);


                if (stateAfterDateAvailable != null) {
                    // read state.afterDateAvailable.getValue()
                    stateAfterDateAvailable_getValue = stateAfterDateAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.afterDateAvailable.getValue())
                stateAfterDateAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateAfterDateAvailable_getValue);
                // Bits 0x200 and 0x400 record which icon branch was taken in the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x124L) != 0) {
                    if(stateAfterDateAvailableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // For example, afterDateAvailable true selects arrow_right_calendar, while false
                // or a null value selects arrow_right_calendar_no_clickable.
                if (stateAfterDateAvailableGetValue) {
                        // read R.mipmap.arrow_right_calendar
                        BeginIconCalendarAfterDateAvailableIvRightCalendarIvRightCalendarNoClickable = R.mipmap.arrow_right_calendar;
                }
                else {
                        // read R.mipmap.arrow_right_calendar_no_clickable
                        BeginIconCalendarAfterDateAvailableIvRightCalendarIvRightCalendarNoClickable = R.mipmap.arrow_right_calendar_no_clickable;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.afterDateAvailable.getValue()) ? R.mipmap.arrow_right_calendar : R.mipmap.arrow_right_calendar_no_clickable
                    BeginIconCalendarAfterDateAvailableIvRightCalendarIvRightCalendarNoClickableEnd = BeginIconCalendarAfterDateAvailableIvRightCalendarIvRightCalendarNoClickable;
            }
            if (((dirtyFlags & 0x128L) != 0)) {



                    if (State != null) {
                        // read state.beforeDateAvailable
                        stateBeforeDateAvailable = State.getBeforeDateAvailable();
                    }
                // Slot 3 observes beforeDateAvailable, which drives the left-arrow icon.
                updateLiveDataRegistration(3, stateBeforeDateAvailable);


                if (stateBeforeDateAvailable != null) {
                    // read state.beforeDateAvailable.getValue()
                    stateBeforeDateAvailable_getValue = stateBeforeDateAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.beforeDateAvailable.getValue())
                stateBeforeDateAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateBeforeDateAvailable_getValue);
                if((dirtyFlags & 0x128L) != 0) {
                    if(stateBeforeDateAvailableGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // Same choice for the left arrow: true gives arrow_left_calendar, while false or
                // null gives arrow_left_calendar_no_clickable.
                if (stateBeforeDateAvailableGetValue) {
                        // read R.mipmap.arrow_left_calendar
                        BeginBabyUserMeasureHistoryEightDateClBeforeDateAvailableIvLeftCalendarIvLeftCalendarNoClickable = R.mipmap.arrow_left_calendar;
                }
                else {
                        // read R.mipmap.arrow_left_calendar_no_clickable
                        BeginBabyUserMeasureHistoryEightDateClBeforeDateAvailableIvLeftCalendarIvLeftCalendarNoClickable = R.mipmap.arrow_left_calendar_no_clickable;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.beforeDateAvailable.getValue()) ? R.mipmap.arrow_left_calendar : R.mipmap.arrow_left_calendar_no_clickable
                    BeginBabyUserMeasureHistoryEightDateClBeforeDateAvailableIvLeftCalendarIvLeftCalendarNoClickableEnd = BeginBabyUserMeasureHistoryEightDateClBeforeDateAvailableIvLeftCalendarIvLeftCalendarNoClickable;
            }
        }

        // Listeners and status-bar padding are applied only on passes that include 0x100, that is
        // after invalidateAll, and never on ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // The back button and calendar icon go through setSingleClick, while the two arrows
            // get plain click listeners.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.iconCalendar, mCallback62);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, mCallback61);
            this.mboundView6.setOnClickListener(mCallback63);
            this.mboundView7.setOnClickListener(mCallback64);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.selectDataComparedTitleBar, true);
        }
        // The two views get different inputs: the date row receives the negated unboxed flag, and
        // the calendar icon receives the raw Boolean, which may be null.
        if ((dirtyFlags & 0x121L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.babyUserMeasureHistoryEightDateCl, stateNoDataGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.iconCalendar, stateNoDataGetValue1);
        }
        // The label is updated on a timestamp change (0x2), a state change or the first pass, and
        // is left as is otherwise.
        if ((dirtyFlags & 0x122L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView5, stateTimeStampTextGetValue);
        }
        // Each arrow is redrawn only under its own mask, so a change to beforeDateAvailable leaves
        // the right arrow's icon untouched.
        if ((dirtyFlags & 0x128L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView6, BeginBabyUserMeasureHistoryEightDateClBeforeDateAvailableIvLeftCalendarIvLeftCalendarNoClickableEnd);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView7, BeginIconCalendarAfterDateAvailableIvRightCalendarIvRightCalendarNoClickableEnd);
        }
        // Runs on the first pass or after setAdapter; a null adapter is passed on unchanged.
        if ((dirtyFlags & 0x180L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, Adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with. mConfig is read into a local at click
        // time, so a config set after binding is used, and a null config makes the click do
        // nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig Config = mConfig;

                if (Config != null) {
                    Config.next();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig Config = mConfig;

                if (Config != null) {
                    Config.showCalendar();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig Config = mConfig;

                if (Config != null) {
                    Config.previous();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig Config = mConfig;

                if (Config != null) {
                    Config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.noData
        flag 1 (0x2L): state.timeStampText
        flag 2 (0x4L): state.afterDateAvailable
        flag 3 (0x8L): state.beforeDateAvailable
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(state.afterDateAvailable.getValue()) ? R.mipmap.arrow_right_calendar : R.mipmap.arrow_right_calendar_no_clickable
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(state.afterDateAvailable.getValue()) ? R.mipmap.arrow_right_calendar : R.mipmap.arrow_right_calendar_no_clickable
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(state.beforeDateAvailable.getValue()) ? R.mipmap.arrow_left_calendar : R.mipmap.arrow_left_calendar_no_clickable
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(state.beforeDateAvailable.getValue()) ? R.mipmap.arrow_left_calendar : R.mipmap.arrow_left_calendar_no_clickable
    flag mapping end*/
}
