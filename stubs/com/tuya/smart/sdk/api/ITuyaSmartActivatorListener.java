// Stand-in for the IoT SDK's ITuyaSmartActivatorListener (com.tuya.smart.sdk.api): the events of a Wi-Fi or gateway pairing.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaSmartActivatorListener {
    void onError(String errorCode, String errorMsg);

    void onActiveSuccess(DeviceBean devResp);

    void onStep(String step, Object data);
}
