// Stand-in for the IoT SDK's ITuyaBleConfigListener (com.tuya.smart.android.ble.api): the result of a BLE pairing.
package com.tuya.smart.android.ble.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaBleConfigListener {
    void onSuccess(DeviceBean deviceBean);

    void onFail(String code, String msg, Object handle);
}
