/*
 * Saves a common-protocol device through DeviceManager. Its CommonProtocolSaveListener reports to
 * connectListener with dev and disconnects connectedDevice if the save fails.
 */
package com.tormenix.common.managers

import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice

internal suspend fun saveCommonProtocolDevice(
    updateDev: UpdateDev,
    context: Context,
    connectListener: ConnectListener?,
    dev: TormenixBleDevice,
    connectedDevice: TormenixBleDevice,
) {
    DeviceManager.saveDevice(
        updateDev, context, CommonProtocolSaveListener(connectListener, dev, connectedDevice)
    )
}
