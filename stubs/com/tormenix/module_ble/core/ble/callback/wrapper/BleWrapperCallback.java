// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.callback.wrapper;

import android.bluetooth.BluetoothGattCharacteristic;

/** Hears every connection change and notification of every device, besides the per-call callbacks. */
public abstract class BleWrapperCallback<T> {
    public void onConnectionChanged(T device) {}
    public void onChanged(T device, BluetoothGattCharacteristic characteristic) {}
}
