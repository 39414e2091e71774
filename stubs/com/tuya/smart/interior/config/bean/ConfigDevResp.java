// Stand-in for the IoT SDK's ConfigDevResp (com.tuya.smart.interior.config.bean): the devices a config token found.
package com.tuya.smart.interior.config.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class ConfigDevResp {
    private List<DeviceBean> successDevices;

    public List<DeviceBean> getSuccessDevices() { return successDevices; }
}
