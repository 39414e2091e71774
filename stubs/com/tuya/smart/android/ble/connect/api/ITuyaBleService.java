// Stand-in for the IoT SDK's ITuyaBleService (com.tuya.smart.android.ble.connect.api): the GATT service of the SDK.
package com.tuya.smart.android.ble.connect.api;

import com.tuya.smart.android.ble.connect.ConnectBuilder;
import com.tuya.smart.android.ble.connect.request.XRequest;

public interface ITuyaBleService {
    void connectBleDevice(ConnectBuilder builder, ConnectResponse response);

    void disconnectBleDevice(String address);

    /** 2 when connected. */
    int getConnectStatus(String address);

    void addRequest(XRequest request);
}
