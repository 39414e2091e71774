/*
 * Turns changes in four view-model LiveData values, in the adapter, and a full invalidate into
 * view updates, and routes five click callbacks to the config object. Setters and LiveData change
 * handlers set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears those bits and re-reads only the values whose bits are set. It
 * re-registers the LiveData observers and pushes results to the views through binding adapters.
 * The click listeners are created once in the constructor and attached only on the full-invalidate
 * pass, and each click reads mConfig at that moment, so replacing the config needs no rebind.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

/**
 * Implements the click listener interface so that each view's listener calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityAdultUserMeasureHistoryEeBindingImpl extends ActivityAdultUserMeasureHistoryEeBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the no-data include and the title text to slots 11 and 12 of the
        // bindings array, so mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adult_user_measure_history_eight_no_data_view, 11);
        sViewsWithIds.put(R.id.tv_include_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;

    public ActivityAdultUserMeasureHistoryEeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 13 views, slots 0 to 12, in the inflated tree before the private constructor
        // hands them to the parent as typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAdultUserMeasureHistoryEeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one observer slot per LiveData; slot 11 is wrapped in
        // its own binding only when a view was found there, otherwise null is passed.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.common.view.GeneralStateButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (bindings[11] != null) ? com.tormenix.module_base.databinding.CommonEmptyNoDataNoMarginBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those tags do not
        // stay on the views.
        this.adultUserMeasureHistoryEightDateCl.setTag(null);
        this.adultUserMeasureHistoryEightExportBtn.setTag(null);
        this.adultUserMeasureHistoryEightExportCl.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback57 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        // Comes after the listener assignments, so the first pass, which attaches them, never sees
        // unset fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than OR-ing them. Every mask tested in
                // executeBindings contains 0x100, so the next pass re-reads all four LiveData
                // values, reattaches the adapter and attaches listeners and padding.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit that only marks a new config and
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare, leaving
        // every variable unchanged.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.activity.AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.AdultUserMeasureHistoryViewModel) variable);
        }
        else if (BR.modeState == variableId) {
            setModeState((com.tormenix.module_eightelectrode.entity.CompositionHistoryMode) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.AdultUserMeasureHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.activity.AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so a new config changes no view; the
            // click handlers read mConfig only when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.AdultUserMeasureHistoryViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is part of all four LiveData masks, so a new view model makes the next pass
            // re-read and re-observe noData, timeStampText, afterDateAvailable and
            // beforeDateAvailable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setModeState(@Nullable com.tormenix.module_eightelectrode.entity.CompositionHistoryMode ModeState) {
        // Only stores the value: no dirty bit or rebind request follows, and executeBindings reads
        // nothing from it.
        this.mModeState = ModeState;
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.AdultUserMeasureHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x80 matches only mask 0x180, so a new adapter just reattaches the RecyclerView
            // adapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 noData, 1 timeStampText,
        // 2 afterDateAvailable, 3 beforeDateAvailable. Returning true tells the base class that a
        // rebind is needed.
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
        // Reacts only to BR._all, the id a LiveData change is reported with; marking 0x1 makes the
        // next pass refresh just the views fed by noData.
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
        // Copies and clears the pending bits under the lock, so a change made while this pass runs
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> stateAfterDateAvailable = null;
        java.lang.String stateTimeStampTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTimeStampText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNoData = null;
        java.lang.Boolean stateNoDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBeforeDateAvailable = null;
        com.tormenix.module_eightelectrode.ui.activity.AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig config = mConfig;
        com.tormenix.module_eightelectrode.ui.viewmodel.AdultUserMeasureHistoryViewModel state = mState;
        boolean stateNoDataGetValueViewVISIBLEViewGONE = false;
        java.lang.Boolean stateAfterDateAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateAfterDateAvailableGetValue = false;
        int stateAfterDateAvailableGetValueStateAfterDateAvailableGetValueViewMipmapArrowRightCalendarViewMipmapArrowRightCalendarNoClickable = 0;
        int stateBeforeDateAvailableGetValueStateBeforeDateAvailableGetValueViewMipmapArrowLeftCalendarViewMipmapArrowLeftCalendarNoClickable = 0;
        java.lang.Boolean stateBeforeDateAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateBeforeDateAvailableGetValue = false;
        com.tormenix.module_eightelectrode.ui.adapter.AdultUserMeasureHistoryAdapter adapter = mAdapter;

        // The outer mask 0x12f is the union of the four LiveData masks; each of those holds its
        // own value bit, the state bit 0x20 and the full-invalidate bit 0x100.
        if ((dirtyFlags & 0x12fL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {

                if (state != null) {
                    // read state.noData
                    stateNoData = state.getNoData();
                }
                // Re-registers slot 0 on the current LiveData; with a null view model it passes
                // null, which drops the observer on any earlier LiveData.
                updateLiveDataRegistration(0, stateNoData);


                if (stateNoData != null) {
                    // read state.noData.getValue()
                    stateNoDataGetValue = stateNoData.getValue();
                }


                // read !state.noData.getValue()
                stateNoDataGetValueViewVISIBLEViewGONE = !androidx.databinding.ViewDataBinding.safeUnbox(stateNoDataGetValue);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                if (state != null) {
                    // read state.timeStampText
                    stateTimeStampText = state.getTimeStampText();
                }
                // The text read below may be null and is passed to setTextContent as it is.
                updateLiveDataRegistration(1, stateTimeStampText);


                if (stateTimeStampText != null) {
                    // read state.timeStampText.getValue()
                    stateTimeStampTextGetValue = stateTimeStampText.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                if (state != null) {
                    // read state.afterDateAvailable
                    stateAfterDateAvailable = state.getAfterDateAvailable();
                }
                updateLiveDataRegistration(2, stateAfterDateAvailable);


                if (stateAfterDateAvailable != null) {
                    // read state.afterDateAvailable.getValue()
                    stateAfterDateAvailableGetValue = stateAfterDateAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.afterDateAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateAfterDateAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateAfterDateAvailableGetValue);
                // Bits 0x400 and 0x200 are set only on the local copy and are not tested later in
                // this pass.
                if(androidxDatabindingViewDataBindingSafeUnboxStateAfterDateAvailableGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.afterDateAvailable.getValue()) ? @mipmap/arrow_right_calendar : @mipmap/arrow_right_calendar_no_clickable
                stateAfterDateAvailableGetValueStateAfterDateAvailableGetValueViewMipmapArrowRightCalendarViewMipmapArrowRightCalendarNoClickable = ((androidxDatabindingViewDataBindingSafeUnboxStateAfterDateAvailableGetValue) ? (R.mipmap.arrow_right_calendar) : (R.mipmap.arrow_right_calendar_no_clickable));
            }
            if ((dirtyFlags & 0x128L) != 0) {

                if (state != null) {
                    // read state.beforeDateAvailable
                    stateBeforeDateAvailable = state.getBeforeDateAvailable();
                }
                updateLiveDataRegistration(3, stateBeforeDateAvailable);


                if (stateBeforeDateAvailable != null) {
                    // read state.beforeDateAvailable.getValue()
                    stateBeforeDateAvailableGetValue = stateBeforeDateAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.beforeDateAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateBeforeDateAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateBeforeDateAvailableGetValue);
                if(androidxDatabindingViewDataBindingSafeUnboxStateBeforeDateAvailableGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.beforeDateAvailable.getValue()) ? @mipmap/arrow_left_calendar : @mipmap/arrow_left_calendar_no_clickable
                stateBeforeDateAvailableGetValueStateBeforeDateAvailableGetValueViewMipmapArrowLeftCalendarViewMipmapArrowLeftCalendarNoClickable = ((androidxDatabindingViewDataBindingSafeUnboxStateBeforeDateAvailableGetValue) ? (R.mipmap.arrow_left_calendar) : (R.mipmap.arrow_left_calendar_no_clickable));
            }
        }

        // The date and export containers get the negated flag, while the calendar icon gets the
        // unconverted, possibly null, Boolean; all three update together because they share bit
        // 0x1.
        if ((dirtyFlags & 0x121L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.adultUserMeasureHistoryEightDateCl, stateNoDataGetValueViewVISIBLEViewGONE);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.adultUserMeasureHistoryEightExportCl, stateNoDataGetValueViewVISIBLEViewGONE);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.iconCalendar, stateNoDataGetValue);
        }
        // Runs only after invalidateAll, since no other path sets 0x100, so the listeners and the
        // status-bar padding are applied once per full bind.
        if ((dirtyFlags & 0x100L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserMeasureHistoryEightExportBtn, mCallback58);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.iconCalendar, mCallback55);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, mCallback54);
            // The arrows get plain listeners, attached whatever the availability flags hold; only
            // their images follow those flags.
            this.mboundView6.setOnClickListener(mCallback56);
            this.mboundView7.setOnClickListener(mCallback57);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.selectDataComparedTitleBar, true);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView5, stateTimeStampTextGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // mboundView6 is the left arrow driven by beforeDateAvailable; mboundView7 below is
            // the right arrow driven by afterDateAvailable.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView6, stateBeforeDateAvailableGetValueStateBeforeDateAvailableGetValueViewMipmapArrowLeftCalendarViewMipmapArrowLeftCalendarNoClickable);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView7, stateAfterDateAvailableGetValueStateAfterDateAvailableGetValueViewMipmapArrowRightCalendarViewMipmapArrowRightCalendarNoClickable);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs for a new adapter (0x80) or a full invalidate; the adapter passed is null until
            // one has been set.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_eightelectrode.ui.activity.AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig config = mConfig;



        switch(sourceId) {
            case 4: {
                // config
                {
                    // config != null
                    configJavaLangObjectNull = (config) != (null);
                    if (configJavaLangObjectNull) {



                        // Right arrow, id 4; the call is made whatever afterDateAvailable holds,
                        // because the listener does not check it.
                        config.next();
                    }
                }
                break;
            }
            case 2: {
                // config
                {
                    // config != null
                    configJavaLangObjectNull = (config) != (null);
                    if (configJavaLangObjectNull) {



                        // Calendar icon, id 2; the icon's visibility is driven by noData, but this
                        // handler does not check it.
                        config.showCalendar();
                    }
                }
                break;
            }
            case 5: {
                // config
                {
                    // config != null
                    configJavaLangObjectNull = (config) != (null);
                    if (configJavaLangObjectNull) {



                        config.export();
                    }
                }
                break;
            }
            case 3: {
                // config
                {
                    // config != null
                    configJavaLangObjectNull = (config) != (null);
                    if (configJavaLangObjectNull) {



                        // Left arrow, id 3; likewise not gated on beforeDateAvailable.
                        config.previous();
                    }
                }
                break;
            }
            case 1: {
                // config
                {
                    // config != null
                    configJavaLangObjectNull = (config) != (null);
                    if (configJavaLangObjectNull) {



                        config.back();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.noData
        flag 1 (0x2L): state.timeStampText
        flag 2 (0x4L): state.afterDateAvailable
        flag 3 (0x8L): state.beforeDateAvailable
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
        flag 9 (0x200L): state.afterDateAvailable is false -> @mipmap/arrow_right_calendar_no_clickable
        flag 10 (0x400L): state.afterDateAvailable is true -> @mipmap/arrow_right_calendar
        flag 11 (0x800L): state.beforeDateAvailable is false -> @mipmap/arrow_left_calendar_no_clickable
        flag 12 (0x1000L): state.beforeDateAvailable is true -> @mipmap/arrow_left_calendar
    flag mapping end*/
}
