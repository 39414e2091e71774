/*
 * Decodes byte packets from a connected fitness machine into fields of the device object, or into
 * new result beans, with one method per kind of notification or paired response. Streaming data
 * packets are read by moving a position cursor past two flag bytes. Each set flag bit (for the
 * first field, a cleared bit) takes a fixed number of bytes in order, and hasBytes guards every
 * step. Status packets map a code byte to an enum value on the device object and keep the old
 * value when the code has no branch. Range methods write into the TreadmillBean registered for the
 * device in FitSportManager. The paired-packet methods check two-byte tags and a shared third byte
 * before building an OfflineDataBean or a SynchronizationCustomBean.
 */
package com.tormenix.module_ble.ftms.dao

import android.util.Log

import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.bean.OfflineDataBean
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_ble.ftms.bean.SynchronizationCustomBean
import com.tormenix.module_ble.ftms.bean.TreadmillBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.CommandOrder.FitShowStatus
import com.tormenix.module_ble.ftms.device.CommandOrder.MachineStatus
import com.tormenix.module_ble.ftms.device.CommandOrder.TrainingStatus
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils

import java.util.Arrays

/**
 * The private constructor means instances come only through mInstant. The class keeps no state of
 * its own, so every result goes into the passed device, into FitSportManager's beans or into a
 * returned object.
 */
class FitTreadDeviceDao private constructor() : FitDeviceInterface {
    companion object {
        /**
         * Created on first read: the getter checks for null, takes the class lock and checks
         * again, so two threads racing on the first read build only one instance. The property is
         * a var, so assigning null makes the next read build a fresh instance.
         */
        var mInstant: FitTreadDeviceDao? = null
            get() {
                if (null == field) {
                    synchronized(FitTreadDeviceDao::class.java) {
                        if (null == field) {
                            field = FitTreadDeviceDao()
                        }
                    }
                }
                return field
            }
    }

    /**
     * True when count bytes starting at position lie inside data. Example: size 8, position 7,
     * count 2 gives 9 > 8, so false. Each field block calls it before reading, so a short packet
     * ends parsing instead of indexing past the end.
     */
    private fun hasBytes(data: ByteArray, position: Int, count: Int): Boolean =
        position + count <= data.size

    /**
     * Decodes a treadmill data packet into bleRssiDevice.treadmillDataBean and overwrites only the
     * fields whose flag is present. Fields absent from a packet keep their earlier values, so the
     * bean holds the latest value of each field across packets.
     */
    override fun parseTreadmillData(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        data?.let {
            Log.e("FitTreadDeviceDao", "parseTreadmillData: " + ByteUtils.bytes2HexStr(data))
            // Bytes 0 and 1 are flag bits, and fields start at index 2 in the order of the checks
            // below, so the cursor's value depends on every earlier present field. A packet of two
            // bytes or fewer changes nothing.
            if (data.size > 2) {
                var position = 2
                //判断是否有瞬时速度,false 表示有
                if (data[0].toInt() and 0b00000001 <= 0) {
                    // Unlike every other flag, this field is present when bit 0 of byte 0 is
                    // clear. Example: flags 0x04 0x01 put speed at 2–3, total distance at 4–6 and
                    // heart rate at 7, so 8 bytes are needed. With 7 bytes, speed and distance are
                    // stored and the return skips heart rate and the closing log.
                    if (!hasBytes(data, position, 2)) return@let
                    // The raw two-byte value is divided by 100 as a float, so 250 becomes 2.5.
                    bleRssiDevice.treadmillDataBean.instantaneousSpeed = (FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(it[position++], data[position++])
                    ).toFloat() / 100)
                }
                //判断是否有平均速度
                if (data[0].toInt() and 0b00000010 > 0) {
                    // Same scaling by 100 as instantaneous speed.
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.treadmillDataBean.averageSpeed = (FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(it[position++], data[position++])
                    ).toFloat()) / 100

                }
                //判断是否有总跑步里程
                if (data[0].toInt() and 0b00000100 > 0) {
                    // Total distance uses three bytes, so the cursor moves by 3 and is stored
                    // unscaled.
                    if (!hasBytes(data, position, 3)) return@let
                    bleRssiDevice.treadmillDataBean.totalDistance = FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[position++],
                            data[position++],
                            data[position++]
                        )
                    )
                }
                //判断是否有倾斜度
                if (data[0].toInt() and 0b00001000 > 0) {
                    // This one flag covers four bytes: inclination, then ramp angle setting, two
                    // bytes each.
                    if (!hasBytes(data, position, 4)) return@let
                    // Int division by 10 drops the fraction, so a raw 25 is stored as 2.
                    bleRssiDevice.treadmillDataBean.inclination =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++])) / 10
                    bleRssiDevice.treadmillDataBean.rampAngleSetting =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                }
                //判断是否有爬升和下降
                if (data[0].toInt() and 0b00010000 > 0) {
                    // Positive elevation gain, then negative elevation gain, two bytes each,
                    // stored raw.
                    if (!hasBytes(data, position, 4)) return@let
                    bleRssiDevice.treadmillDataBean.positiveElevationGain =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                    bleRssiDevice.treadmillDataBean.negativeElevationGain =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                }
                //判断是否有瞬时配速
                if (data[0].toInt() and 0b00100000 > 0) {
                    // Instantaneous pace takes one byte, and average pace below does too.
                    if (!hasBytes(data, position, 1)) return@let
                    bleRssiDevice.treadmillDataBean.instantaneousPace =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++]))
                }
                //判断是否有平均配速
                if (data[0].toInt() and 0b01000000 > 0) {
                    if (!hasBytes(data, position, 1)) return@let
                    bleRssiDevice.treadmillDataBean.averagePace =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++]))
                }
                //判断是否有能耗
                if (data[0].toInt() and 0b10000000 > 0) {
                    // The energy block is five bytes: total energy (2), energy per hour (2) and
                    // energy per minute (1).
                    if (!hasBytes(data, position, 5)) return@let
                    bleRssiDevice.treadmillDataBean.totalEnergy =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                    // A raw 65535 is stored as 0 instead of being passed on; the one-byte
                    // per-minute value below does the same with 255.
                    FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[position++],
                            data[position++]
                        )
                    ).let { energyPerHour ->
                        bleRssiDevice.treadmillDataBean.energyPerHour =
                            if (energyPerHour == 65535) 0 else energyPerHour
                    }
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++])).let { energyPerMinute ->
                        bleRssiDevice.treadmillDataBean.energyPerMinute =
                            if (energyPerMinute == 255) 0 else energyPerMinute
                    }
                }
                //判断是否有心率
                if (data[1].toInt() and 0b00000001 > 0) {
                    // Flags in byte 1 continue with the same cursor; bits above bit 4 of byte 1
                    // are never read.
                    if (!hasBytes(data, position, 1)) return@let
                    bleRssiDevice.treadmillDataBean.heartRate =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++]))
                }
                //判断是否有梅脱值
                if (data[1].toInt() and 0b00000010 > 0) {
                    if (!hasBytes(data, position, 1)) return@let
                    // Metabolic equivalent takes one byte here but two bytes in the indoor bike
                    // packet.
                    bleRssiDevice.treadmillDataBean.metabolicEquivalent =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++]))
                }
                //判断是否有时间
                if (data[1].toInt() and 0b00000100 > 0) {
                    // Elapsed time, and remaining time below, are two raw bytes each, stored
                    // without scaling.
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.treadmillDataBean.elapsedTime = FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[position++],
                            data[position++]
                        )
                    )
                }
                //判断是否有剩余时间
                if (data[1].toInt() and 0b00001000 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.treadmillDataBean.remainingTime = FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[position++],
                            data[position++]
                        )
                    )
                }
                //判断是否有拉力
                if (data[1].toInt() and 0b00010000 > 0) {
                    // Force on belt, then power output, two bytes each.
                    if (!hasBytes(data, position, 4)) return@let
                    bleRssiDevice.treadmillDataBean.forceOnBelt =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                    bleRssiDevice.treadmillDataBean.powerOutput =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                }
                // Logged only when every flagged field fitted; an early return skips this line.
                Log.e("FitTreadDeviceDao", "parseTreadmillData: ${bleRssiDevice.treadmillDataBean}")
            }
        }
    }

    /**
     * Maps the first byte to MachineStatus. getOrNull turns a null or empty array into null, which
     * matches no code, and any code other than 0x00 to 0x07 also leaves machineStatus as it was.
     */
    override fun parseMachineStatus(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        Log.e("FitTreadDeviceDao", "parseMachineStatus:" + ByteUtils.bytes2HexStr(data))
        val opCode = data?.getOrNull(0)
        if (opCode == 0x00.toByte()) {
            bleRssiDevice.machineStatus = MachineStatus.RFU
        } else if (opCode == 0x01.toByte()) {
            bleRssiDevice.machineStatus = MachineStatus.RESET
        } else if (opCode == 0x02.toByte()) {
            // Code 0x02 needs a second byte: 0x01 gives STOP and 0x02 gives PAUSE. Any other
            // value, or a missing byte, keeps the old status.
            data?.getOrNull(1)?.let {
                if (it == 0x01.toByte()) {
                    bleRssiDevice.machineStatus = MachineStatus.STOP
                } else if (it == 0x02.toByte()) {
                    bleRssiDevice.machineStatus = MachineStatus.PAUSE
                }
            }
        } else if (opCode == 0x03.toByte()) {
            bleRssiDevice.machineStatus = MachineStatus.STOP_BY_SAFETY_KEY
        } else if (opCode == 0x04.toByte()) {
            bleRssiDevice.machineStatus = MachineStatus.START_OR_RESUME
        } else if (opCode == 0x05.toByte()) {
            bleRssiDevice.machineStatus = MachineStatus.TARGET_SPEED_CHANGED
        } else if (opCode == 0x06.toByte()) {
            bleRssiDevice.machineStatus = MachineStatus.TARGET_INCLINE_CHANGED
        } else if (opCode == 0x07.toByte()) {
            bleRssiDevice.machineStatus = MachineStatus.TARGET_RESISTANCE_LEVEL_CHANGED
        }
        Log.e("FitTreadDeviceDao111", "parseMachineStatus: ${bleRssiDevice.machineStatus}")
    }

    /**
     * Sets trainingStatus from a flags byte followed by a status byte.
     */
    override fun parseTrainingStatus(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        Log.e("测试", "parseTrainingStatus: " + ByteUtils.bytes2HexStr(data))
        // A null packet, or one shorter than the flag byte plus the status byte, does nothing.
        if (null != data && data.size >= 2) {
            // Bits 0 to 2 of the flag byte are tested, but only bit 0 has a branch, so bits 1 and
            // 2 have no effect.
            for (i in 0..2) {
                if ((data[0].toInt() and (0x01 shl i)) == (0x01 shl i)) {
                    when (i) {
                        0 -> {
                            // Status bytes 0x00, 0x01, 0x0d, 0x0e and 0x0f map to a
                            // TrainingStatus; any other value keeps the previous one.
                            val trainingStatus = data[1]
                            if (trainingStatus == 0x00.toByte()) {
                                bleRssiDevice.trainingStatus = TrainingStatus.UNKNOWN
                            } else if (trainingStatus == 0x01.toByte()) {
                                bleRssiDevice.trainingStatus = TrainingStatus.IDLE
                            } else if (trainingStatus == 0x0d.toByte()) {
                                bleRssiDevice.trainingStatus = TrainingStatus.RUNNING
                            } else if (trainingStatus == 0x0e.toByte()) {
                                bleRssiDevice.trainingStatus = TrainingStatus.PRE_WORKOUT
                            } else if (trainingStatus == 0x0f.toByte()) {
                                bleRssiDevice.trainingStatus = TrainingStatus.POST_WORKOUT
                            }
                            Log.e("FitTreadDeviceDao111", "parseTrainingStatus: ${bleRssiDevice.trainingStatus}")

                        }

                    }
                }
            }
        }
    }

    /**
     * Stores a step count when the packet has at least four bytes and starts with 0x01. Bytes 1 to
     * 3 form a three-byte count. Other identifiers and shorter packets are only logged.
     */
    override fun parseStepNumber(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        Log.e("TAG", "parseStepNumber: ${Arrays.toString(data)}  elapseTime:"+bleRssiDevice.treadmillDataBean.elapsedTime+"  标识：0x01650000")
        data?.let {
            if (it.size >= 4) {
                val identifier = it[0]
                if (identifier == 0x01.toByte()) {
                    val stepNumber =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[1], it[2], it[3]))
                    bleRssiDevice.stepNumber=stepNumber
                    Log.e("TAG", "parseStepNumber: $stepNumber")
                }
            }
        }
    }

    /**
     * Takes the heart rate from byte 1 only and ignores byte 0; at least two bytes are needed.
     */
    override fun parseHeartRate(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        if (data != null) {
            Log.e("TAG===", "parseHeartRate: ${ByteUtils.bytes2HexStr(data)}")
            Log.e("TAG===", "parseHeartRate: ${Arrays.toString(data)}")
        }
        data?.let {
            if (it.size >= 2) {
                // Masking with 0xFF reads the byte as unsigned, so byte -100 becomes 156 rather
                // than a negative rate.
                val hr = (it[1].toInt() and 0xFF)
                bleRssiDevice.treadmillDataBean.heartRate = hr
            }
        }
    }

    /**
     * Only logs the packet; no device field is changed.
     */
    override fun parseExtensionData1Notify(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        if (data != null) {
            Log.e("测试", "parseExtensionData1Notify DAO(FFE2): ${ByteUtils.bytes2HexStr(data)}")
        }
    }

    override fun parseSpeedRage(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        // The lookup runs before data is checked. The cast needs devicesMap to hold a
        // TreadmillBean under this device's bleAddress. A missing manager, a missing entry or
        // another bean type makes the cast throw, even when data is null.
        val treadmillBean =
            FitSportManager.mInstance?.devicesMap
                ?.get(bleRssiDevice.bleAddress) as TreadmillBean
        data?.let {
            // Exactly six bytes are needed: minimum, maximum and increment, two bytes each at
            // offsets 0, 2 and 4, stored raw. Any other length leaves the range unchanged.
            if (it.size == 6) {
                treadmillBean.rangeDataBean.minSpeed =
                    FTMSByteUtils.littleBytesToInt(FTMSByteUtils.extractBytes(it, 0, 2))
                treadmillBean.rangeDataBean.maxSpeed =
                    FTMSByteUtils.littleBytesToInt(FTMSByteUtils.extractBytes(it, 2, 2))
                treadmillBean.rangeDataBean.speedIncrement =
                    FTMSByteUtils.littleBytesToInt(FTMSByteUtils.extractBytes(it, 4, 2))
                Log.e("TAG=====", "parseSpeedRage: ${treadmillBean.rangeDataBean}")
            }

        }

    }

    /**
     * Same lookup rule and six-byte layout as parseSpeedRage, but fills the inclination range.
     */
    override fun parseInclinationRage(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        val treadmillBean =
            FitSportManager.mInstance?.devicesMap
                ?.get(bleRssiDevice.bleAddress) as TreadmillBean
        data?.let {
            if (it.size == 6) {
                treadmillBean.rangeDataBean.minInclination =
                    FTMSByteUtils.littleBytesToInt(FTMSByteUtils.extractBytes(it, 0, 2))
                treadmillBean.rangeDataBean.maxInclination =
                    FTMSByteUtils.littleBytesToInt(FTMSByteUtils.extractBytes(it, 2, 2))
                treadmillBean.rangeDataBean.inclinationIncrement =
                    FTMSByteUtils.littleBytesToInt(FTMSByteUtils.extractBytes(it, 4, 2))
            }
        }
    }

    /**
     * Same lookup rule; here exactly three one-byte values give the minimum, maximum and increment
     * of heart rate.
     */
    override fun parseHeartRateRage(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        val treadmillBean =
            FitSportManager.mInstance?.devicesMap
                ?.get(bleRssiDevice.bleAddress) as TreadmillBean
        data?.let {
            if (it.size == 3) {
                treadmillBean.rangeDataBean.minHeartRate = FTMSByteUtils.byteToInt(it[0])
                treadmillBean.rangeDataBean.maxHeartRate = FTMSByteUtils.byteToInt(it[1])
                treadmillBean.rangeDataBean.heartRateIncrement = FTMSByteUtils.byteToInt(it[2])
                Log.e("TAG=====", "parseSpeedRage: ${treadmillBean.rangeDataBean}")
            }
        }
    }

    /**
     * Joins the two halves of one offline workout record into an OfflineDataBean, or returns null
     * when they do not pair.
     */
    override fun parseOfflineData(firstData: ByteArray, endData: ByteArray): OfflineDataBean? {
        // Both packets need three bytes for the tag and the pairing byte; otherwise null is
        // returned.
        if (firstData.size >= 3 && endData.size >= 3) {
            val firstTag = FTMSByteUtils.extractBytes(firstData, 0, 2)
            val endTag = FTMSByteUtils.extractBytes(endData, 0, 2)
            // Accepted only when the first packet opens with offlineDataSubpackageTagFirst, the
            // second opens with offlineDataSubpackageTagEnd, and byte 2 matches in both, which
            // ties the halves to one record. Any mismatch returns null.
            if (Arrays.equals(
                    firstTag,
                    CommandOrder.offlineDataSubpackageTagFirst
                ) && Arrays.equals(endTag, CommandOrder.offlineDataSubpackageTagEnd)
                && FTMSByteUtils.byteToInt(firstData[2]) == FTMSByteUtils.byteToInt(endData[2])
            ) {
                val offlineDataBean = OfflineDataBean()
                // The first half is decoded only at exactly 16 bytes: tab at 2, createTime at 3–6,
                // sportPattern at 7, its argument at 8–10, calories at 11–12 and mileage at 13–15,
                // which ends on the last byte. Any other size leaves these fields at the bean's
                // defaults, but the bean is still returned.
                if (firstData.size == 16) {
                    offlineDataBean.tab = FTMSByteUtils.byteToInt(firstData[2])
                    offlineDataBean.createTime =
                        FTMSByteUtils.littleBytesToInt(
                            FTMSByteUtils.extractBytes(
                                firstData,
                                3,
                                4
                            )
                        )
                    offlineDataBean.sportPattern = FTMSByteUtils.byteToInt(firstData[7])
                    offlineDataBean.sportPatternArgument =
                        FTMSByteUtils.littleBytesToInt(
                            FTMSByteUtils.extractBytes(
                                firstData,
                                8,
                                3
                            )
                        )
                    offlineDataBean.sportCalorie =
                        FTMSByteUtils.littleBytesToInt(
                            FTMSByteUtils.extractBytes(
                                firstData,
                                11,
                                2
                            )
                        )
                    offlineDataBean.sportMileage =
                        FTMSByteUtils.littleBytesToInt(
                            FTMSByteUtils.extractBytes(
                                firstData,
                                13,
                                3
                            )
                        )
                }
                // The second half is decoded only at exactly 9 bytes: sportTime at 3–4, stepNumber
                // at 5–7 and heartRate at 8.
                if (endData.size == 9) {
                    offlineDataBean.sportTime =
                        FTMSByteUtils.littleBytesToInt(
                            byteArrayOf(
                                endData[3],
                                endData[4]
                            )
                        )
                    offlineDataBean.stepNumber =
                        FTMSByteUtils.littleBytesToInt(
                            byteArrayOf(
                                endData[5],
                                endData[6], endData[7]
                            )
                        )
                    offlineDataBean.heartRate = FTMSByteUtils.byteToInt(endData[8])
                }

                return offlineDataBean
            }
        }
        return null
    }

    /**
     * Sets fitShowStatus from a status packet whose byte 2 carries the code.
     */
    override fun parseFitShowData(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        data?.let {
            Log.e("TestTest", "parseFitShowData: ${ByteUtils.bytes2HexStr(data)}")
            val length = data.size
            // The header check passes when byte 0 is 0x02 and byte 1 is 0x51, but each test is
            // skipped when the packet is too short to hold that byte. An empty packet therefore
            // passes and only reaches the log. A packet failing the header check does nothing, not
            // even the log.
            if ((length < 1 || FTMSByteUtils.byteToInt(data[0]) == 0x02)
                && (length < 2 || FTMSByteUtils.byteToInt(data[1]) == 0x51)
            ) {
                if (length >= 3) {
                    // Byte 2 selects the status. Codes without a branch, such as 0x08, keep the
                    // previous fitShowStatus.
                    when (data[2]) {
                        0x00.toByte() -> {
                            bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_NORMAL
                        }

                        0x01.toByte() -> {
                            bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_END
                        }

                        0x02.toByte() -> {
                            bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_START
                        }

                        0x03.toByte() -> {
                            bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_RUNNING
                        }

                        0x04.toByte() -> {
                            bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_STOPPING
                        }

                        0x05.toByte() -> {
                            bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_ERROR
                        }

                        0x06.toByte() -> {
                            // Code 0x06 needs a fourth byte: 0x01 means a stop by safety key, 0x02
                            // means dormancy, and other values change nothing.
                            if (length >= 4) {
                                when (data[3]) {
                                    0x01.toByte() -> {
                                        bleRssiDevice.fitShowStatus =
                                            FitShowStatus.STATUS_STOP_BY_SAFETY_KEY
                                    }

                                    0x02.toByte() -> {
                                        bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_DORMANCY
                                    }

                                }

                            }

                        }

                        0x07.toByte() -> {
                            // Code 0x07 sets custom edit only when bytes 3 to 5 are exactly 00 56
                            // 03; any shorter or different tail keeps the old status.
                            if (length >= 4 && data[3] == 0X00.toByte()) {
                                if (length >= 5 && data[4] == 0X56.toByte()) {
                                    if (length >= 6 && data[5] == 0X03.toByte()) {
                                        bleRssiDevice.fitShowStatus =
                                            FitShowStatus.STATUS_DEVICE_CUSTOM_EDIT
                                    }

                                }

                            }

                        }

                        0x09.toByte() -> {
                            bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_READY
                        }

                        0x10.toByte() -> {
                            bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_PAUSED
                        }

                        0x0b.toByte() -> {
                            // Code 0x0b goes back to STATUS_NORMAL only when bytes 3 to 5 are
                            // exactly 00 5A 03.
                            if (length >= 4 && data[3] == 0X00.toByte()) {
                                if (length >= 5 && data[4] == 0X5a.toByte()) {
                                    if (length >= 6 && data[5] == 0X03.toByte()) {
                                        bleRssiDevice.fitShowStatus = FitShowStatus.STATUS_NORMAL
                                    }

                                }

                            }

                        }

                    }

                }
                // Logs the status for every packet that passed the header check, changed or not.
                Log.e("TestTest", "parseFitShowData: ${bleRssiDevice.fitShowStatus}")
            }
        }
    }

    /**
     * Joins the first and end packets of a custom program into a SynchronizationCustomBean holding
     * a slot name, a time and speed/incline stages. Returns null when the tags or the pairing byte
     * do not match.
     */
    override fun parseSynchronizationCustomDate(
        firstData: ByteArray,
        endData: ByteArray
    ): SynchronizationCustomBean? {
        if (firstData.size >= 3 && endData.size >= 3) {
            val firstTag = FTMSByteUtils.extractBytes(firstData, 0, 2)
            val endTag = FTMSByteUtils.extractBytes(endData, 0, 2)
            // Same pairing rule as parseOfflineData, using the SynchronizationFormCustom tags.
            if (Arrays.equals(
                    firstTag,
                    CommandOrder.SynchronizationFormCustomTagFirst
                ) && Arrays.equals(
                    endTag,
                    CommandOrder.SynchronizationFormCustomTagEnd
                ) && FTMSByteUtils.byteToInt(firstData[2]) == FTMSByteUtils.byteToInt(endData[2])
            ) {
                val synchronizationCustomBean = SynchronizationCustomBean()
                if (firstData.size == 16) {
                    // Byte 2, the shared pairing byte, is also the slot number: 1, 2 and 3 give
                    // the names U1 to U3, and anything else gives an empty name.
                    val format = FTMSByteUtils.byteToInt(firstData[2])
                    when (format) {
                        1 -> {
                            synchronizationCustomBean.customName = "U1"
                        }

                        2 -> {
                            synchronizationCustomBean.customName = "U2"
                        }

                        3 -> {
                            synchronizationCustomBean.customName = "U3"
                        }

                        else -> {
                            synchronizationCustomBean.customName = ""
                        }

                    }
                    // customTime comes from the end packet's bytes 3–4 although this branch only
                    // checked the first packet's size, so the end packet needs at least five bytes
                    // here.
                    synchronizationCustomBean.customTime =
                        FTMSByteUtils.littleBytesToInt(
                            byteArrayOf(
                                endData[3],
                                endData[4]
                            )
                        )
                    // Byte 5 is stored as the stage count but does not limit the loop; stages are
                    // counted from the bytes present.
                    synchronizationCustomBean.customStageNum = FTMSByteUtils.byteToInt(firstData[5])
                    var position = 6
                    // Reads two-byte stages from offset 6 until the cursor lands exactly on the
                    // size. A 16-byte packet gives five stages from bytes 6–15.
                    while (true) {
                        if (position == firstData.size) {
                            break
                        }
                        val stageBean = StageBean()
                        // The speed byte is divided by 10 as a float and turned into text, so 35
                        // becomes "3.5"; incline is the raw byte as text.
                        stageBean.speed = (FTMSByteUtils.byteToInt(firstData[position++]) / 10F).toString()
                        stageBean.incline = FTMSByteUtils.byteToInt(firstData[position++]).toString()
                        // Every stage gets the same duration, customTime / 10 with Int division:
                        // 600 gives 60, and 605 also gives 60.
                        stageBean.duration = synchronizationCustomBean.customTime / 10
                        synchronizationCustomBean.stageBeans.add(stageBean)
                    }
                }
                // A 16-byte end packet adds five more stages from its bytes 6–15 after the first
                // packet's stages, so a full pair gives ten.
                if (endData.size == 16) {
                    var position = 6
                    while (true) {
                        if (position == endData.size) {
                            break
                        }
                        val stageBean = StageBean()
                        stageBean.speed = (FTMSByteUtils.byteToInt(endData[position++]) / 10F).toString()
                        stageBean.incline = FTMSByteUtils.byteToInt(endData[position++]).toString()
                        stageBean.duration = synchronizationCustomBean.customTime / 10
                        synchronizationCustomBean.stageBeans.add(stageBean)
                    }
                }
                return synchronizationCustomBean
            }

        }
        return null
    }

    /**
     * Same decoding as parseSynchronizationCustomDate, for the stateOfMotionIsCustom tags, except
     * that the end packet is decoded only at 17 bytes.
     */
    override fun parseQueryCustomDate(
        firstData: ByteArray,
        endData: ByteArray
    ): SynchronizationCustomBean? {
        if (firstData.size >= 3 && endData.size >= 3) {
            val firstTag = FTMSByteUtils.extractBytes(firstData, 0, 2)
            val endTag = FTMSByteUtils.extractBytes(endData, 0, 2)
            if (Arrays.equals(
                    firstTag,
                    CommandOrder.stateOfMotionIsCustomFirst
                ) && (Arrays.equals(
                    endTag,
                    CommandOrder.stateOfMotionIsCustomEnd
                )) && FTMSByteUtils.byteToInt(firstData[2]) == FTMSByteUtils.byteToInt(endData[2])
            ) {
                val synchronizationCustomBean = SynchronizationCustomBean()
                if (firstData.size == 16) {
                    val format = FTMSByteUtils.byteToInt(firstData[2])
                    when (format) {
                        1 -> {
                            synchronizationCustomBean.customName = "U1"
                        }

                        2 -> {
                            synchronizationCustomBean.customName = "U2"
                        }

                        3 -> {
                            synchronizationCustomBean.customName = "U3"
                        }

                        else -> {
                            synchronizationCustomBean.customName = ""
                        }

                    }
                    synchronizationCustomBean.customTime =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(endData[3], endData[4]))
                    synchronizationCustomBean.customStageNum = FTMSByteUtils.byteToInt(firstData[5])
                    var position = 6
                    while (true) {
                        if (position == firstData.size) {
                            break
                        }
                        val stageBean = StageBean()
                        stageBean.speed = (FTMSByteUtils.byteToInt(firstData[position++]) / 10F).toString()
                        stageBean.incline = FTMSByteUtils.byteToInt(firstData[position++]).toString()
                        stageBean.duration = synchronizationCustomBean.customTime / 10
                        synchronizationCustomBean.stageBeans.add(stageBean)
                    }
                }
                if (endData.size == 17) {
                    // This loop ends when the cursor lands exactly on firstData.size or reaches
                    // 16, whichever comes first. At most five stages come from end bytes 6–15, and
                    // byte 16 is never read. With a 16-byte first packet, both limits meet at 16.
                    var position = 6
                    while (true) {
                        if (position == firstData.size) {
                            break
                        }
                        if (position < 16) {
                            val stageBean = StageBean()
                            stageBean.speed = (FTMSByteUtils.byteToInt(endData[position++]) / 10F).toString()
                            stageBean.incline = FTMSByteUtils.byteToInt(endData[position++]).toString()
                            stageBean.duration = synchronizationCustomBean.customTime / 10
                            synchronizationCustomBean.stageBeans.add(stageBean)
                        }else{
                            break
                        }

                    }
                }
                return synchronizationCustomBean
            }

        }
        return null
    }

    /**
     * Same pairing, slot naming and stage layout as parseSynchronizationCustomDate, including
     * 16-byte end packets, but accepts only the deviceInitiativeIssueCustom tags.
     */
    override fun parseDeviceInitiativeIssueCustomDate(
        firstData: ByteArray,
        endData: ByteArray
    ): SynchronizationCustomBean? {
        if (firstData.size >= 3 && endData.size >= 3) {
            val firstTag = FTMSByteUtils.extractBytes(firstData, 0, 2)
            val endTag = FTMSByteUtils.extractBytes(endData, 0, 2)
            if (Arrays.equals(
                    firstTag,
                    CommandOrder.deviceInitiativeIssueCustomFirst
                ) && Arrays.equals(
                    endTag,
                    CommandOrder.deviceInitiativeIssueCustomEnd
                ) && FTMSByteUtils.byteToInt(firstData[2]) == FTMSByteUtils.byteToInt(endData[2])
            ) {
                val synchronizationCustomBean = SynchronizationCustomBean()
                if (firstData.size == 16) {
                    val format = FTMSByteUtils.byteToInt(firstData[2])
                    when (format) {
                        1 -> {
                            synchronizationCustomBean.customName = "U1"
                        }

                        2 -> {
                            synchronizationCustomBean.customName = "U2"
                        }

                        3 -> {
                            synchronizationCustomBean.customName = "U3"
                        }

                        else -> {
                            synchronizationCustomBean.customName = ""
                        }

                    }
                    synchronizationCustomBean.customTime =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(endData[3], endData[4]))
                    synchronizationCustomBean.customStageNum = FTMSByteUtils.byteToInt(firstData[5])
                    var position = 6
                    while (true) {
                        if (position == firstData.size) {
                            break
                        }
                        val stageBean = StageBean()
                        stageBean.speed = (FTMSByteUtils.byteToInt(firstData[position++]) / 10F).toString()
                        stageBean.incline = FTMSByteUtils.byteToInt(firstData[position++]).toString()
                        stageBean.duration = synchronizationCustomBean.customTime / 10
                        synchronizationCustomBean.stageBeans.add(stageBean)
                    }
                }
                if (endData.size == 16) {
                    var position = 6
                    while (true) {
                        if (position == endData.size) {
                            break
                        }
                        val stageBean = StageBean()
                        stageBean.speed = (FTMSByteUtils.byteToInt(endData[position++]) / 10F).toString()
                        stageBean.incline = FTMSByteUtils.byteToInt(endData[position++]).toString()
                        stageBean.duration = synchronizationCustomBean.customTime / 10
                        synchronizationCustomBean.stageBeans.add(stageBean)
                    }
                }
                return synchronizationCustomBean
            }

        }
        return null
    }

    /**
     * Same cursor walk as parseTreadmillData, but fills indoorBikeDataBean with its own flag
     * layout. Byte 0 covers speeds, cadences, distance, resistance and power; byte 1 covers
     * energy, heart rate, metabolic equivalent, elapsed time and remaining time.
     */
    override fun parseIndoorBikeData(bleRssiDevice: TormenixBleDevice, data: ByteArray?) {
        data?.let {
            Log.e("FitTreadDeviceDao", "parseIndoorBikeData: " + ByteUtils.bytes2HexStr(data))
            if (data.size > 2) {
                var position = 2
                //判断是否有瞬时速度,false 表示有
                if (data[0].toInt() and 0b00000001 <= 0) {
                    // As in the treadmill packet, speed is present when bit 0 is clear. Example:
                    // flags 0x41 0x02 mean speed is absent, instantaneous power is at 2–3 and
                    // heart rate is at 4, so 5 bytes are needed.
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.indoorBikeDataBean.instantaneousSpeed = (FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(it[position++], data[position++])
                    ).toFloat() / 100)
                }
                //判断是否有平均速度
                if (data[0].toInt() and 0b00000010 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.indoorBikeDataBean.averageSpeed = (FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(it[position++], data[position++])
                    ).toFloat()) / 100
                }
                //判断是否有瞬时步频
                if (data[0].toInt() and 0b00000100 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    // The raw cadence is halved with Int division, so 181 becomes 90; average
                    // cadence below works the same way.
                    bleRssiDevice.indoorBikeDataBean.instantaneousCadence = (FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(it[position++], data[position++])
                    ) / 2)
                }
                //判断是否有平均步频
                if (data[0].toInt() and 0b00001000 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.indoorBikeDataBean.averageCadence = (FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(it[position++], data[position++])
                    ) / 2)
                }
                //判断是否有总里程
                if (data[0].toInt() and 0b00010000 > 0) {
                    if (!hasBytes(data, position, 3)) return@let
                    bleRssiDevice.indoorBikeDataBean.totalDistance = FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[position++],
                            data[position++],
                            data[position++]
                        )
                    )
                }
                //判断是否有阻尼度
                if (data[0].toInt() and 0b00100000 > 0) {
                    // Resistance level is two bytes, stored without scaling.
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.indoorBikeDataBean.resistanceLevel =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                }
                //判断是否有实时功率
                if (data[0].toInt() and 0b01000000 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.indoorBikeDataBean.instantaneousPower =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))

                }
                //判断是否有平均功率
                if (data[0].toInt() and 0b10000000 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.indoorBikeDataBean.averagePower =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                }
                //判断是否有能耗
                if (data[1].toInt() and 0b00000001 > 0) {
                    // The energy block sits at bit 0 of byte 1 here, with the same five-byte
                    // layout and the same 65535 and 255 replacements as the treadmill packet.
                    if (!hasBytes(data, position, 5)) return@let
                    bleRssiDevice.indoorBikeDataBean.totalEnergy =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                    FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[position++],
                            data[position++]
                        )
                    ).let { energyPerHour ->
                        bleRssiDevice.indoorBikeDataBean.energyPerHour =
                            if (energyPerHour == 65535) 0 else energyPerHour
                    }
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++])).let { energyPerMinute ->
                        bleRssiDevice.indoorBikeDataBean.energyPerMinute =
                            if (energyPerMinute == 255) 0 else energyPerMinute
                    }
                }
                //判断是否有心率
                if (data[1].toInt() and 0b00000010 > 0) {
                    if (!hasBytes(data, position, 1)) return@let
                    bleRssiDevice.indoorBikeDataBean.heartRate =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++]))
                }
                //判断是否有梅脱值
                if (data[1].toInt() and 0b00000100 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    // Metabolic equivalent takes two bytes here but one in the treadmill packet.
                    bleRssiDevice.indoorBikeDataBean.metabolicEquivalent =
                        FTMSByteUtils.littleBytesToInt(byteArrayOf(it[position++], data[position++]))
                }
                //判断是否有时间
                if (data[1].toInt() and 0b00001000 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.indoorBikeDataBean.elapsedTime = FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[position++],
                            data[position++]
                        )
                    )
                }
                //判断是否有剩余时间
                if (data[1].toInt() and 0b00010000 > 0) {
                    if (!hasBytes(data, position, 2)) return@let
                    bleRssiDevice.indoorBikeDataBean.remainingTime = FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[position++],
                            data[position++]
                        )
                    )
                }
                // Logged only when every flagged field fitted; an early return skips it.
                Log.e("FitTreadDeviceDao", "parseIndoorBikeData: ${bleRssiDevice.indoorBikeDataBean}")

            }
        }
    }

}
