// Stand-in for the IoT SDK's ITuyaSmartCameraActivatorListener (com.tuya.smart.sdk.api): the events of a QR-code camera pairing.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaSmartCameraActivatorListener {
    void onQRCodeSuccess(String qrcodeUrl);

    void onError(String errorCode, String errorMsg);

    void onActiveSuccess(DeviceBean devResp);
}
