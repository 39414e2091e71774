/*
 * Describes one device's firmware state (current and latest version, download URL, release note,
 * popup flag) and maps it into DeviceFirmwareData. Both converters wrap currentVersion in
 * CurrentOtaInfo and pass firmwareType, lastPopup and lastReleaseNote straight through. They
 * differ only in the URL handed to LastOtaInfo.
 */
package com.tormenix.database.api.bean

import java.io.Serializable

data class UpgradeDevice(
    val currentVersion: String,
    val deviceNumber: String,
    val firmwareName: String,
    val lastVersion: String,
    val mac: String,
    val productComponent: String,
    val firmwareUrl: String,
    val lastReleaseNote: String,
    val lastPopup: Boolean,
    val firmwareType: String,
) : Serializable {
    /**
     * Drops deviceNumber, firmwareName, mac and productComponent.
     */
    fun toDeviceFirmwareData() :DeviceFirmwareData{
        // LastOtaInfo is built positionally, with the URL first and the version second, so
        // swapping them would compile silently.
        return DeviceFirmwareData(
            currentOtaInfo = CurrentOtaInfo(currentVersion),
            firmwareType = firmwareType,
            lastOtaInfo = LastOtaInfo(firmwareUrl, lastVersion),
            lastPopup = lastPopup,
            lastReleaseNote = lastReleaseNote
        )
    }

    //tft 升级不带固件地址
    fun toTftDeviceFirmwareData() :DeviceFirmwareData{
        // Same mapping as toDeviceFirmwareData, except that an empty string takes firmwareUrl's
        // place in LastOtaInfo.
        return DeviceFirmwareData(
            currentOtaInfo = CurrentOtaInfo(currentVersion),
            firmwareType = firmwareType,
            lastOtaInfo = LastOtaInfo("", lastVersion),
            lastPopup = lastPopup,
            lastReleaseNote = lastReleaseNote
        )
    }
}
