/*
 * Handles connection events for an eye massager: when the device reports connected, its identity
 * is saved through DeviceManager.saveDevice in a background coroutine. A successful save makes the
 * listener load its panel and passes baseDevice to DeviceManager.startPanel. A failed save reports
 * bindError and disconnects the Bluetooth device held by the eyeMassagerDevice given at
 * construction. A connection failure only reports connectError.
 */
package com.tormenix.dev_manager.manager

import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.eye.EyeMassagerDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.EyeMassagerBleManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DisposeEyeMassagerListener(
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val baseDevice: BaseBleDevice?,
    private val eyeMassagerDevice: EyeMassagerDevice
) : BleManager.ConnectStatusListener {
    override fun connectionState(device: BleRssiDevice?) {
        Log.i("devtrace","connectionState=${device?.connectionState}")
        // A null device, or any state other than connected, produces no save and no callback.
        device?.let {
            if (it.connectionState == BluetoothProfile.STATE_CONNECTED) {
                val updateDev = UpdateDev(
                    it.deviceNumber,
                    it.deviceType,
                    it.mac,
                    it.firmwareVersion,
                    it.deviceModel,
                    it.manufacturerId
                )
                GlobalScope.launch {
                    val saveDeviceManagerService: SaveDeviceManagerService = ARouter.getInstance().build("/deviceManager/saveDevice").navigation() as SaveDeviceManagerService
                    DeviceManager.saveDevice(updateDev, context,object :UpdateListener{
                        override fun onSuccess(device: Device?) {
                            // onLoadPanel is called before startPanel, so the listener is told
                            // first. startPanel then receives the same listener.
                            connectListener?.onLoadPanel()
                            DeviceManager.startPanel(context, baseDevice, connectListener)
                        }

                        // The disconnect targets eyeMassagerDevice.bleRssiDevice from
                        // construction, not the device that was passed to connectionState.
                        override fun onError(error: String?) {
                            connectListener?.bindError()
                            //绑定失败 且 断开设备
                            EyeMassagerBleManager.getInstance(Ble.getInstance()).disConnect(eyeMassagerDevice.bleRssiDevice)
                        }

                    })
                }
            }
        }
    }

    override fun connectFailed() {
        connectListener?.connectError()
    }
}
