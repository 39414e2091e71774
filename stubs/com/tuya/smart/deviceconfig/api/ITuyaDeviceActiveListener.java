// Stand-in for the IoT SDK's ITuyaDeviceActiveListener (com.tuya.smart.deviceconfig.api): the events of the device-pairing UI bundle.
package com.tuya.smart.deviceconfig.api;

import java.util.List;

public interface ITuyaDeviceActiveListener {
    void onDevicesAdd(List<String> deviceIds);

    void onRoomDataUpdate();

    void onExitConfigBiz();

    void onOpenDevicePanel(String devId);
}
