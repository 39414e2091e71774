// Stands in for the QN scale SDK's broadcast scale found by a scan.
package com.qn.device.out;

import android.content.Context;
import com.dravanex.qnble.scanner.ScanResult;

public class QNBleBroadcastDevice {
    private String mac;
    private String name;

    public void buildData(Context context, ScanResult scanResult) {
        this.mac = scanResult.getDevice() == null ? null : scanResult.getDevice().getAddress();
        this.name = scanResult.getDevice() == null ? null : scanResult.getDevice().getName();
    }

    public String getMac() { return mac; }
    public String getName() { return name; }
}
