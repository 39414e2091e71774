/*
 * Callbacks an observer implements to receive Bluetooth scan, enable and connection events.
 */
package com.tormenix.module_running_machine.blue.observer;

import com.tormenix.module_ble.entiy.TormenixBleDevice;

public interface Observer {
    void onScanChange(TormenixBleDevice device);
    void onEnableChange(boolean enable);
    void onConnectedChange(TormenixBleDevice device);
}
