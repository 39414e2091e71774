// Stand-in for the IoT SDK's ThingBleScanResponse (com.calverex.smart.android.ble.api): the callbacks of a BLE scan.
package com.calverex.smart.android.ble.api;

public interface ThingBleScanResponse {
    void onScanStart();

    void onScanStop(String msg);

    void onResult(ScanDeviceBean bean);
}
