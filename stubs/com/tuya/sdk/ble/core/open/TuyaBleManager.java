// Stand-in for the IoT SDK's TuyaBleManager (com.tuya.sdk.ble.core.open): the BLE core's home holder.
package com.tuya.sdk.ble.core.open;

public enum TuyaBleManager {
    INSTANCE;

    private long homeId;

    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
}
