/*
 * Guides a ring firmware update by getting the target ring connected and its battery checked
 * before the upgrade button is enabled. Screen actions arrive through setIntentCase. Device info
 * sets the target ring and its DFU MAC. Scanning subscribes a listener that matches by device
 * number or DFU MAC, connects over OTA, and queries the battery once notifications succeed.
 * Connection-status actions reset the UI and restart scanning while _isAction is true, or route to
 * the firmware update screen once a DFU-mode ring is connected.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.R
import com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideAction as Action
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideEvent as Event
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideEvent.RefreshBleConnectState
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideEvent.RefreshPowerState
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideEvent.RouteFirmwareUpdateFragment
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.common.interfaces.TormenixBleDeviceConnectCallback
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import java.util.Locale

/**
 * 固件升级引导页面ViewModel
 * 1、页面初始化默认检测需要升级的设备是否已连接。
 * 2、未连接时扫描附近的设备
 * 3、匹配到设备后连接并解析电池信息：电池电量大于等于50可以升级。
 * 4、连接失败时重新开启扫描
 */
class RingFirmwareUpdateGuideViewModel(application: Application) :
    BaseIntentViewModel<Action, Event>(application) {

    /**
     * Label with ':' appended, built from resources once at construction.
     */
    val updateDetails: MutableLiveData<String> =
        MutableLiveData(StringUtils.getString(R.string.key_update_details) + ":")
    val updateNotes: MutableLiveData<String> =
        MutableLiveData(StringUtils.getString(R.string.key_update_notes))

    private val _connectMsg: MutableLiveData<String> =
        MutableLiveData(getString(R.string.key_ring_ota_confirming))
    val connectMsg = _connectMsg.asLiveData()

    private val _upgradeEnable = MutableLiveData(false)
    val upgradeEnable = _upgradeEnable.asLiveData()

    private val _deviceInfo = MutableLiveData<Device>()

    private var _batteryInfo: MutableLiveData<RingBatteryInfo> = MutableLiveData()
    val batteryInfo = _batteryInfo.asLiveData()

    /**
     * True when the last matched scan result was the ring in DFU mode (matched by DFU MAC), false
     * when it matched by device number; read on Connected to decide whether to route to the update
     * screen.
     */
    private var _isDfuConnect: MutableLiveData<Boolean> = MutableLiveData(false)
    val isDfuConnect = _isDfuConnect.asLiveData()

    /**
     * While true, a NoConnect or ConnectFailed status restarts scanning; UpdateAction sets it, and
     * StartScanDevice forces it back to true.
     */
    private var _isAction = true

    /*
    * 高字节加1后的mac地址。用来连接DFU
    * */
    private var _dfuHighMac: String = ""

    /**
     * Dispatches each screen action to its handler; StartScanDevice also turns automatic
     * rescanning back on before scanning.
     */
    override suspend fun setIntentCase(action: Action) {
        when (action) {
            is Action.ReceiveUpgradeDeviceInfo -> {
                receiveUpgradeDeviceInfo(action.upgradeDeviceInfoCarrier)
            }

            is Action.StartScanDevice -> {
                _isAction = true
                startScanJob()
            }
            is Action.UpdateAction -> {
                _isAction = action.isAction
            }
            is Action.UpdateConnectStatus -> {
                updateConnectStatus(action.connectStatus)
            }

            is Action.ReleaseBleDevice -> {
                releaseBleDevice(action.need)
            }

            is Action.UpdateRingBattery -> {
                _batteryInfo.value = action.info
                updateUiByConnectState(true, batteryInfo.value?.batteryLevel ?: 0 >= 50)
            }
        }
    }

    /**
     * The scan listener is removed in every case; disconnecting all BLE devices and resetting the
     * button happen only when need is true.
     */
    private fun releaseBleDevice(need: Boolean) {
        BleScanCenter.unSubscrible(onScanListener) //取消扫描监听
        if (need) {
            BleManager.ble.disconnectAll()
            updateUiByConnectState(false)
        }
    }

    /*
    * 根据当前连接状态，改变UI状态
    * 电量不低于50%时才允许升级。
    * */
    private fun updateUiByConnectState(isConnected: Boolean, hasBattery: Boolean = false) {
        // Connected without enough battery emits the state events but leaves the button flag and
        // message as they were, so an earlier enable is not withdrawn here.
        if (isConnected) { //已连接，判断是否有电量
            if (hasBattery) {
                _upgradeEnable.postValue(true)
                _connectMsg.postValue(getString(R.string.key_update_button))
            }
            emitEvent(
                RefreshBleConnectState(true),
                RefreshPowerState(hasBattery)
            )
        } else { //未连接时，按钮设置为灰色
            // Disconnected always disables the button, restores the confirming message and reports
            // no battery.
            _upgradeEnable.postValue(false)
            _connectMsg.postValue(getString(R.string.key_ring_ota_confirming))
            emitEvent(
                RefreshBleConnectState(false),
                RefreshPowerState(false)
            )
        }
    }

    //扫描附近BLE设备
    private val onScanListener = object : OnBleScanListener(
        *arrayOf(FunctionCategory.RING)
    ) {
        override fun onBleScanCallBack(device: TormenixBleDevice) {
            if (device == null) return
            handlerBleDevice(device)
        }

        override fun onScanFailed(errorCode: Int) {

        }
    }

    /*
    * 处理扫描到的设备；
    * 1、判断是否是相同子机。（不同MAC地址，相同设备号）
    * 2、判断是否是相同Dfu设备。（DFU子机MAC地址）
    * 3、停止扫描，连接并获取电池电量。
    * */
    private fun handlerBleDevice(bleDevice: TormenixBleDevice) {
        LogUtils.d(bleDevice.mac, _deviceInfo.value?.mac, _dfuHighMac)
        // A device-number match catches the same ring advertising under another MAC; the DFU match
        // needs both the ring type tag and the computed DFU MAC.
        val isSameDeviceNumber = bleDevice.deviceNumber == _deviceInfo.value?.deviceNumber
        val isSameDfuDevice = bleDevice.deviceType == DeviceConstant.DeviceType.DeviceTypeRing.tag
                && bleDevice.mac == _dfuHighMac
        if (isSameDeviceNumber) {
            _isDfuConnect.postValue(false)
        }
        // If both checks hold, this post comes second, so the DFU flag ends up true.
        if (isSameDfuDevice) {
            _isDfuConnect.postValue(true)
        }

        if (isSameDeviceNumber || isSameDfuDevice) {
            LogUtils.dTag("isSameDeviceNumber:${isSameDeviceNumber} isSameDfuDevice:${isSameDfuDevice}")
            _connectMsg.postValue(getString(R.string.key_ring_ota_confirming))

            // Unsubscribe before connecting so later scan results for the same ring do not start a
            // second connection.
            BleScanCenter.unSubscrible(onScanListener)
            RingBleManager.connectByOta(
                bleDevice,
                object : TormenixBleDeviceConnectCallback {
                    override fun onNotifyFailed(device: TormenixBleDevice) {
                        super.onNotifyFailed(device)
                    }

                    // The battery is queried only after notifications are ready, and its result
                    // then drives updateUiByConnectState.
                    override fun onNotifySuccess(device: TormenixBleDevice) {
                        super.onNotifySuccess(device)
                        queryBatteryInfo()
                    }

                    override fun onConnectFail(errorCode: Int) {}

                    override fun onConnectionChanged(device: TormenixBleDevice) {}
                })
        }
    }

    private fun updateConnectStatus(connectStatus: RingConnectStatus) {
        LogUtils.d("updateConnectStatus:$connectStatus")
        when (connectStatus) {
            // No battery flag is passed here, so RefreshPowerState(false) is emitted regardless of
            // any earlier battery result.
            RingConnectStatus.Connected -> {
                updateUiByConnectState(true)
                // A ring in DFU mode is handed off to the update fragment together with the DFU
                // MAC.
                if (_isDfuConnect.value == true) { //开启Dfu升级
                    emitEvent(RouteFirmwareUpdateFragment(_dfuHighMac))
                }
            }

            RingConnectStatus.NoConnect, RingConnectStatus.ConnectFailed -> {
                updateUiByConnectState(false)
                // Rescan only while scanning is still wanted; startScanJob also skips when a ring
                // is already current.
                if (_isAction) {
                    startScanJob()
                }
            }

            else -> {}
        }
    }

    /*
    * 获取电量
    * */
    private fun queryBatteryInfo() {
        RingBleManager.getBleApi().getBatteryInfo {
            // Failed queries and null data are dropped silently, leaving the UI unchanged. For
            // example, a level of 50 enables the button and 49 does not; the connected state comes
            // from whether RingBleManager has a current device.
            if (it.success) {
                val info = it.data as RingBatteryInfo?
                if (info != null) {
                    LogUtils.d("battery:$info")
                    _batteryInfo.postValue(info)
                    updateUiByConnectState(RingBleManager.getCurrentBleDevice() != null, info.batteryLevel >= 50)
                }
            }
        }
    }

    private fun startScanJob() {
        // Scanning starts only when no ring is current. The target MAC, or an empty string before
        // device info arrives, goes to removeAppointDevice before the listener subscribes.
        if (RingBleManager.getCurrentBleDevice() == null) {
            try {
                val mac = _deviceInfo.value?.mac ?: ""
                BleScanCenter.removeAppointDevice(mac)
                BleScanCenter.subscrible(onScanListener)
            } catch (e: Throwable) {
            }
        }
    }

    private fun receiveUpgradeDeviceInfo(upgradeDeviceInfoCarrier: UpgradeDeviceInfoCarrier) {
        _deviceInfo.value = upgradeDeviceInfoCarrier.device
        // The DFU MAC is the device MAC with its first byte incremented and wrapped within 0-255
        // (FF becomes 00, 1A becomes 1B). It is uppercased because handlerBleDevice compares it
        // with scanned MACs by exact string equality. A part that is not hex throws
        // NumberFormatException.
        _dfuHighMac = incrementMacHighByte(upgradeDeviceInfoCarrier.device.mac).uppercase(Locale.ENGLISH)
        // If a ring is already connected, check its battery now instead of waiting for a scan.
        if (RingBleManager.getCurrentBleDevice() != null) {
            queryBatteryInfo()
        }
        LogUtils.d("mac:${upgradeDeviceInfoCarrier.device.mac} dfuHighMac:${_dfuHighMac}")
    }

    /**
     * 计算给定MAC地址的高字节加1后的结果
     * @param macAddress 原始MAC地址字符串
     * @return 高字节加1后的新MAC地址
     */
    private fun incrementMacHighByte(macAddress: String): String {
        // 1. 分割MAC地址并转换为字节数组
        val macParts = macAddress.split(":")
            .map { it.toInt(16) } // 将十六进制字符串转换为整数（0-255）
            .toMutableList()      // 转换为可变列表以便修改

        // 2. 对最高字节（第一个字节）加1
        // 使用位运算确保结果在0-255范围内
        macParts[0] = (macParts[0] + 1) and 0xFF // 0xFF确保只取最低8位

        // 3. 将修改后的字节数组转换回MAC地址格式
        return macParts.joinToString(":") { byte ->
            String.format("%02x", byte) // 转换为2位小写十六进制
        }
    }
}
