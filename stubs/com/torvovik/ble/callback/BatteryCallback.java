// Stands in for the Torvovik SDK's battery-level callback.
package com.torvovik.ble.callback;

import com.torvovik.blecore.exception.BleException;

public interface BatteryCallback {
    void onSuccess(int battery);

    void onError(BleException exception);
}
