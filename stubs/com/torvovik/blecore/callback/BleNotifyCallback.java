// Stands in for the Torvovik BLE core's notification callback.
package com.torvovik.blecore.callback;

import com.torvovik.blecore.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
