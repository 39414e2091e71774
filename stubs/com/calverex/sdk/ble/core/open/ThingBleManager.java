// Stand-in for the IoT SDK's ThingBleManager (com.calverex.sdk.ble.core.open): the BLE core's home holder.
package com.calverex.sdk.ble.core.open;

public enum ThingBleManager {
    INSTANCE;

    private long homeId;

    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
}
