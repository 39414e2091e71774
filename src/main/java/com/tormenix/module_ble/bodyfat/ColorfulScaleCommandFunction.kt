/*
 * Builds byte commands for a body-fat scale and feeds them through one paced BLE write queue. Each
 * command method packs a payload, usually a sub-command byte followed by fields, and hands it to
 * jointCommand. jointCommand adds the frame head, command word, two-byte length and CRC, splits
 * frames over 20 bytes, and emits the packets into commandFlow. A collector started by
 * startWriteCommandToScale or writeCommandToTftScale drains that flow: it writes one packet at a
 * time to BleManager.mDevice, retries a failed write once and spaces packets by commandTime. The
 * flags setState, precedenceSet, babyModel and isHoldBaby carry state between the public setters
 * and those start sequences.
 */
package com.tormenix.module_ble.bodyfat

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module.base.launchJob
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.ByteUtils.byteMergerAll
import com.tormenix.module.utils.ByteUtils.int2byte
import com.tormenix.module.utils.ByteUtils.intTo2byte
import com.tormenix.module.utils.ByteUtils.intToByte
import com.tormenix.module.utils.ByteUtils.longTo6Byte
import com.tormenix.module.utils.ByteUtils.unpackData
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant.DeviceType
import com.tormenix.module_ble.DeviceConstant.DeviceType.Companion.isTftScale
import com.tormenix.module_ble.DeviceConstant.allLfSyncTimestamp
import com.tormenix.module_ble.DeviceConstant.allTftScales
import com.tormenix.module_ble.DeviceConstant.lfColorScales
import com.tormenix.module_ble.bodyfat.GeneralAgreementByBodyFat.COMMAND_FRAME_HEAD
import com.tormenix.module_ble.bodyfat.GeneralAgreementByBodyFat.getEffectByte
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus

/**
 * Instances hold state: the collector job, the pacing interval, the packet group counter and the
 * baby and color flags all live on the object, so a session's commands and its collector share
 * them.
 */
open class ColorfulScaleCommandFunction {
    /**
     * Job of the running flow collector. It is null until a start method runs, and stays non-null
     * but inactive after resetWrite cancels it.
     */
    private var collectJob: Job? = null
    /**
     * Queue of packets ready to write. It has no replay cache, so packets emitted while no
     * collector is subscribed are not kept. With 20 extra buffer slots and SUSPEND, further emits
     * wait instead of dropping packets once 20 packets are waiting for the collector.
     */
    private val commandFlow = MutableSharedFlow<ByteArray>(
        onBufferOverflow = BufferOverflow.SUSPEND,
        extraBufferCapacity = 20// 允许最多存储 20 个元素
    )

    /**
     * Starts the write queue, then pushes the initial sync for device. When userInfo is null, only
     * the collector is started. Otherwise it sends the time, then the user data, then a branch
     * chosen by device type. The 10 ms delays only space out the launches; the spacing between BLE
     * writes comes from the collector.
     */
    fun startWriteCommandToScale(
        userInfo: UserInfoSyncBean?,
        inHoldBabyMode: Boolean,
        device: TormenixBleDevice,
    ): Job {
        return GlobalScope.launchJob({
            // TFT scales get a 50 ms packet interval instead of the default 80. Nothing shown sets
            // it back, so the shorter interval stays on this instance.
            if (isTftScale(device.deviceType)) {
                commandTime = 50
            }
            // The collector is launched before any command is built because commandFlow keeps no
            // replay cache.
            collectJob = launch {
                commandFlow.collect {
                    val startTime = TimeUtils.getNowMills()
                    // A failed write is retried once and the second result is ignored, so a packet
                    // that fails twice is dropped and the queue moves on. If no device is set, the
                    // packet is consumed without writing.
                    BleManager.mDevice?.let { d ->
                        if (!writeByUuid(d, it)) {
                            writeByUuid(d, it)
                        }
                    }
                    val endTime = TimeUtils.getNowMills()
                    val time: Long = endTime - startTime
                    // Pads each cycle to commandTime: a write that took 30 ms under the default 80
                    // waits another 50 ms before the next packet.
                    if (time < commandTime) {
                        delay(commandTime - time)
                    }
                    LogUtils.v("", it, endTime - startTime)
                }
            }
            LogUtils.v("userInfoSync", userInfo)
            userInfo ?: return@launchJob
            syncTime(device.deviceType)
            delay(10L)
            syncUserInfo(userInfo)
            delay(10L)
            // Color scales get the hold-baby state first, then each stored setting in list order,
            // each preceded by 10 ms. Settings whose setType matches no branch are skipped.
            if (lfColorScales.map { it.tag }.contains(device.deviceType)) {
                changeHoldBabyStatus(userInfo.weightUnit, inHoldBabyMode)
                val settings = userInfo.settings
                settings.forEach {
                    delay(10L)
                    when (it.setType) {
                        ColorfulScaleSettingType.MeasuringColor.value -> {
                            syncLightInfo(it.setColorSelected)
                        }
                        ColorfulScaleSettingType.JudgementSwitch.value -> {
                            switchWeighingReminders(it.enable == 1)
                        }
                        ColorfulScaleSettingType.VoiceControl.value -> {
                            // A disabled entry sends a null color, so the payload becomes an off
                            // flag followed by six zero bytes.
                            syncVoiceControlInfo(if (it.enable == 1) it.setColorSelected else null)
                        }
                        ColorfulScaleSettingType.AmbientLight.value ->
                            syncAmbientControlInfo(if (it.enable == 1) it.setColorSelected else null)
                        ColorfulScaleSettingType.Reminder.value -> {
                            syncAlarmInfo(it.setColorSelected, it.alarmList ?: ArrayList())
                        }
                    }
                }
                // Sends a color-set switch that switchColorSetCheckState requested while no
                // collector was active, then clears the request.
                if (precedenceSet) {
                    switchColorSet(setState)
                }
                precedenceSet = false
            } else if (isTftScale(device.deviceType)) {
                // babyModel is set before changeTFTHoldBabyStatus because that method reads it for
                // its third and fourth bytes.
                babyModel = userInfo.isBaby
                changeTFTHoldBabyStatus(userInfo.weightUnit)
                delay(10L)
                settingPregnant(userInfo.pregnantMode.toByte())
            } else if (device.deviceType == DeviceType.DeviceTypeLFSecondUserScale.tag
                || device.deviceType == DeviceType.DeviceTypeLFSecondUserScale20M.tag
                || device.deviceType == DeviceType.DeviceTypeScaleES32MD.tag
                || device.deviceType == DeviceType.DeviceTypeRA018Scale.tag
            ) {
                // These scale types send only the unit and baby flag, in the same four-byte 0x90
                // layout as changeHoldBabyStatus.
                syncUnitToDevice(userInfo.weightUnit, userInfo.isBaby)
            } else if (device.deviceType == DeviceType.DeviceTypeLFSecondUserScale32m.tag) {
                syncUnitToDevice(userInfo.weightUnit, userInfo.isBaby)
            }
        })
    }

    /**
     * Picks the time format by list membership. The TFT list is checked first, so a type in both
     * lists gets the 0x14 timestamp; types in neither list get the calendar fields.
     */
    private fun syncTime(deviceType: String) {
        when {
            allTftScales.contains(deviceType) -> syncTimestampToDevice()
            allLfSyncTimestamp.contains(deviceType) -> syncTimestampToColorWifi()
            else -> syncTimeToDevice()
        }
    }

    /**
     * Last value given to switchColorSetCheckState.
     */
    private var setState = false
    /**
     * True while that value still has to be sent by startWriteCommandToScale.
     */
    private var precedenceSet = false
    /**
     * Sends the switch at once if a collector is active, otherwise defers it. Only the color-scale
     * branch of startWriteCommandToScale reads and clears the deferred flag, so other device types
     * never send it.
     */
    fun switchColorSetCheckState(check: Boolean) {
        setState = check
        if (collectJob != null && collectJob!!.isActive) {
            switchColorSet(setState)
            precedenceSet = false
        } else {
            precedenceSet = true
        }
    }

    /**
     * Payload is sub-command 0x07 followed by 1 for on or 0 for off, sent under command word 0x97.
     */
    fun switchColorSet(check: Boolean) {
        val buffer = byteArrayOf(
            0x07,
            intToByte(if (check) 1 else 0)
        )
        val cmd = byteMergerAll(buffer)
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->switchColorSet--->check:${check}--->${"$${GsonUtils.toJson(cmd)}"}"
        )
        jointCommand(0x97.toByte(), cmd)
    }

    /**
     * Encodes a color block. A null color gives six zero bytes. Otherwise the block is a mode byte
     * (1 when isSingleColor, 2 otherwise), the bytes from getColorByteArray, the effect byte for
     * flashMode, and the flash rate truncated to a byte.
     */
    private fun getSelectColorByColorSelected(colorSelected: ColorSelected?): ByteArray {
        return if (colorSelected == null) {
            byteMergerAll(byteArrayOf(0, 0, 0, 0, 0, 0))
        } else {
            if (colorSelected.isSingleColor()) {
                byteMergerAll(
                    byteArrayOf(1),
                    colorSelected.getColorByteArray(),
                    byteArrayOf(
                        getEffectByte(colorSelected.flashMode),
                        colorSelected.flashRate.toByte()
                    )
                )
            } else {
                byteMergerAll(
                    byteArrayOf(2),
                    colorSelected.getColorByteArray(),
                    byteArrayOf(
                        getEffectByte(colorSelected.flashMode),
                        colorSelected.flashRate.toByte()
                    )
                )
            }
        }
    }

    /**
     * Payload is 0x05, an enable flag that is 1 only when a color is given, then the color block,
     * under command word 0x97.
     */
    fun syncVoiceControlInfo(colorSelected: ColorSelected?) {
        val by = getSelectColorByColorSelected(colorSelected)
        val bytes: ByteArray = byteMergerAll(
            byteArrayOf(
                0x05,
                if (colorSelected == null) intToByte(0) else intToByte(1)
            ), by
        )
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->syncVoiceControlInfo--->colorSelected:${colorSelected}--->${"$${GsonUtils.toJson(bytes)}"}"
        )
        jointCommand(0x97.toByte(), bytes)
    }

    /**
     * Same layout as syncVoiceControlInfo, but with sub-command 0x06.
     */
    fun syncAmbientControlInfo(colorSelected: ColorSelected?) {
        val by = getSelectColorByColorSelected(colorSelected)
        val bytes: ByteArray = byteMergerAll(
            byteArrayOf(
                0x06,
                if (colorSelected == null) intToByte(0) else intToByte(1)
            ), by
        )
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->syncAmbientControlInfo--->colorSelected:${colorSelected}--->${"$${GsonUtils.toJson(bytes)}"}"
        )
        jointCommand(0x97.toByte(), bytes)
    }


    /**
     * Sub-command 0x08 followed by 1 or 0, under 0x97.
     */
    fun switchWeighingReminders(status: Boolean) {
        val buffer = byteArrayOf(
            0x08,
            intToByte(if (status) 1 else 0)
        )
        val cmd = byteMergerAll(buffer)
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->switchWeighingReminders--->status:${status}--->${"$${GsonUtils.toJson(cmd)}"}"
        )
        jointCommand(0x97.toByte(), cmd)
    }

    /**
     * Command word 0x90 with four bytes: unit, 0, then 3 when state is true or 1 otherwise, then
     * 0. For unit 1 and state true the payload is 01 00 03 00.
     */
    fun changeHoldBabyStatus(unit: Int, state: Boolean) {
        val buffer = byteArrayOf(
            intToByte(unit),
            0x00,
            if (state) intToByte(0x03) else intToByte(1),
            0x00
        )
        val cmd = byteMergerAll(buffer)
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->changeHoldBabyStatus--->unit:${unit}--->state:${state}--->${"$${GsonUtils.toJson(cmd)}"}"
        )
        jointCommand(0x90.toByte(), cmd)
    }

    /**
     * Single byte 1 under command word 0x99.
     */
    fun sendOffLineAck() {
        val cmd = byteArrayOf(
            0x01
        )
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->sendOffLineAck--->${"$${GsonUtils.toJson(cmd)}"}"
        )
        jointCommand(0x99.toByte(), cmd)
    }

    /**
     * Packs the user profile into a 0x96 payload. Three bytes are built as 8-character bit strings
     * and passed to ByteUtils.bitToByte; the rest are date, height and weight fields.
     */
    fun syncUserInfo(userInfoSyncBean: UserInfoSyncBean) {
        // First byte: two zero bits, the gender as two bits, then the last four characters of
        // pitPosition's 8-digit binary form. Gender 1 and pitPosition 5 give "00" + "01" + "0101"
        // = "00010101". For values 0 to 255 those four characters are the low four bits.
        val sb = StringBuffer("00").append(userInfoSyncBean.gender.intTo2Bit())
        sb.append(userInfoSyncBean.pitPosition.toInt().intTo8Bit().substring(4, 8))
        // data1 holds four two-bit fields in the order sportMode, bodyAge, region, method, each
        // keeping only its low two bits. For example 1, 0, 2, 3 gives "01001011".
        val data1 = StringBuffer().append(userInfoSyncBean.sportMode.intTo2Bit())
            .append(userInfoSyncBean.bodyAge.intTo2Bit())
            .append(userInfoSyncBean.region.intTo2Bit()).append(userInfoSyncBean.method.intTo2Bit())
        // data2 is four zero bits, then userKey and fatSet as two bits each.
        val data2 = StringBuffer("0000").append(userInfoSyncBean.userKey.toInt().intTo2Bit())
            .append(userInfoSyncBean.fatSet.intTo2Bit())
        LogUtils.d(ByteUtils.longTo8Byte(userInfoSyncBean.userId))
        // Height is scaled by 10 and weight by 100, then truncated to Int: 170.5 gives 1705 and
        // 65.5 gives 6550. The weight bytes from int2byte are reversed before sending, unlike the
        // year and height fields.
        val cmd = byteMergerAll(
            byteArrayOf(ByteUtils.bitToByte(sb.toString())),
            intTo2byte(userInfoSyncBean.year),
            byteArrayOf(
                intToByte(userInfoSyncBean.month),
                intToByte(userInfoSyncBean.day)
            ),
            intTo2byte((userInfoSyncBean.height.toDouble() * 10).toInt()),
            int2byte((userInfoSyncBean.baseWeight.toDouble() * 100).toInt()).reversedArray(),
            byteArrayOf(
                ByteUtils.bitToByte(data1.toString()),
                userInfoSyncBean.existPitPosition.toByte(),
                ByteUtils.bitToByte(data2.toString())
            )
        )
        LogUtils.d(
            cmd,
            intTo2byte((userInfoSyncBean.baseWeight.toDouble() * 100).toInt()),
            ByteUtils.bitToByte(data1.toString()),
            userInfoSyncBean.existPitPosition.toByte()
        )
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->syncUserInfo--->userInfoSyncBean:${userInfoSyncBean}--->${GsonUtils.toJson(cmd)}"
        )
        jointCommand(0x96.toByte(), cmd)
    }


    /**
     * Only alarms with alarmEnable == 1 are sent. Each one becomes an entry of 1, hour, minute, a
     * weekday mask and the shared color block. The payload is 0x04, the count, then the entries;
     * with none enabled it is just 04 00.
     */
    fun syncAlarmInfo(colorSelected: ColorSelected, alarmList: List<Alarm>) {
        val selectedAlarmList = ArrayList<Alarm>()
        alarmList.forEach {
            if (it.alarmEnable == 1) {
                selectedAlarmList.add(it)
            }
        }
        if (selectedAlarmList.isNotEmpty()) {
            val dataList = ArrayList<Byte>()
            val selectColorByteArray = getSelectColorByColorSelected(colorSelected)
            selectedAlarmList.forEach {
                var weekInt: Int = 0
                dataList.add(1.toByte())
                dataList.add(intToByte(it.hour))
                dataList.add(intToByte(it.minute))
                // Each day a sets bit a−1, so week [1, 3, 7] gives 1 + 4 + 64 = 69. A null or
                // empty week sends 0.
                if (it.week != null && it.week!!.isNotEmpty()) {
                    it.week?.forEach { a ->
                        weekInt += (2.0.pow(a - 1)).toInt()
                    }
                    dataList.add(intToByte(weekInt))
                } else {
                    dataList.add(intToByte(0))
                }
                dataList.addAll(selectColorByteArray.toList())
            }

            val cmd = byteMergerAll(
                byteArrayOf(
                    0x04,
                    intToByte(selectedAlarmList.size)
                ), dataList.toByteArray()
            )
            LogManager.getInstance()?.info(
                BleManager.mDevice?.deviceType,
                "${BleManager.mDevice?.mac}--->syncAlarmInfo--->colorSelected:${colorSelected}--->alarmList:${alarmList}--->${cmd}"
            )
            jointCommand(0x97.toByte(), cmd)
        } else {
            val cmd = byteArrayOf(
                0x04,
                0x00
            )
            LogManager.getInstance()?.info(
                BleManager.mDevice?.deviceType,
                "${BleManager.mDevice?.mac}--->syncAlarmInfo--->colorSelected:${colorSelected}--->alarmList:${alarmList}--->${cmd}"
            )
            jointCommand(0x97.toByte(), cmd)
        }
    }

    /**
     * Sends the local wall-clock time as sub-command 0x01, a two-byte year, then month, day, hour,
     * minute and second. Calendar months start at 0, hence the +1: March is sent as 3.
     */
    private fun syncTimeToDevice() {
        val untilTimeMills = TimeUtils.getNowMills()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = untilTimeMills
        val timeInfo = byteMergerAll(
            byteArrayOf(0x01),
            intTo2byte(calendar.get(Calendar.YEAR)),
            byteArrayOf(
                intToByte(calendar.get(Calendar.MONTH) + 1),
                intToByte(calendar.get(Calendar.DAY_OF_MONTH)),
                intToByte(calendar.get(Calendar.HOUR_OF_DAY)),
                intToByte(calendar.get(Calendar.MINUTE)),
                intToByte(calendar.get(Calendar.SECOND))
            )
        )
        LogUtils.v(calendar.get(Calendar.HOUR_OF_DAY), timeInfo)
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->syncTimeToDevice--->time:${untilTimeMills}--->${"$${GsonUtils.toJson(timeInfo)}"}"
        )
        jointCommand(0x97.toByte(), timeInfo)
    }

    /**
     * Single colors use mode 0x02, with an effect byte before the flash rate. Other colors use
     * 0x03 and carry no effect byte.
     */
    fun syncLightInfo(colorSelected: ColorSelected) {
        var data: ByteArray = if (colorSelected.isSingleColor()) {
            byteMergerAll(
                byteArrayOf(0x02),
                colorSelected.getColorByteArray(),
                byteArrayOf(
                    getEffectByte(colorSelected.flashMode),
                    colorSelected.flashRate.toByte()
                )
            )
        } else {
            byteMergerAll(
                byteArrayOf(0x03),
                colorSelected.getColorByteArray(),
                byteArrayOf(
                    colorSelected.flashRate.toByte()
                )
            )
        }
        LogManager.getInstance()?.info(
            BleManager.mDevice?.deviceType,
            "${BleManager.mDevice?.mac}--->syncLightInfo--->colorSelected:${colorSelected}--->${"$${GsonUtils.toJson(data)}"}"
        )
        jointCommand(0x97.toByte(), data)
    }


    /**
     * Group id for split frames, shared by every split on this instance.
     */
    private var groupId = 0
    /**
     * Frames a payload as head, command word, two-byte payload length and data, then passes it
     * through Command.createCrCData. Nothing is queued when BleManager.mDevice is null.
     */
    fun jointCommand(commandWord: Byte, commandData: ByteArray) {
        val realData: ByteArray = byteMergerAll(
            COMMAND_FRAME_HEAD,
            byteArrayOf(commandWord),
            intTo2byte(commandData.size),
            commandData
        )
        val buffer: ByteArray = Command.createCrCData(realData)
        LogUtils.d(ByteUtils.bytes2HexStr(buffer))
        BleManager.mDevice ?: return
        // 20 bytes is the payload of a BLE write at the default ATT MTU of 23. Longer frames get a
        // fresh group id and go to unpackData with size 20. Ids run 1 to 255, then wrap to 0. If
        // unpackData returns null, nothing is sent.
        if (buffer.size > 20) {
            //如果出现分包。就申请增加包id。
            groupId++
            if (groupId > 255) {
                groupId = 0
            }
            unpackData(groupId, buffer, 20)?.let {
                writeCommand(it)
            }
        } else writeCommand(buffer)
    }


    /**
     * Stops the collector. Later commands are still emitted, but with no subscriber they are not
     * kept until a start method runs again. While the job is cancelled, switchColorSetCheckState
     * defers its switch.
     */
    fun resetWrite() {
        collectJob?.cancel()
    }

    /**
     * Returns at once; the emit runs in the coroutine started by launchJob and may suspend there
     * while the buffer is full.
     */
    private fun writeCommand(byteArray: ByteArray): Job {
        return GlobalScope.launchJob({
            commandFlow.emit(byteArray)
        })
    }

    /**
     * Emits all packets of one split frame in list order from a single coroutine.
     */
    private fun writeCommand(byteArrays: List<ByteArray>): Job {
        return GlobalScope.launchJob({
            byteArrays.forEach {
                commandFlow.emit(it)
            }
        })
    }

    /**
     * Minimum milliseconds between packet writes: 80 by default, lowered to 50 for TFT scales by
     * startWriteCommandToScale.
     */
    private var commandTime = 80

    /**
     * Turns the callback-based write into a suspend call: it returns true on onWriteSuccess and
     * false on onWriteFailed. The collector stays suspended here until one of the two fires. In
     * debug builds the packet is also posted as an LfCommandBean event.
     */
    private suspend fun writeByUuid(
        device: TormenixBleDevice,
        byteArray: ByteArray
    ): Boolean {
        return suspendCancellableCoroutine {
            if (AppUtils.isAppDebug()) {
                EventBus.getDefault().post(LfCommandBean("${ByteUtils.bytes2HexStr(byteArray)}", System.currentTimeMillis()))
            }
            Ble.getInstance<TormenixBleDevice>().writeByUuid(device, byteArray, UUID.fromString(UuidUtils.uuid16To128("")), UUID.fromString(UuidUtils.uuid16To128(""))
                , object : BleWriteCallback<TormenixBleDevice>() {
                    override fun onWriteSuccess(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic) {
                        if (AppUtils.isAppDebug()) {
                            EventBus.getDefault().post(LfCommandBean("", System.currentTimeMillis()))
                        }
                        LogUtils.d("${ByteUtils.toHexString(byteArray)}")
                        LogManager.getInstance()?.info(
                            BleManager.mDevice?.deviceType,
                            "${device?.mac}--->onWriteSuccess--->${ByteUtils.toHexString(byteArray)}"
                        )
                        // The isActive check skips resuming a continuation that has already been
                        // cancelled.
                        if (it.isActive) {
                            it.resume(true) {}
                        }
                    }

                    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        if (AppUtils.isAppDebug()) {
                            EventBus.getDefault().post(LfCommandBean("", System.currentTimeMillis()))
                        }
                        LogUtils.d("${ByteUtils.toHexString(byteArray)}")
                        LogManager.getInstance()?.info(
                            BleManager.mDevice?.deviceType,
                            "${device?.mac}--->onWriteFailed--->${ByteUtils.toHexString(byteArray)}"
                        )
                        if (it.isActive) {
                            it.resume(false) {}
                        }
                    }
                })
        }
    }

    /**
     * Payload is sub-command 0x14, Unix seconds in six bytes, a sign byte (0 for UTC or east, 1
     * for west), then the absolute offset in whole hours. getOffset includes daylight saving at
     * the current instant. Fractional zones lose the remainder, so UTC+5:30 sends 0 and 5.
     */
    private fun syncTimestampToDevice() {
        val current = System.currentTimeMillis()
        val timezone = TimeZone.getDefault()
        val offset = timezone.getOffset(System.currentTimeMillis())
        val timeInfo = byteMergerAll(
            byteArrayOf(0x14),
            longTo6Byte(current / 1000),
            byteArrayOf((if (offset >= 0) 0.toByte() else 1.toByte()), intToByte(abs(offset) / 3600000))
        )
        LogUtils.d("app to device timestamp : ${current / 1000}")
        jointCommand(0x97.toByte(), timeInfo)
    }


    /**
     * Same layout as syncTimestampToDevice, but with sub-command 0x01.
     */
    private fun syncTimestampToColorWifi() {
        val current = System.currentTimeMillis()
        val timezone = TimeZone.getDefault()
        val offset = timezone.getOffset(System.currentTimeMillis())
        val timeInfo = byteMergerAll(
            byteArrayOf(0x01),
            longTo6Byte(current / 1000),
            byteArrayOf((if (offset >= 0) 0.toByte() else 1.toByte()), intToByte(abs(offset) / 3600000))
        )
        LogUtils.d("app to device timestamp : ${current / 1000}")
        jointCommand(0x97.toByte(), timeInfo)
    }

    /**
     * Two-character binary form of a non-negative Int, keeping only the low two bits: 1 gives "01"
     * and 5 ("101") gives "01". The digits are parsed as a decimal BigDecimal, so a negative input
     * produces a string BigDecimal rejects.
     */
    private fun Int.intTo2Bit(): String {
        val format = DecimalFormat("00").format(BigDecimal(toBinaryString(this)))
        return format.substring(format.length - 2, format.length)
    }

    /**
     * Left-pads the binary digits to eight characters; values above 255 give more than eight.
     */
    private fun Int.intTo8Bit(): String {
        val df = DecimalFormat("00000000")
        return df.format(BigDecimal(toBinaryString(this)))
    }

    /**
     * Recursive binary digits of a non-negative n: 6 gives toBinaryString(3) + "0" = "11" + "0" =
     * "110".
     */
    private fun toBinaryString(n: Int): String { //十进制转二进制
        return when (n) {
            0 -> "0"
            1 -> "1"
            else -> toBinaryString(n / 2) + n % 2
        }
    }

    /**
     * Sends an empty-payload 0x9b frame, the same frame that pairMode and cancelPairWifi send.
     */
    fun getPairState() {
        val buffer = byteMergerAll()
        jointCommand(0x9b.toByte(), buffer)
    }

    /**
     * Command word 0x9d with bytes 01 01.
     */
    fun replyWifiError() {
        val buffer = byteMergerAll(
            byteArrayOf(
                0x01, 0x01 // 11
            )
        )
        jointCommand(0x9d.toByte(), buffer)
    }


    /**
     * Command word 0x9b with bytes 01 01.
     */
    fun getWifiList() {
        val buffer: ByteArray = byteMergerAll(
            byteArrayOf(
                0x01, 0x01 // 11
            )
        )
        jointCommand(0x9b.toByte(), buffer)
    }

    fun pairMode() {
        val cmd = byteMergerAll()
        jointCommand(0x9b.toByte(), cmd)
    }

    /**
     * Frames the caller-built payload under 0x9b as given.
     */
    fun pairWifiInfo(commandData: ByteArray){
        jointCommand(0x9b.toByte(), commandData)
    }

    fun cancelPairWifi() {
        val cmd = byteMergerAll()
        jointCommand(0x9b.toByte(), cmd)
    }

    /**
     * Four bytes under 0x90: unit, 0, then 3 for baby or 1 otherwise, then 0.
     */
    private fun syncUnitToDevice(unit: Int, isBaby: Boolean) {
        val bufferNext = byteArrayOf(
            intToByte(unit), 0x00, (if (isBaby) 0x03 else 0x01), 0x00
        )
        val commandDate = byteMergerAll(
            bufferNext
        )
        jointCommand(0x90.toByte(), commandDate)
    }
    /**
     * Set by setHoldBaby and by the TFT branch of startWriteCommandToScale; read only by
     * changeTFTHoldBabyStatus.
     */
    private var babyModel = false
    /**
     * Set by setHoldBabyState; read only by changeTFTHoldBabyStatus.
     */
    private var isHoldBaby = false
    /**
     * Third byte is 3 in baby mode, else 1. Fourth byte is 2 when holding, 1 when not, and 0
     * outside baby mode. Baby mode without holding and unit 0 gives 00 00 03 01.
     */
    fun changeTFTHoldBabyStatus(unit: Int) {
        LogUtils.d("babyModel:${babyModel},isHoldBaby:${isHoldBaby}")
        val bufferNext = byteArrayOf(
            intToByte(unit), 0x00, (if (babyModel) intToByte(0x03) else intToByte(0x01)), if (babyModel) {
                if (isHoldBaby)  intToByte(0x02)
                else intToByte(0x01)
            } else intToByte(0x00)
        )
        val commandDate = byteMergerAll(
            bufferNext
        )
        jointCommand(0x90.toByte(), commandDate)
    }

    /**
     * Always sends the non-baby layout unit, 0, 1, 0, and leaves babyModel and isHoldBaby
     * unchanged.
     */
    fun backBabyStatus(unit: Int) {
        val bufferNext = byteArrayOf(
            intToByte(unit), 0x00, 0x01, 0x00
        )
        val commandDate = byteMergerAll(
            bufferNext
        )
        jointCommand(0x90.toByte(), commandDate)
    }

    fun setHoldBaby(isBabyModel: Boolean) {
        babyModel = isBabyModel
    }

    fun setHoldBabyState(isHold: Boolean) {
        isHoldBaby = isHold
    }
    /**
     * Sub-command 0x10 followed by the pregnancy mode byte, under 0x97.
     */
    private fun settingPregnant(pregnant:Byte) {
        val bufferNext = byteArrayOf(
            0x10, pregnant
        )
        val commandDate = byteMergerAll(
            bufferNext
        )
        jointCommand(0x97.toByte(), commandDate)
    }


    /**
     * Command word 0x9e with 1, then isInto and version as given.
     */
    fun intoWifiOta(isInto: Byte, version: Byte) {
        val cmd = byteMergerAll(
            byteArrayOf(0x01, isInto, version)
        )
        jointCommand(0x9e.toByte(), cmd)
    }

    /**
     * 设置目标体重
     */
    fun setGoal(goalBytes: ByteArray) {
        // Frames the payload unchanged under 0x97; the caller builds any sub-command byte.
        jointCommand(0x97.toByte(), goalBytes)
    }

    /**
     * 设置头像和名字
     */
    fun setAvatarName(goalBytes: ByteArray) {
        // Frames the payload unchanged under 0x97.
        jointCommand(0x97.toByte(), goalBytes)
    }

    /**
     * 设置秤的显示内容
     */
    fun setScaleDisplay(displayBytes: ByteArray) {

        // Frames the payload unchanged under 0x97.
        jointCommand(0x97.toByte(), displayBytes)
    }
    /**
     * 回复最终数据
     */
    fun replayFinallyData() {
        // Single byte 1 under command word 0x98.
        val bufferNext = byteArrayOf(0x01)
        jointCommand(0x98.toByte(), byteMergerAll(bufferNext))
    }

    /**
     * Starts a collector like startWriteCommandToScale but keeps the current commandTime. It then
     * sends only the time sync and, when isColorInfo is true, a color-set switch turned on.
     */
    fun writeCommandToTftScale(deviceType: String, isColorInfo: Boolean = false): Job {
        return GlobalScope.launchJob({
            collectJob = launch {
                commandFlow.collect {
                    val startTime = TimeUtils.getNowMills()
                    BleManager.mDevice?.let { d ->
                        if (!writeByUuid(d, it)) {
                            writeByUuid(d, it)
                        }
                    }
                    val endTime = TimeUtils.getNowMills()
                    val time: Long = endTime - startTime
                    if (time < commandTime) {
                        delay(commandTime - time)
                    }
                    LogUtils.v("", it, endTime - startTime)
                }
            }
            syncTime(deviceType)
            if (isColorInfo) {
                switchColorSet(true)
            }
        })
    }

    companion object

}
