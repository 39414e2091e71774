// Stand-in for the IoT SDK's IThingDevice (com.calverex.smart.sdk.api): one device's controls.
package com.calverex.smart.sdk.api;

import java.io.File;

import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

public interface IThingDevice {
    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    void updateIcon(File file, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void resetFactory(IResultCallback callback);

    void requestWifiSignal(WifiSignalListener listener);
}
