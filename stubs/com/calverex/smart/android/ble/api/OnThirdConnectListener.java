// Stand-in for the IoT SDK's OnThirdConnectListener (com.calverex.smart.android.ble.api): the events of a third-party BLE flow.
package com.calverex.smart.android.ble.api;

import com.calverex.smart.android.ble.bean.ThirdConnectErrorBean;
import com.calverex.smart.sdk.bean.DeviceBean;

public interface OnThirdConnectListener {
    void onConnectedSuccess(String uuid, DeviceBean deviceBean);

    void onConnectError(ThirdConnectErrorBean errorBean);

    void onDisconnect(String devId, String uuid, String devName);
}
