/*
 * Posts each entry of a ring activity map to Fitbit's activity log, one signed request per entry,
 * and logs every result through the given FitbitFunction; nothing happens unless a user is logged
 * in.
 */
package com.tormenix.common.third

import com.tormenix.common.third.fitbit.authentication.AuthenticationManager
import com.tormenix.module.utils.TimeUtilsKt

internal suspend fun syncRingActivityToFitbit(ringActivitySyncData: RingActivitySyncData, fitbitFunction:FitbitFunction){
    // When not logged in, the function returns at once and sends no request.
    if (AuthenticationManager.isLoggedIn()) {
        val map = ringActivitySyncData.commonDataMap
        // A null map sends nothing; each key supplies the date and each value supplies the time,
        // duration, calories and distance.
        map?.forEach { (k, v) ->
            val date=TimeUtilsKt.getYMDDataFormat(k)
            // startTime is scaled by 1000 before formatting, so 1,700,000,000 becomes
            // 1,700,000,000,000 as the formatter's input.
            val temp= TimeUtilsKt.getHourAndMinterDataFormat(v.startTime*1000L)
            val entryTime=temp
            //時長(ms)
            val duration= (v.durationMillis*1000L)
            //卡路里
            val calories=v.cal
            //距離
            val distance=v.distance.toString()
            // Every entry is logged under this same activityId.
            val activityId="90013"

            val signedRequest = AuthenticationManager.createSignedRequest()
                .setContentType("Application/json")
                .setMethod("POST")
                .addQueryParam("activityId",activityId)
                .addQueryParam("date", date)
                .addQueryParam("startTime", entryTime)
                .addQueryParam("durationMillis", duration.toString())
                .addQueryParam("manualCalories",calories)
                .addQueryParam("distance",distance)
                .setUrl("https://api.fitbit.com/1/user/-/activities.json")
                .build()
            // Requests run one after another, and an unsuccessful response does not stop later
            // entries, since only its status and body are logged.
            val response = signedRequest.execute()
            fitbitFunction.syncDataToLog("syncActivityData, isSuccessful:${response.isSuccessful} body:${response.bodyAsString}")
        }
    }
}
