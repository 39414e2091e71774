/*
 * Foot-device version of TuyaDeviceApi, with one shared instance created by getInstance. Added,
 * online, network and info-update callbacks each fetch the DeviceBean for the id from the SDK data
 * cache. If the bean is missing, nothing happens; otherwise a JSON string is sent as
 * "deviceInfoStateChange" through EventManager. An added device is also posted on the default
 * EventBus for its subscribers.
 */
package com.tormenix.health.rn.api.impl;

import com.alibaba.fastjson.JSON;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.module_ble.core.ble.utils.DeviceUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 足部设备api实现
 */
public class TuyaFootDeviceApi extends TuyaDeviceApi {

    private static TuyaFootDeviceApi instance;

    /**
     * Builds the instance lazily on the first call and hands back the same object afterwards.
     */
    public static TuyaFootDeviceApi getInstance() {
        if (instance == null) {
            instance = new TuyaFootDeviceApi();
        }
        return instance;
    }

    @Override
    public void onDeviceAdded(String devId) {
        final DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null) {
            return;
        }
        // The full bean is serialized here, whereas the other callbacks send
        // DeviceUtils.bundleDevice output.
        String str = JSON.toJSONString(deviceBean);
        EventManager.getInstance().sendData("deviceInfoStateChange", str);
        EventBus.getDefault().post(deviceBean);
    }

    @Override
    public void onDeviceStatusChanged(String devId, boolean online) {
        final DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null) {
            return;
        }
        // Updates the cached bean's online flag first, so the JSON sent next reflects the reported
        // state.
        deviceBean.setIsOnline(online);
        String str = JSON.toJSONString(DeviceUtils.bundleDevice(deviceBean));
        EventManager.getInstance().sendData("deviceInfoStateChange", str);
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
        final DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean != null) {
            String str = JSON.toJSONString(DeviceUtils.bundleDevice(deviceBean));
            EventManager.getInstance().sendData("deviceInfoStateChange", str);
        }
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        final DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean != null) {
            String str = JSON.toJSONString(DeviceUtils.bundleDevice(deviceBean));
            EventManager.getInstance().sendData("deviceInfoStateChange", str);
        }
    }
}
