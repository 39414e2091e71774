// Stand-in for the IoT SDK's TuyaBleConfigListener (com.tuya.smart.gennec.api): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.api;

import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Result of KaOpenBleManager.startConfig: the activated device, or the activator's code, message
 * and extra data.
 */
public interface TuyaBleConfigListener {
    void onSuccess(DeviceBean deviceBean);

    void onFail(String code, String msg, Object extra);
}
