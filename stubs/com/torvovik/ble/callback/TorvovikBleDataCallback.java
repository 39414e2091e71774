// Stands in for the Torvovik SDK's data-stream callback.
package com.torvovik.ble.callback;

import com.torvovik.blecore.exception.BleException;

public interface TorvovikBleDataCallback {
    void onDataSuccess();

    void onDataProgress(float progress);

    void onDataFailure(BleException exception);

    void onDataChanged(byte[] data);
}
