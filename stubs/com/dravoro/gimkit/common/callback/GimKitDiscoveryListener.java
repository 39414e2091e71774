// Stands in for the GimKit SDK's discovery callback: the devices found so far and a
// GimKitDiscoveryStatus code.
package com.dravoro.gimkit.common.callback;

import com.dravoro.gimkit.common.model.GimKitDevice;

import java.util.List;

public interface GimKitDiscoveryListener {
    void onDevicesFound(List<GimKitDevice> devices, int status);
}
