// Stand-in for the IoT SDK's TuyaDeviceActivatorManager (com.tuya.smart.deviceconfig.api): the device-pairing UI bundle's entry; the bundle is not in this build, so the flow ends at once (onExitConfigBiz).
package com.tuya.smart.deviceconfig.api;

import android.app.Activity;

public class TuyaDeviceActivatorManager {
    private static final DiscoverManager DISCOVER = new DiscoverManager();

    public static void startDeviceActiveAction(Activity activity, long homeId, ITuyaDeviceActiveListener listener) {
        if (listener != null) listener.onExitConfigBiz();
    }

    public static DiscoverManager getDiscoverManager() { return DISCOVER; }

    public static class DiscoverManager {
        public void popResponseView(Activity activity) { }
        public void stopScan() { }
    }
}
