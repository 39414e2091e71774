// Stands in for the scale BLE SDK's holder of the scan settings.
package com.dravanex.qnble.scanner;

public class ScanConfigManager {
    private static final ScanConfigManager INSTANCE = new ScanConfigManager();
    private ScanConfig config;
    public static ScanConfigManager getInstance() { return INSTANCE; }
    public void setConfig(ScanConfig config) { this.config = config; }
}
