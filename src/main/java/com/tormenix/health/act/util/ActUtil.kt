/*
 * Gathers helpers for an activity screen: image loading with a workout-icon fallback, icon URL
 * parsing, calorie scaling and database-backed summaries. getCalendarMinMaxTime merges stored time
 * ranges from four sources into a calendar span that ends today. getActCardData reads activity,
 * ring step, ring sport and rope records for one window in seconds. It turns them into list beans
 * through ActTypeConvertUtil, sorts them newest first and totals their duration and calories into
 * an ActCardData. deleteActDb runs a per-user delete on a ViewModel's IO scope.
 */
package com.tormenix.health.act.util

import android.widget.ImageView
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.example.module_network.bean.ActTypeBean
import com.tormenix.common.ui.customize.OverlayIconSource
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.DataTimeRange
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActCardData
import com.tormenix.health.act.entity.ActManagementListDataBean
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.manager.RingAlgorithmFactorManager
import kotlinx.coroutines.Job
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object ActUtil {

    /**
     * A null view does nothing; a null or empty url loads the default workout icon directly,
     * otherwise that icon shows as a placeholder while the url loads.
     */
    fun loadImgUrl(iv: ImageView?, url: String?) {
        iv?.let {
            if (!url.isNullOrEmpty()) {
                Glide.with(iv.context)
                    .load(url)
                    .placeholder(R.mipmap.icon_workout)
                    .into(iv)
            } else {
                Glide.with(iv.context)
                    .load(R.mipmap.icon_workout)
                    .into(iv)
            }
        }
    }

    /**
     * Same fallback rule as loadImgUrl, keyed on a null resource id instead of an empty url.
     */
    fun loadImgRes(iv: ImageView?, resId: Int?) {
        iv?.let {
            if (resId == null) {
                Glide.with(iv.context)
                    .load(R.mipmap.icon_workout)
                    .into(iv)
            } else {
                Glide.with(iv.context)
                    .load(resId)
                    .placeholder(R.mipmap.icon_workout)
                    .into(iv)
            }
        }
    }

    /**
     * Pieces are trimmed and blank ones dropped, so "a, ,b" yields two sources, a and b; null or
     * empty input yields an empty list.
     */
    fun parseUrls(urlString: String?): List<OverlayIconSource> {
        return if (!urlString.isNullOrEmpty()) {
            urlString.split(",")
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .map { url ->
                    OverlayIconSource(url = url)
                }
        } else {
            return emptyList()
        }
    }

    /**
     * Scales the type's calories per minute to minutesTrack; duration 1800 s gives 30 minutes, and
     * cal 300 gives 300 / 30 × 45 = 450 for 45 minutes. A duration under 60 s divides to 0 minutes
     * and returns minCal; results are clamped to minCal..maxCal, but minutesTrack ≤ 0 returns 0.
     */
    fun ActTypeBean.getDurationCalories(
        minutesTrack: Int,
        minCal: Int = 1,
        maxCal: Int = 24000,
    ): Int {
        if (minutesTrack <= 0) return 0
        val bMinutes = this.duration / 60
        val bCalories = this.cal
        if (bMinutes <= 0 || bCalories <= 0) return minCal
        val calories = (bCalories.toDouble() / bMinutes * minutesTrack).roundToInt()
        return minOf(calories, maxCal).coerceAtLeast(minCal)
    }

    /**
     * Ranges with a non-positive bound are ignored, and if none remain the result is (0, 0); min
     * and max may come from different ranges.
     */
    fun Collection<DataTimeRange>.getMinMaxRange(): DataTimeRange {
        val list = this.filter { it.minTimeStamp > 0 && it.maxTimeStamp > 0 }
        if (list.isEmpty()) return DataTimeRange(0L, 0L)
        val min = list.minOf { it.minTimeStamp }
        val max = list.maxOf { it.maxTimeStamp }
        return DataTimeRange(min, max)
    }


    suspend fun getCalendarMinMaxTime(uid: Long): Pair<Long, Long> {
        val todayCalendar = TimeUtilsKt.getDayFirstCalendar(Calendar.getInstance().timeInMillis)
        val actMinMax =
            AppDataBase.getInstance().actRecordDao().getRangeByUserId(uid)
        val deviceMinMax =
            AppDataBase.getInstance().ringSportDao().getRangeByUserId(uid)
        val ringMinMax = AppDataBase.getInstance().ringDataDao().getRangeByUserId(uid)
        val ropeMinMax = AppDataBase.getInstance().ropeDataDao().getRangeByUserId(uid.toString())
        // listOfNotNull drops any source that returned no range.
        val minMaxSecond = listOfNotNull(
            actMinMax,
            deviceMinMax,
            ringMinMax,
            ropeMinMax
        ).getMinMaxRange()
        // Holds the earliest stored record time, converted from seconds to milliseconds, or the
        // current time when there is no data.
        val maxStamp = if (minMaxSecond.minTimeStamp <= 0) TimeUtils.getNowMills()
        else minMaxSecond.minTimeStamp * 1000
        // Taking the min with the start of today keeps today inside the span even if the earliest
        // record's day is later.
        val minTimeStamp =
            min(todayCalendar.timeInMillis, TimeUtilsKt.getDayFirstTimeStamp(maxStamp))
        val maxTimeStamp = TimeUtilsKt.getDayLastTimeStamp(
            todayCalendar.timeInMillis
        )
        LogUtils.d(
            "getCalendarMinMaxTime",
            "minMaxSecond.minTimeStamp:${minMaxSecond.minTimeStamp}, minTimeStamp:${minTimeStamp}, maxTimeStamp:${maxTimeStamp}"
        )
        // Both values are in milliseconds, unlike the second-based window getActCardData takes.
        return Pair(minTimeStamp, maxTimeStamp)
    }

    suspend fun getActCardData(uid: Long, startTimeSecond:Long,endTimeSecond: Long): ActCardData {
        LogUtils.d("getActCardData", "startTimeSecond:${startTimeSecond}, endTimeSecond:${endTimeSecond}")
        val sportCalorieTotal: Int
        var durationMillis: Long = 0
        var steps = 0
        var stepCalorieTotal = 0
        val appInstance = AppDataBase.getInstance()
        val actList = appInstance.actRecordDao().queryRecordsByTimeStampSec(uid, startTimeSecond, endTimeSecond)
        val actListUiData = ActTypeConvertUtil.run { actList.actToActManagementBeanList() }
        val actTotal = actListUiData.sumOf { it.kcal }
        val ringList: List<RingStepData> = appInstance.ringDataDao().queryStepByTime(uid, startTimeSecond, endTimeSecond)
        // When this returns null, steps and step calories stay 0.
        val result = RingAlgorithmFactorManager.getNewActivityData(ringList.toMutableList())
        if (result != null) {
            stepCalorieTotal = result.sumOf { it.calorie ?: 0.0 }.roundToInt()
            steps = result.sumOf { it.total }
        }
        val ringSportList =
        appInstance.ringSportDao().querySportDataByTimePeriod(uid, startTimeSecond, endTimeSecond)
        val ringSportListData = ActTypeConvertUtil.run { ringSportList.ringToActManagementBeanList() }
        sportCalorieTotal = ringSportListData.sumOf { it.kcal }
        // Ring step calories minus ring sport calories, floored at 0; for example 500 − 650 gives
        // 0.
        val newCalorieTotal: Int = max(stepCalorieTotal - sportCalorieTotal, 0)

        val ropeList =
        ActDBUtil.loadRopeDataByUserAndTimeAndDuration(uid, startTimeSecond, endTimeSecond, 0L)
        val ropeListData = ActTypeConvertUtil.run { ropeList.ropeToActManagementBeanList() }
        val ropeTotal = ropeListData.sumOf { it.kcal }
        val listData: MutableList<ActManagementListDataBean> = mutableListOf()

        listData.addAll(actListUiData)
        // Ring sport entries and step results are folded into one card, which is skipped when the
        // call returns null.
        val ringSportUi = ActTypeConvertUtil.ringSportUiListToRingAllInOneCard(
                ringSportListData,
                result
            )
        if (ringSportUi != null) {
            listData.add(ringSportUi)
        }
        listData.addAll(ropeListData)

        // Newest-first order decides which three entries supply the card icons below.
        if (listData.size > 1) {
            listData.sortByDescending {
                it.recordTimeSec
            }
        }
        // Each entry adds h·3600 + m·60 when hours exist, else m·60 + s; 3725 s adds 3720, while
        // 125 s adds 125.
        listData.forEach { data ->
                val (h, m, s) = TimeUtilsKt.durationSecondsToHMS(data.durationSec)
                // Once hours are present, remaining seconds are not counted
                durationMillis += if (h > 0) {
                    (h * 60 * 60) + (m * 60)
                } else {
                    (m * 60) + s
                }
            }
        // Ring step calories are added in full rather than newCalorieTotal, and ring sport
        // calories are not added separately.
        val kcal = actTotal + stepCalorieTotal + ropeTotal
        val cardListIcons = mutableListOf<OverlayIconSource>().apply {
            // An Int image becomes a resource source, a String becomes a url source, and anything
            // else gives a default OverlayIconSource.
            listData.take(3).forEach { data ->
                when (val img = data.img) {
                    is Int -> {
                        add(
                            OverlayIconSource(resId = img)
                        )
                    }
                    is String -> {
                        add(OverlayIconSource(url = img))
                    }

                    else -> add(OverlayIconSource())
                }
            }
        }
        return ActCardData(
            periodDuration = durationMillis,
            periodKcal = kcal,
            hasRingStepRecords = result?.isNotEmpty() == true,
            ringNormalKcal = newCalorieTotal,
            ringNormalStep = steps,
            icons = cardListIcons,
            allList = listData
            )
    }
    fun getCardRingStepIconSource(): OverlayIconSource {
        return OverlayIconSource(
            resId = R.mipmap.icon_steps
        )
    }


    /**
     * If no user is stored nothing is deleted; any exception is only printed, and the returned Job
     * lets callers join or cancel the work.
     */
    fun ViewModel.deleteActDb(): Job {
        return launchIO({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user?.let {
                AppDataBase.getInstance().actRecordDao().deleteAllRecordsByUser(user.id)
            }
        }, {
            it.printStackTrace()
        })
    }
}
