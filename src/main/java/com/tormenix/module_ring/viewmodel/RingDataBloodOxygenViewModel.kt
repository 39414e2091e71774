/*
 * Turns screen intents into LiveData for a blood-oxygen chart with day, week and month views.
 * setIntentCase caches the user once, then routes each action. ChangeUserSelectTime and
 * RefreshData go to receiveNewSelectTime, which posts the date-picker range from the user's
 * earliest stored record up to the selected time. DateChange posts the tab and time, then
 * setSelectTimeConfigData cancels any running load and starts the matching day, week or month
 * aggregation over database records. Each aggregation ends in setChartValue, which posts the chart
 * config and the three summary strings.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.data.PairReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.report_config.BloodOxygenReportConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getDayStartTimeInstance
import com.tormenix.module.base.getMonthStartTimeInstance
import com.tormenix.module.base.getWeekStartTimeInstance
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.utils.RingDataLogUtils
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.Job

class RingDataBloodOxygenViewModel(application: Application) :BaseIntentViewModel<RingDataBloodOxygenAction,RingDataBloodOxygenEvent>(application){

    /**
     * Holds the load started by the latest DateChange, so the next date change can cancel it
     * before launching its own.
     */
    private var getDataJob: Job ?= null
    private val unitStr = "%"
    /**
     * Placeholder used as the initial summary text and as setChartValue's default whenever a range
     * has no records.
     */
    private val defaultStr = "- - %"


    private val _initDateConfig = MutableLiveData<SwitchDateTypeTimeView.InitDateConfig>()
    val initDateConfig = _initDateConfig.asLiveData()

    private val _currentTabType = MutableLiveData<DayWeekMonthTabType>(DayWeekMonthTabType.Day)
    val currentTabType = _currentTabType.asLiveData()

    private val _userSelectTime = MutableLiveData<Long>()
    val userSelectTime = _userSelectTime.asLiveData()

    private val _reportConfig = MutableLiveData<BloodOxygenReportConfig>()
    val reportConfig = _reportConfig.asLiveData()

    private val _averageValue = MutableLiveData<String>(defaultStr)
    val averageValue = _averageValue.asLiveData()

    private val _maximumValue = MutableLiveData<String>(defaultStr)
    val maximumValue = _maximumValue.asLiveData()

    private val _minimumValue = MutableLiveData<String>(defaultStr)
    val minimumValue = _minimumValue.asLiveData()


    private val ringDateFunction: RingDateFunction by lazy {
        RingDateFunction()
    }

    private val _userInfo = MutableLiveData<User>()
    /**
     * True only until the first day-view load finishes. It is passed into that first Day config,
     * then cleared on both the data and the empty branch, so every later day load passes false.
     */
    private var needSelect = true
    /**
     * The user is read from the database only while the cache is empty. If the lookup yields null,
     * receiveNewSelectTime returns without posting. The chart loaders do not use this cache; they
     * look up the selected user again on each load.
     */
    override suspend fun setIntentCase(action: RingDataBloodOxygenAction) {
        if(_userInfo.value == null){
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is RingDataBloodOxygenAction.ChangeUserSelectTime -> {
                receiveNewSelectTime(action.newTime)
            }

            is RingDataBloodOxygenAction.DateChange -> {
                LogUtils.vTag(
                    "bloodOxygen",
                    TimeUtils.millis2String(action.startTime),
                    TimeUtils.millis2String(action.endTime),
                    TimeUtils.millis2String(action.currentTime),
                    action.currentType
                )
                // The selected time is stored here so that RefreshData can later reissue it
                // through receiveNewSelectTime.
                _currentTabType.postValue(action.currentType)
                _userSelectTime.postValue(action.currentTime)

                RingDataLogUtils.bloodOxygenChartWithTime(action)

                setSelectTimeConfigData(action.startTime,action.endTime,action.currentType)
            }


            RingDataBloodOxygenAction.RefreshData -> {
                val currentUserSelectTime = _userSelectTime.value
                // Before any DateChange has stored a time, this passes 0, which
                // receiveNewSelectTime replaces with the current time.
                receiveNewSelectTime(currentUserSelectTime?:0L)
            }
        }
    }

    /**
     * 接收用户选择的时间
     */
    private fun receiveNewSelectTime(newTime :Long) = launchIO {
        LogUtils.v(newTime)
        val currentTime = TimeUtils.getNowMills()
        // Any non-positive time, such as the 0 sent by RefreshData, falls back to now.
        val userSelectTime:Long = if(newTime>0){
            newTime
        }else{
            currentTime
        }
        // Without a cached user nothing is posted, and the picker keeps its previous range.
        val currentUser = _userInfo.value?: return@launchIO
        val minTimestamp = ringDateFunction.getMinTimestampData(currentUser.id)
        // With no stored records, the range starts at the current time, so the picker cannot go
        // earlier than now.
        if(minTimestamp == null){
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    currentTime,
                    userSelectTime,
                    currentTabType.value
                )
            )
        }else{
            // Stored timestamps are in seconds, so a minimum of 1,000 becomes a range start of
            // 1,000,000 ms.
            _initDateConfig.postValue(
                SwitchDateTypeTimeView.InitDateConfig(
                    minTimestamp * 1000,//s转ms
                    userSelectTime,
                    currentTabType.value
                )
            )
        }
        LogUtils.v(minTimestamp)
    }

    private fun setSelectTimeConfigData(
        startTime:Long,
        endTime:Long,
        timeType:DayWeekMonthTabType?
    ) {
        // Cancelling first means a slower load for an older range is asked to stop before the new
        // range's job is assigned.
        if(getDataJob?.isActive == true){
            getDataJob?.cancel()
        }

        getDataJob = launchIO {
            when(timeType){
                DayWeekMonthTabType.Day -> loadBloodOxygenDataToShowByDay(startTime,endTime)

                DayWeekMonthTabType.Week -> loadBloodOxygenDataToShowByWeek(startTime,endTime)

                DayWeekMonthTabType.Month -> {
                    // The day count from TimeUtilsKt is used only by the empty-month config. The
                    // data branch uses the calendar's own count instead.
                    val currentMonthDayCount = TimeUtilsKt.getCurrentMonthAllDayCount(startTime)
                    loadBloodOxygenDataToShowByMonth(startTime,endTime,currentMonthDayCount)
                }

                // A null tab still launches a job, but it posts nothing and leaves the previous
                // chart values in place.
                null -> {}
            }
        }
    }

    /**
     * Queries records between the two bounds, converted from ms to seconds, then buckets them per
     * calendar day of the month. Each day becomes a point holding that day's max and min as floats
     * with its [start, end) seconds, or null when the day has no records. The summary strings are
     * computed from every queried record, not only those that fell into a bucket.
     */
    private suspend fun loadBloodOxygenDataToShowByMonth(startTime: Long, endTime: Long, totalDays: Int) {
        val currentUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?:return

        val areaData = AppDataBase.getInstance()
            .ringDataDao()
            .queryBloodOxygenDataByTimestamp(
                currentUser.id,
                startTime / 1000,
                endTime / 1000
            )

        val pointList = ArrayList<PairReportPoint?>()
        val tmp = Calendar.getInstance()

        val calendar = tmp.getMonthStartTimeInstance(startTime)

        // 循环构建每天的数据点
        val currentDate = calendar
        // The bucket count is the actual length of that calendar's month, for example 30, so the
        // list has one entry per day.
        val dayInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        repeat(dayInMonth) { index ->
            // 每天的开始时间
            val dayStartTime = currentDate.timeInMillis / 1000

            // 计算每天的最大值和最小值
            currentDate.add(Calendar.DAY_OF_YEAR, 1)//会增加一天
            val dayEndTime = currentDate.timeInMillis / 1000

            val dayAreaData = areaData.filter {
                it.timestamp >= dayStartTime && it.timestamp < dayEndTime
            }.map {
                it.bloodyOxygen
            }

            //一天内的最大值和最小值
            pointList.add(if(dayAreaData.isNotEmpty()){
                PairReportPoint(
                    dayAreaData.max().toFloat(),
                    dayAreaData.min().toFloat(),
                    dayStartTime,
                    dayEndTime
                )
            }else{
                null
            })
        }

        // A non-null point implies areaData is non-empty, so the 0 fallbacks below are not reached
        // from this branch.
        if (pointList.any { it != null }){
            val oneMonthAllData = areaData.map { it.bloodyOxygen }
            val maxValue = if(oneMonthAllData.isNotEmpty())oneMonthAllData.max() else 0
            val minValue = if(oneMonthAllData.isNotEmpty())oneMonthAllData.min() else 0

            setChartValue(BloodOxygenReportConfig(
                DayWeekMonthTabType.Month,pointList,maxValue,minValue,dayInMonth
            ),"${oneMonthAllData.average().roundToInt()} $unitStr","$maxValue $unitStr","$minValue $unitStr")
        }else{
            setChartValue(BloodOxygenReportConfig(
                DayWeekMonthTabType.Month,arrayListOf(),0,0,totalDays
            ))
        }
    }


    /**
     * Works like the month view but always builds seven daily buckets, starting from the calendar
     * given by getWeekStartTimeInstance. An empty week posts a Week config built from its type
     * alone.
     */
    private suspend fun loadBloodOxygenDataToShowByWeek(dayStartTime: Long, dayEndTime: Long) {
        val currentUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?:return

        val areaData = AppDataBase.getInstance()
            .ringDataDao()
            .queryBloodOxygenDataByTimestamp(
                currentUser.id,
                dayStartTime / 1000,
                dayEndTime / 1000
            )

        val pointList = ArrayList<PairReportPoint?>()
        val tmp = Calendar.getInstance()

        val calendar = tmp.getWeekStartTimeInstance(dayStartTime)

        // 循环构建每天的数据点
        val currentDate = calendar
        // Unlike the month view, the week view passes no day count into its config.
        val dayInWeek = 7

        repeat(dayInWeek) { index ->
            // 每天的开始时间
            val dayStartTime = currentDate.timeInMillis / 1000

            // 计算每天的最大值和最小值
            currentDate.add(Calendar.DAY_OF_YEAR, 1)//会增加一天
            val dayEndTime = currentDate.timeInMillis / 1000

            val dayAreaData = areaData.filter {
                it.timestamp >= dayStartTime && it.timestamp < dayEndTime
            }.map {
                it.bloodyOxygen
            }

            //一天内的最大值和最小值
            pointList.add(if(dayAreaData.isNotEmpty()){
                PairReportPoint(
                    dayAreaData.max().toFloat(),
                    dayAreaData.min().toFloat(),
                    dayStartTime,
                    dayEndTime
                )
            }else{
                null
            })
        }

        if(pointList.any { it != null }){
            val oneWeekAllData = areaData.map { it.bloodyOxygen }
            val maxValue = if(oneWeekAllData.isNotEmpty())oneWeekAllData.max() else 0
            val minValue = if(oneWeekAllData.isNotEmpty())oneWeekAllData.min() else 0
            setChartValue(BloodOxygenReportConfig(
                DayWeekMonthTabType.Week,pointList,maxValue,minValue
            ),"${oneWeekAllData.average().roundToInt()} $unitStr",
                "$maxValue $unitStr",
                "$minValue $unitStr")
        }else{
            setChartValue(BloodOxygenReportConfig(
                DayWeekMonthTabType.Week
            ))
        }
    }

    /**
     * Builds 24 hourly buckets starting from the calendar given by getDayStartTimeInstance. Each
     * non-empty hour becomes a point holding the rounded average; for example, 95 and 98 give
     * 96.5, which roundToInt turns into 97. The day's max, min and average come from every queried
     * record.
     */
    private suspend fun loadBloodOxygenDataToShowByDay(dayStartTime: Long, dayEndTime: Long) {
        val currentUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?:return
        val areaData = AppDataBase.getInstance()
            .ringDataDao()
            .queryBloodOxygenDataByTimestamp(
                currentUser.id,
                dayStartTime / 1000,
                dayEndTime / 1000
            )


        val hourPointList = ArrayList<SingleReportPoint?>()
        val tmp = Calendar.getInstance()

        val calendar = tmp.getDayStartTimeInstance(dayStartTime)

        // 循环构建每个时间点
        repeat(24) {
            // 每小时的开始时间
            val hourStartTime = calendar.timeInMillis / 1000

            // Calendar.HOUR moves the same calendar forward by one hour, so each hour's end
            // becomes the next hour's start.
            calendar.add(Calendar.HOUR,1)//会增加一小时
            val hourEndTime = calendar.timeInMillis / 1000

            val hourAreaData = areaData.filter {
                it.timestamp >= hourStartTime && it.timestamp < hourEndTime
            }.map {
                it.bloodyOxygen
            }

            //一小时内的平均值
            hourPointList.add(if(hourAreaData.isNotEmpty()){
                SingleReportPoint(
                    hourAreaData.average().roundToInt().toFloat(),
                    hourStartTime,
                    hourEndTime
                )
            }else{
                null
            })
        }
        if(hourPointList.any { it != null }){
            val oneDayAllData = areaData.map { it.bloodyOxygen }
            val maxValue = if(oneDayAllData.isNotEmpty())oneDayAllData.max() else 0
            val minValue = if(oneDayAllData.isNotEmpty())oneDayAllData.min() else 0
            // The 0 fills the config's day-count slot, which has no meaning here. needSelect is
            // true only on the first day load.
            setChartValue(BloodOxygenReportConfig(
                DayWeekMonthTabType.Day,hourPointList,maxValue,
                minValue,0,needSelect
            ),"${oneDayAllData.average().roundToInt()} $unitStr",
                "$maxValue $unitStr",
                "$minValue $unitStr")
            needSelect = false
        }else{
            setChartValue(BloodOxygenReportConfig(
                DayWeekMonthTabType.Day
            ))
            needSelect = false
        }
    }

    /**
     * Posts the config and three strings with postValue, so observers receive them through
     * LiveData's main-thread dispatch. The strings default to the placeholder when a caller passes
     * only a config. The same values are then handed to RingDataLogUtils.
     */
    private fun setChartValue(config :BloodOxygenReportConfig,
                              averageStr:String = defaultStr,
                              maxStr:String = defaultStr,
                              minStr:String = defaultStr
    ){
        LogUtils.v(config.timeType,averageStr,maxStr,minStr)
        _reportConfig.postValue(config)
        _averageValue.postValue(averageStr)
        _maximumValue.postValue(maxStr)
        _minimumValue.postValue(minStr)

        RingDataLogUtils.bloodOxygenChartWithData(config,averageStr,maxStr,minStr)
    }
}
