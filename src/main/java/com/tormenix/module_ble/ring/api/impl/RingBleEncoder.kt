/*
 * Builds the byte commands sent to the ring: each public method returns a fresh array that a
 * caller writes to the device, and none of them send, read or keep state between calls. Almost
 * every command goes through generateFrame, which makes a 16-byte array, puts the command byte at
 * index 0, runs a lambda that fills the payload and then calls fillCrcToLastByte on it. Multi-byte
 * numbers are written least significant byte first by the extension functions at the end of the
 * file, and clock fields use toBcdByte. The serial-number commands are the exception: they build
 * 66-byte arrays directly and skip the checksum step.
 */
package com.tormenix.module_ble.ring.api.impl

import com.tormenix.module_ble.ring.api.IRingBleEncoder
import com.tormenix.module_ble.ring.bean.ActivityControlMode
import com.tormenix.module_ble.ring.bean.EnterActivityParam
import com.tormenix.module_ble.ring.bean.MonitoringTimePattern
import com.tormenix.module_ble.ring.bean.PersonalInfo
import com.tormenix.module_ble.ring.bean.RingBasicInfo
import com.tormenix.module_ble.ring.bean.RingGpsLevel
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.ring.bean.WRMode
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.roundToInt
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Holds no fields, so one instance can be shared by any number of callers, and each frame depends
 * only on its arguments.
 */
class RingBleEncoder : IRingBleEncoder {

    /**
     * Payload writes happen inside fillData before fillCrcToLastByte runs, so the checksum step
     * sees the finished frame. Bytes the lambda does not touch stay 0x00, which is why many
     * commands only set byte 1 or nothing at all.
     */
    private fun generateFrame(cmd: Byte, fillData: ByteArray.() -> Unit = {}): ByteArray {
        val bytes = ByteArray(16)
        bytes[0] = cmd

        bytes.fillData()

        bytes.fillCrcToLastByte()
        return bytes
    }
    
    
    /**
     * 获取设备时间帧
     */
    override fun getDeviceTimeFrame(): ByteArray {
        return generateFrame(RingCmdConst.GetTime.byte)
    }

    /**
     * 生成同步时间指令
     * @param timestamp 毫秒时间戳
     * @param offsetMinutes 时区偏移，单位为分钟
     */
    override fun setDeviceTimeFrame(timestamp: Long, offsetMinutes: Short): ByteArray {
        return generateFrame(RingCmdConst.SetTime.byte) {
            // The device takes whole seconds, so milliseconds are dropped. For example,
            // 1_700_000_000_000 ms becomes 1_700_000_000 s, which is 0x6553F100.
            val utcTimestamp = timestamp / 1000
            // Long.toByteArray is little-endian, so indices 0..3 are the low 32 bits. For the
            // example above, bytes 1..4 become 00 F1 53 65, and any bits above 32 are dropped.
            val bytesOfTimestamp = utcTimestamp.toByteArray()
            this[1] = bytesOfTimestamp[0]
            this[2] = bytesOfTimestamp[1]
            this[3] = bytesOfTimestamp[2]
            this[4] = bytesOfTimestamp[3]
            this[9] = 0x01
            // The signed minute offset is written as two little-endian bytes into 10..11. For
            // example, 480 becomes E0 01 and -300 becomes D4 FE.
            val bytesOfOffset = offsetMinutes.toByteArray()
            this[10] = bytesOfOffset[0]
            this[11] = bytesOfOffset[1]
        }
    }

    /**
     * 获取个人信息
     */
    override fun getPersonInfoFrame(): ByteArray {
        return generateFrame(RingCmdConst.GetPersonInfo.byte)
    }

    /**
     * 生成设置个人信息指令
     */
    override fun setPersonInfoFrame(info: PersonalInfo): ByteArray {
        return generateFrame(RingCmdConst.SetPersonInfo.byte) {
            this[1] = info.gender.byte
            // toByte keeps only the low 8 bits, so ages above 255 wrap around.
            this[2] = info.age.toByte()
            // Height is sent in tenths and weight in hundredths, each as the low 16 bits,
            // little-endian. For example, 175.5 becomes 1755 (0x06DB), written as DB 06, and 70.25
            // becomes 7025 (0x1B71), written as 71 1B. Values above 65535 after scaling lose their
            // high bits.
            this[3] = (info.height * 10).roundToInt().toByteArray()[0]
            this[4] = (info.height * 10).roundToInt().toByteArray()[1]
            this[5] = (info.weight * 100).roundToInt().toByteArray()[0]
            this[6] = (info.weight * 100).roundToInt().toByteArray()[1]
        }
    }

    /**
     * 获取基础信息
     */
    override fun getBasicInfoFrame(): ByteArray {
        return generateFrame(RingCmdConst.GetBasicInfo.byte)
    }

    /**
     * 生成设置基础信息指令
     */
    override fun setBasicInfoFrame(info: RingBasicInfo): ByteArray {
        return generateFrame(RingCmdConst.SetBasicInfo.byte) {
            this[3] = info.handFlag.value
            // The high bit is set in both cases, and only bit 0 carries the auto-detect flag.
            this[13] = (if (info.autoDetectSportMode) 0x81 else 0x80).toByte()
        }
    }

    /**
     * 生成设置设备MAC地址指令
     * @param macAddress MAC地址（最多写入5字节）
     * @return 指令字节数组
     */
    fun setMacAddress(macAddress: ByteArray): ByteArray {
        return generateFrame(RingCmdConst.SetMacAddress.byte) {
            // Copies at most five bytes into indices 2..6 and leaves byte 1 zero. A shorter array
            // leaves the rest of the range zero, and a longer one is cut to its first five bytes.
            System.arraycopy(macAddress, 0, this, 2, minOf(5, macAddress.size))
        }
    }

    /**
     * 生成获取设备MAC地址指令
     */
    override fun getMacAddress(): ByteArray {
        return generateFrame(RingCmdConst.GetMacAddress.byte) {
        }
    }

    /**
     * 生成复位MCU指令
     * @return 指令字节数组
     */
    override fun resetMCU(): ByteArray {
        return generateFrame(RingCmdConst.ResetMcu.byte) {
            // 复位指令不需要额外数据，只需要指令字节和校验字节
        }
    }

    /**
     * 获取设备电池信息
     */
    override fun getBatteryInfo(): ByteArray {
        return generateFrame(RingCmdConst.GetBatteryInfo.byte){
            this[1]=0x98.toByte()
        }
    }

    /**
     * 生成获取设备固件版本指令
     * @return 指令字节数组
     */
    override fun getFirmwareVersion(): ByteArray {
        return generateFrame(RingCmdConst.GetFirmwareVersion.byte) {
            // 获取固件版本指令不需要额外数据，只需要指令字节和校验字节
        }
    }

    /**
     * 生成恢复出厂设置指令
     * @return 指令字节数组
     */
    override fun factoryReset(): ByteArray {
        return generateFrame(RingCmdConst.FactoryReset.byte) {
            // 恢复出厂设置指令不需要额外数据，只需要指令字节和校验字节
        }
    }

    /**
     * 生成发送运动心跳指令
     * @param distance 距离
     * @param speed 配速（单位：秒）
     * @param gpsLevel GPS信号质量级别（可空）
     * @return 指令字节数组
     */
    override fun sendActivityBeatHeart(
        distance: Int,
        speed: Int,
        gpsLevel: RingGpsLevel?
    ): ByteArray {
        return generateFrame(RingCmdConst.SendActivityBeatHeart.byte) {
            // Distance fills bytes 1..4 as a full little-endian 32-bit value.
            val distanceBytes = distance.toByteArray()
            this[1] = distanceBytes[0]
            this[2] = distanceBytes[1]
            this[3] = distanceBytes[2]
            this[4] = distanceBytes[3]
            // Pace in seconds is split into minutes and seconds. For example, 385 becomes 6 and
            // 25. toByte wraps minute counts above 127 into negative bytes.
            this[5] = (speed / 60).toByte()
            this[6] = (speed % 60).toByte()
            // When gpsLevel is null, byte 7 stays 0x00.
            gpsLevel?.let {
                this[7] = it.byte
            }
        }
    }

    /**
     * 生成运动中丢失心跳请求戒指最大等待时长指令
     * @param mode 读写模式
     * @param maxTime 秒
     * @return 指令字节数组
     */
    override fun configMaxTimeForMissedBeatInActivity(
        mode: WRMode,
        maxTime: Int
    ): ByteArray {
        return generateFrame(RingCmdConst.ConfigMaxTimeForMissedBeatInActivity.byte) {
            this[1] = mode.byte
            // Only the low 16 bits of maxTime are sent, so 70000 seconds would arrive as 4464.
            val secondsBytes = maxTime.toByteArray()
            this[2] = secondsBytes[0]
            this[3] = secondsBytes[1]
        }
    }

    /**
     * 生成启用实时测量模式指令
     * @param stepTrackingEnable 是否启用步数跟踪
     * @param temperatureEnable 是否启用温度监测
     * @return 指令字节数组
     */
    override fun enableRealTimeMeasurementMode(
        stepTrackingEnable: Boolean,
        temperatureEnable: Boolean
    ): ByteArray {
        return generateFrame(RingCmdConst.EnableRealTimeMeasurementMode.byte) {
            // The two flags go in separate bytes as 0x01 or 0x00, not as bits of one byte.
            this[1] = if (stepTrackingEnable) 0x01 else 0x00
            this[2] = if (temperatureEnable) 0x01 else 0x00
        }
    }

    /**
     * 生成实时测量指令
     * @param mode 测量模式
     * @param enable 启动/停止标志（0表示停止，1表示启动）
     * @param duration 时长（秒）
     * @return 指令字节数组
     */
    override fun realTimeMeasurement(
        mode: Byte,
        enable: Byte,
        duration: Int
    ): ByteArray {
        // Byte 3 is always left at zero and duration uses only its low 16 bits, in bytes 4..5. An
        // override cannot declare default values, so the shorter calls below get their enable and
        // duration defaults from IRingBleEncoder.
        return generateFrame(RingCmdConst.SetRealTimeMeasurement.byte) {
            this[1] = mode
            this[2] = enable
            val durationBytes = duration.toByteArray()
            this[4] = durationBytes[0]
            this[5] = durationBytes[1]
        }
    }

    /**
     * 开启实时测量协议
     * @param mode 测量模式
     * @param durationInSecond 时长（秒）
     * @return 指令字节数组
     * */
    override fun startRealTimeMeasurement(
        mode: RingMeasurementMode,
        durationInSecond: Int
    ): ByteArray {
        // Real-time mode codes differ from the automatic-measurement codes. For example, HRV is
        // 0x01 here but 0x04 in toAutomaticMeasurementByte.
        return realTimeMeasurement(mode.toRealTimeMeasurementByte(), 0x01, durationInSecond)
    }

    /**
     * 关闭实时测量协议
     * @param mode 测量模式
     * @return 指令字节数组
     */
    override fun closeRealTimeMeasurement(
        mode: RingMeasurementMode
    ): ByteArray {
        return realTimeMeasurement(mode.toRealTimeMeasurementByte(), 0x00)
    }

    /**
     * 查询实时测量模式
     * @return 指令字节数组
     */
    override fun queryRealTimeMeasurement(): ByteArray {
        // Sends mode 0x80 with the interface defaults for the other arguments, instead of a
        // RingMeasurementMode code.
        return realTimeMeasurement(0x80.toByte())
    }

    /**
     * 生成自动测量指令
     * @param mode 测量模式
     * @param pattern 自动测量模式设置
     */
    override fun setAutomaticMeasurement(
        mode: RingMeasurementMode,
        pattern: MonitoringTimePattern
    ): ByteArray {
        return generateFrame(RingCmdConst.SetAutomaticMeasurement.byte) {
            // Byte 1 separates this enable frame (0x02) from closeAutomaticMeasurement, which uses
            // the same command byte with 0.
            this[1] = 0x02
            // Hours and minutes go out as BCD. For example, 23:45 becomes 0x23 and 0x45.
            this[2] = pattern.startHour.toBcdByte()
            this[3] = pattern.startMinute.toBcdByte()
            this[4] = pattern.endHour.toBcdByte()
            this[5] = pattern.endMinute.toBcdByte()
            // Adding the day values gives the same result as OR-ing them only if each value is a
            // distinct single bit and no day appears twice. A repeated day would carry into the
            // next bit.
            this[6] = pattern.weekEnable.sumOf { it.value.toInt() }.toByte()
            val intervalBytes = pattern.intervalTime.toByteArray()
            this[7] = intervalBytes[0]
            this[8] = intervalBytes[1]
            // Mode goes last, at byte 9, with the automatic-measurement code (heart rate 1, blood
            // oxygen 2, HRV 4).
            this[9] = mode.toAutomaticMeasurementByte()
        }
    }

    /**
     * 停止自动测量设置
     * @param mode 测量模式
     * @return 指令字节数组
     */
    override fun closeAutomaticMeasurement(mode: RingMeasurementMode): ByteArray {
        return generateFrame(RingCmdConst.SetAutomaticMeasurement.byte) {
            // Only the mode is kept, and the time window, day mask and interval are left as zeros.
            this[1] = 0
            this[9] = mode.toAutomaticMeasurementByte()
        }
    }

    /**
     * 查询自动测量设置
     * @param mode 测量模式
     * @return 指令字节数组
     */
    override fun getAutomaticMeasurementSetting(mode: RingMeasurementMode): ByteArray {
        return generateFrame(RingCmdConst.GetAutomaticMeasurementSetting.byte) {
            // Uses a separate query command, and the mode code goes at byte 1 here rather than
            // byte 9.
            this[1] = mode.toAutomaticMeasurementByte()
        }
    }

    /////////////////////////////////
    // 历史数据
    /////////////////////////////////
    /**
     * 获取详细步数数据
     * @param position 开始时间戳（可空）
     * @param offsetMinutes 时区偏移（可空）
     * @param isContinue 获取第一包数据或继续读取最新一包数据
     * @return 指令字节数组
     */
    override fun getDetailStepData(
        position: Long?,
        offsetMinutes: Short?,
        isContinue: Boolean
    ): ByteArray {
        // Each history type below differs only in its RingCmdConst. The shared query and delete
        // builders then write identical payload layouts.
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateDetailStepData,
            isContinue,
            position,
            offsetMinutes
        )
    }

    /**
     * 删除详细步数数据
     * @return 指令字节数组
     */
    override fun deleteDetailStepData(): ByteArray {
        return generateDeleteHistoryDataFrame(RingCmdConst.OperateDetailStepData)
    }

    /**
     * 获取睡眠数据
     * @param position 开始时间戳（可空）
     * @param offsetMinutes 时区偏移（可空）
     * @param isContinue 获取第一包数据或继续读取最新一包数据
     * @return 指令字节数组
     */
    override fun getSleepData(
        position: Long?,
        offsetMinutes: Short?,
        isContinue: Boolean
    ): ByteArray {
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateSleepData,
            isContinue,
            position,
            offsetMinutes
        )
    }

    /**
     * 删除睡眠步数数据
     * @return 指令字节数组
     */
    override fun deleteSleepStepData(): ByteArray {
        return generateDeleteHistoryDataFrame(RingCmdConst.OperateSleepData)
    }

    /**
     * 获取动态心率数据
     * @param position 开始时间戳（可空）
     * @param offsetMinutes 时区偏移（可空）
     * @param isContinue 获取第一包数据或继续读取最新一包数据
     * @return 指令字节数组
     */
    override fun getDynamicHRData(
        position: Long?,
        offsetMinutes: Short?,
        isContinue: Boolean
    ): ByteArray {
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateDynamicHRData,
            isContinue,
            position,
            offsetMinutes
        )
    }

    /**
     * 删除动态心率数据
     * @return 指令字节数组
     */
    override fun deleteDynamicHRData(): ByteArray {
        return generateDeleteHistoryDataFrame(RingCmdConst.OperateDynamicHRData)
    }

    /**
     * 获取静态心率数据
     * @param position 开始时间戳（可空）
     * @param offsetMinutes 时区偏移（可空）
     * @param isContinue 获取第一包数据或继续读取最新一包数据
     * @return 指令字节数组
     */
    override fun getStaticHRData(
        position: Long?,
        offsetMinutes: Short?,
        isContinue: Boolean
    ): ByteArray {
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateStaticHRData,
            isContinue,
            position,
            offsetMinutes
        )
    }

    /**
     * 删除静态心率数据
     * @return 指令字节数组
     */
    override fun deleteStaticHRData(): ByteArray {
        return generateDeleteHistoryDataFrame(RingCmdConst.OperateStaticHRData)
    }

    /**
     * 获取Hrv数据
     * @param position 开始时间戳（可空）
     * @param offsetMinutes 时区偏移（可空）
     * @param isContinue 获取第一包数据或继续读取最新一包数据
     * @return 指令字节数组
     */
    override fun getHrvData(
        position: Long?,
        offsetMinutes: Short?,
        isContinue: Boolean
    ): ByteArray {
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateHRVData,
            isContinue,
            position,
            offsetMinutes
        )
    }

    /**
     * 删除Hrv数据
     * @return 指令字节数组
     */
    override fun deleteHrvData(): ByteArray {
        return generateDeleteHistoryDataFrame(RingCmdConst.OperateHRVData)
    }

    /**
     * 获取体温数据
     * @param position 开始时间戳（可空）
     * @param offsetMinutes 时区偏移（可空）
     * @param isContinue 获取第一包数据或继续读取最新一包数据
     * @return 指令字节数组
     */
    override fun getTemperatureData(
        position: Long?,
        offsetMinutes: Short?,
        isContinue: Boolean
    ): ByteArray {
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateTemperatureData,
            isContinue,
            position,
            offsetMinutes
        )
    }

    /**
     * 删除体温数据
     * @return 指令字节数组
     */
    override fun deleteTemperatureData(): ByteArray {
        return generateDeleteHistoryDataFrame(RingCmdConst.OperateTemperatureData)
    }

    /**
     * 获取血氧数据
     * @param position 开始时间戳（可空）
     * @param offsetMinutes 时区偏移（可空）
     * @param isContinue 获取第一包数据或继续读取最新一包数据
     * @return 指令字节数组
     */
    override fun getBloodOxygenData(
        position: Long?,
        offsetMinutes: Short?,
        isContinue: Boolean
    ): ByteArray {
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateBloodOxygenData,
            isContinue,
            position,
            offsetMinutes
        )
    }

    /**
     * 删除血氧数据
     * @return 指令字节数组
     */
    override fun deleteBloodOxygenData(): ByteArray {
        return generateDeleteHistoryDataFrame(RingCmdConst.OperateBloodOxygenData)
    }

    /**
     * 获取活动数据
     * @param position 开始时间戳（可空）
     * @param offsetMinutes 时区偏移（可空）
     * @param isContinue 获取第一包数据或继续读取最新一包数据
     * @return 指令字节数组
     */
    override fun getActivityData(
        position: Long?,
        offsetMinutes: Short?,
        isContinue: Boolean
    ): ByteArray {
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateActivityData,
            isContinue,
            position,
            offsetMinutes
        )
    }

    /**
     * 删除活动数据
     * @return 指令字节数组
     */
    override fun deleteActivityData(): ByteArray {
        return generateDeleteHistoryDataFrame(RingCmdConst.OperateActivityData)
    }

    /////////////////////////////////
    // 历史数据
    /////////////////////////////////
    /**
     * 生成获取历史数据帧的指令
     * @param cmd 指令
     * @param isContinue 是否继续读取（true 继续读取最新一包数据，false 获取第一包数据）
     * @param position 开始时间戳  (毫秒)
     * @param offsetMinutes 时区偏移（单位：分钟）
     * @return 指令字节数组
     */
    private fun generateQueryHistoryDataFrame(
        cmd: RingCmdConst,
        isContinue: Boolean = false,
        position: Long?,
        offsetMinutes: Short? = null
    ): ByteArray {
        // Every caller passes isContinue explicitly, so the default of false is never used in this
        // file.
        return generateFrame(cmd.byte) {
            // Byte 1 picks the packet. 0x00 starts from the first packet and 0x02 asks for the
            // next one, so a caller should send false once and then true for each later packet.
            this[1] = if (isContinue) {
                0x02.toByte() // 获取最新一包数据
            } else {
                0x00.toByte() // 获取第一包数据
            }
            // A null position leaves bytes 4..7 zero, which is the same frame as passing 0.
            // Otherwise the milliseconds become seconds and the low four little-endian bytes are
            // copied.
            position?.let {
                val timeBytes = (it / 1000).toByteArray()
                timeBytes.copyInto(this, 4, 0, 4)
            }

            // The offset fills bytes 8..9. Bytes 2..3 are never written by this builder.
            offsetMinutes?.let {
                val timeZoneBytes = it.toByteArray()
                timeZoneBytes.copyInto(this, 8, 0, 2)
            }
        }
    }

    /**
     * 生成删除历史数据帧的指令
     * @param cmd 指令
     * @return 指令字节数组
     */
    private fun generateDeleteHistoryDataFrame(cmd: RingCmdConst): ByteArray {
        return generateFrame(cmd.byte) {
            // Deletion reuses the data type's query command, and 0x99 in byte 1 is what tells the
            // two apart.
            this[1] = 0x99.toByte()
        }
    }

    /**
     * 将时间戳转换为指定格式并填充到字节数组中
     * @param timestamp 时间戳，单位：毫秒
     * @param bytes 目标字节数组
     * @param startPosition 起始偏移量
     * @param fullFill 是否包含时分秒（默认true，包含；false时仅填充年月日）
     */
    private fun fillTimeToArrayWithBcd(
        timestamp: Long,
        bytes: ByteArray,
        startPosition: Int,
        fullFill: Boolean = true
    ) {
        // The check is strict, so one byte past the written range must still exist. In a 16-byte
        // frame, a full fill can start at index 9 at most, which keeps the last byte free.
        require(startPosition + (if (fullFill) 6 else 3) < bytes.size)
        // Converts using the phone's current default time zone, not a passed offset, and
        // sub-second precision is dropped.
        val time = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(timestamp / 1000),
            ZoneId.systemDefault()
        )
        // Only two year digits are sent: years before 2000 clamp to 00 and years after 2099 clamp
        // to 99.
        bytes[startPosition] = (time.year - 2000).coerceIn(0, 99).toBcdByte()
        bytes[startPosition + 1] = time.monthValue.toBcdByte()
        bytes[startPosition + 2] = time.dayOfMonth.toBcdByte()
        if (fullFill) {
            bytes[startPosition + 3] = time.hour.toBcdByte()
            bytes[startPosition + 4] = time.minute.toBcdByte()
            bytes[startPosition + 5] = time.second.toBcdByte()
        }
    }

    //活动模式
    /**
     * 追加操作活动模式帧（封装参数填充）
     * @param mode 运动模式操作类型
     * @param params 活动参数（可空，冥想类型时额外填充冥想等级和时长）
     * @return 指令字节数组
     */
    override fun operateActivityMode(
        mode: ActivityControlMode,
        params: EnterActivityParam
    ): ByteArray {
        return generateFrame(RingCmdConst.OperateActivityMode.byte) {
            this[1] = mode.byte
            // The activity type goes in byte 2, and only meditation types add a level (byte 3) and
            // a raw byte time (byte 4).
            params?.type?.let {
                this[2] = it.byte
            }
            if (params?.type?.isMeditation == true) {
                params.meditationLevel?.let { this[3] = it.byte }
                params.time?.let { this[4] = it }
            }
        }
    }

    /**
     * 查询活动模式指令
     * 发送时单独使用，无需携带参数，直接返回当前的参数
     * @return 指令字节数组
     */
    override fun queryActivityMode(): ByteArray {
        return generateFrame(RingCmdConst.OperateActivityMode.byte) {
            // Shares the command byte with operateActivityMode and uses control value 0x05 in byte
            // 1 to ask for the current state.
            this[1] = 0x05
        }
    }

    //删除所有数据
    /**
     * 生成清除所有数据指令
     * @return 指令字节数组
     */
    override fun clearAllData(): ByteArray {
        return generateFrame(RingCmdConst.ClearAllData.byte)
    }

    //SN 序列号
    //读取sn
    override fun readDeviceSN(): ByteArray {
        // A 66-byte frame: command, read flag and 64 zero bytes for the serial number. It is built
        // without generateFrame, so no checksum step runs.
        return ByteArray(0x42).apply {
            this[0] = RingCmdConst.OperateDeviceSN.byte
            this[1] = 0x02.toByte() // 读取标志
        }
    }

    //写入sn
    override fun setDeviceSN(snBytes: ByteArray): ByteArray {
        // The serial must be exactly 64 bytes, so it fills indices 2..65 of the 66-byte frame.
        require(snBytes.size == 64)
        val data = ByteArray(0x42)
        data[0] = RingCmdConst.OperateDeviceSN.byte
        data[1] = 0x01 // 写入标志
        // reverse() works in place, so the caller's array comes back reversed. Passing the same
        // array twice sends it in opposite orders.
        snBytes.reverse() // 反转字节序列
        snBytes.copyInto(data, 2, 0, snBytes.size)
        return data
    }

    /**
     * 生成DFU模式指令
     * @return 指令字节数组
     */
    override fun enterDfuMode(): ByteArray {
        return generateFrame(RingCmdConst.DfuMode.byte)
    }

    /**
     * 打开调试开关
     * @return 指令字节数组
     */
    override fun openTestSwitch(): ByteArray {
        return generateFrame(RingCmdConst.SleepDebugSwitch.byte) {
            this[1] = 0x88.toByte()
            this[2] = 0x99.toByte()
            this[3] = 0x01.toByte()
            this[4] = 0x01.toByte()
        }
    }

    override fun getDeviceLogData(isContinue: Boolean): ByteArray {
        // Passing 0 for both position and offset writes zeros into bytes 4..9, the same as leaving
        // them null.
        return generateQueryHistoryDataFrame(
            RingCmdConst.OperateDeviceLogData,
            isContinue,
            0,
            0
        )
    }

    override fun getDeviceSleepLogData(isContinue: Boolean): ByteArray {
        // Uses the same first/next packet flags as generateQueryHistoryDataFrame but leaves the
        // time fields untouched.
        return generateFrame(RingCmdConst.OperateDeviceSleepLogData.byte) {
            this[1] = if (isContinue) {
                0x02.toByte() // 继续读取最新一包数据
            } else {
                0x00.toByte() // 获取第一包数据
            }
        }
    }

    override fun deleteDeviceLogData(): ByteArray {
        return generateFrame(RingCmdConst.OperateDeviceLogData.byte) {
            // Written inline but produces the same frame as generateDeleteHistoryDataFrame with
            // OperateDeviceLogData.
            this[1] = 0x99.toByte()
        }
    }

}


internal fun RingMeasurementMode.toRealTimeMeasurementByte(): Byte {
    // The when is exhaustive over the enum with no else branch, so a new RingMeasurementMode value
    // will not compile until it is mapped here and in toAutomaticMeasurementByte.
    return when (this) {
        RingMeasurementMode.HeartRate  -> 0x02
        RingMeasurementMode.BloodOxygen -> 0x03
        RingMeasurementMode.HRV -> 0x01

    }.toByte()
}

internal fun RingMeasurementMode.toAutomaticMeasurementByte(): Byte {
    return when (this) {
        RingMeasurementMode.BloodOxygen -> 0x02
        RingMeasurementMode.HeartRate -> 0x01
        RingMeasurementMode.HRV -> 0x04
    }.toByte()
}

internal fun Int.toBcdByte(): Byte {
    // Reads the decimal digits as hexadecimal. For example, 59 becomes "59" and then 0x59. This
    // only holds for 0..99: 100 parses to 0x100 and truncates to 0x00.
    return this.toString().toInt(16).toByte()
}

internal fun Int.toByteArray(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    // Little-endian by default, so 0x01020304 gives 04 03 02 01 and index 0 is always the lowest
    // byte, which is why callers take leading indices.
    return ByteBuffer.allocate(4).order(order).putInt(this).array()
}

internal fun Short.toByteArray(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    return ByteBuffer.allocate(2).order(order).putShort(this).array()
}

internal fun Long.toByteArray(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    // Eight bytes are produced, but the frame builders copy only the first four, which are the low
    // 32 bits.
    return ByteBuffer.allocate(8).order(order).putLong(this).array()
}

internal fun ByteArray.toShort(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): Short {
    // copyOf(2) pads a one-byte array with a zero and ignores bytes after the second. For example,
    // [0x05] reads as 5 and [0x34, 0x12, 0x99] reads as 0x1234.
    return ByteBuffer.wrap(this.copyOf(2)).order(order).short
}
