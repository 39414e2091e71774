package com.tormenix.health.ui.fragments.login

/**
 * tag starts at 1 and follows declaration order, unlike ordinal.
 */
enum class DeviceSelectEnum(val tag: Int) {
    BodyScale(1), //智能体脂秤
    MorphoScan(2), //3D体态扫描仪
    NutritionScale(3), //营养秤
    SmartTape(4),// 智能软尺
    OtherDevices(5),// 其他设备
    NoDevice(6),//暂无设备
}
