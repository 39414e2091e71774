// Stands in for the Torvovik SDK's write callback.
package com.torvovik.ble.callback;

import com.torvovik.blecore.exception.BleException;

public interface TorvovikBleWriteCallback {
    void onWriteSuccess(int current, int total, byte[] justWrite);

    void onWriteFailure(BleException exception);
}
