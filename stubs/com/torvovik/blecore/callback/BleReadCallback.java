// Stands in for the Torvovik BLE core's read callback.
package com.torvovik.blecore.callback;

import com.torvovik.blecore.exception.BleException;

public abstract class BleReadCallback {
    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
