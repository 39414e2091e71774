// Stand-in for the IoT SDK's ConnectResponse (com.tuya.smart.android.ble.connect.api): the result of a GATT connect.
package com.tuya.smart.android.ble.connect.api;

public interface ConnectResponse {
    void onConnectError(int code, String msg);

    void onConnectSuccess(String address, int mtu, int status);
}
