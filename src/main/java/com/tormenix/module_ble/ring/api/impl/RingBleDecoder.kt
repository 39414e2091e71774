/*
 * Turns reply frames from the ring device into RingCommonData results. parseData picks a decoder
 * by the command byte at index 0, and each decoder returns success, fail, executeFail or
 * IgnoreInstance. Short fixed-layout replies pass through checkCrcToDecodeFrame, which needs at
 * least 16 bytes and a passing checkCrcWithLastByte before any fixed offset is read. Stored-record
 * replies are split into fixed-size records that each start with the command byte, optionally
 * followed by a 2-byte trailer ending in 0xFF; sleep records are the exception and vary in length.
 * Multi-byte fields go through the little-endian toInt, toLong and toFloat helpers at the end of
 * the file.
 */
package com.tormenix.module_ble.ring.api.impl

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.HexUtil
import com.tormenix.module_ble.ring.api.IRingBleDecoder
import com.tormenix.module_ble.ring.api.RingApiErrorCode
import com.tormenix.module_ble.ring.bean.ActivityControlResult
import com.tormenix.module_ble.ring.bean.ActivityHeartBeat
import com.tormenix.module_ble.ring.bean.ActivityQueryResult
import com.tormenix.module_ble.ring.bean.ActivityStatus
import com.tormenix.module_ble.ring.bean.ActivityType
import com.tormenix.module_ble.ring.bean.AutomaticMeasurementSetting
import com.tormenix.module_ble.ring.bean.AutomaticMeasurementWorkMode
import com.tormenix.module_ble.ring.bean.BloodOxygenData
import com.tormenix.module_ble.ring.bean.DetailSleepData
import com.tormenix.module_ble.ring.bean.DetailStepData
import com.tormenix.module_ble.ring.bean.DynamicHRData
import com.tormenix.module_ble.ring.bean.Gender
import com.tormenix.module_ble.ring.bean.GetRingDeviceTime
import com.tormenix.module_ble.ring.bean.HandFlag
import com.tormenix.module_ble.ring.bean.HrvData
import com.tormenix.module_ble.ring.bean.MonitoringTimePattern
import com.tormenix.module_ble.ring.bean.PersonalInfo
import com.tormenix.module_ble.ring.bean.RealTimeHrvData
import com.tormenix.module_ble.ring.bean.RealTimeMeasurementData
import com.tormenix.module_ble.ring.bean.RingActivityData
import com.tormenix.module_ble.ring.bean.RingBasicInfo
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ble.ring.bean.RingCmdType
import com.tormenix.module_ble.ring.bean.RingCommonData
import com.tormenix.module_ble.ring.bean.RingCommonData.Companion.executeFail
import com.tormenix.module_ble.ring.bean.RingCommonData.Companion.fail
import com.tormenix.module_ble.ring.bean.RingCommonData.Companion.success
import com.tormenix.module_ble.ring.bean.RingCommonData.Companion.IgnoreInstance
import com.tormenix.module_ble.ring.bean.RingDeviceLogData
import com.tormenix.module_ble.ring.bean.RingDeviceSleepLogData
import com.tormenix.module_ble.ring.bean.RingFirmwareVersion
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.ring.bean.SetRingDeviceTime
import com.tormenix.module_ble.ring.bean.ShowDialogInActivityMode
import com.tormenix.module_ble.ring.bean.StaticHRData
import com.tormenix.module_ble.ring.bean.TemperatureData
import com.tormenix.module_ble.ring.bean.WeekInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat

/**
 * The class holds no fields, so each call depends only on its input array. Each decode method can
 * also be called directly, which skips parseData's dispatch.
 */
class RingBleDecoder : IRingBleDecoder {

    /**
     * Dispatch looks at byte 0 only, so an empty array or an unlisted command byte gives IgnoreInstance. The
     * *Error command bytes go straight to executeFail without any length or CRC check.
     */
    override fun parseData(bytes: ByteArray): RingCommonData {
        // Branches are tested in order, so if two constants shared a byte value, the earlier
        // branch would decide.
        return when (bytes.getOrNull(0)) {
            RingCmdConst.GetTime.byte -> decodeGetTimeFrame(bytes)
            RingCmdConst.SetTime.byte -> decodeSetTimeFrame(bytes)
            RingCmdConst.GetPersonInfo.byte -> decodeGetPersonInfoFrame(bytes)
            RingCmdConst.GetPersonInfoError.byte -> executeFail(RingCmdType.GetPersonalInfo)
            RingCmdConst.SetPersonInfo.byte -> decodeSetPersonInfoFrame(bytes)
            RingCmdConst.SetPersonInfoError.byte -> executeFail(RingCmdType.SetPersonalInfo)
            RingCmdConst.GetBasicInfo.byte -> decodeGetBasicInfoFrame(bytes)
            RingCmdConst.GetBasicInfoError.byte -> executeFail(RingCmdType.GetBasicInfo)
            RingCmdConst.SetBasicInfoError.byte -> executeFail(RingCmdType.SetBasicInfo)
            RingCmdConst.SetBasicInfo.byte -> decodeSetBasicInfoFrame(bytes)
            RingCmdConst.SetMacAddress.byte -> decodeSetMacAddressFrame(bytes)
            RingCmdConst.SetMacAddressError.byte -> executeFail(RingCmdType.SetMacAddress)
            RingCmdConst.GetMacAddress.byte -> decodeGetMacAddressFrame(bytes)
            RingCmdConst.GetMacAddressError.byte -> executeFail(RingCmdType.GetMacAddress)
            RingCmdConst.ResetMcu.byte -> decodeResetMcuFrame(bytes)
            RingCmdConst.ResetMcuError.byte -> executeFail(RingCmdType.ResetMCU)
            RingCmdConst.GetBatteryInfo.byte -> decodeGetBatteryInfoFrame(bytes)
            RingCmdConst.GetBatteryInfoError.byte -> executeFail(RingCmdType.GetBatteryInfo)
            RingCmdConst.GetFirmwareVersion.byte -> decodeGetFirmwareVersionFrame(bytes)
            RingCmdConst.GetFirmwareVersionError.byte -> executeFail(RingCmdType.GetFirmwareVersion)
            RingCmdConst.FactoryReset.byte -> decodeFactoryResetFrame(bytes)
            RingCmdConst.FactoryResetError.byte -> executeFail(RingCmdType.FactoryReset)
            RingCmdConst.EnableRealTimeMeasurementMode.byte -> decodeEnableRealTimeMeasurementModeFrame(bytes)
            RingCmdConst.EnableRealTimeMeasurementModeError.byte -> executeFail(RingCmdType.EnableRealTimeMeasurementMode)
            RingCmdConst.SetRealTimeMeasurement.byte -> decodeSetRealTimeMeasurementFrame(bytes)
            // There is no separate error byte for this command; a failure shows up as 0 in byte 1
            // and is handled in decodeSetRealTimeMeasurementFrame.
            RingCmdConst.SetAutomaticMeasurement.byte -> decodeSetAutomaticMeasurementFrame(bytes)
            RingCmdConst.SetAutomaticMeasurementError.byte -> executeFail(RingCmdType.SetAutomaticMeasurement)
            RingCmdConst.GetAutomaticMeasurementSetting.byte -> decodeGetAutomaticMeasurementSettingFrame(
                bytes
            )

            RingCmdConst.GetAutomaticMeasurementSettingError.byte -> executeFail(RingCmdType.GetAutomaticMeasurementSetting)
            RingCmdConst.OperateDetailStepData.byte -> decodeOperateDetailStepDataFrame(bytes)
            RingCmdConst.OperateSleepData.byte -> decodeOperateSleepDataFrame(bytes)
            RingCmdConst.OperateDynamicHRData.byte -> decodeOperateDynamicHRDataFrame(bytes)
            RingCmdConst.OperateStaticHRData.byte -> decodeOperateStaticHRDataFrame(bytes)
            RingCmdConst.OperateHRVData.byte -> decodeOperateHrvDataFrame(bytes)
            RingCmdConst.OperateTemperatureData.byte -> decodeOperateTemperatureDataFrame(bytes)
            RingCmdConst.OperateBloodOxygenData.byte -> decodeOperateBloodOxygenDataFrame(bytes)
            RingCmdConst.OperateActivityData.byte -> decodeOperateActivityDataFrame(bytes)
            RingCmdConst.OperateActivityMode.byte -> decodeOperateActivityModeFrame(bytes)
            RingCmdConst.OperateActivityModeError.byte -> executeFail(RingCmdType.OperateActivityMode)
            RingCmdConst.ActivityBeatHeart.byte -> decodeActivityBeatHeartFrame(bytes)
            RingCmdConst.ClearAllData.byte -> decodeClearAllDataFrame(bytes)
            RingCmdConst.ClearAllDataError.byte -> executeFail(RingCmdType.ClearAllData)
            RingCmdConst.OperateDeviceSN.byte -> decodeOperateDeviceSNFrame(bytes)
            RingCmdConst.SendActivityBeatHeart.byte -> decodeSendActivityBeatHeartFrame(bytes)
            RingCmdConst.ConfigMaxTimeForMissedBeatInActivity.byte -> decodeConfigMaxTimeForMissedBeatInActivityFrame(
                bytes
            )

            RingCmdConst.BloodPressureCalibrating.byte -> decodeBloodPressureCalibratingFrame(bytes)
            RingCmdConst.SleepDebugSwitch.byte -> decodeSleepDebugSwitchFrame(bytes)
            RingCmdConst.OperateDeviceLogData.byte -> decodeOperateDeviceLogDataFrame(bytes)
            RingCmdConst.OperateDeviceSleepLogData.byte -> decodeOperateDeviceSleepLogDataFrame(
                bytes
            )

            else -> IgnoreInstance
        }
    }

    /**
     * This is the shared gate for fixed-layout replies. Under 16 bytes, a failed
     * checkCrcWithLastByte or a null from process gives IgnoreInstance, as for an unknown command.
     * Passing both checks is what keeps the fixed indexes used by the decoders, up to byte 13, in
     * range.
     */
    private fun checkCrcToDecodeFrame(
        bytes: ByteArray, process: (ByteArray) -> RingCommonData?
    ): RingCommonData {
        // 校验数据格式
        if (bytes.size < 16) {
            return IgnoreInstance
        } else if (!checkCrcWithLastByte(bytes)) {
            return IgnoreInstance
        } else {
            // The lambda may return null to turn an unrecognized sub-code into IgnoreInstance, as
            // decodeSetRealTimeMeasurementFrame and decodeBloodPressureCalibratingFrame do. Any
            // RingCommonData the lambda builds, including a failure, is passed through unchanged.
            return process(bytes) ?: IgnoreInstance
        }
    }

    override fun decodeGetTimeFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // [00] 命令头
            // [01..04] 时间戳（秒），换算为毫秒
            val timestamp = bytes.copyOfRange(1, 5).toLong() * 1000
            // [10..11] 时区
            val timezone = bytes.copyOfRange(10, 12).toShort()
            // Bytes 1..4 are unsigned little-endian seconds, so [00 00 01 00] gives 65536 s,
            // stored as 65,536,000 ms. Bytes 5..9 are not read, and bytes 10..11 become
            // offsetMinutes.
            val data = GetRingDeviceTime(time = timestamp, offsetMinutes = timezone)
            success(RingCmdType.GetDeviceTime, data)
        }
    }

    override fun decodeSetTimeFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // [00] 命令头
            // [01] 设置时间命令执行结果
            val result = bytes[1].toIntIgnoreSign()
            // Byte 1 is passed on unsigned and unmapped, so 0x80 arrives as 128. The result is
            // success whatever that byte holds, so the caller must read the result code itself.
            success(RingCmdType.SetDeviceTime, SetRingDeviceTime(result))
        }
    }

    override fun decodeGetPersonInfoFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // Only a byte 1 equal to 1 means Male; 0 and every other value map to Female.
            val gender = if (it[1] == 1.toByte()) Gender.Male else Gender.Female //M/F
            val age = it[2].toIntIgnoreSign()
            // Height and weight are unsigned little-endian 16-bit values. Height [B4 06] is 1716,
            // giving 171.6, and weight [58 1B] is 7000, giving 70.0.
            val height = it.copyOfRange(3, 5).toInt().let { it / 10f }
            val weight = it.copyOfRange(5, 7).toInt().let { it / 100f }
            val hrAlarm = it[7].toIntIgnoreSign()
            //[0D 05 02 0A 11 00] MAC地址 MAC为：0D:05:02:0A:11:00
            val mac = HexUtil.encodeHexStr(it.copyOfRange(8, 14))
            // Bytes 8..13 become the MAC as one hex string with no separators, unlike
            // decodeGetMacAddressFrame, which reads bytes 1..6 and joins them with colons.
            val personalInfo = PersonalInfo(gender, age, height, weight, hrAlarm, mac)
            success(RingCmdType.GetPersonalInfo, personalInfo)
        }
    }

    /**
     * No payload is read from this reply: once the length check and checkCrcWithLastByte pass, the
     * result is success whatever the bytes after index 0 hold.
     */
    override fun decodeSetPersonInfoFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // [00 01] 设置成功
            success(RingCmdType.SetPersonalInfo)
        }
    }

    override fun decodeSetBasicInfoFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            //[00 01] 设置成功
            success(RingCmdType.SetBasicInfo)
        }
    }

    override fun decodeGetBasicInfoFrame(bytes: ByteArray): RingCommonData {
        // Only byte 3 (hand) and byte 13 (auto-measure switch) are read. In both, exactly 1
        // selects RIGHT or true, and any other value selects LEFT or false.
        return checkCrcToDecodeFrame(bytes) {
            // 0x00:左侧/0x01:右侧
            val hand = if (it[3] == 1.toByte()) HandFlag.RIGHT else HandFlag.LEFT
            // 状态：0x00.关闭,0x01.开启
            val autoMeasure = it[3 + 10] == 1.toByte()
            success(RingCmdType.GetBasicInfo, RingBasicInfo(autoMeasure, hand))
        }
    }

    override fun decodeSetMacAddressFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // MAC 地址设置成功
            success(RingCmdType.SetMacAddress)
        }
    }

    override fun decodeGetMacAddressFrame(byteArray: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(byteArray) {
            // [00] 数据头
            //[0D 05 02 0A 11 00] MAC地址 MAC为：0D:05:02:0A:11:00
            val addrText = it.copyOfRange(1, 7)
                .joinToString(":") { byte -> String.format("%02X", byte) }
            // Each of bytes 1..6 is printed as two uppercase hex digits, so a negative byte such
            // as 0xAB still shows as AB.
            success(RingCmdType.GetMacAddress, addrText)
        }
    }

    override fun decodeResetMcuFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // [00 01] 数据头
            success(RingCmdType.ResetMCU)
        }
    }

    override fun decodeGetBatteryInfoFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // [00] 数据头
            // [23] 电池电量 0x23=35%
            val batteryLevel = it[1].toIntIgnoreSign()
            // [00] 是否正在充电 01：正在充电	00：未充电
            val isCharging = it[2] == 1.toByte()
            // [03..04] 电池电压，十六进制字面按十进制读取后除以 1000
            val voltage = String.format("%02X%02X", bytes[3], bytes[4]).toIntOrNull() ?: 0
            // The level in byte 1 is unsigned (0..255), and charging is true only when byte 2 is
            // 1. The voltage bytes are printed as hex digits and then read as a decimal number, so
            // [41 20] gives "4120", then 4120, then 4.12. A byte with a digit from A to F, such as
            // 0x4A, makes the parse fail, and the voltage becomes 0.0.
            val volt = voltage / 1_000f
            val batteryInfo = RingBatteryInfo(batteryLevel, isCharging, volt)
            success(RingCmdType.GetBatteryInfo, batteryInfo)
        }
    }

    override fun decodeSleepDebugSwitchFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {  // [00 01] 设置结果
            success(RingCmdType.SleepDebugSwitch)
        }
    }

    /**
     * Bytes 1..4 become the version and bytes 5..7 the date, each as a plain hex string of the raw
     * bytes; neither is parsed as a number.
     */
    override fun decodeGetFirmwareVersionFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            success(
                RingCmdType.GetFirmwareVersion, RingFirmwareVersion(
                    version = HexUtil.encodeHexStr(bytes.copyOfRange(1, 5)),
                    date = HexUtil.encodeHexStr(bytes.copyOfRange(5, 8)),
                )
            )
        }
    }

    override fun decodeFactoryResetFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // [00 01] 设置成功
            success(RingCmdType.FactoryReset)
        }
    }

    override fun decodeEnableRealTimeMeasurementModeFrame(bytes: ByteArray): RingCommonData {
        // This reply skips checkCrcToDecodeFrame. Only an exact 32-byte length is required and no
        // checkCrcWithLastByte runs. Any other length is a ParseError failure rather than
        // IgnoreInstance.
        if (bytes.size != 32) {
            return fail(
                RingCmdType.EnableRealTimeMeasurementMode, RingApiErrorCode.ParseError
            )
        }
        // [00]：数据头
        // [00 00 00 00] 暂时不用的数据，当前的时间戳
        val timestamp = bytes.copyOfRange(1, 5).toInt()
        // [AF F5 B2 00] 心率数据 （ 数据 / 100 ）
        val hr = bytes.copyOfRange(5, 9).toLong() / 100.0
        // [00 00 00 00] 收缩压（ 数据 / 100 ）
        val bph = bytes.copyOfRange(9, 13).toLong() / 100.0
        // [00 00 00 00 00 00 00 00] 暂时不用的数据
        // [00] 手部状态：0 / 未佩戴，1 / 右侧，2 / 左侧
        val handSlot = bytes[21].toUByte().toInt()
        // [00 64] 血氧 （ 数据 / 10 ）
        val bo = bytes.copyOfRange(22, 24).toInt() / 10.0
        // [00] 电量
        val battery = bytes[24].toUByte().toInt()
        // All fields are little-endian. hr from [10 27 00 00] is 10000 / 100 = 100.0, and bo from
        // [84 03] is 900 / 10 = 90.0. The timestamp stays in raw seconds as an Int, not
        // milliseconds, and bytes 13..20 and 25..31 are not read.
        val data =
            RealTimeMeasurementData(timestamp, hr, bph, bo, handSlot, battery)
        return success(RingCmdType.EnableRealTimeMeasurementMode, data)
    }

    override fun decodeSetRealTimeMeasurementFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            var ret: RingCommonData? = null
            // [01] 0x00：执行失败，0x80：状态查询响应，其余为已开启的测量模式
            when (bytes[1]) {
                // A byte 1 equal to a mode's toRealTimeMeasurementByte reports that the mode was
                // switched, and the raw byte is passed on as subCmdType. These branches are tested
                // before the 0 and 0x80 ones.
                RingMeasurementMode.HeartRate.toRealTimeMeasurementByte(),
                RingMeasurementMode.HRV.toRealTimeMeasurementByte(),
                RingMeasurementMode.BloodOxygen.toRealTimeMeasurementByte() -> {
                    ret =
                        success(RingCmdType.SwitchRealTimeMeasurement, subCmdType = bytes[1])
                }

                // A 0 in byte 1 is reported as an execution failure, and nothing after it is read.
                0.toByte() -> ret = executeFail(RingCmdType.SwitchRealTimeMeasurement)
                (-128).toByte() -> {
                    // 响应状态查询的 0x80
                    val mode = when (bytes[2]) {
                        1.toByte() -> RingMeasurementMode.HeartRate
                        2.toByte() -> RingMeasurementMode.HRV
                        4.toByte() -> RingMeasurementMode.BloodOxygen
                        else -> null
                    }
                    // For 0x80, byte 2 names the active mode (1, 2 or 4). Any other value,
                    // including 0, yields success with a null mode rather than a failure.
                    ret = success(RingCmdType.QueryRealTimeMeasurement, mode)
                }
            }
            // When byte 1 matches no branch, ret stays null and checkCrcToDecodeFrame turns it
            // into IgnoreInstance.
            ret
        }
    }

    override fun decodeSetAutomaticMeasurementFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {  // [00 01] 设置成功
            success(RingCmdType.SetAutomaticMeasurement)
        }
    }

    override fun decodeGetAutomaticMeasurementSettingFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            //[00]：数据头
            //[01]：自动测量工作模式
            //[02..05]：开始时、开始分、结束时、结束分（BCD）
            val startHour = it[2].parseBcdToInt() ?: 0
            val startMinute = it[3].parseBcdToInt() ?: 0
            val endHour = it[4].parseBcdToInt() ?: 0
            val endMinute = it[5].parseBcdToInt() ?: 0
            //[06]：星期掩码
            val week = it[6]
            val weekValues = week.toIntIgnoreSign()
            // Byte 6 is a bit mask: each WeekInfo whose value shares a set bit with it is kept, so
            // a 0 mask gives an empty set.
            val weeks = WeekInfo.values().filter { info ->
                weekValues and info.value != 0
            }.toSet()
            //[07..08]：测量间隔
            val interval = it.copyOfRange(7, 9).toInt()
            // The interval in bytes 7..8 is unsigned little-endian, so [3C 00] is 60. Bytes 9 and
            // 11 onward are not read.
            val time = MonitoringTimePattern(
                startHour,
                startMinute,
                endHour,
                endMinute,
                interval,
                weeks
            )
            // Byte 1 is handed to AutomaticMeasurementWorkMode.from as an unsigned value, 0..255.
            val workMode = AutomaticMeasurementWorkMode.from(bytes[1].toIntIgnoreSign())
            val result = AutomaticMeasurementSetting(workMode, time)
            // Byte 10 is returned as subCmdType alongside the setting.
            success(
                RingCmdType.GetAutomaticMeasurementSetting, result, subCmdType = it[10]
            )
        }
    }

    /**
     * Prints each byte as two hex digits after a literal "20", which yields the decimal digits
     * when the bytes are BCD. Three bytes give the yyyy-MM-dd shape, and six bytes add HH:mm:ss.
     * Any other length throws IllegalArgumentException from require.
     */
    private fun formatBcdDate(bytes: ByteArray): String {
        require(bytes.size == 3 || bytes.size == 6)
        return if (bytes.size == 3) {
            String.format("20%02X-%02X-%02X", bytes[0], bytes[1], bytes[2])
        } else {
            String.format(
                "20%02X-%02X-%02X %02X:%02X:%02X",
                bytes[0],
                bytes[1],
                bytes[2],
                bytes[3],
                bytes[4],
                bytes[5]
            )
        }
    }

    /**
     * Writes the message to LogUtils at error level and to LogManager at info level; the
     * LogManager write is skipped when getInstance returns null. It always returns a ParseError
     * failure for the given type, so callers can return it directly.
     */
    private fun logErrorAndGetFailData(
        type: RingCmdType, errMsg: String
    ): RingCommonData {
        LogUtils.eTag("ring-module", errMsg)
        LogManager.getInstance()?.info("ring-module", errMsg)
        return fail(type, RingApiErrorCode.ParseError)
    }

    /**
     * Records are 25 bytes: start byte, id (2), time in seconds (4), a 2-byte count, total steps
     * (2), calories (2), distance (2) and ten one-byte step counts. A frame is either whole
     * records, or whole records plus a 2-byte trailer whose last byte must be 0xFF; hasCrc in the
     * result tells which.
     */
    override fun decodeOperateDetailStepDataFrame(bytes: ByteArray): RingCommonData {
        // With 52 bytes, (52 - 2) % 25 == 0, so two records at offsets 0 and 25 are read and byte
        // 51 must be 0xFF. With 50 bytes, both records are read and no trailer is expected. Since
        // 25 does not divide 2, both cases never hold at once.
        val hasEffectData = (bytes.size - 2) % 25 == 0
        if (bytes.size % 25 != 0 && !hasEffectData) {
            // A length that matches neither layout is accepted only as a short reply that passes
            // checkCrcWithLastByte and has 0x99 in byte 1. That case yields success with no data;
            // anything else is a ParseError.
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateDetailStepData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateDetailStepData,
                "解析详细步数帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<DetailStepData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag
        val startFlag = RingCmdConst.OperateDetailStepData.byte
        var i = 0
        // Because size is an exact multiple of 25, each pass consumes exactly 25 bytes and never
        // reads past size. An empty array yields success with an empty list, and a 2-byte array
        // yields an empty list after only the 0xFF check.
        while (i < size) {
            val flag = bytes[i]
            // Every record must begin with the command byte. One mismatch fails the whole frame
            // and discards the records already parsed.
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateDetailStepData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 记录从哪个flash地址开始存放
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()
            i += 2

            // Device time is in seconds and is stored in milliseconds. The 4 bytes are read as
            // unsigned, so values above 2^31 stay positive.
            val time = bytes.copyOfRange(i, i + 4).toLong() * 1000
            // 实时走的步数
            i += 4
            val rwCount = bytes.copyOfRange(i, i + 2).toShort()
            //总步数
            i += 2
            val totalStepCount = bytes.copyOfRange(i, i + 2).toInt()
            //总消耗量 (单位卡路里 除以100)
            i += 2
            // Calories and distance are unsigned 16-bit values divided by 100, so [E8 03] gives
            // 1000 / 100 = 10.0.
            val totalCalorie = bytes.copyOfRange(i, i + 2).toInt().let { it / 100.0 }
            //总距离 (单位公里 除以100)
            i += 2
            val totalDistance = bytes.copyOfRange(i, i + 2).toInt().let { it / 100.0 }
            // 10 个步数记录
            i += 2
            val stepCountList = StringBuilder()
            // The ten step bytes are joined as unsigned decimals with commas and no spaces, so
            // bytes 00 0C FF start the string as "0,12,255".
            for (index in 0 until 10) {
                if (index > 0) {
                    stepCountList.append(",")
                }
                stepCountList.append(bytes[i++].toIntIgnoreSign())
            }
            val dataItem = DetailStepData(
                id,
                time,
                rwCount,
                totalStepCount,
                totalDistance,
                totalCalorie,
                stepCountList.toString()
            )
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            // Only the last trailer byte is compared with 0xFF; the byte before it is not read.
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateDetailStepData,
                    "Failed to parse data in decodeOperateDetailStepDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        // hasCrc is true only when the 2-byte trailer was present and its last byte was 0xFF.
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateDetailStepData, list, hasCrc
        )
    }

    /**
     * Sleep records vary in length. Each has a start byte, id (2), time in seconds (4), status
     * (2), a sample count n (1), and a sample area that holds n bytes but takes at least 120. A
     * frame ends with a start byte followed by 0xFF, and the result's flag reports whether that
     * end pair was reached.
     */
    override fun decodeOperateSleepDataFrame(bytes: ByteArray): RingCommonData {
        val list = mutableListOf<DetailSleepData>()
        val startFlag = RingCmdConst.OperateSleepData.byte
        // A 16-byte reply that passes checkCrcWithLastByte with 0x99 in byte 1 is success without
        // data. This test runs before any record parsing.
        if (bytes.size == 16 && checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
            return success(RingCmdType.OperateSleepData)
        }
        // Stays false when the loop runs off the end without meeting the end pair, including for
        // an empty array. The records parsed so far are still returned as success.
        var hasEndFlag = false
        var i = 0
        // Start Flag
        while (i < bytes.size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateSleepData,
                    "睡眠数据帧存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // The end pair is detected only when the byte after a start byte is the last byte of
            // the array. A start byte anywhere else always begins a record.
            i++
            if (i == bytes.size - 1) {
                // 结束标记
                val isValid = bytes[i] == 0xFF.toByte()
                if (!isValid) {
                    return logErrorAndGetFailData(
                        RingCmdType.OperateSleepData,
                        "Failed to parse data in decodeOperateSleepDataFrame, end flag wrong：{%02X}".format(
                            bytes.last()
                        )
                    )
                } else {
                    // parsing data is over
                    hasEndFlag = true
                    break
                }
            }
            // A record needs the 9 header bytes after the start byte. With fewer bytes left, the
            // frame is a ParseError.
            if (i + 9 >= bytes.size) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateSleepData, "睡眠数据帧长度有问题:${HexUtil.encodeHexStr(bytes)}"
                )
            }
            val id = bytes.copyOfRange(i, i + 2).toInt()
            i += 2

            val time = bytes.copyOfRange(i, i + 4).toLong() * 1000
            i += 4
            val status = bytes.copyOfRange(i, i + 2).toShort()

            // [32] 生命体征采样点数量
            i += 2
            // n is unsigned (0..255), and only the first n bytes of the sample area are joined as
            // comma-separated decimals.
            val amountCount = bytes[i].toIntIgnoreSign()
            val maxSize = amountCount

            // 呼吸率，体动，心率
            i++
            val lifetimeList = StringBuilder()
            val startAppend = i
            val endAppend = i + maxSize
            // This check guards the sample read only. The jump past the sample area below is not
            // bounded, so an offset past the end simply stops the loop with hasEndFlag false.
            if (endAppend > bytes.size) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateSleepData, "睡眠数据帧长度有问题:${HexUtil.encodeHexStr(bytes)}"
                )
            }
            for (index in startAppend until endAppend) {
                if (index > startAppend) {
                    lifetimeList.append(",")
                }
                lifetimeList.append(bytes[index].toIntIgnoreSign())
            }
            // 采样区至少占 120 字节
            val amountLines = Math.max(amountCount, 120)
            i += amountLines
            val dataItem = DetailSleepData(id, time, status, lifetimeList.toString())
            list.add(dataItem)
        }
        // Success is returned whether or not the end pair was seen.
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateSleepData, list, hasEndFlag
        )
    }

    /**
     * Records are 24 bytes: start byte, id (2), time in seconds (4), a 2-byte value and fifteen
     * one-byte heart-rate values. The frame length, trailer and 0x99 fallback rules match
     * decodeOperateDetailStepDataFrame, with 24 as the record size.
     */
    override fun decodeOperateDynamicHRDataFrame(bytes: ByteArray): RingCommonData {
        // For example, 50 bytes: (50 - 2) % 24 == 0, so two records sit at offsets 0 and 24, and
        // the trailer's last byte 49 must be 0xFF.
        val hasEffectData = (bytes.size - 2) % 24 == 0
        if (bytes.size % 24 != 0 && !hasEffectData) {
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateDynamicHRData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateDynamicHRData,
                "解析动态心率帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<DynamicHRData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag
        val startFlag = RingCmdConst.OperateDynamicHRData.byte
        var i = 0
        while (i < size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateDynamicHRData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 记录从哪个flash地址开始存放
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()
            i += 2

            val time = bytes.copyOfRange(i, i + 4).toLong() * 1000
            i += 4
            val rwCount = bytes.copyOfRange(i, i + 2).toShort()

            // 15 个心率值
            i += 2
            val stepCountList = StringBuilder()
            // The fifteen bytes are joined as unsigned decimals with commas, so bytes 48 5A start
            // the string as "72,90".
            for (index in 0 until 15) {
                if (index > 0) {
                    stepCountList.append(",")
                }
                stepCountList.append(bytes[i++].toIntIgnoreSign())
            }
            val dataItem = DynamicHRData(id, time, rwCount, stepCountList.toString())
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateDynamicHRData,
                    "Failed to parse data in decodeOperateDynamicHRDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateDynamicHRData, list, hasCrc
        )
    }

    /**
     * Records are 10 bytes: start byte, id (2), time in seconds (4), a 2-byte state and one bpm
     * byte. The length, trailer and 0x99 fallback rules follow decodeOperateDetailStepDataFrame,
     * with 10 in place of 25.
     */
    override fun decodeOperateStaticHRDataFrame(bytes: ByteArray): RingCommonData {
        // For example, 32 bytes: (32 - 2) % 10 == 0, so three records plus a trailer. 30 bytes
        // give three records and no trailer.
        val hasEffectData = (bytes.size - 2) % 10 == 0
        if (bytes.size % 10 != 0 && !hasEffectData) {
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateStaticHRData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateStaticHRData,
                "解析静态心率帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<StaticHRData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag
        val startFlag = RingCmdConst.OperateStaticHRData.byte
        var i = 0
        while (i < size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateStaticHRData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 记录从哪个flash地址开始存放
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()
            i += 2
            val time = bytes.copyOfRange(i, i + 4).toLong() * 1000
            i += 4
            val state = bytes.copyOfRange(i, i + 2).toShort()
            i += 2
            // bpm is one unsigned byte, so 0xB4 reads as 180, not -76.
            val bpm = bytes[i++].toIntIgnoreSign()
            val dataItem = StaticHRData(
                id, time, state, bpm
            )
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateStaticHRData,
                    "Failed to parse data in decodeOperateStaticHRDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateStaticHRData, list, hasCrc
        )
    }

    /**
     * Records are 15 bytes: start byte, id (2), time in seconds (4), state (2), rr (1), one
     * skipped byte, and four one-byte HRV values. The length and trailer rules follow the other
     * record decoders, with 15 as the record size.
     */
    override fun decodeOperateHrvDataFrame(bytes: ByteArray): RingCommonData {
        val hasEffectData = (bytes.size - 2) % 15 == 0
        if (bytes.size % 15 != 0 && !hasEffectData) {
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateHRVData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateHRVData,
                "解析心率异常帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<HrvData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag
        val startFlag = RingCmdConst.OperateHRVData.byte
        var i = 0
        while (i < size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateHRVData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 记录从哪个flash地址开始存放
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()
            i += 2
            val time = bytes.copyOfRange(i, i + 4).toLong() * 1000
            i += 4
            val state = bytes.copyOfRange(i, i + 2).toShort()
            i += 2
            // rr is one unsigned byte. The index then advances by 2, so the byte after rr is never
            // read.
            val rr = bytes[i].toIntIgnoreSign()
            // 跳过 rr 后的一个字节
            i += 2
            // The four values are read in order and stored as unsigned values, 0..255.
            val hrvValue1 = bytes[i++].toIntIgnoreSign()
            val hrvValue2 = bytes[i++].toIntIgnoreSign()
            val hrvValue3 = bytes[i++].toIntIgnoreSign()
            val hrvValue4 = bytes[i++].toIntIgnoreSign()
            val dataItem = HrvData(
                id, time, state, rr, hrvValue1, hrvValue2, hrvValue3, hrvValue4
            )
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateHRVData,
                    "Failed to parse data in decodeOperateHrvDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateHRVData, list, hasCrc
        )
    }

    /**
     * Records are 11 bytes: start byte, id (2), time in seconds (4), state (2) and a 2-byte
     * temperature. The length and trailer rules follow the other record decoders, with 11 as the
     * record size.
     */
    override fun decodeOperateTemperatureDataFrame(bytes: ByteArray): RingCommonData {
        // For example, 24 bytes: (24 - 2) % 11 == 0, so two records plus a trailer. 22 bytes give
        // two records and no trailer.
        val hasEffectData = (bytes.size - 2) % 11 == 0
        if (bytes.size % 11 != 0 && !hasEffectData) {
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateTemperatureData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateTemperatureData,
                "解析温度帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<TemperatureData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag
        val startFlag = RingCmdConst.OperateTemperatureData.byte
        var i = 0
        while (i < size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateTemperatureData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 记录从哪个flash地址开始存放
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()
            i += 2
            val time = bytes.copyOfRange(i, i + 4).toLong() * 1000
            i += 4
            val state = bytes.copyOfRange(i, i + 2).toShort()
            // 温度 （ 数据 / 10 ）
            i += 2
            // The temperature is an unsigned little-endian value divided by 10, so [6E 01] is 366
            // and gives 36.6. The result is never negative.
            val temp = bytes.copyOfRange(i, i + 2).toInt().toDouble() / 10
            i += 2
            val dataItem = TemperatureData(
                id, time, state, temp
            )
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateTemperatureData,
                    "Failed to parse data in decodeOperateTemperatureDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateTemperatureData, list, hasCrc
        )
    }

    /**
     * Records are 10 bytes and use the same layout as static heart rate: start byte, id (2), time
     * (4), state (2) and one value byte. The length and trailer rules match
     * decodeOperateStaticHRDataFrame.
     */
    override fun decodeOperateBloodOxygenDataFrame(bytes: ByteArray): RingCommonData {
        val hasEffectData = (bytes.size - 2) % 10 == 0
        if (bytes.size % 10 != 0 && !hasEffectData) {
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateBloodOxygenData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateBloodOxygenData,
                "解析血氧数据帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<BloodOxygenData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag 血氧数据
        val startFlag = RingCmdConst.OperateBloodOxygenData.byte
        var i = 0
        while (i < size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateBloodOxygenData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 记录从哪个flash地址开始存放
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()
            i += 2
            val time = bytes.copyOfRange(i, i + 4).toLong() * 1000
            i += 4
            val state = bytes.copyOfRange(i, i + 2).toShort()
            i += 2
            // The value byte is read as unsigned, so 0x62 gives 98.
            val bpm = bytes[i++].toIntIgnoreSign()
            val dataItem = BloodOxygenData(
                id, time, state, bpm
            )
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateBloodOxygenData,
                    "Failed to parse data in decodeOperateBloodOxygenDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateBloodOxygenData, list, hasCrc
        )
    }

    /**
     * Records are 25 bytes: start byte, id (2), time in seconds (4), state (2), type (1), status
     * (1), steps (2), calories (2), a two-byte duration, a heart-rate float (4) and a second float
     * (4). The length and trailer rules follow decodeOperateDetailStepDataFrame.
     */
    override fun decodeOperateActivityDataFrame(bytes: ByteArray): RingCommonData {
        val hasEffectData = (bytes.size - 2) % 25 == 0
        if (bytes.size % 25 != 0 && !hasEffectData) {
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateActivityData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateActivityData,
                "解析运动数据帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<RingActivityData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag 运动数据
        val startFlag = RingCmdConst.OperateActivityData.byte
        var i = 0
        while (i < size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateActivityData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 记录从哪个flash地址开始存放
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()//startId
            i += 2
            val time = bytes.copyOfRange(i, i + 4).toLong() * 1000
            i += 4
            val state = bytes.copyOfRange(i, i + 2).toShort()
            i += 2
            // ActivityType.from receives the raw signed byte, while status is read as unsigned.
            val activityType = ActivityType.from(bytes[i++])
            val status = bytes[i++].toIntIgnoreSign()//ActivityStatus
            val steps = bytes.copyOfRange(i, i + 2).toInt()
            i += 2
            val calories = bytes.copyOfRange(i, i + 2).toInt()
            i += 2
            // The duration is the first byte times 60 plus the second byte, so [01 1E] gives 60 +
            // 30 = 90.
            val duration = bytes[i++].toIntIgnoreSign() * 60 + bytes[i++].toIntIgnoreSign()
            // The heart rate is a little-endian IEEE 754 float, truncated toward zero when stored,
            // so 72.9 becomes 72.
            val hr = bytes.copyOfRange(i, i + 4).toFloat()
            i += 4
            val met = bytes.copyOfRange(i, i + 4).toFloat().toDouble()
            i += 4
            // The frame has no speed or distance (0 here) and the bean no status or met.
            val dataItem = RingActivityData(
                id, activityType, time, state, hr.toInt(), duration, steps, 0, calories.toDouble(), 0.0
            )
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateActivityData,
                    "Failed to parse data in decodeOperateActivityDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateActivityData, list, hasCrc
        )
    }

    override fun decodeOperateActivityModeFrame(bytes: ByteArray): RingCommonData {
        // After the gate, byte 1 is read both as the success flag (exactly 1 is true) and as an
        // ActivityStatus. Byte 2 gives the type, bytes 3..6 give start seconds turned into
        // milliseconds, and bytes 7..8 give offsetMinutes.
        return checkCrcToDecodeFrame(bytes) {
            //  2	                                    [00 01] 数据头
//            1	控制成功或失败                        1：开启成功，0：开启失败
//            1	活动的启动类型                        1：启动活动，2：继续活动，3：退出活动
//            4	活动启动flash起始地址id
//            2	活动实时步数（没有启动时，步数=0）
            val activityResult = ActivityControlResult(
                success = bytes[1] == 1.toByte(),
                activityStartTime = bytes.copyOfRange(3, 7).toLong() * 1000,
                offsetMinutes = bytes.copyOfRange(7, 9).toShort()
            )
//            1	活动启动状态
//            1	活动类型
//            4	活动启动flash起始地址id                （活动启动后返回）
//            2	活动实时步数（没有启动时，步数=0）     （活动启动后返回）
            val activityQuery = ActivityQueryResult(
                status = ActivityStatus.from(bytes[1]),
                type = ActivityType.from(bytes[2]),
                activityStartTime = bytes.copyOfRange(3, 7).toLong() * 1000,
                offsetMinutes = bytes.copyOfRange(7, 9).toShort()
            )
            // Both readings of the same bytes are returned together; the decoder does not decide
            // which one applies.
            val data = Pair(activityResult, activityQuery)
            success(RingCmdType.OperateActivityMode, data)
        }
    }

    /**
     * No length check or checkCrcWithLastByte runs before bytes 1 and 2 are read. Prompt frames
     * are recognized first, and everything else is decoded as a heartbeat of at least 19 bytes.
     */
    override fun decodeActivityBeatHeartFrame(bytes: ByteArray): RingCommonData {
        // 0xAA 继续或结束的对话框提示
        var showDialogMode = when (bytes[1]) {
            // 0xAA with 1 or 2 in byte 2 yields AskToContinue. With any other byte 2, the frame
            // falls through to heartbeat decoding, where 0xAA becomes the first field, 170.
            0xAA.toByte() -> {
                // 1：表示当前活动已经超过最大限制时间，提示是否结束
                // 2：表示活动已经继续到下一个5小时
                when (bytes[2]) {
                    1.toByte(), 2.toByte() -> {
                        LogManager.getInstance()?.info(
                            "ring-module",
                            "AskToContinue: ${HexUtil.encodeHexStr(bytes)}"
                        )
                        ShowDialogInActivityMode.AskToContinue
                    }

                    else -> {
                        null
                    }
                }
            }

            // 0xFF with 1 in byte 2 returns IgnoreInstance at once, so no result is delivered.
            // With 2 it yields ShowActivityFinished, and any other byte 2 falls through to
            // heartbeat decoding.
            0xFF.toByte() -> {
                when (bytes[2]) {
                    1.toByte() -> {
                        //1，表示当前结束时，心跳包数据正在传输，再次提示
                        return RingCommonData.IgnoreInstance// 不回调，此时应接着需要弹框
                    }

                    2.toByte() -> {
                        //2，表示活动已经结束，提示是否查看活动报告
                        LogManager.getInstance()?.info(
                            "ring-module",
                            "ShowActivityFinished: ${HexUtil.encodeHexStr(bytes)}"
                        )
                        ShowDialogInActivityMode.ShowActivityFinished
                    }

                    else -> {
                        null
                    }
                }
            }

            else -> {
                null
            }
        }
        // 运动心跳帧
        if (showDialogMode != null) {
            return success(RingCmdType.ActivityBeatHeart, showDialogMode)
        }
        // Frames shorter than 19 bytes are a ParseError. The last field read ends at byte 17, and
        // later bytes are ignored.
        if (bytes.size < 19) {
            return logErrorAndGetFailData(
                RingCmdType.ActivityBeatHeart, "运动心跳帧长不对: ${HexUtil.encodeHexStr(bytes)}"
            )
        }
        // The field order differs from the byte order: byte 1 unsigned, then an Int from bytes
        // 2..5, an Int from 10..13, a float from 6..9 and a float from 14..17, all little-endian.
        // A full 4-byte toInt can be negative.
        val heart = ActivityHeartBeat(
            bytes[1].toIntIgnoreSign(),
            bytes.copyOfRange(2, 6).toInt(),
            bytes.copyOfRange(10, 14).toInt(),
            bytes.copyOfRange(6, 10).toFloat(),
            bytes.copyOfRange(14, 18).toFloat(),
        )

        return success(RingCmdType.ActivityBeatHeart, heart)
    }

    /**
     * Any frame that passes the gate is success; the payload is not read.
     */
    override fun decodeClearAllDataFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            success(RingCmdType.ClearAllData)
        }
    }

    /**
     * No length check or checkCrcWithLastByte runs here, and the result depends on byte 1 alone. A
     * byte 1 other than 1 or 2 is an ExecuteError failure rather than IgnoreInstance.
     */
    override fun decodeOperateDeviceSNFrame(bytes: ByteArray): RingCommonData {
        return if (bytes[1] == 1.toByte()) {
            // [00 01] 写入SN成功
            success(RingCmdType.OperateDeviceSN)
        } else if (bytes[1] == 2.toByte()) {
            // 读取成功：[00 02（数据头） SN码]
            val data = HexUtil.encodeHexStr(bytes.copyOfRange(2, bytes.size))
            // Every byte from index 2 to the end of the array goes into the hex string, including
            // any trailing bytes the reply carries.
            success(RingCmdType.OperateDeviceSN, data)
        } else {
            fail(RingCmdType.OperateDeviceSN, RingApiErrorCode.ExecuteError)
        }
    }

    override fun decodeSendActivityBeatHeartFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // Only the gate decides the result; nothing after byte 0 is read.
            success(RingCmdType.SendActivityBeatHeart)
        }
    }

    override fun decodeConfigMaxTimeForMissedBeatInActivityFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // Bytes 2..3 form an unsigned little-endian value, so [2C 01] gives 300. Byte 1 is not
            // read.
            success(
                RingCmdType.ConfigMaxTimeForMissedBeatInActivity, bytes.copyOfRange(2, 4).toInt()
            )
        }
    }

    override fun decodeBloodPressureCalibratingFrame(bytes: ByteArray): RingCommonData {
        return checkCrcToDecodeFrame(bytes) {
            // 0x03 carries values in byte 2 and byte 5; bytes 3 and 4 are not read. 0x04 is a failure, and any other value returns null.
            when (bytes[1]) {
                0x03.toByte() -> {
                    // Both values are single unsigned bytes, 0..255.
                    val realData = RealTimeHrvData(
                        hrv = bytes[2].toIntIgnoreSign(), stress = bytes[5].toIntIgnoreSign()
                    )
                    // 血压校准数据
                    success(RingCmdType.BloodPressureCalibrating, realData)
                }

                0x04.toByte() -> {
                    executeFail(RingCmdType.BloodPressureCalibrating)
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * Log records are 49 bytes, of which only the start byte and the 2-byte id are read. The
     * length, trailer and 0x99 fallback rules follow the other record decoders, with 49 as the
     * record size.
     */
    fun decodeOperateDeviceLogDataFrame(bytes: ByteArray): RingCommonData {
        val hasEffectData = (bytes.size - 2) % 49 == 0
        if (bytes.size % 49 != 0 && !hasEffectData) {
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateDeviceLogData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateDeviceLogData,
                "解析日志帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<RingDeviceLogData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag 日志数据
        val startFlag = RingCmdConst.OperateDeviceLogData.byte
        var i = 0
        // Each pass ends 1 + 48 = 49 bytes after the record start, right on the next record. For
        // 100 bytes, (100 - 2) % 49 == 0 gives two ids and a 0xFF check on byte 99.
        while (i < size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateDeviceLogData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 日志记录的ID
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()
            // 每条记录 49 字节，其余内容不解析
            i += 48
            val dataItem = RingDeviceLogData(
                id,
            )
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateDeviceLogData,
                    "Failed to parse data in decodeOperateTemperatureDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateDeviceLogData, list, hasCrc
        )
    }

    /**
     * Sleep log records are 33 bytes, and only the start byte and id are read. For 68 bytes, (68 -
     * 2) % 33 == 0 gives two ids and a 0xFF check on byte 67, while 66 bytes give two ids and no
     * trailer.
     */
    fun decodeOperateDeviceSleepLogDataFrame(bytes: ByteArray): RingCommonData {
        val hasEffectData = (bytes.size - 2) % 33 == 0
        if (bytes.size % 33 != 0 && !hasEffectData) {
            if (checkCrcWithLastByte(bytes) && bytes[1] == 0x99.toByte()) {
                return success(RingCmdType.OperateDeviceSleepLogData)
            }
            return logErrorAndGetFailData(
                RingCmdType.OperateDeviceSleepLogData,
                "解析日志帧长不符合要求: ${HexUtil.encodeHexStr(bytes)} "
            )
        }
        val list = mutableListOf<RingDeviceSleepLogData>()
        // 根据情况决定要先除去最后的 CRC
        val size = if (hasEffectData) bytes.size - 2 else bytes.size
        // Start Flag 睡眠日志数据
        val startFlag = RingCmdConst.OperateDeviceSleepLogData.byte
        var i = 0
        while (i < size) {
            val flag = bytes[i]
            if (flag != startFlag) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateDeviceSleepLogData,
                    "存在非法起始标记($startFlag) -> %02X".format(flag)
                )
            }
            // 日志记录的ID
            i++
            val id = bytes.copyOfRange(i, i + 2).toInt()
            // 每条记录 33 字节，其余内容不解析
            i += 32
            val dataItem = RingDeviceSleepLogData(
                id,
            )
            list.add(dataItem)
        }
        val hasCrc = hasEffectData
        if (hasCrc) {
            val lastByte = bytes.last()
            val isLastCrcByteValid = lastByte == 0xFF.toByte()
            if (!isLastCrcByteValid) {
                return logErrorAndGetFailData(
                    RingCmdType.OperateDeviceSleepLogData,
                    "Failed to parse data in decodeOperateTemperatureDataFrame, end flag wrong：{%02X}".format(
                        bytes.last()
                    )
                )
            }
        }
        return RingCommonData(
            RingApiErrorCode.None, RingCmdType.OperateDeviceSleepLogData, list, hasCrc
        )
    }
}


// Reads a BCD-encoded byte as its decimal value, or null if a nibble is not a decimal digit
private fun Byte.parseBcdToInt(): Int? {
    // %02X prints a Byte as unsigned, so 0x23 becomes "23" and then 23. 0x2A gives "2A" and then
    // null, and so does a negative byte such as 0xFF.
    val hex = String.format("%02X", this)
    return hex.toIntOrNull()
}


/**
 * copyOf pads or truncates the input to 8 bytes. Under the default little-endian order, the zero
 * padding fills the high bytes, so shorter input reads as unsigned; for example, [01 02] gives
 * 513. With BIG_ENDIAN, the padding would land in the low bytes and shift the value.
 */
fun ByteArray.toLong(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): Long {
    val fix = this.copyOf(8)
    return ByteBuffer.wrap(fix).order(order).long
}

/**
 * Uses the same padding as toLong but to 4 bytes. A 2-byte input gives 0..65535, a full 4-byte
 * input can be negative, and any bytes past the fourth are dropped.
 */
fun ByteArray.toInt(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): Int {
    val fix = this.copyOf(4)
    return ByteBuffer.wrap(fix).order(order).int
}

/**
 * Reads the first 4 bytes, zero-padded if shorter, as an IEEE 754 float; in little-endian order,
 * [00 00 80 3F] gives 1.0.
 */
fun ByteArray.toFloat(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): Float {
    val fix = this.copyOf(4)
    return ByteBuffer.wrap(fix).order(order).float
}

/**
 * Maps -128..-1 to 128..255, so 0xFF gives 255. The mask leaves the already unsigned value
 * unchanged.
 */
fun Byte.toIntIgnoreSign(): Int {
    return this.toUByte().toInt() and 0xFF
}

/**
 * Both formats use the JVM's default locale and time zone, so the millis from string2Millis depend
 * on that zone.
 */
private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
/**
 * Uses fullDateFormat unless another format is passed. Text that does not match throws
 * ParseException from parse, and the !! throws if parse returns null.
 */
private fun String.string2Millis(format: SimpleDateFormat = fullDateFormat): Long =
    format.parse(this)!!.time
