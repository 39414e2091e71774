// Stand-in for the IoT SDK's TuyaBleScanResponse (com.tuya.smart.android.ble.api): the callbacks of a BLE scan.
package com.tuya.smart.android.ble.api;

public interface TuyaBleScanResponse extends TyBleScanResponse {
    void onScanStart();

    void onScanStop(String msg);
}
