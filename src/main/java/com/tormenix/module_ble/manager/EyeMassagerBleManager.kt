/*
 * Manages the Bluetooth LE link to an eye massager: it scans, connects with a 21-second timeout,
 * subscribes to notifications and writes commands. A successful connection flows through
 * onConnectionChanged to updateDeviceStatus and addToDeviceConnectMap, which posts online and
 * offline maps on EventBus. onReady then calls setEnableNotify, whose callback forwards each
 * incoming byte array to EyesDpManager. Outgoing commands look up the device by MAC in
 * BleManager.mHasConnectRssiDeviceMap and are written to characteristic 1A11 through writeByUuid,
 * one at a time inside a coroutine. State shared across calls includes the companion bleDevice,
 * the connecting flag, the timeout runnable on the main-looper handler and the cmdList queue.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.analysis.EyeMassagerAnalysis
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleScanCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.request.Rproxy
import com.tormenix.module_ble.core.ble.request.ScanRequest
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.eye.dp.EyesDpManager
import com.tormenix.module_ble.eye.util.HexUtil
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Only one instance is ever built, and it keeps the Ble it received first.
 */
class EyeMassagerBleManager private constructor(private var ble: Ble<BleRssiDevice>) : BleManagerService {

    companion object {

        /**
         * Read and written under double-checked locking in getInstance, so it must stay volatile
         * for other threads to see the published instance.
         */
        @Volatile
        private var instance: EyeMassagerBleManager? = null

        /**
         * Set when updateDeviceStatus sees state 2 and cleared on state 0; setEnableNotify reads
         * this field rather than its own parameter.
         */
        var bleDevice: BleRssiDevice? = null
        var bleDeviceConnecting: BleRssiDevice? = null
        /**
         * While true, both connect overloads return at once, without posting a timeout or
         * attempting a connection.
         */
        var userCancel = false

        /**
         * The ble argument is used only on the first call; later calls return the existing
         * instance and ignore what they pass in.
         */
        fun getInstance(ble: Ble<BleRssiDevice>): EyeMassagerBleManager {
            return instance ?: synchronized(this) {
                instance ?: EyeMassagerBleManager(ble).also { instance = it }
            }
        }
    }

    private var userInfo: User? = null

    /**
     * The MAC of the bound device that connected last; any disconnect of a bound device resets it
     * to null.
     */
    private var mCurrentConnectDeviceId: String? = null
    private var mOnDeviceDataUpdateLisener: OnDeviceDataUpdateLisener? = null

    /**
     * Bound devices that are currently connected, keyed by MAC, in insertion order;
     * getConnectDeviceMap returns this same map instance.
     */
    private val mHasBindDeviceMap = LinkedHashMap<String, Device>()

    /**
     * Bound to the main looper, so the connect timeout runnables run on the main thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()){}
    var runnable:Runnable? = null
    /**
     * Shared timeout flag: the timeout runnable reports a failure only while this is true, and
     * updateDeviceStatus clears it once state 2 arrives.
     */
    var connecting = true

    fun startScan() {
        // Calling this again while a scan is running does nothing, so the first scan's callback
        // stays in place.
        if (ble.isScanning) {
            return
        }
        ble.startScan(object: BleScanCallback<BleRssiDevice>() {
            override fun onStart() {
                super.onStart()
                Log.e("TAG===", "开始扫描eyemassager")
            }

            override fun onStop() {
                super.onStop()
                Log.e("TAG===", "结束扫描eyemassager")
            }

            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                Log.d("TAG===", "eyemassager扫描错误码: ${errorCode}")
            }

            override fun onLeScan(bluetoothDevice: BluetoothDevice, device: BleRssiDevice?, rssi: Int, scanRecord: ByteArray?) {
                // Every advertisement goes to a new EyeMassagerAnalysis; device is forced
                // non-null, so a null device throws here.
                EyeMassagerAnalysis().analysisScanRecord(bluetoothDevice, rssi, device!!, scanRecord)
            }
        })
    }

    fun stopScan() {
        try {
            // Any throwable from stopping the scan is printed and swallowed, so the ScanRequest
            // onStop below still runs.
            Ble.getInstance<BleRssiDevice>().stopScan()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val scanRequest: ScanRequest = Rproxy.getRequest(ScanRequest::class.java) as ScanRequest
        scanRequest.onStop()
    }

    override fun connect(bleDevice: BleRssiDevice, connectBleDeviceCallback: ConnectTormenixBleDeviceCallback?) {
        if (userCancel) return
        // A repeated call cancels the pending timeout and starts a fresh 21-second window, so at
        // most one timeout from this overload is pending.
        if (runnable != null) {
            connecting = true
            mHandler.removeCallbacks(runnable!!)
        }
        // 连接超时处理
        runnable = Runnable {
            // If no state-2 update has arrived within 21000 ms, the listener gets code 2034 and
            // the attempt is cancelled; clearing the flag stops a second report.
            if (connecting) {
                BleManager.mConnectStatusListener?.connectFailed(2034)
                (BleManager.ble as Ble<BleDevice>).cancelConnecting(bleDevice as BleDevice?)
                connecting = false
            }
        }
        mHandler.postDelayed(runnable!!, 21000)
        // The timeout is posted before this check, so it fires even when this call starts no
        // connection.
        if (bleDeviceConnecting != null) return

        ble.connect(bleDevice, object : BleConnectCallback<BleRssiDevice>() {

            override fun onConnectionChanged(device: BleRssiDevice) {
                if (device.isConnected) {
                    BleManager.mConnectStatusListener?.connectionState(device) //连接成功
                    stopScan()
                }
                updateDeviceStatus(device)
            }

            override fun onReady(device: BleRssiDevice) {
                super.onReady(device)
                setEnableNotify(device)
            }
        })

    }

    fun updateDeviceStatus(device: BleRssiDevice) {
        // Only states 2 and 0 are handled, and any other value changes nothing. State 2 stores the
        // device, stops the timeout and records it as connected. State 0 clears both companion
        // device fields, resets EyesDpManager query status and removes the device.
        if (device.connectionState == 2) {
            connecting = false
            if (runnable != null) mHandler.removeCallbacks(runnable!!)
            bleDevice = device
            addToDeviceConnectMap(device, true)
        } else if (device.connectionState == 0) {
            bleDeviceConnecting = null
            bleDevice = null
            EyesDpManager.clearQueryStatus()
            addToDeviceConnectMap(device, false)
        }
    }

    fun setEnableNotify(device: BleRssiDevice) {
        if (bleDevice ==null)return
        // Notifications are enabled only when the connected device's name is exactly "R-G002S";
        // other devices connect but receive no data subscription.
        if (TextUtils.equals("R-G002S",bleDevice?.bleName)){
            try {
                bleDevice?.let {
                    // Subscribes to characteristic 1A12 of service 1A10; writes go to 1A11 of the
                    // same service.
                    ble.enableNotifyByUuid(it, true, UUID.fromString(UuidUtils.uuid16To128("1A10")), UUID.fromString(UuidUtils.uuid16To128("1A12")), object : BleNotifyCallback<BleRssiDevice>() {
                        override fun onChanged(device: BleRssiDevice, characteristic: BluetoothGattCharacteristic) {
                            //获取数据，返回的是一个byte数组
                            parserEyesData(characteristic.value, device)
                        }

                        override fun onNotifySuccess(device: BleRssiDevice?) {
                            super.onNotifySuccess(device)
                            bleDevice?.apply {
                                // After notification setup succeeds, initData runs three times for
                                // the same address, at about 0, 1 and 3 seconds.
                                GlobalScope.launch {
                                    EyesDpManager.initData(this@apply.bleAddress)
                                    delay(1000)
                                    EyesDpManager.initData(this@apply.bleAddress)
                                    delay(2000)
                                    EyesDpManager.initData(this@apply.bleAddress)
                                }
                            }
                        }
                    })
                }
            }catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This overload keeps its connecting flag per call and never cancels its timeout, so the
     * timeout also checks isConnected before reporting 2034.
     */
    fun connect(bleDevice: BleRssiDevice, callback: BleConnectCallback<BleRssiDevice>) {
        if (userCancel) return
        var connecting = true
        val function : () -> Unit = {
            if (connecting && !bleDevice.isConnected) {
                BleManager.mConnectStatusListener?.connectFailed(2034)
                (BleManager.ble as Ble<BleDevice>).cancelConnecting(bleDevice)
                connecting = false
            }
        }
        mHandler.postDelayed({ function() }, 21000)
        if (bleDeviceConnecting!= null) return
        ble.connect(bleDevice, callback)
    }

    fun addToDeviceConnectMap(device: BleRssiDevice, isAddOrRemove: Boolean) {
        // Reads the database on the calling thread; when no user is stored, or the MAC is not
        // bound to that user, nothing is recorded or posted.
        userInfo = AppDataBase.getInstance().userInfoDao().findUser()
        userInfo?.let {
            val dev = AppDataBase.getInstance().deviceDao().queryDeviceByMac(device.bleAddress, it.id)
            Log.i("BleTag", "addToDeviceConnectMap:$isAddOrRemove")
            Log.i("BleTag", "mac:${device.bleAddress}")
            Log.i("BleTag", "connect dev=${dev?.toString()}")
            dev?.let { bindDevice ->
                if (isAddOrRemove && device.isConnected()) {
                    mCurrentConnectDeviceId = bindDevice.mac
                    mHasBindDeviceMap[bindDevice.mac] = bindDevice
                    BleManager.mHasConnectRssiDeviceMap[bindDevice.mac] = device
                    val pushData = Arguments.createMap()
                    pushData.putInt("deviceOnline", 1)
                    pushData.putString("deviceId", bindDevice.mac)
                    EventBus.getDefault().post(pushData)
                } else {
                    mCurrentConnectDeviceId = null
                    // Only a device that was in the map posts an offline event, so repeated
                    // disconnects of the same MAC post deviceOnline 0 just once.
                    if (mHasBindDeviceMap.containsKey(bindDevice.mac)) {
                        mHasBindDeviceMap.remove(bindDevice.mac)
                        BleManager.mHasConnectRssiDeviceMap.remove(bindDevice.mac)
                    } else {
                        return
                    }
                    val pushData = Arguments.createMap()
                    pushData.putInt("deviceOnline", 0)
                    pushData.putString("deviceId", bindDevice.mac)
                    EventBus.getDefault().post(pushData)
                }
            }
        }
    }

    /**
     * 写入数据到 1A10 服务的 1A11 特征
     */
    fun writeByUuid(bleDevice: BleDevice, data: ByteArray, promise: Promise?, success: () -> Unit, failure: () -> Unit) {
        Log.i("BleTag", "bleDevice=" + bleDevice.isConnected)
        Log.i("BleTag", "writeByUuid=" + ByteUtils.toHexString(data))
        // When the device is not connected, nothing is called: not the promise, success or
        // failure. writeDataToEyeDevice checks isConnected itself so that its coroutine still
        // resumes in that case.
        if (bleDevice.isConnected()) {
            Ble.getInstance<BleDevice>().writeByUuid(
                bleDevice, data,
                UUID.fromString(UuidUtils.uuid16To128("1A10")),
                UUID.fromString(UuidUtils.uuid16To128("1A11")),
                object :
                    BleWriteCallback<BleDevice>() {

                    override fun onWriteFailed(
                        device: BleDevice?,
                        failedCode: Int
                    ) {
                        super.onWriteFailed(device, failedCode)
                        Log.i("BleTag", "onWriteFailed : 写入特征失败:$failedCode")
                        promise?.reject("$failedCode", "write failed")
                        failure.invoke()
                    }

                    override fun onWriteSuccess(
                        device: BleDevice?,
                        characteristic: BluetoothGattCharacteristic?
                    ) {
                        Log.i(
                            "BleTag",
                            "onWriteSuccess : 写入特征成功" + HexUtil.bytes2hex(characteristic?.value)
                        )
                        promise?.resolve(true)
                        success.invoke()
                    }
                })
        }
    }

    //监听并处理eyes设备发来的数据
    fun parserEyesData(byteArray: ByteArray, device: BleRssiDevice) {
        EyesDpManager.recFromBle2RN(byteArray, device)
    }

    fun sendMCUReport(deviceId: String) {

    }


    override fun disConnect(bleDevice: BleRssiDevice?) {
        ble.disconnect(bleDevice)
    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {
        mOnDeviceDataUpdateLisener = listener
    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {
    }

    /**
     * 解析RN端数据
     */
    private fun parseRnDpEye(deviceId: String, dataMap: ReadableMap, promise: Promise) {
        // The map's string form is passed on as it is, and EyesDpManager is responsible for
        // settling the promise.
        val b = dataMap.toString()
        EyesDpManager.recFromRN2Ble(deviceId,b,promise)
    }

    fun startScanDeviceById(deviceId: String) {
    }



    //返回已经连接的列表
    fun getConnectDeviceMap(): LinkedHashMap<String, Device> {
        return mHasBindDeviceMap
    }

    //将数据发送至eyes设备
    fun sendCommandByDeviceId(deviceId: String, data: ByteArray, promise: Promise?) {
        var writeState = true
        GlobalScope.launch {
            // An unknown deviceId leaves device null, so no write is attempted and the promise is
            // not touched here.
            val device = BleManager.mHasConnectRssiDeviceMap[deviceId] as BleRssiDevice?
            Log.i("BleTag", "sendCommandByDeviceId="+(device!=null))
            device?.let { writeState = writeDataToEyeDevice(it, data, promise) }
        }
    }

    /**
     * 在 GlobalScope 中执行 success，异常交给 failure，结束后总是调用 complete
     */
    fun GlobalScope.launchJob(
        success: suspend CoroutineScope.() -> Unit,
        failure: ((Throwable) -> Unit) = {},
        complete: (() -> Unit) = {}
    ): Job {
        // Installed in the coroutine context, so an exception escaping success goes to failure
        // instead of the default handler. The finally block runs complete whether success
        // finishes, throws or is cancelled.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                return failure.invoke(exception)
            }
        }
        return GlobalScope.launch(exceptionHandler) {
            try {
                success.invoke(this)
            } finally {
                complete.invoke()
            }
        }
    }

    //将数据发送至eyes设备
    fun sendCommandListByDeviceId(deviceId: String, list: ArrayList<ByteArray>, promise: Promise?) {
        val device = BleManager.mHasConnectRssiDeviceMap[deviceId] as BleRssiDevice?
        GlobalScope.launch {
            // Empties the previous queue in place, then adopts the caller's list, so execList
            // removes entries from the caller's own list as they are sent.
            cmdList.clear()
            cmdList = list
            device?.let {
                try {
                    execList(it, promise)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    private var cmdList = arrayListOf<ByteArray>()

    // 逐条发送命令，每条至少间隔 100ms，写入失败时停止
    suspend fun execList(bleDevice: BleRssiDevice?, promise: Promise?) {
        // Each command is removed only after it is written successfully, so after a failure
        // cmdList still holds the failed command and every later one.
        val iterator = cmdList.iterator()
        while (iterator.hasNext()) {
            val cmd = iterator.next()
            val execStartTimeStamp = TimeUtils.getNowMills()
            LogUtils.v("执行发送数组命令" + cmdList.size)
            // The elapsed time measured below includes this delay, so the top-up only adds time
            // when the clock reports less than 100 ms. For example, a reading of 80 ms adds a
            // further 20 ms.
            delay(100)
            var result = true
            bleDevice?.let { result = writeDataToEyeDevice(it, cmd, promise) }
            if (!result) {
                break
            }
            iterator.remove()
            var execConsumeTimeStamp = TimeUtils.getNowMills() - execStartTimeStamp
            if (execConsumeTimeStamp < 100) {
                delay(100 - execConsumeTimeStamp)
            }
        }
    }

    /**
     * Suspends until the write callback fires and resumes with true on success or false on
     * failure. A device that is not connected yields false at once.
     */
    private suspend fun writeDataToEyeDevice(rssiDevice: BleDevice, data: ByteArray, promise: Promise?): Boolean =
        suspendCancellableCoroutine { c ->
            if (!rssiDevice.isConnected) c.resume(false)
            else writeByUuid(rssiDevice, data, promise, success= {
                c.resume(true)
            }, {
                c.resume(false)
            })
        }

    fun disConnectDevice(deviceId: String?) {
        // A null deviceId, or one missing from the connected map, does nothing.
        deviceId?.let {
            val device = BleManager.mHasConnectRssiDeviceMap[deviceId] as BleRssiDevice?
            device?.let { disConnect(it) }
        }
    }

    /**
     * Copies the packet and appends one byte: the sum of all bytes masked to 0xff. Bytes are
     * summed as signed values, but masking gives the same low byte as an unsigned sum. For
     * example, 0x01, 0x02, 0xFF sums to 2 signed, or 0x102 unsigned, and both give 0x02.
     */
    fun getCheckSum(packBytes: ByteArray): ByteArray {
        var needByteArray = ByteArray(packBytes.size + 1)
        var pansSum = 0
        var i = 0
        for (value in packBytes) {
            pansSum += value
            needByteArray[i] = value
            i++
        }
        pansSum = pansSum and 0xff
        // The checksum goes in the last slot, whose index is packBytes.size. An empty input gives
        // the single byte 0x00.
        needByteArray[packBytes.size] = pansSum.toByte()
        return needByteArray
    }

    var job: Job? = null;
}
