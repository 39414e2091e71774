// Stand-in for the IoT SDK's ConfigErrorBean (com.tuya.smart.android.ble.api): the cloud's details of a failed activation.
package com.tuya.smart.android.ble.api;

import java.io.Serializable;

public class ConfigErrorBean implements Serializable {
    public String devId;
    public String errorCode;
    public String errorMsg;
    public String iconUrl;
    public String name;
}
