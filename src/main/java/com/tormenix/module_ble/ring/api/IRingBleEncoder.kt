/*
 * Builds outgoing command frames for the ring as ByteArrays, one method per command, from plain
 * values and bean types such as RingBasicInfo, PersonalInfo and MonitoringTimePattern. No method
 * takes a callback or returns a result object, so sending the bytes falls to the caller and
 * decoding the reply falls to IRingBleDecoder. Each history data kind gets a getter taking
 * position, offsetMinutes and isContinue, plus a separate delete builder. The log and sleep-log
 * getters take only isContinue.
 */
package com.tormenix.module_ble.ring.api

import com.tormenix.module_ble.common.interfaces.IBleEncoder
import com.tormenix.module_ble.ring.bean.ActivityControlMode
import com.tormenix.module_ble.ring.bean.EnterActivityParam
import com.tormenix.module_ble.ring.bean.MonitoringTimePattern
import com.tormenix.module_ble.ring.bean.PersonalInfo
import com.tormenix.module_ble.ring.bean.RingBasicInfo
import com.tormenix.module_ble.ring.bean.RingGpsLevel
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.ring.bean.WRMode

/**
 * Most builders mirror an IRingApi call, but the parameters differ in places. History getters here
 * have no defaults for position and offsetMinutes, and they add isContinue, which IRingApi never
 * exposes, so the implementation chooses that value for each request. realTimeMeasurement is the
 * raw form taking a Byte mode, with enable and duration defaulting to 0, so realTimeMeasurement(m)
 * encodes enable 0 and duration 0. startRealTimeMeasurement and closeRealTimeMeasurement take
 * RingMeasurementMode instead. The max missed-beat time has one builder keyed by WRMode, whereas
 * IRingApi has separate get and set calls.
 */
interface IRingBleEncoder : IBleEncoder {
    // 复位主控芯片
    fun resetMCU(): ByteArray

    // 获取固件版本信息
    fun getFirmwareVersion(): ByteArray

    // 获取设备基本信息
    fun getBasicInfoFrame(): ByteArray

    // 设置设备基本信息
    fun setBasicInfoFrame(info: RingBasicInfo): ByteArray

    // 获取电量信息
    fun getBatteryInfo(): ByteArray

    // 清除设备的所有数据存储
    fun clearAllData(): ByteArray

    // 恢复出厂设置
    fun factoryReset(): ByteArray

    // 启用实时测量模式（步数、温度）
    fun enableRealTimeMeasurementMode(stepTrackingEnable: Boolean, temperatureEnable: Boolean): ByteArray

    // 实时测量控制
    fun realTimeMeasurement(mode: Byte, enable: Byte = 0, duration: Int = 0): ByteArray

    /**
     * 开始实时测量
     *
     * @param mode 测量的模式
     * @param durationInSecond 测量的持续时间（秒）
     */
    fun startRealTimeMeasurement(mode: RingMeasurementMode, durationInSecond: Int): ByteArray

    /**
     * 关闭实时测量
     *
     * @param mode 关闭测量的模式
     */
    fun closeRealTimeMeasurement(mode: RingMeasurementMode): ByteArray

    // 查询实时测量状态
    fun queryRealTimeMeasurement(): ByteArray

    // 设置自动测量
    fun setAutomaticMeasurement(mode: RingMeasurementMode, pattern: MonitoringTimePattern): ByteArray

    // 关闭自动测量
    fun closeAutomaticMeasurement(mode: RingMeasurementMode): ByteArray

    // 查询自动测量参数
    fun getAutomaticMeasurementSetting(mode: RingMeasurementMode): ByteArray

    // 进入 Dfu 模式
    fun enterDfuMode(): ByteArray

    // 设置个人信息
    fun setPersonInfoFrame(info: PersonalInfo): ByteArray

    // 获取个人信息
    fun getPersonInfoFrame(): ByteArray

    // 控制运动模式（开始、暂停、继续、结束）
    fun operateActivityMode(mode: ActivityControlMode, params: EnterActivityParam): ByteArray

    // 查询当前运动模式
    fun queryActivityMode(): ByteArray

    // 运动模式下发送校准心包
    fun sendActivityBeatHeart(distance: Int, speed: Int, gpsLevel: RingGpsLevel?): ByteArray

    // 配置运动模式下允许丢帧的最大时长
    fun configMaxTimeForMissedBeatInActivity(mode: WRMode, maxTime: Int): ByteArray

    // 获取设备的 Mac 地址
    fun getMacAddress(): ByteArray

    // 获取日志数据
    fun getDeviceLogData(isContinue: Boolean): ByteArray

    // 获取设备的同步时间
    fun getDeviceTimeFrame(): ByteArray

    // 设置设备的同步时间
    fun setDeviceTimeFrame(timestamp: Long, offsetMinutes: Short): ByteArray

    // 操作心率数据
    fun getDynamicHRData(position: Long?, offsetMinutes: Short?, isContinue: Boolean): ByteArray

    // 操作静息心率数据
    fun getStaticHRData(position: Long?, offsetMinutes: Short?, isContinue: Boolean): ByteArray

    // 操作血氧数据
    fun getBloodOxygenData(position: Long?, offsetMinutes: Short?, isContinue: Boolean): ByteArray

    // 获取详细步骤数据
    fun getDetailStepData(position: Long?, offsetMinutes: Short?, isContinue: Boolean): ByteArray

    // 操作睡眠数据
    fun getSleepData(position: Long?, offsetMinutes: Short?, isContinue: Boolean): ByteArray

    // 获取运动数据
    fun getActivityData(position: Long?, offsetMinutes: Short?, isContinue: Boolean): ByteArray

    // 获取 Hrv 数据
    fun getHrvData(position: Long?, offsetMinutes: Short?, isContinue: Boolean): ByteArray

    // 获取 温度数据
    fun getTemperatureData(position: Long?, offsetMinutes: Short?, isContinue: Boolean): ByteArray

    // 删除心率数据
    fun deleteDynamicHRData(): ByteArray

    // 删除静息心率数据
    fun deleteStaticHRData(): ByteArray

    // 删除血氧数据
    fun deleteBloodOxygenData(): ByteArray

    // 删除睡眠数据
    fun deleteSleepStepData(): ByteArray

    // 删除详细步骤数据
    fun deleteDetailStepData(): ByteArray

    // 删除运动数据
    fun deleteActivityData(): ByteArray

    // 删除温度数据
    fun deleteTemperatureData(): ByteArray

    // 删除 Hrv 数据
    fun deleteHrvData(): ByteArray

    // 获取睡眠日志记录
    fun getDeviceSleepLogData(isContinue: Boolean): ByteArray

    // 删除日志记录
    fun deleteDeviceLogData(): ByteArray

    // 读取设备唯一标识
    fun readDeviceSN(): ByteArray

    // 设置环的唯一设备SN
    fun setDeviceSN(snBytes: ByteArray): ByteArray

    // 开启测试开关
    fun openTestSwitch(): ByteArray
}
