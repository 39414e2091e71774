/*
 * Implements SaveDeviceManagerService by forwarding save and delete requests, with their context
 * and listener, to the DeviceManager singleton; init is empty, so callers need no setup step.
 */
package com.tormenix.dev_manager.manager

import android.content.Context
import com.tormenix.common.managers.DeviceManager
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService

class SaveDeviceManagerKit : SaveDeviceManagerService {
    override fun init(context: Context) {}
    override fun saveDevice(updateDev: UpdateDev, context: Context, listener: UpdateListener) {
        DeviceManager.saveDevice(updateDev, context, listener)
    }

    /**
     * Delete maps onto DeviceManager.deleteBindDevice with the three identifiers passed in the
     * same order.
     */
    override fun deleteDevice(deviceInfoId: String, virtualNumber: String, deviceType: String, context: Context, listener: UpdateListener) {
        DeviceManager.deleteBindDevice(deviceInfoId, virtualNumber, deviceType, context, listener)
    }
}
