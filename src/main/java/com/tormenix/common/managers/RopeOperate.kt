/*
 * Drives a Bluetooth jump-rope device. Outgoing commands go into a queue that one coroutine
 * drains, writing each to a fixed characteristic and spacing writes at least 100 ms apart.
 * Incoming notifications are parsed one at a time on a single-parallelism dispatcher. Packets
 * whose first byte marks a multi-part frame are gathered in RopeDataCarrier objects matched by
 * byte 1; other packets must pass a CRC check. parseRopeData branches on the first body byte to
 * update battery and buzzer state, acknowledge commands, fetch and store offline records, save
 * finished workouts and forward live data to React Native callbacks.
 */
package com.tormenix.common.managers

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.RopeData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.FitDataPackBean
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.CRCCheckUtil
import com.tormenix.module.utils.HexUtil
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleDeviceOperate
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.rope.RopeDataCarrier
import java.math.BigDecimal
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus

class RopeOperate : BleDeviceOperate() {
    /**
     * Multi-part frames still being assembled. The list has no lock because parseNotifyCommand
     * changes it only inside coroutines on notifyDispatcher, where at most one runs at a time.
     */
    internal val ropeDataCarriers by lazy { mutableListOf<RopeDataCarrier>() }
    /**
     * Offline records gathered from 0x84 frames whose check result is 0x21. They stay here until a
     * 0x84 frame with result 0x16 ends the transfer, and are then inserted in one batch.
     */
    private val offlineRopeData by lazy { ArrayList<RopeData>() }
    /**
     * With parallelism 1, at most one notification handler runs at a time, so carrier matching and
     * list changes never overlap.
     */
    private val notifyDispatcher = Dispatchers.Default.limitedParallelism(1)

    override fun onDeviceReady(device: BleRssiDevice) {}

    override fun writeCommand(
        device: BleRssiDevice,
        byteArray: ByteArray,
        writeCallback: BleWriteCallback<BleRssiDevice>?,
    ) {
        // Uses the same lock as executeCommand, so adding a command cannot interleave with the
        // drainer's "queue empty, clear writeJob" step.
        synchronized(commandList) {
            commandList.add(byteArray)
            LogUtils.v(byteArray.toString())
            // A new drainer starts only when no job is active. The cancel only affects a leftover
            // job that has already finished or been cancelled.
            if (writeJob?.isActive != true) {
                writeJob?.cancel()
                writeJob = executeCommand(device)
                LogUtils.v("创建新job")
            } else {
                LogUtils.v("job延用")
            }
        }
    }

    private fun executeCommand(device: BleRssiDevice) = GlobalScope.launch {
        // The emptiness test and the clearing of writeJob happen under one lock. A command added
        // before this check is taken by this loop; one added after it finds no active job and
        // starts a new drainer.
        while (synchronized(commandList) { commandList.isNotEmpty().also { if (!it) writeJob = null } }) {
            // The head is read here but removed only after writeByUuid returns. The Boolean result
            // is not checked, so the head is removed whether the write succeeded or failed.
            val byteArray = synchronized(commandList) { commandList.first() }
            val start = TimeUtils.getNowMills()
            writeByUuid(device, byteArray)
            synchronized(commandList) { commandList.removeAt(0) }
            val end = TimeUtils.getNowMills()
            val millis = end - start
            // Pads each cycle to at least 100 ms. For example, a write that took 30 ms is followed
            // by a 70 ms delay, and one that took 120 ms gets none.
            if (millis < 100) delay(100 - millis)
        }
    }

    /**
     * Suspends the drainer until the library reports success (true) or failure (false) for this
     * single write.
     */
    private suspend fun writeByUuid(
        device: BleRssiDevice,
        byteArray: ByteArray,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        LogUtils.v(device.deviceInfoId, byteArray.toString())
        // Every command goes to the same pair of fixed UUIDs given here, whatever its content.
        Ble.getInstance<BleRssiDevice>().writeByUuid(
            device,
            byteArray,
            UUID.fromString("00005301-0000-0041-4C50-574953450000"),
            UUID.fromString("00005302-0000-0041-4c50-574953450000"),
            object : BleWriteCallback<BleRssiDevice>() {
                override fun onWriteSuccess(
                    device: BleRssiDevice?,
                    characteristic: BluetoothGattCharacteristic?,
                ) {
                    LogUtils.v("写入成功")
                    // The isActive check stops a second resume if the coroutine was already
                    // resumed or cancelled.
                    if (continuation.isActive) {
                        continuation.resume(true) {}
                    }
                }

                override fun onWriteFailed(
                    device: BleRssiDevice?,
                    failedCode: Int,
                ) {
                    super.onWriteFailed(device, failedCode)
                    LogUtils.v("写入失败")
                    // Same guard as on success, so a failure after cancellation is ignored.
                    if (continuation.isActive) {
                        continuation.resume(false) {}
                    }
                }
            },
        )
    }

    /**
     * Maps a string operation name to a device command. Three of the names need an Int parameter,
     * and any other name sends nothing.
     */
    override fun distributeWriteBleDeviceCommand(
        callback: BleDeviceOperate.IssueCommandCallback?,
        device: Device?,
        operateType: String?,
        params: Any?,
    ) {
        LogUtils.v("开始跳绳运动")
        // The callback is stored before the device check, so it replaces the previous one even
        // when no device is resolved. A later 0x82 acknowledgement fires it once and then clears
        // it.
        issueCommandCallback = callback
        val bleDevice = device?.getBleDevice<BleRssiDevice>() ?: return
        // StartCountDownTime, StartCountDownNum and StopRopeSport send nothing unless params is an
        // Int.
        when (operateType) {
            "StartFree" -> writeCommand(bleDevice, Command.freeJumpMode(), writeCallback)

            "StartCountDownTime" -> if (params is Int) writeCommand(
                bleDevice,
                Command.countDownTimeTargetValue(params),
                writeCallback
            )

            "StartCountDownNum" ->
                if (params is Int) writeCommand(bleDevice, Command.countDownNumTargetValue(params), writeCallback)

            "StopRopeSport" -> if (params is Int) writeCommand(
                bleDevice,
                Command.stopSport(params),
                writeCallback
            )
            else -> {}
        }
    }

    /**
     * Once notifications are enabled, the current time is queued as the first command to the
     * device.
     */
    override fun onNotifySuccess(device: BleRssiDevice?) {
        LogUtils.v("onNotifySuccess")
        // 发送当前时间
        writeCommand(device!!, Command.timeCommand(), writeCallback)
    }

    /**
     * 解析设备通知数据
     */
    override fun parseNotifyCommand(
        device: BleRssiDevice,
        byteArray: ByteArray,
    ) {
        //分包处理
        GlobalScope.launch(notifyDispatcher) {
            // Multi-part frames are assembled before parsing. The CRC check below is applied only
            // to single packets.
            if (isLongPacket(byteArray)) {
                var complete = false
                for (carriers in ropeDataCarriers) {
                    // Byte 1 decides which carrier a fragment belongs to. The first carrier that
                    // accepts it gets it.
                    if (carriers.isMemGroup(byteArray[1])) {
                        carriers.handler(byteArray)
                        complete = true
                        // If handler triggers complete, the carrier removes itself from
                        // ropeDataCarriers. Breaking right away keeps the loop from advancing over
                        // the changed list.
                        break
                    }
                }
                if (!complete) {
                    // An unmatched fragment starts a new carrier. Its completion callback parses
                    // the assembled frame and then drops the carrier, so finished groups do not
                    // keep matching.
                    ropeDataCarriers.add(RopeDataCarrier().apply {
                        this.complete = {
                            parseRopeData(device, it)
                            ropeDataCarriers.remove(it)
                        }
                        handler(byteArray)
                    })
                }
            } else {
                // The CRC is checked on the hex-string form of the packet. A failing packet is
                // dropped silently, apart from the log.
                val checkResult = CRCCheckUtil.crcCheck(HexUtil.formatHexString(byteArray))
                if (!checkResult) {
                    Log.d("TAG", "CRC校验失败")
                    return@launch
                }
                // A single packet is wrapped in the same carrier shape, with the whole packet as
                // both body and total, so parseRopeData handles both paths alike.
                val ropeDataCarrier = RopeDataCarrier().apply {
                    bodyByte = byteArray
                    total = byteArray
                }
                parseRopeData(device, ropeDataCarrier)
            }
        }
    }


    /**
     * 是否分包指令
     */
    private fun isLongPacket(data: ByteArray): Boolean {
        // The first byte, converted with byteToInt, is compared to the three values that mark
        // multi-part frames.
        val first = ByteUtils.byteToInt(data[0])
        return first == 0xAD || first == 0xAE || first == 0xAF
    }

    override fun readOffLineDataStatus(
        device: BleRssiDevice,
        isSuccess: Boolean,
    ) {
        LogUtils.v("readOffLineDataStatus")
        writeCommand(device, Command.readOffLineDataStatus(isSuccess), writeCallback)
    }

    override fun getOffLineData(device: BleRssiDevice) {
        LogUtils.v("getOffLineData")
        writeCommand(device, Command.readOfflineData(), writeCallback)
    }

    /**
     * 清空所有离线数据
     */
    private fun clearAllOfflineData(device: BleRssiDevice) {
        LogUtils.v("clearAllOfflineData")
        writeCommand(device, Command.clearAllOfflineData(), writeCallback)
    }

    /**
     * 解析跳绳数据
     */
    internal fun parseRopeData(
        device: BleRssiDevice,
        data: RopeDataCarrier,
    ) {
        // A carrier still missing its body or total is ignored. Everything below reads bodyByte
        // and assumes it is present.
        if (data.total == null || data.bodyByte == null) return
        val head: Int = ByteUtils.byteToInt(data.bodyByte!![0])
        LogUtils.v("Parse",head)
        when (head) {
            0x81 ->{
                // Length comes from bytes 1 and 2 and decides which optional fields follow. For
                // example, length 2 sets the battery from byte 4 and the buzzer to -1; length 3
                // also reads the buzzer from byte 5.
                val length = ByteUtils.byte2oneInt(data.bodyByte!![1], data.bodyByte!![2])
                if(length >= 2){
                    device.batteryValue = ByteUtils.byteToInt(data.bodyByte!![4])
                }
                Log.d("TAG","长度="+length)
                if(length >= 3){
                    Log.d("TAG","有蜂鸣器")
                    device.buzzerStatus = ByteUtils.byteToInt(data.bodyByte!![5])
                }else{
                    // -1 is stored when the frame has no buzzer byte.
                    device.buzzerStatus = -1
                }

            }


            0x82 -> {
                // Acknowledgement of the last issued command. The callback is cleared after one
                // report, so repeated acknowledgements go nowhere.
                issueCommandCallback?.onNotifyChange(true)
                issueCommandCallback = null
            }
            // 上传离线数据
            0x83 -> getOffLineData(device)

            0x84 -> {
                // checkByteData's result picks the branch: 0x16 ends the offline transfer, 0x21
                // carries one offline record. Other results do nothing.
                val rst = RopeData.checkByteData(data.bodyByte!!)
                LogUtils.v(rst)
                when (rst) {
                    0x16 -> {
                        // The device is told to clear its offline data whether or not any record
                        // was kept here.
                        clearAllOfflineData(device)
                        if (offlineRopeData.isNotEmpty()) {
                            // Database insert and notifications run off the notify dispatcher. The
                            // callback gets a copy so that the clear() after it does not empty the
                            // list it received.
                            GlobalScope.launch {
                                val ropeDataDao = AppDataBase.getInstance().ropeDataDao()
                                ropeDataDao.insertAll(offlineRopeData)
                                EventBus.getDefault().post("ASYNC_ROPE_DATA")
                                asyncDataCallback?.onDataChange(ArrayList(offlineRopeData))
                                offlineRopeData.clear()
                            }
                        }
                    }
                    // total is passed rather than bodyByte. handlerOffLineData cuts the last two
                    // bytes itself.
                    0x21 -> {
                        val case = data.total!!
                        handlerOffLineData(device, case)
                    }
                }
            }

            0xA0 -> {
                val rst = RopeData.checkByteData(data.bodyByte!!)
                // Same result codes as 0x84, but here a 0x21 result is one finished workout,
                // handled at once instead of buffered.
                if (rst == 0x16) {
                    LogUtils.v("清空离线数据")
                    writeCommand(device, Command.clearAllOfflineData(), writeCallback)
                } else if (rst == 0x21) {
                    val ropeData = RopeData.getRopeData(data.bodyByte!!)
                    ropeData.userId = userInfo?.id?.toString()
                    ropeData.deviceInfoId = device.deviceInfoId
                    ropeData.mac = device.mac
                    ropeData.deviceModel = device.deviceModel
                    // Calories use costTime as the time and avgSpeed as the speed; see
                    // calculationCalories for the formula.
                    ropeData.cal = calculationCalories(userInfo,
                        ropeData.costTime.toLong(), ropeData.avgSpeed.toFloat()
                    ).toString()
                    LogUtils.v("fitDataResult", GsonUtils.toJson(ropeData))
                    // Saving is skipped when there is no user id or fewer than 5 jumps, but the
                    // record is still sent to the React Native callback below.
                    if(ropeData.userId.isNullOrEmpty() || ropeData.jumpNums.toInt() < 5){
                        LogUtils.v("缺失用户信息或者次数过少")
                    }else{
                        AppDataBase.getInstance().ropeDataDao().insertAll(ropeData)
                        asyncDataCallback?.onDataChange(ropeData)
                    }
                    // The record is sent under key "108", nested in "data" beside the device id.
                    // stumbleDetail entries become an array of string maps.
                    reportNotifyCallback?.let {
                        val result = Arguments.createMap()
                        result.putString("deviceId", device.deviceInfoId)
                        val bleResult = Arguments.createMap()
                        val ropeDataMap = Arguments.createMap()
                        ropeDataMap.putBoolean("upgrade",ropeData.upgrade)
                        val stumbleDetailArray = Arguments.createArray()
                        ropeData.stumbleDetail.forEach {
                            val jsonMap = Arguments.createMap()
                            it.forEach { entry ->
                                jsonMap.putString(entry.key,entry.value)
                            }
                            stumbleDetailArray.pushMap(jsonMap)
                        }
                        ropeDataMap.putArray("stumbleDetail",stumbleDetailArray)
                        ropeDataMap.putString("motionType",ropeData.motionType)
                        ropeDataMap.putString("deviceInfoId",ropeData.deviceInfoId)
                        ropeDataMap.putString("deviceTypeId",ropeData.deviceTypeId)
                        ropeDataMap.putString("costTime",ropeData.costTime)
                        ropeDataMap.putString("avgSpeed",ropeData.avgSpeed)
                        ropeDataMap.putString("fastSpeed",ropeData.fastSpeed)
                        ropeDataMap.putString("stumbleNums",ropeData.stumbleNums)
                        ropeDataMap.putString("maxCotinuousJump",ropeData.maxCotinuousJump)
                        ropeDataMap.putString("jumpNums",ropeData.jumpNums)
                        ropeDataMap.putString("cal",ropeData.cal)

                        ropeDataMap.putString("recordTime",ropeData.recordTime)
                        ropeDataMap.putString("timeZone",ropeData.timeZone)
                        ropeDataMap.putString("challengeId",ropeData.challengeId)
                        ropeDataMap.putInt("uploadServerStatus",ropeData.uploadServerStatus)
                        ropeDataMap.putString("userId",ropeData.userId)
                        ropeDataMap.putString("deviceModel",ropeData.deviceModel)
                        ropeDataMap.putString("deviceName",ropeData.deviceName)
                        ropeDataMap.putString("mac",ropeData.mac)
                        bleResult.putMap("108",ropeDataMap)
                        result.putMap("data", bleResult)
                        it.onNotifyChange(result)
                    }
                }
            }
            //蜂鸣器
            0x88 ->{
                // Byte 3 holds the buzzer state. Only 0 and 1 are accepted; any other value leaves
                // the stored state unchanged and sends no report.
                val buzzerStatus = ByteUtils.byteToInt(data.bodyByte!![3])
                if (buzzerStatus == 0 || buzzerStatus == 1) {
                    device.buzzerStatus = buzzerStatus
                    reportNotifyCallback?.let {
                        val result = Arguments.createMap()
                        result.putString("deviceId", device.deviceInfoId)
                        val bleResult = Arguments.createMap()
                        // Key "101" carries the buzzer state as a boolean: true when the byte is
                        // 1.
                        bleResult.putBoolean("101", buzzerStatus == 1) // buzzerStatus
                        result.putMap("data", bleResult)
                        it.onNotifyChange(result)
                    }

                }
            }
            0x86 -> {
                // This frame only starts a new BLE scan, with empty callbacks.
                BleDeviceManager.getInstance().startScanBleDevice({}, {})
            }

             //运动心跳数据
            0x40 -> {
                // 第 1、2 字节为数据长度，仅处理长度为 17 的数据包
                if ((data.bodyByte!![1].toInt() shl 8) + data.bodyByte!![2] == 17) {
                    // Bytes 3 to 19 fill the 17 payload bytes exactly: day, month, year, two bytes
                    // of time length, four of count, two of mix-rope time, one of type, four of
                    // target and one of battery.
                    val fitDataPackBean = FitDataPackBean().apply {
                        setDay(data.bodyByte!![3])
                        setMonth(data.bodyByte!![4])
                        setYear(data.bodyByte!![5])
                        setTimeLength(data.bodyByte!![6], data.bodyByte!![7])
                        setFrequency(
                            data.bodyByte!![8],
                            data.bodyByte!![9],
                            data.bodyByte!![10],
                            data.bodyByte!![11]
                        )
                        setMixRopeTime(data.bodyByte!![12], data.bodyByte!![13])
                        setType(data.bodyByte!![14])
                        setTargetCount(
                            data.bodyByte!![15],
                            data.bodyByte!![16],
                            data.bodyByte!![17],
                            data.bodyByte!![18]
                        )
                        setBattery(data.bodyByte!![19])
                    }
                    Log.i("TAG", "当前模式=$fitDataPackBean")
                    // Speed in jumps per minute, rounded down to 2 decimals; zero whenever the
                    // divisor would be zero or less. Type 0 example: frequency 150 over timeLength
                    // 60 gives 150 × 60 / 60 = 150.00.
                    val speedValue: BigDecimal = when (fitDataPackBean.type) {
                        0 -> {
                            if (fitDataPackBean.timeLength > 0) {
                                BigDecimal(fitDataPackBean.frequency * 60)
                                    .divide(
                                        BigDecimal(fitDataPackBean.timeLength),
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    )
                            } else BigDecimal.ZERO
                        }
                        // Type 1 counts jumps as targetCount minus frequency. For example, target
                        // 200, frequency 50 and timeLength 60 give 150 × 60 / 60 = 150.00.
                        1 -> {
                            if (fitDataPackBean.timeLength > 0) {
                                BigDecimal((fitDataPackBean.targetCount - fitDataPackBean.frequency) * 60)
                                    .divide(
                                        BigDecimal(fitDataPackBean.timeLength),
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    )
                            } else BigDecimal.ZERO
                        }
                        // Type 2 takes elapsed seconds as targetCount minus timeLength. For
                        // example, target 120, timeLength 30 and frequency 180 give 180 × 60 / 90
                        // = 120.00.
                        2 -> {
                            val seconds =
                                (fitDataPackBean.targetCount - fitDataPackBean.timeLength).toLong()
                            if (seconds <= 0)
                                BigDecimal.ZERO
                            else
                                BigDecimal(fitDataPackBean.frequency * 60).divide(
                                    BigDecimal(seconds),
                                    2,
                                    BigDecimal.ROUND_DOWN
                                )
                        }
                        else -> BigDecimal.ZERO
                    }
                    // Types 0 and 1 pass timeLength as the time; type 2 passes the same elapsed
                    // value used for its speed. Other types give 0.
                    val calValue = when (fitDataPackBean.type) {
                        0 -> calculationCalories(
                            userInfo,
                            fitDataPackBean.timeLength.toLong(),
                            speedValue.toFloat()
                        )
                        1 -> calculationCalories(
                            userInfo,
                            fitDataPackBean.timeLength.toLong(),
                            speedValue.toFloat()
                        )
                        2 -> {
                            calculationCalories(
                                userInfo,
                                ((fitDataPackBean.targetCount - fitDataPackBean.timeLength)).toLong(),
                                speedValue.toFloat()
                            )
                        }
                        else -> 0.0f
                    }
                    // Battery goes under "102" and the full live packet under "107". The inner let
                    // re-checks the same callback, so "it" refers to it in both.
                    reportNotifyCallback?.let {
                        LogUtils.v("fitDataData", GsonUtils.toJson(fitDataPackBean), BleDeviceManager.getInstance().connectBleDevice?.mac)
                        reportNotifyCallback?.let {
                            val result = Arguments.createMap()
                            result.putString("deviceId", device.deviceInfoId)
                            val bleResult = Arguments.createMap()
                            bleResult.putInt("102", fitDataPackBean.battery)

                            val jsonMap = Arguments.createMap()
                            jsonMap.putInt("day",fitDataPackBean.day)
                            jsonMap.putInt("month",fitDataPackBean.month)
                            jsonMap.putInt("year",fitDataPackBean.year)
                            jsonMap.putString("timeLength",fitDataPackBean.timeLength.toString())
                            jsonMap.putString("count",fitDataPackBean.frequency.toString())
                            jsonMap.putString("tripTimeLenght",fitDataPackBean.mixRopeTime.toString())
                            jsonMap.putInt("jumpRopeMode",fitDataPackBean.type)
                            jsonMap.putString("targetCount",fitDataPackBean.targetCount.toString())
                            jsonMap.putInt("batteryValue",fitDataPackBean.battery)
                            jsonMap.putDouble("speedValue",speedValue.toDouble())
                            jsonMap.putDouble("calValue",calValue.toDouble())
                            bleResult.putMap("107", jsonMap)
                            result.putMap("data", bleResult)
                            it.onNotifyChange(result)
                        }

                    }
                }
            }
        }
    }

    /**
     * Copies every declared field of the object, non-null values only, into a map as strings using
     * reflection. On an exception the fields already copied are kept and the map is still
     * returned.
     */
    private fun object2Map(any: Any?): WritableMap {
        // 创建一个 WritableMap 对象
        val map = Arguments.createMap()

        // 遍历对象的字段，并添加到 WritableMap 中
        if(any != null){
            val fields = any::class.java.declaredFields
            try {
                for (field in fields) {
                    field.isAccessible = true
                    val value = field.get(any)
                    if(value != null){
                        map.putString(field.name,value.toString())
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        return map
    }


    /**
     * Handles one offline record. It is buffered only with at least 5 jumps, and the device is
     * always acknowledged so that it sends the next record.
     */
    private fun handlerOffLineData(
        device: BleRssiDevice,
        byteArray: ByteArray,
    ) {
        // The last two bytes of the frame are dropped before RopeData parses it.
        val ropeData = RopeData.getRopeData(ByteUtils.subByte(byteArray, 0, byteArray.size - 2))
        // 保存跳绳数据
        if (ropeData.jumpNums.toInt() >= 5) {
            ropeData?.apply {
                // Rounds the per-minute rate first, then scales by minutes. For example, avgSpeed
                // 110 gives MET 11.8; at 60 kg, 11.8 × 60 × 3.5 / 200 = 12.39, which rounds to 12;
                // costTime 300 is 5 minutes, so 12 × 5 = 60.
                cal =
                    ((getMet(ropeData.avgSpeed.toFloat()) * (userInfo?.weight?.toInt()
                        ?: 0) * 3.5f / 200).roundToInt() * (ropeData.costTime.toInt() / 60f)).roundToInt()
                        .toString()
                uploadServerStatus = 0
                // Without a logged-in user the id becomes "0", unlike the live 0xA0 path, which
                // leaves it null.
                userId = (userInfo?.id ?: 0).toString()
                deviceInfoId = device.deviceInfoId
                deviceModel = device.deviceModel
                mac = device.mac
            }
            offlineRopeData.add(ropeData)
        }
        // 状态确认
        readOffLineDataStatus(device, true)
    }

    /**
     * 卡路里计算
     * 卡路里 = （met × 体重 × 3.5 ÷ 200） × 运动时间（min）
     */
    private fun calculationCalories(
        userInfoEntity: User?,
        time: Long,
        speed: Float,
    ): Float {
        // Zero or negative speed gives 0. A missing user or weight gives weight 0, so the result
        // is also 0.
        if (speed <= 0) return 0f
        val met = getMet(speed)
        val weight = userInfoEntity?.weight ?: 0f
        val unit = userInfoEntity?.weightUnit
        // 12000 is 200 × 60, so time is taken in seconds. Example: speed 110 (MET 11.8), 60 kg and
        // 300 s give 11.8 × 60 × 3.5 × 300 / 12000 = 61.95, rounded down to 2 decimals.
        val value = BigDecimal(met * weight * 3.5 * time)
            .divide(BigDecimal(12000), 2, BigDecimal.ROUND_DOWN)
        LogUtils.v(met, weight, time, value.toFloat())
        return value.toFloat()
    }

    /**
     * Thresholds are exclusive: 120 exactly maps to 11.8, 100 exactly to 8.8, and anything up to
     * 100 gets 8.8.
     */
    private fun getMet(speed: Float): Float {
        return when {
            speed > 120 -> 12.3F
            speed > 100 -> 11.8F
            else -> 8.8F
        }
    }
}
