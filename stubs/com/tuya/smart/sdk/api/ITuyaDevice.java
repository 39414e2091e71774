// Stand-in for the IoT SDK's ITuyaDevice (com.tuya.smart.sdk.api): one device's controls.
package com.tuya.smart.sdk.api;

import java.io.File;

import com.tuya.smart.sdk.enums.TuyaDevicePublishModeEnum;

/**
 * Declares only a few of the SDK interface's device controls.
 */
public interface ITuyaDevice {
    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    void publishDps(String dps, TuyaDevicePublishModeEnum mode, IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    void updateIcon(File file, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void resetFactory(IResultCallback callback);

    void requestWifiSignal(WifiSignalListener listener);
}
