// Stand-in for the IoT SDK's TuyaBleScanListener (com.tuya.smart.gennec.api): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.api;

import com.tuya.smart.android.ble.api.ScanDeviceBean;

/**
 * Receives the devices found by KaOpenBleManager.startScan(listener) and the end of the scan.
 */
public interface TuyaBleScanListener {
    void onResult(ScanDeviceBean bean);

    void onScanStop(String msg);
}
