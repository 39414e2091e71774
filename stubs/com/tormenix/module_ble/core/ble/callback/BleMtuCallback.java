// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/** Result of an MTU request. */
public abstract class BleMtuCallback<T> {
    public void onMtuChanged(T device, int mtu, int status) {}
}
