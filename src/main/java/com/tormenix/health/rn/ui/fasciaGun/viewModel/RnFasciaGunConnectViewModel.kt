/*
 * Finds, connects and registers a fascia gun over BLE. connectStateChanged records the Bluetooth
 * adapter and network state, then either reconnects the device held by FasciaGunBleManager or
 * subscribes scanListener to BleScanCenter. Scan results are filtered by device type: when online
 * with no bound devices, any match is connected; otherwise only a device already stored under its
 * MAC is. Every connection change goes through bleDeviceConnectStateChange, which saves a
 * first-time device and restarts scanning on disconnect. yetBindNumber, netState and
 * blueToothState are shared state, so refreshBindNumber should run before connectStateChanged to
 * keep the count current.
 */
package com.tormenix.health.rn.ui.fasciaGun.viewModel

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.managers.DeviceManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.FasciaGunBleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RnFasciaGunConnectViewModel(application: Application) : AndroidViewModel(application) {

    val remoteRepository: RnFasciaGunRemoteRepository by lazy { RnFasciaGunRemoteRepository() }
    private var scanJob: Job? = null
    private var cycleScanJob: Job? = null
    /**
     * Number of stored devices across deviceTypes. Zero selects the first-bind path: a scan
     * accepts any matching device, and a connection then saves it through newBindDevice.
     */
    private var yetBindNumber: Int = 0
    var userId: Long? = null
    /**
     * Holds only the fascia gun tag. It is used both to count bound devices and to filter scan
     * results.
     */
    private var deviceTypes: List<String> = mutableListOf(DeviceConstant.DeviceType.DeviceTypeFasciaGun.tag)
    /**
     * Both hooks only log by default. The host replaces them to receive each newly stored device
     * and each connection state change.
     */
    var addNewDevice: (Device) -> Unit = { LogUtils.v(it) }
    var sendDeviceStateDP: (TormenixBleDevice) -> Unit = { LogUtils.v(it) }

    /**
     * Seeded from the current state. The default arguments of connectStateChanged read these
     * values with !!, so they must stay non-null.
     */
    private val netState = MutableLiveData(NetworkUtils.isConnected())
    private val blueToothState =
        MutableLiveData(BluetoothAdapter.getDefaultAdapter()?.state ?: BluetoothAdapter.STATE_OFF)


    private val connectBleDeviceCallback = object : BleManagerService.ConnectTormenixBleDeviceCallback {
        override fun onConnectionChanged(device: TormenixBleDevice) {
            bleDeviceConnectStateChange(device)
        }

        override fun onConnectFail(errorCode: Int) {}
    }

    /**
     * Runs the block inside launchJob after a fixed 300 ms pause.
     */
    fun delayLaunchJob(delayJob: () -> Unit): Job {
        return launchJob {
            delay(300)
            delayJob()
        }
    }

    /**
     * Resets the count first so repeated calls don't add up. For example, types returning 2 and
     * null stored devices give 2, because null counts as 0.
     */
    fun refreshBindNumber() {
        yetBindNumber = 0
        deviceTypes.forEach {
            yetBindNumber += (BleDeviceManager.getInstance().getBleDeviceByType(it))?.size ?: 0
            LogUtils.e(yetBindNumber)
        }
    }

    /**
     * Builds an UpdateDev from the scanned device's fields and saves it through DeviceManager on
     * the IO dispatcher. Only a non-null result is inserted into the Room device table and then
     * passed to addNewDevice and success. A null result or an error is just logged.
     */
    fun newBindDevice(bleRssiDevice: TormenixBleDevice, success: () -> Unit): Job {
        return launchJob {
            withContext(Dispatchers.IO) {
                val dev = UpdateDev(
                    bleRssiDevice.deviceNumber,
                    bleRssiDevice.deviceType,
                    bleRssiDevice.mac,
                    bleRssiDevice.firmwareVersion,
                    bleRssiDevice.deviceModel,
                    bleRssiDevice.manufacturerId
                )
                DeviceManager.saveDevice(dev, getApplication(), object : UpdateListener {
                    override fun onSuccess(device: Device?) {
                        device?.let {
                            AppDataBase.getInstance().deviceDao().insertDevice(it)
                            addNewDevice(it)
                            success()
                        }
                    }

                    override fun onError(error: String?) {
                        LogUtils.e(error)
                    }
                })
            }
        }
    }

    /**
     * Sends the device fields to remoteRepository.bindDevice and builds a local Device. The
     * number, MAC, ids, name, firmware and type come from the server reply, while the model and
     * manufacturer come from the BLE scan. The Device is then stored and handed to addNewDevice
     * before success runs.
     */
    fun bindDevice(bleRssiDevice: TormenixBleDevice, success: () -> Unit): Job {
        return launchJob {
            val map = HashMap<String, Any?>()
            map["firmwareVersion"] = bleRssiDevice.firmwareVersion
            map["deviceNumber"] = bleRssiDevice.deviceNumber
            map["deviceModel"] = bleRssiDevice.deviceModel
            map["deviceType"] = bleRssiDevice.deviceType
            map["mac"] = bleRssiDevice.mac
            val response = remoteRepository.bindDevice(map)
            val data = (response as BaseResponse<*>).data as ServerDevice
            val device = Device()
            device.deviceNumber = data.deviceNumber
            device.userId = userId.toString()
            device.mac = data.mac
            device.deviceInfoId = data.did.toString()
            device.deviceName = data.deviceName
            device.firmwareVersion = data.firmwareVersion
            device.deviceType = data.deviceType
            device.deviceModel = bleRssiDevice.deviceModel
            device.manufacturer = bleRssiDevice.manufacturerId.toInt()
            device.did = data.did
            AppDataBase.getInstance().deviceDao().insertDevice(device)
            addNewDevice(device)
            success()
        }
    }

    /**
     * With no arguments it re-evaluates using the last recorded states. Any running scanJob is
     * cancelled first. If a device is already held, it is reconnected and its current state is
     * reported at once; otherwise the scan decision below applies.
     */
    fun connectStateChanged(bts: Int = blueToothState.value!!, isConnect: Boolean = netState.value!!): Job {
        return launchJob {
            blueToothState.value = bts
            netState.value = isConnect

            LogUtils.v(blueToothState.value, netState.value)
            if (blueToothState.value == null || netState.value == null) return@launchJob
            if (scanJob?.isActive == true) scanJob?.let { it.cancel() }
            val device = FasciaGunBleManager.getInstance()?.mConnectDevice
            if (device != null) {
                FasciaGunBleManager.getInstance()?.connect(device, connectBleDeviceCallback)
                bleDeviceConnectStateChange(device)
            } else {
                // Without bound devices a scan only makes sense when online, since new devices must be bound
                val isLaunchScan = blueToothState.value == BluetoothAdapter.STATE_ON &&
                        ((yetBindNumber <= 0 && netState.value == true) || yetBindNumber > 0)
                LogUtils.v(isLaunchScan)
                if (isLaunchScan) scanJob = startScan()
            }
        }
    }

    /**
     * Subscribes the shared scanListener. stopScan removes that same object, so the listener
     * instance must not be replaced.
     */
    fun startScan(): Job {
        return launchJob {
            BleScanCenter.subscrible(scanListener)
        }
    }

    fun stopScan() {
        BleScanCenter.unSubscrible(scanListener)
    }


    private val scanListener = object : OnBleScanListener(FunctionCategory.FASCIA_GUN) {
        override fun onBleScanCallBack(device: TormenixBleDevice) {
            LogUtils.e(device?.deviceType, device?.deviceNumber, device?.deviceInfoId)
            if (deviceTypes.contains(device?.deviceType)) {
                // First-bind case: it unsubscribes before connecting, so later results for other
                // devices don't start a second connection.
                if (netState.value == true && yetBindNumber == 0) {
                    LogUtils.e(device)
                    device?.let {
                        stopScan()
                        FasciaGunBleManager.getInstance()?.connect(it, connectBleDeviceCallback)
                    }
                } else {
                    // Otherwise only a device whose MAC is among the stored devices of its type is
                    // accepted. Its stored deviceInfoId is copied onto the scanned object before
                    // connecting. Unknown devices are ignored and scanning continues.
                    val bleDevice = BleDeviceManager.getInstance()
                        .getBleDeviceByType(device?.deviceType!!)
                        ?.get(device.mac)
                    if (bleDevice != null) {
                        device.deviceInfoId = bleDevice.deviceInfoId
                        LogUtils.e("${device.deviceType}, ${device.mac}")
                        device.let {
                            stopScan()
                            FasciaGunBleManager.getInstance()
                                ?.connect(it, connectBleDeviceCallback)
                        }
                    }
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {}
    }

    /**
     * On connect it stops both scan paths and, when nothing is bound, stores the device. On
     * disconnect it drops the BleDeviceManager connection and resubscribes to scanning. In every
     * case sendDeviceStateDP receives the device.
     */
    fun bleDeviceConnectStateChange(device: TormenixBleDevice) {
        if (device.isConnected) {
            if (cycleScanJob?.isActive == true) cycleScanJob?.let { it.cancel() }
            stopScan()
            LogUtils.e(yetBindNumber)
            if (yetBindNumber == 0) {
                newBindDevice(device) {
                    ToastUtil.showCenterMsg(com.tormenix.common.R.string.key_connect_successfully)
                    // The count only rises in the success callback. Until the save finishes it
                    // stays 0, so a reconnect in that window would call newBindDevice again.
                    yetBindNumber += 1
                }
            }
        } else if (device.isDisconnected) {
            BleDeviceManager.getInstance().disConnect()

            if (cycleScanJob?.isActive == true) cycleScanJob?.let { it.cancel() }
            // Replaces any earlier cycle job, so only one job is tracked for cancellation.
            cycleScanJob = cycleScanBleDevice()
            LogUtils.v("设备未连接扫描")
        }

        sendDeviceStateDP(device)
    }

    /**
     * Subscribes the same listener as startScan, so stopScan ends scanning started by either one.
     */
    private fun cycleScanBleDevice(): Job {
        return launchJob {
            BleScanCenter.subscrible(scanListener)
        }
    }
}
