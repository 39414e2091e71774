/*
 * Handles connection events for a rope device and turns a successful BLE link into a saved, bound
 * device record. On connect it sets the caller's shared connectSuccess flag, builds an UpdateDev
 * from ropeDevice and saves it through DeviceManager.saveDevice on a GlobalScope coroutine. The
 * save result then decides between binding plus success and bindError plus disconnect. Failures
 * read and update the Ref holders the caller shares, so retry counting and the connected flag
 * persist across callbacks.
 */
package com.tormenix.dev_manager.manager

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleDeviceOperate
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.RopeDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RopeConnectCallback(
    private val connectSuccess: Ref.BooleanRef,
    private val ropeDevice: RopeDevice,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val bleDevice: BaseBleDevice,
    private val retryNum: Ref.IntRef
) : BleDeviceOperate.ConnectBleDeviceCallback {
    override fun onStateChange(device: BleRssiDevice) {
        if (device.isConnected) {
            // The flag is set before the save runs, so a later failure with other error codes
            // stays silent even if the save fails.
            connectSuccess.element = true
            val dev = UpdateDev(
                ropeDevice.deviceNumber,
                ropeDevice.deviceType,
                ropeDevice.mac,
                ropeDevice.firmwareVersion,
                ropeDevice.deviceModel,
                ropeDevice.manufacturerId
            )
            dev.bleRssiDevice = device
            GlobalScope.launch {
                DeviceManager.saveDevice(dev, context, object : UpdateListener {
                    override fun onSuccess(deviceBean: Device?) {
                        // The id goes onto the BleRssiDevice stored in ropeDevice, not onto the
                        // callback's device argument.
                        ropeDevice.bleRssiDevice?.deviceInfoId = deviceBean?.deviceInfoId
                        BleDeviceManager.getInstance().connectBleDevice?.deviceInfoId =
                            deviceBean?.deviceInfoId
                        deviceBean?.bleDevice = ropeDevice.bleRssiDevice
                        // A null bean skips binding, but success is still reported below.
                        if (deviceBean != null) {
                            BleDeviceManager.getInstance().addBindDevice(deviceBean)
                        }
                        connectListener?.success(bleDevice)
                    }

                    override fun onError(error: String?) {
                        connectListener?.bindError()
                        LogUtils.v("save_error")
                        // The link is dropped after bindError, so a device that could not be saved
                        // does not stay connected.
                        BleDeviceManager.getInstance().disConnect()
                    }
                })
            }
        }
    }

    override fun onConnectFail(bleDevice: BleRssiDevice?, errorCode: Int) {
        LogUtils.v(errorCode, connectSuccess.element, retryNum.element)
        // With connectFailedRetryCount 3 and a counter starting at 0, the fourth such failure
        // makes 4 > 3 and reports connectError; each later one reports again.
        if (errorCode == 2032 || errorCode == 2031) {
            retryNum.element++
            if (retryNum.element > Ble.options().connectFailedRetryCount) {
                connectListener?.connectError()
            }
        } else {
            // Other codes report an error only if no connect has succeeded through this shared
            // flag.
            if (!connectSuccess.element) {
                connectListener?.connectError()
            }
        }
    }
}
