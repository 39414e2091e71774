/*
 * Writes the ring's blood-oxygen samples to Health Connect, sample by sample, after checking for
 * write permission. Each group in the map is walked in turn. Each positive reading becomes a
 * record stamped with the offset captured once at the start. The group's key is logged when its
 * samples are done.
 */
package com.tormenix.common.third

import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.units.Percentage
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone

//同步血氧
internal suspend fun HealthConnectFunction.syncOxygenSaturationDataRecords(ringOxygenSaturationSyncData: RingOxygenSaturationSyncData) {
    if (!hasOxygenSaturationWritePermission()) {
        return
    }
    val records = mutableListOf<OxygenSaturationRecord>()
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    // Taken from a calendar in the device's zone, so every record carries the current local offset.
    val zonedDateTime: ZonedDateTime = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
    ringOxygenSaturationSyncData.oxygenSaturationDataMap.forEach {
        it.value.forEach { data ->
            records.clear()
            // The seconds timestamp is scaled to milliseconds before it sets the calendar.
            calendar.timeInMillis = data.timestamp * 1000
            if (data.bloodyOxygen > 0) {
                // The reading is used as a percentage directly, so 98 is stored as 98.0 percent.
                records += OxygenSaturationRecord(
                    time = calendar.toInstant(),
                    zoneOffset = zonedDateTime.offset,
                    percentage = Percentage(data.bloodyOxygen.toDouble()),
                    metadata = Metadata.unknownRecordingMethod(),
                )
            }
            HealthConnectManager.insertOxygenSaturationRecords(records)
        }
        syncSuccessToLog("syncRingOxygenSaturationData zeroTs:" + it.key)
    }
}
