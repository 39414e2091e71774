/*
 * Holds firmware update data for a device, which toUpgradeDevice combines with a Device to build
 * an UpgradeDevice.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.Device
import java.io.Serializable

data class DeviceFirmwareData(
    val currentOtaInfo: CurrentOtaInfo,
    val firmwareType: String,
    val lastOtaInfo: LastOtaInfo,
    val lastPopup: Boolean,
    val lastReleaseNote: String, var deviceType: String? = ""
) :Serializable{
    /**
     * Passes the current and last OTA versions, the device number, the MAC, two empty strings, and
     * the last URL, or an empty string when it is null.
     */
    fun toUpgradeDevice(device: Device):UpgradeDevice{
        return UpgradeDevice(currentOtaInfo.firmwareVersion,device.deviceNumber,"",
            lastOtaInfo.firmwareVersion,device.mac,"",lastOtaInfo.firmwareUrl?:"",lastReleaseNote,lastPopup,firmwareType)
    }
}
