/*
 * Drives jump-rope devices over BLE: it scans by name, connects, enables notifications and parses
 * what the rope sends. After connect, onReady enables notify on characteristic 5303 and then
 * writes a Command.timeCommand packet to 5302 through writeCommand. Each notification enters
 * parseNotifyCommand, which joins multi-part packets in RopeDataCarrier objects or CRC-checks
 * single ones before handing them to parseRopeData. parseRopeData dispatches on the first body
 * byte and does one of three things: reports JSON through updateRopeDataCallback, posts a
 * FitDataPackBean on EventBus, or buffers offline records for a batch database insert. Calorie
 * figures depend on userInfo, which is loaded only once a connection reports connected.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.RopeData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.Config
import com.tormenix.module.entity.FitDataPackBean
import com.tormenix.module.entity.UniteFitData
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.CRCCheckUtil
import com.tormenix.module.utils.HexUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.RScan
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleScanCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.manager.RopeOperatorService
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ota.OtaManager
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.rope.RopeDataCarrier
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.math.BigDecimal
import java.util.UUID
import kotlin.math.roundToInt

const val SCAN_STOP = 0x00000B

/**
 * These match the three first-byte values that isLongPacket treats as multi-part packets: 0xAD,
 * 0xAE and 0xAF.
 */
const val bodyNum = 0x0000AE

const val startNum = 0x0000AD

const val endNum = 0x0000AF


/**
 * One instance per process, created through getInstance; all BLE work goes through the Ble wrapper
 * given on that first call.
 */
class RopeBleManager private constructor(private val ble: Ble<BleRssiDevice>) :
    BleManagerService, RopeOperatorService {

    /**
     * Filled by handlerOffLineData from 0x84 records in state 0x21, and emptied into the database
     * when a 0x84 packet in state 0x16 arrives.
     */
    private val OfflineRopeData = ArrayList<RopeData>()


    /**
     * Shared by every writeCommand call; it only logs successful writes.
     */
    private val writeCallback = object : BleWriteCallback<BleRssiDevice>() {
        override fun onWriteSuccess(device: BleRssiDevice?, characteristic: BluetoothGattCharacteristic?) {
            Log.d("TAG", "写入成功" + device?.bleAddress)
        }
    }

    companion object {
        /**
         * Names accepted by startScanCallback; contains on the list requires an exact, full match.
         */
        val RopeBleNames: ArrayList<String> = ArrayList(listOf("TORMENIX-ROPE-R1","R-Q008"))
        @Volatile
        private var instance: RopeBleManager? = null
        /**
         * Carriers still collecting multi-part packets, matched by the group byte at index 1; they
         * live in the companion, not per instance.
         */
        private val ropeDataCarriers = ArrayList<RopeDataCarrier>()
        /**
         * With parallelism limited to 1, two parse coroutines never run at the same time, and
         * packets are handled in launch order.
         */
        private val notifyDispatcher = Dispatchers.Default.limitedParallelism(1)
        /**
         * Notified after BleManager.mConnectStatusListener on every connection change.
         */
        var connectStatusListener: BleManager.ConnectStatusListener? = null

        /**
         * Double-checked locking on the companion; the ble argument is used only when the instance
         * is first created and is ignored on later calls.
         */
        fun getInstance(ble: Ble<BleRssiDevice>) = instance ?: synchronized(this) {
            instance ?: RopeBleManager(ble).also { instance = it }
        }
    }

    /**
     * scanFailed also receives code 11 when a scan stops normally.
     */
    interface ScanRopeDeviceCallback {
        fun scanRssiDevice(bleRssiDevice: BleRssiDevice, deviceNumber: String)
        fun scanFailed(errorCode: Int)
    }

    /**
     * updateRopeResult gets JSON from 0xa0 results, updateRopeData gets JSON from 0x40 packets,
     * and updateRopeBuzzer gets 0 or 1 from 0x88 packets.
     */
    interface UpdateRopeDataCallback {
        fun updateRopeResult(data: String)

        fun updateRopeData(data: String)

        fun updateRopeBuzzer(status: Int)
    }

    @Synchronized
    fun handlerRopeDevice(
        device: BleRssiDevice,
        scanByteArray: ByteArray?,
        scanRopeDeviceCallback: ScanRopeDeviceCallback? = null
    ) {
        LogUtils.v("handlerRopeDevice: ${device.bleAddress}")
        val spareArray = RScan.parseFromBytes(scanByteArray).manufacturerSpecificData
        if (spareArray.size() > 0) {
            for (i in 0 until spareArray.size()) {
                val itemByteArray = spareArray[spareArray.keyAt(i)] as ByteArray
                Log.d("TAG", "设备广播包=" + ByteUtils.bytes2HexStr(itemByteArray))
                // Entries of 8 bytes or fewer are skipped because index 8 is read below.
                if (itemByteArray.size <= 8) continue
                val version = ByteUtils.byteToInt(itemByteArray[1])
                val hexArray = ByteUtils.hexStr2BinArr(itemByteArray[8])
                MMKV.defaultMMKV().putInt("core_version", hexArray)
            }
        }
    }

    fun startScanCallback(scanRopeDeviceCallback: ScanRopeDeviceCallback? = null) {

        // Devices are matched only by name and handed to handlerRopeDevice; scanRopeDeviceCallback
        // hears only about stop and failure from this callback.
        ble.startScan(object : BleScanCallback<BleRssiDevice>() {
            override fun onStart() {
                super.onStart()
                Log.d("TAG==", "开始扫描rope")
            }

            override fun onStop() {
                super.onStop()
                Log.d("TAG==", "结束扫描")
                // A normal stop is reported through scanFailed with code 11, so callers learn of
                // every scan end on that method.
                scanRopeDeviceCallback?.scanFailed(11)
            }

            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                Log.e("TAG==", "onScanFailed: $errorCode")
                scanRopeDeviceCallback?.scanFailed(errorCode)
            }

            override fun onLeScan(
                bluetoothDevice: BluetoothDevice?,
                device: BleRssiDevice? ,
                rssi: Int,
                scanRecord: ByteArray?
            ) {
                if(device!=null) {
                    if (RopeBleNames.contains(device.bleName)) {
                        Log.d("TAG", "onLeScan: 扫描到跳绳")
                        handlerRopeDevice(device, scanRecord, scanRopeDeviceCallback)

                    }
                }
            }
        })
    }

    fun startScan() {
        startScanCallback()
    }

    fun stopScan() {
        // stopScan is called only while a scan is running.
        if (ble.isScanning) {
            ble.stopScan()
        }
    }

    /**
     * When null, parsed results are dropped, though 0x40 packets still reach EventBus.
     */
    var updateRopeDataCallback: UpdateRopeDataCallback? = null

    /**
     * Loaded when a connection reports connected; the calorie math uses its weight, and
     * handlerOffLineData uses its id.
     */
    private var userInfo: User? = null

    override fun connect(
        bleDevice: BleRssiDevice,
        connectBleDeviceCallback: ConnectTormenixBleDeviceCallback?
    ) {
        ble.connect(bleDevice, object : BleConnectCallback<BleRssiDevice>() {

            // Both listeners receive every state change, while the user info is refreshed only on
            // the connected state.
            override fun onConnectionChanged(device: BleRssiDevice) {
                Log.e("TAG", "onConnectionChanged: ${device.connectionState}")
                if (BleManager.mConnectStatusListener != null) {
                    BleManager.mConnectStatusListener?.connectionState(device)
                }
                if (device.isConnected) {
                    userInfo = AppDataBase.getInstance().userInfoDao().findUser()
                    Log.d("TAG", "连接成功")
                } else if (device.isConnecting) {

                } else if (device.isDisconnected()) {

                }
                connectStatusListener?.connectionState(device)
            }

            override fun onConnectFailed(device: BleRssiDevice?, errorCode: Int) {
                super.onConnectFailed(device, errorCode)
                LogUtils.v(errorCode)
            }

            override fun onConnectCancel(device: BleRssiDevice) {
                super.onConnectCancel(device)
                LogUtils.v("onConnectCancel: ${device?.bleName}")
            }

            override fun onServicesDiscovered(device: BleRssiDevice, gatt: BluetoothGatt) {
                super.onServicesDiscovered(device, gatt)
            }

            // The first write waits for notify to succeed, so the device's answers to it arrive
            // through onChanged.
            override fun onReady(device: BleRssiDevice) {
                super.onReady(device)
                ble.enableNotifyByUuid(
                    device,
                    true,
                    UUID.fromString("00005301-0000-0041-4C50-574953450000"),
                    UUID.fromString("00005303-0000-0041-4c50-574953450000"),
                    object : BleNotifyCallback<BleRssiDevice>() {
                        override fun onChanged(
                            device: BleRssiDevice,
                            characteristic: BluetoothGattCharacteristic
                        ) {
                            LogUtils.v(ByteUtils.toHexString(characteristic.value))
                            val notifyValue = characteristic.value
                            parseNotifyCommand(notifyValue, device)
                        }

                        override fun onNotifySuccess(device: BleRssiDevice) {
                            super.onNotifySuccess(device)
                            val timeCommand = Command.timeCommand()
                            writeCommand(timeCommand, device)
                        }
                    });

            }
        })
    }

    /**
     * Each call creates a new OtaManager whose listener only logs progress and results, so callers
     * get no completion signal from here.
     */
    fun startOtaUpgrade(context: Context, filePath: String, bleDevice: BleDevice) {
        val manager = OtaManager(context)
        manager.setUpdateListener(object : OtaManager.UpdateListener {
            override fun onPreUpdate(bleDevice: BleDevice) {
                LogUtils.v("onPreUpdate")
            }

            override fun onUpdating(bleDevice: BleDevice, progress: Int) {
                LogUtils.v(progress)
            }

            override fun onUpdateComplete(bleDevice: BleDevice) {
                LogUtils.v("OTA升级结果:onUpdateComplete")
            }

            override fun onUpdateFailed(bleDevice: BleDevice) {
                LogUtils.v("OTA升级结果:onUpdateFailed")
            }
        })
        manager.startOtaUpdate(File(filePath), bleDevice, ble)
    }

    override fun disConnect(bleDevice: BleRssiDevice?) {
        ble.disconnect(bleDevice, object : BleConnectCallback<BleRssiDevice>() {
            override fun onConnectionChanged(device: BleRssiDevice?) {

            }

        })
    }

    /**
     * Entry point for every notification. Packets whose first byte is 0xAD, 0xAE or 0xAF go by
     * their second byte to an open RopeDataCarrier, or start a new one. Any other packet must pass
     * a CRC check over its hex form and is parsed at once.
     */
    internal fun parseNotifyCommand(byteArray: ByteArray, device: BleRssiDevice) {
        // Parsing runs in a coroutine, off the GATT callback thread, one packet at a time in the
        // order the packets arrive.
        GlobalScope.launch(notifyDispatcher) {
            // Empty packets are ignored, and a multi-part packet must also reach index 1 for its
            // group byte.
            if (byteArray.isEmpty()) return@launch
            val result = isLongPacket(byteArray)
            if (result) {
                if (byteArray.size < 2) return@launch
                //是长包则在数据处理器中查找已拼接相同的长包
                var isExitLongPacket = false
                // Only the first carrier whose group matches receives the packet.
                for (item in ropeDataCarriers) {
                    val isSameGroup = item.isMemGroup(byteArray[1])
                    if (isSameGroup) {
                        item?.handler(byteArray)
                        isExitLongPacket = true
                        break
                    }
                }
                if (!isExitLongPacket) {
                    ropeDataCarriers.add(RopeDataCarrier().also {
                        // On completion the assembled carrier is parsed and removed, so a later
                        // packet with the same group byte starts a fresh carrier.
                        it.complete = {
                            parseRopeData(device, it)
                            ropeDataCarriers.remove(it)
                        }
                        it.handler(byteArray)

                    })
                }

            } else {
                val hexData = HexUtil.formatHexString(byteArray)
                if (!CRCCheckUtil.crcCheck(hexData)) {
                    Log.d("TAG", "CRC校验失败")
                    return@launch
                }
                // The single packet serves as both body and total, so parseRopeData and
                // handlerOffLineData see the same bytes.
                val ropeDataCarrier = RopeDataCarrier()
                ropeDataCarrier.bodyByte = byteArray
                ropeDataCarrier.total = byteArray
                parseRopeData(device, ropeDataCarrier)

            }
        }

    }

    private fun isLongPacket(data: ByteArray): Boolean {
        val type = ByteUtils.byteToInt(data[0])
        return (type == 0xAD || type == 0xAE || type == 0xAF)
    }


    /**
     * Runs only when total is set and the body is non-empty; the first body byte selects the
     * branch, and unknown codes are ignored.
     */
    internal fun parseRopeData(device: BleRssiDevice, data: RopeDataCarrier) {
        if (data.total != null && data.bodyByte != null && data.bodyByte!!.isNotEmpty()) {
            val dataType = ByteUtils.byteToInt(data.bodyByte!![0])
            LogUtils.v("Parse", dataType)
            when (dataType) {
                0xa0 -> {
                    // checkByteData selects the case: 0x21 carries a finished result, and 0x16
                    // calls clearAllOfflineData.
                    val singleStat = RopeData.checkByteData(data.bodyByte!!)
                    when (singleStat) {
                        0x21 -> {
                            val ropeData = RopeData.getRopeData(data.bodyByte!!)
                            val cal = calculationCalories(
                                userInfo,
                                ropeData.costTime.toLong(),
                                ropeData.avgSpeed.toFloat()
                            )
                            ropeData.cal = cal.toString()
                            val fitDataResult = GsonUtils.toJson(ropeData)
                            LogUtils.v("fitDataResult", fitDataResult)
                            updateRopeDataCallback?.updateRopeResult(fitDataResult)
                        }
                        0x16 -> {
                            clearAllOfflineData()
                        }
                    }
                }
                0x81 -> {
                    // The length comes from bytes 1 and 2. The status at index 4 and the buzzer at
                    // index 5 are read only when both the length and the array size allow it. The
                    // Command.queryBleSn packet is written back in every case.
                    if (data.bodyByte!!.size < 3) return
                    val lenBegin = data.bodyByte!![1]
                    val len = ByteUtils.byte2oneInt(lenBegin, data.bodyByte!![2])
                    if (len >= 2 && data.bodyByte!!.size > 4) {
                        val status = ByteUtils.byteToInt(data.bodyByte!![4])
                    }
                    Log.d("TAG", "长度=$len")
                    if (len >= 3 && data.bodyByte!!.size > 5) {
                        Log.d("TAG", "有蜂鸣器")
                        val buzzerStatus = ByteUtils.byteToInt(data.bodyByte!![5])
                    }
                    //查询设备SN
                    val timeCommand = Command.queryBleSn()
                    writeCommand(timeCommand, device = device)

                }
                0x84 -> { //离线数据
                    val syncSingleStat = RopeData.checkByteData(data.bodyByte!!)
                    if (syncSingleStat == 0x21) {
                        // handlerOffLineData receives total, not the body, and removes its last
                        // two bytes itself.
                        handlerOffLineData(data.total!!)
                    } else if (syncSingleStat == 0x16) {
                        //清空离线队列，并将缓存的离线数据写入本地数据库
                        clearAllOfflineData()

                        // The batch is copied and the list emptied here, on the parse dispatcher
                        // that also adds records, and the copy is then written in a coroutine.
                        // "ASYNC_ROPE_DATA" tells subscribers that new rows exist.
                        if (OfflineRopeData.isNotEmpty()) {
                            val pendingRopeData = ArrayList(OfflineRopeData)
                            OfflineRopeData.clear()
                            GlobalScope.launch {
                                LogUtils.v("插入离线数据")
                                val ropeDataDao = AppDataBase.getInstance().ropeDataDao()
                                ropeDataDao.insertAll(pendingRopeData)
                                EventBus.getDefault().post("ASYNC_ROPE_DATA")
                            }
                        }


                    }

                }
                0x86 -> {
                    // A 0x86 packet restarts scanning with no result callback attached.
                    startScan()
                }
                0x40 -> {
                    // Bytes 3 to 19 are read, so 20 bytes are required. The length in bytes 1 and
                    // 2 must equal 17; for example, 0x00 and 0x11 give (0 shl 8) + 17 = 17.
                    if (data.bodyByte!!.size < 20) return
                    val lenBegin = data.bodyByte!![1]
                    val lenEnd = data.bodyByte!![2]
                    if ((lenBegin.toInt() shl 8) + lenEnd == 17) {
                        val fitDataPackBean = FitDataPackBean()
                        fitDataPackBean.setDay(data.bodyByte!![3])
                        fitDataPackBean.setMonth(data.bodyByte!![4])
                        fitDataPackBean.setYear(data.bodyByte!![5])
                        fitDataPackBean.setTimeLength(data.bodyByte!![6], data.bodyByte!![7])
                        fitDataPackBean.setFrequency(
                            data.bodyByte!![8],
                            data.bodyByte!![9],
                            data.bodyByte!![10],
                            data.bodyByte!![11]
                        )
                        fitDataPackBean.setMixRopeTime(data.bodyByte!![12], data.bodyByte!![13])
                        fitDataPackBean.setType(data.bodyByte!![14])
                        fitDataPackBean.setTargetCount(
                            data.bodyByte!![15],
                            data.bodyByte!![16],
                            data.bodyByte!![17],
                            data.bodyByte!![18]
                        )
                        fitDataPackBean.setBattery(data.bodyByte!![19])
                        Log.i("TAG", "当前模式=$fitDataPackBean")
                        if (fitDataPackBean.type == 0 && !Config.freeSkipMode) {
                            Log.d("TAG", "当前模式=: ${!Config.freeSkipMode}")
                            //自由跳绳
                        } else if (fitDataPackBean.type == 1) {
                            if (!Config.numberCountDown) {
                                //倒计数模式
                            }
                        } else if (fitDataPackBean.type == 2) {
                            if (!Config.timeCountDown) {
                                //时间模式
                            }
                        }

                        if (updateRopeDataCallback != null) {
                            // Computes frequency * 60 / timeLength, cut down to two decimals;
                            // frequency 150 over timeLength 60 gives 150.00. A timeLength of 0
                            // yields 0 instead of dividing.
                            val avgSpeed = if (fitDataPackBean.timeLength == 0L) {
                                0F
                            } else {
                                BigDecimal(fitDataPackBean.frequency * 60)
                                    .divide(
                                        BigDecimal(fitDataPackBean.timeLength),
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    )
                                    .toFloat()

                            }
                            val cal = calculationCalories(
                                userInfo,
                                fitDataPackBean.timeLength,
                                avgSpeed
                            )
                            val uniteFitData = UniteFitData(
                                fitDataPackBean.day,
                                fitDataPackBean.month,
                                fitDataPackBean.year,
                                fitDataPackBean.timeLength,
                                fitDataPackBean.frequency,
                                fitDataPackBean.mixRopeTime,
                                fitDataPackBean.type,
                                fitDataPackBean.targetCount,
                                fitDataPackBean.battery,
                                avgSpeed,
                                cal
                            )
                            val data = GsonUtils.toJson(uniteFitData)
                            updateRopeDataCallback!!.updateRopeData(data)
                        }
                        // The bean is posted whenever the length check passes, whether or not
                        // updateRopeDataCallback is set.
                        EventBus.getDefault().post(fitDataPackBean)
                    }
                }
                0x88 -> { //蜂鸣器状态
                    if (data.bodyByte!!.size < 4) return
                    // Byte 3 holds the buzzer state, and only the values 0 and 1 are forwarded.
                    val buzzerWorkStatus = ByteUtils.byteToInt(data.bodyByte!![3])
                    if (buzzerWorkStatus == 0 || buzzerWorkStatus == 1) {
                        updateRopeDataCallback?.updateRopeBuzzer(buzzerWorkStatus)
                    }
                }
            }
        }
    }

    /**
     * Returns met * weight * 3.5 * time / 12000, rounded down to two decimals. It returns 0 for a
     * non-positive speed, and a missing user counts as weight 0. Example: speed 150 gives met
     * 12.3, and with weight 60 and time 60 the result is 154980 / 12000 = 12.915, returned as
     * 12.91.
     */
    private fun calculationCalories(userInfo: User?, time: Long, speed: Float): Float {
        if (speed <= 0F) return 0F

        val met = getMet(speed)
        val weight = userInfo?.weight ?: 0F
        val weightUnit = userInfo?.weightUnit
        val cal = BigDecimal(met * weight * 3.5 * time)
            .divide(BigDecimal(12000), 2, BigDecimal.ROUND_DOWN)
            .toFloat()
        LogUtils.v(met, weight, time, cal)
        return cal
    }

    /**
     * Maps speed into three levels: above 120 gives 12.3, above 100 up to 120 gives 11.8, and
     * anything else, such as 90, gives 8.8.
     */
    private fun getMet(speed: Float): Float {
        if (speed > 120F) {
            return 12.3F
        }
        if (speed > 100F) {
            return 11.8F
        }
        return 8.8F
    }

    override fun sendBuzzerStatus(status: Int) {
    }

    override fun readOfflineData() {
    }

    /**
     * Builds a ten-byte packet: eight field bytes beginning with 0x02, with mode in the fourth
     * byte, followed by the first two bytes of a CRC computed over their hex string. Every other
     * field is fixed, so only mode changes the output.
     */
    fun getStopSportData(mode: Int): ByteArray {
        val header = ByteUtils.intToByte(0x02)
        val sportHour = ByteUtils.inToByteTwo(0x05)
        val sportMinute = ByteUtils.inToByteOne(0x05)
        val ropeMode = ByteUtils.intToByte(mode)
        val freeSportHour = ByteUtils.inToByteFour(0)
        val freeSportNumber = ByteUtils.inToByteThree(0)
        val freeSportMinute = ByteUtils.inToByteTwo(0)
        val freeSportSecond = ByteUtils.inToByteOne(0)
        val stopModeByte = ByteUtils.Bytes2HexString(
            byteArrayOf(
                header,
                sportHour,
                sportMinute,
                ropeMode,
                freeSportHour,
                freeSportNumber,
                freeSportMinute,
                freeSportSecond
            )
        )
        val crc = CRCCheckUtil.hexStringInputToBytes(stopModeByte)
        return byteArrayOf(header, sportHour, sportMinute, ropeMode, freeSportHour, freeSportNumber, freeSportMinute, freeSportSecond, crc[0], crc[1])
    }

    override fun stopSport(mode: Int) {
    }

    override fun otaMode() {
    }

    override fun freeJumpMode() {
    }

    override fun countDownTimeTargetValue(targetNum: Int) {
    }

    override fun countDownNumTargetValue(targetNum: Int) {
    }

    override fun clearAllOfflineData() {
    }
    override fun readOffLineDataStatus(isSuccess: Boolean) {

    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {

    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {

    }

    /**
     * Every command goes to characteristic 5302 of the same service whose 5303 characteristic
     * delivers notifications; the only feedback is the shared writeCallback.
     */
    fun writeCommand(byteArray: ByteArray, device: BleRssiDevice) {
        //向蓝牙写入数据
        ble.writeByUuid(
            device, byteArray,
            UUID.fromString("00005301-0000-0041-4C50-574953450000"),
            UUID.fromString("00005302-0000-0041-4c50-574953450000"),
            writeCallback
        )
    }

    /**
     * Decodes a record from the packet minus its last two bytes, then fills calories, upload
     * status 0 and the user id. The record stays in OfflineRopeData until the 0x16 end signal
     * flushes the batch.
     */
    private fun handlerOffLineData(byteArray: ByteArray) {
        if (byteArray.size < 2) return

        var ropeData = RopeData.getRopeData(ByteUtils.subByte(byteArray, 0, byteArray.size - 2))

        ropeData?.let {
            val met = getMet(ropeData.avgSpeed.toFloat())

            // Per-minute calories are met * weight * 3.5 / 200, rounded, then scaled by costTime /
            // 60. Met 8.8 and weight 60 give 9.24, rounded to 9, and costTime 120 then gives 18.
            val cal = (met * (userInfo?.weight?.toInt() ?: 0) * 3.5F / 200).roundToInt()
            ropeData.cal = (cal * (ropeData.costTime.toInt() / 60F)).roundToInt().toString()
            ropeData.uploadServerStatus = 0
            // Without a loaded user, both the id and the weight are 0, so the calories come out as
            // 0.
            val userId = userInfo?.id ?:0L
            ropeData.userId = userId.toString()
        }

        OfflineRopeData.add(ropeData)
        readOffLineDataStatus(true)
    }
}
