/*
 * Picks a user's most recent weight from three sources by comparing timestamps: a RecentWeight
 * cached as JSON under "weight_card", the newest bodyScale row and the newest cSMDao row.
 * getWidgetLastWeight turns a winning database row into a RecentWeight with a seven-day list of
 * daily weights, or returns the cached value unchanged. getWidgetDataSource runs the same
 * selection but reports only which source won. The two methods share no state and reread all three
 * sources on every call, so their order of checks (body scale, then cSMDao, then cache) must stay
 * the same for their answers to agree.
 */
package com.tormenix.health.utils

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.beans.RecentWeight
import com.tormenix.common.extMethod.setDayEndTime
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import java.util.Calendar

object WidgetDataUtil {

    /**
     * Returns null for a null user, or when no source has a non-zero timestamp.
     */
    fun getWidgetLastWeight(user: User?): RecentWeight? {
        if (user == null) return null
        val headRecentWeight =
            MMKVUtils.getString("weight_card")
                .takeIf { it.isNotBlank() }?.run {
                    GsonUtils.fromJson(this, RecentWeight::class.java)
                }
        val bodyScale = AppDataBase.getInstance().bodyScaleDao()
            .findRecentBodyScaleDataOneByUserId(user.id)
        val complexData = AppDataBase.getInstance().cSMDao()
            .findRecentBodyScaleDataOneByUserId(user.id)
        // A missing source counts as timestamp 0, so this passes only when at least one source has
        // a real timestamp.
        if ((headRecentWeight != null
                    || complexData != null
                    || bodyScale != null)
            && !((headRecentWeight?.timeStamp ?: 0L) == 0L
                    && (bodyScale?.timeStamp ?: 0L) == 0L
                    && (complexData?.timeStamp ?: 0L) == 0L)
        ) {
            // Sorting in descending order puts the newest timestamp first; for example [1650, 0,
            // 1700] becomes [1700, 1650, 0].
            val timeStamps = listOf<Long>(
                bodyScale?.timeStamp ?: 0L,
                complexData?.timeStamp ?: 0L,
                headRecentWeight?.timeStamp ?: 0L
            ).sortedDescending()
            LogManager.getInstance()?.info("widget data timestamp 1", "$timeStamps")

            // Body scale is checked first, so it also wins a tie with either other source.
            if (bodyScale != null && timeStamps[0] == bodyScale.timeStamp) {
                val endCalendar = Calendar.getInstance()
                endCalendar.setDayEndTime()
                // The window is in seconds. The start is seven days before the end plus one
                // millisecond, so the range spans 604799 seconds.
                val endTime = endCalendar.timeInMillis / 1000
                endCalendar.add(Calendar.DAY_OF_MONTH, -7)
                var startTime = (endCalendar.timeInMillis + 1) / 1000

                val resultData = AppDataBase.getInstance().bodyScaleDao().queryWeightDataByDay(
                    user.id,
                    startTime,
                    endTime
                )
                val weightData = mutableListOf<Float>()

                // One weight per day of the last week, 0 for days without a measurement
                for (day in startTime..endTime step (24 * 3600)) {
                    // Stepping 86400 across 604799 seconds gives offsets 0 through 518400, which
                    // is seven days, oldest first. find takes the first matching row, so the
                    // query's order decides which reading a day shows.
                    val data = resultData?.find { it.timeStamp in day..(day + 24 * 3600) }
                    if (data != null) {
                        weightData.add(data.weight)
                    } else {
                        weightData.add(0f)
                    }
                }
                // dataSource 0 marks body-scale data, and getWidgetDataSource returns the same
                // code for this case.
                return RecentWeight(
                    weight = bodyScale.weight,
                    weightList = weightData,
                    dataSource = 0,
                    timeStamp = bodyScale.timeStamp,
                    displayModuleType = bodyScale.displayModuleType
                )
            } else if (complexData?.timeStamp != null && complexData.timeStamp != 0L && timeStamps[0] == complexData.timeStamp ?: 0L) {
                val endCalendar = Calendar.getInstance()
                // These steps set the end of today to 23:59:59.999 by hand before the same
                // seven-day window is built.
                endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                endCalendar.set(Calendar.MINUTE, 59)
                endCalendar.set(Calendar.SECOND, 59)
                endCalendar.set(Calendar.MILLISECOND, 999)

                val endTime = endCalendar.timeInMillis / 1000
                endCalendar.add(Calendar.DAY_OF_MONTH, -7)
                var startTime = (endCalendar.timeInMillis + 1) / 1000
                val allMeasureList =
                    AppDataBase.getInstance().cSMDao().queryWeightDataByDay(user.id, startTime, endTime)
                val weightData = mutableListOf<Float>()
                // One weight per day of the last week, 0 for days without a measurement
                for (day in startTime..endTime step (24 * 3600)) {
                    val todayMeasureList = allMeasureList?.find { it?.timeStamp in day..day + 24 * 3600 }
                    todayMeasureList?.let {
                        // A matching row with a null weight still fills its day with 0.
                        weightData.add(todayMeasureList.weight ?: 0f)
                    }?: let {
                        weightData.add(0f)
                    }
                }
                return RecentWeight(
                    weight = complexData.weight ?: 0f,
                    weightList = weightData,
                    dataSource = 1,
                    timeStamp = complexData.timeStamp ?: 0,
                    displayModuleType = complexData.displayModuleType
                )
            } else if (headRecentWeight?.timeStamp != null && headRecentWeight.timeStamp != 0L && timeStamps[0] == headRecentWeight.timeStamp) {

                return headRecentWeight
            }
        }

        return null

    }

    /**
     * Returns 0 for a null user or when no source qualifies, so 0 is also the default.
     */
    fun getWidgetDataSource(user: User?): Int {
        if (user == null) return 0
        val headRecentWeight =
            MMKVUtils.getString("weight_card")
                .takeIf { it.isNotBlank() }?.run {
                    GsonUtils.fromJson(this, RecentWeight::class.java)
                }
        val bodyScale = AppDataBase.getInstance().bodyScaleDao()
            .findRecentBodyScaleDataOneByUserId(user.id)
        val complexData = AppDataBase.getInstance().cSMDao()
            .findRecentBodyScaleDataOneByUserId(user.id)
        if ((headRecentWeight != null
                    || complexData != null
                    || bodyScale != null)
            && !((headRecentWeight?.timeStamp ?: 0L) == 0L
                    && (bodyScale?.timeStamp ?: 0L) == 0L
                    && (complexData?.timeStamp ?: 0L) == 0L)
        ) {
            val timeStamps = listOf<Long>(
                bodyScale?.timeStamp ?: 0L,
                complexData?.timeStamp ?: 0L,
                headRecentWeight?.timeStamp ?: 0L
            ).sortedDescending()
            LogManager.getInstance()?.info("widget data timestamp 2", "$timeStamps")
            if (bodyScale != null && timeStamps[0] == bodyScale.timeStamp) {
                return 0
            } else if (complexData?.timeStamp != null && complexData.timeStamp != 0L && timeStamps[0] == complexData.timeStamp ?: 0L) {
                return 1
            } else if (timeStamps[0] == headRecentWeight?.timeStamp?:0L) {
                // Uses the dataSource stored in the cached value, or 0 if the cache is absent.
                return headRecentWeight?.dataSource ?: 0
            }
        }
        return 0

    }
}
