// Stand-in for the IoT SDK's TyBleScanResponse (com.tuya.smart.android.ble.api): the devices a BLE scan finds.
package com.tuya.smart.android.ble.api;

public interface TyBleScanResponse {
    void onResult(ScanDeviceBean bean);
}
