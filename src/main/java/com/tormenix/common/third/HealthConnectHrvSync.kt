/*
 * Writes the ring's RMSSD heart-rate-variability samples to Health Connect, with one insert call
 * per sample. Without HRV write permission it returns at once; otherwise it walks each group in
 * the map, turns each positive reading into a record, and logs the group's key after its samples
 * are sent.
 */
package com.tormenix.common.third

import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone

//同步rmssd hrv
internal suspend fun HealthConnectFunction.syncHrvDataRecords(ringHrvSyncData: RingHrvSyncData) {
    if (!hasHrvWritePermission()) {
        return
    }
    val records = mutableListOf<HeartRateVariabilityRmssdRecord>()
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    // The calendar is in the device's local zone, so this is the current local offset and every record gets the same offset.
    val start: ZonedDateTime = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
    ringHrvSyncData.hrvDataMap.forEach {
        it.value.forEach { data ->
            records.clear()
            // Timestamps are in seconds, so 5 becomes 5000 milliseconds here.
            calendar.timeInMillis = data.timestamp * 1000
            if (data.hrv > 0) {
                records += HeartRateVariabilityRmssdRecord(
                    time = calendar.toInstant(),
                    zoneOffset = start.offset,
                    heartRateVariabilityMillis = data.hrv.toDouble(),
                    metadata = Metadata.unknownRecordingMethod()
                )
            }
            HealthConnectManager.insertHrvRecords(records)
        }
        syncSuccessToLog("syncRingOxygenSaturationData zeroTs:" + it.key)
    }
}
