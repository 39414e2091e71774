/*
 * Handles connection callbacks for a common-protocol device. On a connected state it saves the
 * device through DeviceManager.saveDevice in a background coroutine. Then it either records the
 * saved device as bound and reports success, or reports bindError and disconnects. A failed
 * connection only reports connectError.
 */
package com.tormenix.dev_manager.manager

import android.bluetooth.BluetoothProfile
import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DisposeCommonProtocolCallback(
    private val rssiDevice: BleRssiDevice,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val baseDevice: BaseBleDevice?
) : BleManagerService.ConnectBleDeviceCallback {
    override fun onConnectionChanged(device: BleRssiDevice) {
        // Other states are ignored, and every connected event launches its own save, so a repeated
        // connected callback saves again.
        if (device.connectionState == BluetoothProfile.STATE_CONNECTED) {
            // 连接成功后保存设备
            val updateDev = UpdateDev(
                rssiDevice.deviceNumber,
                rssiDevice.deviceType,
                rssiDevice.mac,
                rssiDevice.firmwareVersion,
                rssiDevice.deviceModel,
                rssiDevice.manufacturerId
            )
            // The identity fields come from the rssiDevice passed in at construction, while the
            // live connection object is the one from this callback. The disconnect on a failed
            // save also targets this callback device.
            updateDev.bleRssiDevice = device
            GlobalScope.launch {
                DeviceManager.saveDevice(updateDev, context, object : UpdateListener {
                    override fun onSuccess(localDevice: Device?) {
                        // 记录已连接设备的 deviceInfoId
                        CommonProtocolBleManager.instance?.mConnectDevice?.deviceInfoId =
                            localDevice?.deviceInfoId
                        // The saved device's deviceInfoId is written to the manager's current
                        // connection even when it is null. Only a non-null Device is added to the
                        // bound list, and success is reported either way.
                        localDevice?.let {
                            // 将连接的设备添加到已连接的设备列表管理类中
                            BleDeviceManager.instance.addBindDevice(localDevice)
                        }
                        connectListener?.success(baseDevice)
                    }

                    override fun onError(error: String?) {
                        // 绑定失败
                        connectListener?.bindError()
                        //绑定失败 且 断开设备
                        CommonProtocolBleManager.instance?.disConnect(device)
                    }

                })
            }
        }

    }

    override fun onConnectFail() {
        connectListener?.connectError()
    }
}
