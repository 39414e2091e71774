// Stand-in for the IoT SDK's IBleActivatorListener (com.calverex.smart.sdk.api): the result of a BLE activation.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IBleActivatorListener {
    void onSuccess(DeviceBean deviceBean);

    void onFailure(int code, String msg, Object handle);
}
