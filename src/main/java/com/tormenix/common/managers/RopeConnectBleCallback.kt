/*
 * Connect callback for a rope device that saves the device once the link reports connected and
 * then tells the ConnectListener the outcome. connectSuccess and retryNum are Ref holders shared
 * with whoever built the callback, so their updates outlive one call and are seen by that caller.
 * After a connect, a successful save copies the server's deviceInfoId onto the rope device and the
 * manager's current device and registers the bind. Failure reports are filtered by error code,
 * retry count and whether a connect ever happened.
 */
package com.tormenix.common.managers

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleDeviceOperate
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RopeConnectBleCallback(
    private val connectSuccess: Ref.BooleanRef,
    private val ropeDevice: TormenixBleDevice,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val retryNum: Ref.IntRef
) :
    BleDeviceOperate.ConnectBleDeviceCallback {
    override fun onStateChange(bleDevice: TormenixBleDevice) {
        if (bleDevice.isConnected) {
            // The flag is set before the save runs, so later non-retry failures stay silent even
            // if the save fails.
            connectSuccess.element = true
            val saveDevice = UpdateDev(
                ropeDevice.deviceNumber,
                ropeDevice.deviceType,
                ropeDevice.mac,
                ropeDevice.firmwareVersion,
                ropeDevice.deviceModel,
                ropeDevice.manufacturerId
            )
            // Only the live bleDevice from this event is attached; every other field comes from
            // ropeDevice.
            saveDevice.bleRssiDevice = bleDevice
            GlobalScope.launch {
                DeviceManager.saveDevice(saveDevice, context, object : UpdateListener {
                    override fun onSuccess(dev: Device?) {
                        // If dev is null, deviceInfoId becomes null and no bind device is added,
                        // but success is still reported.
                        ropeDevice.deviceInfoId = dev?.deviceInfoId
                        BleDeviceManager.getInstance().connectBleDevice?.deviceInfoId =
                            dev?.deviceInfoId
                        dev?.setBleDevice(ropeDevice)
                        dev?.let { BleDeviceManager.getInstance().addBindDevice(it) }
                        connectListener?.success(ropeDevice)
                    }

                    override fun onError(error: String?) {
                        connectListener?.bindError()
                        LogUtils.v("save_error")
                        BleDeviceManager.getInstance().disConnect()
                    }
                })
            }
        }
    }

    override fun onConnectFail(bleDevice: TormenixBleDevice?, errorCode: Int) {
        LogUtils.v(errorCode, connectSuccess.element, retryNum.element)
        // These two errors are retried; report only once the retry limit is exceeded
        if (errorCode == 2032 || errorCode == 2031) {
            // With connectFailedRetryCount at 3, failures one to three stay silent and the fourth
            // reports; since the count keeps rising, each later one reports too.
            retryNum.element++
            if (retryNum.element > Ble.options().connectFailedRetryCount) {
                connectListener?.connectError(errorCode)
            }
        } else if (!connectSuccess.element) {
            connectListener?.connectError(errorCode)
        }
    }

}
