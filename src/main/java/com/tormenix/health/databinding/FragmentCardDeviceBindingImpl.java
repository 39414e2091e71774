/*
 * Drives the card-and-device screen from its bound variables. Setters and LiveData changes set
 * bits in mDirtyFlags, and executeBindings later reads and clears those bits to push only the
 * affected values into the views. Bits 0x1, 0x2 and 0x4 mark state's refreshState, showGuide and
 * tabList; 0x8, 0x10, 0x20 and 0x40 mark config, dadapter, cadapter and state; 0x80 is the full
 * refresh set by invalidateAll. Three click listeners built in the constructor report back through
 * _internalCallbackOnClick, which forwards to config. Every read and write of the flags happens
 * under this object's monitor.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * Implements the callback listener interface, so each click listener can hand its callback id back
 * to this binding.
 */
public class FragmentCardDeviceBindingImpl extends FragmentCardDeviceBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding tag to their slots in the 12-entry bindings array;
     * slots 8 to 11 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_title, 8);
        sViewsWithIds.put(R.id.nsv_fragment_card_device, 9);
        sViewsWithIds.put(R.id.tv_fragment_connect_device, 10);
        sViewsWithIds.put(R.id.tv_fragment_connect_device_hint, 11);
    }
    /**
     * The three listeners carry callback ids 3, 1 and 2 in declaration order. They are attached to
     * their views only on the full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentCardDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slots 0 to 7 come from tagged views and slots 8 to 11
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCardDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange.
        // The array indexes must follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.tormenix.common.ui.customize.CommonTabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.constraint.setTag(null);
        this.homeAppAddDevice.setTag(null);
        this.ivCardManage.setTag(null);
        this.ivFragmentAction.setTag(null);
        this.rvFragmentCard.setTag(null);
        this.rvFragmentDevice.setTag(null);
        this.srlFragmentCardDevice.setTag(null);
        this.tabFragmentCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so the first binding pass has them ready
        // to attach.
        mCallback15 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with bit 0x80, which lies inside every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's initial all-ones value and any earlier bits with just
                // 0x80, since that bit alone makes every branch of executeBindings run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last pass started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
     * false and stores nothing; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setConfig((com.tormenix.health.ui.home.fragment.CardDeviceFragment.CardDeviceConfig) variable);
        }
        else if (8 == variableId) {
            setDadapter((com.tormenix.health.ui.home.adapter.ConnectDeviceAdapter) variable);
        }
        else if (5 == variableId) {
            setCadapter((com.tormenix.health.ui.home.adapter.CardMultiAdapter) variable);
        }
        else if (28 == variableId) {
            setState((com.tormenix.health.ui.home.viewmodel.CardDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.home.fragment.CardDeviceFragment.CardDeviceConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 falls only inside mask 0x88, so a new config rebinds the tab and refresh
            // listeners and leaves the adapters and LiveData views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDadapter(@Nullable com.tormenix.health.ui.home.adapter.ConnectDeviceAdapter Dadapter) {
        this.mDadapter = Dadapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCadapter(@Nullable com.tormenix.health.ui.home.adapter.CardMultiAdapter Cadapter) {
        this.mCadapter = Cadapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.home.viewmodel.CardDeviceViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 lies in masks 0xc1, 0xc2 and 0xc4, so a new state re-reads and re-registers
            // all three of its LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 refreshState, 1
        // showGuide, 2 tabList. Returning true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateRefreshState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateShowGuide((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateTabList((androidx.lifecycle.LiveData<java.util.List<com.tormenix.database.api.bean.CardType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateRefreshState(androidx.lifecycle.LiveData<java.lang.Boolean> StateRefreshState, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and triggers no rebind.
        // The other two handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowGuide(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTabList(androidx.lifecycle.LiveData<java.util.List<com.tormenix.database.api.bean.CardType>> StateTabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so bits set while this pass runs schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> stateRefreshState = null;
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        com.tormenix.health.ui.home.fragment.CardDeviceFragment.CardDeviceConfig config = mConfig;
        com.tormenix.health.ui.home.adapter.ConnectDeviceAdapter dadapter = mDadapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowGuide = null;
        com.tormenix.health.ui.home.adapter.CardMultiAdapter cadapter = mCadapter;
        com.tormenix.health.ui.home.viewmodel.CardDeviceViewModel state = mState;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.database.api.bean.CardType>> stateTabList = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = null;
        com.tormenix.common.ui.customize.CommonTabLayout.OnTabSelected onTabSelected = null;
        java.lang.Boolean stateRefreshStateGetValue = null;
        java.lang.Boolean stateShowGuideGetValue = null;
        java.util.List<com.tormenix.database.api.bean.CardType> stateTabListGetValue = null;

        // Example: after only setConfig, dirtyFlags is 0x8, and 0x8 & 0x88 is nonzero, so both
        // listeners are read. A null config leaves them null, and the views then receive null
        // listeners.
        if ((dirtyFlags & 0x88L) != 0) {
                if (config != null) {
                    // read config.onTabSelected
                    onTabSelected = config.getOnTabSelected();
                    // read config.refreshListener
                    refreshListener = config.getRefreshListener();
                }
        }
        // Mask 0xc7 groups the three LiveData bits, state and the full refresh, so this block is
        // skipped when only the adapters or config changed.
        if ((dirtyFlags & 0xc7L) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (state != null) {
                            // read \'state.refreshState\'
                            stateRefreshState = state.getRefreshState();
                        }
                    // Runs even when state is null, so slot 0 stops following the LiveData of a
                    // replaced or cleared state.
                    updateLiveDataRegistration(0, stateRefreshState);


                    // A LiveData that holds no value yet gives null here, and that null is passed
                    // to the view unchanged.
                    if (stateRefreshState != null) {
                        // read \'state.refreshState\'.getValue()
                        stateRefreshStateGetValue = stateRefreshState.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (state != null) {
                            // read \'state.showGuide\'
                            stateShowGuide = state.getShowGuide();
                        }
                    updateLiveDataRegistration(1, stateShowGuide);


                    if (stateShowGuide != null) {
                        // read \'state.showGuide\'.getValue()
                        stateShowGuideGetValue = stateShowGuide.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (state != null) {
                            // read \'state.tabList\'
                            stateTabList = state.getTabList();
                        }
                    updateLiveDataRegistration(2, stateTabList);


                    if (stateTabList != null) {
                        // read \'state.tabList\'.getValue()
                        stateTabListGetValue = stateTabList.getValue();
                    }
                }
        }
        // These settings depend on no variable and run only on the full-refresh pass, so setter
        // calls never repeat them.
        if ((dirtyFlags & 0x80L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.constraint, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.homeAppAddDevice, mCallback15);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivCardManage, mCallback16);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivFragmentAction, mCallback17);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearScrollVertically(this.rvFragmentCard, false);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearScrollVertically(this.rvFragmentDevice, false);
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setClassicsHeader(this.srlFragmentCardDevice, true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // showGuide's value controls the action icon's visibility; a null Boolean is passed
            // through unchanged.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ivFragmentAction, stateShowGuideGetValue);
        }
        // Example: setCadapter sets 0x20. 0x20 & 0xa0 is nonzero while 0x20 & 0x90 is zero, so
        // only rvFragmentCard receives a new adapter.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentCard, cadapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentDevice, dadapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshListener(this.srlFragmentCardDevice, refreshListener);
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setTabSelectedEvent(this.tabFragmentCard, onTabSelected);
        }
        // Within one pass, this runs after the refresh listener has been set on the same layout.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshState(this.srlFragmentCardDevice, stateRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Tab titles come from tabList's current value, which may be null before the LiveData
            // is first set.
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setTabTitles(this.tabFragmentCard, stateTabListGetValue);
        }
    }

    /**
     * Each listener reports the id it was built with: 1 (on homeAppAddDevice) runs addDevice, 2
     * (on ivCardManage) runs routeCardManage, and 3 (on ivFragmentAction) runs scrollToDevice.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        if (callbackId == 3) {
            // localize variables for thread safety
            // config
            com.tormenix.health.ui.home.fragment.CardDeviceFragment.CardDeviceConfig config = mConfig;
            // config != null
            boolean configJavaLangObjectNull = false;



            // mConfig is read once into a local, so the null check and the call act on the same
            // object even if setConfig runs meanwhile.
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {



                // A click that arrives before config is set does nothing.
                config.scrollToDevice();
            }
        }
        else if (callbackId == 2) {
            // localize variables for thread safety
            // config
            com.tormenix.health.ui.home.fragment.CardDeviceFragment.CardDeviceConfig config = mConfig;
            // config != null
            boolean configJavaLangObjectNull = false;



            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {



                config.routeCardManage();
            }
        }
        else if (callbackId == 1) {
            // localize variables for thread safety
            // config
            com.tormenix.health.ui.home.fragment.CardDeviceFragment.CardDeviceConfig config = mConfig;
            // config != null
            boolean configJavaLangObjectNull = false;



            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {



                config.addDevice();
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
