package com.tormenix.module_ble.bodyfat.electrode

/**
 * Every state code defaults to zero, and the battery shows as a percentage by default.
 */
data class EightElectrodeStateData(
    var status: Int = 0, // 设备状态
    var deviceStatus: Int = 0, // 设备模式
    var screenState: Int = 0,  // 屏幕状态
    var impedanceState: Int = 0, //阻抗吻合状态
    var weightUnit: Int = 0, // 重量单位
    var offlineDataNum: Int = 0, // 离线数据个数
    var electricQuantity: Int = 0, // 电量状态
    var showBatteryPercent: Boolean = true, // 展示百分比电量还是展示三格电量
)
