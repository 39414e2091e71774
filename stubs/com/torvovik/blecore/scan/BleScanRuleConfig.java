// Stands in for the Torvovik BLE core's scan rule (name/MAC/service filters and timeout).
package com.torvovik.blecore.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    private UUID[] serviceUuids = null;
    private String[] deviceNames = null;
    private String deviceMac = null;
    private boolean autoConnect = false;
    private boolean fuzzy = false;
    private long scanTimeOut = 10000;

    public UUID[] getServiceUuids() { return serviceUuids; }

    public String[] getDeviceNames() { return deviceNames; }

    public String getDeviceMac() { return deviceMac; }

    public boolean isAutoConnect() { return autoConnect; }

    public boolean isFuzzy() { return fuzzy; }

    public long getScanTimeOut() { return scanTimeOut; }

    /** Whether a found device passes the name and MAC filters (fuzzy: the name contains one). */
    public boolean accepts(String name, String mac) {
        if (deviceMac != null && !deviceMac.equalsIgnoreCase(mac)) return false;
        if (deviceNames == null || deviceNames.length == 0) return true;
        if (name == null) return false;
        for (String n : deviceNames) {
            if (fuzzy ? name.contains(n) : name.equals(n)) return true;
        }
        return false;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) { config.serviceUuids = uuids; return this; }

        public Builder setDeviceName(boolean fuzzy, String... name) {
            config.fuzzy = fuzzy;
            config.deviceNames = name;
            return this;
        }

        public Builder setDeviceMac(String mac) { config.deviceMac = mac; return this; }

        public Builder setAutoConnect(boolean autoConnect) { config.autoConnect = autoConnect; return this; }

        public Builder setScanTimeOut(long timeOut) { config.scanTimeOut = timeOut; return this; }

        public BleScanRuleConfig build() {
            BleScanRuleConfig c = new BleScanRuleConfig();
            c.serviceUuids = config.serviceUuids;
            c.deviceNames = config.deviceNames;
            c.deviceMac = config.deviceMac;
            c.autoConnect = config.autoConnect;
            c.fuzzy = config.fuzzy;
            c.scanTimeOut = config.scanTimeOut;
            return c;
        }
    }
}
