/*
 * Lists the kinds of command sent to the ring. isUnsafeCmd marks a fixed subset of them as unsafe.
 */
package com.tormenix.module_ble.ring.bean

enum class RingCmdType {
    /**
     * None is the default type for command carriers, and for results that belong to no particular
     * command.
     */
    None, SetDeviceTime, GetDeviceTime, SetPersonalInfo, GetPersonalInfo, SetBasicInfo, GetBasicInfo, SetMacAddress, GetMacAddress, ResetMCU, GetBatteryInfo, GetFirmwareVersion, FactoryReset, EnableRealTimeMeasurementMode, SwitchRealTimeMeasurement, QueryRealTimeMeasurement, SetAutomaticMeasurement, GetAutomaticMeasurementSetting, OperateTotalStepData, OperateDetailStepData, OperateSleepData, OperateDynamicHRData, OperateStaticHRData, OperateHRVData, OperateTemperatureData, OperateBloodOxygenData, OperateActivityData, OperateActivityMode, ActivityBeatHeart, ClearAllData, OperateDeviceSN, BloodPressureCalibrating,  // 血压校准
    SendActivityBeatHeart,  // 发送自定义心跳包
    ConfigMaxTimeForMissedBeatInActivity,//  设置心跳缺失时间
    DfuUpgrade,  // 升级时发送
    SleepDebugSwitch,  // 睡眠调试
    OperateDeviceLogData,  // 获取设备日志
    OperateDeviceSleepLogData;  // 获取设备睡眠调试日志

    /**
     * Returns true only for the nine Operate data commands listed: step, sleep, heart rate, HRV,
     * temperature, blood oxygen and activity. Every other constant returns false, including
     * OperateActivityMode and both log commands.
     */
    fun isUnsafeCmd() = when (this) {
        OperateTotalStepData, OperateDetailStepData, OperateSleepData, OperateDynamicHRData, OperateStaticHRData, OperateHRVData, OperateTemperatureData, OperateBloodOxygenData, OperateActivityData -> true

        else -> false
    }
}
