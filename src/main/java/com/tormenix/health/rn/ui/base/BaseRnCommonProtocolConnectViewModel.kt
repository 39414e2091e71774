/*
 * Drives discovery, connection and binding of Bluetooth devices that use the common protocol, for
 * the device types and function category the host sets. setFunctionCategory builds a scan
 * listener, and startScan subscribes it to BleScanCenter. Each scanned device of a supported type
 * goes to CommonProtocolBleManager.connect, whose callback feeds bleDeviceConnectStateChange. That
 * method stops scanning on connect, saves a first device through newBindDevice, and resubscribes
 * the listener after a disconnection. The shared count yetBindNumber and the cached network state
 * decide whether any supported device is connected or only stored ones; setFunctionCategory must
 * run before startScan, or scanning subscribes nothing.
 */
package com.tormenix.health.rn.ui.base

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.R
import com.tormenix.common.managers.DeviceManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BaseRnCommonProtocolConnectViewModel(application: Application) : AndroidViewModel(application) {

   

    /*远程的 API*/
    val remoteRepository by lazy { RnFasciaGunRemoteRepository() }

 

    /**
     * 支持的设备列表
     */
    private var deviceTypes = mutableListOf<String>()

    /**
     * Last category passed to setFunctionCategory; the listener built there receives it at
     * construction.
     */
    private var functionCategory:FunctionCategory? =null

    /**
     * Null until setFunctionCategory runs; while null, startScan, stopScan and cycleScanBleDevice
     * do nothing.
     */
    var scanListener: OnBleScanListener? = null




    /**
     * The job from startScan only subscribes and then ends, so cancelling it does not unsubscribe;
     * stopScan does that.
     */
    private var scanJob: Job? = null

    /**
     * Rescan started after a disconnection, cancelled when a device connects or before the next
     * rescan.
     */
    private var cycleScanJob: Job? = null

    /**
     * 网络状态
     */
    private val netState = MutableLiveData<Boolean>(NetworkUtils.isConnected())

    /*蓝牙状态*/
    private val blueToothState = MutableLiveData<Int>(BluetoothAdapter.getDefaultAdapter()?.state ?: BluetoothAdapter.STATE_OFF)



    /**
     * 延迟执行的任务
     */
    fun delayLaunchJob(delayJob: () -> Unit) = launchJob {
        // Waits 300 ms before running the block, inside the job that launchJob returns.
        delay(300)
        delayJob()
    }

    /**
     * 设置支持的设备类型
     */
    fun setDeviceTypes(mutableList: MutableList<String>) {

        // Keeps the caller's list itself, and the scan listener reads it on each result, so later
        // edits to that list change which types are accepted.
        this.deviceTypes = mutableList


    }



    /**
     * Replaceable hook given each device saved by newBindDevice or bindDevice; by default it only
     * logs.
     */
    var addNewDevice: (Device) -> Unit = {
        LogUtils.v(it)
    }

    /**
     * Replaceable hook given the device at the end of every bleDeviceConnectStateChange call,
     * whatever its state; by default it only logs.
     */
    var sendDeviceStateDP: (TormenixBleDevice) -> Unit = {
        LogUtils.v(it)
    }

   
    /**
     * Stored devices across deviceTypes, counted by refreshBindNumber and raised by one per
     * successful binding; zero lets the scanner connect any supported device to check its binding.
     */
    private var yetBindNumber = 0

    /**
     * 设置功能模块
     */
    fun setFunctionCategory(functionCategory:FunctionCategory) {
        this.functionCategory = functionCategory
        // Removes the previous listener from BleScanCenter first, so a category change leaves only
        // the new listener subscribed.
        if (scanListener != null) {
            BleScanCenter.unSubscrible(scanListener!!)
        }

        // 订阅的时候同时搜索功能信息
        scanListener = object : OnBleScanListener(functionCategory) {
            override fun onBleScanCallBack(device: TormenixBleDevice) {
                if (device == null) return

                LogUtils.e(device.deviceType, device.deviceNumber, device.deviceInfoId)

                // 只检测支持的设备
                if (deviceTypes.contains(device.deviceType)) {
                    // 有网络,且没有本地设备,只检测绑定状态
                    if (netState.value == true && yetBindNumber == 0) {
                        // 连接去检测绑定状态
                        LogUtils.e(device)
                        // Network on and nothing stored: any supported device found is connected,
                        // and its connection leads to binding in bleDeviceConnectStateChange.
                        CommonProtocolBleManager.getInstance()?.connect(
                            device,
                            connectBleDeviceCallback
                        )
                    } else {
                        // Otherwise only a device whose mac is in the stored map for its type is
                        // reconnected; offline with two stored devices, an unknown mac is ignored.
                        val localDevice =
                            BleDeviceManager.getInstance().getBleDeviceByType(device.deviceType!!)?.get(device.mac)

                        localDevice?.let {
                            // Copies the stored deviceInfoId onto the scanned object that connect
                            // then receives.
                            device.deviceInfoId = it.deviceInfoId
                            LogUtils.e(device.deviceType + ", " + device.mac)
                            CommonProtocolBleManager.getInstance()?.connect(
                                device,
                                connectBleDeviceCallback
                            )
                        }
                    }
                }

            }

            override fun onScanFailed(errorCode: Int) {
                LogUtils.v("扫描错误$errorCode")
            }
        }
    }

    fun refreshBindNumber() {
        // Recounts from zero on each call; types A and B with two stored A devices and no B map
        // give 2.
        yetBindNumber = 0
        deviceTypes.forEach {
            // A type with no stored map adds 0.
            yetBindNumber += BleDeviceManager.getInstance().getBleDeviceByType(it)?.size ?: 0

            LogUtils.e(yetBindNumber)
        }
    }

    /**
     * 新的设备绑定,成功回调
     */
    fun newBindDevice(bleRssiDevice: TormenixBleDevice, success: () -> Unit) = launchJob {
        withContext(Dispatchers.IO) {
            DeviceManager.saveDevice(
                UpdateDev(
                    bleRssiDevice.deviceNumber,
                    bleRssiDevice.deviceType,
                    bleRssiDevice.mac,
                    bleRssiDevice.firmwareVersion,
                    bleRssiDevice.deviceModel,
                    bleRssiDevice.manufacturerId
                ),
                getApplication(),
                object : UpdateListener {
                    override fun onSuccess(t: Device?) {
                        // A null result stops here, so neither the insert nor success runs;
                        // onError likewise only logs.
                        t ?: return

                        // Stores the returned device in the local database before telling the hook
                        // and the caller.
                        AppDataBase.getInstance().deviceDao().insertDevice(t)

                        addNewDevice(t)

                        success()
                    }

                    override fun onError(error: String?) {
                        LogUtils.e(error)
                    }

                })
        }
    }

    /**
     * 设备绑定
     */
    fun bindDevice(bleRssiDevice: TormenixBleDevice, success: () -> Unit) = launchJob {
        val map = hashMapOf<String, Any?>(
            "firmwareVersion" to bleRssiDevice.firmwareVersion,
            "deviceNumber" to bleRssiDevice.deviceNumber,
            "deviceModel" to bleRssiDevice.deviceModel,
            "deviceType" to bleRssiDevice.deviceType,
            "mac" to bleRssiDevice.mac
        )
        // The stored Device takes number, mac, name, firmware, type and did from the server reply,
        // but model and manufacturer from the scanned device.
        remoteRepository.bindDevice(map).apply {
            data.let {
                val device = Device().apply {
                    deviceNumber = it.deviceNumber
                    userId = this@BaseRnCommonProtocolConnectViewModel.userId.toString()
                    mac = it.mac
                    // The server's did is kept twice: as text in deviceInfoId and unchanged in
                    // did.
                    deviceInfoId = it.did.toString()
                    deviceName = it.deviceName
                    firmwareVersion = it.firmwareVersion
                    deviceType = it.deviceType
                    deviceModel = bleRssiDevice.deviceModel
                    manufacturer = bleRssiDevice.manufacturerId.toInt()
                    did = it.did
                }

                AppDataBase.getInstance().deviceDao().insertDevice(device)

                addNewDevice(device)


                success()
            }
        }
    }

    /**
     * Set by the host; read only by bindDevice.
     */
    var userId: Long? = null

    /**
     * 连接状态发生了变化
     */
    fun connectStateChanged(
        bts: Int = blueToothState.value!!,
        isConnect: Boolean = (netState.value!!)
    ) = launchJob {
        // The defaults read the cached states at call time, so a caller can pass only the changed
        // one.
        this@BaseRnCommonProtocolConnectViewModel.blueToothState.value = bts
        this@BaseRnCommonProtocolConnectViewModel.netState.value = isConnect
        LogUtils.v(this@BaseRnCommonProtocolConnectViewModel.blueToothState.value, netState.value)
        if (this@BaseRnCommonProtocolConnectViewModel.blueToothState.value == null || netState.value == null)
            return@launchJob
        // Cancels only the launch job of an earlier startScan; an existing subscription stays
        // until stopScan.
        if (scanJob?.isActive == true) {
            scanJob?.cancel()
        }

        // A device the manager still holds is reconnected instead of scanning, and its current
        // state is reported at once through bleDeviceConnectStateChange.
        val localBleDevice = CommonProtocolBleManager.getInstance()?.mConnectDevice


        LogUtils.e(localBleDevice)

        if (localBleDevice != null) {
            stopScan()

            // 连接设备
            CommonProtocolBleManager.getInstance()?.connect(
                localBleDevice,
                connectBleDeviceCallback
            )

            bleDeviceConnectStateChange(localBleDevice)
        } else {
            // 判断是否需要继续扫描
            val isStartScan =
                this@BaseRnCommonProtocolConnectViewModel.blueToothState.value == BluetoothAdapter.STATE_ON && ((yetBindNumber <= 0 && netState.value == true)
                        || yetBindNumber > 0)

            LogUtils.v(isStartScan)
            // 如果没有上次连接过的设备需要继续扫描
            if (isStartScan) {
                // Scanning needs Bluetooth on, plus network when nothing is stored: one stored
                // device scans even offline, while zero stored with network off does not.
                scanJob = startScan()
            }
        }
    }

    /***连接回调*/
    private val connectBleDeviceCallback =
        object : BleManagerService.ConnectTormenixBleDeviceCallback {
            override fun onConnectFail(errorCode: Int) {

            }

            override fun onConnectionChanged(device: TormenixBleDevice) {
                bleDeviceConnectStateChange(device)
            }
        }

    /**
     * 订阅扫描
     */
    fun startScan() = launchJob {
        scanListener?.let { scanListener ->
            BleScanCenter.subscrible(scanListener)
        }
    }

    fun stopScan() {
        scanListener?.let { scanListener ->
            BleScanCenter.unSubscrible(scanListener)
        }
    }


    fun bleDeviceConnectStateChange(device: TormenixBleDevice) {
        // On connect, scanning and any rescan stop, so further scan results connect no other
        // device.
        if (device.isConnected) {
            stopScan()


            if (cycleScanJob?.isActive == true) {
                cycleScanJob?.cancel()
            }
            // With nothing stored, the connected device is saved as a new binding; success shows a
            // toast and raises yetBindNumber, so later scans reconnect only stored devices.
            LogUtils.e(yetBindNumber)
            // 连接后发现设备没有绑定
            if (yetBindNumber == 0) {
                // 设备未绑定





                newBindDevice(device) {
                    ToastUtil.showCenterMsg(R.string.key_connect_successfully)
                       yetBindNumber ++
                }
            }
        } else if (device.isDisconnected) {

            // On disconnect the manager is told to disconnect, then a fresh rescan job, replacing
            // any running one, subscribes the listener again.
            BleDeviceManager.getInstance().disConnect()
            if (cycleScanJob?.isActive == true) {
                cycleScanJob?.cancel()
            }
            cycleScanJob = cycleScanBleDevice()


            LogUtils.v("设备未连接扫描")
        }
        LogUtils.e(device.isConnected)
        sendDeviceStateDP(device)
    }

    /**
     * Same subscription as startScan, kept in cycleScanJob so a later connection can cancel it.
     */
    private fun cycleScanBleDevice() = launchJob {

        scanListener?.let { scanListener ->
            BleScanCenter.subscrible(scanListener)
        }
    }
}
