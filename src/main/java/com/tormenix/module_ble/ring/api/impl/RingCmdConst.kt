/*
 * Maps each command the ring understands to the one-byte code that identifies it, with separate
 * entries for the codes that report a failed command. Each constant holds its code in the byte
 * property. The enum is internal, so only this module can use the codes.
 */
package com.tormenix.module_ble.ring.api.impl

internal enum class RingCmdConst(val byte: Byte) {
    SetTime(0x01),
    GetTime(0x41),

    SetPersonInfo(0x02),
    /**
     * Codes of 0x80 and above do not fit in Kotlin's signed Byte, so toByte() wraps them. For
     * example, 0x82 becomes -126. Any byte compared against these entries must be converted the
     * same way.
     */
    SetPersonInfoError(0x82.toByte()),
    GetPersonInfo(0x42),
    GetPersonInfoError(0xC2.toByte()),

    SetBasicInfo(0x03),
    SetBasicInfoError(0xA3.toByte()),
    GetBasicInfo(0x04),
    GetBasicInfoError(0xA4.toByte()),

    SetMacAddress(0x05),
    SetMacAddressError(0x85.toByte()),
    GetMacAddress(0x22),
    GetMacAddressError(0xA2.toByte()),

    ResetMcu(0x2E),
    /**
     * Several error codes are their command's code with the top bit set, such as 0x2E and 0xAE, or
     * 0x27 and 0xA7. Others are not, such as SetBasicInfo 0x03 and its error 0xA3, so each error
     * code must be looked up rather than derived.
     */
    ResetMcuError(0xAE.toByte()),

    GetBatteryInfo(0x13),
    GetBatteryInfoError(0x93.toByte()),

    GetFirmwareVersion(0x27),
    GetFirmwareVersionError(0xA7.toByte()),

    FactoryReset(0x12),
    SendActivityBeatHeart(0x17),
    ConfigMaxTimeForMissedBeatInActivity(0x1B),
    FactoryResetError(0x92.toByte()),

    EnableRealTimeMeasurementMode(0x09),
    EnableRealTimeMeasurementModeError(0xC9.toByte()),
    SetRealTimeMeasurement(0x28),

    SetAutomaticMeasurement(0x2A),
    SetAutomaticMeasurementError(0xAA.toByte()),
    GetAutomaticMeasurementSetting(0x2B),
    GetAutomaticMeasurementSettingError(0xAB.toByte()),

    OperateDetailStepData(0x52),
    OperateSleepData(0x53),
    OperateDynamicHRData(0x54),
    OperateStaticHRData(0x55),
    OperateHRVData(0x56),
    OperateTemperatureData(0x62),
    OperateBloodOxygenData(0x66),
    OperateActivityData(0x5C),

    OperateActivityMode(0x19),
    OperateActivityModeError(0xA6.toByte()),
    ActivityBeatHeart(0x18),
    ClearAllData(0x61),
    ClearAllDataError(0xB1.toByte()),

    OperateDeviceSN(0x7),
    BloodPressureCalibrating(0x24),
    DfuMode(0x47),
    /**
     * This is a command code above 0x7F, not an error code, so it also needs toByte().
     */
    SleepDebugSwitch(0x81.toByte()),

    OperateDeviceLogData(0x59),
    OperateDeviceSleepLogData(0x58),
}
