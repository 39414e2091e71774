/*
 * Connects a blood pressure device over BLE through ThingHomeSdk and KaOpenBleManager, reports
 * progress to one ConnectionChangeListener, and can save a connected device to the current user's
 * bound devices. connect takes one of two paths. If a device id is already known for the uuid, it
 * registers a status callback and calls connectDevice. Otherwise it starts a config run with the
 * ScanDeviceBean. Both paths arm a timeout coroutine in connectJob, which CONNECTED, CONNECT_BREAK
 * or a failure cancels. Status changes are filtered against currentStatus in onConnectStateChange
 * before they update connectedDevice and reach the listener.
 */
package com.tormenix.module_ble.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.WifiMangerApi
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.logan.LogManager
import com.tormenix.module.service.TuyaIService
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BleStateUtils
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager
import com.tormenix.module_ble.core.ble.utils.DeviceUtils
import com.tormenix.module_ble.entiy.BloodPressureScanBean
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.gennec.KaOpenBleManager
import com.calverex.smart.gennec.api.ThingBleConfigListener
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared through getInstance, so connectJob, currentStatus, connectedDevice and the listener
 * belong to whichever connection ran last.
 */
class BloodPressureBleManager {
    private val isScanList: MutableList<FoodScaleBean> = mutableListOf()
    private var ble: Ble<TormenixBleDevice> = BleManager.ble
    /**
     * Last status passed on to the listener; connect resets it so the first status of a new
     * attempt is never dropped as a repeat.
     */
    private var currentStatus: String = ""

    var looperScanJob: Job? = null
    var retryScanJob: Job? = null

    /**
     * Set by CONNECTED or config success, cleared by CONNECT_BREAK or config failure.
     */
    private var connectedDevice: DeviceBean? = null

    //定义监听器
    var mConnectionChangeListener: ConnectionChangeListener? = null
    /**
     * Timeout coroutine for the attempt in progress; if it is not cancelled in time it reports
     * onConnectError(2034).
     */
    var connectJob: Job? = null

    fun connect(
        bleDevice: TormenixBleDevice,

    ) {
        LogUtils.d(bleDevice)
        currentStatus = ""

        val currentHome = getCurrentHome()
        // A non-empty id means a direct connect to an already known device; an empty one sends
        // control to the config path below.
        val deviceId = TuyaDeviceManager.getInstance().getDeviceId(bleDevice.uuid)
        if (!TextUtils.isEmpty(deviceId)) {
            LogManager.getInstance()?.info(
                "blood_pressure_log",
                "==>device start connect:" + (bleDevice.mac ?: "")
            )
            ThingHomeSdk.getBleManager()
                .registerDeviceConnectStatus(deviceId) { devId, status ->
                    LogUtils.d("onConnectStatusChange" + status)
                    // Repeats of the last forwarded status are ignored here, before the timer is
                    // touched, so duplicates cannot restart it.
                    if (status == currentStatus) return@registerDeviceConnectStatus
                    // 检查现有的 connect 任务是否存在并且活跃
                    if (connectJob?.isActive == true) {
                        // 取消现有的 connect 任务
                        connectJob?.cancel()
                    }

                    // 重新启动 connect 任务
                    connectJob = GlobalScope.launch {
                        delay(35000) // 这里设置协程的超时时间为35秒
                        // 通知连接超时
                        LogManager.getInstance()?.info(
                            "blood_pressure_log",
                            "==>device  connect timeout:" + (bleDevice.mac ?: "")
                        )
                        mConnectionChangeListener?.onConnectError(2034)
                    }
                    onConnectStateChange(devId!!, status!!)
                }

            // deviceType is parsed with toInt, so an empty value is reported as -1 without
            // connecting; the status callback above stays registered.
            if (TextUtils.isEmpty(bleDevice!!.deviceType)) {
                mConnectionChangeListener?.onConnectError(-1)
            } else {
                KaOpenBleManager.getInstance().connectDevice(
                    deviceId,
                    bleDevice!!.mac,
                    bleDevice!!.deviceType.toInt(),
                    bleDevice!!.uuid
                )
            }
        } else {
            // Only a BloodPressureScanBean carries the scan result that startConfig needs; other
            // device types fall through to the -1 error.
            var scanDeviceBean: ScanDeviceBean? = null
            if (bleDevice is BloodPressureScanBean) {
                scanDeviceBean = bleDevice.scanDeviceBean
            }
            LogManager.getInstance()
                ?.info("blood_pressure_log", "==>device  start connect: currentHome" + currentHome)
            if (scanDeviceBean != null) {
                // On the config path the timer is 30 s, and on expiry it also stops the config run
                // for the scanned uuid.
                connectJob = GlobalScope.launch {
                    delay(30000)
                    LogManager.getInstance()?.info(
                        "blood_pressure_log",
                        "==>device  connect timeout:" + (bleDevice?.mac ?: "")
                    )
                    mConnectionChangeListener?.onConnectError(2034)
                    KaOpenBleManager.getInstance().stopConfig(scanDeviceBean!!.uuid)

                }
                // The home comes from MMKV and defaults to -1 when no home_id is stored.
                KaOpenBleManager.getInstance()
                    .startConfig(currentHome!!, scanDeviceBean!!, object : ThingBleConfigListener {
                        // The listener hears onConnected first. The CONNECTED state change then
                        // cancels the timer and refreshes the cache, and a status callback is
                        // registered so later breaks reach onConnectStateChange.
                        override fun onSuccess(deviceBean: DeviceBean) {
                            connectedDevice = deviceBean
                            mConnectionChangeListener?.onConnected(deviceBean)
                            onConnectStateChange(deviceBean.devId, "CONNECTED")
                            ThingHomeSdk.getBleManager()
                                .registerDeviceConnectStatus(
                                    deviceBean.devId,
                                    { devId, status ->
                                        onConnectStateChange(
                                            devId!!,
                                            status!!
                                        )
                                    })

                        }

                        // The timer is cancelled so a failure is reported once. The error string
                        // is mapped by BleStateUtils, with -1 if there is no mapping or no
                        // instance.
                        override fun onFail(errorCode: String?, errorMsg: String?, o: Any?) {
                            Log.d("KaOpenBleManager", "error")
                            if (connectJob?.isActive == true) {
                                // 取消现有的 connect 任务
                                connectJob?.cancel()
                            }
                            connectedDevice = null
                            LogManager.getInstance()?.info(
                                "blood_pressure_log",
                                "==>device  connect failed:" + (bleDevice?.mac ?: "")
                            )
                            mConnectionChangeListener?.onConnectError(
                                BleStateUtils.getInstance()?.getBleStateByTuyaStatus(errorCode)
                                    ?: -1
                            )
                        }
                    })
            } else {
                LogManager.getInstance()
                    ?.info(
                        "blood_pressure_log",
                        "==>device  connect failed:" + (bleDevice?.mac ?: "")
                    )
                mConnectionChangeListener?.let { it.onConnectError(-1) }
            }
        }
    }


    /**
     * Gets its result only when the status differs from currentStatus. For example, CONNECTED
     * followed by CONNECTED forwards once, and a later CONNECT_BREAK forwards again. The device
     * bean is read from the SDK's data instance and may be null, which is why the logs use safe
     * calls.
     */
    private fun onConnectStateChange(devId: String, status: String) {
        if (currentStatus != status) {
            currentStatus = status
            val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
            if (status == "CONNECTED") {
                if (connectJob?.isActive == true) {
                    // 取消现有的 connect 任务
                    connectJob?.cancel()
                }
                connectedDevice = deviceBean
                LogManager.getInstance()
                    ?.info(
                        "blood_pressure_log",
                        "==>device  connect success:" + (deviceBean?.mac ?: "")
                    )
            } else if (status == "CONNECT_BREAK") {
                // A break ends the attempt as well, so a pending timeout must not report an error
                // after it.
                if (connectJob?.isActive == true) {
                    // 取消现有的 connect 任务
                    connectJob?.cancel()
                }
                connectedDevice = null
                LogManager.getInstance()
                    ?.info("blood_pressure_log", "==>device  disconnect:" + (deviceBean?.mac ?: ""))
            }
            // Runs for every changed status, not only connect and break, so the cached device bean
            // stays current.
            TuyaDeviceManager.getInstance().addDeviceBean(DeviceUtils.bundleDevice(deviceBean))
            mConnectionChangeListener?.let {
                it.onConnectStatusChange(devId, status)
            }
        }
    }

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to the unlocked first check
         * in getInstance.
         */
        @Volatile
        private var INSTANCE: BloodPressureBleManager? = null


        // Double-Check Locking 单例模式的实现方法
        fun getInstance(): BloodPressureBleManager {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = BloodPressureBleManager()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Returns -1 when no home_id has been stored.
     */
    fun getCurrentHome(): Long {
        return MMKVUtils.getLong("home_id", -1L)
    }

    interface ConnectionChangeListener {
        fun onConnectStatusChange(devId: String?, status: String?)
        fun onConnected(deviceBean: DeviceBean)
        fun onDisconnected()
        fun onConnectError(errorCode: Int)
    }

    /**
     * Only one listener is held, so a new one replaces the previous one and null stops all
     * callbacks.
     */
    fun setConnectionChangeListener(listener: ConnectionChangeListener?) {
        this.mConnectionChangeListener = listener
    }


    /**
     * Does nothing unless a user exists and isNormalMode is 0. In that mode deviceBean must be
     * non-null, and the config data for the product name must exist, or the method returns early.
     */
    fun handlerDevice(
        context: Context,
        dev: TormenixBleDevice,
        deviceBean: DeviceBean?,
        connectListener: ConnectListener?
    ) {
        val user: User = AppDataBase.getInstance().userInfoDao().findUser() ?: return
        if (user.isNormalMode == 0) {
            val rejectName = getRejectName(deviceBean!!.productId)
            val configData = WifiMangerApi.getConfigData(context, rejectName) ?: return
            val deviceMac = deviceBean.mac
            // The device number joins productId, devicePid and the colon-free MAC. For example,
            // "P1" + "D2" + "AA:BB:CC" gives "P1D2AABBCC".
            val number =
                configData.productId + configData.devicePid + (if (TextUtils.isEmpty(deviceMac)) "" else deviceMac.replace(
                    ":".toRegex(), ""
                ))
            val findDev = AppDataBase.getInstance().deviceDao()
                .queryBindDeviceByDeviceNumber(number, user.id)
            // Saves only when this user has no bound device with that number, so repeated calls do
            // not duplicate the record.
            if (findDev == null) {
                val devicePid = configData.devicePid
                // A MAC that already contains colons is kept as it is; any other form goes through
                // getRealMac.
                val mac = if (deviceMac.contains(":")) deviceMac else WifiMangerApi.getInstance().getRealMac(
                    deviceMac
                )
                val productId = configData.productId
                val updateDev = UpdateDev(
                    number,
                    devicePid,
                    mac,
                    "",
                    rejectName,
                    productId
                )

                // The save service is looked up by its route. Success is posted to the main thread
                // before the caller hears about it. On failure the device is removed through
                // another routed service and disconnected, and bindError is called.
                GlobalScope.launch {
                    val service = ARouter.getInstance().build("/deviceManager/saveDevice").navigation() as SaveDeviceManagerService
                    service.saveDevice(updateDev, context, object : UpdateListener {
                        override fun onSuccess(d: Device) {
                            GlobalScope.launch ( Dispatchers.Main ){
                                connectListener?.success(dev)
                            }

                        }
                        override fun onError(error: String) {
                            val service = ARouter.getInstance().build("/common/RemoveTuyaDevice").navigation() as TuyaIService
                            service.removeTuyaDevice(deviceBean.mac)
                            BleManager.disConnectFoodScale(null)
                            connectListener?.bindError()

                        }
                    })
                }
            }
        }
    }

    /**
     * Maps the two known product ids to their model names and returns an empty string for any
     * other id, including null.
     */
    fun getRejectName(pid: String?): String {
        return if (TextUtils.equals("ihn42j2x", pid)) "RP-BPM001S" else if (TextUtils.equals(
                "edl0mucy",
                pid
            )
        ) "TMB-1872" else ""
    }
}
