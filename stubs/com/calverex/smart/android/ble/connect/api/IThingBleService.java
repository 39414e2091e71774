// Stand-in for the IoT SDK's IThingBleService (com.calverex.smart.android.ble.connect.api): the GATT service of the SDK.
package com.calverex.smart.android.ble.connect.api;

import com.calverex.smart.android.ble.connect.ConnectBuilder;
import com.calverex.smart.android.ble.connect.request.XRequest;

public interface IThingBleService {
    void connectBleDevice(ConnectBuilder builder, ConnectResponse response);

    void disconnectBleDevice(String address);

    /** 2 when connected. */
    int getConnectStatus(String address);

    void addRequest(XRequest request);
}
