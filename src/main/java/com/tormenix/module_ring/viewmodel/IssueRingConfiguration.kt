/*
 * Pushes the stored ring settings to the ring over BLE. For heart rate, HRV and blood oxygen, it
 * either closes automatic measurement or sets it with a fixed pattern, and then it sends which
 * hand the ring is worn on. The commands go out in the order shown. Each callback only logs its
 * result, and nothing here checks or retries a failed command.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.api.RingBleResult
import com.tormenix.module_ble.ring.bean.HandFlag
import com.tormenix.module_ble.ring.bean.MonitoringTimePattern
import com.tormenix.module_ble.ring.bean.RingBasicInfo
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.ring.bean.WeekInfo
import com.tormenix.module_ring.manager.RingSettingsManager

internal suspend fun issueRingConfiguration() {
    // Only the second element of the returned pair is used; when it is null, nothing is sent at
    // all.
    val settings = RingSettingsManager.getRingSettings().second
    settings?.let {
        LogManager.getInstance()?.infoAndPrint("issueRingConfiguration", "settings:$it")

        //心率
        if (it.autoHeartRate == 0) {
            // A stored value of 0 means automatic heart-rate measurement is off, so the ring is
            // told to close that mode.
            RingBleManager.getBleApi().closeAutomaticMeasurement(
                RingMeasurementMode.HeartRate
            ) { result ->
                LogManager.getInstance()
                    ?.infoAndPrint("issueRingConfiguration", "close heartRate result:$result")
            }
        } else {
            // Any non-zero value is passed unchanged as the fifth argument, together with the same
            // fixed 0, 0, 23, 59 bounds and WeekInfo.all(). For example, an autoHeartRate of 10
            // yields MonitoringTimePattern(0, 0, 23, 59, 10, all days).
            val monitoringTimePattern = MonitoringTimePattern(
                0,
                0,
                23,
                59,
                it.autoHeartRate,
                WeekInfo.all()
            )
            RingBleManager.getBleApi().setAutomaticMeasurement(
                RingMeasurementMode.HeartRate,
                monitoringTimePattern
            ) { result ->
                LogManager.getInstance()
                    ?.infoAndPrint("issueRingConfiguration", "set heartRate result:$result")
            }
        }
        //HRV
        if (it.autoHrv == 0) {
            // HRV follows the same rule as heart rate: 0 closes the mode, and any other value is
            // sent in the fixed pattern.
            RingBleManager.getBleApi().closeAutomaticMeasurement(RingMeasurementMode.HRV) { result ->
                LogManager.getInstance()
                    ?.infoAndPrint("issueRingConfiguration", "close hrv result:$result")
            }
        } else {
            val monitoringTimePattern = MonitoringTimePattern(
                0,
                0,
                23,
                59,
                it.autoHrv,
                WeekInfo.all()
            )
            RingBleManager.getBleApi().setAutomaticMeasurement(
                RingMeasurementMode.HRV,
                monitoringTimePattern
            ) { result ->
                LogManager.getInstance()
                    ?.infoAndPrint("issueRingConfiguration", "set hrv result:$result")
            }
        }
        //血氧
        if (it.autoBloodOxygen == 0) {
            RingBleManager.getBleApi().closeAutomaticMeasurement(
                RingMeasurementMode.BloodOxygen
            ) { result ->
                LogManager.getInstance()
                    ?.infoAndPrint("issueRingConfiguration", "close bloodOxygen result:$result")
            }
        } else {
            // Blood oxygen likewise reuses the fixed pattern, with autoBloodOxygen as the fifth
            // argument.
            val monitoringTimePattern = MonitoringTimePattern(
                0,
                0,
                23,
                59,
                it.autoBloodOxygen,
                WeekInfo.all()
            )
            RingBleManager.getBleApi().setAutomaticMeasurement(
                RingMeasurementMode.BloodOxygen,
                monitoringTimePattern
            ) { result ->
                LogManager.getInstance()
                    ?.infoAndPrint("issueRingConfiguration", "set bloodOxygen result:$result")
            }
        }
        //基础信息
        val ringBasicInfo = RingBasicInfo(
            false,
            if (it.wearingMethod == 0) HandFlag.LEFT else HandFlag.RIGHT
        )
        // A wearingMethod of 0 maps to HandFlag.LEFT, and every other value maps to RIGHT; the
        // first RingBasicInfo argument is always false here.
        RingBleManager.getBleApi().setBasicInfo(ringBasicInfo) { result ->
            LogManager.getInstance()
                ?.infoAndPrint("issueRingConfiguration", "set setBasicInfo result:$result")
        }
    }
}
