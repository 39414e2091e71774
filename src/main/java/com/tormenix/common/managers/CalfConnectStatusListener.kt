/*
 * Listens to BleManager connection changes for calf devices and starts saving the device once it
 * reports connected. The device's identity fields are copied into an UpdateDev, and the model is
 * overwritten for the foot and leg device types. The save then runs in a GlobalScope coroutine
 * through saveCalfDevice, whose listener reports to connectListener. Connection failures go
 * straight to connectListener.connectError.
 */
package com.tormenix.common.managers

import android.bluetooth.BluetoothProfile
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.tormenix.database.bean.UpdateDev
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
*  设备连接状态监听
* */
internal class CalfConnectStatusListener(
    private val context: Context,
    private val dev: TormenixBleDevice,
    private val connectListener: ConnectListener?,
) : BleManager.ConnectStatusListener {
    override fun connectionState(device: TormenixBleDevice) {
        Log.i("lizuwen", "connectionState=" + device?.connectionState)
        if (device != null) {
            //连接状态
            if (device.connectionState == BluetoothProfile.STATE_CONNECTED) {
                val updateDev = UpdateDev(
                    device.deviceNumber, device.deviceType, device.mac,
                    device.firmwareVersion, device.deviceModel, device.manufacturerId
                )

                // The foot and leg checks are independent; a device type that matches neither
                // keeps the model the device reported.
                if (TextUtils.equals(
                        DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag,
                        device.deviceType
                    )
                ) {
                    updateDev.deviceModel = "R-D002RS-1"
                }
                if (TextUtils.equals(
                        DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag,
                        device.deviceType
                    )
                ) {
                    updateDev.deviceModel = "R-D002RS-2"
                }
                GlobalScope.launch { saveCalfDevice(updateDev, context, dev, connectListener) }
            }
        }
    }

    override fun connectFailed(errorCode: Int) = connectListener?.connectError(errorCode) ?: Unit

}
