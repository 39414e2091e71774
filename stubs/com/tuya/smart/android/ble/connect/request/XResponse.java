// Stand-in for the IoT SDK's XResponse (com.tuya.smart.android.ble.connect.request): the result of a write request.
package com.tuya.smart.android.ble.connect.request;

public interface XResponse {
    void onError(Exception e);

    void onCommandSuccess();
}
