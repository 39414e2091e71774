/*
 * Maps a device-save result onto a ConnectListener: success reports the constructor's treadmill
 * device rather than the saved dev, and an error reports bindError, dropping the error text.
 */
package com.tormenix.common.managers

import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice

internal class TreadmillBindListener(
    private val connectListener: ConnectListener?,
    private val runningMachineDevice: TormenixBleDevice

) : UpdateListener {
    override fun onSuccess(dev: Device?) {
        connectListener?.success(runningMachineDevice)
    }

    override fun onError(error: String?) {
        connectListener?.bindError()
    }
}
