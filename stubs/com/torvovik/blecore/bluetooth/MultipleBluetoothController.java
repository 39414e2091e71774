// Stands in for the Torvovik BLE core's table of connected devices.
package com.torvovik.blecore.bluetooth;

import com.torvovik.blecore.data.BleDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultipleBluetoothController {
    private final Map<String, BleBluetooth> connected = new LinkedHashMap<>();

    public synchronized BleBluetooth add(BleDevice device) {
        BleBluetooth bluetooth = new BleBluetooth(device);
        connected.put(device.getMac(), bluetooth);
        return bluetooth;
    }

    public synchronized BleBluetooth get(String mac) {
        return connected.get(mac);
    }

    public synchronized BleBluetooth remove(String mac) {
        return connected.remove(mac);
    }

    public synchronized List<BleDevice> getDeviceList() {
        List<BleDevice> list = new ArrayList<>();
        for (BleBluetooth b : connected.values()) list.add(b.getDevice());
        return list;
    }
}
