// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/** Result of one descriptor read. */
public abstract class BleReadDescCallback<T> {
    public void onDescReadSuccess(T device, BluetoothGattDescriptor descriptor) {}
    public void onDescReadFailed(T device, int failedCode) {}
}
