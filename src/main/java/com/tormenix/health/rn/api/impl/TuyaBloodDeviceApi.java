/*
 * Blood-pressure version of TuyaDeviceApi, kept as one shared instance. Data-point updates for the
 * current device become a WritableMap sent as "deviceDataStateChange", and history records get a
 * measurement time added. Online changes and device additions send the device as JSON under
 * "deviceInfoStateChange" and then pass the bean to register. Every handler first looks up the
 * DeviceBean in the SDK cache and returns if it is missing.
 */
package com.tormenix.health.rn.api.impl;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.WritableMap;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.module_ble.DeviceConstant;
import com.tormenix.module_ble.core.ble.utils.DeviceUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 血压计api实现
 */
public class TuyaBloodDeviceApi extends TuyaDeviceApi {

    private static TuyaBloodDeviceApi bloodDeviceApi;

    public static TuyaBloodDeviceApi getInstance() {
        if (bloodDeviceApi == null) {
            bloodDeviceApi = new TuyaBloodDeviceApi();
        }
        return bloodDeviceApi;
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        // Only updates for currentDeviceBean are forwarded; none while no device is current.
        if (currentDeviceBean == null || !devId.equals(currentDeviceBean.getDevId())) {
            return;
        }
        final DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null) {
            return;
        }
        try {
            // A dpStr that is not valid JSON throws JSONException, which is caught below, so no
            // event is sent for that update.
            JSONObject obj = new JSONObject(dpStr);
            Iterator<String> it = obj.keys();
            WritableMap data = dataWritableMap(it, obj, deviceBean);

            // 处理血压计测量历史数据
            Map<String, Long> dpTimeMap = deviceBean.getDpsTime();
            // A time is attached only when the SDK holds per-dp timestamps and the product id is
            // in the blood pressure list.
            if (null != dpTimeMap && !dpTimeMap.isEmpty() && DeviceConstant.getBloodPressurePIDS().contains(deviceBean.productId)) {
                // 测量的历史数据
                String dataLength = dpStr.split(",").length == 7 ? "7" : "";
                if (dataLength.equals("7")) {
                       Long time =  dpTimeMap.get("115");
                       if (time != null) {
                           // Sent as a decimal string; if key "115" has no timestamp, no time
                           // field is added.
                           data.putString("time", String.valueOf(time));
                       }
                }
            }

            EventManager.getInstance().sendData("deviceDataStateChange", data);
        } catch (JSONException e) {
        }
    }

    @Override
    public void onDeviceStatusChanged(String devId, boolean online) {
        final DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null){ return;}

        deviceBean.setIsOnline(online);
        String str = JSON.toJSONString(DeviceUtils.bundleDevice(deviceBean));
        EventManager.getInstance().sendData("deviceInfoStateChange", str);

        // Runs after the info event has been sent, on every status change that finds its bean.
        register(deviceBean);
    }

    @Override
    public void onDeviceAdded(String devId) {
        final DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null){ return;}
        String str = JSON.toJSONString(deviceBean);
        EventManager.getInstance().sendData("deviceInfoStateChange", str);
        EventBus.getDefault().post(deviceBean);

        // As in onDeviceStatusChanged, register follows the event and the EventBus post.
        register(deviceBean);
    }
}
