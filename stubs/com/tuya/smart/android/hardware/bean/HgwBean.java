// Stand-in for the IoT SDK's HgwBean (com.tuya.smart.android.hardware.bean): a device's local gateway info.
package com.tuya.smart.android.hardware.bean;

import java.io.Serializable;

public class HgwBean implements Serializable {
    private String ip;

    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
}
