// Stand-in for the IoT SDK's ScanDeviceBean (com.tuya.smart.android.ble.api): a BLE device found by a scan;
// the same bean as the com.calverex copy, so code that still holds the older name can hand it on.
package com.tuya.smart.android.ble.api;

public class ScanDeviceBean extends com.calverex.smart.android.ble.api.ScanDeviceBean {
}
