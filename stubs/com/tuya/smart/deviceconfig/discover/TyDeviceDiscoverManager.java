// Stand-in for the IoT SDK's TyDeviceDiscoverManager (com.tuya.smart.deviceconfig.discover): the pairing bundle's device discovery; nothing scans here.
package com.tuya.smart.deviceconfig.discover;

public class TyDeviceDiscoverManager {
    private static final TyDeviceDiscoverManager INSTANCE = new TyDeviceDiscoverManager();

    public static TyDeviceDiscoverManager getInstance() { return INSTANCE; }

    public void stopScan() { }
    public void stopLightningScan() { }
    public void stopBlueScan() { }
}
