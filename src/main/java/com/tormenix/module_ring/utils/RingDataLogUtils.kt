/*
 * Writes ring data screen events to the app log under the tag "RingDataLog", with one public
 * function per home-page or chart event. Each function builds a one-line message from its own name
 * and arguments and passes it to ringDataToLog through the private runCatching. A failure while
 * building or writing the message is therefore logged rather than thrown to the caller. Callers
 * get Unit back, not a Result, because calls resolve to the member runCatching instead of the
 * standard one.
 */
package com.tormenix.module_ring.utils

import com.tormenix.common.ui.customize.CurrentProgressConfig
import com.tormenix.common.ui.customize.coordinate_charts.SleepRangeData
import com.tormenix.common.ui.customize.coordinate_charts.data.SleepReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.report_config.BloodOxygenReportConfig
import com.tormenix.common.ui.customize.coordinate_charts.report_config.CaloriesReportConfig
import com.tormenix.common.ui.customize.coordinate_charts.report_config.DistanceReportConfig
import com.tormenix.common.ui.customize.coordinate_charts.report_config.HeartRateReportConfig
import com.tormenix.common.ui.customize.coordinate_charts.report_config.HrvReportConfig
import com.tormenix.common.ui.customize.coordinate_charts.report_config.SleepReportConfig
import com.tormenix.common.ui.customize.coordinate_charts.report_config.StepReportConfig
import com.tormenix.common.ui.customize.coordinate_charts.report_config.StressReportConfig
import com.tormenix.database.bean.UserActivityData
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ring.adapter.RingMainDataBean
import com.tormenix.module_ring.bean.RingHomeHealthIndexBean
import com.tormenix.module_ring.viewmodel.CaloriesCardValue
import com.tormenix.module_ring.viewmodel.DistanceCardValue
import com.tormenix.module_ring.viewmodel.RingDataBloodOxygenAction
import com.tormenix.module_ring.viewmodel.RingDataCaloriesAction
import com.tormenix.module_ring.viewmodel.RingDataDistanceAction
import com.tormenix.module_ring.viewmodel.RingDataHeartAction
import com.tormenix.module_ring.viewmodel.RingDataHrvAction
import com.tormenix.module_ring.viewmodel.RingDataSleepAction
import com.tormenix.module_ring.viewmodel.RingDataStepAction
import com.tormenix.module_ring.viewmodel.RingDataStressAction
import com.tormenix.module_ring.viewmodel.StepCardValue

/**
 * The object holds no state, so these functions may be called in any order and any number of
 * times.
 */
object RingDataLogUtils {

    /**
     * 首页时间改变之后的时间
     */
    fun tsByHomeSelectTime(time: Long) = runCatching {
        // Logs both the selected time and the current wall-clock time in milliseconds, so the two
        // can be compared in the log.
        ringDataToLog("tsByHomeSelectTime time:$time ts:${System.currentTimeMillis()}")
    }

    /**
     * 时间变化后健康指数
     */
    fun healthIndexDataByHomeSelectTime(ringHomeHealthIndexBean: RingHomeHealthIndexBean) = runCatching {
        // The bean appears through its toString, so the logged content depends on that class.
        ringDataToLog("healthIndexDataByHomeSelectTime data:$ringHomeHealthIndexBean")
    }

    /**
     * 时间变化后健康指数
     */
    fun healthIndexShowByHomeSelectTime(progress: String, level: String, tip: String) = runCatching {
        // The three strings are logged exactly as passed, already formatted for display.
        ringDataToLog("healthIndexShowByHomeSelectTime progress:$progress ;level:$level ;tip:$tip")
    }

    /**
     * 首页时间改变之后的最新健康指数需要的各项事item数据
     */
    fun activityDataByHomeSelectTime(userActivityData: UserActivityData) = runCatching {
        // The activity data is written through its toString, so the detail shown depends on
        // UserActivityData.
        ringDataToLog("activityDataByHomeSelectTime data:$userActivityData")
    }

    /**
     * 首页时间改变之后的统计数据卡片数据
     */
    fun statisticsDataByHomeSelectTime(dailyStatisticsData: List<RingMainDataBean>) = runCatching {
        // The whole list is interpolated, so a long list produces one long log line.
        ringDataToLog("statisticsDataByHomeSelectTime data:$dailyStatisticsData")
    }

    /**
     * 步数时间变化
     */
    fun stepChartWithTime(timeDate: RingDataStepAction.DateChange) = runCatching {
        // Each chart's "WithTime" function logs the DateChange action it receives as a single
        // value.
        ringDataToLog("stepChartWithTime data:$timeDate")
    }

    /**
     * 步数数据
     */
    fun stepChartWithData(config: StepReportConfig, stepCardValue: StepCardValue) = runCatching {
        // Each "WithData" function writes the config and the card values on one line, separated by
        // " ;".
        ringDataToLog("stepChartWithData config:$config ;stepCardValue:$stepCardValue")
    }

    /**
     * 步数数据
     */
    fun <T> stepChartWithGoalData(config: CurrentProgressConfig<T>) = runCatching {
        // T only lets any CurrentProgressConfig be accepted; it is not otherwise used.
        ringDataToLog("stepChartWithGoalData data:$config")
    }

    /**
     * 热量时间变化
     */
    fun caloriesChartWithTime(timeDate: RingDataCaloriesAction.DateChange) = runCatching {
        ringDataToLog("caloriesChartWithTime data:$timeDate")
    }

    /**
     * 热量数据
     */
    fun caloriesChartWithData(config: CaloriesReportConfig, caloriesCardValue: CaloriesCardValue) = runCatching {
        // Calories follow the same config-plus-card-value layout as the step chart.
        ringDataToLog("caloriesChartWithData config:$config ;caloriesCardValue:$caloriesCardValue")
    }

    /**
     * 热量数据
     */
    fun <T> caloriesChartWithGoalData(config: CurrentProgressConfig<T>) = runCatching {
        ringDataToLog("caloriesChartWithGoalData data:$config")
    }

    /**
     * 距离时间变化
     */
    fun distanceChartWithTime(timeDate: RingDataDistanceAction.DateChange) = runCatching {
        ringDataToLog("distanceChartWithTime data:$timeDate")
    }

    /**
     * 距离数据
     */
    fun distanceChartWithData(config: DistanceReportConfig, distanceCardValue: DistanceCardValue) = runCatching {
        ringDataToLog("distanceChartWithData config:$config ;distanceCardValue:$distanceCardValue")
    }

    /**
     * 距离数据
     */
    fun <T> distanceChartWithGoalData(config: CurrentProgressConfig<T>) = runCatching {
        // The distance goal message has the same shape as the step and calorie goal messages,
        // differing only in its label.
        ringDataToLog("distanceChartWithGoalData data:$config")
    }

    /**
     * 心率时间变化
     */
    fun heartRateChartWithTime(timeDate: RingDataHeartAction.DateChange) = runCatching {
        ringDataToLog("heartRateChartWithTime data:$timeDate")
    }

    /**
     * 心率数据
     */
    fun heartRateChartWithData(
        config: HeartRateReportConfig,
        latestValue: String?,
        averageValue: String?,
        maximumValue: String?,
        minimumValue: String?
    ) = runCatching {
        // Null statistics print as the text "null", so a missing value stays visible in the log.
        ringDataToLog("heartRateChartWithData config:$config ;latestValue:$latestValue ;averageValue:$averageValue ;maximumValue:$maximumValue ;minimumValue:$minimumValue")
    }

    /**
     * 血氧时间变化
     */
    fun bloodOxygenChartWithTime(timeDate: RingDataBloodOxygenAction.DateChange) = runCatching {
        ringDataToLog("bloodOxygenChartWithTime data:$timeDate")
    }

    /**
     * 血氧数据
     */
    fun bloodOxygenChartWithData(
        config: BloodOxygenReportConfig,
        averageValue: String?,
        maximumValue: String?,
        minimumValue: String?
    ) = runCatching {
        // Blood oxygen has no latest value, only average, maximum and minimum.
        ringDataToLog("bloodOxygenChartWithData config:$config ;averageValue:$averageValue ;maximumValue:$maximumValue ;minimumValue:$minimumValue")
    }

    /**
     * HRV时间变化
     */
    fun hrvChartWithTime(timeDate: RingDataHrvAction.DateChange) = runCatching {
        ringDataToLog("hrvChartWithTime data:$timeDate")
    }

    /**
     * HRV数据
     */
    fun hrvChartWithData(config: HrvReportConfig, averageValue: String?, maximumValue: String?, minimumValue: String?) = runCatching {
        // HRV uses the same three-statistic layout as blood oxygen and stress.
        ringDataToLog("hrvChartWithData config:$config ;averageValue:$averageValue ;maximumValue:$maximumValue ;minimumValue:$minimumValue")
    }

    /**
     * 压力时间变化
     */
    fun stressChartWithTime(timeDate: RingDataStressAction.DateChange) = runCatching {
        ringDataToLog("stressChartWithTime data:$timeDate")
    }

    /**
     * 压力数据
     */
    fun stressChartWithData(
        config: StressReportConfig,
        averageValue: String?,
        maximumValue: String?,
        minimumValue: String?
    ) = runCatching {
        ringDataToLog("stressChartWithData config:$config ;averageValue:$averageValue ;maximumValue:$maximumValue ;minimumValue:$minimumValue")
    }

    /**
     * 睡眠时间变化
     */
    fun sleepChartWithTime(timeDate: RingDataSleepAction.DateChange) = runCatching {
        ringDataToLog("sleepChartWithTime data:$timeDate")
    }

    /**
     * 睡眠数据
     */
    fun sleepChartWithData(config: SleepReportConfig, avgSleepTime: String, avgSleepEfficiency: String, avgSleepScore: Int?) = runCatching {
        // avgSleepScore is nullable and prints as "null" when absent.
        ringDataToLog("sleepChartWithData config:$config ;avgSleepTime:$avgSleepTime ;avgSleepEfficiency:$avgSleepEfficiency ;avgSleepScore:$avgSleepScore")
    }

    /**
     * 睡眠数据
     */
    fun sleepChartWithOtherData(
        sleepRangeData: SleepRangeData?,
        sleepReportPoint: SleepReportPoint?,
        sleepEfficiency: String?,
        sleepTime: String?,
        sleepScope: Int?,
        remPercent: String?,
        coreSleepPercent: String?,
        depthSleepPercent: String?,
        avgHeartRate : String?,
        avgBloodOxygen :String?,
        avgHrv : String?
        ) = runCatching {
        // The message is labelled "sleepChartWithPoint", not with the function name, so log
        // searches must use that label. The three string parts are joined with + into one line.
        ringDataToLog("sleepChartWithPoint sleepRangeData:$sleepRangeData ;sleepReportPoint:$sleepReportPoint ;sleepEfficiency:$sleepEfficiency ;sleepTime:$sleepTime ;" +
                "sleepScope:$sleepScope ;remPercent:$remPercent ;coreSleepPercent:$coreSleepPercent ;depthSleepPercent:$depthSleepPercent " +
                "avgHeartRate:$avgHeartRate ;avgBloodOxygen:$avgBloodOxygen ;avgHrv:$avgHrv"
        )
    }



    /**
     * Because of the safe call, nothing is written when LogManager.getInstance() returns null.
     */
    private fun ringDataToLog(msg: String) {
        LogManager.getInstance()?.infoAndPrint("RingDataLog", msg)
    }

    /**
     * This member has the same name as the standard function, so unqualified calls inside this
     * object resolve here. The body qualifies kotlin.runCatching so it does not call itself.
     */
    private fun runCatching(action: () -> Unit) {
        // The message template is evaluated inside the lambda, so exceptions thrown by toString of
        // any logged object are caught as well.
        kotlin.runCatching { action() }.onFailure {
            // A throwable with no message is logged as an empty string.
            ringDataToLog(it.message ?: "")
        }
    }

}
