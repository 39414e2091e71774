// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/** Connection events of one device. */
public abstract class BleConnectCallback<T> {
    public void onConnectionChanged(T device) {}
    public void onConnectCancel(T device) {}
    public void onConnectFailed(T device, int errorCode) {}
    public void onReady(T device) {}
    public void onServicesDiscovered(T device, BluetoothGatt gatt) {}
}
