// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/** Scan events; onLeScan gets each device found. */
public abstract class BleScanCallback<T> {
    public void onLeScan(BluetoothDevice bluetoothDevice, T device, int rssi, byte[] scanRecord) {}
    public void onStart() {}
    public void onStop() {}
    public void onScanFailed(int errorCode) {}
}
