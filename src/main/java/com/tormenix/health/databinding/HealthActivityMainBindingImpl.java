/*
 * Implements the health_activity_main binding by recording changes as bits in mDirtyFlags and
 * applying only the affected view updates on the next binding pass. The avm and config setters
 * each OR a bit in and request a rebind. A change to any of five view-model LiveData values ORs in
 * its own bit through onFieldChange. executeBindings then snapshots and clears the bits, re-reads
 * the values those bits cover, and pushes them into the bottom bar and the quick-entry image
 * through binding adapters. Bit 0x100 is part of every mask, so invalidateAll forces every update.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class HealthActivityMainBindingImpl extends HealthActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container has an id but no expression, so it is located by id and stored at index 3
        // of the bindings array; sIncludes is null because the layout includes nothing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root at 0, bottom bar at 1, quick-entry image at 2,
        // container at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HealthActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tormenix.common.view.BottomAnimBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        // The tags that were used to locate bound views during mapping are cleared so they no
        // longer sit on the views.
        this.bottomNavigationQuickEntry.setTag(null);
        this.bottomNavigationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass in which every binding is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 appears in every mask tested in
                // executeBindings; any narrower bits already pending would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters; an unknown id
        // returns false so the caller can tell the layout has no such variable.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.home.viewmodel.HomeViewModel) variable);
        }
        else if (5 == variableId) {
            setAvm((com.tormenix.common.viewmodel.HealthMainViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.HealthMainActivity.HealthMainConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.home.viewmodel.HomeViewModel State) {
        this.mState = State;
    }
    public void setAvm(@Nullable com.tormenix.common.viewmodel.HealthMainViewModel Avm) {
        // Sets bit 0x40, which is in all five avm masks, so a new view model causes every one of
        // its LiveData values to be re-read and re-registered.
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.HealthMainActivity.HealthMainConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Sets bit 0x80; only the 0x180 sections that read and apply the two listeners react
            // to it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit
        // 1<<n. For example, slot 3 (tabData) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeAvmSelectedTab((androidx.lifecycle.LiveData<com.tormenix.common.data.entity.MainMenuItemType>) object, fieldId);
            case 1 :
                return onChangeAvmCommunityMsg((androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount>) object, fieldId);
            case 2 :
                return onChangeAvmTabState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAvmTabData((androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.data.entity.MainMenuItemData>>) object, fieldId);
            case 4 :
                return onChangeAvmMsgCount((androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmSelectedTab(androidx.lifecycle.LiveData<com.tormenix.common.data.entity.MainMenuItemType> AvmSelectedTab, int fieldId) {
        // LiveData reports changes with fieldId 0 only; any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmCommunityMsg(androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount> AvmCommunityMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmTabState(androidx.lifecycle.LiveData<java.lang.Boolean> AvmTabState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmTabData(androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.data.entity.MainMenuItemData>> AvmTabData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmMsgCount(androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount> AvmMsgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.viewmodel.HealthMainViewModel avm = mAvm;
        com.tormenix.health.HealthMainActivity.HealthMainConfig config = mConfig;
        androidx.lifecycle.LiveData<com.tormenix.common.data.entity.MainMenuItemType> avmSelectedTab = null;
        java.lang.Boolean avmTabStateGetValue = null;
        com.tormenix.common.data.entity.NotifyMsgCount avmMsgCountGetValue = null;
        java.util.List<com.tormenix.common.data.entity.MainMenuItemData> avmTabDataGetValue = null;
        com.tormenix.common.data.entity.MainMenuItemType avmSelectedTabGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount> avmCommunityMsg = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.data.entity.MainMenuItemData>> avmTabData = null;
        com.tormenix.common.data.entity.NotifyMsgCount avmCommunityMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> avmTabState = null;
        androidx.lifecycle.LiveData<com.tormenix.common.data.entity.NotifyMsgCount> avmMsgCount = null;
        com.tormenix.common.view.BottomAnimBar.MenuItemClickListener configMenuItemClickListener = null;
        android.view.View.OnClickListener configQuickEntryClickLis = null;

        // 0x15f is 0x100 | 0x40 | 0x1f, meaning a full refresh, a new avm, or any of its five
        // LiveData; the state bit 0x20 and the config bit 0x80 are outside it.
        if ((dirtyFlags & 0x15fL) != 0) {


            // Example: if only the selectedTab value changed, the flags are 0x1. 0x1 & 0x141 is
            // nonzero, but 0x1 masked with 0x142, 0x144, 0x148 and 0x150 is zero, so only this
            // section runs and only checkSelectedTab is called.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (avm != null) {
                        // read avm.selectedTab
                        avmSelectedTab = avm.getSelectedTab();
                    }
                    // Called even when avmSelectedTab is null, so an observer left on a previous
                    // view model's LiveData is replaced or dropped.
                    updateLiveDataRegistration(0, avmSelectedTab);


                    if (avmSelectedTab != null) {
                        // read avm.selectedTab.getValue()
                        avmSelectedTabGetValue = avmSelectedTab.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (avm != null) {
                        // read avm.communityMsg
                        avmCommunityMsg = avm.getCommunityMsg();
                    }
                    updateLiveDataRegistration(1, avmCommunityMsg);


                    if (avmCommunityMsg != null) {
                        // read avm.communityMsg.getValue()
                        avmCommunityMsgGetValue = avmCommunityMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (avm != null) {
                        // read avm.tabState
                        avmTabState = avm.getTabState();
                    }
                    updateLiveDataRegistration(2, avmTabState);


                    if (avmTabState != null) {
                        // read avm.tabState.getValue()
                        avmTabStateGetValue = avmTabState.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (avm != null) {
                        // read avm.tabData
                        avmTabData = avm.getTabData();
                    }
                    updateLiveDataRegistration(3, avmTabData);


                    if (avmTabData != null) {
                        // read avm.tabData.getValue()
                        avmTabDataGetValue = avmTabData.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (avm != null) {
                        // read avm.msgCount
                        avmMsgCount = avm.getMsgCount();
                    }
                    updateLiveDataRegistration(4, avmMsgCount);


                    if (avmMsgCount != null) {
                        // read avm.msgCount.getValue()
                        avmMsgCountGetValue = avmMsgCount.getValue();
                    }
            }
        }
        // Config gets its own mask, 0x100 | 0x80, so replacing the config never re-reads the
        // view-model LiveData.
        if ((dirtyFlags & 0x180L) != 0) {



                // A null config leaves both listeners null, and they are handed to the adapters as
                // null.
                if (config != null) {
                    // read config.menuItemClickListener
                    configMenuItemClickListener = config.getMenuItemClickListener();
                    // read config.quickEntryClickLis
                    configQuickEntryClickLis = config.getQuickEntryClickLis();
                }
        }
        // All values are read before any view is touched, so every adapter call below works from
        // one consistent snapshot.
        if ((dirtyFlags & 0x180L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.bottomNavigationQuickEntry, configQuickEntryClickLis);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setMenuItemClickListener(this.bottomNavigationView, configMenuItemClickListener);
        }
        // The single tabState value feeds two adapters, one for the quick-entry image and one for
        // the bar.
        if ((dirtyFlags & 0x144L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setShowQuickLogStatus(this.bottomNavigationQuickEntry, avmTabStateGetValue);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setShowStatus(this.bottomNavigationView, avmTabStateGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The value can be null when avm is null or the LiveData holds no value yet; the
            // adapter receives it as is.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.checkSelectedTab(this.bottomNavigationView, avmSelectedTabGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.notifyCommunityMsg(this.bottomNavigationView, avmCommunityMsgGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.notifyMsgCount(this.bottomNavigationView, avmMsgCountGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Runs when the tabData value, avm, or the full-refresh bit changed.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setMenuData(this.bottomNavigationView, avmTabDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm.selectedTab
        flag 1 (0x2L): avm.communityMsg
        flag 2 (0x4L): avm.tabState
        flag 3 (0x8L): avm.tabData
        flag 4 (0x10L): avm.msgCount
        flag 5 (0x20L): state
        flag 6 (0x40L): avm
        flag 7 (0x80L): config
        flag 8 (0x100L): null
    flag mapping end*/
}
