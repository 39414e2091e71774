/*
 * Contract for a subject that keeps Bluetooth observers and broadcasts adapter on/off, scan result
 * and connection changes to them.
 */
package com.tormenix.module_running_machine.blue.observer;

import com.tormenix.module_ble.entiy.TormenixBleDevice;

public interface Observable {
    void addObserver(Observer observer);
    void deleteObserver(Observer observer);
    void notifyObserverBleEnableChanged(boolean enable);
    void notifyObserverDeviceScanChanged(TormenixBleDevice device);
    void notifyObserverDeviceConnectionChanged(TormenixBleDevice device);
}
