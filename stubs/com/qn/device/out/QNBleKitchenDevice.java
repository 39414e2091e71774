// Stands in for the QN scale SDK's kitchen scale found by a scan.
package com.qn.device.out;

import com.dravanex.qnble.scanner.ScanResult;

public class QNBleKitchenDevice {
    private String mac;
    private String name;
    private boolean bluetoothScale;

    public void buildData(ScanResult scanResult, boolean bluetoothScale) {
        this.mac = scanResult.getDevice() == null ? null : scanResult.getDevice().getAddress();
        this.name = scanResult.getDevice() == null ? null : scanResult.getDevice().getName();
        this.bluetoothScale = bluetoothScale;
    }

    public String getMac() { return mac; }
    public String getName() { return name; }
}
