// Stand-in for the IoT SDK's IMultiModeActivatorListener (com.tuya.smart.sdk.api): the result of a BLE + Wi-Fi pairing.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface IMultiModeActivatorListener {
    void onSuccess(DeviceBean deviceBean);

    void onFailure(int code, String msg, Object handle);
}
