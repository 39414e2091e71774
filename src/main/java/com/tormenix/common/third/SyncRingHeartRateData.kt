/*
 * Merges each day's heart-rate readings into one HeartRateRecord spanning the earliest to latest
 * reading, with one sample per reading, and inserts it, logging success per day key. Nothing is
 * written or logged without heart-rate write permission, and all records use the device's current
 * zone offset.
 */
package com.tormenix.common.third

import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.records.HeartRateRecord
import java.time.Instant
import java.util.Calendar
import java.util.TimeZone

/**
 * 同步心率数据(单位为秒) - 同步扩展方法
 * @receiver HealthConnectFunction
 * @param ringHeartRateSyncData 心率数据
 */
suspend fun HealthConnectFunction.syncRingHearRateDataTask(
    ringHeartRateSyncData: RingHeartRateSyncData
) {
    val bHeartRate: Boolean = hasHeartRateWritePermission()
    if (!bHeartRate) return
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    val today = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
    // Each list must be non-empty, since first() is taken from it.
    ringHeartRateSyncData.heartRateDataMap.forEach { (zeroTs, list) ->
        var startTs = list.first().timestamp
        // Linear scan for the minimum, so the list need not be sorted: [300, 100, 200] gives 100.
        list.drop(1).forEach { heartData ->
            if (startTs > heartData.timestamp) {
                startTs = heartData.timestamp
            }
        }
        calendar.timeInMillis = startTs.toLong() * 1000L
        val startTime: Instant = calendar.toInstant()
        val endTime: Instant = if (list.size > 1) {
            var endTs = list.first().timestamp
            list.drop(1).forEach { heartData ->
                if (endTs < heartData.timestamp) {
                    endTs = heartData.timestamp
                }
            }
            calendar.timeInMillis = endTs.toLong() * 1000L
            calendar.toInstant()
        } else {// endTime不能早于等于startTime
            // With one reading the end becomes start plus 1 ms, e.g. 1700000000000 to
            // 1700000000001.
            calendar.timeInMillis = (calendar.timeInMillis + 1L)
            calendar.toInstant()
        }
        // Samples keep input order, converting second timestamps to milliseconds.
        val samples = list.map {
            HeartRateRecord.Sample(
                time = Instant.ofEpochMilli(it.timestamp.toLong() * 1000L),
                beatsPerMinute = it.heartRate.toLong()
            )
        }
        // Exactly one record per day key is inserted.
        HealthConnectManager.insertHeartRateRecords(
            listOf(
                HeartRateRecord(
                    startTime = startTime,
                    startZoneOffset = today.offset,
                    endTime = endTime,
                    endZoneOffset = today.offset,
                    samples = samples,
                    metadata = Metadata.unknownRecordingMethod(),
                )
            )
        )
        syncSuccessToLog("syncRingHearRateData zeroTs:$zeroTs")
    }
}
