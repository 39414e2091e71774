/*
 * Keeps the selected home and a list of data-change observers in one eagerly built singleton, and
 * forwards home, user and device-pairing requests to the Tuya home SDK. The selected home id is
 * cached in a field, persisted under the "home_id" key through MMKVUtil, and set on the family
 * business-bundle service. getHomeList passes the SDK's home list straight to the caller's
 * RequestListener. startConfigWifi opens the SDK's device activation flow for the cached home id
 * and stops discovery scans when that flow exits.
 */
package com.tormenix.health.tuya.manager;

import android.app.Activity;

import com.tormenix.health.tuya.api.IApiManager;
import com.tormenix.health.tuya.listener.OnDataChangeObserver;
import com.tormenix.health.tuya.listener.RequestListener;
import com.tormenix.module.utils.MMKVUtil;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.deviceconfig.api.ITuyaDeviceActiveListener;
import com.tuya.smart.deviceconfig.api.TuyaDeviceActivatorManager;
import com.tuya.smart.deviceconfig.discover.TyDeviceDiscoverManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaApiManager implements IApiManager<HomeBean> {
    /**
     * -1 means "not loaded yet"; the stored value also defaults to -1, so -1 can also mean that no
     * home was ever chosen.
     */
    private long homeId = -1;
    /**
     * Set only by changeHome and not restored from storage, so it stays null after a restart even
     * when getHomeId finds a stored id.
     */
    private HomeBean currentHome;

    private static final TuyaApiManager instance = new TuyaApiManager();


    /**
     * Plain list: an observer added twice is called twice, and observers are called in the order
     * they were added.
     */
    private List<OnDataChangeObserver> onDataChangeObservers = new ArrayList<>();

    public static TuyaApiManager getInstance() {
        return instance;
    }

    /**
     * Adds to the list and does not replace earlier observers.
     */
    public void setOnDataChangeObserver(OnDataChangeObserver onDataChangeObserver) {
        onDataChangeObservers.add(onDataChangeObserver);
    }

    /**
     * Drops every observer but keeps homeId and currentHome.
     */
    public void onDestroy() {
        onDataChangeObservers.clear();
    }

    /**
     * Null is ignored; remove drops only the first matching entry.
     */
    public void removeListener(OnDataChangeObserver onDataChangeObserver) {
        if (onDataChangeObserver == null) return;
        onDataChangeObservers.remove(onDataChangeObserver);
    }

    /**
     * Calls observers synchronously on the caller's thread. The list is iterated directly, so an
     * observer must not add or remove observers from inside onDataChange.
     */
    public void changeDataSuccess() {
        for (OnDataChangeObserver onDataChangeObserver : onDataChangeObservers) {
            onDataChangeObserver.onDataChange();
        }
    }

    @Override
    public long getHomeId() {
        // Storage is read only while the field is still -1. If nothing is stored, -1 is returned
        // and the next call reads storage again.
        if(homeId == -1){
            homeId = MMKVUtil.getInstance().get("home_id", -1L);
        }
        return homeId;
    }

    public HomeBean getCurrentHome() {
        return currentHome;
    }

    @Override
    public User getUser() {
        return TuyaHomeSdk.getUserInstance().getUser();
    }

    @Override
    public void changeHome(HomeBean homeBean) {
        // A null bean leaves the previous selection untouched.
        if (homeBean == null) return;
        this.homeId = homeBean.getHomeId();
        this.currentHome = homeBean;
        // Persisting the id lets getHomeId in a later process return it before changeHome runs
        // again.
        MMKVUtil.getInstance().put("home_id", this.homeId);
        // Looks up the family service by its interface name and casts it. The new id is then set
        // there as well as in this class.
        AbsBizBundleFamilyService service = (AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        service.setCurrentHomeId(homeId);
    }

    @Override
    public void getHomeList(RequestListener requestListener) {
        // The listener is raw, so the SDK's List<HomeBean> is passed on unchecked. Errors pass
        // through with the SDK's code and message.
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                requestListener.onSuccess(homeBeans);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                requestListener.onError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getMemberList(RequestListener requestListener) {

    }

    @Override
    public void startConfigWifi(Activity activity) {
        // The home id comes from getHomeId, so -1 is passed when no home was ever chosen or
        // stored.
        TuyaDeviceActivatorManager.startDeviceActiveAction(activity, getHomeId(), new ITuyaDeviceActiveListener() {
            @Override
            public void onExitConfigBiz() {
                // When the user leaves the pairing flow, this dismisses the discovery response
                // view and stops the activator's scan. It also stops the normal, lightning and
                // Bluetooth scans of TyDeviceDiscoverManager.
                TuyaDeviceActivatorManager.getDiscoverManager().popResponseView(activity);
                TuyaDeviceActivatorManager.getDiscoverManager().stopScan();
                TyDeviceDiscoverManager.getInstance().stopScan();
                TyDeviceDiscoverManager.getInstance().stopLightningScan();
                TyDeviceDiscoverManager.getInstance().stopBlueScan();
            }

            @Override
            public void onOpenDevicePanel(String s) {

            }

            @Override
            public void onDevicesAdd(List<String> list) {

            }

            @Override
            public void onRoomDataUpdate() {

            }
        });

    }
}
