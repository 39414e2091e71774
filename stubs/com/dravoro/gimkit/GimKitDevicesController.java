// Stands in for the GimKit SDK's buffer of device info per device.
package com.dravoro.gimkit;

import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.gimkit.common.model.GimKitDeviceInfo;

import java.util.HashMap;
import java.util.Map;

public class GimKitDevicesController {
    private final Map<String, DeviceInfoHolder> holders = new HashMap<>();

    public DeviceInfoHolder getDeviceInfoHolder(GimKitDevice device) {
        DeviceInfoHolder holder = holders.get(device.getUniqueKey());
        if (holder == null) holders.put(device.getUniqueKey(), holder = new DeviceInfoHolder());
        return holder;
    }

    public static class DeviceInfoHolder {
        private GimKitDeviceInfo info;

        public GimKitDeviceInfo getDeviceInfo(GimKitDevice device) {
            if (info == null) info = new GimKitDeviceInfo(device.getName(), device.getMAC());
            return info;
        }
    }
}
