/*
 * Connects a Bluetooth jump rope to a React Native screen. It decodes the rope's notifications
 * into event maps for that screen and into stored sport records, and it sends commands back to the
 * rope one at a time. Incoming bytes go from notifyCallback to parseNotifyCommand, which joins
 * multi-packet frames with RopeDataCarrier or CRC-checks single packets, and then to
 * parseRopeData, which branches on the first body byte. Outgoing commands go through writeCommand
 * into commandList, and one executeCommand job drains that list with a gap between writes. Two
 * fields carry state from one packet to a later one: targetChallengeId is set when a countdown
 * starts and is used by the next 0xA0 record, and needInsertData is cleared by a kept 0xA0 record
 * and skips the next 0x84 record. The class also computes statistics for a time range from the
 * database and, in its companion, builds the screen's launch Bundle.
 */
package com.tormenix.health.rn.ui.state

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.CommandCarrier
import com.tormenix.common.beans.EditParams
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.RopeWeeklyStatistics
import com.tormenix.database.daoEntity.RopeData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.WeeklyState
import com.tormenix.health.App
import com.tormenix.health.rn.bean.RopeParams
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.entity.FitDataPackBean
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.CRCCheckUtil
import com.tormenix.module.utils.HexUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.entiy.DpParams
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.rope.RopeDataCarrier
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The carriers, command queue, offline rows, challenge id and flag below are held per instance.
 * They are read and written from the separate jobs that launchJob starts for each notification,
 * each command run and each database insert.
 */
class RnRopeCarrierViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 当前用户信息
     */
    val userInfo: MutableLiveData<User> = MutableLiveData()

    /**
     * Gets a List copy of the offline rows after they are inserted, so observers keep the rows
     * even though the source list is then cleared.
     */
    val asyncData: MutableLiveData<Any> = MutableLiveData()

    /**
     * 倒计时模式下发时携带的挑战 id
     */
    private var targetChallengeId: String? = null

    /**
     * The job that is draining commandList, or null before the first command. writeCommand
     * replaces it, and sendRopeStateDP cancels it when the state is connecting or disconnected.
     */
    private var writeJob: Job? = null

    /**
     * Frames that are still being assembled, one carrier per group byte (byte 1 of each chunk). A
     * carrier removes itself in its complete callback, so a later chunk with the same group byte
     * starts a new carrier.
     */
    private val ropeDataCarriers by lazy { mutableListOf<RopeDataCarrier>() }

    /**
     * Records with at least five jumps, gathered from 0x84/0x21 and 0xA0/0x21 replies. They stay
     * here until a 0x84/0x16 reply writes them to the database in one insert.
     */
    private val offLineRopeData by lazy { mutableListOf<RopeData>() }

    /**
     * A copy-on-write list, so writeCommand can append from one job while executeCommand reads and
     * removes the head in another without a ConcurrentModificationException.
     */
    private val commandList by lazy { CopyOnWriteArrayList<CommandCarrier>() }

    /**
     * Becomes false when an 0xA0 record is kept, so the next 0x84/0x21 record is not parsed. That
     * branch then sets it back to true. For example, an 0xA0 record with 10 jumps sets it false,
     * the next offline record is skipped, and the one after that is parsed.
     */
    private var needInsertData = true

    var getWeeklyState: (() -> Unit)? = null

    /**
     * The default only logs. The live sport frame (0x40) and the battery/buzzer frame (0x81) use
     * this hook. The other branches call App.giveNoticeForRn directly.
     */
    var noticeRnEvent: (Any) -> Unit = {
        LogUtils.v(it)
    }

    val notifyCallback: BleNotifyCallback<TormenixBleDevice> =
        object : BleNotifyCallback<TormenixBleDevice>() {
            // Each notification is handed to parseNotifyCommand, which starts a separate job for
            // it.
            override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                val value = characteristic.value
                parseNotifyCommand(device, value)
            }

            override fun onNotifySuccess(device: TormenixBleDevice) {
                super.onNotifySuccess(device)
                // Queues the time command only when the manager accepts this device. Since it is
                // the first command queued after notifications start, it is written before
                // anything the replies trigger.
                if (BleDeviceManager.getInstance().receiveBleDevice(device)) {
                    //连接成功后给设备校准时间
                    writeCommand(device, Command.timeCommand())
                }
            }
        }

    /**
     * 处理蓝牙返回数据
     */
    private fun parseNotifyCommand(
        device: TormenixBleDevice,
        byteArray: ByteArray
    ): Job = launchJob({
        // Frames whose first byte marks a long packet are joined across notifications. A chunk
        // goes to the carrier whose group matches its byte 1, or else to a new carrier, which
        // parses the frame when complete fires.
        if (isLongPacket(byteArray)) {
            val carrier: RopeDataCarrier? = ropeDataCarriers.firstOrNull { carrier ->
                carrier.isMemGroup(byteArray[1])
            }
            if (carrier != null) {
                carrier.handler(byteArray)
            } else {
                RopeDataCarrier().apply {
                    // The complete callback is set and the carrier listed before the first chunk is
                    // handed over, so both are in place for whatever that chunk triggers.
                    complete = { carrier ->
                        parseRopeData(device, carrier)
                        ropeDataCarriers.remove(carrier)
                    }
                    ropeDataCarriers.add(this)
                }.apply {
                    handler(byteArray)
                }
            }
        } else {
            // A single packet is parsed only if its CRC check passes; otherwise it is dropped
            // without any notice. The same array is used as both bodyByte and total so that the
            // null check in parseRopeData passes.
            if (CRCCheckUtil.crcCheck(HexUtil.formatHexString(byteArray))) {
                val carrier: RopeDataCarrier = RopeDataCarrier().apply {
                    bodyByte = byteArray
                    total = byteArray
                }
                parseRopeData(device, carrier)
            }
        }
    })

    /**
     * 判断是否是长数据包,返回 true 不会立即解析
     */
    private fun isLongPacket(data: ByteArray): Boolean {
        // Reads the first byte as an unsigned value and compares it with three lead values. An
        // empty array has no index 0, so it throws here.
        ByteUtils.byteToInt(data[0]).let {
            return it == 0xAD || it == 0xAE || it == 0xAF
        }
    }

    /**
     * Runs only when the carrier has both bodyByte and total. It branches on the unsigned first
     * body byte, and values with no branch are ignored.
     */
    private fun parseRopeData(device: TormenixBleDevice, ropeDataCarrier: RopeDataCarrier) {
        if (ropeDataCarrier.total != null && ropeDataCarrier.bodyByte != null) {
            LogUtils.v("Parse", ByteUtils.byteToInt(ropeDataCarrier.bodyByte!![0]))
            when (ByteUtils.byteToInt(ropeDataCarrier.bodyByte!![0])) {
                // 运动数据包
                0x40 -> {
                    ropeDataCarrier.bodyByte?.let {
                        // Bytes 1 and 2 form a length, high byte first: 0x00 then 0x11 gives 17.
                        // Only that length is decoded, and the fields come from indices 3 to 19.
                        val longIt: Int = (it[1].toInt() shl 8) + it[2].toInt()
                        if (longIt == 0x11) {
                            val fitDataPackBean = FitDataPackBean()
                            fitDataPackBean.setDay(ropeDataCarrier.bodyByte!![3])
                            fitDataPackBean.setMonth(ropeDataCarrier.bodyByte!![4])//月
                            fitDataPackBean.setYear(ropeDataCarrier.bodyByte!![5])
                            fitDataPackBean.setTimeLength(
                                ropeDataCarrier.bodyByte!![6],
                                ropeDataCarrier.bodyByte!![7]
                            )
                            fitDataPackBean.setFrequency(
                                ropeDataCarrier.bodyByte!![8],
                                ropeDataCarrier.bodyByte!![9],
                                ropeDataCarrier.bodyByte!![10],
                                ropeDataCarrier.bodyByte!![11]
                            )
                            fitDataPackBean.setMixRopeTime(
                                ropeDataCarrier.bodyByte!![12],
                                ropeDataCarrier.bodyByte!![13]
                            )
                            fitDataPackBean.setType(ropeDataCarrier.bodyByte!![14])
                            fitDataPackBean.setTargetCount(
                                ropeDataCarrier.bodyByte!![15],
                                ropeDataCarrier.bodyByte!![16],
                                ropeDataCarrier.bodyByte!![17],
                                ropeDataCarrier.bodyByte!![18]
                            )
                            fitDataPackBean.setBattery(ropeDataCarrier.bodyByte!![19])//电量
                            Log.i("TAG", "当前模式=" + fitDataPackBean)
                            val type = fitDataPackBean.type
                            var speedValue = 0f
                            var calValue = 0f
                            // The type picks the speed formula, always count × 60 divided by a
                            // time and truncated to two decimals. Type 0 uses frequency over
                            // timeLength: 150 and 60 give 150.00. Types other than 0, 1 and 2
                            // leave speed and calories at 0.
                            when (type) {
                                0 -> {
                                    // The zero check keeps BigDecimal.divide from throwing
                                    // ArithmeticException.
                                    speedValue = if (fitDataPackBean.timeLength <= 0) {
                                        0f
                                    } else {
                                        BigDecimal(fitDataPackBean.frequency * 60)
                                            .divide(
                                                BigDecimal(fitDataPackBean.timeLength),
                                                2,
                                                BigDecimal.ROUND_DOWN
                                            ).toFloat()
                                    }
                                    calValue = calculationCalories(
                                        fitDataPackBean.timeLength,
                                        speedValue
                                    )
                                }
                                2 -> {
                                    // For type 2 the divisor is targetCount minus timeLength.
                                    // Target 120 and timeLength 30 give 90, and a frequency of 180
                                    // then gives 10800 / 90 = 120.00. A divisor of zero or less
                                    // gives speed 0, and calories are computed with that same
                                    // divisor as the time.
                                    val mixRopeTime =
                                        fitDataPackBean.targetCount - fitDataPackBean.timeLength
                                    if (mixRopeTime <= 0) {
                                        speedValue = 0f
                                    } else {
                                        speedValue = BigDecimal(
                                            fitDataPackBean.frequency * 60
                                        ).divide(
                                            BigDecimal(mixRopeTime),
                                            2,
                                            BigDecimal.ROUND_DOWN
                                        ).toFloat()
                                    }
                                    calValue = calculationCalories(
                                        mixRopeTime,
                                        speedValue
                                    )
                                }
                                1 -> {
                                    if (fitDataPackBean.timeLength <= 0) {
                                        speedValue = 0f
                                    } else {
                                        // For type 1 the count is targetCount minus frequency.
                                        // Target 200, frequency 50 and timeLength 60 give 150 × 60
                                        // / 60 = 150.00.
                                        speedValue = BigDecimal(
                                            (fitDataPackBean.targetCount - fitDataPackBean.frequency) * 60
                                        ).divide(
                                            BigDecimal(fitDataPackBean.timeLength),
                                            2,
                                            BigDecimal.ROUND_DOWN
                                        ).toFloat()
                                    }
                                    calValue = calculationCalories(
                                        fitDataPackBean.timeLength,
                                        speedValue
                                    )
                                }
                            }
                            // The JSON and the manager's connected device are only logged. The
                            // event below is built from the device that sent the notification.
                            val data = GsonUtils.toJson(fitDataPackBean)
                            val connectBleDevice = BleDeviceManager.getInstance().connectBleDevice
                            LogUtils.v("fitDataData", data, connectBleDevice?.mac)

                            // Shape: {deviceId, data: {"102": battery, "107": {…}}}. The counts
                            // and times go as strings and the mode and battery as ints. Keys such
                            // as "tripTimeLenght" are sent spelled as written.
                            val writableMap1: WritableMap = Arguments.createMap()
                            writableMap1.putString("deviceId", device.getDeviceInfoId())
                            val writableMap2: WritableMap = Arguments.createMap()
                            writableMap2.putInt("102", fitDataPackBean.battery)
                            val writableMap3: WritableMap = Arguments.createMap()
                            writableMap3.putInt("day", fitDataPackBean.day)
                            writableMap3.putInt("month", fitDataPackBean.month)
                            writableMap3.putInt("year", fitDataPackBean.year)
                            writableMap3.putString("timeLength", fitDataPackBean.timeLength.toString())
                            writableMap3.putString("count", fitDataPackBean.frequency.toString())
                            writableMap3.putString("tripTimeLenght", fitDataPackBean.mixRopeTime.toString())
                            writableMap3.putInt("jumpRopeMode", fitDataPackBean.type)
                            writableMap3.putString("targetCount", fitDataPackBean.targetCount.toString())
                            writableMap3.putInt("batteryValue", fitDataPackBean.battery)
                            writableMap3.putDouble("speedValue", speedValue.toDouble())
                            writableMap3.putDouble("calValue", calValue.toDouble())
                            writableMap2.putMap("107", writableMap3)
                            writableMap1.putMap("data", writableMap2)
                            noticeRnEvent(writableMap1)
                        }
                    }
                }
                // 电量与蜂鸣器状态
                0x81 -> {
                    ropeDataCarrier.bodyByte?.let {
                        // Bytes 1 and 2 give the length. A length of 2 or more means battery is at
                        // byte 4, and 3 or more means buzzer status is at byte 5. Shorter frames
                        // store buzzer status as -1, which is reported as "101" false.
                        val longIt: Int = ByteUtils.byte2oneInt(it[1], it[2])
                        if (longIt >= 2) {
                            device.setBatteryValue(ByteUtils.byteToInt(it[4]))
                        }
                        Log.d("TAG", "长度=" + longIt)
                        if (longIt >= 3) {
                            Log.d("TAG", "有蜂鸣器")
                            val setBuzzerStatus = ByteUtils.byteToInt(it[5])
                            device.setBuzzerStatus(setBuzzerStatus)
                        } else {
                            device.setBuzzerStatus(-1)
                        }
                        val writableMap1: WritableMap = Arguments.createMap()
                        writableMap1.putString("deviceId", device.getDeviceInfoId())
                        val writableMap2: WritableMap = Arguments.createMap()
                        writableMap2.putInt("102", device.getBatteryValue())
                        writableMap2.putBoolean("101", device.getBuzzerStatus() == 1)
                        writableMap1.putMap("data", writableMap2)
                        noticeRnEvent(writableMap1)

                        // After every battery report the offline-data read is requested, which
                        // starts the 0x84 exchange handled below.
                        writeCommand(device, Command.readOfflineData())
                    }
                }
                // 蜂鸣器状态
                0x88 -> {
                    // Byte 3 is stored as the buzzer status whatever its value. Only 0 or 1
                    // reaches the screen, and then only when App.giveNoticeForRn is set.
                    val byteToInt = ByteUtils.byteToInt(ropeDataCarrier.bodyByte!![3])
                    LogUtils.v(byteToInt)
                    device.setBuzzerStatus(byteToInt)
                    if (byteToInt == 0 || byteToInt == 1) {
                        device.setBuzzerStatus(byteToInt)
                        val giveNoticeForRn = App.giveNoticeForRn
                        if (giveNoticeForRn != null) {
                            val writableMap1: WritableMap = Arguments.createMap()
                            writableMap1.putString("deviceId", device.getDeviceInfoId())
                            val writableMap2: WritableMap = Arguments.createMap()
                            writableMap2.putBoolean("101", byteToInt == 1)
                            writableMap1.putMap("data", writableMap2)
                            giveNoticeForRn.invoke("deviceDataChange", writableMap1)
                        }
                    }
                }
                // 离线数据
                0x84 -> {
                    // Only reply codes 0x21 and 0x16 are handled. Any other code is logged and
                    // ignored.
                    val checkByteData = RopeData.checkByteData(ropeDataCarrier.bodyByte!!)
                    LogUtils.v(checkByteData)
                    when (checkByteData) {
                        0x21 -> {
                            // The record is parsed from total, not bodyByte, in
                            // handlerOffLineData, and is skipped once when a live 0xA0 record came
                            // just before.
                            if (needInsertData) {
                                handlerOffLineData(
                                    device,
                                    ropeDataCarrier.total!!
                                )
                            }

                            // Sent whether or not the record was kept, so the exchange goes on
                            // after a skipped or dropped record.
                            writeCommand(device, Command.readOffLineDataStatus(true))
                            needInsertData = true
                        }
                        // The device has no more offline records. Rows gathered in offLineRopeData
                        // are inserted together and the RN side is told through key "110". asyncData
                        // receives a copy of them, then the list is cleared.
                        // The clear command is queued before the insert job finishes.
                        0x16 -> {
                            writeCommand(device, Command.clearAllOfflineData())
                            // With no gathered rows, only the clear command goes out: no database
                            // write, no "110" event and no asyncData post.
                            if (offLineRopeData.isNotEmpty()) {
                                launchJob({
                                    AppDataBase.getInstance().ropeDataDao().insertAll(offLineRopeData)
                                    sendSqlEditDP(device)
                                    asyncData.postValue(offLineRopeData.toList())
                                    offLineRopeData.clear()
                                }, {
                                })
                            }
                        }
                    }
                }
                // 单次运动数据
                0xA0 -> {
                    // 0x16 here only clears the stored records on the device. 0x21 builds one
                    // record from the untrimmed body.
                    when (RopeData.checkByteData(ropeDataCarrier.bodyByte!!)) {
                        0x16 -> {
                            writeCommand(device, Command.clearAllOfflineData())
                        }
                        0x21 -> {
                            val ropeDataNow = RopeData.getRopeData(ropeDataCarrier.bodyByte!!)
                            // This first fill uses an empty string when there is no user. For
                            // records kept below, userId is set again with "0" as the fallback.
                            ropeDataNow.userId = (userInfo.value?.id ?: "").toString()
                            ropeDataNow.deviceInfoId = device.getDeviceInfoId()
                            ropeDataNow.mac = device.getMac()
                            ropeDataNow.deviceModel = device.getDeviceModel()
                            ropeDataNow.cal = calculationCalories(
                                ropeDataNow.costTime.toLong(),
                                ropeDataNow.avgSpeed.toFloat()
                            ).toString()
                            // 设备上报的原始模式
                            val mode = ropeDataNow.motionType
                            // A pending challenge id turns the record into motionType "4" with
                            // that id. The mode the rope reported is still sent as "mode".
                            if (!targetChallengeId.isNullOrEmpty()) {
                                ropeDataNow.motionType = "4"
                                ropeDataNow.challengeId = targetChallengeId
                            }
                            // Cleared after every 0x21 record, used or not, so only the first
                            // record after a countdown start carries the challenge.
                            targetChallengeId = null
                            // Each live record is followed by an offline-data read, the same as
                            // after a battery report.
                            writeCommand(device, Command.readOfflineData())
                            // jumpNums is parsed with String.toInt, so text that is not a number
                            // throws here. Records under five jumps still reach the screen but are
                            // never stored.
                            if (ropeDataNow.jumpNums.toInt() >= 5) {
                                ropeDataNow?.let {
                                    it.cal = calculationCalories(
                                        it.costTime.toLong(),
                                        it.avgSpeed.toFloat()
                                    ).toString()
                                    it.uploadServerStatus = 0
                                    it.userId = (userInfo.value?.id ?: 0L).toString()
                                    it.deviceInfoId = device.getDeviceInfoId()
                                    it.deviceModel = device.getDeviceModel()
                                    it.mac = device.getMac()
                                }
                                offLineRopeData.add(ropeDataNow)

                                needInsertData = false
                            }

                            // Shape: {deviceId, data: {"108": record}}, where stumbleDetail
                            // becomes an array of string-to-string maps. Nothing is sent when
                            // App.giveNoticeForRn is null.
                            val giveNoticeForRn = App.giveNoticeForRn
                            if (giveNoticeForRn != null) {
                                val writableMap1: WritableMap = Arguments.createMap()
                                writableMap1.putString("deviceId", device.getDeviceInfoId())
                                val writableMap2: WritableMap = Arguments.createMap()
                                val writableMap3: WritableMap = Arguments.createMap().also {
                                    it.putBoolean("upgrade", ropeDataNow.upgrade)
                                    val largeMap: WritableArray = Arguments.createArray()
                                    for (value in ropeDataNow.stumbleDetail) {
                                        val sonMap: WritableMap = Arguments.createMap()
                                        for (entry in value.entries) {
                                            sonMap.putString(
                                                entry.key,
                                                entry.value
                                            )
                                        }

                                        largeMap.pushMap(sonMap)
                                    }

                                    it.putArray("stumbleDetail", largeMap)
                                    it.putString("motionType", ropeDataNow.motionType)
                                    it.putString("mode", mode)
                                    it.putString("deviceInfoId", ropeDataNow.deviceInfoId)
                                    it.putString("deviceTypeId", ropeDataNow.deviceTypeId)
                                    it.putString("costTime", ropeDataNow.costTime)
                                    it.putString("avgSpeed", ropeDataNow.avgSpeed)
                                    it.putString("fastSpeed", ropeDataNow.fastSpeed)
                                    it.putString("stumbleNums", ropeDataNow.stumbleNums)
                                    it.putString("maxCotinuousJump", ropeDataNow.maxCotinuousJump)
                                    it.putString("jumpNums", ropeDataNow.jumpNums)
                                    it.putString("cal", ropeDataNow.cal)
                                    it.putString("recordTime", ropeDataNow.recordTime)
                                    it.putString("timeZone", ropeDataNow.timeZone)

                                    it.putString("challengeId", ropeDataNow.challengeId)
                                    it.putInt("uploadServerStatus", ropeDataNow.uploadServerStatus)
                                    it.putString("userId", ropeDataNow.userId)
                                    it.putString("deviceModel", ropeDataNow.deviceModel)
                                    it.putString("deviceName", ropeDataNow.deviceName)
                                    it.putString("mac", ropeDataNow.mac)

                                }
                                writableMap2.putMap("108", writableMap3)
                                writableMap1.putMap("data", writableMap2)
                                giveNoticeForRn.invoke("deviceDataChange", writableMap1)
                            }
                        }
                    }
                }
            }
        }
    }

    //离线数据处理
    private fun handlerOffLineData(device: TormenixBleDevice, total: ByteArray) {

        // 去掉末尾两字节
        val cmdResponse = ByteUtils.subByte(total, 0, total.size - 2)
        // The record is built from the frame without its two trailing bytes. Records with fewer
        // than five jumps are dropped. Kept ones get calories, upload status 0 and user and device
        // fields, then wait in offLineRopeData for a 0x16 reply.
        val ropeDataNow = RopeData.getRopeData(cmdResponse)
        if (ropeDataNow.jumpNums.toInt() >= 5) {
            ropeDataNow?.let {
                it.cal = calculationCalories(
                    it.costTime.toLong(),
                    it.avgSpeed.toFloat()
                ).toString()
                it.uploadServerStatus = 0
                it.userId = (userInfo.value?.id ?: 0L).toString()
                it.deviceInfoId = device.getDeviceInfoId()
                it.deviceModel = device.getDeviceModel()
                it.mac = device.getMac()
            }
            offLineRopeData.add(ropeDataNow)
            LogUtils.v("插入一条离线数据", offLineRopeData.size, ropeDataNow.cal)
        }

    }


    /**
     * Calories = MET × weight × 3.5 × time / 12000, truncated to two decimals. With MET 8.8,
     * weight 60 and time 600: 8.8 × 60 × 3.5 × 600 = 1,108,800, and dividing by 12000 gives 92.40.
     * A speed of zero or less, or no user (weight 0), gives 0.
     */
    private fun calculationCalories(time: Long, speedValue: Float): Float {
        if (speedValue <= 0) {
            return 0f
        }
        // The weight comes from the user record's weight as stored. weightUnit is read but does
        // not change the result.
        val met = getMet(speedValue)
        val height = userInfo.value?.weight ?: 0f
        var l = userInfo.value?.weightUnit
        val cal = BigDecimal(met * height * 3.5 * time).divide(
            BigDecimal(12000), 2, BigDecimal.ROUND_DOWN

        ).toFloat()
        LogUtils.v(met, height, time, cal)
        return cal
    }

    private fun getMet(speedValue: Float): Float {
        // Both limits are strict: speed 120 gives 11.8, 120.01 gives 12.3, and 100 gives 8.8.
        return when {
            speedValue > 120 -> {
                12.3f
            }
            speedValue > 100 -> {
                11.8f
            }
            else -> {
                8.8f
            }


        }

    }

    /**
     * Sends the connection state under key "109". Connected maps to "success", connecting to
     * "connecting", and disconnected or any other state to "not_connect".
     */
    fun sendRopeStateDP(bleRssiDevice: TormenixBleDevice) {
        val giveNoticeForRn = App.giveNoticeForRn
        if (giveNoticeForRn != null) {
            val writableMap1: WritableMap = Arguments.createMap()
            writableMap1.putString("deviceId", bleRssiDevice.getDeviceInfoId())
            val writableMap2: WritableMap = Arguments.createMap()
            val newState: String = when (bleRssiDevice.getConnectionState()) {
                BluetoothProfile.STATE_CONNECTED -> {
                    "success"
                }
                BluetoothProfile.STATE_CONNECTING -> {
                    // Dropping queued commands and the writer on connecting or disconnected keeps
                    // old commands from being written to a new link. This happens only inside the
                    // when, which runs only when App.giveNoticeForRn is set.
                    commandList.clear()
                    writeJob?.cancel()
                    "connecting"
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    commandList.clear()
                    writeJob?.cancel()
                    "not_connect"
                }
                else -> {
                    "not_connect"
                }
            }
            writableMap2.putString("109", newState)
            writableMap1.putMap("data", writableMap2)
            giveNoticeForRn.invoke("deviceDataChange", writableMap1)
        }
    }

    /**
     * Fails on the first null or blank String with code 101 and returns false. Values of other
     * types pass unchecked, and calling with no params returns true.
     */
    fun checkParamsLicit(rnPromiseCallback: RnPromiseCallback, vararg params: Any?): Boolean {
        params.forEach { param ->
            if (param == null) {
                rnPromiseCallback.onFailed(101, "params error!")
                return false
            }
            if (param is String) {
                if (param.isBlank()) {
                    rnPromiseCallback.onFailed(101, "params error!")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Key "110" true is sent once a batch of offline records has been inserted.
     */
    private fun sendSqlEditDP(bleRssiDevice: TormenixBleDevice) {
        val giveNoticeForRn = App.giveNoticeForRn
        if (giveNoticeForRn != null) {
            val writableMap1: WritableMap = Arguments.createMap()
            writableMap1.putString("deviceId", bleRssiDevice.getDeviceInfoId())
            val writableMap2: WritableMap = Arguments.createMap()
            writableMap2.putBoolean("110", true)
            writableMap1.putMap("data", writableMap2)
            giveNoticeForRn.invoke("deviceDataChange", writableMap1)
        }
    }

    /**
     * 写入蓝牙特征值,返回是否写入成功
     */
    private suspend fun writeByUuid(
        device: TormenixBleDevice,
        byteArray: ByteArray
    ): Boolean =
        suspendCancellableCoroutine { continuation ->
            Ble.getInstance<TormenixBleDevice>().writeByUuid(
                device,
                byteArray,
                UUID.fromString("00005301-0000-0041-4C50-574953450000"),
                UUID.fromString("00005302-0000-0041-4c50-574953450000"),
                object : BleWriteCallback<TormenixBleDevice>() {
                    // Each callback resumes the caller once. The isActive check skips resuming
                    // after the job was cancelled, which happens when writeCommand restarts the
                    // writer. If neither callback fires, the caller stays suspended.
                    override fun onWriteSuccess(
                        bleDevice: TormenixBleDevice,
                        characteristic: BluetoothGattCharacteristic
                    ) {
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }

                    override fun onWriteFailed(bleDevice: TormenixBleDevice, failedCode: Int) {
                        super.onWriteFailed(bleDevice, failedCode)
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                }
            )
        }


    /**
     * Every call appends the command and then starts a new drain job, cancelling any running one.
     * A command whose write was suspended at cancel time was never removed, so the new job writes
     * it again from the head.
     */
    private fun writeCommand(
        device: TormenixBleDevice,
        byteArray: ByteArray,
        callback: RnPromiseCallback? = null
    ) {
        commandList.add(CommandCarrier(byteArray, callback))
        if (writeJob == null || writeJob?.isActive == false) {
            writeJob = executeCommand(device)
        } else {
            writeJob?.cancel()
            writeJob = executeCommand(device)
        }

    }

    /**
     * Writes commands head first until the list is empty. The head's callback gets onSuccess with
     * the write result, so a failed write reports onSuccess(false), not onFailed. A write that
     * took 30 ms is followed by a 70 ms delay.
     */
    private fun executeCommand(device: TormenixBleDevice): Job {
        return launchJob({
            while (commandList.isNotEmpty()) {
                val first = commandList.first()
                val currentMills = TimeUtils.getNowMills()
                LogUtils.v("执行命令")
                val writeByUuid =
                    writeByUuid(device, first.commandArray)
                first.callback?.onSuccess(writeByUuid)
                commandList.removeAt(0)
                // 两条命令之间至少间隔 100 毫秒
                val costTime = TimeUtils.getNowMills() - currentMills
                if (costTime < 100) {
                    delay(100 - costTime)
                }
            }
        })
    }

    fun receiveEventValue(params: DpParams, callback: RnPromiseCallback) {
        // Without a bound device the callback fails with 102. A mode whose params have the wrong
        // type returns without calling the callback, and modes not listed here do nothing.
        val bleDevice = params.device.getBleDevice<TormenixBleDevice?>()
        if (bleDevice == null) {
            callback.onFailed(
                102,
                "no bind device!"
            )
            return
        }
        LogUtils.v(params.mode, params.params)
        when (params.mode) {
            "StopRopeSport" -> {
                if (params.params !is Int) {
                    return
                }
                writeCommand(bleDevice, Command.stopSport(params.params as Int), callback)
            }
            "StartCountDownNum" -> {
                if (params.params !is RopeParams) {
                    return
                }
                // The challenge id is stored before the command is queued and stays pending until
                // the next 0xA0/0x21 record. StartFree does not clear it.
                targetChallengeId = (params.params as RopeParams).challengeId
                writeCommand(
                    bleDevice,
                    Command.countDownNumTargetValue((params.params as RopeParams).count),
                    callback
                )
            }
            "StartFree" -> {
                writeCommand(bleDevice, Command.freeJumpMode(), callback)
            }
            "StartCountDownTime" -> {
                if (params.params !is RopeParams) {
                    return
                }
                targetChallengeId = (params.params as RopeParams).challengeId
                writeCommand(
                    bleDevice,
                    Command.countDownTimeTargetValue((params.params as RopeParams).count),
                    callback
                )
            }
            "Buzzer" -> {
                // Only a Boolean true turns the buzzer on. Any other value, null included, sends
                // 0.
                val buzzerStatus = if (params.params == true) 1 else 0
                LogUtils.v(buzzerStatus)
                writeCommand(
                    bleDevice,
                    Command.sendBuzzerStatus(buzzerStatus),
                    callback
                )
            }
        }
    }

    /**
     * 统计时间段内(秒)的跳绳数据与周目标完成情况
     */
    suspend fun getTimeSpaceStatistics(
        startTime: Long,
        endTime: Long,
        rnPromiseCallback: RnPromiseCallback
    ) {
        val writableMap: WritableMap = Arguments.createMap()
        // Rows are looked up by user id and the start and end seconds. A missing user passes a
        // null id to the query.
        val list = AppDataBase.getInstance().ropeDataDao()
            .queryDayStatistics(userInfo.value?.id, startTime, endTime)
        val statistics = RopeWeeklyStatistics()
        statistics.dayStatistics = list.toMutableList()
        // Each returned row adds to the sums and counts as one completed day, so completeDay is
        // the number of rows. The time total is then changed to minutes with HALF_UP rounding, so
        // 150 s becomes 3.
        list?.forEach { data ->
            statistics.completeNum = statistics.completeNum + data.jumpNumsSum.toInt()
            statistics.completeTime = statistics.completeTime + data.costTimeSum.toInt()
            statistics.completeDay = statistics.completeDay + 1
            statistics.totalCal = statistics.totalCal + data.calSum.toFloat()
            statistics.totalCounts = statistics.totalCounts + data.motionCounts.toInt()
        }
        // 秒换算为分钟
        statistics.completeTime = BigDecimal(statistics.completeTime)
            .divide(BigDecimal(60), 0, BigDecimal.ROUND_HALF_UP).toInt()
        // The goal is looked up by endTime. With no goal, all three targets are 0.
        val goal = AppDataBase.getInstance().weeklyGoalDao().getWeeklyGoalByEndTime(endTime)
        statistics.targetNum = goal?.targetRope ?: 0
        statistics.targetTime = goal?.targetTime ?: 0
        statistics.targetDay = goal?.targetDay ?: 0
        // The over-target check comes before the zero check. With target 0, any completion gives
        // "100%" and none gives "0%". Number and time use ROUND_DOWN, so 2 of 3 gives "66%". Days
        // use HALF_UP, so 2 of 3 days gives "67%", and equal values give "100%".
        statistics.numRate = when {
            statistics.completeNum > statistics.targetNum -> "100%"
            statistics.targetNum == 0 -> "0%"
            else -> BigDecimal(statistics.completeNum * 100)
                .divide(BigDecimal(statistics.targetNum), 0, BigDecimal.ROUND_DOWN).toString() + "%"
        }
        statistics.timeRate = when {
            statistics.completeTime > statistics.targetTime -> "100%"
            statistics.targetTime == 0 -> "0%"
            else -> BigDecimal(statistics.completeTime * 100)
                .divide(BigDecimal(statistics.targetTime), 0, BigDecimal.ROUND_DOWN).toString() + "%"
        }
        statistics.dayRate = when {
            statistics.completeDay > statistics.targetDay -> "100%"
            statistics.targetDay == 0 -> "0%"
            else -> BigDecimal(statistics.completeDay * 100)
                .divide(BigDecimal(statistics.targetDay), 0, BigDecimal.ROUND_HALF_UP).toString() + "%"
        }
        writableMap.putString("targetNum", statistics.targetNum.toString())
        writableMap.putString("completeNum", statistics.completeNum.toString())
        writableMap.putString("numRate", statistics.numRate)
        writableMap.putString("targetTime", statistics.targetTime.toString())
        writableMap.putString("completeTime", statistics.completeTime.toString())
        writableMap.putString("timeRate", statistics.timeRate)
        writableMap.putString("targetDay", statistics.targetDay.toString())
        writableMap.putString("completeDay", statistics.completeDay.toString())
        writableMap.putString("dayRate", statistics.dayRate)
        writableMap.putString("totalCal", statistics.totalCal.toString())
        writableMap.putString("totalCounts", statistics.totalCounts.toString())
        val dayArray: WritableArray = Arguments.createArray()
        val calendar = Calendar.getInstance()
        // 按天遍历,每天 86400 秒
        for (time in startTime..endTime step 86400L) {
            // One entry per 86400 s from startTime to endTime, both ends included: an end six days
            // after the start gives 7 entries. Each entry starts at "0" and takes the sums of the
            // row whose dateFormat matches.
            calendar.clear()
            // Seconds are turned into milliseconds. The day and weekday come from the default time
            // zone, and weekNum uses Calendar's numbering, where Sunday is 1.
            calendar.time = TimeUtils.millis2Date(1000 * time)
            val dayMap: WritableMap = Arguments.createMap()
            dayMap.putString("dayNum", calendar.get(Calendar.DAY_OF_MONTH).toString())
            dayMap.putString("weekNum", calendar.get(Calendar.DAY_OF_WEEK).toString())
            dayMap.putString("motionCounts", "0")
            dayMap.putString("calSum", "0")
            dayMap.putString("costTimeSum", "0")
            dayMap.putString("jumpNumsSum", "0")
            // Rows are matched by this "yyyy-MM-dd" text. A row for a date outside the loop's days
            // is counted in the totals but appears in no entry.
            val dateFormat = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
            dayMap.putString("dateFormat", dateFormat)
            statistics.dayStatistics?.forEach { data ->
                if (data.dateFormat == dateFormat) {
                    dayMap.putString("motionCounts", data.motionCounts)
                    dayMap.putString("calSum", data.calSum)
                    dayMap.putString("costTimeSum", data.costTimeSum)
                    dayMap.putString("jumpNumsSum", data.jumpNumsSum)
                }
            }
            dayArray.pushMap(dayMap)
        }
        writableMap.putArray("dayStatistics", dayArray)
        rnPromiseCallback.onSuccess(writableMap)
    }

    companion object {
        fun getInitBundle(intent: Intent?): Bundle {
            val bundle = Bundle()
            val deviceId = intent?.getStringExtra(Constant.DEVICE_ID)
            // A missing or blank device id becomes "rope". The flags and weekly data are added
            // before the Bundle is returned.
            bundle.putString("deviceId", if (deviceId.isNullOrBlank()) "rope" else deviceId)
            bundle.putString("language", getLanguage())
            LogUtils.v(deviceId)
            bundle.putBoolean("rope_state", false)
            setWeeklyInfo(bundle)
            return bundle
        }

        fun setWeeklyInfo(bundle: Bundle) {
            // The data is read from the database on the calling thread, for the "rope" model only.
            // With no stored state, goals are hidden and "data" is empty.
            val deviceModelWeekly: WeeklyState? =
                AppDataBase.getInstance().weeklyDao().getDeviceModelWeekly("rope")
            if (deviceModelWeekly != null) {
                val now = Calendar.getInstance()
                LogUtils.v(deviceModelWeekly.firstTimeStamp, now.timeInMillis)
                // Goals are shown once the first timestamp is in the past. Only the week number is
                // compared with now, not the year.
                if (deviceModelWeekly.firstTimeStamp < now.timeInMillis) {
                    bundle.putBoolean("showWeeklyGoals", true)
                    val firstCalendar = now.clone() as Calendar
                    firstCalendar.timeInMillis = deviceModelWeekly.firstTimeStamp
                    LogUtils.v(TimeUtils.date2String(now.time), TimeUtils.date2String(firstCalendar.time))
                    if (now.get(Calendar.WEEK_OF_YEAR) != firstCalendar.get(Calendar.WEEK_OF_YEAR)) {
                        // 本周第一天零点
                        val weekCalendar = now.clone() as Calendar
                        // Moves to the locale's first day of the current week, then to midnight,
                        // so weekStart is the start of this week in local time.
                        weekCalendar.set(Calendar.DAY_OF_WEEK, weekCalendar.firstDayOfWeek)
                        LogUtils.v(weekCalendar.time)
                        weekCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        weekCalendar.set(Calendar.MINUTE, 0)
                        weekCalendar.set(Calendar.SECOND, 0)
                        weekCalendar.set(Calendar.MILLISECOND, 0)
                        val weekStart = weekCalendar.timeInMillis
                        // One week in milliseconds: 7 × 24 × 3600 × 1000.
                        val weekMillis = 604800000L
                        val viewTime = deviceModelWeekly.viewTime
                        // A view time inside this week, with both ends included, means the summary
                        // was already seen, so "data" stays empty.
                        if (weekStart <= viewTime && viewTime <= weekStart + weekMillis) {
                            LogUtils.v("本周查看过")
                            bundle.putString("data", "")
                        } else {
                            LogUtils.v("本周未查看过")
                            // The previous week runs from weekStart minus one week to one
                            // millisecond before weekStart. Its timestamps are divided by 1000
                            // into the seconds unit that getTimeSpaceStatistics takes, and its
                            // labels use "MM.dd".
                            val lastWeekStart = weekStart - weekMillis
                            val startTime = TimeUtils.millis2String(lastWeekStart, "MM.dd")
                            val lastWeekEnd = weekStart - 1L
                            val endTime = TimeUtils.millis2String(lastWeekEnd, "MM.dd")
                            // Moved back only after the labels are built, so weekOfYear is the
                            // previous week's number.
                            weekCalendar.add(Calendar.WEEK_OF_YEAR, -1)
                            bundle.putString(
                                "data",
                                GsonUtils.toJson(
                                    mutableMapOf(
                                        "weekOfYear" to weekCalendar.get(Calendar.WEEK_OF_YEAR),
                                        "startTimeStamp" to lastWeekStart / 1000,
                                        "endTimeStamp" to lastWeekEnd / 1000,
                                        "startTime" to startTime,
                                        "endTime" to endTime
                                    )
                                )
                            )
                        }
                    } else {
                        bundle.putString("data", "")
                    }
                } else {
                    bundle.putBoolean("showWeeklyGoals", false)
                    bundle.putString("data", "")
                }
            } else {
                bundle.putBoolean("showWeeklyGoals", false)
                bundle.putString("data", "")
            }
        }
    }
}
