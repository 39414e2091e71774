/*
 * Runs Bluetooth scanning and connection for composition scales on behalf of a screen. Actions
 * arrive through setIntentCase, which routes them to scan subscription, queue clearing, connection
 * or the isAction flag. Scan results go to CompositionScaleConnectAndDealDataFunction, which owns
 * the device queue, and scan start, stop and failure are sent back as events. Scan results are
 * dropped while CompositionScaleConnectStateManager reports a connected scale.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.bluetooth.BluetoothAdapter

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_eightelectrode.ui.function.CompositionScaleConnectAndDealDataFunction

import kotlinx.coroutines.delay

class CompositionScaleScanConnectViewModel(application: Application) : BaseIntentViewModel<CompositionScaleScanConnectAction, CompositionScaleScanConnectEvent>(application) {
    /**
     * Rebuilt from zero by refreshBindNumber on each call.
     */
    private var yetBindNumber = 0

    /**
     * Set by UpdateActionState. When it is false, an empty queue no longer restarts scanning, but
     * connectNextDevice still asks the function to connect.
     */
    private var isAction = true

    /**
     * Starts from the adapter's current state, or STATE_OFF when the device has no adapter.
     * connectStateChanged updates it and reads it back.
     */
    private val blueToothState: MutableLiveData<Int> =
        MutableLiveData(BluetoothAdapter.getDefaultAdapter()?.state ?: BluetoothAdapter.STATE_OFF)

    var addNewDevice: (device: Device) -> Unit = {
        LogUtils.v(it)
    }

    private val netState = MutableLiveData(NetworkUtils.isConnected())

    /**
     * Created on first use, with this view model passed to it.
     */
    private val scalesConnectAndDealDataFunction by lazy {
        CompositionScaleConnectAndDealDataFunction(this)
    }

    private val scanListener = object : OnBleScanListener(
        FunctionCategory.COMPOSITION_SCALE,
    ) {
        override fun onBleScanCallBack(tormenixBleDevice: TormenixBleDevice) {
            if (tormenixBleDevice == null) return

            // While a scale is connected, results are dropped, so the queue does not grow during
            // an active session.
            if (CompositionScaleConnectStateManager.isConnectedState) {
                return
            }

            scalesConnectAndDealDataFunction.receiveScalesDevice(tormenixBleDevice)
        }

        override fun onScanFailed(errorCode: Int) {
            emitEvent(CompositionScaleScanConnectEvent.SendBleScanState(BleState.BleError(errorCode)))
        }

        override fun onAttach() {
            super.onAttach()
            emitEvent(CompositionScaleScanConnectEvent.SendBleScanState(BleState.StartScan()))
        }

        override fun onScanPeriodStart() {
            super.onScanPeriodStart()
        }

        override fun onScanPeriodFinish() {
            super.onScanPeriodFinish()
            // The end of each scan period is reported to the screen as StopScan.
            emitEvent(CompositionScaleScanConnectEvent.SendBleScanState(BleState.StopScan()))
        }
    }

    private fun connectNextDevice() {
        // Scanning restarts only when the queue is empty and isAction is true. The scan center's
        // device list is cleared before resubscribing.
        if (scalesConnectAndDealDataFunction.getBleDeviceQueueSize() == 0 && isAction) {
            BleScanCenter.removeAllDevice()
            BleScanCenter.subscrible(scanListener)
        }
        scalesConnectAndDealDataFunction.connectNextDevice()
    }

    private fun unSubscribeScan() {
        BleScanCenter.unSubscrible(scanListener)
    }

    override suspend fun setIntentCase(action: CompositionScaleScanConnectAction) {
        when (action) {
            is CompositionScaleScanConnectAction.ConnectStateChanged -> {
                connectStateChanged(action.bleState)
            }

            is CompositionScaleScanConnectAction.ClearOtherDevice -> {
                scalesConnectAndDealDataFunction.clearBleDeviceQueue(false)
            }

            is CompositionScaleScanConnectAction.ConnectNextDevice -> {
                connectNextDevice()
            }

            is CompositionScaleScanConnectAction.UnSubscribeScan -> {
                unSubscribeScan()
            }

            is CompositionScaleScanConnectAction.UpdateActionState -> {
                isAction = action.state
            }
        }
    }

    /**
     * Sums the bound devices over every composition scale type, and a type with no list adds 0.
     * For example, types holding 1 and 2 devices give 3.
     */
    fun refreshBindNumber() {
        yetBindNumber = 0
        for (deviceType in DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE)) {
            yetBindNumber += (BleDeviceManager.getInstance().getBleDeviceByType(deviceType)?.size
                ?: 0)
            LogUtils.v(yetBindNumber)
        }
    }

    // Once Bluetooth is on and no scale is connected, wait briefly and restart scanning with an empty queue
    private fun connectStateChanged(bleState: Int?) = launchJob {
        // A null state leaves the stored value as it is, so the check below uses the last known
        // Bluetooth state.
        bleState?.let {
            blueToothState.value = bleState
        }
        blueToothState.value?.run {
            if (CompositionScaleConnectStateManager.isConnectedState) {
                return@launchJob
            }

            if (this == BluetoothAdapter.STATE_ON) {
                delay(1000)
                // The scan center's devices and the queue are both cleared before subscribing, so
                // only devices reported after the restart reach the queue.
                BleScanCenter.removeAllDevice()
                scalesConnectAndDealDataFunction.clearBleDeviceQueue(true)
                BleScanCenter.subscrible(scanListener)
            }
        }
    }

}
