// Stand-in for the IoT SDK's ModuleBusiness (com.calverex.sdk.ble.core.business): the BLE core's view of the devices known in this run (those held by ThingHomeSdk's data instance).
package com.calverex.sdk.ble.core.business;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.interior.device.bean.DeviceRespBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public enum ModuleBusiness {
    INSTANCE;

    public DeviceBean getDeviceBean(String devId) {
        return ThingHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    public List<DeviceRespBean> getDeviceRespBeanList() {
        return ThingHomeSdk.getDataInstance().getDevRespBeanList();
    }
}
