/*
 * Implements the week-calendar bindings by keeping a bitmask of what changed, so executeBindings
 * only pushes the affected values into the views. Setters and LiveData change callbacks set bits
 * and request a rebind. The three LiveData objects read from the state model are observed through
 * slots 0 to 2, and they are re-registered whenever the state is read again. The two arrow views
 * forward clicks through generated listeners to _internalCallbackOnClick, which calls the config's
 * arrowLeft or arrowRight. Bit 0x80 means a full rebind; invalidateAll sets it, and the
 * constructor calls invalidateAll, so the first pass writes every view.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

/**
 * Implementing the callback Listener lets one method serve both arrow listeners. The two are told
 * apart by the source id each was built with.
 */
public class DialogWeekCalendarBindingImpl extends DialogWeekCalendarBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null; instead, slot 6 is wrapped in an IncludeDialogTopViewBinding directly
        // in the constructor. The three ids below put views that have no expressions into slots 6,
        // 7 and 8 of the nine-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_week_calendar_view, 6);
        sViewsWithIds.put(R.id.dialog_week_calendar_title_tv, 7);
        sViewsWithIds.put(R.id.calendar_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Both listeners are built in the constructor: mCallback42 with source id 1 for the left
     * arrow, and mCallback43 with source id 2 for the right arrow.
     */
    private final android.view.View.OnClickListener mCallback42;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree and fills a nine-element array. Slots 0 to 5 come from the
     * layout's binding tags, and slots 6 to 8 come from sViewsWithIds.
     */
    public DialogWeekCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogWeekCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot for each LiveData read in executeBindings, matching the
        // cases in onFieldChange. In the bindings array, slots 2 and 3 are the arrows, 1 is the
        // month text, 4 is the title list and 5 is the day list.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (bindings[6] != null) ? IncludeDialogTopViewBinding.bind((android.view.View) bindings[6]) : null
            );
        // The binding tags that mapBindings relied on are cleared once the views are resolved.
        calendarArrowLeftIv.setTag(null);
        calendarArrowRightIv.setTag(null);
        this.calendarMonthTv.setTag(null);
        this.calendarRv.setTag(null);
        this.calendarTitleRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, because every mask tested in executeBindings
                // includes 0x80, so all branches run. This replaces the field's all-ones starting
                // value.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after executeBindings last cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared one at a time. An id this layout does not declare leaves variableSet
        // false, so the caller knows nothing was applied. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.dialog.WeekCalendarDialog.WeekCalendarConfig) variable);
        }
        else if (BR.titleAdapter == variableId) {
            setTitleAdapter((com.tormenix.common.ui.adaper.WeekCalendarTitleViewAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.common.viewmodel.WeekCalendarViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.WeekCalendarViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.common.ui.dialog.WeekCalendarDialog.WeekCalendarConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 drives the scroll-listener branch through the 0x88 mask. Arrow clicks read
            // mConfig directly at click time, so they see a new config without waiting for a
            // rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setTitleAdapter(@Nullable com.tormenix.common.ui.adaper.WeekCalendarTitleViewAdapter TitleAdapter) {
        this.mTitleAdapter = TitleAdapter;
        synchronized(this) {
            // 0x10 selects the 0x90 branch, which reapplies the title adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleAdapter);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.common.viewmodel.WeekCalendarViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 is part of all three LiveData masks (0xa1, 0xa2 and 0xa4). Each LiveData is
            // therefore fetched again from the new state and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.WeekCalendarViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x40 selects the 0xc0 branch, which reapplies the day-list adapter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateWeekYearLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateNextOnClickEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateUpOnClickEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateWeekYearLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> StateWeekYearLiveData, int fieldId) {
        // Only a whole-value change, reported as BR._all, counts; it sets bit 0x1 so the month
        // text is refreshed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeStateNextOnClickEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> StateNextOnClickEnabled, int fieldId) {
        // Same rule, setting bit 0x2, which feeds the right arrow's enabled state.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeStateUpOnClickEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> StateUpOnClickEnabled, int fieldId) {
        // Same rule, setting bit 0x4, which feeds the left arrow's enabled state.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.ui.dialog.WeekCalendarDialog.WeekCalendarConfig config = mConfig;
        com.tormenix.common.ui.adaper.WeekCalendarTitleViewAdapter titleAdapter = mTitleAdapter;
        com.tormenix.common.viewmodel.WeekCalendarViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNextOnClickEnabled = null;
        java.lang.String stateWeekYearLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateUpOnClickEnabled = null;
        com.tormenix.common.ui.adaper.WeekCalendarViewAdapter adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateNextOnClickEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateWeekYearLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateUpOnClickEnabledGetValue = false;
        int dirtyFlagsSubLeftIconInMipmapImplIconArrowsLeftInMipmapImplIconArrowsRight = 0;
        int dirtyFlagsSubRightIconInMipmapImplIconArrowsRightInMipmapImplIconArrowsLeft = 0;
        java.lang.Boolean stateNextOnClickEnabledGetValue = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener RvScrollListenerConfig = null;
        java.lang.Boolean stateUpOnClickEnabledGetValue = null;

        // Icons are resolved only on a full rebind and otherwise stay 0. This matters nowhere,
        // because they are applied only inside the 0x80 branch below.
        dirtyFlagsSubLeftIconInMipmapImplIconArrowsLeftInMipmapImplIconArrowsRight = ((dirtyFlags & 0x80L) != 0) ? R.mipmap.icon_arrows_left : 0;
        dirtyFlagsSubRightIconInMipmapImplIconArrowsRightInMipmapImplIconArrowsLeft = ((dirtyFlags & 0x80L) != 0) ? R.mipmap.icon_arrows_right : 0;
        // 0x88 is the config bit plus the full bit; with a null config the listener stays null.
        if ((dirtyFlags & 0x88L) != 0) {
                if (config != null) {
                    // read config.rvScrollListener
                    RvScrollListenerConfig = config.getRvScrollListener();
                }
        }
        // 0xa7 covers the three LiveData bits, the state bit 0x20 and the full bit 0x80. For
        // example, a change only to the adapter (0x40) skips every state read.
        if ((dirtyFlags & 0xa7L) != 0) {


            // Example: a new month string sets 0x1. Since 0x1 & 0xa1 is nonzero, this block runs,
            // while 0x1 & 0xa2 and 0x1 & 0xa4 are zero, so both arrow blocks are skipped.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (state != null) {
                        // read state.weekYearLiveData
                        stateWeekYearLiveData = state.getWeekYearLiveData();
                    }
                    // This runs even when state is null, in which case null is passed and the slot
                    // stops observing the LiveData it held before. A non-null LiveData is observed
                    // from here on.
                    updateLiveDataRegistration(0, stateWeekYearLiveData);


                    if (stateWeekYearLiveData != null) {
                        // read state.weekYearLiveData.getValue()
                        stateWeekYearLiveDataGetValue = stateWeekYearLiveData.getValue();
                    }
            }
            // A null state, a null LiveData or a null value all lead safeUnbox to yield false,
            // which disables the right arrow.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (state != null) {
                        // read state.nextOnClickEnabled
                        stateNextOnClickEnabled = state.getNextOnClickEnabled();
                    }
                    updateLiveDataRegistration(1, stateNextOnClickEnabled);


                    if (stateNextOnClickEnabled != null) {
                        // read state.nextOnClickEnabled.getValue()
                        stateNextOnClickEnabledGetValue = stateNextOnClickEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.nextOnClickEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxStateNextOnClickEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateNextOnClickEnabledGetValue);
            }
            // upOnClickEnabled feeds the left arrow; null again unboxes to false.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (state != null) {
                        // read state.upOnClickEnabled
                        stateUpOnClickEnabled = state.getUpOnClickEnabled();
                    }
                    updateLiveDataRegistration(2, stateUpOnClickEnabled);


                    if (stateUpOnClickEnabled != null) {
                        // read state.upOnClickEnabled.getValue()
                        stateUpOnClickEnabledGetValue = stateUpOnClickEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.upOnClickEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxStateUpOnClickEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateUpOnClickEnabledGetValue);
            }
        }

        if ((dirtyFlags & 0xa4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.calendarArrowLeftIv, androidxDatabindingViewDataBindingSafeUnboxStateUpOnClickEnabledGetValue);
        }
        // Settings that depend on no variable run only on a full rebind: click listeners, arrow
        // icons, a 7-column grid for both lists and bottom padding of the status bar height on the
        // root.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.calendarArrowLeftIv, mCallback42);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setIvBackgroundColorByEnableState(this.calendarArrowLeftIv, dirtyFlagsSubLeftIconInMipmapImplIconArrowsLeftInMipmapImplIconArrowsRight);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.calendarArrowRightIv, mCallback43);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setIvBackgroundColorByEnableState(this.calendarArrowRightIv, dirtyFlagsSubRightIconInMipmapImplIconArrowsRightInMipmapImplIconArrowsLeft);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setGridManager(this.calendarRv, 7);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setTopGridManager(this.calendarTitleRv, 7);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.calendarArrowRightIv, androidxDatabindingViewDataBindingSafeUnboxStateNextOnClickEnabledGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.calendarMonthTv, stateWeekYearLiveDataGetValue);
        }
        // Runs each time config changes; a null config hands null to addOnScrollListener.
        if ((dirtyFlags & 0x88L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.addOnScrollListener(this.calendarRv, RvScrollListenerConfig);
        }
        // 0xc0 is the adapter bit 0x40 plus the full bit.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.calendarRv, adapter);
        }
        // 0x90 is the title-adapter bit 0x10 plus the full bit.
        if ((dirtyFlags & 0x90L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.calendarTitleRv, titleAdapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 belongs to the right arrow and 1 to the left. mConfig is read at click time,
        // and a click with no config set does nothing.
        switch(sourceId) {
            case 2: {
                com.tormenix.common.ui.dialog.WeekCalendarDialog.WeekCalendarConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.arrowRight();
                }
                break;
            }
            case 1: {
                com.tormenix.common.ui.dialog.WeekCalendarDialog.WeekCalendarConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.arrowLeft();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.weekYearLiveData
        flag 1 (0x2L): state.nextOnClickEnabled
        flag 2 (0x4L): state.upOnClickEnabled
        flag 3 (0x8L): config
        flag 4 (0x10L): titleAdapter
        flag 5 (0x20L): state
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
