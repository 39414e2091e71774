/*
 * Checks whether a scale from the upgradable list has newer firmware and decides how to announce
 * it. Guest users query an upgrade list with a zero-padded version, while other users fetch
 * current and latest OTA info. Either result is stored in _deviceFirmwareData, which the tail
 * reads to emit an update dialog or raise _showNewFirmwareTab.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.common.functions.getUpdateKey
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.ObtainGuestUpgradeDeviceListParams
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import java.math.BigDecimal

internal suspend fun MeasureViewModel.pushAppUpGradeLastInfo(
    deviceType: String,
    deviceNumber: String,
    version: String
) {
    val list = DeviceConstant.allLfScaleWithUpgrade.map { it.tag }
    // Device types outside allLfScaleWithUpgrade return before any lookup.
    if (!list.contains(deviceType)) return
    val user =
        _userInfo.value ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return

    val lfWifiScaleList = DeviceConstant.lfWifiScales.map { it.tag }
    if (user.isTourists) {
        val upgradeParams = arrayListOf<ObtainGuestUpgradeDeviceListParams>()
        val bigD = BigDecimal(version)
        // The version is truncated to an integer and padded to five digits, so "123" becomes
        // "00123" and "7.9" becomes "00007"; a non-numeric string makes BigDecimal throw.
        val formatVersion = String.format("%05d", bigD.toInt())
        upgradeParams.add(
            ObtainGuestUpgradeDeviceListParams(
                deviceNumber,
                formatVersion
            )
        )
        val result = remoteRepository.obtainGuestUpgradeDeviceList(upgradeParams).data
        val upgradeDeviceData = result.firstOrNull()
        val upgradeDevice = upgradeDeviceData?.upgradeDevices?.getOrNull(0) ?: return
        if (upgradeDevice != null) {
            if (lfWifiScaleList.contains(deviceType)) {
                _deviceFirmwareData.value = upgradeDevice.toTftDeviceFirmwareData()
            } else {
                _deviceFirmwareData.value = upgradeDevice.toDeviceFirmwareData()
            }
        }
    } else {
        val deviceFirmwareData = if (lfWifiScaleList.contains(deviceType)) {
            remoteRepository.pushTFTUpGradeLastInfo(deviceNumber, type = 1).data
        } else {
            remoteRepository.pushAppUpGradeLastInfo(deviceNumber).data
        }
        // Equal current and latest versions mean no update, so the function returns without
        // storing or announcing anything.
        if (deviceFirmwareData.currentOtaInfo.firmwareVersion == deviceFirmwareData.lastOtaInfo.firmwareVersion) return
        _deviceFirmwareData.value = deviceFirmwareData
    }
    // An empty guest reply returns above, so the firmware value used here comes from this check.
    val realDeviceFirmwareData = _deviceFirmwareData.value
    if (realDeviceFirmwareData != null) {
        if (realDeviceFirmwareData.lastPopup) {
            val key = getUpdateKey(deviceType) + realDeviceFirmwareData.lastOtaInfo.firmwareVersion
            // The key combines device type and target version, and an unset key reads as true, so
            // the dialog shows until false is stored for that version; after that only the tab is
            // flagged.
            if (MMKVUtils.getBoolean(key, true)) {
                emitEvent(MeasureScaleEvent.ShowFirmwareUpdateDialog(realDeviceFirmwareData))
            } else {
                _showNewFirmwareTab.value = true
            }
        } else {
            _showNewFirmwareTab.value = true
        }
    }
}
