/*
 * Decodes raw Bluetooth fitness-machine notification bytes and writes the results into a given
 * BleRssiDevice. Treadmill measurements go into its treadmillDataBean, while machine status,
 * training status and step count are set directly on the device. The parse methods share no state
 * apart from the device they are handed, so they can be called in any order, and callers reach
 * them through one lazily built shared instance. Treadmill parsing moves a read index forward by
 * an amount that depends on flag bits, so the order of the field blocks matters.
 */
package cn.com.heaton.blelibrary.ftms.dao

import android.util.Log
import cn.com.heaton.blelibrary.ftms.custom.BleRssiDevice
import cn.com.heaton.blelibrary.ftms.device.CommandOrder.MachineStatus
import cn.com.heaton.blelibrary.ftms.device.CommandOrder.TrainingStatus
import cn.com.heaton.blelibrary.ftms.utils.FTMSByteUtils
import kotlin.LazyThreadSafetyMode
import kotlin.experimental.and

/**
 * fitness machine service
 */
class FitTreadDeviceDao : FitDeviceInterface {


    companion object {
        /**
         * The first read of mInstant builds the object under a lock, so concurrent first callers
         * get the same instance, and later reads return it without building it again.
         */
        val mInstant: FitTreadDeviceDao by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FitTreadDeviceDao()
        }
    }


    /**
     * 主要根据公式来进行数据解析
     */
    override fun parseTreadmillData(bleRssiDevice: BleRssiDevice, data: ByteArray) {
        // A packet of only the two flag bytes carries no fields.
        data?.let {
            if (it.size <= 2) {
                return
            }
            // startIndex is the read cursor, and each present field advances it by its width, so a
            // field's offset depends on every flag set before it. For example, flags 0x07,0x00
            // skip the instant speed and put average speed at bytes 2–3 and total distance at 4–6,
            // so the packet needs at least 7 bytes.
            var startIndex = 2
            // is Set Bit0
            if (it[0].and(1) <= 0) {
                // Each block checks that its whole width fits before reading. If it does not fit,
                // the method returns, fields already written keep their new values and later
                // fields keep their old ones.
                if (startIndex + 2 > it.size) return
                // Instant speed is read when bit 0 is clear, not when it is set. The two-byte raw
                // value is divided by 100f, so a raw 1000 becomes 10.0.
                bleRssiDevice.treadmillDataBean.instantaneousSpeed =
                    FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[startIndex++],
                            it[startIndex++]
                        )
                    ) / 100f
            }
            //is Set Bit1
            if (it[0].and(2) > 0) {
                if (startIndex + 2 > it.size) return
                bleRssiDevice.treadmillDataBean.averageSpeed =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++])) / 100f
            }


            // is Set Bit2
            if (it[0].and(4) > 0) {
                // Total distance is the only three-byte field and is stored without scaling.
                if (startIndex + 3 > it.size) return
                bleRssiDevice.treadmillDataBean.totalDistance =
                    FTMSByteUtils.littleBytesToInt(
                        byteArrayOf(
                            it[startIndex++],
                            it[startIndex++],
                            it[startIndex++]
                        )
                    )
            }

            // is Set Bit3
            if (it[0].and(8) > 0) {
                // Bit 3 covers two two-byte fields, hence the four-byte check: inclination divided
                // by 10, then ramp angle setting unscaled.
                if (startIndex + 4 > it.size) return
                bleRssiDevice.treadmillDataBean.inclination =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++])) / 10
                bleRssiDevice.treadmillDataBean.rampAngleSetting =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++]))
            }
            // is Set Bit4
            if (it[0].and(0x10) > 0) {
                // Bit 4 also takes four bytes: positive elevation gain and then negative elevation
                // gain, two bytes each.
                if (startIndex + 4 > it.size) return
                bleRssiDevice.treadmillDataBean.positiveElevationGain =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++]))
                bleRssiDevice.treadmillDataBean.negativeElevationGain =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++]))
            }
            //is Set Bit5
            if (it[0].and(0x20) > 0) {
                // The pace fields under bits 5 and 6 are one byte each.
                if (startIndex + 1 > it.size) return
                bleRssiDevice.treadmillDataBean.instantaneousPace =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++]))
            }
            //is Set Bit6
            if (it[0].and(0x40) > 0) {
                if (startIndex + 1 > it.size) return

                bleRssiDevice.treadmillDataBean.averagePace =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++]))
            }
            // is Set Bit7
            if (it[0].toInt().and(0x80) > 0) {
                // Bit 7 spans five bytes: total energy (2), energy per hour (2) and energy per
                // minute (1). The flag byte is widened with toInt because 0x80 does not fit a
                // signed Byte, which the Byte-typed and used for the other flags would require.
                if (startIndex + 5 > it.size) return
                // 0xFFFF
                bleRssiDevice.treadmillDataBean.totalEnergy =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++]))

                // 0xFFFF
                FTMSByteUtils.littleBytesToInt(
                    byteArrayOf(
                        it[startIndex++],
                        it[startIndex++]
                    )
                ).apply {
                    // An all-ones reading (65535 here, 255 for energy per minute) is stored as 0
                    // instead of being kept as a value.
                    bleRssiDevice.treadmillDataBean.energyPerHour =
                        if (this == 65535) 0 else this
                }
                //  //0xFF
                FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++])).apply {
                    bleRssiDevice.treadmillDataBean.energyPerMinute =
                        if (this == 255) 0 else this
                }
            }


            // is Set Bit8
            if (it[1].and(1) > 0) {
                // Bits 8 to 12 come from flag byte 1, and their fields are read after every field
                // selected by byte 0.
                if (startIndex + 1 > it.size) return
                // 心率
                bleRssiDevice.treadmillDataBean.heartRate =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++]))
            }

            // is Set Bit9
            if (it[1].and(2) > 0) {
                if (startIndex + 1 > it.size) return
                // 人体代谢 metabolic Equivalent >0.1
                bleRssiDevice.treadmillDataBean.metabolicEquivalent =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++]))
            }

            // is Set Bit10
            if (it[1].and(4) > 0) {
                // Elapsed time and remaining time are two bytes each and stored as read.
                if (startIndex + 2 > it.size) return
                bleRssiDevice.treadmillDataBean.elapsedTime =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++]))

            }

            // is Set Bit11
            if (it[1].and(8) > 0) {
                if (startIndex + 2 > it.size) return
                bleRssiDevice.treadmillDataBean.remainingTime =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++]))

            }

            // is Set Bit12
            if (it[1].and(0x10) > 0) {
                // This block takes four bytes: force on belt, then power output, two bytes each.
                // Flag bits above 12 are not checked, so any bytes after this block are left
                // unread.
                if (startIndex + 4 > it.size) return
                // 未知含义
                bleRssiDevice.treadmillDataBean.forceOnBelt =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++]))

                bleRssiDevice.treadmillDataBean.powerOutput =
                    FTMSByteUtils.littleBytesToInt(byteArrayOf(it[startIndex++], it[startIndex++]))
            }
        }
    }


    /**
     * Byte 0 alone selects the status, except for code 0x02, where byte 1 chooses STOP (1) or
     * PAUSE (2). Any other byte 1, or no byte 1 at all, keeps the previous status.
     */
    override fun parseMachineStatus(bleRssiDevice: BleRssiDevice, data: ByteArray) {

        // Empty data and the codes 0x05, 0x06 or any other value leave machineStatus
        // unchanged.
        when (data?.getOrNull(0)) {
            // 未定义
            0.toByte() -> {
                bleRssiDevice.machineStatus = MachineStatus.RFU
            }
            // Reset
            0x01.toByte() -> {
                bleRssiDevice.machineStatus = MachineStatus.RESET
            }
            // STOPPED OR PAUSED BY USER
            0x02.toByte() -> {
                when (data.getOrNull(1)) {
                    // Stop
                    0x01.toByte() -> {
                        bleRssiDevice.machineStatus = MachineStatus.STOP
                    }
                    // Pause
                    0x02.toByte() -> {
                        bleRssiDevice.machineStatus = MachineStatus.PAUSE
                    }
                }
            }
            // SAFETY KEY
            0x03.toByte() -> {
                bleRssiDevice.machineStatus = MachineStatus.STOP_BY_SAFETY_KEY
            }
            // START OR RESUME
            0x04.toByte() -> {
                bleRssiDevice.machineStatus = MachineStatus.START_OR_RESUME
            }
            // BY USER
            0x05.toByte() -> {

            }
            // STOP OR PAUSE
            0x06.toByte() -> {

            }
        }
    }

    /**
     * 运动状态（0：N/A ，1：idel ，13：in progress ，14：begin ，15：end）
     */
    override fun parseTrainingStatus(bleRssiDevice: BleRssiDevice, data: ByteArray) {
        // Byte 0 acts as a flag byte, and the status code in byte 1 is mapped only when bit 0 is
        // set. A clear bit 0 or a code outside 0, 1, 13, 14 and 15 leaves trainingStatus
        // unchanged. The same is true of a one-byte array, because getOrNull(1) returns null and
        // matches no branch.
        data?.let {
            if (it.isEmpty()) {
                return
            }
            var startIndex = 0
            // The loop makes three passes, with startIndex 0, 1 and 2. Only the first pass can
            // change the status, and every pass logs the current value, so each call writes three
            // log lines.
            while (true) {
                if (it[0].toInt().and(1 shl startIndex) == 1 shl startIndex && startIndex == 0) {
                    when (it.getOrNull(1)) {
                        0.toByte() -> {
                            bleRssiDevice.trainingStatus = TrainingStatus.UNKNOWN
                        }
                        1.toByte() -> {
                            bleRssiDevice.trainingStatus = TrainingStatus.IDLE
                        }
                        13.toByte() -> {
                            bleRssiDevice.trainingStatus = TrainingStatus.RUNNING
                        }
                        14.toByte() -> {
                            bleRssiDevice.trainingStatus = TrainingStatus.PRE_WORKOUT
                        }
                        15.toByte() -> {
                            bleRssiDevice.trainingStatus = TrainingStatus.POST_WORKOUT
                        }
                        else -> {
                        }
                    }
                }
                Log.e("TAG++", "parseTrainingStatus: ${bleRssiDevice.trainingStatus}")
                if (startIndex >= 2) {
                    break
                }
                startIndex++
            }

        }
    }

    override fun parseStepNumber(bleRssiDevice: BleRssiDevice, data: ByteArray) {
        data?.let {
            // A step packet must have byte 0 equal to 1 and at least four bytes. Bytes 1 to 3 form
            // the count, and any other packet leaves stepNumber as it was.
            if (it.size < 4 || it[0].compareTo(0x01) != 0) {
                return
            }
            bleRssiDevice.stepNumber = FTMSByteUtils.littleBytesToInt(byteArrayOf(it[1], it[2], it[3]))
        }
    }


}
