// Stand-in for the IoT SDK's ScanType (com.tuya.smart.android.ble.api): the kinds of BLE devices a scan looks for.
package com.tuya.smart.android.ble.api;

public enum ScanType {
    SINGLE
}
