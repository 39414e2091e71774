/*
 * Finds a treadmill over Bluetooth, connects to it and keeps the main screen's home data and link
 * status up to date. Scan results from onBleScanListener go to addLoopDevice, which queues them in
 * baseBleDeviceList and starts a single startLoopDevice job that tries the queued devices in order
 * through disposeConnect. disposeConnect checks the local device database, saves a new device
 * through a routed service, then suspends until onConnectedChange resolves the stored callback.
 * Once connected, connectSuccess waits for the BLE manager to be ready and hands off to
 * ConnectLoginManager. addObserver must run first, or no connection result arrives and the connect
 * loop stays suspended.
 */
package com.tormenix.module_running_machine.ui.main.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.bean.TreadmillBean
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.manager.RunningMachineBleManager
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.HomeBean
import com.tormenix.module_running_machine.blue.observer.Observer
import com.tormenix.module_running_machine.blue.observer.ObserverManager
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.ConnectLoginManager
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.TimeUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : BaseViewModel(application),
    Observer {
    /**
     * Filled by requestData from the network, or from the database copy when the request does not
     * succeed.
     */
    val homeDataLiveData = MutableLiveData<HomeBean>()

    //蓝牙是否启用LiveData
    val bleEnableLiveData = MutableLiveData<Boolean>()

    //蓝牙连接状态 0 正在连接 1 连接成功 2 连接失败
    val bleConnectStatus = MutableLiveData<Int>()

    /**
     * While true, addLoopDevice drops every scan result; onEnableChange sets it when Bluetooth
     * turns off, and the disconnect handler sets it for the wait before rescanning.
     */
    var isAgainBeginScan = false

    //扫描到的跑步机设备
    val baseBleDeviceList = ArrayList<TormenixBleDevice>()

    /**
     * Runs startLoopDevice; while it is active, newly scanned devices only join the queue instead
     * of starting a second loop.
     */
    private var deviceJob: Job? = null

    private var scanJob: Job? = null
    private val ble = Ble.getInstance<TormenixBleDevice>()
    /**
     * Every reported device goes straight to addLoopDevice; scan failures are ignored.
     */
    val onBleScanListener = object : OnBleScanListener(FunctionCategory.TRENDMILL) {
        override fun onBleScanCallBack(device: TormenixBleDevice) {
            addLoopDevice(device!!)
        }

        override fun onScanFailed(errorCode: Int) {

        }

    }

    /**
     * Cancelled as soon as any device is found, and when Bluetooth turns off.
     */
    private var loopScanJob: Job? = null

    fun getScanJob(): Job? {
        return scanJob
    }

    fun setScanJob(scanJob: Job?) {
        this.scanJob = scanJob
    }


    /**
     * Does nothing when BLE is unsupported or disabled; otherwise starts a scan, and loopScan then
     * replaces scanJob with a second scan job.
     */
    fun checkBlueStatus() {
        if (!ble.isSupportBle(getApplication())) {
            Log.e("TAG", "checkBlueStatus: 不支持蓝牙检测")
            return
        }
        val bleEnable = ble.isBleEnable()
        if (bleEnable) {
            scanJob = startScan()
            loopScanJob = loopScan()
        }
    }

    /**
     * Runs in GlobalScope, so the job is not cancelled with the ViewModel; 18000 is passed as the
     * subscription timeout.
     */
    fun startScan(): Job {
        return GlobalScope.launch {
            BleScanCenter.subscribeWithTimeOut(18000, onBleScanListener)
        }
    }

    fun stopScan() {
        BleScanCenter.unSubscrible(onBleScanListener)
    }

    /**
     * Launched through the base class helper; its only work is to store a fresh startScan job in
     * scanJob.
     */
    fun loopScan() = launch({

        scanJob = startScan()
    })

    /**
     * On a refresh, where data is already shown, the request waits 1500 first; a failed response
     * falls back to the database copy.
     */
    fun requestData() {
        launch({
            if (homeDataLiveData.value != null) {
                delay(1500)
            }
            val map = HashMap<String, Any>()
            map["userId"] = SingleDataBean.instance!!.userInfo.id
            map["weekTime"] = System.currentTimeMillis() / 1000
            map["publicKey"] = "musicType"
            map["timeZone"] = TimeUtil.getTimeZone()
            map["firstDayOfWeek"] = TimeUtil.getFirstDayOfWeek()
            // A null area code is sent as an empty string.
            map["areaCode"] =
                if (SingleDataBean.instance!!.userInfo.areaCode == null) "" else SingleDataBean.instance!!.userInfo.areaCode
            val api = RunningRetrofitUtil.INSTANCE.api
            var requestBody = HttpUtil.getRequestBody(map)
            val list = api.homeData(requestBody)
            if (list.isSuccess()) {
                val data = list.data!!
                homeDataLiveData.value = data
                DatabaseUtils.saveHomeDataToDatabase(list.data)
            } else {
                DatabaseUtils.getHomeDataFormDataBase(homeDataLiveData)
            }

        }, {
            DatabaseUtils.getHomeDataFormDataBase(homeDataLiveData)
        })
    }

    /**
     * The first result cancels the pending loopScan; the device is queued under the list lock so
     * the connect loop's removals don't interleave with it.
     */
    fun addLoopDevice(runningMachineDevice: TormenixBleDevice) {
        loopScanJob?.cancel()
        if (isAgainBeginScan) {
            return
        }

        synchronized(baseBleDeviceList) {
            baseBleDeviceList.add(runningMachineDevice)
        }
        if (deviceJob == null || !deviceJob!!.isActive) {
            //开始连接
            deviceJob = startLoopDevice()
        }

    }

    /**
     * Skips everything when a supported treadmill is already connected. Otherwise each failure
     * drops the head and tries the next; for a queue [A, B], A failing removes A and B is tried.
     * Any success stops scanning and empties the queue, which ends the loop.
     */
    private fun startLoopDevice() = launch({
        if (baseBleDeviceList.isEmpty()) {
            return@launch
        }
        var isConnectRunning = isConnectRunning()
        if (isConnectRunning) {
            baseBleDeviceList.clear()
            return@launch
        }
        var result: Boolean = disposeConnect()
        while (true) {
            if (result) {
                //如果添加成功，连接成功了，停止当前添加操作，添加其他设备不了
                BleScanCenter.unSubscrible(onBleScanListener)
                baseBleDeviceList.clear()
                // deviceJob is this same job, so this cancels the loop itself; the emptied queue
                // makes it break at the next check as well.
                deviceJob?.cancel()
            } else {
                synchronized(baseBleDeviceList) {
                    if (baseBleDeviceList.isNotEmpty()) {
                        baseBleDeviceList.removeAt(0)
                    }
                }
            }
            if (baseBleDeviceList.isEmpty()) {
                break
            }
            isConnectRunning = isConnectRunning()
            if (isConnectRunning) {
                baseBleDeviceList.clear()
                break
            }
            result = disposeConnect()
        }

    })

    /**
     * Takes the queue head; callers check that the queue is not empty before calling. device is
     * this user's binding for the scanned number, isAdd is any treadmill the user has. Bound
     * treadmill: connect. Another treadmill already added: false without connecting. No treadmill
     * yet: save this one, then connect if saving succeeded.
     */
    private suspend fun disposeConnect(): Boolean {
        val runningMachineDevice = baseBleDeviceList.first()
        val device = AppDataBase.getInstance(getApplication()).deviceDao()
            .queryBindDeviceByDeviceNumber(
                runningMachineDevice.deviceNumber,
                SingleDataBean.instance!!.userInfo.id
            )

        val isAdd = AppDataBase.getInstance(getApplication()).deviceDao().queryTypeDevice(
            DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.TREADMILL),
            SingleDataBean.instance!!.userInfo.id
        )
        // 检查添加设备逻辑
        if (isAdd != null) {
            //如果添加过了
            return if (device != null) {
                //如果已绑定该设备
                awaitConnectStatus(runningMachineDevice)
            } else {
                //不能连接
                false
            }
        } else {
            //没有添加
            val updateDev = UpdateDev(
                runningMachineDevice.deviceNumber,
                runningMachineDevice.deviceType,
                runningMachineDevice.mac,
                runningMachineDevice.firmwareVersion,
                runningMachineDevice.deviceModel,
                runningMachineDevice.manufacturerId
            )
            val success = awaitSaveDeviceResult(updateDev, getApplication())
            return if (success) {
                awaitConnectStatus(runningMachineDevice)
            } else {
                // 保存失败：返回 false
                false
            }
        }
    }

    // 用于 suspend 保存操作
    private suspend fun awaitSaveDeviceResult(
        updateDev: UpdateDev,
        context: Context
    ): Boolean {
        // Turns the service listener into a suspend result; the service is looked up by its router
        // path and run on the IO dispatcher, and the second block handed to launch also resumes
        // with false.
        return suspendCancellableCoroutine { continuation ->
            launch({
                withContext(Dispatchers.IO) {
                    val service = ARouter.getInstance()
                        .build("/deviceManager/saveDevice")
                        .navigation() as SaveDeviceManagerService
                    service.saveDevice(updateDev, getApplication(), object : UpdateListener {
                        override fun onSuccess(device: Device?) {
                            if (continuation.isActive)
                                continuation.resume(true)
                        }

                        override fun onError(error: String?) {
                            continuation.resume(false)
                        }
                    })
                }
            }, {
                continuation.resume(false)
            })
        }
    }

    /**
     * Pending connect result; onConnectedChange invokes it once and clears it, and a new connect
     * attempt overwrites it.
     */
    private var callback: ((Boolean) -> Unit)? = null

    // 等待设备连接状态
    private suspend fun awaitConnectStatus(device: TormenixBleDevice): Boolean {
        return suspendCoroutine { continuation ->
            connectRunningDevice(device) { success ->
                continuation.resume(success)
            }
        }
    }

    private fun connectRunningDevice(
        baseBleDevice: TormenixBleDevice,
        function: (Boolean) -> Unit
    ) {
        setCallback(function)
        RunningMachineBleManager.getInstance()?.connect(baseBleDevice)
    }

    private fun setCallback(function: ((Boolean) -> Unit)?) {
        this.callback = function
    }

    /**
     * True when any connected device's BLE name is in the supported running-machine names.
     */
    private fun isConnectRunning(): Boolean {
        BleManage.ble.connectedDevices.forEach { device ->
                if (DeviceConstant.getSupportRunningName().contains(device.bleName)) {
                    return true
                }
            }
        return false
    }

    // 连接登录代理
    var connectJob: Job? = null


    /**
     * Registers for the enable, connect and scan callbacks that the connect loop and scanning
     * state rely on.
     */
    fun addObserver() {
        ObserverManager.getInstance().addObserver(this)
        BleManage.initBleEnableStatus()
    }

    /**
     * Also stops the login and rescan jobs and closes the login dialog.
     */
    fun removeObserver() {
        ObserverManager.getInstance().deleteObserver(this)
        cancelConnectLogin()
        ConnectLoginManager.instance?.dismissDefaultDialog()
    }

    /**
     * Turning Bluetooth off empties the queue, stops the connect and scan loops and blocks new
     * results; turning it on only unblocks them and starts no scan.
     */
    override fun onEnableChange(isOpen: Boolean) {
        bleEnableLiveData.postValue(isOpen)
        isAgainBeginScan = if (!isOpen) {
            baseBleDeviceList.clear()
            deviceJob?.cancel()
            loopScanJob?.cancel()
            true
        } else {
            false
        }
    }

    /**
     * bleConnectStatus gets 0 while connecting, 1 from connectSuccess and 2 on disconnect; every
     * state first cancels the running login or rescan job.
     */
    override fun onConnectedChange(device: TormenixBleDevice?) {
        device?.apply {
            if (isConnected) {
                cancelConnectLogin()
                callback?.let {
                    it.invoke(true)
                    setCallback(null)
                }
                connectJob = connectSuccess(device)
            } else if (isConnecting) {
                cancelConnectLogin()
                bleConnectStatus.postValue(0)
            } else if (isDisconnected) {
                cancelConnectLogin()
                ConnectLoginManager.instance?.dismissDefaultDialog()
                callback?.let {
                    it.invoke(false)
                    setCallback(null)
                }

                bleConnectStatus.postValue(2)
                // After 1000, clears the dropped device from FitSportManager; when no candidates
                // remain, scanning stops, and after 3000 more a new scan starts. The finally block
                // clears isAgainBeginScan even if this job is cancelled.
                job = launch({
                    delay(1000)
                    FitSportManager.mInstance?.mConnectDevice = null
                    FitSportManager.mInstance?.devicesMap?.remove(device.bleAddress)
                    if (baseBleDeviceList.isEmpty()) {
                        isAgainBeginScan = true
                        BleScanCenter.unSubscrible(onBleScanListener)
                        try {
                            delay(3000)
                            scanJob = startScan()
                            loopScanJob = loopScan()
                        } finally {
                            isAgainBeginScan = false
                        }
                    }
                })
            }
        }
    }

    /**
     * Disconnect cleanup job; a later connect or connecting event cancels it, so a quick reconnect
     * skips the rescan.
     */
    private var job: Job? = null

    private fun cancelConnectLogin() {
        job?.cancel()
        connectJob?.cancel()
    }

    override fun onScanChange(device: TormenixBleDevice?) {
    }

    /**
     * Keeps connectSuccess polling while true; setStop(false) from outside ends the wait without
     * running the login business.
     */
    private var isStop = true

    fun isStop(): Boolean {
        return isStop
    }

    fun setStop(b: Boolean) {
        isStop = b
    }

    /**
     * Stored as connectJob, so a new connection event cancels it. Without FitSportManager it only
     * stops scanning; otherwise it records the device, shows the login dialog, checks
     * readyComplete every 500 and runs disposeBusiness once before stopping scanning.
     */
    fun connectSuccess(device: TormenixBleDevice?) = launch({
        //连接成功
        bleConnectStatus.postValue(1)
        val mInstance = FitSportManager.mInstance
        if (mInstance == null) {
            BleScanCenter.unSubscrible(onBleScanListener)
            return@launch
        }
        mInstance.mConnectDevice = device
        device?.bleAddress?.let { bleAddress ->
            FitSportManager.mInstance?.devicesMap?.put(bleAddress, TreadmillBean())
        }
        // 启用view 连接登录
        ConnectLoginManager.instance?.showDefaultDialog()
        //流程处理
        isStop = true //强制标识
        // Reset to true so that a false left by an earlier connection does not skip the wait.
        while (isStop) {
            delay(500)
            if (RunningMachineBleManager.getInstance()!!.readyComplete) {
                ConnectLoginManager.instance?.disposeBusiness()
                isStop = false  // 处理业务，处理就置成false
            }
        }
        BleScanCenter.unSubscrible(onBleScanListener)
    })
}
