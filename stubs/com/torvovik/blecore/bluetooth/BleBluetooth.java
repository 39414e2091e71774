// Stands in for the Torvovik BLE core's per-device connection: holds the characteristic
// callbacks registered through BleManager.
package com.torvovik.blecore.bluetooth;

import com.torvovik.blecore.data.BleDevice;

import java.util.HashMap;
import java.util.Map;

public class BleBluetooth {
    private final BleDevice bleDevice;
    final Map<String, Object> characterCallbacks = new HashMap<>();

    public BleBluetooth(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public void putCharacterCallback(String key, Object callback) {
        characterCallbacks.put(key, callback);
    }

    public void clearCharacterCallback() {
        characterCallbacks.clear();
    }
}
