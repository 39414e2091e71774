/*
 * Drives the firmware update guide. It keeps the target device record and listens to BLE scan
 * results. When a scanned device's deviceNumber matches the target, it stops scanning, drops all
 * connections and connects, either through Wi-Fi pairing for the listed scale types or directly by
 * MAC. A successful connection enables the upgrade button and changes the status text. A
 * disconnect restarts scanning unless the screen is paused. ReceiveUpgradeDeviceInfo must come
 * first, because matching reads _deviceInfo.
 */
package com.tormenix.common.ui.fragments.device

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.R
import com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant.DeviceType.*
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice

import kotlinx.coroutines.delay

class FirmwareUpdateGuideViewModel(application: Application) :
        BaseIntentViewModel<FirmwareUpdateGuideAction, FirmwareUpdateGuideEvent>(application) {

    /**
     * Target device. Only receiveUpgradeDeviceInfo writes it, and handlerBleDevice compares each
     * scanned device's deviceNumber with it.
     */
    private val _deviceInfo = MutableLiveData<Device>()
    val updateDetails: MutableLiveData<String> = MutableLiveData(StringUtils.getString(
            R.string.key_update_details) + ":")

    val updateNotes: MutableLiveData<String> = MutableLiveData(StringUtils.getString(
            R.string.key_update_notes))

    /**
     * Status text. It resets to the connecting string whenever a scan starts or a device matches,
     * and changes to the update-button string once connected.
     */
    private val _connectMsg = MutableLiveData(getString(this, R.string.key_connecting))
    val connectMsg = _connectMsg.asLiveData()

    /**
     * Turns true only after a reported connection; startScanJob clears it again.
     */
    private val _upgradeEnable = MutableLiveData(false)
    val upgradeEnable = _upgradeEnable.asLiveData()

    private var inScanMode = false
    /**
     * While true, a reported disconnect does not restart scanning. ReleaseBleDevice sets it and
     * StartScanDevice clears it.
     */
    private var isPause = false
    /**
     * Records whether the last match used the Wi-Fi pairing path. ConnectStateAction is ignored
     * unless it did, because the direct path reports its state through its own callback.
     */
    private var connectWifiDevice = false

    /**
     * Scan results enter the same matching path as the HandlerBleDevice action.
     */
    private val onScanListener = object : OnBleScanListener(FunctionCategory.All) {
        override fun onBleScanCallBack(device: TormenixBleDevice) {
            device ?: return
            handlerBleDevice(device)
        }

        override fun onScanFailed(errorCode: Int) {

        }

    }

    override suspend fun setIntentCase(action: FirmwareUpdateGuideAction) {
        when (action) {
            is FirmwareUpdateGuideAction.ReceiveUpgradeDeviceInfo -> {
                receiveUpgradeDeviceInfo(action.upgradeDeviceInfoCarrier)
            }

            is FirmwareUpdateGuideAction.ReleaseBleDevice -> {
                // Set before releasing, so a disconnect that arrives while tearing down fails the
                // isPause checks and does not rescan.
                isPause = true
                releaseBleDevice(action.need)
                if (action.need) {
                    // When need is true, this also cancels any pending connection for
                    // BleManager.mDevice.
                    BleManager.cancelConnecting(BleManager.mDevice)
                }
            }

            FirmwareUpdateGuideAction.StartScanDevice -> {
                isPause = false
                startScanJob()
            }

            is FirmwareUpdateGuideAction.HandlerBleDevice -> {
                handlerBleDevice(action.bleDevice)
            }

            is FirmwareUpdateGuideAction.ConnectStateAction -> {
                if (!connectWifiDevice) return
                if (!action.isConnect) {
                    if (!isPause) {
                        startScanJob()
                    }
                } else {
                    // Waits 300 ms after the connect report before enabling the button, which
                    // suspends this action's handling.
                    delay(300)
                    _upgradeEnable.postValue(true)
                    _connectMsg.postValue(getString(this, R.string.key_update_button))
                }
            }
        }
    }

    private fun handlerBleDevice(bleDevice: TormenixBleDevice) {
        LogUtils.v(
                bleDevice.mac,
                bleDevice.deviceNumber,
                _deviceInfo.value?.mac,
                _deviceInfo.value?.deviceNumber
        )
        // Devices are matched by deviceNumber only; the MAC addresses are just logged.
        if (bleDevice.deviceNumber == _deviceInfo.value?.deviceNumber) {
            _connectMsg.postValue(getString(this, R.string.key_connecting))
            // Unsubscribes from scanning and disconnects everything before the new connection, so
            // no more scan results come back here during the connect.
            releaseBleDevice(true)

            // Wi-Fi scales are paired through the Wi-Fi pairing flow, the rest connect directly
            when (val deviceType = bleDevice.deviceType) {
                // Each case compares the scanned deviceType with an enum entry's tag.
                DeviceTypeTFTScale.tag, DeviceTypeScaleMSB05.tag, DeviceTypeLFSecondUserScale.tag,
                DeviceTypeColorWifiScale.tag,
                DeviceTypeLFSecondUserScale32m.tag, DeviceTypeScaleES32MD.tag,
                DeviceTypeLFSecondUserScale20M.tag -> {
                    connectWifiDevice = true
                    LogUtils.d(GsonUtils.toJson(bleDevice))
                    BleManager.connectLfWifiPair(bleDevice, bleDevice.deviceNumber)
                }

                else -> {
                    connectWifiDevice = false
                    // The callback's parameter shadows the outer bleDevice. A null result changes
                    // nothing, and connected and disconnected are checked separately.
                    BleManager.connectDeviceByAddress(bleDevice.mac) { bleDevice ->
                        if (bleDevice != null && bleDevice.isConnected) {
                            _upgradeEnable.postValue(true)
                            _connectMsg.postValue(getString(this, R.string.key_update_button))
                        }

                        if (bleDevice != null && bleDevice.isDisconnected) {
                            if (!isPause) {
                                startScanJob()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call puts the UI back in its connecting state with the upgrade button disabled, then
     * subscribes the scan listener.
     */
    private fun startScanJob() {
        _connectMsg.postValue(getString(this, R.string.key_connecting))
        _upgradeEnable.postValue(false)
        inScanMode = true
        BleScanCenter.subscrible(onScanListener)
    }

    /**
     * With need false, this only stops scan results. With need true, it also removes the connect
     * status listener and disconnects every device.
     */
    private fun releaseBleDevice(need: Boolean) {
        inScanMode = false
        BleScanCenter.unSubscrible(onScanListener)
        if (need) {
            BleManager.setConnectStatusListener(null)
            BleManager.disConnectAll()
        }
    }

    private fun receiveUpgradeDeviceInfo(
            upgradeDeviceInfoCarrier: UpgradeDeviceInfoCarrier
    ) {
        // Uses value instead of postValue, so the next deviceNumber comparison sees the new target
        // at once. LiveData allows this setter only on the main thread.
        _deviceInfo.value = upgradeDeviceInfoCarrier.device
    }
}
