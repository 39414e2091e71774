/*
 * Builds 24 hourly calorie chart points for one day from ring step records, and totals a day's
 * calories by adding a per-hour basal metabolic share to each point. getTotalCal reads the list
 * from getSingleReportPointList as effectiveList, so list position must equal hour of day. Basal
 * energy comes from the user's weight, height, age and sex. For the current day, only the elapsed
 * part of the present hour is counted.
 */
package com.tormenix.module_ring.utils

import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.module.base.getDayStartTimeInstance
import com.tormenix.module.base.setHourEndTime
import com.tormenix.module.base.setTargetHourStartTime
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt.getHourAndMinuteByAppointTs
import com.tormenix.module.utils.TimeUtilsKt.getZeroTimeStampByTimestamp
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.ceil

/**
 * 健身环的热卡工具类
 */
object RingDataCaloriesUtils {

    /**
     * 获取单日的热卡线性图的实体
     */
    fun getSingleReportPointList(startTime: Long,curTs : Long,resultList: List<RingStepData>?): List<SingleReportPoint?> {
        val dataList = ArrayList<SingleReportPoint?>()
        // The calendar is set to the start of startTime's day and then moved hour by hour, so all
        // 24 slots lie within that one day.
        val calendar = Calendar.getInstance().getDayStartTimeInstance(startTime)

        for (i in 0 until 24){
            calendar.setTargetHourStartTime(i)
            val hourStartTime = calendar.timeInMillis / 1000
            calendar.setHourEndTime()
            // Adding 1 ms before dividing turns the hour-end instant into the next whole second.
            // The filter below uses that value as an exclusive upper bound.
            val hourEndTime = (calendar.timeInMillis + 1)/1000
            if (resultList != null){
                // 正常显示热卡,不能高于curTs
                if (hourStartTime < curTs/1000){
                    // Record timestamps are compared in seconds, like hourStartTime. A record
                    // stamped exactly at hourEndTime is counted in the next hour.
                    val stepFilterList = resultList.filter { item -> item.timestamp in hourStartTime until hourEndTime }
                    //对应小时内的值
                    if (stepFilterList.isEmpty()){
                        dataList.add(createSingleReportPoint(hourStartTime,hourEndTime,0f))
                    }else{
                        // A null calorie value counts as 0. If the summed total is negative, the
                        // next line shows it as 0.
                        val step = stepFilterList.sumOf { step-> step.calorie ?: 0.0 }.toFloat()
                        dataList.add(createSingleReportPoint(hourStartTime, hourEndTime, step.takeIf { it > 0f } ?: 0f))
                    }
                }else{
                    // Hours starting at or after curTs get null, so the chart leaves future hours
                    // blank.
                    dataList.add(null)
                }

            }else{
                // 当传入的是null的时候
                // 正常显示热卡,不能高于curTs
                if (hourStartTime < curTs/1000) {
                    //对应小时内的值
                    dataList.add(createSingleReportPoint(hourStartTime,hourEndTime,0f))
                } else {
                    // With null input, past hours still get 0-valued points, so the list has 24
                    // entries in both branches.
                    dataList.add(null)
                }
            }
        }
        return dataList
    }

    /**
     * The total sums, over each counted hour, that hour's point value plus the hourly basal share.
     * When startTs is today, effectiveList must have an entry at the current hour index, as the
     * 24-entry list from getSingleReportPointList does.
     */
    fun getTotalCal(user: User, startTs: Long, curTs: Long, effectiveList: List<SingleReportPoint?>): Int {
        // The daily basal value is divided by 24 and rounded by BigDecimalUtil.getZeroScale. For
        // example, 1440 kcal per day gives 60 per hour.
        val startTsBasalCal = BigDecimalUtil.getZeroScale(getBasalCalOfDay(user,startTs) / 24).toInt()
        val totalCal = if (isToday(startTs,curTs)){
            val  (hour,minute,second)= getHourAndMinuteByAppointTs(curTs)
            // 当前小时内已累计的热卡
            var executingTime: Float
            //基础热卡值 不高于当前小时的值
            val baseCal = effectiveList.take(hour).fold(0f) { sum, point ->
                sum + ((point?.mainValue ?: 0f) + startTsBasalCal)
            }

            val currentData = effectiveList[hour]
            // 按当前小时已经过的分、秒，以每10分钟为单位累加基础热卡
            val minCalUnit = startTsBasalCal.calculateMinuteAvg()* ceil((minute * 60 + second) / 600f).toInt()
            // 当前小时的初始值
            if (currentData != null) {
                // Example: an hourly basal of 60 gives 10 per 10-minute block. At 25:00 into the
                // hour, ceil(1500/600) = 3 blocks, so 30 is added to the hour's recorded calories.
                executingTime = currentData.mainValue + minCalUnit
            }else{
                // A null point for the current hour still receives the elapsed basal share.
                executingTime = minCalUnit.toFloat()
            }
            baseCal + executingTime
        }else{
            // For other days, every point adds the hourly basal, null ones included. So a full
            // 24-entry list adds 24 shares.
            effectiveList.fold(0f) { sum, point -> sum + ((point?.mainValue ?: 0f) + startTsBasalCal) }
        }
        return BigDecimalUtil.getZeroScale(totalCal.toDouble()).toInt()
    }

    private fun createSingleReportPoint(
        hourStartTime: Long,
        hourEndTime: Long,
        mainValue: Float
    ): SingleReportPoint {
        return SingleReportPoint(mainValue, hourStartTime, hourEndTime)
    }


    /**
     * @receiver 小时的热卡
     * @param minuteUnit 分钟单位
     **/
    private fun Int.calculateMinuteAvg(minuteUnit: Float = 10f) = BigDecimalUtil.getZeroScale((this / (60 / minuteUnit)).toDouble()).toInt()

    /**
     * Two timestamps count as the same day when getZeroTimeStampByTimestamp maps them to the same
     * value.
     */
    private fun isToday(startTs: Long, curTs: Long) : Boolean{
        return getZeroTimeStampByTimestamp(startTs) == getZeroTimeStampByTimestamp(curTs)
    }
    /**
     * 基础代谢热卡算法
     */
    private fun getBasalCalOfDay(user: User, curTs: Long): Double {
        // 定义基础代谢公式
        var baseCalorie =
            (10 * user.weight.toDouble() + 6.25 * user.height.toDouble() - 5 * AgeUtils.calculateUserAge(
                user.birthday, curTs / 1000
            ).toDouble())
        baseCalorie = if (user.isManUser()) {
            baseCalorie + 5
        } else {
            baseCalorie - 161
        }
        // The result is daily kcal from the Mifflin-St Jeor equation: +5 for men, −161 otherwise.
        // Age is taken at curTs converted to seconds.
        return baseCalorie
    }
}
