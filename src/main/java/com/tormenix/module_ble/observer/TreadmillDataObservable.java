/*
 * Declares how treadmill data observers are added and removed, and how a BleDevice and a
 * BluetoothGattCharacteristic are pushed to them.
 */
package com.tormenix.module_ble.observer;

import android.bluetooth.BluetoothGattCharacteristic;

import com.tormenix.module_ble.core.ble.model.BleDevice;

public interface TreadmillDataObservable {
    /**
     * 添加观察者
     */
    void addTreadmillDataObserver(TreadmillDataObserver treadmillDataObserver);

    /**
     * 删除观察者
     */
    void deleteTreadmillDataObserver(TreadmillDataObserver treadmillDataObserver);

    void notifyTreadmillData(BleDevice bleDevice, BluetoothGattCharacteristic characteristic);
}
