/*
 * Finds, connects and saves a hot eye massager over the common BLE protocol, reacting to Bluetooth
 * and network changes. connectStateChanged stores both states, then either resumes the device
 * CommonProtocolBleManager already holds or subscribes scanListener to BleScanCenter. Scan hits
 * and connection callbacks both end in bleDeviceConnectStateChange, which stops scanning on
 * connect, saves the device while none is bound, and rescans after a disconnect. yetBindNumber
 * starts at 0 and only refreshBindNumber recounts it, so until that runs no device is treated as
 * bound.
 */
package com.tormenix.health.rn.ui.newProtocolDevice.viewModel

import android.app.Application
import android.bluetooth.BluetoothAdapter

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.R
import com.tormenix.common.managers.DeviceManager
import com.tormenix.database.AppDataBase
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
import com.tormenix.module_ble.manager.CommonProtocolBleManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RnCommonProtocolConnectViewModel(application: Application) :
    AndroidViewModel(application) {

    val remoteRepository by lazy { RnFasciaGunRemoteRepository() }
    private var scanJob: Job? = null
    var userId: Long? = null
    private var cycleScanJob: Job? = null
    /**
     * At 0, scans connect to any matching device and a connection is saved as new; above 0, only
     * MACs already known to BleDeviceManager are connected.
     */
    private var yetBindNumber = 0//是否已经绑定了这种类型设备
    /**
     * Type tags accepted from scan results and counted by refreshBindNumber; it holds only the hot
     * eye massager tag.
     */
    private var deviceTypes: MutableList<String> =
        mutableListOf(DeviceConstant.DeviceType.DeviceTypeHotEyeMassager.tag)

    /**
     * Receives each Device written to the database by newBindDevice or bindDevice; the default
     * only logs it.
     */
    var addNewDevice: (device: Device) -> Unit = {
        LogUtils.v(it)
    }

    /**
     * Receives the device after every state change handled by bleDeviceConnectStateChange, in
     * either branch or neither.
     */
    var sendDeviceStateDP: (bleDevice: TormenixBleDevice) -> Unit = {
        LogUtils.v(it)
    }

    private val netState = MutableLiveData(NetworkUtils.isConnected())
    /**
     * A missing adapter counts as STATE_OFF.
     */
    private val blueToothState =
        MutableLiveData(BluetoothAdapter.getDefaultAdapter()?.state ?: BluetoothAdapter.STATE_OFF)

    /**
     * 延时任务
     */
    fun delayLaunchJob(delayJob: () -> Unit) = launchJob {
        // The block runs inside the launched coroutine, so cancelling the job within 300 ms skips
        // it.
        delay(300)
        delayJob()
    }

    fun refreshBindNumber() {
        yetBindNumber = 0
        deviceTypes.forEach {
            // Each type adds the size of what BleDeviceManager returns, or 0 when it returns null;
            // two bound massagers give 2.
            yetBindNumber += BleDeviceManager.getInstance().getBleDeviceByType(it)?.size ?: 0
            LogUtils.e(yetBindNumber)
        }

    }

    /**
     * Saves a connected device locally through DeviceManager.saveDevice. It is stored, announced
     * and success is called only when onSuccess gets a non-null Device; errors are only logged.
     */
    fun newBindDevice(bleRssiDevice: TormenixBleDevice, success: () -> Unit) = launchJob {
        withContext(Dispatchers.IO) {

            val dev = UpdateDev(
                bleRssiDevice.deviceNumber,
                bleRssiDevice.deviceType,
                bleRssiDevice.mac,
                bleRssiDevice.firmwareVersion,
                bleRssiDevice.deviceModel,
                bleRssiDevice.manufacturerId
            )

            DeviceManager.saveDevice(dev,context = getApplication<Application>(),object : UpdateListener {
                override fun onSuccess(device: Device?) {
                    device?.also {
                        // The row is written before addNewDevice runs, so listeners see a stored
                        // device.
                        AppDataBase.getInstance().deviceDao().insertDevice(it)
                        addNewDevice.invoke(it)
                        success()
                    }

                }

                override fun onError(error: String?) {
                    LogUtils.e(error)
                }

            })
        }

    }

    /**
     * 绑定设备
     */
    fun bindDevice(bleRssiDevice: TormenixBleDevice, success: () -> Unit) = launchJob {
        // The response data is cast to ServerDevice, so any other type throws here and nothing is
        // stored.
        val bindResponse = remoteRepository.bindDevice(
            hashMapOf(
                "firmwareVersion" to bleRssiDevice.firmwareVersion,
                "deviceNumber" to bleRssiDevice.deviceNumber,
                "deviceModel" to bleRssiDevice.deviceModel,
                "deviceType" to bleRssiDevice.deviceType,
                "mac" to bleRssiDevice.mac
            )
        )
        val serverDevice = bindResponse.data as ServerDevice
        Device().apply {
            deviceNumber = serverDevice.deviceNumber
            // A null userId is stored as the text "null".
            userId = this@RnCommonProtocolConnectViewModel.userId.toString()
            mac = serverDevice.mac
            deviceInfoId = serverDevice.did.toString()
            deviceName = serverDevice.deviceName
            firmwareVersion = serverDevice.firmwareVersion
            deviceType = serverDevice.deviceType
            deviceModel = bleRssiDevice.deviceModel
            manufacturer = bleRssiDevice.manufacturerId.toInt()
            did = serverDevice.did
        }.apply {
            AppDataBase.getInstance().deviceDao().insertDevice(this)
            addNewDevice.invoke(this)
        }
        // Runs after the insert and after addNewDevice.
        success()

    }


    /**
     * Defaults reuse the stored states, so connectStateChanged(isConnect = false) changes only the
     * network state.
     */
    fun connectStateChanged(
        bts: Int = blueToothState.value!!,
        isConnect: Boolean = netState.value!!
    ) = launchJob {

        blueToothState.value = bts
        netState.value = isConnect
        LogUtils.v(blueToothState.value, netState.value)
        //蓝牙或网络状态未就绪
        blueToothState.value ?: return@launchJob
        netState.value ?: return@launchJob

        // An active scan is cancelled before deciding again, so subscriptions do not stack.
        if (scanJob?.isActive == true) {
            scanJob?.cancel()
        }
        // A device held by the protocol manager wins: it is reconnected, its state handled at
        // once, and no scan starts.
        val connectDevice = CommonProtocolBleManager.getInstance()?.mConnectDevice
        LogUtils.e(connectDevice)
        if (connectDevice != null) {

            CommonProtocolBleManager.getInstance()
                ?.connect(connectDevice, connectBleDeviceCallback)

            bleDeviceConnectStateChange(connectDevice)
            return@launchJob
        }


        //蓝牙已打开 并有网络或已绑定 开始扫描
        LogUtils.v(
            blueToothState.value == BluetoothAdapter.STATE_ON && (
                    (yetBindNumber <= 0 && netState.value == true)
                            || yetBindNumber > 0
                    )
        )
        // With yetBindNumber 0 the network must also be up; with 1 or more, Bluetooth on is
        // enough.
        if (blueToothState.value == BluetoothAdapter.STATE_ON
            && (
                    (yetBindNumber <= 0 && netState.value == true)
                            || yetBindNumber > 0
                    )
        ) {
            scanJob = startScan()
        }

    }


    /**
     * Its job goes into scanJob so connectStateChanged can cancel it.
     */
    fun startScan() = launchJob {
        BleScanCenter.subscrible(scanListener)
    }

    fun stopScan() {
        scanListener ?: return
        BleScanCenter.unSubscrible(scanListener)
    }

    fun bleDeviceConnectStateChange(device: TormenixBleDevice) {
        if (device.isConnected) {

            // Both the rescan loop and the scan subscription end once connected, so further
            // results do not start more connects.
            if (cycleScanJob?.isActive == true) {
                cycleScanJob?.cancel()
            }
            //取消重新连接
            stopScan()
            LogUtils.e(yetBindNumber)
            // The count rises only in the success callback, so the first successful save stops
            // later connections from saving again.
            if (yetBindNumber == 0)//未绑定上传服务器得到did
                newBindDevice(device) {
                    ToastUtil.showCenterMsg(R.string.key_connect_successfully)
                    yetBindNumber++
                }
        } else if (device.isDisconnected) {

            BleDeviceManager.getInstance().disConnect()
            //断开连接 开启重扫循环
            if (cycleScanJob?.isActive == true) {
                cycleScanJob?.cancel()
            }
            // Any earlier rescan job is cancelled first, so only one is kept.
            cycleScanJob = cycleScanBleDevice()
            LogUtils.v("设备未连接扫描")
        }
        LogUtils.e(device.isConnected)
        sendDeviceStateDP.invoke(device)

    }

    /**
     * 设备扫描
     */
    val scanListener = object : OnBleScanListener(
        *arrayOf(
            FunctionCategory.HOT_EYE_MASSAGE
        )
    ) {
        override fun onBleScanCallBack(device: TormenixBleDevice) {

            device ?: return
            LogUtils.e(device.deviceType, device.deviceNumber, device.deviceInfoId)
            if (deviceTypes.contains(device.deviceType)) {
                // Online with nothing bound, any matching device is connected; otherwise only one
                // whose MAC BleDeviceManager already lists for that type.
                if (
                    netState.value == true
                    && yetBindNumber == 0
                ) {
                    LogUtils.e(device)
                    CommonProtocolBleManager.getInstance()?.connect(
                        device,
                        connectBleDeviceCallback
                    )
                } else {


                    val deviceInfo = BleDeviceManager.getInstance()
                        .getBleDeviceByType(device.deviceType)?.get(device.mac)

                    deviceInfo?.also {
                        // The stored deviceInfoId is copied onto the scanned device before
                        // connecting.
                        device.deviceInfoId = it.deviceInfoId

                        LogUtils.e(device.deviceType + ", " + device.mac)

                        CommonProtocolBleManager.getInstance()
                            ?.connect(device, connectBleDeviceCallback)

                    }

                }
            }
        }

        // Failures are only logged; no retry starts here.
        override fun onScanFailed(errorCode: Int) {
            LogUtils.v("扫描错误" + errorCode)
        }
    }

    /**
     * Same subscription as startScan, but its job is kept in cycleScanJob, which
     * bleDeviceConnectStateChange cancels on connect or before the next rescan.
     */
    private fun cycleScanBleDevice() = launchJob {
        BleScanCenter.subscrible(scanListener)
    }

    /**
     * Connect failures are ignored; each connection change is passed to
     * bleDeviceConnectStateChange.
     */
    private val connectBleDeviceCallback = object : BleManagerService.ConnectTormenixBleDeviceCallback {
        override fun onConnectFail(errorCode: Int) {


        }

        override fun onConnectionChanged(device: TormenixBleDevice) {

            bleDeviceConnectStateChange(device)
        }

    }
}
