// Stands in for Samsung Health Data SDK's device record.
package com.samsung.android.sdk.healthdata;

public class HealthDevice {
    private final String uuid;

    HealthDevice(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
