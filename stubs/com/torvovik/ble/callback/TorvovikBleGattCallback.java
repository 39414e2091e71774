// Stands in for the Torvovik SDK's connection callback (events carry the wrapped device).
package com.torvovik.ble.callback;

import android.bluetooth.BluetoothGatt;

import com.torvovik.blecore.exception.BleException;
import com.torvovik.device.TorvovikDevice;

public abstract class TorvovikBleGattCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(TorvovikDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(TorvovikDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, TorvovikDevice bleDevice, BluetoothGatt gatt, int status);
}
