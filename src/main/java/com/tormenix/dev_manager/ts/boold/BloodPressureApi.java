/*
 * Lazily creates one shared BloodPressureApi and offers a single operation: removing a bound
 * device by its MAC address through the shared device manager.
 */
package com.tormenix.dev_manager.ts.boold;

import com.tormenix.common.manager.TuyaManager;

import java.util.Objects;

public class BloodPressureApi {
    static BloodPressureApi booldPressureApi;

    public static BloodPressureApi getInstance() {
        if (booldPressureApi == null) {
            synchronized (BloodPressureApi.class) {
                if (booldPressureApi == null) {
                    booldPressureApi = new BloodPressureApi();
                }
            }
        }
        return booldPressureApi;
    }

    public void deleteBindDevice(String mac) {
        // requireNonNull throws NullPointerException at once if the manager instance is null,
        // instead of failing later inside the call.
        Objects.requireNonNull(TuyaManager.Companion.getInstance()).removeTuyaDeviceByMac(mac);
    }
}
