// Stand-in for the IoT SDK's ModuleBusiness (com.tuya.sdk.ble.core.business): the BLE core's view of the devices known in this run (those held by TuyaHomeSdk's data instance).
package com.tuya.sdk.ble.core.business;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public enum ModuleBusiness {
    INSTANCE;

    public DeviceBean getDeviceBean(String devId) {
        return TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    public List<DeviceRespBean> getDeviceRespBeanList() {
        return TuyaHomeSdk.getDataInstance().getDevRespBeanList();
    }
}
