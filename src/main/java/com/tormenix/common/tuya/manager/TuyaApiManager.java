/*
 * Keeps one process-wide instance that tracks the selected smart-home home and forwards calls to
 * the Tuya SDK. The selected home id is cached in memory and persisted in MMKV under "home_id",
 * with -1 meaning none. changeHome writes both, and getHomeId falls back to storage while the
 * cache is still -1. Observers added through setOnDataChangeObserver are notified in the order
 * they were added by changeDataSuccess, and onDestroy drops them all.
 */
package com.tormenix.common.tuya.manager;

import android.app.Activity;

import com.tormenix.common.tuya.api.IApiManager;
import com.tormenix.common.tuya.listener.OnDataChangeObserver;
import com.tormenix.common.tuya.listener.RequestListener;
import com.tormenix.module.utils.MMKVUtils;
import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaApiManager implements IApiManager<HomeBean> {
    private static final TuyaApiManager instance = new TuyaApiManager();
    /**
     * This is a plain list, so adding the same observer twice makes it receive each notification
     * twice, and removeListener takes out only one occurrence.
     */
    private List<OnDataChangeObserver> onDataChangeObservers = new ArrayList<>();

    public static TuyaApiManager getInstance(){
        return instance;
    }

    public void setOnDataChangeObserver(OnDataChangeObserver observer){
        onDataChangeObservers.add(observer);
    }

    public void onDestroy(){
        onDataChangeObservers.clear();
    }

    public void removeListener(OnDataChangeObserver observer){
        if (observer == null){
            return;
        }
        onDataChangeObservers.remove(observer);
    }

    public void changeDataSuccess(){
        for (OnDataChangeObserver observer : onDataChangeObservers){
            observer.onDataChange();
        }
    }

    private long homeId = -1;

    @Override
    public long getHomeId() {
        // While no home is known, the storage read repeats on every call. Once changeHome stores,
        // say, 42, later calls return 42 without reading storage.
        if (homeId == -1){
            homeId = MMKVUtils.INSTANCE.getLong("home_id", -1);
        }
        return homeId;
    }

    /**
     * Set only by changeHome, so it stays null after a restart even when getHomeId finds a
     * persisted id.
     */
    private HomeBean currentHome;

    public HomeBean getCurrentHome() {
        return currentHome;
    }

    @Override
    public User getUser() {
        return TuyaHomeSdk.getUserInstance().getUser();
    }

    @Override
    public void changeHome(HomeBean home) {
        if (home == null){
            return;
        }
        homeId = home.getHomeId();
        currentHome = home;
        MMKVUtils.INSTANCE.putLong("home_id", homeId);
    }

    @Override
    public void getHomeList(RequestListener requestListener) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> list) {
                requestListener.onSuccess(list);
            }

            @Override
            public void onError(String s, String s1) {
                requestListener.onError(s, s1);
            }
        });
    }

    @Override
    public void getMemberList(RequestListener listener) {

    }

    @Override
    public void startConfigWifi(Activity activity) {
        TuyaDeviceActivatorManager.startDeviceActiveAction(activity, getHomeId());
    }
}
