/*
 * Relays scale connection changes from NatureScaleManager into the home screen. Each callback
 * updates the Bluetooth state dialog through the activity's bluetoothPermissionFunction and sends
 * DeviceConnectedChange to the app view model. Disconnect and connect error both clear the device
 * to null and restart scanning. Connect and connect error also log an analytics event.
 */
package com.tormenix.foodscale.activity

import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.viewmodel.FoodScaleAppAction
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.calverex.smart.sdk.bean.DeviceBean

class ScaleConnectListener(private val activity: FoodScaleHomeActivity) :
    NatureScaleManager.ConnectionChangeListener {

    override fun onConnected(bleDevice: TormenixBleDevice?, deviceBean: DeviceBean?) {

        //修改权限提示dialog界面样式
        activity.bluetoothPermissionFunction.dismissBleStateDialog(bleDevice)

        // The device status is sent before the connected flag and is skipped if the manager, the
        // operation or the status is null.
        NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()?.let {
            activity.foodScaleAppViewModel?.disposeIntent(FoodScaleAppAction.ChangeStatus(it))
        }

        activity.foodScaleAppViewModel
            ?.disposeIntent(FoodScaleAppAction.DeviceConnectedChange(true, bleDevice, deviceBean))
        // Success event, so the error code is null.
        LogEventUtils.analyticsDeviceConnectEvent(
            bleDevice?.deviceModel,
            deviceBean?.mac,
            true,
            null
        )
    }

    override fun onDisconnected() {

        //修改权限提示dialog界面样式
        activity.bluetoothPermissionFunction.changeBleStateDialog(null, null)
        activity.foodScaleAppViewModel
            ?.disposeIntent(
                FoodScaleAppAction.DeviceConnectedChange(
                    false,
                    null,
                    null
                )
            )
        // Scanning restarts only after the disconnected state has been sent.
        activity.foodScaleAppViewModel?.startScanJob()
    }


    override fun onConnectError(deviceMac: String?, deviceModel: String?, errorCode: Int?) {
        //修改权限提示dialog界面样式
        activity.bluetoothPermissionFunction.changeBleStateDialog(deviceMac,errorCode)
        activity.foodScaleAppViewModel
            ?.disposeIntent(
                FoodScaleAppAction.DeviceConnectedChange(
                    false,
                    null,
                    null
                )
            )
        activity.foodScaleAppViewModel?.startScanJob()
        // Failure event whose errorCode may itself be null.
        LogEventUtils.analyticsDeviceConnectEvent(
            deviceModel,
            deviceMac,
            false,
            errorCode
        )
    }
}
