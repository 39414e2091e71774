// Stands in for the Torvovik SDK's device-clock callback.
package com.torvovik.ble.callback;

import com.torvovik.blecore.exception.BleException;

public interface RtcTimeCallback {
    void onRtcTime(long timeInMillis);

    void onFailure(BleException exception);
}
