/*
 * Callback for devices going online or offline and for newly added devices.
 */
package com.tormenix.common.listener;

public interface OnDeviceChangeListener {
    /**设备上下线监听*/
    void onDeviceStatusChanged(String devId,boolean isOnline);
    /**有新设备添加了*/
    void onDeviceAdded(String devId);
}
