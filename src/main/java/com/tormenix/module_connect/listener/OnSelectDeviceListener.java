/*
 * Callback that receives the DeviceBean a user picked.
 */
package com.tormenix.module_connect.listener;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface OnSelectDeviceListener {
    void onSelectDevice(DeviceBean deviceBean);
}
