// Stand-in for the IoT SDK's TuyaDeviceActivatorManager (com.tuya.smart.activator.config.api): the device-pairing UI bundle's entry; the bundle is not in this build, so it only logs.
package com.tuya.smart.activator.config.api;

import android.app.Activity;
import android.util.Log;

public class TuyaDeviceActivatorManager {
    public static void startDeviceActiveAction(Activity activity, long homeId) {
        Log.i("TuyaDeviceActivator", "no pairing UI bundle in this build (home " + homeId + ")");
    }
}
