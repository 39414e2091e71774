// Stands in for Samsung Health Data SDK's device registry: the local device is this phone.
package com.samsung.android.sdk.healthdata;

import android.os.Build;

import java.util.UUID;

public class HealthDeviceManager {
    private static final HealthDevice LOCAL =
            new HealthDevice(UUID.nameUUIDFromBytes((Build.MANUFACTURER + Build.MODEL).getBytes()).toString());

    public HealthDeviceManager(HealthDataStore store) {
    }

    public HealthDevice getLocalDevice() {
        return LOCAL;
    }
}
