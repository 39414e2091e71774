/*
 * Waits for a treadmill connection state of 2. At that point it saves a record built from the
 * constructor's runningMachineDevice through DeviceManager on the network I/O executor, and
 * TreadmillBindListener handles the result. Other states produce no call to the listener. A
 * connect failure passes its error code straight through.
 */
package com.tormenix.common.managers

import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 跑步机连接状态监听器
 */
class TreadmillConnectStatusListener(
    private val runningMachineDevice: TormenixBleDevice,
    private val context: Context,
    private val connectListener: ConnectListener?
) : BleManager.ConnectStatusListener {
    
    override fun connectionState(device: TormenixBleDevice) {
        device?.let {
            val connectListener = this.connectListener
            // 2 表示已连接
            if (it.connectionState == 2) {
                // The callback's device is only checked for its state. The saved fields come from
                // runningMachineDevice.
                val dev = UpdateDev(
                    runningMachineDevice.deviceNumber,
                    runningMachineDevice.deviceType,
                    runningMachineDevice.mac,
                    runningMachineDevice.firmwareVersion,
                    runningMachineDevice.deviceModel,
                    runningMachineDevice.manufacturerId
                )

                AppExecutors.getInstance().networkIO().execute {
                    // A new TreadmillBindListener is made for each connected callback and is given
                    // the captured listener and the constructor's device.
                    DeviceManager.saveDevice(dev, context, TreadmillBindListener(connectListener, runningMachineDevice))
                }
            }
        }
    }

    override fun connectFailed(error: Int) {
        connectListener?.connectError(error)
    }
}
