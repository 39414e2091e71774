/*
 * Relays scale connection callbacks to the measure screen. Each state change goes to the
 * activity's state view model as a ChangeConnectStatus action and is also posted on the default
 * EventBus as a BleConnectStatusChangeEvent with the same code, so both stay in step. On connect,
 * it runs analyisEvent with the stored bluethDevice and closes the BLE state dialog. On
 * disconnect, it releases the activity, reports the failure to an open dialog, clears the stored
 * device, may restart scanning and resets the battery and status.
 */
package com.tormenix.bodyscale.measure

import com.tormenix.bodyscale.viewmodel.MeasureScaleAction
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.module.event.BleConnectStatusChangeEvent
import com.tormenix.module_ble.ConnectDeviceType
import com.tormenix.module_ble.entiy.ConnectFailedUtils

import org.greenrobot.eventbus.EventBus

// Connect status codes: 0 = disconnected, 1 = connecting, 2 = connected
internal class ScaleMeasureConnectStateListener(val activity: ScaleMeasureActivity) : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
    override fun onConnected(connectDeviceType: ConnectDeviceType) {
        activity.stateViewModel?.disposeIntent(MeasureScaleAction.ChangeConnectStatus(2))
        EventBus.getDefault().post(BleConnectStatusChangeEvent(2))
        activity.stateViewModel?.analyisEvent(activity.stateViewModel?.bluethDevice,  null, true)
        if (activity.bleStateDialog.isShowing()) {
            activity.bleStateDialog.dismissDialog()
        }
    }

    override fun onConnecting(connectDeviceType: ConnectDeviceType) {
        activity.stateViewModel?.disposeIntent(MeasureScaleAction.ChangeConnectStatus(1))
        EventBus.getDefault().post(BleConnectStatusChangeEvent(1))


    }

    override fun onDisconnect(connectDeviceType: ConnectDeviceType?, errorCode: Int?) {
        activity.released()
        if (activity.bleStateDialog.isShowing()) {
            // A null errorCode is looked up as -1, and the failure is only reported while the
            // dialog is showing.
            activity.stateViewModel?.analyisEvent(activity.stateViewModel?.bluethDevice, ConnectFailedUtils.getStateByErrorCode(errorCode?:-1))
            activity.bleStateDialog.changeConnectStatus(ConnectFailedUtils.getStateByErrorCode(errorCode?:-1))
        }
        // Cleared only after the failure report above, which still passes bluethDevice to
        // analyisEvent.
        activity.stateViewModel?.bluethDevice = null
        if (activity.isActive) {//如果app在前台，直接开始扫描
            activity.stateViewModel?.startScanJob()
        }
        // The battery value is reset to 0 in the same call as the disconnected status.
        activity.stateViewModel?.disposeIntent(*arrayOf(MeasureScaleAction.ChangeBatteryValue(0), MeasureScaleAction.ChangeConnectStatus(0)))
        EventBus.getDefault().post(BleConnectStatusChangeEvent(0))
    }
}
