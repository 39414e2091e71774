package com.tormenix.health.rn.api;

/**
 * @des 设备监听回调
 */
public interface OnDeviceListener {

    /**
     * 设备信息状态变化通知
     */
    void onDeviceInfoChange(String status);

    /**
     * 设备数据变化通知
     */
    void onDeviceDataChange(String data);


}
