package com.tormenix.module.enums

/**
 * Codes are sparse, with 1, 9 and 10 unassigned. BluetoothOnlineMeasure has ordinal 1 but type 2,
 * so compare by type.
 */
enum class ScaleDataSourceType(val type: Int) {
    ManualInput(0), BluetoothOnlineMeasure(2),//蓝牙在线称重
    BleCloudAutoAllocation(3),//蓝牙重量 云端阻抗
    CloudManualAllocation(4),//手动录入
    BluetoothOfflineAutoAllocation(5),//千人称重
    BluetoothOfflineManualAllocation(6),//千人称重
    Other(7),//qq微信运动
    TormenixMeasureData(8),//内部测试数据
    PregnantModeOnlineMeasure(11),//tft在线模式
    PregnantModeOfflineAutoAllocation(12),//tft离线阻抗自动分配
    PregnantModeOfflineManualAllocation(13),//tft离线手动分配
    PregnantCloudManualAllocation(14),//tft手动分配转数字上报
    PregnantCloudBleAllocation(15),//tft上报数据ai分配到现有成员
    PregnantCloudWifiAllocation(16),//tft ai数据分配到现有成员
    PregnantBleCloudAllocation(17),//tft本身 ai分配
    CloudWifiAutoAllocation(18),//云端wifi上报
    CloudBleAutoAllocation(19),//云端ble上报
    THIRD_PARTY_APPLE_HEALTH(20),//第三方应用 apple_health 同步
    THIRD_PARTY_FITBIT(21),//第三方应用 fitbit 同步
    THIRD_PARTY_HEALTH_CONNECT(22),//第三方应用 health_connect 同步
    THIRD_PARTY_SAMSUNG_HEALTH(23),//第三方应用 samsung_health 同步
    QuickLogManualInput(24),   //pro 快速记录中的手动录入
}
