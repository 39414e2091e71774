/*
 * Intent extra keys and page codes for the device binding flow. The int codes (-1, 11, 22, 33) are
 * the page types that the ACTIVITY_TYPE comment describes, and the string constants are distinct
 * extra keys.
 */
package com.tormenix.module.base

object BindCarrierType {
    /**
     * 从哪个页面设置页面跳转绑定页面，绑定成功或者失败直接跳转回设置页面
     * 从扫描页面跳进来，绑定失败之后重新扫描，需要回到首页
     */
    const val ACTIVITY_TYPE = "activityType"

    /**
     * 默认值
     */
    const val DEFAULT_TYPE = -1

    /***
     * 扫描
     */
    const val SEARCH_DEVICE = 11

    /**
     * 连接
     */
    const val CONNECT_DEVICE = 22


    /***
     * 打开健康数据指引
     */
    const val HEALTH_MANAGER_GUIDE = 33

    /***
     * 设备编码
     */
    const val DEVICE_NUMBER = "deviceNumber"

    /***
     * 设备配置使用
     */
    const val DEVICE_TYPE = "deviceType"
    const val DEVICE_CONFIG = "deviceConfig"

    /***
     * 是否连接
     */
    const val IS_CONNECT = "is_connect"


    /***
     * 绑定失败类型
     */
    const val BIND_FAIL_TYPE = "bind_fail_type"


    /***
     * 设备电量
     */
    const val ELECTRICITY = "device_electricity"

}
