// Stand-in for the IoT SDK's RoomBean (com.tuya.smart.home.sdk.bean): a room of a home.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

public class RoomBean implements Serializable {
    private long roomId;
    private String name;

    public long getRoomId() { return roomId; }
    public String getName() { return name; }
}
