// Stand-in for the IoT SDK's OnBleConnectStatusChangeListener (com.tuya.smart.android.ble.connect.api): link status changes ("CONNECT_SUCCESS", "DISCONNECT", "CONNECT_BREAK").
package com.tuya.smart.android.ble.connect.api;

public interface OnBleConnectStatusChangeListener {
    void onStatusChanged(String mac, String status);
}
