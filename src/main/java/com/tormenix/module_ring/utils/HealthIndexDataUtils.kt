/*
 * Builds one user's daily health summary for the ring home screen from stored ring data.
 * getHealthIndexData turns the millisecond day bounds into seconds and fills one result bean in
 * order: sleep from the day-grouped map that getSleepDataByTimeRange returns, then steps against
 * the goal from getUserGoal, then HRV balance, then heart-rate and blood-oxygen ranges, and last
 * an overall index. Each section runs its own database query. Only the final index depends on
 * earlier sections, since it needs the sleep score, activity index and HRV values already set. The
 * value -1 marks a missing sleep score or missing stress data.
 */
package com.tormenix.module_ring.utils

import com.tormenix.common.utils.RingUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingSleepData
import com.tormenix.device.ring.health.score.calculate.RingScoreNativeUtils
import com.tormenix.module.utils.TimeUtilsKt.getTimeStampSpecialHourAfterDay
import com.tormenix.module_ring.bean.RingHomeHealthIndexBean
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.manager.RingAlgorithmFactorManager
import java.util.Calendar
import kotlin.math.roundToInt

class HealthIndexDataUtils {

    /**
     * Members sit in the companion object, so callers reach them through the class name without
     * creating an instance.
     */
    companion object {
        /**
         * Takes dayStartTime and dayEndTime in milliseconds, while every DAO query and the sleep
         * grouping below work in seconds. Sleep is looked up by the exact second value of
         * dayStartTime, so a start that does not equal a day key built by the grouping helper
         * finds no sleep and yields sleepScore -1.
         */
        suspend fun getHealthIndexData(
            dayStartTime: Long,
            dayEndTime: Long,
            user: User
        ): RingHomeHealthIndexBean {
            // sleepTime starts at 0 and stays 0 whenever no usable sleep is found. Other fields
            // keep the bean's defaults unless a section below sets them.
            val healthIndexBean = RingHomeHealthIndexBean(sleepTime = 0)
            // Integer division drops the millisecond part, e.g. 86400123 becomes 86400.
            val queryDayStartTime = dayStartTime / 1000
            val todayEndTime = dayEndTime / 1000

            //睡眠
            val sleepDataMap = getSleepDataByTimeRange(queryDayStartTime, todayEndTime, user)
            var sleepTimestamp = queryDayStartTime
            if (sleepDataMap.isEmpty()) {
                handlerSleepDataEmpty()
                healthIndexBean.sleepScore = -1
            } else {
                // Only the entry keyed by the day start is used. Other keys in the map are ignored
                // here, such as a neighbouring day that a 16:00–18:00 record also lands in.
                val sleepList = sleepDataMap[sleepTimestamp]
                if (sleepList.isNullOrEmpty()) {
                    handlerSleepDataEmpty()
                    healthIndexBean.sleepScore = -1
                } else {
                    val sleepBean = RingUtils.staticsSleepDataByOriginalData(
                        sleepTimestamp,
                        sleepList
                    )
                    // A null startTimeStamp from the statistics is handled the same as having no
                    // records: the score is -1 and sleepTime stays 0.
                    if (sleepBean.startTimeStamp == null) {
                        handlerSleepDataEmpty()
                        healthIndexBean.sleepScore = -1
                    } else {
                        // A missing score still becomes -1, which later skips the overall index,
                        // but totalSleepTime is stored either way.
                        healthIndexBean.sleepScore = sleepBean.sleepScore ?: -1
                        healthIndexBean.sleepTime = sleepBean.totalSleepTime
                    }
                }
            }

            //活动
            val stepDataList = AppDataBase.getInstance().ringDataDao().queryStepByTime(user.id, queryDayStartTime, todayEndTime)
            // Steps are the sum of every returned record's total, and a null list leaves 0.
            var currentStep = 0
            RingAlgorithmFactorManager.getNewActivityData(stepDataList.toMutableList())
            stepDataList?.forEach {
                currentStep += it.total
            }
            healthIndexBean.currentStep = currentStep
            // The goal comes back as a Float and toInt truncates it, so 7999.9 becomes 7999.
            val goalStep =
                getUserGoal(queryDayStartTime, todayEndTime, RingGoalType.GoalSteps, user).toInt()
            healthIndexBean.goalStep = goalStep
            // Both activity values are computed natively from the same step count and goal. Only
            // activityIndex is rounded, and only it feeds the overall index below. A goal of 0 is
            // passed through unchanged.
            healthIndexBean.activityIndexOne =
                RingScoreNativeUtils.getActivityIndexOne(healthIndexBean.currentStep.toFloat(), healthIndexBean.goalStep.toFloat())
            healthIndexBean.activityIndex = RingScoreNativeUtils.getActivityIndex(healthIndexBean.currentStep.toFloat(), healthIndexBean.goalStep.toFloat()).roundToInt()

            //HRV
            val hrvDataList = AppDataBase.getInstance().ringDataDao().queryHrvDataByTimeStampRange(user.id, queryDayStartTime, todayEndTime)

            // Fewer than eight HRV readings count as too few. Balance and stress reaction then
            // fall to 0 and avgStress to -1.
            if (hrvDataList.isEmpty() || hrvDataList.size < 8) {
                healthIndexBean.balanceValue =0
                healthIndexBean.stressReaction = 0
                healthIndexBean.avgStress = -1
            } else {
                val mDataList: MutableList<Int> = ArrayList()
                for (ringRingHrvData in hrvDataList) {
                    mDataList.add(ringRingHrvData.hrv)
                }
                // The native result is read as balance value, stress reaction and average stress
                // at indices 0, 1 and 2. An empty result leaves all three at the bean's defaults.
                val hrvResult = RingScoreNativeUtils.getBalanceScore(mDataList.toIntArray())
                if (hrvResult.isNotEmpty()) {
                    healthIndexBean.balanceValue = hrvResult[0]
                    healthIndexBean.stressReaction = hrvResult[1]
                    healthIndexBean.avgStress = hrvResult[2]
                }
            }
            //心率最大最小，计算基于心率
            val heartRateTypedDataList = AppDataBase.getInstance().ringDataDao()
                .queryHeartRateByTimeStampRange(
                    user.id,
                    queryDayStartTime,
                    todayEndTime
                )
            var minHeartRate = 0
            var maxHeartRate = 0
            // The first reading seeds both min and max. A non-positive seed is replaced by the
            // first positive reading, and later non-positive readings are skipped. So [72, 0, 65]
            // gives min 65 and max 72, and [0, 70, 80] gives min 70 and max 80. An empty or null
            // list leaves both at 0.
            heartRateTypedDataList?.forEachIndexed { index, data ->
                val heartRate = data.heartRate
                if (index == 0) {
                    minHeartRate = heartRate
                    maxHeartRate = heartRate
                }
                if (heartRate > 0) {
                    maxHeartRate = maxOf(heartRate, maxHeartRate)
                    minHeartRate = if (minHeartRate > 0) minOf(heartRate, minHeartRate) else heartRate
                }
            }

            healthIndexBean.heartRateMin = minHeartRate
            healthIndexBean.heartRateMax = maxHeartRate

            //血氧最大最小
            val bloodOxygenDataList = AppDataBase.getInstance().ringDataDao().queryBloodOxygenDataByTimeStampRange(user.id, queryDayStartTime, todayEndTime)
            var minBloodyOxygen = 0
            var maxBloodyOxygen = 0
            // This uses the same seeding rule as heart rate. A non-positive first reading is
            // replaced as the minimum by the first positive reading, and an empty list yields 0
            // for both.
            bloodOxygenDataList.forEachIndexed { index, ringRingBloodOxygenData ->
                val bloodyOxygen = ringRingBloodOxygenData.bloodyOxygen
                if (index == 0) {
                    minBloodyOxygen = bloodyOxygen
                    maxBloodyOxygen = bloodyOxygen
                }
                if (bloodyOxygen > 0) {
                    maxBloodyOxygen = maxOf(bloodyOxygen, maxBloodyOxygen)
                    minBloodyOxygen = if (minBloodyOxygen > 0) minOf(bloodyOxygen, minBloodyOxygen) else bloodyOxygen
                }
            }
            // Blood-oxygen readings are integers and are widened to Float only for the bean.
            healthIndexBean.bloodOxygenMin = minBloodyOxygen.toFloat()
            healthIndexBean.bloodOxygenMax = maxBloodyOxygen.toFloat()

            // The overall index is computed only when a real sleep score exists, and with
            // sleepScore -1 healthIndex keeps its default. When there were too few HRV readings,
            // the zeros set above are passed in as balance and stress reaction.
            if (healthIndexBean.sleepScore >= 0)
            healthIndexBean.healthIndex = RingScoreNativeUtils.getHealthScore(
                healthIndexBean.sleepScore.toFloat(),
                healthIndexBean.activityIndex.toFloat(),
                healthIndexBean.balanceValue,
                healthIndexBean.stressReaction
            ).roundToInt()
            return healthIndexBean
        }

        //获取从前一天16:00:00到结束时间的睡眠数据，按天分组
        private fun getSleepDataByTimeRange(
            startTime: Long,
            endTime: Long,
            user: User?
        ): Map<Long, List<RingSleepData>> {
            // Returns a map from day key to that day's sleep records, limited to days from
            // startTime's day through the end day. The query starts at hour 16 of the day before
            // startTime, going by the helper's arguments, so an evening record can feed
            // startTime's own day.
            val queryStartTime = getTimeStampSpecialHourAfterDay(startTime, 16, -1)
            val calendar: Calendar = Calendar.getInstance()
            val curTimeStamp: Long = calendar.timeInMillis / 1000
            // The end is clamped to the current time in seconds, so a range that reaches into the
            // future queries only up to now, and the last day kept is today's.
            val endTimeCalendar: Long = if (endTime >= curTimeStamp) curTimeStamp else endTime
            val endTime = getTimeStampSpecialHourAfterDay(endTimeCalendar, 18, 0)
            // Both filter bounds use the helper with hour 0 and no day offset. That is the same
            // form as the day keys built below, so keys compare directly against them.
            val startTimeStamp = getTimeStampSpecialHourAfterDay(startTime, 0, 0)
            val endTimeStamp = getTimeStampSpecialHourAfterDay(endTimeCalendar, 0, 0)
            // A null user queries with id 0.
            val sleepDataList =
                AppDataBase.getInstance().ringDataDao()
                    .queryDailySleepDataByTimeStampRange(user?.id ?: 0, queryStartTime, endTimeCalendar)

            //按天分组：16:00到18:00之间的数据同时归入当天和下一天，18:00之后的归入下一天，其余归入当天
            val dayGroup: MutableMap<Long, MutableList<RingSleepData>> = mutableMapOf()
            // Records are visited in the order the DAO returns them and appended, so each day's
            // list keeps that order.
            if (!sleepDataList.isNullOrEmpty()) {
                for (i in sleepDataList.indices) {
                    val sleepData: RingSleepData = sleepDataList[i]
                    val currentDayStartTime: Long =
                        getTimeStampSpecialHourAfterDay(
                            sleepData.timestamp,
                            16,
                            0
                        )
                    val currentDayEndTime: Long =
                        getTimeStampSpecialHourAfterDay(
                            sleepData.timestamp,
                            18,
                            0
                        )
                    // Reading the hour and day arguments as the comment above does: a record at
                    // 17:00 on day D goes under D and D+1, one at 20:00 on D goes only under D+1,
                    // and one at 03:00 on D+1 goes under D+1. A night that starts in the evening
                    // is therefore grouped with the following day.
                    if (sleepData.timestamp >= currentDayStartTime && sleepData.timestamp < currentDayEndTime) {
                        val sleepDayTimeStamp: Long =
                            getTimeStampSpecialHourAfterDay(
                                sleepData.timestamp,
                                0,
                                0
                            )
                        val existDaySleepData: MutableList<RingSleepData>? =
                            dayGroup[sleepDayTimeStamp]
                        // Each append builds a new list from the existing one plus this record,
                        // then puts it back under the same key.
                        if (existDaySleepData != null) {
                            val mutableList: MutableList<RingSleepData> = mutableListOf()
                            mutableList.addAll(existDaySleepData)
                            mutableList.add(sleepData)
                            val daySleepData: MutableList<RingSleepData>? =
                                dayGroup.put(sleepDayTimeStamp, mutableList)
                            if (daySleepData == null) {
                                dayGroup.put(sleepDayTimeStamp, mutableListOf(sleepData))
                            }
                        } else {
                            dayGroup.put(sleepDayTimeStamp, mutableListOf(sleepData))
                        }
                        // The same record is added again under the next day's key, so it appears
                        // in two lists.
                        val sleepCurDayTimeStamp: Long =
                            getTimeStampSpecialHourAfterDay(
                                sleepData.timestamp,
                                0,
                                1
                            )
                        val existCurDaySleepData: MutableList<RingSleepData>? =
                            dayGroup[sleepCurDayTimeStamp]
                        if (existCurDaySleepData != null) {
                            val mutableList: MutableList<RingSleepData> = mutableListOf()
                            mutableList.addAll(existCurDaySleepData)
                            mutableList.add(sleepData)
                            val daySleepData: MutableList<RingSleepData>? =
                                dayGroup.put(sleepCurDayTimeStamp, mutableList)
                            if (daySleepData == null) {
                                dayGroup.put(sleepCurDayTimeStamp, mutableListOf(sleepData))
                            }
                        } else {
                            dayGroup.put(sleepCurDayTimeStamp, mutableListOf(sleepData))
                        }
                    } else if (sleepData.timestamp >= currentDayEndTime) {
                        // From 18:00 on, the record belongs only to the next day's key.
                        val sleepCurDayTimeStamp: Long =
                            getTimeStampSpecialHourAfterDay(
                                sleepData.timestamp,
                                0,
                                1
                            )
                        val existCurDaySleepData: MutableList<RingSleepData>? =
                            dayGroup[sleepCurDayTimeStamp]
                        if (existCurDaySleepData != null) {
                            val mutableList: MutableList<RingSleepData> = mutableListOf()
                            mutableList.addAll(existCurDaySleepData)
                            mutableList.add(sleepData)
                            val daySleepData: MutableList<RingSleepData>? =
                                dayGroup.put(sleepCurDayTimeStamp, mutableList)
                            if (daySleepData == null) {
                                dayGroup.put(sleepCurDayTimeStamp, mutableListOf(sleepData))
                            }
                        } else {
                            dayGroup.put(sleepCurDayTimeStamp, mutableListOf(sleepData))
                        }
                    } else {
                        // Records before 16:00 stay under their own day's key.
                        val sleepCurDayTimeStamp: Long =
                            getTimeStampSpecialHourAfterDay(
                                sleepData.timestamp,
                                0,
                                0
                            )
                        val existCurDaySleepData: MutableList<RingSleepData>? =
                            dayGroup[sleepCurDayTimeStamp]
                        if (existCurDaySleepData != null) {
                            val mutableList: MutableList<RingSleepData> = mutableListOf()
                            mutableList.addAll(existCurDaySleepData)
                            mutableList.add(sleepData)
                            val daySleepData: MutableList<RingSleepData>? =
                                dayGroup.put(sleepCurDayTimeStamp, mutableList)
                            if (daySleepData == null) {
                                dayGroup.put(sleepCurDayTimeStamp, mutableListOf(sleepData))
                            }
                        } else {
                            dayGroup.put(sleepCurDayTimeStamp, mutableListOf(sleepData))
                        }
                    }
                }
            }
            //结果进行过滤，只保留查询日期范围内的睡眠数据
            val result: MutableMap<Long, List<RingSleepData>> = mutableMapOf()
            // Keys equal to startTimeStamp or endTimeStamp are kept, and only keys strictly
            // outside are dropped. An example of a dropped key is the day-before key created by a
            // 16:00–18:00 record in the look-back window.
            dayGroup.forEach {
                if (it.key < startTimeStamp || it.key > endTimeStamp) {
                    return@forEach
                }
                result.put(it.key, it.value)
            }
            return result
        }

        // 查询用户目标，如果查询不到，就用默认值替代
        private fun getUserGoal(
            startTime: Long,
            newTime: Long = 0,
            goalType: RingGoalType,
            user: User
        ): Float {
            // The query uses the user id, the goal type's code and newTime, which the caller
            // passes as the day end in seconds.
            val latestRingGoal = AppDataBase.getInstance().ringDataDao()
                .queryLatestRingGoal(user.id, goalType.type, newTime)
            val goalValue = latestRingGoal?.goalValue
            // A missing record, a null value or a negative value falls back to the type's default,
            // while 0 is returned as it is. So -5 gives the default and 0 gives 0.
            if (goalValue == null || goalValue < 0) {
                return goalType.getGoalTypeDefault()
            }
            return goalValue
        }

        private fun handlerSleepDataEmpty() {
        }
    }
}
