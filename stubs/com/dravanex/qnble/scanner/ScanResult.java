// Stands in for the scale BLE SDK's scan result (device, advertisement, rssi).
package com.dravanex.qnble.scanner;

import android.bluetooth.BluetoothDevice;

public class ScanResult {
    private final BluetoothDevice device;
    private final ScanRecord scanRecord;
    private final int rssi;

    public ScanResult(BluetoothDevice device, ScanRecord scanRecord, int rssi, Long timestampNanos) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() { return device; }
    public ScanRecord getScanRecord() { return scanRecord; }
    public int getRssi() { return rssi; }

    /** The payload of the first manufacturer-specific AD structure, or null. */
    public byte[] getFirstManufacturerValue() {
        if (scanRecord == null || scanRecord.getManufacturerSpecificData().size() == 0) {
            return null;
        }
        return scanRecord.getManufacturerSpecificData().valueAt(0);
    }
}
