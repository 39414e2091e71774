// Stands in for the GimKit SDK's buffered device info.
package com.dravoro.gimkit.common.model;

public class GimKitDeviceInfo {
    public final String name;
    public final String mac;

    public GimKitDeviceInfo(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }
}
