// Stand-in for the IoT SDK's OnThirdConnectListener (com.tuya.smart.android.ble.api): the events of a third-party BLE flow.
package com.tuya.smart.android.ble.api;

import com.tuya.smart.android.ble.bean.ThirdConnectErrorBean;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface OnThirdConnectListener {
    void onConnectedSuccess(String uuid, DeviceBean deviceBean);

    void onConnectError(ThirdConnectErrorBean errorBean);

    void onDisconnect(String devId, String uuid, String devName);
}
