/*
 * Saves a connected calf device through DeviceManager, with a CalfSaveListener that reports the
 * result for dev to connectListener.
 */
package com.tormenix.common.managers

import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice

suspend fun saveCalfDevice(
    updateDev: UpdateDev,
    context: Context,
    dev: TormenixBleDevice,
    connectListener: ConnectListener?
) {
    DeviceManager.saveDevice(
        updateDev, context, CalfSaveListener(dev, connectListener)
    )
}
