/*
 * Drives a Bluetooth LE cycle of scanning, connecting and binding devices of chosen function
 * types, and reports state outward through replaceable callbacks. connectStateChanged stores the
 * device id, Bluetooth state and network state, then either reattaches to the manager's connected
 * device or starts a scan. Scan results use scanDevice as a one-slot latch, and connection changes
 * flow through connectBleDeviceCallback into bleDeviceConnectStateChange. A connect binds an
 * unbound device before enabling notifications, and a disconnect restarts scanning.
 * setScanFunctionTypes should run first, since it fills the type filter and the bound-device
 * count.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleDeviceOperate
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ConnectDeviceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 设备信息id
     */
    private val deviceInfoId = MutableLiveData<String?>()

    /**
     * 网络状态
     */
    private val netState = MutableLiveData(false)

    /**
     * 手机蓝牙状态
     */
    private val blueToothState = MutableLiveData(BluetoothAdapter.STATE_OFF)

    /**
     * Count of bound devices across scanFunctionTypes; zero means a newly connected device must be
     * bound first, and a successful bind adds one.
     */
    private var bindDeviceNumber = 0

    var userId: Long? = null

    // 扫描到的设备
    var scanDevice: TormenixBleDevice? = null

    var notifyCallback: BleNotifyCallback<TormenixBleDevice>? = null

    /**
     * Called with each device whose state is reported; the default only logs, so callers replace
     * it to pass state on.
     */
    var sendDeviceStateDP:(device:TormenixBleDevice)-> Unit= {
        LogUtils.v(it)
    }

    /**
     * Called after a newly bound device is stored in the local database; the default only logs.
     */
    var addNewDevice:(device: Device)-> Unit= {
        LogUtils.v(it)
    }

    /**
     * Runs the action after 300 ms inside the view model's launcher; the returned Job lets the
     * caller cancel it before it fires.
     */
    fun delayAction(delayAction: () -> Unit):Job {
        return launchJob {
            kotlinx.coroutines.delay(300)
            delayAction()
        }
    }

    private val scanFunctionTypes = mutableListOf<String>()

    /**
     * Replaces the filter and recounts from zero, e.g. types A and B with 2 and null known devices
     * give 2, since null counts as 0.
     */
    fun setScanFunctionTypes(types: List<String>) {
        scanFunctionTypes.clear()
        scanFunctionTypes.addAll(types)
        bindDeviceNumber = 0
        types.forEach { type ->
            bindDeviceNumber += (BleDeviceManager.getInstance().getBleDeviceByType(type)
                ?.size ?: 0)
        }
    }

    /**
     * Turns the routed save service's listener into a suspend call: success yields the saved
     * Device, error yields null.
     */
    private suspend fun saveDevice(updateDev: UpdateDev): Device? {
        return suspendCancellableCoroutine { continuation ->
            (ARouter.getInstance().build("/deviceManager/saveDevice")
                .navigation() as SaveDeviceManagerService).saveDevice(
                updateDev, getApplication(), object : UpdateListener {
                    override fun onSuccess(device: Device?) {
                        // Skips resuming once the waiting coroutine is no longer active.
                        if (continuation.isActive) {
                            continuation.resume(device) {}
                        }
                    }

                    override fun onError(errorMessage: String?) {
                        continuation.resume(null) {}
                    }
                }
            )
        }
    }

    /**
     * Builds an UpdateDev from the device's identity fields, saves it through the service, then
     * inserts it locally and notifies listeners.
     */
    fun bindDevice(bleRssiDevice: TormenixBleDevice, success: () -> Unit):Job {
        return launchJob{
            withContext(Dispatchers.IO) {
                val dev = UpdateDev(
                    bleRssiDevice.getDeviceNumber(),
                    bleRssiDevice.getDeviceType(),
                    bleRssiDevice.getMac(),
                    bleRssiDevice.getFirmwareVersion(),
                    bleRssiDevice.getDeviceModel(),
                    bleRssiDevice.getManufacturerId()
                )
                dev.bleRssiDevice = bleRssiDevice
                val device = saveDevice(dev)
                // A failed save drops the connection so an unbound device does not stay connected.
                if (device == null) {
                    BleDeviceManager.getInstance().disConnect(bleRssiDevice)
                    return@withContext
                } else {
                    AppDataBase.getInstance().deviceDao().insertDevice(device)
                    addNewDevice(device)
                    success()
                }
            }
        }
    }

    /**
     * Defaults reuse the stored values, so callers can pass only the field that changed; the Int
     * and Boolean states start with values, so the !! defaults hold.
     */
    fun connectStateChanged(
        dId: String? = deviceInfoId.value,
        bts: Int = blueToothState.value!!,
        isConnect: Boolean = netState.value!!
    ): Job {
        return launchJob{
            deviceInfoId.value = dId
            blueToothState.value = bts
            netState.value = isConnect
            LogUtils.v(deviceInfoId.value, blueToothState.value, netState.value)
            // Without a device id, only the stored values change.
            if (deviceInfoId.value == null || blueToothState.value == null || netState.value == null) {
                return@launchJob
            }
            val device = BleDeviceManager.getInstance().connectBleDevice
            // If the manager's current connection has this id, its state is resent and connect is
            // reissued with this model's callback instead of rescanning.
            if (device?.getDeviceInfoId() == dId) {
                sendDeviceStateDP(device!!)
                BleDeviceManager.getInstance().connect(device, connectBleDeviceCallback)
                bleDeviceConnectStateChange(device)
            } else {
                LogUtils.v(bts == BluetoothAdapter.STATE_ON && (bindDeviceNumber > 0 || netState.value == true))
                // Scans only with Bluetooth on and either a bound device to find or network
                // available to bind a new one.
                if (bts == BluetoothAdapter.STATE_ON && (bindDeviceNumber > 0 || netState.value == true)) {
                    scanDevice = null
                    startScan()
                }
            }
        }
    }

    fun startScan():Job {
        return launchJob{
            scanBleDevice()
        }
    }

    /**
     * Keeps only results whose type is in scanFunctionTypes and hands each match to the manager.
     */
    private fun scanBleDevice() {
        BleDeviceManager.getInstance().startScanBleDevice({ device ->
            if (scanFunctionTypes.contains(device.getDeviceType())) {
                BleDeviceManager.getInstance().receiveBleDevice(device)
                LogUtils.d("跳绳", GsonUtils.toJson(device))
                // Only the first match after scanDevice is cleared can trigger a connect; later
                // results in the same scan are ignored.
                if (scanDevice == null) {
                    scanDevice = device
                    // 无已绑定设备时联网直接连接新设备，否则只连接已绑定的设备
                    if (netState.value == true && bindDeviceNumber == 0) {
                        LogUtils.d("跳绳", GsonUtils.toJson(device))
                        BleDeviceManager.getInstance().connect(device, connectBleDeviceCallback)
                    } else if (!device.getDeviceInfoId().isNullOrBlank() && BleDeviceManager.getInstance()
                            .getBleDeviceByDeviceInfoId(device.getDeviceInfoId()) != null
                    ) {
                        LogUtils.d("跳绳", GsonUtils.toJson(device))
                        BleDeviceManager.getInstance().connect(device, connectBleDeviceCallback)
                    }
                }
            }
        }, { errorCode ->
        })
    }

    /**
     * One callback shared by every connect here, so all state changes reach
     * bleDeviceConnectStateChange.
     */
    private val connectBleDeviceCallback = object : BleDeviceOperate.ConnectBleDeviceCallback {
        override fun onStateChange(device: TormenixBleDevice) {
            bleDeviceConnectStateChange(device)
        }

        override fun onConnectFail(device: TormenixBleDevice?, errorCode: Int) {
        }
    }

    /**
     * 蓝牙连接状态
     */
    fun bleDeviceConnectStateChange(device: TormenixBleDevice) {
        // On connect, scanning stops; an unbound session binds first, then enables notifications
        // inside the success step.
        if (device.isConnected()) {
            BleDeviceManager.getInstance().stopScanBleDevice()
            if (bindDeviceNumber == 0) {
                bindDevice(device) {
                    ToastUtil.showCenterMsg(R.string.key_connect_successfully)
                    bindDeviceNumber++
                    setBleDeviceNotify(device)
                }
            } else {
                setBleDeviceNotify(device)
            }
        } else if (device.isDisconnected()) {
            // On disconnect, it tears down the connection, clears the latch and rescans so the
            // device can be found again.
            BleDeviceManager.getInstance().disConnect()
            scanDevice = null
            startScan()
        }
        // Reported for every change, including states that are neither connected nor disconnected.
        sendDeviceStateDP(device)
    }

    /**
     * Subscribes notifyCallback to a fixed pair of UUIDs; it is passed as it stands, so set it
     * before a connection completes.
     */
    fun setBleDeviceNotify(device: TormenixBleDevice) {
        BleDeviceManager.getInstance().setBleDeviceNotify(
            device,
            UUID.fromString("00005301-0000-0041-4C50-574953450000"),
            UUID.fromString("00005303-0000-0041-4c50-574953450000"),
            notifyCallback
        )
    }

}
