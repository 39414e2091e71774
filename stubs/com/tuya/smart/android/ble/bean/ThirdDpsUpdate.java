// Stand-in for the IoT SDK's ThirdDpsUpdate (com.tuya.smart.android.ble.bean): a data point update from a third-party BLE flow.
package com.tuya.smart.android.ble.bean;

import java.util.Map;

public class ThirdDpsUpdate {
    public final Map<String, Object> dps;
    public final boolean isReport;
    public final boolean notifyDevice;
    public final boolean uploadToService;
    public final long dpsTime;

    public ThirdDpsUpdate(Map<String, Object> dps, boolean isReport, boolean notifyDevice, boolean uploadToService, long dpsTime) {
        this.dps = dps;
        this.isReport = isReport;
        this.notifyDevice = notifyDevice;
        this.uploadToService = uploadToService;
        this.dpsTime = dpsTime;
    }
}
