// Stands in for the GimKit SDK's component serial number entry (reply of getComponentSn).
package com.dravoro.gimkit.common.model;

public class GimKitDeviceInfoInternal {
    public final int component;
    public final String sn;

    public GimKitDeviceInfoInternal(int component, String sn) {
        this.component = component;
        this.sn = sn;
    }
}
