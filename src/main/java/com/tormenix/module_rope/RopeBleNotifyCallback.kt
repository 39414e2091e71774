/*
 * Handles notifications from a jump-rope BLE device and the commands sent back to it. Each
 * notified value is parsed in a coroutine launched on the view model. Packets whose first byte is
 * 0xad, 0xae or 0xaf are collected per group in RopeDataCarrier objects until complete. Other
 * packets are CRC-checked and parsed at once. parseRopeData branches on the body's first byte and
 * forwards live data, session records, battery and buzzer state to React Native through
 * noticeRnEvent. Outgoing writes are queued in commandList and drained by a single writeJob, with
 * at least 100 ms between writes. Offline records pile up in offLineRopeData until the device
 * signals the end, then go to the database and asyncDataEvent.
 */
package com.tormenix.module_rope

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Arguments
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.CommandCarrier
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.RopeData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.FitDataPackBean
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.CRCCheckUtil
import com.tormenix.module.utils.HexUtil
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.rope.RopeDataCarrier
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.experimental.and
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds per-connection state such as partial packets, the write queue and offline records, so one
 * instance serves one user's session; user supplies the weight and the id stamped on records.
 */
class RopeBleNotifyCallback(
    val viewModel: ViewModel,
    val user: User,
) :
    BleNotifyCallback<BleRssiDevice>() {
    /**
     * Groups of long packets still being assembled; a carrier leaves the list from its own
     * complete callback once its group is whole.
     */
    private val ropeDataCarriers by lazy {
        ArrayList<RopeDataCarrier>()
    }
    /**
     * Receives an event name and a React Native map; every event emitted here is
     * "deviceDataChange", with numeric string keys choosing the payload kind.
     */
    var noticeRnEvent: ((String, Any?) -> Unit)? = null
    /**
     * Gets a copy of the offline records after they are inserted; while non-null it also makes a
     * 0x81 reply trigger a read of offline data.
     */
    var asyncDataEvent: ((Any) -> Unit)? = null
    /**
     * FIFO of pending writes; the head stays in the list until its write has finished, so the
     * queue's emptiness also tells whether work remains.
     */
    private val commandList by lazy { CopyOnWriteArrayList<CommandCarrier>() }
    /**
     * The only coroutine draining commandList; the drain loop nulls it under the same lock that
     * writeCommand uses to decide whether to start a new one.
     */
    private var writeJob: Job? = null
    /**
     * Offline records with at least 5 jumps, kept in memory until a 0x84 packet with check result
     * 22 flushes them to the database.
     */
    private val offLineRopeData by lazy {
        ArrayList<RopeData>()
    }

    /**
     * Only hands the raw bytes on; all parsing and replies happen asynchronously in
     * parseNotifyCommand.
     */
    @SuppressLint("RestrictedApi")
    override fun onChanged(device: BleRssiDevice, characteristic: BluetoothGattCharacteristic) {
        val data = characteristic.value
        parseNotifyCommand(device, data)
    }

    /**
     * Once the manager accepts the device, the time command is the first write; its 0x81 reply
     * carries battery and buzzer state and can start the offline read.
     */
    override fun onNotifySuccess(device: BleRssiDevice) {
        if (BleDeviceManager.getInstance()
                .receiveBleDevice(device)
        ) {
            val tempCol = Command.timeCommand()
            writeCommand(device, tempCol)
        }
    }

    override fun onNotifyFailed(device: BleRssiDevice, failedCode: Int) {
    }

    override fun onNotifyCanceled(device: BleRssiDevice) {

    }


    /**
     * Receives the full packet and drops its last two bytes before decoding a record. The
     * read-status command is written whether or not the record was kept, so the exchange continues
     * even for rejected records.
     */
    private fun handlerOffLineData(device: BleRssiDevice, byteArray: ByteArray) {
        val body = ByteUtils.subByte(byteArray, 0, byteArray.size - 2)
        val data = RopeData.getRopeData(body)
        // jumpNums is parsed as an integer; a record with 4 jumps is discarded, while one with 5
        // or more is completed and kept.
        if (data.jumpNums.toInt() >= 5) {
            //合理数据才会入库
            data.apply {
                // Calories come from costTime and avgSpeed using the same formula as the live
                // data, so stored and live values agree.
                cal = calculationCalories(
                    costTime.toLong(),
                    avgSpeed.toFloat()
                ).toString()
                // Records enter the database with uploadServerStatus 0 and carry the user id and
                // the device's identity.
                uploadServerStatus = 0
                userId = user.id.toString()
                deviceInfoId = device.deviceInfoId
                deviceModel = device.deviceModel
                mac = device.mac

            }

            offLineRopeData.add(data)
            LogUtils.v("插入一条离线数据", offLineRopeData.size, data.cal)
        }
        val status = Command.readOffLineDataStatus(true)
        writeCommand(device, status)
    }

    /**
     * Each notification launches its own job. A long packet is offered to the first carrier whose
     * isMemGroup accepts its second byte. Otherwise a new carrier is created. A short packet must
     * pass the CRC check on its hex form; failures are only logged and dropped.
     */
    private fun parseNotifyCommand(device: BleRssiDevice, data: ByteArray) = viewModel.launchJob {
        if (isLongPacket(data)) {
            // 找到相应的组，更新，否则新建数据
            var findResult = false
            for (item in ropeDataCarriers) {
                if (item.isMemGroup(data[1])) {
                    item.handler(data)
                    findResult = true
                    // Breaking right after handler matters, because handler may fire complete,
                    // which removes this item from the list being iterated.
                    break
                }
            }
            if (findResult.not()) {
                // The complete callback parses the assembled carrier and then removes it, so a
                // finished group is never matched again.
                ropeDataCarriers.add(RopeDataCarrier().apply {
                    complete = {
                        parseRopeData(device, it)
                        ropeDataCarriers.remove(it)
                    }
                    // handler is called after complete is assigned, so a group finished by its
                    // first packet is still parsed.
                    handler(data)
                })
            }
        } else if (!CRCCheckUtil.crcCheck(HexUtil.formatHexString(data))) {
            Log.d("TAG", "CRC校验失败")
        } else {
            // A short packet is its own body and total, so parseRopeData sees it the same way as
            // an assembled group.
            val dataCarrier = RopeDataCarrier().apply {
                bodyByte = data
                total = data
            }
            parseRopeData(device, dataCarrier)
        }
    }

    /**
     * Reads the first byte as an unsigned value; an empty array would throw here before any CRC
     * check.
     */
    private fun isLongPacket(data: ByteArray): Boolean {
        val type = ByteUtils.byteToInt(data[0])
        return type == 0xad || type == 0xae || type == 0xaf
    }

    /**
     * Computes MET × weight × 3.5 × time / 12000, truncated to two decimals. Example: speed 110
     * gives MET 11.8; with weight 60 and time 600, 11.8×60×3.5×600 = 1486800, and 1486800/12000 =
     * 123.90. A speed of zero or less returns 0 before the user is read.
     */
    private fun calculationCalories(time: Long, speed: Float): Float {
        if (speed <= 0) {
            return 0f
        }
        val met = getMet(speed)
        val weight = user.weight
        val weightUnit = user.weightUnit
        val calories = (BigDecimal(met * weight * 3.5 * time).divide(
            BigDecimal(12000),
            2,
            RoundingMode.DOWN
        )
            .toFloat())
        LogUtils.v(met, weight, time, calories)
        return calories
    }

    /**
     * Appends under the commandList lock and starts a drain job only when none is active, so
     * commands run one at a time in call order. The optional callback later gets the write result.
     */
    private fun writeCommand(
        device: BleRssiDevice,
        commandArray: ByteArray,
        callback: RnPromiseCallback? = null
    ) {
        synchronized(commandList) {
            commandList.add(
                CommandCarrier(
                    commandArray,
                    callback
                )
            )
            // writeJob is null once the loop has ended, and a finished job is inactive, so either
            // case starts a fresh drain.
            if (writeJob?.isActive != true) {
                writeJob?.cancel()
                writeJob = executeCommand(device)
            }
        }
    }

    /**
     * Turns the callback-based write into a suspending call that resumes true on success and false
     * on failure. The isActive checks keep a cancelled coroutine from being resumed.
     */
    private suspend fun writeByUuid(device: BleRssiDevice, commandArray: ByteArray): Boolean =
        suspendCancellableCoroutine { continuation ->
            Ble.getInstance<BleRssiDevice>().writeByUuid (
                device, commandArray,
                UUID.fromString(
                    "00005301-0000-0041-4C50-574953450000"
                ),
                UUID.fromString(
                    "00005302-0000-0041-4c50-574953450000"
                ),
                object : BleWriteCallback<BleRssiDevice>() {
                    override fun onWriteSuccess(
                        device: BleRssiDevice,
                        characteristic: BluetoothGattCharacteristic
                    ) {
                        LogUtils.v(characteristic.toString())
                        if (continuation.isActive) {
                            continuation.resume(true){}
                        }
                    }

                    override fun onWriteFailed(device: BleRssiDevice, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        LogUtils.v(failedCode)
                        if (continuation.isActive) {
                            continuation.resume(false){}
                        }
                    }
                }
            )
        }

    /**
     * Loops while the queue is non-empty. The emptiness check and the clearing of writeJob share
     * one lock, so a command added in between either is seen by this loop or starts a new job.
     */
    private fun executeCommand(device: BleRssiDevice) = viewModel.launchJob {
        while (synchronized(commandList) { commandList.isNotEmpty().also { if (!it) writeJob = null } }) {
            val carrier = commandList.first()
            val executeTime = TimeUtils.getNowMills()
            LogUtils.v("执行命令")
            val result = writeByUuid(device, carrier.commandArray)
            // The callback is invoked with the result even when the write failed, and the command
            // is removed either way, so failed writes are not retried.
            carrier.callback?.apply { onSuccess(result) }
            commandList.removeAt(0)
            // 两条命令之间至少间隔100毫秒
            val l = TimeUtils.getNowMills() - executeTime
            if (l < 100) {
                delay(100 - l)
            }
        }
    }

    /**
     * Tells React Native under key "110" that stored rope data changed; it is called only after
     * insertAll has run.
     */
    private fun sendSqlEditDP(bleRssiDevice: BleRssiDevice) {
        noticeRnEvent?.apply {
            val params = Arguments.createMap()
            params.putString("deviceId", bleRssiDevice.deviceInfoId)
            val resultData = Arguments.createMap()
            resultData.putBoolean("110", true)
            params.putMap("data", resultData)
            this("deviceDataChange", params)
        }
    }

    /**
     * Ignores carriers missing either total or bodyByte. Each recognised command code either emits
     * React Native events, queues follow-up commands or updates the device object.
     */
    internal fun parseRopeData(device: BleRssiDevice, data: RopeDataCarrier) {
        if (data.total != null && data.bodyByte != null) {
            val body = data.bodyByte!!
            val type = ByteUtils.byteToInt(body[0])
            LogUtils.v("Parse", type)
            when (type) { //命令码
                0x40 -> {
                    val intLeft = body[1].and(0xFF.toByte())
                    val intRight = body[2].and(0xFF.toByte())
                    // Builds a length from bytes 1 and 2; for 0x00 and 0x11 it is 0×256 + 17 = 17,
                    // the only length accepted, which covers body indexes 3 through 19.
                    val length = (intLeft.toInt() shl 8) + intRight
                    if (length == 0x0011) {
                        val fitDataPackBean = FitDataPackBean().apply {
                            setDay(body[3])
                            setMonth(body[4])
                            setYear(body[5])
                            setTimeLength(body[6], body[7])
                            setFrequency(
                                body[8], body[9],
                                body[10], body[11]
                            )
                            setMixRopeTime(body[12], body[13])
                            this.type = body[14].toInt()
                            setTargetCount(
                                body[15], body[16],
                                body[17], body[18]
                            )
                            battery = ByteUtils.byteToInt(body[19])
                            // The battery value is written onto the device so later events such as
                            // the 0x81 reply report it too.
                            device.batteryValue = battery
                        }
                        Log.i(
                            "TAG",
                            "当前模式=${fitDataPackBean}"
                        )
                        var calValue = 0f
                        var avgSpeed = 0f
                        // Modes other than 0, 1 and 2 leave speed and calories at 0.
                        when (fitDataPackBean.type) {
                            0 -> {
                                // Mode 0 example: frequency 150 over timeLength 75 gives 150×60/75
                                // = 120.00; a timeLength of 0 or less gives speed 0.
                                avgSpeed = if (fitDataPackBean.timeLength <= 0) {
                                    0f
                                } else {
                                    BigDecimal((fitDataPackBean.frequency) * 60).divide(
                                        BigDecimal(
                                            fitDataPackBean.timeLength
                                        ), 2, RoundingMode.DOWN
                                    )
                                        .toFloat()
                                }
                                calValue = calculationCalories(
                                    fitDataPackBean.timeLength,
                                    avgSpeed
                                )
                            }
                            1 -> {
                                // Mode 1 counts targetCount minus frequency; for example, target
                                // 500, frequency 200 and timeLength 120 give 300×60/120 = 150.00.
                                avgSpeed = if (fitDataPackBean.timeLength <= 0) {
                                    0f
                                } else {
                                    BigDecimal(
                                        (fitDataPackBean.targetCount - fitDataPackBean.frequency) * 60
                                    ).divide(
                                        BigDecimal(
                                            fitDataPackBean.timeLength
                                        ), 2, RoundingMode.DOWN
                                    )
                                        .toFloat()
                                }
                                calValue = calculationCalories(
                                    fitDataPackBean.timeLength,
                                    avgSpeed
                                )
                            }
                            2 -> {
                                // Mode 2 treats targetCount minus timeLength as elapsed time; for
                                // example, target 300 and timeLength 120 give 180, and frequency
                                // 360 then yields 360×60/180 = 120.00.
                                val costTime =
                                    fitDataPackBean.targetCount - fitDataPackBean.timeLength
                                avgSpeed = if (costTime <= 0) {
                                    0f
                                } else {
                                    BigDecimal((fitDataPackBean.frequency) * 60).divide(
                                        BigDecimal(
                                            costTime
                                        ), 2, RoundingMode.DOWN
                                    )
                                        .toFloat()
                                }

                                calValue = calculationCalories(
                                    costTime,
                                    avgSpeed
                                )
                            }
                        }

                        LogUtils.v(
                            "fitDataData",
                            GsonUtils.toJson(fitDataPackBean),
                            BleDeviceManager.getInstance().connectBleDevice?.mac
                        )

                        // Key "102" carries the battery and "107" the session map; counts and
                        // times are sent as strings, while speed and calories are doubles.
                        noticeRnEvent?.apply {
                            val params = Arguments.createMap()
                            params.putString("deviceId", device.deviceInfoId)
                            val resultData = Arguments.createMap()
                            resultData.putInt("102", fitDataPackBean.battery)
                            val data = Arguments.createMap().apply {
                                putInt("day", fitDataPackBean.day.toInt())
                                putInt("month", fitDataPackBean.month.toInt())
                                putInt("year", fitDataPackBean.year.toInt())
                                putString("timeLength", fitDataPackBean.timeLength.toString())
                                putString("count", fitDataPackBean.frequency.toString())
                                putString("tripTimeLenght", fitDataPackBean.mixRopeTime.toString())
                                putInt("jumpRopeMode", fitDataPackBean.type)
                                putString("targetCount", fitDataPackBean.targetCount.toString())
                                putInt("batteryValue", fitDataPackBean.battery)
                                putDouble("speedValue", avgSpeed.toDouble())
                                putDouble("calValue", calValue.toDouble())

                            }
                            resultData.putMap("107", data)
                            params.putMap("data", resultData)
                            this("deviceDataChange", params)
                        }
                    }
                }

                0xa0 -> {
                    // Only check results 33 and 22 are acted on; any other result leaves the
                    // packet unused.
                    when (RopeData.checkByteData(body)) {
                        33 -> {
                            // This record is sent to React Native only, not stored, and is not
                            // filtered by jump count like offline records are.
                            val ropeData = RopeData.getRopeData(body).apply {
                                userId = user.id.toString()
                                deviceInfoId = device.deviceInfoId
                                mac = device.mac
                                deviceModel = device.deviceModel
                                cal = calculationCalories(
                                    costTime.toLong(),
                                    avgSpeed.toFloat()
                                )
                                    .toString()
                            }
                            // Reading offline data is queued before the event is sent, so it
                            // follows the session report automatically.
                            val commandCol = Command.readOfflineData()
                            writeCommand(device, commandCol)

                            noticeRnEvent?.apply {
                                val params = Arguments.createMap()
                                params.putString("deviceId", device.deviceInfoId)
                                val resultData = Arguments.createMap()
                                val data = Arguments.createMap().apply {
                                    putBoolean("upgrade", ropeData.upgrade)
                                    val stumbleDetail = Arguments.createArray()

                                    val array = ropeData.stumbleDetail
                                    // Each stumbleDetail entry is a key/value map, copied with
                                    // string values into an array of maps.
                                    for (i in array) {
                                        val map = Arguments.createMap()
                                        for ((k, v) in i) {
                                            map.putString(k, v)
                                        }
                                        stumbleDetail.pushMap(map)
                                    }
                                    putArray("stumbleDetail", stumbleDetail)
                                    putString("motionType", ropeData.motionType)
                                    putString("deviceInfoId", ropeData.deviceInfoId)
                                    putString("deviceTypeId", ropeData.deviceTypeId)
                                    putString("costTime", ropeData.costTime)
                                    putString("avgSpeed", ropeData.avgSpeed)
                                    putString("fastSpeed", ropeData.fastSpeed)
                                    putString("stumbleNums", ropeData.stumbleNums)
                                    putString("maxCotinuousJump", ropeData.maxCotinuousJump)
                                    putString("jumpNums", ropeData.jumpNums)
                                    putString("cal", ropeData.cal)
                                    putString("recordTime", ropeData.recordTime)
                                    putString("timeZone", ropeData.timeZone)
                                    putString("challengeId", ropeData.challengeId)
                                    putInt("uploadServerStatus", ropeData.uploadServerStatus)
                                    putString("userId", ropeData.userId)
                                    putString("deviceModel", ropeData.deviceModel)
                                    putString("deviceName", ropeData.deviceName)
                                    putString("mac", ropeData.mac)
                                }
                                resultData.putMap("108", data)
                                params.putMap("data", resultData)
                                this("deviceDataChange", params)
                            }
                        }
                        22 -> {
                            val commandCol = Command.clearAllOfflineData()
                            writeCommand(device, commandCol)
                        }
                    }
                }

                0x81 -> {
                    val intLeft = body[1]
                    val intRight = body[2]
                    // If the length is at least 2, the battery comes from body[4]; below that, the
                    // previous battery value is reported unchanged.
                    val length = (ByteUtils.byte2oneInt(intLeft, intRight) )
                    if (length >= 0x02) {
                        Log.d("TAG","时间校验成功" + ByteUtils.bytes2HexStr(body))
                        device.batteryValue = ByteUtils.byteToInt(body[4])
                    }
                    Log.d("TAG", "长度=" + length)
                    // A length of 3 or more means body[5] holds the buzzer state; otherwise
                    // buzzerStatus is set to -1, and "101" is reported true only for state 1.
                    if (length >= 0x03) {
                        Log.d("TAG", "有蜂鸣器")
                        device.buzzerStatus = ByteUtils.byteToInt(body[5])
                    } else {
                        device.buzzerStatus = -1
                    }
                    noticeRnEvent?.apply {
                        val params = Arguments.createMap()
                        params.putString("deviceId", device.deviceInfoId)
                        val resultData = Arguments.createMap()
                        resultData.putInt("102", device.batteryValue )
                        resultData.putBoolean("101", device.buzzerStatus == 0x01)
                        params.putMap("data", resultData)
                        this("deviceDataChange", params)
                    }
                    // Offline data is requested only when a listener for it exists.
                    if (asyncDataEvent != null) {
                        val commandCol = Command.readOfflineData()
                        writeCommand(device, commandCol)
                    }

                }
                0x84 -> {
                    val type = RopeData.checkByteData(body)
                    LogUtils.v(type)
                    when (type) {
                        // Passes total, not body, because handlerOffLineData removes the trailing
                        // two bytes itself.
                        33 -> {
                            handlerOffLineData(device, data.total!!)
                        }
                        22 -> {
                            // The clear command is queued before the records are saved; the save
                            // runs only when at least one record was collected.
                            val commandCol = Command.clearAllOfflineData()
                            writeCommand(device, commandCol)
                            if (offLineRopeData.isNotEmpty()) {
                                viewModel.launchJob({
                                    AppDataBase.getInstance()
                                        .ropeDataDao().insertAll(offLineRopeData)
                                    //入库成功后通过event消息通知rn
                                    sendSqlEditDP(device)

                                    // A copy goes to asyncDataEvent so that the following clear
                                    // does not empty what the listener received; clear runs only
                                    // after insertAll and the notification.
                                    asyncDataEvent?.invoke(offLineRopeData.toList())
                                    offLineRopeData.clear()
                                }, {

                                })
                            }
                        }
                    }
                }
                0x88 -> {
                    // The buzzer byte is stored on the device for any value, but only 0 or 1 is
                    // reported to React Native as key "101".
                    val buzzerValue = ByteUtils.byteToInt(body[3])
                    LogUtils.v(buzzerValue)
                    device.buzzerStatus = buzzerValue
                    if (buzzerValue == 0x01 || buzzerValue == 0) {
                        device.buzzerStatus = buzzerValue
                        noticeRnEvent?.apply {
                            val params = Arguments.createMap()
                            params.putString("deviceId", device.deviceInfoId)
                            val resultData = Arguments.createMap()
                            resultData.putBoolean("101", buzzerValue == 0x01)
                            params.putMap("data", resultData)
                            this("deviceDataChange", params)
                        }
                    }
                }
                0x86 -> {
                    // Starts a scan with empty callbacks, so nothing here reacts to its results.
                    BleDeviceManager.getInstance()
                        .startScanBleDevice({

                            }) {}
                }
            }
        }
    }

    /**
     * 根据速度获取met
     */
    private fun getMet(speed: Float): Float {
        // The thresholds are strict: exactly 120 gives 11.8 and exactly 100 gives 8.8;
        // calculationCalories returns 0 before reaching this for speeds of zero or less.
        return when {
            speed > 120 -> {
                12.3f
            }
            speed > 100 -> {
                11.8f
            }
            else -> {
                8.8f
            }
        }
    }


}
