/*
 * Callback for the pairing flow: QR code ready, error code and message, or the activated device.
 */
package com.tormenix.module_connect.listener;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ConnectListener {
    void onQRCodeSuccess(String s);
    void onError(String errorCode, String errorMsg);
    void onActiveSuccess(DeviceBean deviceBean);
}
