// Stands in for the Torvovik BLE core's write callback.
package com.torvovik.blecore.callback;

import com.torvovik.blecore.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
