package com.tormenix.module_ble.bodyfat.rmsb

/**
 * 称的设置状态
 */
data class RmsbSettingDeviceState(
    val functionId: FunctionId,// 功能ID
    var measureModel: Int = 0,// 测量模式
    var weightUnit: Int = 0,// 单位
    var heightUnit: Byte = 0,// 身高单位
    val holdBabyModel: Int = 0, // 抱人体重
    val timeStamp: Long = 0L,  // 时间戳
    val timeZone: Int = 0,
    val pregnantMeasureSetting: Byte? = 0X00, // 孕妇独享模式
    val enterUserSetting: Byte? = 0X00 // 支持是否进入用户界面
);
