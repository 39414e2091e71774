/*
 * Manages the BLE link to a foot-massage machine for a React Native front end. It scans through
 * BleScanCenter, connects through Ble, and records each connected device under the deviceInfoId
 * stored in the local database. RN commands arrive as numbered keys in a ReadableMap and are
 * turned into byte frames. Each frame gets one appended sum byte and is written to characteristic
 * 1A11 of service 1A10 on the device found in BleManager.mHasConnectRssiDeviceMap. Notifications
 * from characteristic 1A12 are decoded by command byte into the same numbered keys and passed to
 * the OnDeviceDataUpdateLisener. mCurrentRunningMode is shared by both directions: reports set it,
 * and parserRnDp compares the requested mode against it to decide whether to send settings or
 * leave the current mode and poll for a work report.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.core.ble.utils.ByteUtils as BleByteUtils
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.foot.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import java.util.UUID
import kotlin.coroutines.resume

/**
 * 足疗机的 BLE 管理器：
 * (1) 连接和断开设备，并维护 设备ID 与已连接设备的对应关系
 * (2) 发送数据到设备，并解析设备的回报数据然后通知 RN
 */
class OpenFootBleManager private constructor() :
    BleManagerService {

    /**
     * Process-wide state: bleDevice is written by the connection callback, set to the device on
     * state 2 and cleared on any other state.
     */
    companion object {
        var bleDevice: TormenixBleDevice? = null

        /**
         * getInstance uses double-checked locking: the volatile read skips the lock once the
         * instance exists, and the second check inside synchronized keeps two racing first calls
         * from building two managers.
         */
        @Volatile
        private var instance: OpenFootBleManager? = null

        fun getInstance(): OpenFootBleManager = instance ?: synchronized(this) {
            instance ?: OpenFootBleManager().also { instance = it }
        }
    }

    /**
     * deviceInfoId of the connected device, set and cleared in addToDeviceConnectMap;
     * parserMcuData tags every RN update with it and startWaitReport sends its poll to it.
     */
    var mCurrentConnectDeviceId: String? = null
    /**
     * True from the start of connect until state 2 arrives or the 21000 ms timeout runs; while it
     * is true, further connect calls do nothing.
     */
    var isConnecting = false
    var onScanDeviceCallback: OnBleScanListener? = null
    private var userInfo: User? = null
    private var ble: Ble<TormenixBleDevice>? = Ble.getInstance()
    /**
     * Connected devices keyed by deviceInfoId from the Device table; connect starts a new attempt
     * only while this map is empty.
     */
    val mHasBindDeviceMap = LinkedHashMap<String, Device>()
    /**
     * 0 is manual, 1 is custom and 2 to 5 are presets, matching the branches in parserRnDp; device
     * reports set it and parserRnDp reads it to choose between applying settings and switching
     * mode.
     */
    var mCurrentRunningMode = 0
    private var mOnDeviceDataUpdateLisener: OnDeviceDataUpdateLisener? = null
    /**
     * Delayed work-report request scheduled by startWaitReport; cancelWaitReport drops it when a
     * status report arrives before it fires.
     */
    private var mWaitReportJob: Job? = null

    /**
     * Delegates to the BleManagerService default; writeDataToDevice rejects with code 102 when
     * this returns false.
     */
    override fun checkParams(map: HashMap<String, Any>): Boolean {
        return super.checkParams(map)
    }

    fun getConnectDeviceMap(): LinkedHashMap<String, Device> {
        return mHasBindDeviceMap
    }

    /**
     * Only one external listener is kept, so a later call replaces the earlier callback; the
     * subscription itself always uses the shared scanListener with a 20000 ms timeout.
     */
    fun startScan(callback: OnBleScanListener) {
        onScanDeviceCallback = callback
        BleScanCenter.subscribeWithTimeOut(20000,scanListener)
    }

    /**
     * Unsubscribes the same scanListener instance that startScan registered; connect also calls
     * this once a connection reaches state 2.
     */
    fun stopScan(){
        BleScanCenter.unSubscrible(scanListener)
    }

    /**
     * Built with FunctionCategory.FOOTMACHINE and forwards each result and failure to whatever
     * onScanDeviceCallback holds at that moment, so replacing the callback needs no new
     * subscription.
     */
    var scanListener: OnBleScanListener = object : OnBleScanListener(*arrayOf(FunctionCategory.FOOTMACHINE)){
        override fun onBleScanCallBack(device: TormenixBleDevice) {
            onScanDeviceCallback?.onBleScanCallBack(device)
        }

        override fun onScanFailed(errorCode: Int) {
            onScanDeviceCallback?.onScanFailed(errorCode)
        }
    }

    /**
     * Main-looper handler used only to post and remove the connect timeout.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {}

    /**
     * Starts a connection only when no attempt is running and nothing is bound; otherwise the call
     * does nothing, and connectBleDeviceCallback is not used on any path. A 21000 ms timeout
     * reports failure 2034 to BleManager.mConnectStatusListener and cancels the attempt unless
     * state 2 arrives first and removes it.
     */
    override fun connect(bleDevice: TormenixBleDevice, connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?) {
        Log.i("lizuwen", "connect(=" + bleDevice.mac)
        Log.i("lizuwen", "isConnecting=" + isConnecting)
        Log.i("lizuwen", "mCurrentConnectDeviceId=" + mHasBindDeviceMap.isNotEmpty())
        if (!isConnecting && mHasBindDeviceMap.isEmpty()) {
            Log.i("lizuwen", "to connect(=" + bleDevice.mac)
            isConnecting = true
            // The runnable acts only while isConnecting is still true, so it has no effect if it
            // runs after the flag was reset.
            val runnable: Runnable = Runnable {
                if (isConnecting) {
                    if ((BleManager.mConnectStatusListener != null)){
                        BleManager.mConnectStatusListener?.connectFailed(2034)
                    }
                    ble?.cancelConnecting(bleDevice)
                    isConnecting = false
                }
            }
            mHandler.postDelayed(runnable, 21000)
            ble?.connect(bleDevice, object : BleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice) {
                    Log.i("lizuwen", "onConnectionChanged=" + device.connectionState)
                    // State 2 is the only state treated as connected: it clears the connecting
                    // flag, removes the timeout, binds the device and stops scanning, while every
                    // other state unbinds the device.
                    if (device.connectionState == 2) {
                        if ((BleManager.mConnectStatusListener != null)) BleManager.mConnectStatusListener?.connectionState(device)
                        isConnecting = false
                        mHandler.removeCallbacks(runnable)
                        OpenFootBleManager.bleDevice = device
                        // Binding uses the device passed to connect, while the unbind branch uses
                        // the device from the callback; both are matched in the database by
                        // bleAddress.
                        addToDeviceConnectMap(bleDevice, true)
                        stopScan()
                    } else {
                        OpenFootBleManager.bleDevice = null
                        addToDeviceConnectMap(device, false)
                    }
                }

                override fun onReady(device: TormenixBleDevice) {
                    super.onReady(device)
                    // Notifications are enabled only for devices named R-D001RS, on characteristic
                    // 1A12 of service 1A10; other devices connect but never reach parserMcuData.
                    if (device.bleName == "R-D001RS") {
                        ble?.enableNotifyByUuid(device,true, UUID.fromString(UuidUtils.uuid16To128("1A10")), UUID.fromString(UuidUtils.uuid16To128("1A12")),
                            object :BleNotifyCallback<TormenixBleDevice>(){
                                override fun onChanged(
                                    device: TormenixBleDevice,
                                    characteristic: BluetoothGattCharacteristic
                                ) {
                                    Log.e("lizuwen","收到数据=${BleByteUtils.toHexString(characteristic.value)}")
                                    parserMcuData(characteristic.value, device)
                                    }
                            }
                        )
                    }
                }
            })
        }
    }

    /**
     * Looks up the stored user and the Device row saved for this bleAddress and user id, and
     * changes nothing if either lookup is missing. Adding fills mHasBindDeviceMap and
     * BleManager.mHasConnectRssiDeviceMap under deviceInfoId and posts deviceOnline 1 on EventBus.
     * Removing clears mCurrentConnectDeviceId, but posts deviceOnline 0 only if the id was bound,
     * so a repeated disconnect posts once.
     */
    fun addToDeviceConnectMap(device: TormenixBleDevice, isAddOrRemove: Boolean) {
        userInfo = AppDataBase.getInstance().userInfoDao().findUser()
        if (userInfo != null) {
            val userId: Long = userInfo!!.id
            val connectDeviceTable :Device? = AppDataBase.getInstance().deviceDao().queryDeviceByMac(device.bleAddress,userId)
            Log.i("lizuwen","addToDeviceConnectMap:"+isAddOrRemove)
            Log.i("lizuwen","mac:"+device.bleAddress)
            Log.i("lizuwen","connect dev="+connectDeviceTable?.toString())
            if (connectDeviceTable != null) {
                if (isAddOrRemove) {
                    mCurrentConnectDeviceId = connectDeviceTable.deviceInfoId // 连接上了就缓存 设备ID ，如果断开就设置为空
                    mHasBindDeviceMap[connectDeviceTable.deviceInfoId]  = connectDeviceTable
                    BleManager.mHasConnectRssiDeviceMap[connectDeviceTable.deviceInfoId] = device
                    val params = Arguments.createMap()
                    params.putInt("deviceOnline",1)
                    params.putString("deviceId",connectDeviceTable.deviceInfoId)
                    EventBus.getDefault().post(params)
                } else {
                    mCurrentConnectDeviceId = null
                    if(mHasBindDeviceMap.containsKey(connectDeviceTable.deviceInfoId)){
                        mHasBindDeviceMap.remove(connectDeviceTable.deviceInfoId)
                        BleManager.mHasConnectRssiDeviceMap.remove(connectDeviceTable.deviceInfoId)
                        val params = Arguments.createMap()
                        params.putInt("deviceOnline",0)
                        params.putString("deviceId",connectDeviceTable.deviceInfoId)
                        EventBus.getDefault().post(params)
                    }
                }
            }
        }
    }

    /**
     * Writes to characteristic 1A11 of service 1A10. The optional promise is settled in the same
     * callback that runs success or failure, so callers can rely on either one. A failure code
     * becomes the rejection code string.
     */
    fun writeByUuid(bleDevice: BleDevice, data: ByteArray,promise: Promise?,success: () -> Unit,failure: () -> Unit) {
        Log.i("lizuwen","bleDevice="+bleDevice.isConnected)
        Log.i("lizuwen","writeByUuid="+BleByteUtils.toHexString(data))
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, data, UUID.fromString(UuidUtils.uuid16To128("1A10")),UUID.fromString(UuidUtils.uuid16To128("1A11")), object :
            BleWriteCallback<BleDevice>(){
            override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                super.onWriteFailed(device, failedCode)
                Log.i("lizuwen","onWriteFailed : 写入特征失败:"+ failedCode)
                promise?.reject("$failedCode", "write failed")
                failure.invoke() }
            override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                Log.i("lizuwen","onWriteFailed : 写入特征成功")
                promise?.resolve(true)
                success.invoke()
            }
        })
    }

    /**
     * Decodes one notification frame: byte 2 is the command, and the payload runs from byte 5 up
     * to but not including the last byte. The command chooses which RN keys to fill, the map is
     * handed to the listener, and commands 16..29 are then written back unchanged.
     */
    private fun parserMcuData(byteArray: ByteArray,device: TormenixBleDevice) {
        GlobalScope.launch(Dispatchers.Main){
            val command = ByteUtils.byteToInt(byteArray[2])
            val end = byteArray.size - 1
            // The frame must be at least 7 bytes so the payload holds one byte; for example, an
            // 8-byte frame gives a payload of bytes 5 and 6, and shorter frames send nothing.
            if (end > 5) {
                val data = byteArray.copyOfRange(5, end)
                Log.i("lizuwen","command "+command)
                Log.i("lizuwen","data "+BleByteUtils.bytes2HexStr(data))
                val value = ByteUtils.byteToInt(data[0])
                Log.i("lizuwen","value  "+value)
                // A one-byte payload equal to 0xfb produces no RN update and no echo.
                if(data.size == 1 && value == 0xfb) return@launch
                // Keys that are not filled are not sent, so RN only changes the fields a report
                // carries; reports for a single manual setting also force 102 to 0 without
                // changing mCurrentRunningMode.
                val dataRnDpMap:WritableMap = Arguments.createMap()
                // RN 键：101 开关机，102 运行模式，104 定时，105 气囊模式，106 气囊强度，107 加热，108 滚轮
                when (command) {
                    0x10 -> { // 开关机
                        dataRnDpMap.putInt("101", value)
                    }
                    0x11 -> { // 气囊模式
                        dataRnDpMap.putInt("102", 0)
                        dataRnDpMap.putInt("105", value)
                    }
                    0x12 -> { // 气囊强度
                        dataRnDpMap.putInt("102", 0)
                        dataRnDpMap.putInt("106", value)
                    }
                    0x13 -> { // 滚轮
                        dataRnDpMap.putInt("102", 0)
                        dataRnDpMap.putInt("108", value)
                    }
                    0x14 -> { // 加热
                        dataRnDpMap.putInt("102", 0)
                        dataRnDpMap.putInt("107", value)
                    }
                    0x15 -> { // 定时
                        dataRnDpMap.putInt("102", mCurrentRunningMode)
                        dataRnDpMap.putInt("104", value)
                    }
                    // Like the timer report, this fills key 103 and repeats the current mode in
                    // 102 instead of forcing manual.
                    0x16 -> {
                        dataRnDpMap.putInt("102", mCurrentRunningMode)
                        dataRnDpMap.putInt("103", value)
                    }
                    0x17 -> { // 预设模式
                        cancelWaitReport()
                        // The mode is the report value plus one; for example, a value of 1 sets
                        // mode 2, the first preset handled in parserRnDp.
                        mCurrentRunningMode = value + 1
                        dataRnDpMap.putInt("102", mCurrentRunningMode)
                    }
                    // Every manual status report sets manual mode and cancels the pending poll. A
                    // first payload byte of 0 reports only power off, while a 7-byte payload
                    // carries power, airbag mode, strength, roller, heating, timer and 103 in that
                    // order.
                    0x18, 0x98 -> { // 手动模式状态
                        cancelWaitReport()
                        mCurrentRunningMode = 0
                        if (ByteUtils.byteToInt(data[0]) == 0) {
                            dataRnDpMap.putInt("101", 0)
                        } else if (data.size == 7) {
                            dataRnDpMap.putInt("101", 1)
                            dataRnDpMap.putInt("102", 0)
                            dataRnDpMap.putInt("105", ByteUtils.byteToInt(data[1]))
                            dataRnDpMap.putInt("106", ByteUtils.byteToInt(data[2]))
                            dataRnDpMap.putInt("108", ByteUtils.byteToInt(data[3]))
                            dataRnDpMap.putInt("107", ByteUtils.byteToInt(data[4]))
                            dataRnDpMap.putInt("104", ByteUtils.byteToInt(data[5]))
                            dataRnDpMap.putInt("103", ByteUtils.byteToInt(data[6]))
                        }
                    }
                    // Custom state is read only from exactly 10 payload bytes, but the mode
                    // becomes 1 and the poll is cancelled whatever the length.
                    0x19, 0x99 -> { // 自定义模式状态
                        cancelWaitReport()
                        mCurrentRunningMode = 1
                        if (!(data.size == 1 && value == 0xFB) && data.size == 10) {
                            val fixedTime = ByteUtils.byteToInt(data[0])
                            val stageSum = ByteUtils.byteToInt(data[1])
                            val stage = ByteUtils.byteToInt(data[2])
                            val timerStage = ByteUtils.byteToInt(data[3])
                            val gasbagMode = ByteUtils.byteToInt(data[4])
                            val gasbagForce = ByteUtils.byteToInt(data[5])
                            val compressTime = ByteUtils.byteToInt(data[6])
                            val kneadSwitch = ByteUtils.byteToInt(data[7])
                            val rollerForce = ByteUtils.byteToInt(data[8])
                            val heatingArea = ByteUtils.byteToInt(data[9])
                            dataRnDpMap.putInt("101", 1)
                            dataRnDpMap.putInt("102", 1)
                            dataRnDpMap.putInt("105", gasbagMode)
                            dataRnDpMap.putInt("106", gasbagForce)
                            dataRnDpMap.putInt("108", rollerForce)
                            dataRnDpMap.putInt("107", heatingArea)
                            dataRnDpMap.putInt("104", fixedTime)
                            dataRnDpMap.putInt("109", stage)
                            dataRnDpMap.putInt("110", stageSum)
                            dataRnDpMap.putInt("111", timerStage)
                            dataRnDpMap.putInt("112", compressTime)
                            dataRnDpMap.putInt("113", kneadSwitch)
                        }
                    }
                    // 0x1B/0x9B and 0x1C/0x9C share one layout: a 7-byte payload whose byte 0 is
                    // the power state. Other lengths still cancel the poll but leave the mode
                    // unchanged.
                    0x1B, 0x9B -> {
                        cancelWaitReport()
                        if (data.size == 7) {
                            mCurrentRunningMode = 0
                            dataRnDpMap.putInt("102", 0)
                            dataRnDpMap.putInt("101", ByteUtils.byteToInt(data[0]))
                            dataRnDpMap.putInt("105", ByteUtils.byteToInt(data[1]))
                            dataRnDpMap.putInt("106", ByteUtils.byteToInt(data[2]))
                            dataRnDpMap.putInt("108", ByteUtils.byteToInt(data[3]))
                            dataRnDpMap.putInt("107", ByteUtils.byteToInt(data[4]))
                            dataRnDpMap.putInt("104", ByteUtils.byteToInt(data[5]))
                            dataRnDpMap.putInt("103", ByteUtils.byteToInt(data[6]))
                        }
                    }
                    0x1C, 0x9C -> {
                        cancelWaitReport()
                        if (data.size == 7) {
                            mCurrentRunningMode = 0
                            dataRnDpMap.putInt("102", 0)
                            dataRnDpMap.putInt("101", ByteUtils.byteToInt(data[0]))
                            dataRnDpMap.putInt("105", ByteUtils.byteToInt(data[1]))
                            dataRnDpMap.putInt("106", ByteUtils.byteToInt(data[2]))
                            dataRnDpMap.putInt("108", ByteUtils.byteToInt(data[3]))
                            dataRnDpMap.putInt("107", ByteUtils.byteToInt(data[4]))
                            dataRnDpMap.putInt("104", ByteUtils.byteToInt(data[5]))
                            dataRnDpMap.putInt("103", ByteUtils.byteToInt(data[6]))
                        }
                    }
                    // The 0x90..0x97 branches fill the same keys as 0x10..0x17, but they are not
                    // echoed back below, because 0x90 is above 29.
                    0x90 -> {
                        dataRnDpMap.putInt("101", value)
                    }
                    0x91 -> {
                        dataRnDpMap.putInt("102", 0)
                        dataRnDpMap.putInt("105", value)
                    }
                    0x92 -> {
                        dataRnDpMap.putInt("102", 0)
                        dataRnDpMap.putInt("106", value)
                    }
                    0x93 -> {
                        dataRnDpMap.putInt("102", 0)
                        dataRnDpMap.putInt("108", value)
                    }
                    0x94 -> {
                        dataRnDpMap.putInt("102", 0)
                        dataRnDpMap.putInt("107", value)
                    }
                    0x95 -> {
                        dataRnDpMap.putInt("102", mCurrentRunningMode)
                        dataRnDpMap.putInt("104", value)
                    }
                    // Same preset mapping as 0x17: the mode is the value plus one.
                    0x97 -> {
                        cancelWaitReport()
                        mCurrentRunningMode = value + 1
                        dataRnDpMap.putInt("102", mCurrentRunningMode)
                    }
                    0x9A -> { // 工作状态上报，data[0] 区分手动、自定义、预设
                        // Unlike the other status reports, this one does not cancel the pending
                        // poll. Sub-type 1 needs 8 bytes and sub-type 2 needs 11 bytes, with the
                        // custom fields shifted by one; the mode is still set for both even when
                        // the length is wrong.
                        when (ByteUtils.byteToInt(data[0])) {
                            1 -> {
                                mCurrentRunningMode = 0
                                if (data.size == 8) {
                                    dataRnDpMap.putInt("102", 0)
                                    // This is the only place where key 101 is sent as a boolean
                                    // rather than an int.
                                    dataRnDpMap.putBoolean("101", ByteUtils.byteToInt(data[1]) == 1)
                                    dataRnDpMap.putInt("105", ByteUtils.byteToInt(data[2]))
                                    dataRnDpMap.putInt("106", ByteUtils.byteToInt(data[3]))
                                    dataRnDpMap.putInt("108", ByteUtils.byteToInt(data[4]))
                                    dataRnDpMap.putInt("107", ByteUtils.byteToInt(data[5]))
                                    dataRnDpMap.putInt("104", ByteUtils.byteToInt(data[6]))
                                    dataRnDpMap.putInt("103", ByteUtils.byteToInt(data[7]))
                                }
                            }
                            2 -> {
                                mCurrentRunningMode = 1
                                if (data.size == 11) {
                                    val fixedTime = ByteUtils.byteToInt(data[1])
                                    val stageSum = ByteUtils.byteToInt(data[2])
                                    val stage = ByteUtils.byteToInt(data[3])
                                    val timerStage = ByteUtils.byteToInt(data[4])
                                    val gasbagMode = ByteUtils.byteToInt(data[5])
                                    val gasbagForce = ByteUtils.byteToInt(data[6])
                                    val compressTime = ByteUtils.byteToInt(data[7])
                                    val kneadSwitch = ByteUtils.byteToInt(data[8])
                                    val rollerForce = ByteUtils.byteToInt(data[9])
                                    val heatingArea = ByteUtils.byteToInt(data[10])
                                    dataRnDpMap.putInt("102", 1)
                                    dataRnDpMap.putInt("105", gasbagMode)
                                    dataRnDpMap.putInt("106", gasbagForce)
                                    dataRnDpMap.putInt("108", rollerForce)
                                    dataRnDpMap.putInt("107", heatingArea)
                                    dataRnDpMap.putInt("104", fixedTime)
                                    dataRnDpMap.putInt("109", stage)
                                    dataRnDpMap.putInt("110", stageSum)
                                    dataRnDpMap.putInt("111", timerStage)
                                    dataRnDpMap.putInt("112", compressTime)
                                    dataRnDpMap.putInt("113", kneadSwitch)
                                }
                            }
                            // As in 0x17, the mode is data[1] plus one; for example, the payload
                            // [3, 4] reports power on and mode 5.
                            3 -> {
                                if (data.size == 2) {
                                    dataRnDpMap.putInt("101", 1)
                                    mCurrentRunningMode = ByteUtils.byteToInt(data[1]) + 1
                                    dataRnDpMap.putInt("102", mCurrentRunningMode)
                                }
                            }
                            else -> {}
                        }
                    }
                    // A 5-byte payload is read in the same field order as the key 114 frame built
                    // in parserRnDp: timer, airbag mode, strength, roller, heating.
                    0x9D -> {
                        if (data.size == 5) {
                            dataRnDpMap.putInt("102", 0)
                            dataRnDpMap.putInt("101", 1)
                            dataRnDpMap.putInt("104", ByteUtils.byteToInt(data[0]))
                            dataRnDpMap.putInt("105", ByteUtils.byteToInt(data[1]))
                            dataRnDpMap.putInt("106", ByteUtils.byteToInt(data[2]))
                            dataRnDpMap.putInt("108", ByteUtils.byteToInt(data[3]))
                            dataRnDpMap.putInt("107", ByteUtils.byteToInt(data[4]))
                        }
                    }
                    else -> {}
                }
                Log.i("lizuwen","RnDp="+dataRnDpMap)
                // The map is sent even when no branch filled it; a null mCurrentConnectDeviceId
                // reaches RN as the text null through the string template.
                GlobalScope.launch(Dispatchers.Main) {
                    mOnDeviceDataUpdateLisener?.let { it.sendDataToRN("$mCurrentConnectDeviceId", dataRnDpMap) }
                }

                // 设备主动上报的命令，原样回写给设备
                when(command){
                    in 16..29 ->{
                        // Commands 16..29 (0x10..0x1D) are written back unchanged, including their
                        // last byte, with no promise and no-op callbacks.
                        writeByUuid(device,byteArray,null,{},{})
                    }
                    else -> {}
                }
            }
        }
    }

    override fun disConnect(bleDevice: TormenixBleDevice?) {
        ble?.disconnect(bleDevice)
    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {
        mOnDeviceDataUpdateLisener = listener
    }

    /**
     * Copies the map and drops null values so that checkParams sees only keys that are present;
     * the promise is then settled by the writes that parserRnDp starts.
     */
    override fun writeDataToDevice(deviceId: String,dataMap: ReadableMap,promise: Promise) {
        val hashMap = hashMapOf<String, Any>()
        for ( item in dataMap.toHashMap().entries){
            item.value?.let { hashMap.put(item.key, it) }
        }
            if (checkParams(hashMap)) {
            parserRnDp(deviceId,dataMap,promise)
        }else{
            promise.reject("102","no bind device!")
        }
    }

    /**
     * Key 101 takes priority: a power command is sent and all other keys in the same map are
     * ignored. Key 102 either applies settings within the current mode or leaves the current mode.
     * Keys 114 and 115 are handled afterwards in the same call, whatever 102 did. Each matching
     * key sends its own frame with the same promise, so several writes may try to settle it.
     */
    private fun parserRnDp(deviceId: String, dataMap: ReadableMap,promise: Promise) {
        Log.i("lizuwen","writeDataToDevice="+dataMap)
        if (dataMap.hasKey("101")) { // 控制关开机
            if (dataMap.getInt("101") == 1) { // 开机
                sendCommandByDeviceId(deviceId,OpenFootDeviceBootUp,promise)
            } else { // 关机
                sendCommandByDeviceId(deviceId,OpenFootDeviceShutDown,promise)
            }
            return  // 开关机返回，不处理其他操作
        }
        if (dataMap.hasKey("102")) { // 控制模式
            val newRunningMode = dataMap.getInt("102")
            // With the mode unchanged, the timer is applied in any mode, while settings 105..108
            // are applied only in manual mode; values outside the listed cases send nothing for
            // that key.
            if (newRunningMode == mCurrentRunningMode) { // 进来相同模式， 不需要等待回报更新
                if (dataMap.hasKey("104")) { // 定时
                    when (dataMap.getInt("104")) {
                        1 -> sendCommandByDeviceId(deviceId, OpenFootTiming15, promise)
                        2 -> sendCommandByDeviceId(deviceId, OpenFootTiming20, promise)
                        3 -> sendCommandByDeviceId(deviceId, OpenFootTiming30, promise)
                    }
                }
                if (mCurrentRunningMode == 0) { // 同步手机中当前手动模式下的配置
                    if (dataMap.hasKey("105")) { // 气囊模式
                        when (dataMap.getInt("105")) {
                            0 -> sendCommandByDeviceId(deviceId, OpenFootAirbagClose, promise) //  关闭
                            1 -> sendCommandByDeviceId(deviceId, OpenFootAirbagFrontBack, promise)//  前后
                            2 -> sendCommandByDeviceId(deviceId,OpenFootAirbagFront,promise)//  前侧
                            3 -> sendCommandByDeviceId(deviceId,OpenFootAirbagBack,promise)//  后侧
                        }
                    }

                    if (dataMap.hasKey("106")) { // 气囊强度
                        when (dataMap.getInt("106")) {
                            0 -> sendCommandByDeviceId(deviceId, OpenFootAirbagStrengthSave, promise) //  保存
                            1 -> sendCommandByDeviceId(deviceId, OpenFootAirbagStrengthOne, promise) //  1档
                            2 -> sendCommandByDeviceId(deviceId, OpenFootAirbagStrengthTwo, promise)//  2档
                            3 -> sendCommandByDeviceId(deviceId, OpenFootAirbagStrengthThree, promise)//  3档
                            4 -> sendCommandByDeviceId(deviceId, OpenFootAirbagStrengthFour, promise)//  4档
                        }
                    }

                    if (dataMap.hasKey("107")) { // 加热
                        when (dataMap.getInt("107")) {
                            0 -> sendCommandByDeviceId(deviceId, OpenFootHeatingClose, promise) //  关闭
                            1 -> sendCommandByDeviceId(deviceId, OpenFootHeatingAll, promise) // 全脚
                            2 -> sendCommandByDeviceId(deviceId, OpenFootHeatingBack, promise) //  背侧
                            3 -> sendCommandByDeviceId(deviceId, OpenFootHeatingBottom, promise) //  底侧
                        }
                    }

                    if (dataMap.hasKey("108")) { // 滚轮
                        when (dataMap.getInt("108")) {
                            0 -> sendCommandByDeviceId(deviceId, OpenFootRollingClose, promise) //  关闭
                            1 -> sendCommandByDeviceId(deviceId, OpenFootRollingLow, promise) //   弱
                            2 -> sendCommandByDeviceId(deviceId, OpenFootRollingMiddle, promise) //  中
                            3 -> sendCommandByDeviceId(deviceId, OpenFootRollingHigh, promise) //  强
                        }
                    }
                }
            } else { // 切换模式。。。 要等待回报后，再更新
                // When the mode changes, a switch from manual has commands only for presets 2..5,
                // so a request for mode 1 sends nothing. A switch from custom or preset sends a
                // quit command, sets the local mode to 0 and schedules a work-report poll; the
                // requested mode itself is not sent in this call.
                when (mCurrentRunningMode) {
                    0 -> { // 手动 进来的是 2-5 的模式
                        when (newRunningMode) {
                            2 -> { // 脚部按摩
                                sendCommandByDeviceId(deviceId,OpenFootModelFootMassage, promise)
                            }
                            3 -> { // 脚部舒缓
                                sendCommandByDeviceId(deviceId,OpenFootModelFootSoothing, promise)
                            }
                            4 -> { // 小腿按摩
                                sendCommandByDeviceId(deviceId,OpenFootModelCalfMassage, promise)
                            }
                            5 -> { // 小腿有力
                                sendCommandByDeviceId(deviceId,OpenFootModelCalfStrong, promise)
                            }
                            else -> {}
                        }
                    }
                    1 -> { // 自定义 进来的是 0 2-5 的模式
                        sendCommandByDeviceId(deviceId,OpenFootQuitDiy,promise)
                        mCurrentRunningMode = 0
                        startWaitReport()
                        // 等待回报 再执行当前段代码(同步RN显示)
                    }
                    2, 3, 4, 5 -> { // 预设 进来的是 0-5 的模式
                        sendCommandByDeviceId(deviceId,OpenFootQuitPreset,promise)
                        mCurrentRunningMode = 0
                        startWaitReport()
                        // 等待回报 再执行当前段代码(同步RN显示)
                    }
                    else -> {}
                }
            }
        }

        // Key 114 carries one custom segment as JSON. The frame starts 0x55, 0xAA, 0x9D, 0x00 and
        // 0x05, and 0x05 equals the five payload bytes after it; sendCommandByDeviceId appends the
        // sum byte.
        if (dataMap.hasKey("114")) { //自定义模式单段下发
            val dpStr = dataMap.getString("114")
            val footModel = Gson().fromJson(dpStr, FootModel::class.java)
            val fixedTime = ByteUtils.intToByte(footModel.fixedTime);//运行时间
            val gasbagForce = ByteUtils.intToByte(footModel.gasbagForce)//气力道
            val gasbagMode = ByteUtils.intToByte(footModel.gasbagMode)//气体模式
            val gasbag = if (footModel.gasbagMode == 0) ByteUtils.intToByte(0) else gasbagForce //气囊关闭时力度为 0
            val rollerForce = ByteUtils.intToByte(footModel.rollerForce)//滚轮模式
            val heatingArea = ByteUtils.intToByte(footModel.heatingArea)//加热模式
            val packBytes = byteArrayOf(
                0x55, 0xAA.toByte(),
                0x9D.toByte(), 0x00, 0x05,
                fixedTime, gasbagMode, gasbag, rollerForce, heatingArea
            )
            sendCommandByDeviceId(deviceId, packBytes, promise)
        }

        // Key 115 carries a JSON list of segments; the list is reversed before writing, so the
        // last element of the RN list is sent first.
        if (dataMap.hasKey("115")) { // 自定义模式多段下发
            val dpStr = dataMap.getString("115")
            val type = object : TypeToken<List<FootModel>>() {}.type
            val listFootModel:ArrayList<FootModel> = Gson().fromJson(dpStr, type)
            listFootModel.reverse()
            writeFootDIY(deviceId,listFootModel,promise)

        }
    }

    /**
     * Writes the custom segments one at a time, waiting for each write result before building the
     * next, and stops at the first failed write. Only the final segment carries the promise, so RN
     * hears success only once every earlier write has succeeded. A segment whose device is not in
     * BleManager.mHasConnectRssiDeviceMap is skipped; if that segment is the last one, the promise
     * is left unsettled.
     */
    private fun writeFootDIY(deviceId: String, listFootModel: ArrayList<FootModel>?, promise: Promise) {
        GlobalScope.launch {
            var writeState = true
            if (listFootModel == null) return@launch
            for ((index,value) in listFootModel.withIndex()){
                val fixedTime = ByteUtils.intToByte(value.fixedTime)//运行时间
                val stageSum = ByteUtils.intToByte(value.stageSum)//总数
                val stage = ByteUtils.intToByte(value.stage)//步骤
                val timerStage = ByteUtils.intToByte(value.timerStage)
                val gasbagMode = ByteUtils.intToByte(value.gasbagMode)//气体模式
                var gasbagForce = ByteUtils.intToByte(value.gasbagForce)//气力道
                var compressTime = ByteUtils.intToByte(value.compressTime)//压缩时间
                var kneadSwitch = ByteUtils.intToByte(value.kneadSwitch)//揉捏模式
                val rollerForce = ByteUtils.intToByte(value.rollerForce)//滚轮模式
                val heatingArea = ByteUtils.intToByte(value.heatingArea)//加热模式
                // With the airbag off, force, compression time and kneading are all sent as 0; a
                // compression time of 0 on its own also sets kneading to 0.
                if (value.gasbagMode == 0){
                    gasbagForce = ByteUtils.intToByte(0)
                    compressTime = ByteUtils.intToByte(0)//压缩时间
                    kneadSwitch = ByteUtils.intToByte(0)//揉捏模式
                }
                if (value.compressTime == 0){//压缩时间为 0 时不揉捏
                    kneadSwitch = ByteUtils.intToByte(0)//揉捏模式
                }

                // The frame is 0x55, 0xAA, 0x99, 0x00 and 0x0a, which equals ten, followed by the
                // ten segment fields. For example, three segments that each carry stageSum 4 are
                // sent with a total of 3.
                val packBytes = byteArrayOf(
                    0x55, 0xAA.toByte(),
                    0x99.toByte(), 0x00, 0x0a,
                    fixedTime,//运行时间
                    if (value.stageSum == listFootModel.size) stageSum else listFootModel.size.toByte(), //步骤总数与列表长度不一致时用列表长度
                    stage,//步骤
                    timerStage,
                    gasbagMode,//气体模式
                    gasbagForce,//气力道
                    compressTime,//压缩时间
                    kneadSwitch,//揉捏模式
                    rollerForce,//滚轮模式
                    heatingArea//加热模式
                )
                // 只有最后一段带上 promise
                val lastPromise = if (index == listFootModel.size - 1) promise else null
                // The device is looked up again for each segment, so a disconnect partway through
                // skips the remaining segments while the loop keeps running.
                val rssiDevice = BleManager.mHasConnectRssiDeviceMap[deviceId] as TormenixBleDevice?
                if (rssiDevice != null) {
                    writeState = writeDataToDevice(rssiDevice, getCheckSum(packBytes), lastPromise)
                    // A failed write ends the loop, so the later segments and the last one
                    // carrying the promise are never sent.
                    if (!writeState) break
                }
            }
        }
    }

    fun isNotEmptyConnectDevice() =  mHasBindDeviceMap.isNotEmpty()

    /**
     * Requests a work report now and schedules a second request after 500 ms, which a status
     * report arriving first cancels.
     */
    fun sendMCUReport(deviceId: String){
        sendCommandByDeviceId(deviceId, OpenFootReportWork,null)
        startWaitReport()
    }

    /**
     * Runs on GlobalScope so the caller returns at once. The device is found by deviceId when the
     * coroutine runs and the sum byte is appended; if the id is not bound, nothing is written and
     * the promise is not touched.
     */
    private fun sendCommandByDeviceId(deviceId: String, data: ByteArray, promise: Promise?){
        Log.i("lizuwen","sendCommandByDeviceId="+deviceId)
        var writeState = true
        GlobalScope.launch {
            val rssiDevice = BleManager.mHasConnectRssiDeviceMap[deviceId] as TormenixBleDevice?
            Log.i("lizuwen","sendCommandByDeviceId="+(rssiDevice != null))
            rssiDevice?.let{ writeState = writeDataToDevice(it, getCheckSum(data),promise) }
        }
    }

    /**
     * Turns the callback-based writeByUuid into a suspend call that returns true on success and
     * false on failure, so writeFootDIY can wait for each write in turn.
     */
    private suspend fun writeDataToDevice(
        rssiDevice: BleDevice,
        data: ByteArray,
        promise: Promise?
    ): Boolean = suspendCancellableCoroutine {
        writeByUuid(rssiDevice, data,promise, { it.resume(true) },{ it.resume(false)})
    }

    /**
     * Does nothing when deviceId is null or is not in BleManager.mHasConnectRssiDeviceMap.
     */
    fun disConnectDevice(deviceId: String?) {
        deviceId?.let { (BleManager.mHasConnectRssiDeviceMap[it] as TormenixBleDevice?)?.let { device -> disConnect(device) } }
    }

    /**
     * Returns a copy of packBytes with one extra byte: the low 8 bits of the sum of all its bytes.
     */
    fun getCheckSum(packBytes:ByteArray):ByteArray{
        var sumTemp = 0
        var index = 0
        val byteArray = ByteArray(packBytes.size + 1)
        for (value in packBytes){
            // Bytes are added as signed values, and the later mask with 0xFF gives the same result
            // as an unsigned sum. For example, 0x55, 0xAA, 0x10 gives 85 - 86 + 16 = 15, and 85 +
            // 170 + 16 = 271 also leaves 0x0F.
            sumTemp += value
            byteArray[index] = value
            index++
        }
        sumTemp = sumTemp.and(0xFF)
        byteArray[packBytes.size] = sumTemp.toByte()
        return byteArray
    }

     /**
      * Only one poll can be pending: a call while a job is still active does nothing, so repeated
      * mode switches within 500 ms send one report request.
      */
     fun startWaitReport() {
        if(mWaitReportJob == null || mWaitReportJob?.isActive == false){
            mWaitReportJob?.cancel()
            mWaitReportJob = GlobalScope.launch {
                // After the delay, the current device id is read again, so a disconnect in the
                // meantime suppresses the request.
                delay(500)
                if (mCurrentConnectDeviceId != null){
                    sendCommandByDeviceId(mCurrentConnectDeviceId!!, OpenFootReportWork,null)
                }
            }
        }
    }

    /**
     * Cancels and forgets the poll only while it is still waiting; a finished job stays referenced
     * until startWaitReport replaces it.
     */
    fun cancelWaitReport() {
        if(mWaitReportJob!=null && mWaitReportJob!!.isActive){
            mWaitReportJob?.cancel()
            mWaitReportJob = null
        }
    }

    fun startScanDeviceById(deviceId: String) {
    }
}
