/*
 * Drives a rope device info screen, where each UI action enters through dispatchAction. In the
 * DisConnect state, connectOrUpgrade starts a repeated scan for the stored device ID alongside a
 * countdown. In the Connected state, it requests a new-version page event. Each device the scan
 * finds goes to the connect helper, whose callbacks stop the scan and countdown and move
 * _infoState to Connected or back to DisConnect. Every state change then passes through
 * dispatchState, which derives the button text and enablement LiveData.
 */
package com.tormenix.module_rope.ui.state

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.functions.ConnectBleDeviceFunction
import com.tormenix.common.functions.CountDownFunction
import com.tormenix.common.functions.ParseRopeDataFunction
import com.tormenix.common.functions.ScanBleDeviceFunction
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.SingleLiveEvent
import com.tormenix.module.utils.BlueToothUtils
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_rope.R
import com.tormenix.module_rope.ui.state.RopeInfoAction.BluetoothChange
import com.tormenix.module_rope.ui.state.RopeInfoAction.ConnectOrUpgrade
import com.tormenix.module_rope.ui.state.RopeInfoAction.ReceiveDeviceInfo
import com.tormenix.module_rope.ui.state.RopeInfoState.Connected
import com.tormenix.module_rope.ui.state.RopeInfoState.DisConnect
import com.tormenix.module_rope.ui.state.RopeInfoState.Scaning

class RopeInfoViewModel(application: Application) : AndroidViewModel(application) {

    private val _actionStr = MutableLiveData<String>()
    val actionStr: LiveData<String> = _actionStr

    /**
     * Starts true so the action button is usable before any state is dispatched; dispatchState
     * disables it only while scanning.
     */
    private val _actionEnable = MutableLiveData<Boolean>(true)
    val actionEnable: LiveData<Boolean> = _actionEnable

    private val _pageEvent = SingleLiveEvent<RopeInfoEvent>()
    val pageEvent: LiveData<RopeInfoEvent> = _pageEvent

    /**
     * Current connection phase that connectOrUpgrade branches on; it is created as DisConnect and
     * every assignment shown stores a non-null state, which the !! reads rely on.
     */
    private val _infoState = MutableLiveData<RopeInfoState>(DisConnect)

    private val _blueToothState = MutableLiveData<Boolean>()

    private val _deviceInfo = MutableLiveData<Device>()
    val deviceInfo: LiveData<Device> = _deviceInfo

    private val _connectedDevice = MutableLiveData<BleRssiDevice>()
    val connectedDevice: LiveData<BleRssiDevice> = _connectedDevice


    /**
     * The helpers are created lazily with this view model, so none is built until an action first
     * uses it.
     */
    private val countDownFunction by lazy { CountDownFunction(this) }
    private val scanBleDeviceFunction by lazy { ScanBleDeviceFunction(this) }
    private val connectBleDeviceFunction by lazy { ConnectBleDeviceFunction(this) }
    private val parseRopeDataFunction by lazy { ParseRopeDataFunction(this) }

    init {
        // Applies the initial DisConnect state so actionEnable is set before any action arrives.
        dispatchState(_infoState.value!!)
    }

    fun dispatchAction(action: RopeInfoAction) {
        when (action) {
            is ConnectOrUpgrade -> connectOrUpgrade()
            is BluetoothChange -> {
                bluetoothChange(action.enable)
            }

            is ReceiveDeviceInfo -> {
                // Stores the device whose deviceInfoId the DisConnect branch scans for; until this
                // arrives, a click does nothing.
                _deviceInfo.value = action.ropeInfo
            }
        }
    }

    private fun bluetoothChange(enable: Boolean) {
        _blueToothState.value = enable
        // Passes the same flag to the scanner, so scanning sees the Bluetooth state reported here.
        scanBleDeviceFunction.blueToothState = enable
    }

    private fun connectOrUpgrade() {
        when (val state = _infoState.value) {
            is DisConnect -> {
                // A null or empty ID, or no Bluetooth support, ends the click with no state
                // change.
                val deviceInfoId = _deviceInfo.value?.deviceInfoId
                if (deviceInfoId.isNullOrEmpty()) return
                if (!BlueToothUtils.isSupportBlueTooth()) {
                    return
                }
                // Each device the scan reports for this ID is passed to connectBleDevice and its
                // MAC is logged.
                scanBleDeviceFunction.cycleScanDeviceInfoId(deviceInfoId){
                    // On success, scan and countdown stop before the state becomes Connected, and
                    // notifications are set up only after the button has switched to the upgrade
                    // label.
                    connectBleDeviceFunction.connectBleDevice(it, {
                        _connectedDevice.value = it
                        scanBleDeviceFunction.stopCycleScanJob()
                        countDownFunction.stop()
                        _infoState.value = Connected
                        dispatchState(_infoState.value!!)
                        parseRopeDataFunction.setBleDeviceNotify(it)
                    }, {
                        scanBleDeviceFunction.stopCycleScanJob()
                        countDownFunction.stop()
                        _connectedDevice.value = null
                        _infoState.value = DisConnect
                        dispatchState(_infoState.value!!)
                    }, {
                        scanBleDeviceFunction.stopCycleScanJob()
                        countDownFunction.stop()
                        _connectedDevice.value = null
                        _infoState.value = DisConnect
                        dispatchState(_infoState.value!!)
                    })
                    LogUtils.v(it.mac)
                }
                // The countdown, started with 10, drives the Scaning phase: each tick wraps the
                // value it receives in Scaning, which disables the button.
                countDownFunction.start(10, {
                    _infoState.value = Scaning(it)
                    dispatchState(_infoState.value!!)
                }, {
                    scanBleDeviceFunction.stopCycleScanJob()
                    if (_infoState.value is Scaning) {
                        _infoState.value = DisConnect
                    }
                    dispatchState(_infoState.value!!)
                })
            }
            is Connected -> {
                // Without Bluetooth support or device info, the click is ignored.
                if (!BlueToothUtils.isSupportBlueTooth()) {
                    return
                }
                if (deviceInfo.value == null) {
                    return
                }
                // Connected with no stored device is reset to DisConnect instead of offering an
                // upgrade.
                if (connectedDevice.value == null) {
                    _infoState.value = DisConnect
                    dispatchState(_infoState.value!!)
                    return
                }
                _pageEvent.value = RopeInfoEvent.ShowNewVersion
            }
            is Scaning, null -> {

            }
        }
    }

    private fun dispatchState(state: RopeInfoState) {
        // Maps a state to the button LiveData: only Connected sets the label, to the upgrade
        // string, and only Scaning disables the button.
        when (state) {
            is Connected -> {
                _actionEnable.value = true
                _actionStr.value = getApplication<Application>().getString(R.string.key_upgrade)
            }
            is DisConnect -> {
                _actionEnable.value = true
            }

            is Scaning -> {
                _actionEnable.value = false
            }
        }
    }
}
