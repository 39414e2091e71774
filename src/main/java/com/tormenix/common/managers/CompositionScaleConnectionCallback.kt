/*
 * Handles BleManagerService connection changes for an eight-electrode scale. Once the reported
 * device is connected, an UpdateDev is built from the scale's own fields. It is saved on the
 * AppExecutors networkIO executor with a CompositionSaveListener, which reports success or a bind
 * error to connectListener. Connection failures are forwarded as connectError, and each step is
 * logged under the bindSave tag.
 */
package com.tormenix.common.managers

import android.bluetooth.BluetoothProfile
import android.content.Context
import com.tormenix.common.managers.CompositionSaveListener.Companion.bindSave
import com.tormenix.database.bean.UpdateDev
import com.tormenix.module.DLog.DLog
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.EightElectrodeScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService

internal class CompositionScaleConnectionCallback(
    private val scale: EightElectrodeScale,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val dev: TormenixBleDevice
) : BleManagerService.ConnectTormenixBleDeviceCallback {
    override fun onConnectionChanged(device: TormenixBleDevice) {
        DLog.log(bindSave, "disposeLFScale onConnectionChanged")
        if (device.connectionState == BluetoothProfile.STATE_CONNECTED) {
            // The identity comes from scale; the device argument only supplies the connection
            // state.
            val updateDev = UpdateDev(
                scale.deviceNumber,
                scale.deviceType,
                scale.mac,
                scale.firmwareVersion,
                scale.deviceModel,
                scale.manufacturerId
            )
            DLog.log(bindSave, "disposeLFScale onConnectionChanged")
            //保存设备
            AppExecutors.getInstance().networkIO().execute {
                DLog.log(bindSave, "disposeLFScale AppExecutors networkIO")
                DeviceManager.saveDevice(
                    updateDev,
                    context,
                    CompositionSaveListener(connectListener, dev)
                )
            }
        }
    }

    override fun onConnectFail(errorCode: Int) {
        DLog.log(bindSave, "disposeLFScale onConnectFail")
        connectListener?.connectError(errorCode)
    }
}
