/*
 * Turns notifications from a jump-rope Bluetooth device into app data and React Native events, and
 * writes commands back to it one at a time. Registering the notify callback sends a time command
 * first; each notification is then checked, either as a fragment of a multi-packet frame or as a
 * single CRC-checked packet, before being dispatched by its command byte. Live workout frames
 * become speed and calorie figures, and offline records are buffered and acknowledged one by one.
 * When the device signals the end of the offline records, the buffered records are stored in the
 * database and handed to the asynchronous data listener. All outgoing writes share one queue,
 * drained by one coroutine at a time with at least 100 ms between the starts of writes.
 */
package com.tormenix.common.functions

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.lifecycle.AndroidViewModel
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Launches all parsing, writing and database work through the view model's launchJob, so that work
 * is tied to that view model's scope.
 */
class ParseRopeDataFunction(private val viewModel: AndroidViewModel) {
    /**
     * A single callback instance is reused, so its command queue, packet carriers and offline
     * buffer persist across repeated setBleDeviceNotify calls.
     */
    private val notifyCallback by lazy { RopeCallback() }
    /**
     * Read when each record is parsed, not when it is set: with no user, the weight is 0, so every
     * calorie value comes out as 0.
     */
    private var user: User? = null
    fun setUserInfo(user: User?) {
        this.user = user
    }

    /**
     * Subscribes to characteristic 5303 of service 5301; writes in writeByUuid go to
     * characteristic 5302 of the same service.
     */
    fun setBleDeviceNotify(device: BleRssiDevice) {
        BleDeviceManager.getInstance().setBleDeviceNotify(
            device,
            UUID.fromString("00005301-0000-0041-4C50-574953450000"),
            UUID.fromString("00005303-0000-0041-4c50-574953450000"), notifyCallback
        )
    }

    /**
     * Receives every notification for the subscribed device and keeps the per-connection state:
     * partial frames, the outgoing command queue and offline records waiting to be saved.
     */
    inner class RopeCallback : BleNotifyCallback<BleRssiDevice>() {
        /**
         * The coroutine draining commandList; writeCommand starts a new one only when this is null
         * or no longer active.
         */
        private var writeJob: Job? = null
        /**
         * Holds one carrier per frame still being assembled; a carrier is matched by the second
         * byte of each incoming fragment.
         */
        private val ropeDataCarriers by lazy {
            mutableListOf<RopeDataCarrier>()
        }
        /**
         * Copy-on-write so that writeCommand can append while the drain loop reads and removes the
         * head.
         */
        private val commandList by lazy {
            CopyOnWriteArrayList<CommandCarrier>()
        }
        /**
         * Offline records kept until the device signals the end (code 22 under 0x86), then
         * inserted in one batch and cleared.
         */
        private val offLineRopeData by lazy {
            mutableListOf<RopeData>()
        }

        /**
         * Receives an event name and a React Native map; every event sent here is
         * "deviceDataChange", keyed by numeric field ids such as "101" and "102".
         */
        var noticeRnEvent: ((String, Any?) -> Unit)? = null
        /**
         * Besides receiving saved offline records, its presence decides whether a 0x81 battery
         * report starts an offline-data read.
         */
        var asyncDataEvent: ((Any?) -> Unit)? = null

        /**
         * The time command is sent only when BleDeviceManager accepts the device; otherwise
         * nothing is written.
         */
        override fun onNotifySuccess(bleDevice: BleRssiDevice) {
            val receiveBleDevice = BleDeviceManager.getInstance().receiveBleDevice(bleDevice)
            if (receiveBleDevice) {
                writeCommand(bleDevice, Command.timeCommand())
            }
        }

        override fun onNotifyFailed(bleDevice: BleRssiDevice?, failedCode: Int) {

        }

        override fun onNotifyCanceled(bleDevice: BleRssiDevice?) {

        }

        /**
         * Parsing is launched asynchronously, so notifications may be processed after later ones
         * arrive.
         */
        override fun onChanged(device: BleRssiDevice, characteristic: BluetoothGattCharacteristic) {
            val value = characteristic.value
            parseNotifyCommand(device, value)
        }

        /**
         * Handles one offline record (code 33 under 0x86), then always asks the device for the
         * next one, whether or not the record was kept.
         */
        private fun handlerOffLineData(bleDevice: BleRssiDevice, byteArray: ByteArray) {
            // Drops the trailing two bytes of the whole frame before RopeData parses the record.
            val fragmentArray = ByteUtils.subByte(byteArray, 0, byteArray.size - 2)
            val ropeData = RopeData.getRopeData(fragmentArray)
            // Records with fewer than 5 jumps are discarded; parsing them still triggers the
            // request for the next record below.
            if (ropeData.jumpNums.toInt() >= 5) {
                ropeData?.apply {
                    val user = this@ParseRopeDataFunction.user
                    cal = calculationCalories(costTime.toLong(), avgSpeed.toFloat()).toString()
                    uploadServerStatus = 0
                    // With no user set, this becomes the string "null", because toString on a null
                    // reference yields that text.
                    userId = user?.id.toString()
                    deviceInfoId = bleDevice.deviceInfoId
                    deviceModel = bleDevice.deviceModel
                    mac = bleDevice.mac
                }
                offLineRopeData.add(ropeData)
                LogUtils.v("插入一条离线数据", offLineRopeData.size, ropeData.cal)
            }
            // Requests the next record; the sequence ends when the device answers with code 22.
            writeCommand(bleDevice, Command.readOffLineDataStatus(true))
        }


        /**
         * Chooses between assembling a multi-packet frame and parsing a single packet at once;
         * either way parseRopeData receives a carrier with bodyByte and total set.
         */
        private fun parseNotifyCommand(device: BleRssiDevice, byteArray: ByteArray) =
            viewModel.launchJob {
                // A leading byte of 0xAD, 0xAE or 0xAF marks a fragment; any other first byte is a
                // complete packet.
                if (isLongPacket(byteArray)) {
                    var handler = false
                    // Only the first carrier whose group matches byteArray[1] gets the fragment;
                    // the loop stops right after.
                    for (e in ropeDataCarriers) {
                        if (e.isMemGroup(byteArray[1])) {
                            e.handler(byteArray)
                            handler = true
                            break
                        }
                    }
                    // No open frame claimed the fragment, so a new carrier is started for it.
                    if (!handler) {
                        val ropeDataCarrier = RopeDataCarrier()
                        // On completion the frame is parsed and its carrier dropped, so a later
                        // fragment with the same group byte starts a fresh frame.
                        ropeDataCarrier.complete = {
                            parseRopeData(device, it)
                            ropeDataCarriers.remove(it)
                        }
                        ropeDataCarrier.handler(byteArray)
                        ropeDataCarriers.add(ropeDataCarrier)
                    }
                } else {
                    // Single packets failing the CRC over their hex string are dropped silently;
                    // fragments are not checked here.
                    if (!CRCCheckUtil.crcCheck(HexUtil.formatHexString(byteArray))) {
                        Log.d("TAG", "CRC校验失败")
                        return@launchJob
                    }
                    val ropeDataCarrier = RopeDataCarrier()
                    ropeDataCarrier.bodyByte = byteArray
                    // For a single packet the body and the whole frame are the same bytes, so
                    // readers of either field see identical data.
                    ropeDataCarrier.total = byteArray

                    parseRopeData(device, ropeDataCarrier)
                }
            }

        /**
         * Compares the first byte read as unsigned 0–255, so 0xAD matches 173 rather than a
         * negative value.
         */
        private fun isLongPacket(data: ByteArray): Boolean {
            val dataStr = ByteUtils.byteToInt(data[0])
            return when (dataStr) {
                173, 174, 175 -> true //十六进制=AD,AE,AF
                else -> false
            }
        }

        /**
         * 计算卡路里
         */
        private fun calculationCalories(time: Long, speed: Float): Float {
            // Zero or negative speed gives 0 calories without computing the MET or reading the
            // user.
            if (speed <= 0f) return 0f
            val met = getMet(speed)
            // A missing user or weight counts as 0, which makes the result 0.
            val weight = user?.weight ?: 0f
            val weightUnit = user?.weightUnit
            // The result is MET × weight × 3.5 × time ÷ 12000, rounded down to two decimals; e.g.
            // MET 8.8, weight 60, time 600 gives 1,108,800 ÷ 12000 = 92.40.
            val cal = BigDecimal(met * weight * 3.5 * time).divide(
                BigDecimal(1200L * 10),
                2,
                RoundingMode.DOWN
            ).toFloat()
            LogUtils.v(met, weight, time, cal)
            return cal
        }


        /**
         * Queues a command and makes sure a drain loop is running; the optional callback later
         * receives whether the write succeeded.
         */
        private fun writeCommand(
            device: BleRssiDevice,
            byteArray: ByteArray,
            callback: RnPromiseCallback? = null
        ) {
            commandList.add(CommandCarrier(byteArray, callback))
            // Starts a new loop only when none is active, so two loops never write to the device
            // at once.
            if (writeJob?.isActive != true) {
                writeJob?.cancel()
                writeJob = executeCommand(device)
            }
        }

        /**
         * Turns the callback-based write into a suspend call that resumes with true on success and
         * false on failure.
         */
        private suspend fun writeByUuid(device: BleRssiDevice, byteArray: ByteArray): Boolean {
            return suspendCancellableCoroutine { s ->
                Ble.getInstance<BleRssiDevice>().writeByUuid(device, byteArray,
                    UUID.fromString("00005301-0000-0041-4C50-574953450000"),
                    UUID.fromString("00005302-0000-0041-4c50-574953450000"),
                    object : BleWriteCallback<BleRssiDevice>() {
                        override fun onWriteSuccess(
                            bleDevice: BleRssiDevice?,
                            characteristic: BluetoothGattCharacteristic?
                        ) {
                            LogUtils.v(characteristic.toString())
                            // The isActive check prevents resuming a continuation that has already
                            // been cancelled or completed.
                            if (s.isActive)
                                s.resume(true) {}
                        }

                        override fun onWriteFailed(bleDevice: BleRssiDevice?, failedCode: Int) {
                            super.onWriteFailed(bleDevice, failedCode)
                            LogUtils.v(failedCode)
                            if (s.isActive)
                                s.resume(false) {}
                        }
                    })
            }
        }

        /**
         * Writes queued commands in order until the queue is empty; the job then finishes, and the
         * next writeCommand starts a new one.
         */
        private fun executeCommand(device: BleRssiDevice) = viewModel.launchJob {
            while (commandList.isNotEmpty()) {
                val commandCarrier = commandList.first()
                val start = TimeUtils.getNowMills()
                LogUtils.v("执行命令")
                val writeSuccess = writeByUuid(device, commandCarrier.commandArray)
                // Failed writes are reported to the callback and removed like successful ones;
                // they are not retried.
                commandCarrier.callback?.onSuccess(writeSuccess)
                // The head is removed only after its write finishes, so commands queued meanwhile
                // wait behind it.
                commandList.removeAt(0)
                val end = TimeUtils.getNowMills() - start
                // Keeps at least 100 ms between the starts of writes: a write that took 30 ms is
                // followed by a 70 ms delay, one that took 150 ms by none.
                if (end < 100) delay(100 - end)
            }
        }

        /**
         * sql 修改设备值状态
         */
        private fun sendSqlEditDP(bleDevice: BleRssiDevice) {
            // Sends field "110" = true after offline records have been written to the database;
            // nothing is sent when no listener is set.
            noticeRnEvent?.let { notice ->
                val dataMap = Arguments.createMap()
                dataMap.putString("deviceId", bleDevice.deviceInfoId)
                val functions = Arguments.createMap()
                functions.putBoolean("110", true)
                dataMap.putMap("data", functions)
                notice.invoke("deviceDataChange", dataMap)
            }
        }

        /**
         * 计算MET
         */
        private fun getMet(speed: Float): Float {
            // Thresholds are strict: speed 120 gives 8.8, 120.5 gives 12.3, and 100.5 gives 11.8.
            return if (speed > 120) {
                12.3f
            } else {
                if (speed > 100) {
                    11.8f
                } else {
                    8.8f
                }
            }
        }

        /**
         * Dispatches on the first body byte, read as unsigned; command values with no branch here
         * are ignored.
         */
        private fun parseRopeData(bleDevice: BleRssiDevice, data: RopeDataCarrier) {
            if (data.total == null || data.bodyByte == null) {
                return
            }
            // Each branch reads fixed byte offsets with no length check, so a body shorter than
            // the branch expects throws.
            val cmd = ByteUtils.byteToInt(data.bodyByte!![0])
            LogUtils.v("Parse", cmd)

            when (cmd) {
                // 重新扫描设备
                0x84 -> {
                    // Both scan callbacks are empty, so scan results are not used here.
                    BleDeviceManager.getInstance().startScanBleDevice({}, {})
                }
                // 读取电量
                0x81 -> {
                    // Bytes 1 and 2 give the payload length, which decides which of the following
                    // fields are present.
                    val byteValue =
                        ByteUtils.byte2oneInt(data.bodyByte!![1], data.bodyByte!![2]);
                    //如果包含电量
                    if (byteValue >= 2) {
                        // With a length below 2, the device keeps its previous batteryValue, and
                        // that older value is what gets reported.
                        bleDevice.batteryValue = ByteUtils.byteToInt(data.bodyByte!![4])
                    }
                    Log.d("TAG", "长度=" + byteValue)
                    // A length of 3 or more means byte 5 holds the buzzer state; otherwise the
                    // state is set to -1, which reports "101" as false.
                    if (byteValue >= 3) {
                        Log.d("TAG", "有蜂鸣器")
                        bleDevice.buzzerStatus = ByteUtils.byteToInt(data.bodyByte!![5])
                    } else {
                        bleDevice.buzzerStatus = -1
                    }

                    noticeRnEvent?.invoke("deviceDataChange", Arguments.createMap().apply {
                        putString("deviceId", bleDevice.deviceInfoId)
                        putMap("data", Arguments.createMap().apply {
                            putInt("102", bleDevice.batteryValue)
                            putBoolean("101", bleDevice.buzzerStatus == 1)
                        })
                    })
                    // The offline read starts only after an asyncDataEvent listener is set,
                    // because saved records are delivered through it.
                    if (asyncDataEvent != null) {
                        //查找离线数据
                        writeCommand(bleDevice, Command.readOfflineData())

                    }

                }
                //前端跳绳数据
                0x40 -> {
                    var dataValue = data.bodyByte!![1]
                    // Bytes are signed when converted, so the code equals 0x11 only for byte 1 =
                    // 0x00 and byte 2 = 0x11.
                    val i = dataValue.toInt() shl 8
                    dataValue = data.bodyByte!![2]
                    val code = i + dataValue
                    // Other sub-codes under 0x40 are ignored.
                    if (code == 0x11) {
                        var fitDataPackBean = FitDataPackBean()
                        fitDataPackBean.day = data.bodyByte!![3].toInt()
                        fitDataPackBean.month = data.bodyByte!![4].toInt()
                        fitDataPackBean.year = data.bodyByte!![5].toInt()
                        fitDataPackBean.setTimeLength(data.bodyByte!![6], data.bodyByte!![7])
                        fitDataPackBean.setFrequency(
                            data.bodyByte!![8],
                            data.bodyByte!![9],
                            data.bodyByte!![10],
                            data.bodyByte!![11]
                        )
                        fitDataPackBean.setMixRopeTime(data.bodyByte!![12], data.bodyByte!![13])
                        fitDataPackBean.type = data.bodyByte!![14].toInt()
                        fitDataPackBean.setTargetCount(
                            data.bodyByte!![15],
                            data.bodyByte!![16],
                            data.bodyByte!![17],
                            data.bodyByte!![18]
                        )
                        // Byte 19 updates both the packet and the device, so later 0x81 reports
                        // without battery data reuse this value.
                        var battery= ByteUtils.byteToInt(data.bodyByte!![19])
                        fitDataPackBean.battery = battery
                        bleDevice.batteryValue=battery
                        Log.i("TAG", "当前模式=" + fitDataPackBean.toString())
                        var speedValue = 0f
                        var calValue = 0f
                        // Modes other than 0x00, 0x01 and 0x02 leave speed and calories at 0 but
                        // are still reported.
                        when (fitDataPackBean.type) {
                            0x00 -> {
                                // Speed is count × 60 ÷ timeLength, rounded down; e.g. count 150,
                                // timeLength 60 gives 150.00, and a zero length gives 0.
                                speedValue = if (fitDataPackBean.timeLength <= 0) 0f else
                                    BigDecimal(fitDataPackBean.frequency * 60).divide(
                                        BigDecimal(fitDataPackBean.timeLength),
                                        2,
                                        RoundingMode.DOWN
                                    ).toFloat()
                                calValue =
                                    calculationCalories(
                                        fitDataPackBean.timeLength,
                                        speedValue
                                    )

                            }
                            0x02 -> {
                                // Mode 0x02 computes its duration as targetCount minus timeLength;
                                // e.g. 300 − 240 = 60, and count 100 then gives 100.00.
                                var timeLength =
                                    fitDataPackBean.targetCount - fitDataPackBean.timeLength
                                speedValue = if (timeLength <= 0) 0f else
                                    BigDecimal(fitDataPackBean.frequency * 60).divide(
                                        BigDecimal(timeLength),
                                        2,
                                        RoundingMode.DOWN
                                    ).toFloat()
                                calValue =
                                    calculationCalories(timeLength, speedValue)
                            }
                            0x01 -> {
                                // Mode 0x01 uses targetCount minus count as the jump total; e.g.
                                // 500 − 380 = 120 over timeLength 60 gives 120.00.
                                speedValue =
                                    if (fitDataPackBean.timeLength <= 0) 0f else BigDecimal(
                                        (fitDataPackBean.targetCount - fitDataPackBean.frequency) * 60
                                    ).divide(
                                        BigDecimal(fitDataPackBean.timeLength),
                                        2,
                                        RoundingMode.DOWN
                                    ).toFloat()
                                calValue = calculationCalories(
                                    fitDataPackBean.timeLength,
                                    speedValue
                                )
                            }
                        }
                        LogUtils.v(
                            "fitDataData",
                            GsonUtils.toJson(fitDataPackBean),
                            BleDeviceManager.getInstance().connectBleDevice?.mac
                        )

                        // Live values go under "107". Numeric fields that can be large are sent as
                        // strings, while speed and calories are sent as doubles.
                        noticeRnEvent?.invoke("deviceDataChange", Arguments.createMap().apply {
                            putString("deviceId", bleDevice.deviceInfoId)
                            putMap("data", Arguments.createMap().apply {
                                putInt("102", fitDataPackBean.battery)
                                putMap("107", Arguments.createMap().apply {
                                    putInt("day", fitDataPackBean.day)
                                    putInt("month", fitDataPackBean.month)
                                    putInt("year", fitDataPackBean.year)
                                    putString("timeLength", fitDataPackBean.timeLength.toString())
                                    putString("count", fitDataPackBean.frequency.toString())
                                    putString(
                                        "tripTimeLenght",
                                        fitDataPackBean.mixRopeTime.toString()
                                    )
                                    putInt("jumpRopeMode", fitDataPackBean.type)
                                    putString("targetCount", fitDataPackBean.targetCount.toString())
                                    putInt("batteryValue", fitDataPackBean.battery)
                                    putDouble("speedValue", speedValue.toDouble())
                                    putDouble("calValue", calValue.toDouble())
                                })
                            })
                        })


                    }

                }
                // 离线数据
                0x86 -> {
                    // RopeData.checkByteData classifies the body; 33 carries one offline record
                    // and 22 ends the sequence.
                    val bytes = data.bodyByte!!
                    val offlineCommand = RopeData.checkByteData(bytes)
                    LogUtils.v(offlineCommand)
                    when (offlineCommand) {
                        // The whole frame is passed on, and handlerOffLineData removes its last
                        // two bytes before parsing.
                        33 -> {
                            handlerOffLineData(bleDevice, data.total!!)
                        }
                        // The clear command is queued before saving, so the device is told to
                        // clear even when nothing was buffered.
                        22 -> {
                            writeCommand(bleDevice, Command.clearAllOfflineData())
                            if (offLineRopeData.isNotEmpty()) {
                                // The list is copied for the listener before it is cleared, so the
                                // listener keeps the records after the buffer is emptied.
                                viewModel.launchJob(block = {
                                    AppDataBase.getInstance().ropeDataDao()
                                        .insertAll(offLineRopeData)
                                    sendSqlEditDP(bleDevice)
                                    this@RopeCallback.asyncDataEvent?.invoke(offLineRopeData.toList())
                                    offLineRopeData.clear()
                                }, {})
                            }
                        }
                    }
                }
                // 跳绳记录数据
                0xA0 -> {
                    // Uses the same 22/33 classification as 0x86, but each record is sent straight
                    // to React Native instead of being buffered.
                    val byteValue =
                        RopeData.checkByteData(data.bodyByte!!);
                    when (byteValue) {
                        // Code 22 here only clears the device's records; nothing is saved to the
                        // database on this path.
                        22 -> {
                            //结束读取离线数据后清空所有离线数据
                            writeCommand(bleDevice, Command.clearAllOfflineData())
                        }
                        33 -> {
                            // Unlike offline records under 0x86, these are parsed from the body
                            // without trimming and without the 5-jump minimum.
                            val ropeData = RopeData.getRopeData(data.bodyByte!!)
                            ropeData.userId = user?.id.toString()
                            ropeData.deviceInfoId = bleDevice.deviceInfoId
                            ropeData.mac = bleDevice.mac
                            ropeData.deviceModel = bleDevice.deviceModel
                            ropeData.cal = calculationCalories(
                                ropeData.costTime.toLong(),
                                ropeData.avgSpeed.toFloat()
                            ).toString()
                            GsonUtils.toJson(ropeData)
                            //返回离线数据后，发送读取离线数据指令
                            writeCommand(bleDevice, Command.readOfflineData())
                            // The full record goes under "108"; stumbleDetail becomes an array of
                            // string maps, one per entry.
                            noticeRnEvent?.invoke("deviceDataChange", Arguments.createMap().apply {
                                putString("deviceId", bleDevice.deviceInfoId)
                                putMap("data", Arguments.createMap().apply {
                                    putMap("108", Arguments.createMap().apply {
                                        putBoolean("upgrade", ropeData.upgrade)
                                        putArray("stumbleDetail", Arguments.createArray().apply {
                                            ropeData.stumbleDetail.forEach { detail ->
                                                pushMap(Arguments.createMap().apply {
                                                    for ((key, value) in detail) {
                                                        putString(key, value)
                                                    }
                                                })
                                            }
                                        })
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
                                    })
                                })
                            })
                        }
                    }
                }
                // 蜂鸣器状态上报
                0x88 -> {
                    // Byte 3 carries the buzzer state for this report.
                    val byteValue =
                        ByteUtils.byteToInt(data.bodyByte!![3]);
                    LogUtils.v(byteValue)
                    // The raw byte is stored even when it is neither 0 nor 1; only those two
                    // values produce an event.
                    bleDevice.buzzerStatus = byteValue
                    if (byteValue == 0 || byteValue == 1) {
                        bleDevice.buzzerStatus = byteValue

                        noticeRnEvent?.invoke("deviceDataChange", Arguments.createMap().apply {
                            putString("deviceId", bleDevice.deviceInfoId)
                            putMap("data", Arguments.createMap().apply {
                                putBoolean("101", byteValue == 1)
                            })
                        })
                    }
                }
            }

        }

    }
}
