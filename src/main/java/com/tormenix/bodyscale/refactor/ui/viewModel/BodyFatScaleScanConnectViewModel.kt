/*
 * Decides when to start Bluetooth LE scanning for body fat scales and passes each found device,
 * with the selected user, to a ScalesConnectAndDealDataFunction queue. Actions reach setIntentCase
 * and update shared state: the selected user, the isAction flag, and the last known Bluetooth and
 * network states. connectStateChanged combines these with the bound-scale count from
 * refreshBindNumber and the local database. From that it decides whether to clear the queue and
 * subscribe scanListener to BleScanCenter, so refreshBindNumber should run first for the count to
 * be current. The listener forwards devices only while no scale is connected, and reports scan
 * start, stop and failure as events.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.bluetooth.BluetoothAdapter

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.bodyscale.functions.ScalesConnectAndDealDataFunction
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager

private const val TAG = "v logger tag"

class BodyFatScaleScanConnectViewModel(application: Application) :
    BaseIntentViewModel<BodyFatScaleScanConnectAction, BodyFatScaleScanConnectEvent>(application) {

    /**
     * When false, connectNextDevice does not restart scanning on an empty queue. It is set by
     * UpdateActionState.
     */
    private var isAction = true

    /**
     * The default only logs the device, and callers may replace it.
     */
    var addNewDevice: (Device) -> Unit = {
        LogUtils.v(it)
    }

    private var selectUser: User? = null

    private val netState = MutableLiveData<Boolean>(NetworkUtils.isConnected())

    /**
     * Falls back to STATE_OFF when the device has no Bluetooth adapter, so the scan check then
     * fails.
     */
    private val blueToothState = MutableLiveData<Int>(
        BluetoothAdapter.getDefaultAdapter()?.state ?: BluetoothAdapter.STATE_OFF
    )

    // Accumulated count of scale devices held by BleDeviceManager
    private var yetBindNumber: Int = 0

    /**
     * Built on first use and given this view model.
     */
    private val scalesConnectAndDealDataFunction by lazy {
        ScalesConnectAndDealDataFunction(this)
    }

    override suspend fun setIntentCase(action: BodyFatScaleScanConnectAction) {
        when (action) {
            is BodyFatScaleScanConnectAction.RefreshSelectUser -> {
                selectUser = action.user
            }

            is BodyFatScaleScanConnectAction.ConnectStateChanged -> {
                connectStateChanged(action.bts, action.isConnect)
            }

            BodyFatScaleScanConnectAction.ClearOtherDevice -> {
                // Passes false here, while connectStateChanged passes true before subscribing.
                scalesConnectAndDealDataFunction.clearBleDeviceQueue(false)
            }

            BodyFatScaleScanConnectAction.ConnectNextDevice -> {
                connectNextDevice()
            }

            BodyFatScaleScanConnectAction.UnSubscribeScan -> {
                unSubscribeScan()
            }

            is BodyFatScaleScanConnectAction.UpdateActionState -> {
                isAction = action.state
            }
        }
    }

    private fun connectNextDevice() {
        LogManager.getInstance()?.infoAndPrint(
            TAG,
            "BodyFatScaleScanConnectViewModel connectNextDevice queueSize:${scalesConnectAndDealDataFunction.getBleDeviceQueueSize()} isAction:$isAction"
        )
        // Once the queue is empty, and only while isAction holds, the scan center's device list is
        // cleared and scanning restarts. The next device is still requested in every case.
        if (scalesConnectAndDealDataFunction.getBleDeviceQueueSize() == 0) {
            if (isAction) {
                BleScanCenter.removeAllDevice()
                BleScanCenter.subscrible(scanListener)
            }
        }
        scalesConnectAndDealDataFunction.connectNextDevice()
    }

    private fun unSubscribeScan() {
        BleScanCenter.unSubscrible(scanListener)
    }

    fun refreshBindNumber() {
        // Reset first so that repeated calls recount rather than add to the old total. A type with
        // no device list counts as 0.
        yetBindNumber = 0
        DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE).forEach {
            yetBindNumber += BleDeviceManager.getInstance().getBleDeviceByType(it)?.size ?: 0
            LogUtils.v(yetBindNumber)
        }
    }

    private fun connectStateChanged(bts: Int?, isConnect: Boolean?) = launchJob({
        // A null argument leaves the stored state unchanged.
        bts?.let {
            blueToothState.value = it
        }
        isConnect?.let {
            netState.value = it
        }
        LogUtils.v(blueToothState.value, netState.value)
        if (blueToothState.value == null || netState.value == null) return@launchJob
        // While a scale is connected, no new scan is started.
        if (ScaleConnectStateManager.isConnectedState()){
            return@launchJob
        }
        // True when a local user exists and the bound-device query for scale types returns a
        // non-null result.
        val hasBindDeviceInLocal = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            ?.let { user ->
                AppDataBase.INSTANCE?.deviceDao()
                    ?.queryBindDeviceByDeviceTypeOrder(
                        DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE),
                        user.id
                    )
            } != null
        // The effective count is the larger of yetBindNumber and 1 if a local binding exists, else
        // 0, and Bluetooth must be STATE_ON. With count 0, scanning needs network: 0 bound, no
        // binding, net true gives true, and with net false gives false. With yetBindNumber 2, or a
        // local binding, scanning proceeds even offline.
        val canScan =
            blueToothState.value == BluetoothAdapter.STATE_ON && ((yetBindNumber.coerceAtLeast(
                if (hasBindDeviceInLocal) 1 else 0
            ) <= 0 && netState.value == true)
                    || yetBindNumber.coerceAtLeast(if (hasBindDeviceInLocal) 1 else 0) > 0)
        LogManager.getInstance()?.infoAndPrint(TAG,"BodyFatScaleScanConnectViewModel connectStateChanged canScan:$canScan")
        if (canScan) {
            // The queue is cleared before subscribing, so devices found by the new scan start
            // fresh.
            scalesConnectAndDealDataFunction.clearBleDeviceQueue(true)
            BleScanCenter.subscrible(scanListener)
        }
    })

    private val scanListener =
        object : OnBleScanListener(FunctionCategory.SCALE) {
            override fun onBleScanCallBack(device: TormenixBleDevice) {
                LogManager.getInstance()?.infoAndPrint(TAG,"BodyFatScaleScanConnectViewModel onBleScanCallBack device:${device} state:${ScaleConnectStateManager.isConnectedState()}")
                device?.let {
                    // Results are dropped while a scale is connected.
                    if (ScaleConnectStateManager.isConnectedState()) {
                        return
                    }
                    // With no selected user, found devices are ignored until RefreshSelectUser
                    // arrives.
                    selectUser?.let { user ->
                        scalesConnectAndDealDataFunction.receiveScalesDevice(it, user)
                    }
                }
            }

            override fun onScanFailed(errorCode: Int) {
                LogManager.getInstance()?.infoAndPrint(TAG,"BodyFatScaleScanConnectViewModel onScanFailed errorCode:$errorCode")
                // The scan error code is passed to the screen unchanged.
                emitEvent(BodyFatScaleScanConnectEvent.SendBleScanState(BleState.BleError(errorCode)))
            }

            override fun onAttach() {
                super.onAttach()
                LogManager.getInstance()?.infoAndPrint(TAG,"BodyFatScaleScanConnectViewModel onAttach")
                emitEvent(BodyFatScaleScanConnectEvent.SendBleScanState(BleState.StartScan()))
            }

            override fun onScanPeriodStart() {
                super.onScanPeriodStart()
                LogManager.getInstance()?.infoAndPrint(TAG,"BodyFatScaleScanConnectViewModel onScanPeriodStart")
            }

            override fun onScanPeriodFinish() {
                super.onScanPeriodFinish()
                LogManager.getInstance()?.infoAndPrint(TAG,"BodyFatScaleScanConnectViewModel onScanPeriodFinish")
                // Only attach and period finish emit state events; the start of a period is just
                // logged.
                emitEvent(BodyFatScaleScanConnectEvent.SendBleScanState(BleState.StopScan()))
            }
        }
}
