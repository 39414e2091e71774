// Stand-in for the IoT SDK's IBleActivatorListener (com.tuya.smart.sdk.api): the result of a BLE activation.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface IBleActivatorListener {
    void onSuccess(DeviceBean deviceBean);

    void onFailure(int code, String msg, Object handle);
}
