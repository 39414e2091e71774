/*
 * Declares the callback-based command surface of a smart ring over Bluetooth. It covers device
 * info, clock sync, real-time and automatic measurement, activity sessions, paged history download
 * and deletion, serial number and MAC, and maintenance commands. It extends IBluetoothProtocol
 * with the encoder and decoder types T and S, but its methods speak only in bean types, leaving
 * frame building and parsing to the implementation. Every command reports through a callback that
 * receives a RingBleResult instead of returning a value, so callers must check success before
 * using data. release is the only member without a callback.
 */
package com.tormenix.module_ble.ring.api

import com.tormenix.module_ble.common.interfaces.IBleDecoder
import com.tormenix.module_ble.common.interfaces.IBleEncoder
import com.tormenix.module_ble.common.interfaces.IBluetoothProtocol
import com.tormenix.module_ble.ring.bean.ActivityControlMode
import com.tormenix.module_ble.ring.bean.ActivityQueryResult
import com.tormenix.module_ble.ring.bean.AutomaticMeasurementSetting
import com.tormenix.module_ble.ring.bean.BloodOxygenData
import com.tormenix.module_ble.ring.bean.DetailSleepData
import com.tormenix.module_ble.ring.bean.DetailStepData
import com.tormenix.module_ble.ring.bean.DynamicHRData
import com.tormenix.module_ble.ring.bean.EnterActivityParam
import com.tormenix.module_ble.ring.bean.GetRingDeviceTime
import com.tormenix.module_ble.ring.bean.HrvData
import com.tormenix.module_ble.ring.bean.MonitoringTimePattern
import com.tormenix.module_ble.ring.bean.PersonalInfo
import com.tormenix.module_ble.ring.bean.RingActivityData
import com.tormenix.module_ble.ring.bean.RingBasicInfo
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ble.ring.bean.RingDeviceLogData
import com.tormenix.module_ble.ring.bean.RingFirmwareVersion
import com.tormenix.module_ble.ring.bean.RingGpsLevel
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.ring.bean.RingTime
import com.tormenix.module_ble.ring.bean.SetRingDeviceTime
import com.tormenix.module_ble.ring.bean.StaticHRData
import com.tormenix.module_ble.ring.bean.TemperatureData

/**
 * The callback is always the last parameter, so trailing-lambda syntax works even when defaulted
 * arguments are skipped. For example, getSleepData { r -> ... } sends position and offsetMinutes
 * as null, and setTime(ts) { ... } uses an offset of 0. Commands with nothing to return answer
 * RingBleResult<Unit>, where only errorCode matters. Payload types marked nullable, and list
 * results typed List<X?>?, mean the data, the list and each element all need null checks even when
 * success is true. getMacAddress and readDeviceSN yield a String while their setters take a raw
 * ByteArray, so writing back a value that was read needs a conversion by the caller.
 */
interface IRingApi<T : IBleEncoder, S : IBleDecoder> : IBluetoothProtocol<T, S> {

    /**
     * 读取设备固件信息
     */
    fun getFirmwareVersion(resultCallback: (RingBleResult<RingFirmwareVersion>) -> Unit)

    /**
     * 获取设备基础信息
     */
    fun getBasicInfo(resultCallback: (RingBleResult<RingBasicInfo>) -> Unit)

    /**
     * 修改设备基本信息
     */
    fun setBasicInfo(
        basicInfo: RingBasicInfo,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /**
     * 获取电量信息
     */
    fun getBatteryInfo(resultCallback: (RingBleResult<RingBatteryInfo?>) -> Unit)

    /** 获取同步时间 */
    fun getTime(resultCallback: (RingBleResult<GetRingDeviceTime?>) -> Unit)

    /** 设置同步时间 */
    fun setTime(
        time: Long,
        offsetMinutes: Short = 0,
        resultCallback: (RingBleResult<SetRingDeviceTime?>) -> Unit
    )

    /**
     * 恢复出厂设置
     */
    fun factoryReset(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**  启用实时测量模式 */
    fun enableRealTimeMeasurementMode(
        stepTrackingEnable: Boolean,
        temperatureEnable: Boolean = false,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 开始实时测量 */
    fun startRealTimeMeasurement(
        mode: RingMeasurementMode,
        durationInSecond: Int,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 关闭实时测量*/
    fun closeRealTimeMeasurement(
        mode: RingMeasurementMode,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 查询实时测量状态 */
    fun queryRealTimeMeasurement(resultCallback: (RingBleResult<RingMeasurementMode?>) -> Unit)


    /** 设置自动测量  */
    fun setAutomaticMeasurement(
        mode: RingMeasurementMode,
        pattern: MonitoringTimePattern,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 关闭自动测量 */
    fun closeAutomaticMeasurement(
        mode: RingMeasurementMode,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 查询自动测量设置  */
    fun getAutomaticMeasurementSetting(
        mode: RingMeasurementMode,
        resultCallback: (RingBleResult<AutomaticMeasurementSetting?>) -> Unit
    )

    /** 进入 Dfu 模式 */
    fun enterDfuMode(
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 设置个人信息 */
    fun setPersonalInfo(
        personalInfo: PersonalInfo,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 获取个人信息 */
    fun getPersonalInfo(
        resultCallback: (RingBleResult<PersonalInfo?>) -> Unit
    )

    /** 进入运动模式，workMode 运动控制模式，param 运动参数 */
    fun startActivityMode(
        workMode: ActivityControlMode,
        param: EnterActivityParam,
        resultCallback: (RingBleResult<RingTime?>) -> Unit
    )

    /** 暂停运动 */
    fun pauseActivityMode(
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 继续运动 */
    fun continueActivityMode(
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 结束运动 */
    fun finishActivityMode(
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /** 查询当前运动模式 */
    fun queryActivityMode(
        resultCallback: (RingBleResult<ActivityQueryResult?>) -> Unit
    )

    /** 发送校准心跳 */
    fun sendActivityBeatHeart(
        distance: Int,
        speed: Int,
        gpsLevel: RingGpsLevel? = null,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /**
     * 运动模式下允许丢帧的最大时长
     */
    fun setMaxTimeForMissedBeatInActivity(
        maxTime: Int,
        resultCallback: (RingBleResult<Unit>) -> Unit
    )

    /**
     * 获取运动模式下允许丢帧的最大时长
     */
    fun getMaxTimeForMissedBeatInActivity(resultCallback: (RingBleResult<Int?>) -> Unit)

    /**
     * 获取设备的 Mac 地址
     */
    fun getMacAddress(resultCallback: (RingBleResult<String?>) -> Unit)

    /**
     * 设置设备的 Mac 地址
     */
    fun setMacAddress(macAddress: ByteArray, resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取睡眠日志记录
     */
    fun getDeviceSleepLogData(resultCallback: (RingBleResult<List<RingDeviceLogData?>?>) -> Unit)

    /**
     * 重置设备
     */
    fun resetMcu(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取心率数据
     */
    fun getDynamicHRData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<DynamicHRData?>?>) -> Unit
    )

    /**
     * 删除心率数据
     */
    fun deleteDynamicHRData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取静息心率数据
     */
    fun getStaticHRData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<StaticHRData?>?>) -> Unit
    )

    /**
     * 删除静息心率数据
     */
    fun deleteStaticHRData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取血氧数据
     */
    fun getBloodOxygenData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<BloodOxygenData?>?>) -> Unit
    )

    /**
     * 删除血氧数据
     */
    fun deleteBloodOxygenData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取睡眠数据
     */
    fun getSleepData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<DetailSleepData?>?>) -> Unit
    )

    /**
     * 删除睡眠数据
     */
    fun deleteSleepData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取日志数据
     */
    fun geDeviceLogData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<RingDeviceLogData?>?>) -> Unit
    )

    /**
     * 删除日志数据
     */
    fun deleteDeviceLogData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取运动数据
     */
    fun getActivityData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<RingActivityData?>?>) -> Unit
    )

    /**
     * 删除运动数据
     */
    fun deleteActivityData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取 Hrv 数据
     */
    fun getHrvData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<HrvData?>?>) -> Unit
    )

    /**
     * 删除 Hrv 数据
     */
    fun deleteHrvData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取温度数据
     */
    fun getTemperatureData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<TemperatureData?>?>) -> Unit
    )

    /**
     * 删除温度数据
     */
    fun deleteTemperatureData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /**
     * 获取详细步数数据
     */
    fun getDetailStepData(
        position: Long? = null,
        offsetMinutes: Short? = null,
        resultCallback: (RingBleResult<List<DetailStepData?>?>) -> Unit
    )

    /**
     * 删除详细步数数据
     */
    fun deleteDetailStepData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /** 清除设备的所有数据存储。*/
    fun clearAllData(resultCallback: (RingBleResult<Unit>) -> Unit)

    /** 读取环的唯一设备SN */
    fun readDeviceSN(resultCallback: (RingBleResult<String?>) -> Unit)

    /** 设置环的唯一设备SN */
    fun setDeviceSN(snBytes: ByteArray, resultCallback: (RingBleResult<Unit>) -> Unit)

    /** 打开戒指的测试开关 */
    fun openTestSwitch(resultCallback: (RingBleResult<Unit>) -> Unit)

    /** 释放资源及回调监听 */
    fun release()
}
