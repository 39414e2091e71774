/*
 * Extra key and page codes for device pages. ACTIVITY_TYPE names the extra that says which page
 * opened the current one, and each code is a distinct int from the default -1 up to 37.
 */
package com.tormenix.module.base

object DeviceCarrierType {
    /**
     * 从哪个页面跳转当前页面
     */
    const val ACTIVITY_TYPE = "activityType"

    /**
     * 默认
     */
    const val DEFAULT_TYPE  =-1

    /***
     * 设备信息
     */
    const val DEVICE_INFO = 11

    /***
     * 设备固件升级
     */
    const val DEVICE_FIRMWARE_UPDATE = 22

    /***
     * 设备WIFI升级中
     */
    const val DEVICE_WIFI_UPDATING = 33

    /***
     * 设备WIFI升级
     */
    const val DEVICE_WIFI_UPDATE =34

    /***
     * 设备屏幕显示配置
     */
    const val DEVICE_TFT_DISPLAY =35
    /***
     * 设备使用指南
     */
    const val DEVICE_GUIDE =36

    /***
     * 戒指使用指南
     */
    const val DEVICE_RING_GUIDE =37
}
