/*
 * Connects a home screen layout of twenty mapped views to four bindable variables (two adapters, a
 * HomeConfig and a HomeViewModel) and to six LiveData streams of that view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes only the affected values into the
 * views through static binding adapters. Each stream is registered again in slots 0 to 5 whenever
 * it is read, so a new HomeViewModel changes which streams are observed. Clicks on the two
 * add-device views come back through _internalCallbackOnClick to whichever HomeConfig is set at
 * that moment.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter;
import com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter;
import com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter;
import com.tormenix.common.ui.customize.LottieRefreshHeader;
import com.tormenix.common.ui.customize.SelectorTabLayout;
import com.tormenix.common.view.StartStrEndImgTitleView;
import com.tormenix.database.api.bean.CardType;
import com.tormenix.database.daoEntity.User;
import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;
import com.tormenix.health.ui.adapters.ConnectedDeviceCategoryAdapter;
import com.tormenix.health.ui.adapters.DeviceCategory;
import com.tormenix.health.ui.adapters.UserCardPageAdapter;
import com.tormenix.health.ui.fragments.home.HomeFragment;
import com.tormenix.health.ui.fragments.home.HomeViewModel;
import com.tormenix.health.ui.views.StaticGoalCaloriesCardView;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.binding_adapter.ViewPagerBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements OnClickListener.Listener so that the two click callbacks made in the constructor can
 * call back into this binding with a source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots 13 to 19 of the bindings array, so those views are found by their
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; it is held here and not exposed on the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * View from slot 8; its visibility flag comes from the device count.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Carries source id 1 and is attached to homeAppAddDevice during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Carries source id 2 and is attached to ivAddDevice during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // Bits 0-5: observed LiveData fields, 6-9: variables, 10: full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only slots 13 to 19 are found by id here; the constructor also reads slots 0 to 12 from
        // the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_hello, 13);
        sViewsWithIds.put(R.id.cdl_fragment_content, 14);
        sViewsWithIds.put(R.id.abl_fragment, 15);
        sViewsWithIds.put(R.id.tv_fragment_connect_device, 16);
        sViewsWithIds.put(R.id.cl_device_container, 17);
        sViewsWithIds.put(R.id.static_goal_card, 18);
        sViewsWithIds.put(R.id.cl_dashboard_container, 19);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an array of 20 slots, so the size must cover the
        // highest slot used, which is 19.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 6 is the number of LiveData slots, which matches the ids 0 to 5 that onFieldChange
        // handles. Each cast expects that slot to hold that view type; a mismatch throws
        // ClassCastException.
        super(dataBindingComponent, view, 6, (AppBarLayout) bindings[15], (CoordinatorLayout) bindings[14], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4], (RecyclerView) bindings[7], (View) bindings[1], (SmartRefreshLayout) bindings[6], (StaticGoalCaloriesCardView) bindings[18], (SelectorTabLayout) bindings[11], (StartStrEndImgTitleView) bindings[10], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[5], (ViewPager2) bindings[12]);
        // The mapped views have their tags cleared now that fields hold them.
        this.clFragmentContent.setTag((Object) null);
        this.homeAppAddDevice.setTag((Object) null);
        this.ivAddDevice.setTag((Object) null);
        this.ivFragmentUserHeader.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.rvFragmentDevice.setTag((Object) null);
        this.scaleHomeNavView.setTag((Object) null);
        this.srlFragmentCardDevice.setTag((Object) null);
        // tabFragmentCard and vpFragment keep a fixed string tag instead of being cleared like the
        // other views.
        this.tabFragmentCard.setTag("bindTab");
        this.titleDashboard.setTag((Object) null);
        this.tvFragmentUserName.setTag((Object) null);
        this.vpFragment.setTag("bindVp");
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(view);
        this.mCallback24 = new OnClickListener(this, 1);
        this.mCallback25 = new OnClickListener(this, 2);
        // Marks everything dirty so that the first pass sets every view, including the click
        // listeners made just above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 10 on its own is enough, because every mask tested
            // in executeBindings includes 1024, so all blocks run.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including LiveData bits that have not been bound yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each handled id is the same one its setter passes to notifyPropertyChanged. Unknown ids
        // return false, and a value of the wrong type throws ClassCastException at the cast.
        if (75 == variableId) {
            setPadapter((UserCardPageAdapter) variable);
        } else if (15 == variableId) {
            setConfig((HomeFragment.HomeConfig) variable);
        } else if (92 == variableId) {
            setState((HomeViewModel) variable);
        } else if (19 != variableId) {
            return false;
        } else {
            setDadapter((ConnectedDeviceCategoryAdapter) variable);
        }
        return true;
    }

    public void setPadapter(@Nullable UserCardPageAdapter userCardPageAdapter) {
        // Every setter follows the same steps: store the value, set its bit, notify, then request
        // a rebind. The views change only on the next executeBindings, where bit 64 reattaches the
        // page adapter to vpFragment.
        this.mPadapter = userCardPageAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setConfig(@Nullable HomeFragment.HomeConfig homeConfig) {
        // Bit 128 makes executeBindings read all six HomeConfig members again and reapply them to
        // the views.
        this.mConfig = homeConfig;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setState(@Nullable HomeViewModel homeViewModel) {
        // Bit 256 is part of every LiveData mask, so a new view model causes all six streams to be
        // read and registered again.
        this.mState = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    public void setDadapter(@Nullable ConnectedDeviceCategoryAdapter connectedDeviceCategoryAdapter) {
        // Bit 512 reattaches the device adapter to rvFragmentDevice.
        this.mDadapter = connectedDeviceCategoryAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used. Returning true tells the
        // base class to rebind; an unknown slot returns false.
        if (localFieldId == 0) {
            return onChangeStateRefreshState((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeStateUserInfo((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeStateDeviceList((LiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeStateCurrentCategory((LiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeStateTabList((LiveData) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeStateViewAlpha((LiveData) object, fieldId);
    }

    private boolean onChangeStateRefreshState(LiveData<Boolean> liveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and any other id is ignored. Only bit
        // 0 is set, so only the refresh state block runs again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStateUserInfo(LiveData<User> liveData, int fieldId) {
        // Sets bit 1 so that only the avatar and name views update.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStateDeviceList(LiveData<List<DeviceCategory>> liveData, int fieldId) {
        // Sets bit 2 so that the device count flags are computed again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStateCurrentCategory(LiveData<Integer> liveData, int fieldId) {
        // Sets bit 3 so that the tab and pager positions are applied again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStateTabList(LiveData<List<CardType>> liveData, int fieldId) {
        // Sets bit 4 so that the tab titles and the offscreen limit are applied again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeStateViewAlpha(LiveData<Float> liveData, int fieldId) {
        // Sets bit 5 so that only the nav view alpha is applied again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The four variables are read once into locals, so one pass works with one set of values
        // even if a setter runs meanwhile.
        UserCardPageAdapter userCardPageAdapter = this.mPadapter;
        HomeFragment.HomeConfig homeConfig = this.mConfig;
        HomeViewModel homeViewModel = this.mState;
        ConnectedDeviceCategoryAdapter connectedDeviceCategoryAdapter = this.mDadapter;
        LottieRefreshHeader lottieRefreshHeader;
        Function0<Unit> cardManage;
        OnRefreshListener refreshListener;
        OnMultiListener multiListener;
        SelectorTabLayout.OnTabSelected onTabSelected;
        Function1<Integer, Unit> selectedVpEvent;
        // 1152 is 1024 | 128. When config is null, all six listeners stay null, and the 1152 block
        // below passes those nulls to the views.
        if ((dirtyFlags & 1152) != 0 && homeConfig != null) {
            lottieRefreshHeader = homeConfig.getLottieRefreshHeader();
            selectedVpEvent = homeConfig.getSelectedVpEvent();
            cardManage = homeConfig.getCardManage();
            refreshListener = homeConfig.getRefreshListener();
            onTabSelected = homeConfig.getOnTabSelected();
            multiListener = homeConfig.getMultiListener();
        } else {
            multiListener = null;
            onTabSelected = null;
            lottieRefreshHeader = null;
            selectedVpEvent = null;
            cardManage = null;
            refreshListener = null;
        }
        // These are the values used when state or a LiveData value is missing: alpha 0, null
        // strings, gender 0, zero devices and zero tabs.
        float viewAlphaValue = 0.0f;
        Boolean refreshStateValue = null;
        String avatar = null;
        String accountName = null;
        int gender = 0;
        boolean noDevices = false;
        boolean atMostTwoDevices = false;
        Integer currentCategoryValue = null;
        List<CardType> tabListValue = null;
        int tabCount = 0;
        // 1343 is 1024 | 256 | 63, so all LiveData reads are skipped unless there is a full
        // rebind, a new state, or a change in some stream.
        if ((dirtyFlags & 1343) != 0) {
            if ((dirtyFlags & 1281) != 0) {
                LiveData<Boolean> refreshState = homeViewModel != null ? homeViewModel.getRefreshState() : null;
                // Registration happens before the read so that the current stream is the one
                // observed. A null LiveData leaves slot 0 with nothing to observe.
                updateLiveDataRegistration(0, refreshState);
                refreshStateValue = refreshState != null ? refreshState.getValue() : null;
            }
            if ((dirtyFlags & 1282) != 0) {
                LiveData<User> userInfo = homeViewModel != null ? homeViewModel.getUserInfo() : null;
                updateLiveDataRegistration(1, userInfo);
                User user = userInfo != null ? userInfo.getValue() : null;
                // When the user is null, accountName and avatar stay null and gender stays 0, and
                // those values reach setHeaderUrl and setText.
                if (user != null) {
                    accountName = user.accountName;
                    gender = user.gender;
                    avatar = user.avatar;
                }
            }
            if ((dirtyFlags & 1284) != 0) {
                LiveData<List<DeviceCategory>> deviceList = homeViewModel != null ? homeViewModel.getDeviceList() : null;
                updateLiveDataRegistration(2, deviceList);
                List<DeviceCategory> devices = deviceList != null ? deviceList.getValue() : null;
                // A null list counts as zero devices. With 0 devices both flags are true; with 2
                // devices noDevices is false and atMostTwoDevices is true; with 3 devices both are
                // false.
                int deviceCount = devices != null ? devices.size() : 0;
                noDevices = deviceCount == 0;
                atMostTwoDevices = deviceCount <= 2;
            }
            if ((dirtyFlags & 1288) != 0) {
                LiveData<Integer> currentCategory = homeViewModel != null ? homeViewModel.getCurrentCategory() : null;
                updateLiveDataRegistration(3, currentCategory);
                currentCategoryValue = currentCategory != null ? currentCategory.getValue() : null;
            }
            if ((dirtyFlags & 1296) != 0) {
                LiveData<List<CardType>> tabList = homeViewModel != null ? homeViewModel.getTabList() : null;
                updateLiveDataRegistration(4, tabList);
                tabListValue = tabList != null ? tabList.getValue() : null;
                tabCount = tabListValue != null ? tabListValue.size() : 0;
            }
            if ((dirtyFlags & 1312) != 0) {
                LiveData<Float> viewAlpha = homeViewModel != null ? homeViewModel.getViewAlpha() : null;
                updateLiveDataRegistration(5, viewAlpha);
                // safeUnbox turns a null Float into 0.0f.
                viewAlphaValue = ViewDataBinding.safeUnbox(viewAlpha != null ? viewAlpha.getValue() : null);
            }
        }
        // Runs on bit 10 only, so the status bar padding and the click listeners are set once per
        // full rebind and not on data changes.
        if ((dirtyFlags & 1024) != 0) {
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.clFragmentContent, true);
            CommonViewBindingAdapter.setSingleClick(this.homeAppAddDevice, this.mCallback24);
            CommonViewBindingAdapter.setSingleClick(this.ivAddDevice, this.mCallback25);
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.scaleHomeNavView, true);
        }
        if ((dirtyFlags & 1284) != 0) {
            // Passes the two device count flags to setViewGone for ivAddDevice and mboundView8.
            CommonViewBindingAdapter.setViewGone(this.ivAddDevice, noDevices);
            CommonViewBindingAdapter.setViewGone(this.mboundView8, atMostTwoDevices);
        }
        if ((dirtyFlags & 1282) != 0) {
            ImageViewBindingAdapter.setHeaderUrl(this.ivFragmentUserHeader, avatar, gender);
            TextViewBindingAdapter.setText(this.tvFragmentUserName, accountName);
        }
        // 1536 is 1024 | 512, so this runs on a new device adapter or a full rebind; a null
        // adapter is passed through as well.
        if ((dirtyFlags & 1536) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentDevice, connectedDeviceCategoryAdapter);
        }
        if ((dirtyFlags & 1312) != 0) {
            CommonViewBindingAdapter.setViewAlpha(this.scaleHomeNavView, viewAlphaValue);
        }
        // All six config values are applied together, so any config change reapplies every one of
        // them, nulls included.
        if ((dirtyFlags & 1152) != 0) {
            RefreshLayoutBindingAdapter.setRefreshHeader(this.srlFragmentCardDevice, lottieRefreshHeader);
            RefreshLayoutBindingAdapter.setRefreshListener(this.srlFragmentCardDevice, refreshListener);
            RefreshLayoutBindingAdapter.setOnMultiListener(this.srlFragmentCardDevice, multiListener);
            TabLayoutBindingAdapter.setSelectorTabSelectedEvent(this.tabFragmentCard, onTabSelected);
            CustomizeViewBindingAdapter.setEndImgAction(this.titleDashboard, cardManage);
            ViewPagerBindingAdapter.setCurrentChangeListener(this.vpFragment, selectedVpEvent);
        }
        if ((dirtyFlags & 1281) != 0) {
            RefreshLayoutBindingAdapter.setRefreshState(this.srlFragmentCardDevice, refreshStateValue);
        }
        // The same index goes to the tab layout and the pager so that the two stay in step; the
        // index may be null.
        if ((dirtyFlags & 1288) != 0) {
            TabLayoutBindingAdapter.setSelectorCurrentTab(this.tabFragmentCard, currentCategoryValue);
            ViewPagerBindingAdapter.setCurrentItem(this.vpFragment, currentCategoryValue);
        }
        if ((dirtyFlags & 1296) != 0) {
            // The tab count doubles as the offscreen page limit: 4 tabs give 4, and an empty or
            // null list gives 0.
            TabLayoutBindingAdapter.setSelectorTabTitles(this.tabFragmentCard, tabListValue);
            ViewPagerBindingAdapter.setOffscreenPageLimit(this.vpFragment, tabCount);
        }
        // 1088 is 1024 | 64. The page adapter reaches vpFragment through the same setQuickAdapter
        // helper that the device list uses.
        if ((dirtyFlags & 1088) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.vpFragment, userCardPageAdapter);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, @Nullable View view) {
        // sourceId 1 comes from homeAppAddDevice and 2 from ivAddDevice. Both call addDevice on
        // the config set at click time, and nothing happens when no config is set.
        if (sourceId == 1) {
            HomeFragment.HomeConfig homeConfig = this.mConfig;
            if (homeConfig != null) {
                homeConfig.addDevice();
            }
        } else if (sourceId == 2) {
            HomeFragment.HomeConfig homeConfig = this.mConfig;
            if (homeConfig != null) {
                homeConfig.addDevice();
            }
        }
    }
}
