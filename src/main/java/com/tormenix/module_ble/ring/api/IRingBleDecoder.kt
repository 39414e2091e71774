/*
 * Turns raw bytes received from the ring into RingCommonData, either through the general parseData
 * entry or through one decodeXxxFrame method per command. Every method takes one ByteArray and
 * returns the same RingCommonData type, so the caller has to know which command a frame belongs to
 * in order to read the right fields. Each history data kind has a single decodeOperate…DataFrame,
 * while IRingBleEncoder has separate get and delete builders for those kinds.
 */
package com.tormenix.module_ble.ring.api

import com.tormenix.module_ble.common.interfaces.IBleDecoder
import com.tormenix.module_ble.ring.bean.RingCommonData

/**
 * Counterpart of IRingBleEncoder, which produces the outgoing frames. When a command's frame
 * layout changes, the matching encoder builder and decode method here have to change together.
 */
interface IRingBleDecoder : IBleDecoder {

    /**
     * Receives a frame with no indication of which command it belongs to, unlike the per-command
     * methods below, so any interpretation it makes must come from the bytes alone.
     */
    fun parseData(bytes: ByteArray): RingCommonData

    // =============================================== spot1

    // 主控复位
    fun decodeResetMcuFrame(bytes: ByteArray): RingCommonData

    // 读取设备固件信息
    fun decodeGetFirmwareVersionFrame(bytes: ByteArray): RingCommonData

    // 获取设备基本信息
    fun decodeGetBasicInfoFrame(bytes: ByteArray): RingCommonData

    // 设置设备基本信息
    fun decodeSetBasicInfoFrame(bytes: ByteArray): RingCommonData

    // 获取设备电量信息
    fun decodeGetBatteryInfoFrame(bytes: ByteArray): RingCommonData

    // 设置实时测量模式数据
    fun decodeEnableRealTimeMeasurementModeFrame(bytes: ByteArray): RingCommonData

    // 设置实时测量
    fun decodeSetRealTimeMeasurementFrame(bytes: ByteArray): RingCommonData

    /**
     * Counterpart of IRingBleEncoder.clearAllData, decoding the frame for the command that clears
     * all stored data.
     */
    fun decodeClearAllDataFrame(bytes: ByteArray): RingCommonData

    // 设置自动测量
    fun decodeSetAutomaticMeasurementFrame(bytes: ByteArray): RingCommonData

    // 查询自动测量参数
    fun decodeGetAutomaticMeasurementSettingFrame(bytes: ByteArray): RingCommonData

    // 恢复出厂设置
    fun decodeFactoryResetFrame(bytes: ByteArray): RingCommonData

    // 运动数据同步控制
    fun decodeOperateActivityDataFrame(bytes: ByteArray): RingCommonData

    // 心率数据同步控制
    fun decodeOperateDynamicHRDataFrame(bytes: ByteArray): RingCommonData

    // 静息心率数据同步控制
    fun decodeOperateStaticHRDataFrame(bytes: ByteArray): RingCommonData

    // 睡眠数据同步控制
    fun decodeOperateSleepDataFrame(bytes: ByteArray): RingCommonData

    // 血氧数据同步控制
    fun decodeOperateBloodOxygenDataFrame(bytes: ByteArray): RingCommonData

    // Hrv 数据同步控制
    fun decodeOperateHrvDataFrame(bytes: ByteArray): RingCommonData

    // 温度数据同步控制
    fun decodeOperateTemperatureDataFrame(bytes: ByteArray): RingCommonData

    // 详细步数数据同步控制
    fun decodeOperateDetailStepDataFrame(bytes: ByteArray): RingCommonData

    // 设备唯一标识码读取
    fun decodeOperateDeviceSNFrame(bytes: ByteArray): RingCommonData

    // 血压校准命令
    fun decodeBloodPressureCalibratingFrame(bytes: ByteArray): RingCommonData

    // 设置同步时间
    fun decodeSetTimeFrame(bytes: ByteArray): RingCommonData

    // 获取同步时间
    fun decodeGetTimeFrame(bytes: ByteArray): RingCommonData

    // 打开戒指的测试开关
    fun decodeSleepDebugSwitchFrame(bytes: ByteArray): RingCommonData

    // 获取 Mac 地址
    fun decodeGetMacAddressFrame(byteArray: ByteArray): RingCommonData

    // 设置 Mac 地址
    fun decodeSetMacAddressFrame(bytes: ByteArray): RingCommonData

    // 获取个人信息
    fun decodeGetPersonInfoFrame(bytes: ByteArray): RingCommonData

    // 设置个人信息
    fun decodeSetPersonInfoFrame(bytes: ByteArray): RingCommonData

    // =============================================== spot2

    // 控制运动模式
    fun decodeOperateActivityModeFrame(bytes: ByteArray): RingCommonData

    // 发送校准心跳包
    fun decodeSendActivityBeatHeartFrame(bytes: ByteArray): RingCommonData

    // 配置运动模式下允许丢帧的最大时长
    fun decodeConfigMaxTimeForMissedBeatInActivityFrame(bytes: ByteArray): RingCommonData

    /**
     * Separate from decodeSendActivityBeatHeartFrame above. Both return RingCommonData, so the
     * type gives no guard and the caller must route each beat-heart frame to the matching method
     * itself.
     */
    fun decodeActivityBeatHeartFrame(bytes: ByteArray): RingCommonData
}
