/*
 * Connects a food scale over BLE through KaOpenBleManager and ThingHomeSdk. A device that already
 * has a device id is connected directly, and one without an id goes through network pairing into
 * the current home. Both paths start a coroutine timeout that reports failure. Both register a
 * connection-status listener whose status strings pass through onConnectStateChange, which acts
 * only when the status changes. On CONNECTED it loads the device bean, stores its id in MMKV and
 * initializes NatureScaleManager. On CONNECT_BREAK or disConnect it clears that state, resets the
 * stored id and drops the listener. Outcomes go to NatureScaleBusStatus and the manager's
 * connectionChangeListener, and debug text is posted to EventBus as NatureScaleCommandBean.
 */
package com.tormenix.module_ble.naturescale

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.module.constant.Constant
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.DeviceUtils
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleStateUtils
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.OnDeviceDataUpdateLisener
import com.calverex.smart.android.ble.builder.BleConnectBuilder
import com.calverex.smart.gennec.KaOpenBleManager
import com.calverex.smart.gennec.api.ThingBleConfigListener
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Process-wide singleton implementing BleManagerService. Its state (device, listener id, status,
 * timer) is shared by every connect attempt and SDK callback.
 */
class FoodScaleBleManager private constructor() : BleManagerService {
    companion object {
        private var instance: FoodScaleBleManager? = null

        /**
         * Lazily creates the instance on the first call and returns the stored one on later calls.
         */
        fun getInstance(): FoodScaleBleManager? {
            if (instance == null) {
                synchronized(FoodScaleBleManager::class) {
                    instance = FoodScaleBleManager()
                }
            }
            return instance
        }
    }

    /**
     * Device from the most recent connect call. Success, failure and log paths read it instead of
     * their own arguments, so a newer connect call changes which device is reported.
     */
    internal var preConnectDevice: TormenixBleDevice? = null
    /**
     * Device id whose status listener is currently registered. It is compared on re-registration
     * and used to unregister.
     */
    private var listenerDevId: String? = null

    /**
     * Last status string acted on. It is reset to empty by connect, so a fresh CONNECTED is
     * handled. It is set to CONNECT_BREAK by disConnect, so a later CONNECT_BREAK callback is
     * ignored.
     */
    private var currentStatus: String = ""

    override fun connect(
        bleDevice: TormenixBleDevice,
        connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?
    ) {
        preConnectDevice = bleDevice
        // A null or empty id selects the pairing branch below; a non-empty id selects a direct
        // connect.
        val devId = TuyaDeviceManager.getInstance().getDeviceId(bleDevice.uuid)

        currentStatus = ""

        LogUtils.v("connect, mac:" + bleDevice.mac +",devicetype:"+bleDevice.deviceType)
            EventBus.getDefault().post(NatureScaleCommandBean("connect, mac:" + bleDevice.mac +",devicetype:"+bleDevice.deviceType, System.currentTimeMillis()))
        if (!TextUtils.isEmpty(devId)) {
            val msg = "==>device start connect:" + (preConnectDevice?.mac?:"")
            LogManager.getInstance()?.info("food_scale_log",msg)
            LogUtils.d("连接食物称,$msg")
            EventBus.getDefault().post(NatureScaleCommandBean(msg, System.currentTimeMillis()))

            // The type is parsed as an integer further down, so an empty type fails at once with
            // code -1, before any listener or timer is set up.
            if (TextUtils.isEmpty(bleDevice.deviceType)) {
                NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.ConnectFailed,bleDevice,null,-1)
                NatureScaleManager.getInstance()?.connectionChangeListener?.onConnectError(bleDevice.mac,bleDevice.deviceModel, -1)
                return
            }

            // Registered before connectDevice is called, so status changes caused by this attempt
            // reach onConnectStateChange.
            registerDeviceConnectListener(devId!!)
            // Cancels any earlier attempt's timer, so only one timeout is pending and it belongs
            // to this attempt.
            if (timeOutJob != null && timeOutJob!!.isActive) {
                timeOutJob?.cancel()
            }
            // 2034 is reported when the connection times out
            timeOutJob = GlobalScope.launch {
                // If CONNECTED does not arrive within 35 seconds, the listener is dropped and
                // failure is reported. onConnectStateChange and onDeviceConnect cancel this job on
                // success.
                delay(35 * 1000L)
                unRegisterDeviceConnectListener()
                NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.ConnectFailed,bleDevice,null,2034)
                NatureScaleManager.getInstance()?.connectionChangeListener?.onConnectError(bleDevice.mac,bleDevice.deviceModel, 2034)
            }

            // Prefers the scanned type from a FoodScaleBean. For example, a scanned deviceType of
            // 5 becomes "5"; without a scan bean or its type, bleDevice.deviceType is used. The
            // result must be a decimal integer string, because Integer.parseInt throws for
            // anything else.
            val deviceType = if (bleDevice is FoodScaleBean) {
                bleDevice.scanDeviceBean?.deviceType?.toString() ?: bleDevice.deviceType
            } else {
                bleDevice.deviceType
            }
            KaOpenBleManager.getInstance().connectDevice(devId, bleDevice.bleAddress, Integer.parseInt(deviceType), bleDevice.uuid)
        } else {
            val msg = "==>device pair network:" + (preConnectDevice?.mac?:"")
            LogManager.getInstance()?.info("food_scale_log",msg)
            LogUtils.d(msg)
            EventBus.getDefault().post(NatureScaleCommandBean(msg, System.currentTimeMillis()))

            // Home id read from MMKV "home_id", or -1 when none is stored.
            val currentHome = getCurrentHome()
            val scanDeviceBean = if (bleDevice is FoodScaleBean) {
                bleDevice.scanDeviceBean
            } else {
                null
            }
            EventBus.getDefault().post(NatureScaleCommandBean("==>device pair network:currentHome:$currentHome  scanDeviceBean $scanDeviceBean", System.currentTimeMillis()))
            LogManager.getInstance()?.info("food_scale_log","==>device pair network:"+(preConnectDevice?.mac?:"")+" currentHome:$currentHome  scanDeviceBean $scanDeviceBean")
            // Pairing needs both a scan bean and a positive home id. For example, home -1 or a
            // plain TormenixBleDevice leads to the failure branch with code -1.
            if (scanDeviceBean != null && currentHome > 0) {
                if (timeOutJob != null && timeOutJob!!.isActive) {
                    timeOutJob?.cancel()
                }
                // 2034 is reported when pairing times out
                timeOutJob = GlobalScope.launch {
                    // Pairing waits 30 seconds. Besides reporting failure, it stops the config
                    // session for the scanned uuid.
                    delay(30 * 1000L)
                    unRegisterDeviceConnectListener()
                    NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.ConnectFailed,bleDevice,null,2034)
                    NatureScaleManager.getInstance()?.connectionChangeListener?.onConnectError(bleDevice.mac,bleDevice.deviceModel, 2034)
                    KaOpenBleManager.getInstance().stopConfig(scanDeviceBean.uuid)
                }
                KaOpenBleManager.getInstance().startConfig(
                        currentHome,
                        scanDeviceBean,
                        object : ThingBleConfigListener {
                            // Records the paired device, then feeds CONNECTED through the normal
                            // status path, which cancels the timer and loads the device bean. Only
                            // after that is the listener registered, to catch later disconnects.
                            override fun onSuccess(deviceBean: DeviceBean) {
                                NatureScaleManager.getInstance()?.connectDevice = NatureScaleConnectDevice(bleDevice, deviceBean)
                                onConnectStateChange(deviceBean.devId, "CONNECTED")
                                registerDeviceConnectListener(deviceBean.devId)
                            }

                            // Cancels the timer, clears the connected device and resets the stored
                            // id. The SDK error code is mapped by BleStateUtils, and -1 is used
                            // when no mapping or instance is available.
                            override fun onFail(errorCode: String?, errorMsg: String?, extra: Any?) {
                                LogManager.getInstance()?.info("food_scale_log","==>device pair network failed:"+(preConnectDevice?.mac?:"") + " errorCode:"+errorCode+" errorMsg:"+errorMsg)
                                if (timeOutJob != null && timeOutJob!!.isActive) {
                                    timeOutJob?.cancel()
                                }
                                NatureScaleManager.getInstance()?.connectDevice = null
                                MMKVUtils.putString("FOOD_DEVICE_ID", Constant.DEFAULT_DEVICE_ID)
                                NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.ConnectFailed,bleDevice,null,(BleStateUtils.getInstance()?.getBleStateByTuyaStatus(errorCode)?: -1))
                                NatureScaleManager.getInstance()?.connectionChangeListener?.onConnectError(bleDevice.mac,bleDevice.deviceModel, (BleStateUtils.getInstance()?.getBleStateByTuyaStatus(errorCode)?: -1))
                            }

                        }
                )
            } else {
                // No scan bean or no home: failure is reported with -1, and no timer or config
                // session is started.
                LogUtils.d("==>device pair network:currentHome:not set network")
                EventBus.getDefault().post(NatureScaleCommandBean("==>device pair network:currentHome:not set network", System.currentTimeMillis()))
                NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.ConnectFailed,bleDevice,null,-1)
                NatureScaleManager.getInstance()?.connectionChangeListener?.onConnectError(bleDevice.mac,bleDevice.deviceModel, -1)
            }
        }
    }

    /**
     * Shared timeout job for both connect branches. It is cancelled by success, pairing failure, a
     * new attempt and disConnect.
     */
    internal var timeOutJob: Job? = null

    /**
     * A listener for a different id is unregistered first. The same id is registered again without
     * unregistering. Status callbacks arrive in onConnectStateChange.
     */
    internal fun registerDeviceConnectListener(devId: String) {
        if (listenerDevId != null && listenerDevId != devId) unRegisterDeviceConnectListener()
        listenerDevId = devId
        LogUtils.d("registerDeviceConnectListener, devid:" + devId + ", preConnectDevice.mac:" + preConnectDevice?.mac)
        EventBus.getDefault().post(NatureScaleCommandBean("registerDeviceConnectListener, devid:" + devId + ", preConnectDevice.mac:" + preConnectDevice?.mac, System.currentTimeMillis()))
        ThingHomeSdk.getBleManager().registerDeviceConnectStatus(devId
        ) { changedDevId, status -> onConnectStateChange(changedDevId, status) }
    }

    /**
     * Duplicate statuses are ignored. For example, CONNECTED followed by CONNECTED triggers
     * onDeviceConnect once. Any status other than CONNECTED or CONNECT_BREAK is recorded but does
     * nothing, and it lets a following repeat of the earlier status act again.
     */
    internal fun onConnectStateChange(devId: String, status: String) {
        LogUtils.d("onConnectStateChange, devid:" + devId + ", status:" + status + ", preConnectDevice.mac:" + preConnectDevice?.mac)
        EventBus.getDefault().post(NatureScaleCommandBean("onConnectStateChange, devid:" + devId + ", status:" + status + ", preConnectDevice.mac:" + preConnectDevice?.mac, System.currentTimeMillis()))
        if (currentStatus != status) {
            currentStatus = status
            if (status == "CONNECTED") {
                if (timeOutJob != null && timeOutJob!!.isActive) {
                    timeOutJob?.cancel()
                }
                LogManager.getInstance()?.info("food_scale_log","==>onDeviceConnect:"+devId + (preConnectDevice?.mac?:""))
                onDeviceConnect(devId)
            } else if (status == "CONNECT_BREAK") {
                LogManager.getInstance()?.info("food_scale_log","==>disconnect:"+devId + (preConnectDevice?.mac?:""))
                onDisconnect()
            }
        }
    }

    /**
     * Looks up the device bean from the SDK data cache. A missing bean is treated as a failed
     * connection: manager state is cleared and error -1 is reported. Otherwise the device is
     * stored and the manager is set up.
     */
    private fun onDeviceConnect(devId: String) {
        if (timeOutJob != null && timeOutJob!!.isActive) {
            timeOutJob?.cancel()
        }
        val result =
            ThingHomeSdk.getDataInstance().getDeviceBean(devId)
        LogUtils.d(result)
        if (result == null) {
            LogManager.getInstance()?.info("food_scale_log","==>connect failed:"+devId + (preConnectDevice?.mac?:""))
            LocalLogUtils.selfNutritionScaleLogWrite("清除设备", System.currentTimeMillis())
            NatureScaleManager.getInstance()?.clear()
            NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.ConnectFailed,preConnectDevice,null,-1)
            NatureScaleManager.getInstance()?.connectionChangeListener?.onConnectError(preConnectDevice?.mac,preConnectDevice?.deviceModel, -1)
            NatureScaleManager.getInstance()?.connectDevice = null
        } else {
            LogManager.getInstance()?.info("food_scale_log","==>connect success:"+devId + (preConnectDevice?.mac?:""))
            // Persisted id that onDisconnect and pairing failure reset to
            // Constant.DEFAULT_DEVICE_ID.
            MMKVUtils.putString("FOOD_DEVICE_ID", devId)
            // Order matters: the operation implementation is installed before params are set from
            // the schema and the dps JSON and before status is set from the dps. Listeners are
            // notified only after connectDevice is set.
            NatureScaleManager.getInstance()?.initNatureScaleOperation(TuyaNatureScaleOperationImpl())
            NatureScaleManager.getInstance()?.initParams(result.schema, GsonUtils.toJson(result.dps))
            NatureScaleManager.getInstance()?.initStatus(GsonUtils.toJson(result.dps))
            preConnectDevice?.let { NatureScaleManager.getInstance()?.connectDevice = NatureScaleConnectDevice(it, result) }
            NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.Connected,preConnectDevice,result)
            NatureScaleManager.getInstance()?.connectionChangeListener?.onConnected(preConnectDevice, result)
        }
    }

    /**
     * Only asks the SDK to drop the listener. listenerDevId keeps its value, so a later
     * registration of the same id skips unregistering.
     */
    private fun unRegisterDeviceConnectListener() {
        LogUtils.d("unRegisterDeviceConnectListener," + listenerDevId + ", preConnectDevice.mac:" + preConnectDevice?.mac)
        EventBus.getDefault().post(NatureScaleCommandBean("unRegisterDeviceConnectListener," + listenerDevId + ", preConnectDevice.mac:" + preConnectDevice?.mac, System.currentTimeMillis()))
        if (listenerDevId != null) ThingHomeSdk.getBleManager().unregisterDevcieConnectStatus(listenerDevId)
    }

    /**
     * Local teardown. It clears the connected device, resets the stored id and notifies bus and
     * listener. It then unregisters the status listener and clears NatureScaleManager. It does not
     * cancel the timer or disconnect at the SDK level.
     */
    private fun onDisconnect() {
        NatureScaleManager.getInstance()?.connectDevice = null

        MMKVUtils.putString("FOOD_DEVICE_ID", Constant.DEFAULT_DEVICE_ID)
        NatureScaleBusStatus.notifyNatureScaleConnectStatus(NatureScaleConnectStatus.NoConnect)
        NatureScaleManager.getInstance()?.connectionChangeListener?.onDisconnected()
        unRegisterDeviceConnectListener()
        LocalLogUtils.selfNutritionScaleLogWrite("清除设备", System.currentTimeMillis())
        NatureScaleManager.getInstance()?.clear()
    }

    /**
     * Tears down locally and cancels the timer. It then marks the status as CONNECT_BREAK so the
     * SDK's own disconnect callback is not handled again. Finally it disconnects every online food
     * scale found in the cached home.
     */
    override fun disConnect(bleDevice: TormenixBleDevice?) {
        val debugLog = "disConnect, mac:" + bleDevice?.mac + ", preConnectDevice.mac:" + preConnectDevice?.mac
        LocalLogUtils.selfNutritionScaleLogWrite(debugLog, System.currentTimeMillis())
        EventBus.getDefault().post(NatureScaleCommandBean(debugLog, System.currentTimeMillis()))
        onDisconnect()
        timeOutJob?.cancel()
        currentStatus = "CONNECT_BREAK"
        val list = ArrayList<DeviceBean>()
        try {
            // Uses the stored home id, or -1 when unset; the cache is read asynchronously through
            // the callback.
            ThingHomeSdk.newHomeInstance(MMKVUtils.getLong("home_id", -1L))
                .getHomeLocalCache(
                    object : IThingHomeResultCallback {
                        override fun onSuccess(bean: HomeBean) {
                            run {
                                // A food scale counts as online if any of the three online flags
                                // is set. Only these devices are passed to disconnectDevice.
                                if (bean.deviceList != null && bean.deviceList!!.size > 0) {
                                    list.clear()
                                    for (deviceBean in bean.deviceList!!) {
                                        if (DeviceUtils.isFoodScale(deviceBean.productId)
                                            && (deviceBean.isOnline
                                                    || deviceBean.isLocalOnline
                                                    || deviceBean.isCloudOnline)
                                        ) {
                                            list.add(deviceBean)
                                        }
                                    }
                                    disconnectDevice(list)
                                }
                            }
                            // The same filter is applied to shared devices, and the list is
                            // cleared before each rebuild.
                            if (bean.sharedDeviceList != null && bean.sharedDeviceList!!.size > 0) {
                                for (sharedBean in bean.sharedDeviceList!!) {
                                    list.clear()
                                    for (deviceBean in bean.sharedDeviceList!!) {
                                        if (DeviceUtils.isFoodScale(deviceBean.productId)
                                            && (deviceBean.isOnline
                                                    || deviceBean.isLocalOnline
                                                    || deviceBean.isCloudOnline)
                                        ) {
                                            list.add(deviceBean)
                                        }
                                    }
                                    disconnectDevice(list)
                                }
                            }
                        }

                        // A cache error is only logged, and no device is disconnected at the SDK
                        // level.
                        override fun onError(errCode: String, errMsg: String) {
                        LogUtils.d("disConnect onError, $errCode,$errMsg")
                            EventBus.getDefault().post(NatureScaleCommandBean("disConnect onError, $errCode,$errMsg", System.currentTimeMillis()))
                    }
                    })
        } catch (e: Exception) {
            LogUtils.d("err, ${e.message}")
            EventBus.getDefault().post(NatureScaleCommandBean("err, ${e.message}", System.currentTimeMillis()))
            e.printStackTrace()
        }
    }

    /**
     * 断开所有蓝牙连接
     */
    private fun disconnectDevice(list: ArrayList<DeviceBean>) {
        // Builds one BleConnectBuilder per device id with direct connect set, then hands all of
        // them to the SDK in one call.
        val builders = ArrayList<BleConnectBuilder>()
        for (deviceBean in list) {
            val builder =
                BleConnectBuilder().setDevId(deviceBean.devId).setDirectConnect(true)
            builders.add(builder)
        }
        LogUtils.d("断开连接$builders")
        ThingHomeSdk.getBleManager().disconnectBleDevice(builders)
    }

    /**
     * Returns -1 when no home is stored. connect treats any value of zero or less as having no
     * home to pair into.
     */
    fun getCurrentHome(): Long {
        return MMKVUtils.getLong("home_id", -1L)
    }

    /**
     * Runs only the local teardown: the timer, currentStatus and SDK-level connections are left
     * unchanged.
     */
    fun deviceDisconnect() {
        onDisconnect()
    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {
    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {
    }

}
