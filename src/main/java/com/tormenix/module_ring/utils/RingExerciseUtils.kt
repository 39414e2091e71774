/*
 * Holds the exercise-type lists used by the ring screens, and turns raw ring data into values for
 * display and storage. It computes pace strings, per-bucket heart-rate averages and heart-rate
 * zone shares, plus the rules for whether a workout counts as achieved. The object keeps no
 * mutable state: all lists are built once when it is first used, and every function works only on
 * its arguments. ringActivityDataToRingSportData reuses calculatePace and
 * getSportTypeByActivityType to fill a stored sport row. configTypesStringToList checks saved type
 * strings against the size of prepareDefaultTypes.
 */
package com.tormenix.module_ring.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.ring.RingSportData
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt.secondToTimeByThree
import com.tormenix.module.utils.TimeUtilsKt.secondsToPace
import com.tormenix.module_ble.ring.bean.ActivityType
import com.tormenix.module_ble.ring.bean.RingActivityData
import com.tormenix.module_ring.bean.AverageHeartRateBean
import com.tormenix.module_ring.bean.HeartRateBean
import com.tormenix.module_ring.bean.HeartRateStageBean
import com.tormenix.module_ring.enums.HeartRateStage
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.view.RingExerciseTypeBean
import java.util.Locale
import kotlin.math.roundToInt

object RingExerciseUtils {
    // 未开始运动是否可以跳转到体脂秤
    private val gotoScaleTypes =
        listOf(
            RingExerciseType.Yoga,
            RingExerciseType.Dance,
            RingExerciseType.Workout,
            RingExerciseType.Aerobics,
            RingExerciseType.RopeJump,
            RingExerciseType.SitUps,
            RingExerciseType.Boxing,
            RingExerciseType.KickBoxing,
            RingExerciseType.Treadmill,
            RingExerciseType.SpinBike
        )

    // 默认准备运动
    val prepareDefaultTypes =
        listOf(
            RingExerciseTypeBean(RingExerciseType.Running),
            RingExerciseTypeBean(RingExerciseType.Walking),
            RingExerciseTypeBean(RingExerciseType.Hiking)
        )

    /**
     * A saved type string must have exactly this many entries, or configTypesStringToList rejects
     * it. Changing prepareDefaultTypes therefore changes which saved strings are accepted.
     */
    val prepareTypeSaveSize = prepareDefaultTypes.size

    // 运动选择类型
    val exerciseSelectTypes =
        listOf(
            RingExerciseType.Running,
            RingExerciseType.Walking,
            RingExerciseType.Hiking,
            RingExerciseType.Cycling,
            RingExerciseType.Badminton,
            RingExerciseType.Football,
            RingExerciseType.Tennis,
            RingExerciseType.Yoga,
            RingExerciseType.Meditation,
            RingExerciseType.Dance,
            RingExerciseType.Basketball,
            RingExerciseType.Workout,
            RingExerciseType.Aerobics,
            RingExerciseType.PingPong,
            RingExerciseType.RopeJump,
            RingExerciseType.SitUps,
            RingExerciseType.Volleyball,
            RingExerciseType.Swimming,
            RingExerciseType.Athletics,
            RingExerciseType.Boxing,
            RingExerciseType.KickBoxing,
            RingExerciseType.Rowing,
            RingExerciseType.Triathlon,
            RingExerciseType.Bowling,
            RingExerciseType.Skiing,
            RingExerciseType.IceSkating,
            RingExerciseType.Treadmill,
            RingExerciseType.SpinBike,
            RingExerciseType.RaceWalking,
            RingExerciseType.Baseball,
        )

    // 计算配速标准时间
    fun calculatePace(
        distance: Double,
        duration: Int
    ): Pair<String, String> {
        // 计算每公里配速（秒/公里）
        val paceKm = if (distance > 0) (duration / distance).roundToInt() else 0

        // 计算每英里配速（秒/英里）
        val paceMi = if (distance > 0) (duration / (distance * 0.62)).roundToInt() else 0 // 1 km ≈ 0.62 miles

        // 转换为可读格式
        val secondsPace = secondsToPace(paceKm)
        // With 5 km in 1500 s, paceKm is 300 and paceMi is 1500 / 3.1 ≈ 484. A zero or negative
        // distance gives 0 for both before they are formatted.
        val secondsPace1 = secondsToPace(paceMi)
        return Pair(secondsPace, secondsPace1)
    }

    /**
     * 计算平均心率
     */
    fun calculateAverageHeartRate(
        heartRateList: List<HeartRateBean>,
        groupSize: Int = 60,
    ): List<AverageHeartRateBean> {
        // For an empty list, maxTime is 0, so the loop still runs once and returns a single bucket
        // at 0 with average 0.
        val maxTime = heartRateList.maxOfOrNull { it.time } ?: 0
        val result = mutableListOf<AverageHeartRateBean>()

        // Buckets are half-open [startTime, startTime + groupSize). For example, times up to 125
        // with groupSize 60 give buckets starting at 0, 60 and 120. groupSize must be positive, or
        // step throws IllegalArgumentException.
        for (startTime in 0..maxTime step groupSize) {
            val endTime = startTime + groupSize

            // Zero readings are left out of the average, so a bucket that holds only zeros, or no
            // readings at all, reports 0.
            val group = heartRateList.filter { it.time >= startTime && it.time < endTime && it.heartRate != 0 }

            val average =
                if (group.isNotEmpty()) {
                    group.map { it.heartRate }.average().roundToInt()
                } else {
                    0
                }

            result.add(AverageHeartRateBean(startTime = startTime, averageHeartRate = average))
        }
        // 如果超过120个点，则每10个数据合并为一个
        val finalResult =
            if (result.size > 120) {
                // Merging happens only above 120 buckets. For example, 125 buckets become 13
                // chunks, the last holding 5. Each merged value is an unweighted mean of the
                // chunk's nonzero bucket averages.
                result.chunked(10).map { chunk ->
                    // 取这10个点中值不为0的数据的平均值
                    val validData = chunk.filter { it.averageHeartRate != 0 }
                    val newAverage =
                        if (validData.isNotEmpty()) { validData.map { it.averageHeartRate }.average().roundToInt() } else {
                            0
                        }
                    // 用这10个点的第一个时间作为新组的代表时间
                    AverageHeartRateBean(startTime = chunk.first().startTime, averageHeartRate = newAverage)
                }
            } else {
                result
            }

        return finalResult
    }

    /**
     * 心率阶段
     */

    fun calculateHeartRateStage(
        highestHeartRate: Int,
        heartRateSecondList: List<HeartRateBean>,
    ): String {
        // Each nonzero reading is placed in one of five zones by its ratio to highestHeartRate.
        // The counts become whole percentages, and the result is a JSON array in the order strong,
        // anaerobic, aerobic, burn fat, warm-up.
        val ret = mutableListOf<HeartRateStageBean>()

        val strong =
            HeartRateStageBean(
                HeartRateStage.Strong.type,
                0,
                0,
            )
        val anaerobic =
            HeartRateStageBean(
                HeartRateStage.Anaerobic.type,
                0,
                0,
            )
        val aerobic =
            HeartRateStageBean(
                HeartRateStage.Aerobic.type,
                0,
                0,
            )
        val burnFat =
            HeartRateStageBean(
                HeartRateStage.BurnFat.type,
                0,
                0,
            )
        val warmUp = HeartRateStageBean(HeartRateStage.WarmUp.type, 0, 0)

        LogManager.getInstance()?.infoAndPrint(
            "RingExerciseSport",
            "calculateHeartRateStage heartRateSecondList.size:${heartRateSecondList.size}",
        )
        val heartRateSecondList1 = heartRateSecondList.filter { it.heartRate != 0 }
        val totalSize = heartRateSecondList1.size.toDouble()
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "calculateHeartRateStage totalSize:$totalSize")

        // If every reading is zero or the list is empty, counting and percentages are skipped, and
        // all five zones report time 0 and percentage 0.
        if (totalSize.toInt() != 0) {
            heartRateSecondList1.forEach {
                // Ratios above 1 are clamped, so a reading over the highest rate counts as strong.
                // A highestHeartRate of 0 makes the float division infinite, which is also clamped
                // to 1.
                var percentage = it.heartRate.toFloat() / highestHeartRate
                if (percentage > 1f) percentage = 1f
                percentage = BigDecimalUtil.getTwoScale(percentage).toFloat()
                // For example, 150 bpm against a highest of 180 gives 0.83, which counts as
                // anaerobic. Any ratio that matches none of the first four ranges, including
                // everything at 0.60 or below, counts as warm-up.
                if (percentage in 0.91f..1.00f) {
                    strong.time++
                } else if (percentage in 0.81f..0.90f) {
                    anaerobic.time++
                } else if (percentage in 0.71f..0.80f) {
                    aerobic.time++
                } else if (percentage in 0.61f..0.70f) {
                    burnFat.time++
                } else {
                    warmUp.time++
                }
            }
        }
        if (totalSize.toInt() != 0) {
            strong.percentage = BigDecimalUtil.getPercentageToZeroByHalfUp(strong.time, totalSize).first.toInt()
            anaerobic.percentage = BigDecimalUtil.getPercentageToZeroByHalfUp(anaerobic.time, totalSize).first.toInt()
            aerobic.percentage = BigDecimalUtil.getPercentageToZeroByHalfUp(aerobic.time, totalSize).first.toInt()
            burnFat.percentage = BigDecimalUtil.getPercentageToZeroByHalfUp(burnFat.time, totalSize).first.toInt()
            // Warm-up takes whatever is left after the other four are rounded, so the five
            // percentages always add up to 100.
            warmUp.percentage = 100 - strong.percentage - anaerobic.percentage - aerobic.percentage - burnFat.percentage
        }

        ret.add(strong)
        ret.add(anaerobic)
        ret.add(aerobic)
        ret.add(burnFat)
        ret.add(warmUp)
        // Gson serializes the list into a JSON string of the five zone objects.
        return GsonUtils.toJson(ret)
    }

    fun getTime(ts: Long): String = TimeUtils.formatSportTime1(ts)

    fun getDuration(second: Int): String = secondToTimeByThree(second)

    /**
     * For example, 12345 becomes "12,345". Locale.ENGLISH keeps the comma separator whatever the
     * device locale is.
     */
    fun getThousandthPlace(args: Int): String = String.format(Locale.ENGLISH, "%,d", args)

    /**
     * Maps the ring's BLE activity type to an exercise type and returns that type's integer code.
     */
    fun getSportTypeByActivityType(activityType: ActivityType): Int = RingExerciseType.activityTypeToExerciseType(activityType).type

    private fun exerciseIsAchieve(
        steps: Int? = null,
        cal: Int? = null
    ): Boolean {
        var ret = false
        // Both thresholds must hold and neither value may be null. For example, 120 steps with 4
        // calories is not achieved.
        ret = steps != null && cal != null && steps >= 100 && cal >= 5
        return ret
    }

    private fun exerciseIsAchieveByCal(cal: Int? = null): Boolean {
        var ret = false
        ret = cal != null && cal >= 5
        return ret
    }

    fun exerciseIsAchieveByType(
        exerciseType: RingExerciseType,
        steps: Int? = null,
        cal: Int? = null,
        duration: Int?
    ): Boolean {
        var ret = true
        // Running, walking and hiking need at least 100 steps and 5 calories. Meditation needs
        // only its duration. Every other type needs only 5 or more calories.
        when (exerciseType) {
            RingExerciseType.Running,
            RingExerciseType.Walking,
            RingExerciseType.Hiking,
            -> {
                ret = exerciseIsAchieve(steps, cal)
            }

            RingExerciseType.Meditation -> {
                // Exactly 60 does not count. A null duration is treated as 0.
                ret = (duration ?: 0) > 60
            }

            else -> {
                ret = exerciseIsAchieveByCal(cal)
            }
        }
        LogUtils.d("exerciseIsAchieveByType", "exerciseType:$exerciseType, steps:$steps, cal:$cal, duration:$duration, ret:$ret")
        return ret
    }

    fun ringActivityDataToRingSportData(
        masterId: Long,
        data: RingActivityData
    ): RingSportData {
        val pairPace = RingExerciseUtils.calculatePace(data.distance, data.durationOfActivity)
        // date is divided by 1000, so it is read as milliseconds and stored as seconds. Heart-rate
        // extremes and both arrays are left at zero or empty, and the row starts with isOnline 1
        // and isSync 0.
        return RingSportData(
            autoId = 0,
            serviceId = 0,
            userId = masterId,
            sportType = RingExerciseUtils.getSportTypeByActivityType(data.activityType),
            sportStartTimestamp = data.date / 1000,
            sportTime = data.durationOfActivity.toLong(),
            averageHeartRate = data.heartRate, // TODO(平均心率)
            minHeartRate = 0,
            maxHeartRate = 0,
            highestHeartRate = 0,
            calorie = data.calories.toFloat(),
            stepCount = data.step,
            paceKm = pairPace.first,
            paceMile = pairPace.second,
            distance = data.distance.toFloat(),
            heartRateArray = "",
            heartRateStageArray = "",
            isOnline = 1,
            isSync = 0
        )
    }

    /**
     * A null type returns false, because the list holds no null.
     */
    fun isShowGotoScaleType(type: RingExerciseType?) = gotoScaleTypes.contains(type)

    /**
     * Parses a comma-separated list of type codes, trimming each entry. For example, "1, 2, 3"
     * yields three beans, while "1,2", an entry that is not a number, or a negative code yields an
     * empty list. A parse failure is caught, and the list is cleared.
     */
    fun configTypesStringToList(types: String?): MutableList<RingExerciseTypeBean> {
        val ret = mutableListOf<RingExerciseTypeBean>()
        if (types.isNullOrEmpty()) return ret
        try {
            val typesList = types.split(",").map { it.trim() }
            if (typesList.size != prepareTypeSaveSize) return ret
            val typesIntList = typesList.map { it.toInt() }
            typesIntList.forEach {
                // forEach is inline, so this return leaves configTypesStringToList itself and
                // hands back the still-empty list.
                if (it < 0) return ret
            }
            ret.addAll(typesIntList.map { RingExerciseTypeBean(RingExerciseType.getRingExerciseType(it)) })
        } catch (e: Exception) {
            ret.clear()
        }
        return ret
    }

    /**
     * All comes first, followed by every selectable type in the same order as exerciseSelectTypes.
     */
    val exerciseHistorySelectTypes =
        listOf(
            RingExerciseType.All,
            *exerciseSelectTypes.toTypedArray(),
        )

    val showStepSpeedDistanceTypes =
        listOf(
            RingExerciseType.Running,
            RingExerciseType.Walking,
            RingExerciseType.Hiking,
        )

    fun showStepSpeedDistance(type: RingExerciseType) = showStepSpeedDistanceTypes.contains(type)

    /**
     * A takeoff check is needed for every type except Meditation.
     */
    fun needTakeoffCheck(type: RingExerciseType) = type != RingExerciseType.Meditation
}
