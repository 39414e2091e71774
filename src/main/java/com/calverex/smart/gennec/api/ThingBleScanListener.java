package com.calverex.smart.gennec.api;

import com.calverex.smart.android.ble.api.ScanDeviceBean;

/**
 * Receives the devices found by KaOpenBleManager.startScan(listener) and the end of the scan.
 */
public interface ThingBleScanListener {
    void onResult(ScanDeviceBean bean);

    void onScanStop(String msg);
}
