/*
 * A callback that receives a BleDevice and a BluetoothGattCharacteristic each time treadmill data
 * is pushed.
 */
package com.tormenix.module_ble.observer;

import android.bluetooth.BluetoothGattCharacteristic;

import com.tormenix.module_ble.core.ble.model.BleDevice;

public interface TreadmillDataObserver {
    void onTreadmillData(BleDevice bleDevice, BluetoothGattCharacteristic characteristic);
}
