package com.calverex.smart.gennec.api;

import com.calverex.smart.sdk.bean.DeviceBean;

/**
 * Result of KaOpenBleManager.startConfig: the activated device, or the activator's code, message
 * and extra data.
 */
public interface ThingBleConfigListener {
    void onSuccess(DeviceBean deviceBean);

    void onFail(String code, String msg, Object extra);
}
