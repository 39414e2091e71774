// Stand-in for the IoT SDK's IMultiModeActivator (com.tuya.smart.sdk.api): a BLE + Wi-Fi pairing.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

public interface IMultiModeActivator {
    void startActivator(MultiModeActivatorBean bean, IMultiModeActivatorListener listener);

    void stopActivator(String uuid);
}
