/*
 * Finds food scales over Bluetooth LE and connects to them through the Tuya SDK, either by
 * reconnecting a device Tuya already knows or by provisioning a new one into the current home.
 * scanDeviceAndConnect starts a loop that restarts the scan until connectedDevice is set, and each
 * advertisement is passed to ScanRecordAnalysisUtils under the FOODSCALE category. Found scales
 * enter through addLoopMessage into isScanList, and one coroutine drains that queue, calling
 * handlerFoodScale for each bean. handlerFoodScale installs the single mConnectionChangeListener
 * and calls connect, whose callbacks resume it with true or false. connectedDevice, connectJob and
 * that listener are shared across all of these paths, and a non-null connectedDevice is what halts
 * scanning.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.DeviceUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BleStateUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.analysis.FunctionCategory
import com.tormenix.module_ble.core.ble.analysis.ScanRecordAnalysisUtils
import com.tormenix.module_ble.core.ble.callback.BleScanCallback
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.server.FoodScaleManagerService
import com.tuya.smart.android.ble.builder.BleConnectBuilder
import com.tuya.smart.gennec.KaOpenBleManager
import com.tuya.smart.gennec.api.TuyaBleConfigListener
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FoodScaleBleManager private constructor() : BleManagerService {
    /**
     * Read from MMKV on every access rather than cached, so a change of home is seen by the next
     * connect or disconnect; -1 when no home id is stored.
     */
    val currentHome: Long
        get() = MMKVUtils.getLong("home_id", -1L)
    var looperScanJob: Job? = null
    /**
     * Job draining isScanList; addLoopMessage starts a new one when this is null, completed or
     * cancelled.
     */
    private var loopJob: Job? = null
    /**
     * Gates scanJob: set only by scanDeviceAndConnect and cleared by stopScan, so after stopScan a
     * retry from onScanFailed launches no loop.
     */
    private var isActive = false
    /**
     * Non-null ends the scan loop and makes startScanJob a no-op; set by connect outcomes and
     * cleared on errors, CONNECT_BREAK and disConnect.
     */
    private var connectedDevice: DeviceBean? = null
    /**
     * Timeout job for the current attempt; when it fires it reports error 2034 to the listener.
     */
    var connectJob: Job? = null
    /**
     * FIFO of scales waiting for handling; every read and write happens while holding this list's
     * monitor.
     */
    private val isScanList = mutableListOf<FoodScaleBean>()
    private var ble: Ble<BleRssiDevice> = BleManager.ble
    /**
     * Only one listener exists, so whichever handlerFoodScale call ran last receives every result
     * that connect reports.
     */
    private var mConnectionChangeListener: ConnectionChangeListener? = null

    companion object {
        /**
         * Volatile so the unlocked null check in getInstance sees an instance published by another
         * thread.
         */
        @Volatile
        private var instance: FoodScaleBleManager? = null

        private fun newInstance(): FoodScaleBleManager {
            if (instance == null) {
                instance = FoodScaleBleManager()
            }
            return instance!!
        }

        /**
         * Double-checked locking: the fast path returns an existing instance without locking, and
         * the null check is repeated inside synchronized so racing threads create only one
         * instance.
         */
        fun getInstance(): FoodScaleBleManager {
            return instance ?: synchronized(this) {
                newInstance()
            }
        }
    }

    override fun checkParams(map: HashMap<String, Any>): Boolean {
        return super.checkParams(map)
    }

    /**
     * Stops any running scan first and clears Tuya's cached scan devices so lookups by uuid in
     * connect only match results from this pass.
     */
    override fun startScan() {
        if (ble.isScanning) {
            ble.stopScan()
            LogUtils.d("TAG==", "ble.stopScan();")
        }
        TuyaDeviceManager.getInstance().removeAllScanDevice()
        ble.startScan(object : BleScanCallback<BleRssiDevice>() {
            override fun onStart() {
                super.onStart()
                LogUtils.d("TAG==", "开始扫描食物秤")
            }

            override fun onStop() {
                super.onStop()
            }

            // Retries through the scan loop with the longer 8 s wait; nothing happens if a device
            // is connected or isActive is false.
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                LogUtils.d("重试", errorCode)
                startScanJob(true)
            }

            override fun onLeScan(
                bluetoothDevice: BluetoothDevice,
                device: BleRssiDevice,
                rssi: Int,
                scanRecord: ByteArray?
            ) {
                ScanRecordAnalysisUtils.analysisScanRecordByCategory(
                    FunctionCategory.FOODSCALE,
                    bluetoothDevice, rssi, device, scanRecord
                )
            }
        })


    }

    /**
     * Clears isActive before cancelling, so no new loop can start until scanDeviceAndConnect is
     * called again.
     */
    override fun stopScan() {
        isActive = false
        looperScanJob?.cancel()
        looperScanJob = null
        BleManager.stopScan()
    }

    /**
     * Two paths: a uuid that Tuya maps to a device id is connected directly, otherwise the scanned
     * device is provisioned into currentHome with startConfig. Every outcome goes to
     * mConnectionChangeListener, not to connectBleDeviceCallback.
     */
    override fun connect(
        bleDevice: BleRssiDevice,
        connectBleDeviceCallback: BleManagerService.ConnectBleDeviceCallback?
    ) {
        LogUtils.d(bleDevice)
        val currentHome = currentHome
        val deviceId = TuyaDeviceManager.getInstance().getDeviceId(bleDevice.uuid)
        if (!TextUtils.isEmpty(deviceId)) {
            LogUtils.d("连接食物秤")
            // Each status event stops scanning and restarts the timeout timer. CONNECTED and
            // CONNECT_BREAK cancel it at once, so it keeps running only after other statuses: an
            // intermediate status at t=0 with nothing after it gives onConnectError(2034) at t=35
            // s.
            TuyaHomeSdk.getBleManager().registerDeviceConnectStatus(deviceId) { devId, status ->
                stopScan()
                LogUtils.d("onConnectStatusChange" + status)
                if (connectJob?.isActive == true) {
                    connectJob?.cancel()
                }
                // Reports a timeout error unless the connection settles within 35 s
                connectJob = GlobalScope.launch {
                    delay(35000)
                    mConnectionChangeListener?.onConnectError(2034)
                }
                if (status == "CONNECTED") {
                    if (connectJob?.isActive == true) {
                        connectJob?.cancel()
                    }
                    connectedDevice = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
                } else if (status == "CONNECT_BREAK") {
                    if (connectJob?.isActive == true) {
                        connectJob?.cancel()
                    }
                    connectedDevice = null
                }
                mConnectionChangeListener?.onConnectStatusChange(devId, status)
            }
            // deviceType is parsed with toInt, so it must be numeric text; when it is empty, error
            // -1 is reported, but the status listener above stays registered.
            if (TextUtils.isEmpty(bleDevice.deviceType)) {
                mConnectionChangeListener?.onConnectError(-1)
            } else {
                KaOpenBleManager.getInstance().connectDevice(
                    deviceId, bleDevice.bleAddress,
                    bleDevice.deviceType.toInt(), bleDevice.uuid
                )
            }


        } else {
            // The device is not yet bound, so only a device seen in the current scan can be
            // provisioned.
            val scanDeviceByUUId =
                TuyaDeviceManager.getInstance().getScanDeviceByUUId(bleDevice.uuid)
            if (scanDeviceByUUId != null) {
                // If provisioning has no result within 30 s, error 2034 is reported and config for
                // that uuid is stopped. onFail or a later CONNECTED or CONNECT_BREAK status
                // cancels this timer.
                connectJob = GlobalScope.launch {
                    delay(30000)
                    LogUtils.d("倒计时结束")
                    mConnectionChangeListener?.onConnectError(2034)
                    KaOpenBleManager.getInstance().stopConfig(scanDeviceByUUId.uuid)
                }
                KaOpenBleManager.getInstance().startConfig(
                    currentHome, scanDeviceByUUId,
                    object : TuyaBleConfigListener {
                        // On success the bean is stored and reported, and a status listener is
                        // registered on the new devId so later connects and breaks still reach
                        // mConnectionChangeListener.
                        override fun onSuccess(deviceBean: DeviceBean) {
                            connectedDevice = deviceBean
                            stopScan()
                            mConnectionChangeListener?.onConnected(deviceBean)
                            TuyaHomeSdk.getBleManager().registerDeviceConnectStatus(
                                deviceBean.devId
                            ) { devId, status ->
                                stopScan()
                                LogUtils.d("onConnectStatusChange" + status)
                                if (status == "CONNECTED") {
                                    if (connectJob?.isActive == true) {
                                        connectJob?.cancel()
                                    }
                                    connectedDevice = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
                                } else if (status == "CONNECT_BREAK") {
                                    if (connectJob?.isActive == true) {
                                        connectJob?.cancel()
                                    }
                                    connectedDevice = null
                                }
                                mConnectionChangeListener?.onConnectStatusChange(devId, status)
                            }
                        }

                        // Maps Tuya's string error code to an int through BleStateUtils; -1 if the
                        // helper or the mapping yields null.
                        override fun onFail(errorCode: String?, errorMsg: String?, o: Any?) {
                            Log.d("KaOpenBleManager", "error")
                            if (connectJob?.isActive == true) {
                                connectJob?.cancel()
                            }
                            connectedDevice = null
                            mConnectionChangeListener?.onConnectError(
                                BleStateUtils.getInstance()?.getBleStateByTuyaStatus(errorCode) ?: -1
                            )
                        }
                    })
            } else {
                // Neither bound nor seen in the scan, so there is nothing to connect.
                mConnectionChangeListener?.onConnectError(-1)
            }
        }
    }

    /**
     * Linear search over Tuya's device list for a matching uuid; returns null when nothing matches
     * or the list is empty.
     */
    private fun getDeviceId(uuid: String): String? {
        for (bean in TuyaHomeSdk.getDataInstance().devRespBeanList) {
            if (TextUtils.equals(bean.uuid, uuid)) {
                return bean.devId
            }
        }
        return null
    }

    /**
     * The argument is not used. State is cleared at once, then every food scale in the home's
     * local cache that is online by any of the three flags is disconnected. The cache callback can
     * run after the closing log line.
     */
    override fun disConnect(bleDevice: BleRssiDevice?) {
        connectedDevice = null
        connectJob?.cancel()
        try {
            TuyaHomeSdk.newHomeInstance(
                MMKVUtils.getLong(
                    "home_id",
                    -1L
                )
            ).getHomeLocalCache(
                object : ITuyaHomeResultCallback {
                    override fun onSuccess(bean: HomeBean) {
                        // Only owned devices that report themselves online are passed; an empty or
                        // null list triggers no disconnect call.
                        if (bean.deviceList != null && bean.deviceList.size > 0) {
                            val deviceBeans = arrayListOf<DeviceBean>()
                            bean.deviceList.forEach { device ->
                                if (DeviceUtils.isFoodScale(device.productId)) {
                                    if (device.isOnline || device.isLocalOnline || device.isCloudOnline) {
                                        deviceBeans.add(device)
                                    }
                                }
                            }
                            disconnectDevice(deviceBeans)
                        }
                        if (bean.sharedDeviceList != null && bean.sharedDeviceList.size > 0) {
                            // The outer loop runs once per shared device and the inner loop
                            // rebuilds the same list each time, so with 3 shared devices
                            // disconnectBleDevice gets the same list 3 times.
                            for (shareBean in bean.sharedDeviceList) {
                                //共享设备
                                val deviceBeans = arrayListOf<DeviceBean>()
                                for (device in bean.sharedDeviceList) {
                                    if (DeviceUtils.isFoodScale(device.productId)) {
                                        if (device.isOnline || device.isLocalOnline || device.isCloudOnline) {
                                            deviceBeans.add(device)
                                        }
                                    }
                                }
                                disconnectDevice(deviceBeans)
                            }
                        }
                    }

                    // Cache errors are ignored, so no disconnect is attempted and no error is
                    // reported.
                    override fun onError(errorCode: String, errorMsg: String) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.d("断开连接")
    }

    /**
     * One direct-connect builder per devId, all handed to Tuya in a single call; an empty list
     * still makes the call.
     */
    private fun disconnectDevice(deviceBeans: ArrayList<DeviceBean>) {
        val builders = mutableListOf<BleConnectBuilder>()
        deviceBeans.forEach { device ->
            val builder =
                BleConnectBuilder().setDevId(device.devId).setDirectConnect(true)
            builders.add(builder)
        }
        LogUtils.d("断开连接" + builders)
        TuyaHomeSdk.getBleManager().disconnectBleDevice(builders)
    }

    fun setConnectionChangeListener(connectionChangeListener: ConnectionChangeListener?) {
        mConnectionChangeListener = connectionChangeListener
    }

    /**
     * Entry point for automatic mode; isActive must be set before startScanJob, or scanJob
     * launches nothing.
     */
    fun scanDeviceAndConnect() {
        isActive = true
        startScanJob(false)
    }

    /**
     * Starts scanning only while nothing is connected.
     */
    private fun startScanJob(retry: Boolean) {
        connectedDevice?.apply {

        } ?: run {
            scanJob(retry)
        }
    }

    /**
     * Cancels any previous loop first so that only one loop runs. One cycle waits 1 s, or 8 s on
     * retry, then scans for 15 s, so a cycle lasts about 16 s, or 23 s on retry. The
     * connectedDevice check happens once per cycle.
     */
    private fun scanJob(retry: Boolean) {
        looperScanJob?.cancel()
        looperScanJob = null
        if (isActive) {
            // Restarts the scan periodically until a device is connected
            looperScanJob = GlobalScope.launchJob({
                while (true) {
                    if (connectedDevice == null) {
                        if (ble.isScanning()) {
                            ble.stopScan()
                        }
                        if (retry) {
                            delay(8000)
                        } else {
                            delay(1000)
                        }
                        startScan()
                        delay(15_000)
                    } else {
                        break
                    }

                }

            }, {
                // The second block of launchJob receives the failure and only logs its message;
                // the loop is not restarted.
                LogUtils.d(it.message)
            })
        }
    }

    /**
     * A null bean is dropped. The add and the check on loopJob share the lock that the consumer
     * uses to set loopJob to null, so each queued bean is picked up by a running job or a new one.
     */
    fun addLoopMessage(scanDeviceBean: FoodScaleBean?) {
        scanDeviceBean?.let {
            synchronized(isScanList) {
                isScanList.add(it)
                loopJob?.let { temp ->
                    if (temp.isCompleted || temp.isCancelled) {
                        loopJob = startLoopMessage()
                    }
                } ?: run {
                    loopJob = startLoopMessage()
                }
            }
        }
    }

    private fun startLoopMessage(): Job {
        return GlobalScope.launch {
            while (true) {
                // FIFO, one bean at a time; handlerFoodScale suspends until that bean resolves. On
                // false the head is removed and the next bean is tried. On true the whole queue is
                // dropped and the job ends. An empty queue also ends the job.
                // The job forgets itself under the same lock the producer checks, so a bean added
                // as the queue runs empty starts a new job instead of waiting for a finished one.
                val foodScaleBean = synchronized(isScanList) {
                    isScanList.firstOrNull().also { if (it == null) loopJob = null }
                } ?: break
                // Suspends until the listener resumes; false means this scale could not be
                // handled, so the next one is tried.
                val repeatScan = handlerFoodScale(foodScaleBean)
                if (!repeatScan) {
                    synchronized(isScanList) {
                        isScanList.removeAt(0)
                    }
                } else {
                    synchronized(isScanList) { isScanList.clear(); loopJob = null }
                    break
                }
            }
        }
    }

    /**
     * Single sink for connect results; handlerFoodScale's implementation turns these events into
     * the Boolean it resumes with.
     */
    interface ConnectionChangeListener {
        fun onConnected(deviceBean: DeviceBean)
        fun onConnectError(errorCode: Int)
        fun onConnectStatusChange(devId: String, status: String)
        fun onDisconnected()
    }

    override fun setOnDeviceDataUpdateLisener(listener: BleManagerService.OnDeviceDataUpdateLisener) {
    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {
    }

    // Resumes with true once the scale is connected, false otherwise
    private suspend fun handlerFoodScale(foodScaleBean: FoodScaleBean) =
        suspendCancellableCoroutine<Boolean> { cancellableCoroutine ->
            foodScaleBean.scanDeviceBean?.apply scanDevice@{
                // The device number is a fixed prefix plus the MAC without colons, so address
                // "AA:BB:CC:DD:EE:FF" gives the prefix followed by "AABBCCDDEEFF". This must match
                // how bound devices are stored in the database.
                val deviceNumber =
                    "0001000012" + this.address?.replace(":", "")
                val context = ActivityUtils.getTopActivity()
                // Both queries below are scoped to this user's id: one looks up this exact scale,
                // the other any bound food scale.
                val userInfo =
                    AppDataBase.getInstance(context).userInfoDao().findUser()
                val localOfficialDevice = AppDataBase.getInstance(context).deviceDao().queryBindDeviceByDeviceNumber(deviceNumber, userInfo.id)
                val simpleDevices = AppDataBase.getInstance(context).deviceDao().
                queryTypeDevices(DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.FoodScale), userInfo.id)
                // Installed before connect so that connect's callbacks reach this coroutine. Every
                // resume is guarded by isCompleted because several events can follow one attempt,
                // such as onConnected and then a CONNECTED status, and resuming twice throws.
                setConnectionChangeListener(object :
                    ConnectionChangeListener {
                    // After provisioning, the scale and bean go to the service registered at
                    // "/common/foodScaleManager". Setting connectedDevice ends the scan loop, and
                    // true then clears the whole queue.
                    override fun onConnected(deviceBean: DeviceBean) {
                        LogUtils.d("配网成功")
                        (ARouter.getInstance().build("/common/foodScaleManager")
                            .navigation() as FoodScaleManagerService).handlerFoodScale(
                            ActivityUtils.getTopActivity(),
                            foodScaleBean,
                            deviceBean,
                            false,
                            null
                        )
                        connectedDevice = deviceBean
                        stopScan()
                        if (!cancellableCoroutine.isCompleted) {
                            cancellableCoroutine.resume(
                                true
                            ) {

                            }
                        }
                    }

                    // Clears the device and resumes with false, so the queue moves on to the next
                    // bean.
                    override fun onConnectError(errorCode: Int) {
                        connectedDevice = null
                        if (!cancellableCoroutine.isCompleted) {
                            cancellableCoroutine.resume(
                                false
                            ) {

                            }
                        }
                    }

                    override fun onConnectStatusChange(
                        devId: String,
                        status: String
                    ) {
                        // CONNECTED always resumes with true. The bean goes to the food scale
                        // service only when Tuya returns a bean with a MAC address and a food
                        // scale product id.
                        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
                        if (status == "CONNECTED") {
                            connectedDevice = deviceBean
                            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.mac)) {
                                if (DeviceUtils.isFoodScale(deviceBean.productId)) {
                                    (ARouter.getInstance().build("/common/foodScaleManager")
                                        .navigation() as FoodScaleManagerService).handlerFoodScale(
                                        ActivityUtils.getTopActivity(),
                                        foodScaleBean,
                                        deviceBean,
                                        false,
                                        null
                                    )
                                }
                            }
                            stopScan()
                            if (!cancellableCoroutine.isCompleted) {
                                cancellableCoroutine.resume(
                                    true
                                ) {

                                }
                            }
                        } else if (status == "CONNECT_BREAK") {
                            connectedDevice = null
                            if (!cancellableCoroutine.isCompleted) {
                                cancellableCoroutine.resume(
                                    false
                                ) {

                                }
                            }
                        }
                    }

                    override fun onDisconnected() {

                    }
                })
                // Three cases: the user has no food scales at all, so connect (and provision if
                // needed); this exact scale is bound, so connect; the user has other food scales
                // but not this one, so resume with false and skip it.
                if (localOfficialDevice == null && simpleDevices.isNullOrEmpty()) {
                    LogUtils.d("没有设备")
                    connect(BleRssiDevice(this.address, this.name).apply {
                        uuid = this@scanDevice.uuid
                        deviceType = this@scanDevice.deviceType.toString()
                    })
                } else if (localOfficialDevice != null) {
                    LogUtils.d("有设备")
                    connect(BleRssiDevice(this.address, this.name).apply {
                        uuid = this@scanDevice.uuid
                        deviceType = this@scanDevice.deviceType.toString()
                    })
                } else {
                    if (!cancellableCoroutine.isCompleted) {
                        cancellableCoroutine.resume(
                            false
                        ) {

                        }
                    }
                }
            } ?: run {
                // A bean without scan data cannot be connected, so it resolves to false and the
                // queue moves to the next one.
                if (!cancellableCoroutine.isCompleted) {
                    cancellableCoroutine.resume(
                        false
                    ) {

                    }
                }
            }
        }
}
