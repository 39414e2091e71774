// Stands in for the scale BLE SDK's scan settings.
package com.dravanex.qnble.scanner;

public class ScanConfig {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public ScanConfig build() { return new ScanConfig(); }
    }
}
