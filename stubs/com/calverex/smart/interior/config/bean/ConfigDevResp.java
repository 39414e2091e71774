// Stand-in for the IoT SDK's ConfigDevResp (com.calverex.smart.interior.config.bean): the devices a config token found.
package com.calverex.smart.interior.config.bean;

import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public class ConfigDevResp {
    private List<DeviceBean> successDevices;

    public List<DeviceBean> getSuccessDevices() { return successDevices; }
}
