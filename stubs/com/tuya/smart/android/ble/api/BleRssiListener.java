// Stand-in for the IoT SDK's BleRssiListener (com.tuya.smart.android.ble.api): the answer to an RSSI request.
package com.tuya.smart.android.ble.api;

public interface BleRssiListener {
    void onResult(boolean success, int rssi);
}
