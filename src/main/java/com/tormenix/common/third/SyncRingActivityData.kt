/*
 * Turns each activity entry in activityDataMap into a ten-minute window starting at its timestamp
 * and writes steps, distance and total-calories records for whichever values are positive and
 * whose write permission was granted. Permissions are read once up front, one calendar is reused
 * for every entry, and records are inserted per entry, with one success log per day key.
 */
package com.tormenix.common.third

import androidx.health.connect.client.records.Record
import java.time.Instant
import java.util.Calendar
import java.util.TimeZone

/**
 * 同步运动数据 - 同步扩展方法
 * @receiver HealthConnectFunction
 * @param ringActivitySyncData 运动数据
 */
suspend fun HealthConnectFunction.syncRingActivityDataTask(
    ringActivitySyncData: RingActivitySyncData
) {
    val bStep = hasStepsWritePermission()
    val bDistance = hasDistanceWritePermission()
    val bCalories = hasCaloriesWritePermission()
    val records = mutableListOf<Record>()
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    // The calendar is in the device time zone, so today.offset is the device's current offset.
    val today = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
    ringActivitySyncData.activityDataMap.forEach { (zeroTs, list) ->
        list.forEach { activityData ->
            records.clear()
            // Timestamps are seconds, e.g. 1700000000 becomes 1700000000000 ms.
            calendar.timeInMillis = activityData.timestamp.toLong() * 1000L
            val startTime: Instant = calendar.toInstant()
            // End is start plus 600000 ms, so a start of 08:00:00 ends at 08:10:00.
            val endTime: Instant = Instant.ofEpochMilli(calendar.timeInMillis + (10 * 60L * 1000L))

            if (bStep && activityData.total > 0) {
                records.add(
                    HealthConnectManager.createStepsRecord(
                        startTime = startTime,
                        endTime = endTime,
                        offset = today.offset,
                        count = activityData.total.toLong(),
                    )
                )
            }

            // A null, zero or negative distance adds no record; calories below follow the same
            // rule.
            if (bDistance && activityData.distance != null && activityData.distance!! > 0) {
                records.add(
                    HealthConnectManager.createDistanceRecord(
                        startTime = startTime,
                        endTime = endTime,
                        offset = today.offset,
                        distance = activityData.distance!!,
                    )
                )
            }

            if (bCalories && activityData.calorie != null && activityData.calorie!! > 0) {
                records.add(
                    HealthConnectManager.createTotalCaloriesRecord(
                        startTime = startTime,
                        endTime = endTime,
                        offset = today.offset,
                        calorie = activityData.calorie!!,
                    )
                )
            }
            HealthConnectManager.insertAnyRecords(records)
        }
        // Logged once per day key after all its entries, even if nothing qualified.
        syncSuccessToLog("syncRingActivityData zeroTs:$zeroTs")
    }
}
