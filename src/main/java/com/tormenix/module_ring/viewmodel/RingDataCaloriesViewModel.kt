/*
 * Turns calorie actions from the screen into LiveData for a day, week or month calorie chart, a
 * highest/lowest card, a goal progress ring and a total label. A DateChange action runs
 * getTimeRangeData, which reads the ring records through getChartData, groups them by time slot or
 * calendar day and posts them through setViewValue. Only the Day view also refreshes goal progress
 * through getUserGoal and the total through calTotalCalories. setIntentCase loads the user before
 * any action is handled, and every loader reads that cached user. getDataJob keeps only the newest
 * range load running.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.ui.customize.CurrentProgressConfig
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import com.tormenix.common.ui.customize.coordinate_charts.report_config.CaloriesReportConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getMonthStartTimeInstance
import com.tormenix.module.base.getString
import com.tormenix.module.base.getWeekStartTimeInstance
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ring.R
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.functions.RingDateFunction
import com.tormenix.module_ring.manager.RingAlgorithmFactorManager
import com.tormenix.module_ring.utils.RingDataCaloriesUtils
import com.tormenix.module_ring.utils.RingDataLogUtils
import com.tormenix.module_ring.utils.UserGoalUtils
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.math.roundToInt

class RingDataCaloriesViewModel(application : Application) : BaseIntentViewModel<RingDataCaloriesAction,RingDataCaloriesEvent>(application) {

  /**
   * Holds the most recent range load. getTimeRangeData cancels it before starting another, so an
   * older range cannot post its results over a newer one.
   */
  private var getDataJob : Job? = null

  /**
   * Shown on the card for a highest or lowest value that is negative, which is what setViewValue's
   * default of -1 produces.
   */
  private val defaultStr = "- -"

  /**
   * Used when no goal is stored or the stored goal is negative, and by ChangeGoal before any
   * progress config has been posted.
   */
  internal val defaultGoal : Float = 300.0f

  private val _currentTabType = MutableLiveData(DayWeekMonthTabType.Day)

  val currentTabType = _currentTabType.asLiveData()

  internal val _initDateConfig = MutableLiveData<SwitchDateTypeTimeView.InitDateConfig>()

  val initDateConfig = _initDateConfig.asLiveData()

  private val _currentTargetProgressConfig = MutableLiveData<CurrentProgressConfig<Float>>()

  val currentTargetProgressConfig = _currentTargetProgressConfig.asLiveData()

  /**
   * The selected time in milliseconds from the last DateChange. RefreshData and getUserGoal fall
   * back on it. Because it is set with postValue, a read made right after a DateChange can still
   * see the old time.
   */
  internal val _userSelectTime = MutableLiveData<Long>()

  private val _reportConfig = MutableLiveData<CaloriesReportConfig>()

  val reportConfig = _reportConfig.asLiveData()

  private val _cardValue = MutableLiveData<CaloriesCardValue>()

  val cardValue = _cardValue.asLiveData()

  internal val _totalCalories = MutableLiveData<String>()

  val totalCalories = _totalCalories.asLiveData()

  internal val ringDateFunction by lazy { RingDateFunction() }

  internal val _userInfo = MutableLiveData<User?>()

  /**
   * Shared by the card values and the total label, so both use the same number format.
   */
  internal val valueStrFormat = BigDecimalUtil.getTwoDecimalPlacesFormat()

  /**
   * The user is looked up only while the cache is null, so every action retries the query until a
   * user row exists.
   */
  override suspend fun setIntentCase(action : RingDataCaloriesAction) {
    if (_userInfo.value == null) _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
    when(action){
      is RingDataCaloriesAction.ChangeUserSelectTime ->{
        receiveNewSelectTime(action.newTime)
      }
      is RingDataCaloriesAction.GetUserGoal ->{
        getUserGoal()
      }
      is RingDataCaloriesAction.ChangeGoal ->{
        // The dialog gets the current target as an Int, for example 299.6f becomes 300.
        emitEvent(RingDataCaloriesEvent.ShowChangeGoal(
              (currentTargetProgressConfig.value?.targetValue?.toFloat() ?: defaultGoal)
              .roundToInt()
            ))
      }
      is RingDataCaloriesAction.RefreshData -> {
        // A missing selected time becomes 0, which receiveNewSelectTime treats as the current
        // time.
        receiveNewSelectTime(_userSelectTime.value ?: 0L  )
      }
      is RingDataCaloriesAction.DateChange -> {
        // These posts are asynchronous, so getTimeRangeData takes its range and tab from the
        // action itself rather than from these LiveData.
        _currentTabType.postValue(action.currentType)
        _userSelectTime.postValue(action.currentTime)
        LogUtils.v(
          TimeUtils.millis2String(action.startTime),
          TimeUtils.millis2String(action.endTime),
          TimeUtils.millis2String(action.currentTime),
          action.currentType
        )
        RingDataLogUtils.caloriesChartWithTime(action)
        getTimeRangeData(action.startTime,action.endTime,action.currentType)
      }
    }

  }

  /**
   * Works in two modes. With needDelay, it builds progress from the given currentValue. Without
   * it, it only re-applies the goal to the value already posted, and it does nothing if no config
   * exists yet. The goal is looked up for the day of the time used.
   */
  private fun getUserGoal(newTime : Long = 0L, needDelay : Boolean = false, currentValue : Int = -1) = launchIO{
    // A newTime of 0 falls back to the selected time, then to the current time.
    val getTime = if (newTime > 0L) newTime else (_userSelectTime.value ?: TimeUtils.getNowMills())
    // Editing is allowed only when the time used falls on today.
    val selectTimeIsToday = TimeUtils.isToday(getTime)
    // Falls back to user id 0 when no user is cached.
    val userId = _userInfo.value?.id ?: 0L
    // Negative or missing goals fall back to the default goal
    val userGoal : Float = UserGoalUtils.getUserGoal(userId, getTime, RingGoalType.GoalCal)?.takeUnless { it < 0f } ?: defaultGoal
    val value = _currentTargetProgressConfig.value

    if (needDelay){
      // Clamped to the 0 to 1 range. For example, 150 of 300 gives 0.5, 450 of 300 gives 1, and
      // the default currentValue of -1 gives 0.
      val newProgress = (currentValue / userGoal).coerceIn(0f..1f)
      if (value != null) {
        // Skip the update when nothing has changed
        if (value.progress == newProgress && value.currentValue == currentValue.toFloat()
          && value.targetValue == userGoal && value.canEdit == selectTimeIsToday) {
          // Skipping an identical config avoids a repost and a duplicate log entry when the same
          // day is reloaded.
          return@launchIO
        }
        updateCurrentTargetProgressConfig(
          CurrentProgressConfig(
            newProgress,
            currentValue.toFloat(),
            userGoal,
            " kcal",
            selectTimeIsToday,
            true
          )
        )
      } else {
        // Only the very first config, posted while none exists, waits 400 ms before posting.
        delay(400L)
        updateCurrentTargetProgressConfig(
          CurrentProgressConfig(
            newProgress,
            currentValue.toFloat(),
            userGoal,
            " kcal",
            selectTimeIsToday,
            true
          )
        )
      }
    }else{
      // Keeps the current value from the posted config and recomputes progress for a goal that may
      // have changed. For example, 240 kcal against a new goal of 400 gives 0.6.
      value?.apply {
        val newProgress = (this.currentValue / userGoal).coerceIn(0f..1f)
        updateCurrentTargetProgressConfig(
          CurrentProgressConfig(
            newProgress,
            this.currentValue,
            userGoal,
            " kcal",
            selectTimeIsToday,
            true
          )
        )
      }
    }
  }

  /**
   * Posts the config and writes it to the calorie chart log. Every progress update goes through
   * here.
   */
  internal fun updateCurrentTargetProgressConfig(config : CurrentProgressConfig<Float>){
    _currentTargetProgressConfig.postValue(config)
    RingDataLogUtils.caloriesChartWithGoalData(config)
  }

  /**
   * Builds the date picker's limits. The start is the earliest stored record, or now when there
   * are none. If no user is cached, it returns without posting anything.
   */
  private fun receiveNewSelectTime(newTime : Long) = launchIO {
    val nowTime = TimeUtils.getNowMills()
    val getTime = if (newTime > 0L) newTime else nowTime
    val userInfo = _userInfo.value ?: return@launchIO
    val minTimestampData = ringDateFunction.getMinTimestampData(userInfo.id)
    if (minTimestampData == null){
      _initDateConfig.postValue(SwitchDateTypeTimeView.InitDateConfig(
        startTime = nowTime,
        currentTime = getTime,
        currentType = currentTabType.value
        ))
    }else{
      // The earliest timestamp is in seconds and the picker takes milliseconds, for example
      // 1700000000 becomes 1700000000000.
      _initDateConfig.postValue(SwitchDateTypeTimeView.InitDateConfig(
        startTime = minTimestampData * 1000,
        currentTime = getTime,
        currentType = currentTabType.value
      ))
    }
    LogUtils.v(minTimestampData)
  }

  /**
   * startTime and endTime arrive in milliseconds and are divided by 1000 for the database query.
   * timeType decides how the records are grouped.
   */
  private fun getTimeRangeData(startTime : Long, endTime : Long, timeType : DayWeekMonthTabType?) {
    if (getDataJob?.isActive == true) getDataJob?.cancel()
    getDataJob = launchIO {
      val userId = _userInfo.value?.id ?: 0L
      val originList = getChartData(userId, startTime.div(1000), endTime.div(1000))
      // A newer range may have cancelled this load while the query was running.
      currentCoroutineContext().ensureActive()
      // Records with a null or zero calorie value are dropped. The list is null when getChartData
      // returns null.
      val dayValue = originList?.filter { (it.calorie ?: 0.0) > 0.0 }
      when (timeType) {
        DayWeekMonthTabType.Day -> {
          // The Day chart is built from the range start up to now, not up to endTime, so future
          // slots of today are not filled.
          val nowTime = System.currentTimeMillis()
          val reportList = RingDataCaloriesUtils.getSingleReportPointList(startTime, nowTime, dayValue)
          if (dayValue?.isNotEmpty() == true){
            val effectiveList = reportList.filterNotNull()
            if (effectiveList.isNotEmpty()){
              val highest = effectiveList.maxByOrNull { it.mainValue }
              // Sums the unrounded slot values before rounding once. For example, 120.4 and 80.3
              // give 200.7, and progress uses 201.
              val calValue = let {
                var value = 0.0
                effectiveList.forEach {
                  value += it.mainValue
                }
                value
              }

              setViewValue(
                CaloriesReportConfig(
                  timeType = DayWeekMonthTabType.Day,
                  realValues = reportList as List<SingleReportPoint>,
                  maxValue = highest?.mainValue?.roundToInt() ?: 0
                )
              )
              // Passing endTime lets the goal lookup and canEdit use the chosen day rather than
              // today.
              getUserGoal(endTime, true,calValue.roundToInt())
            }else{
              setViewValue(CaloriesReportConfig(DayWeekMonthTabType.Day))
              getUserGoal(endTime, true,0)
            }

          }else{
            setViewValue(
              CaloriesReportConfig(
                timeType = DayWeekMonthTabType.Day,
                realValues = reportList as List<SingleReportPoint>
              )
            )
            // With no records, currentValue keeps its default of -1, so progress is clamped to 0.
            getUserGoal(endTime, true)
          }
          // Runs on each Day path, including an empty one, and receives the full slot list with
          // its null entries.
          calTotalCalories(startTime,nowTime,reportList)
        }
        DayWeekMonthTabType.Week -> {
          if (dayValue?.isNotEmpty() == true) {
            val reportList = arrayListOf<SingleReportPoint?>()
            val timeInstance = Calendar.getInstance()
            // Seven iterations starting at the week start, each covering one calendar day.
            val getTimeInstance = timeInstance.getWeekStartTimeInstance(startTime)

            for (i in 0 until 7) {

              val singleDayStart = getTimeInstance.timeInMillis / 1000L

              // Advancing by calendar day rather than by adding 86400 seconds keeps the day edges
              // correct on days that are not 24 hours long. The end is exclusive.
              getTimeInstance.add(Calendar.DAY_OF_YEAR, 1) //更新到第二天

              val singleDayEnd = getTimeInstance.timeInMillis / 1000L

              // A record counts for a day when its timestamp in seconds falls in the half-open
              // range from singleDayStart to singleDayEnd.
              val singleDayList = dayValue.filter {
                val getTimeStamp = it.timestamp
                getTimeStamp >= singleDayStart && getTimeStamp < singleDayEnd
              }

              // A null entry keeps each list index lined up with its day, so the chart bars stay
              // in position.
              if (singleDayList.isEmpty()) {
                reportList.add(null)
              } else {
                // Despite its name, this holds the day's calorie sum.
                val step = let {
                  var value = 0.0
                  singleDayList.forEach {
                    value += (it.calorie ?: 0.0)
                  }
                  value.toFloat()
                }
                if (step > 0f) {
                  reportList.add(SingleReportPoint(step, singleDayStart, singleDayEnd))
                } else {
                  reportList.add(null)
                }
              }
            }
            val effectiveList = reportList.filterNotNull()
            if (effectiveList.isNotEmpty()){
              // Ties on value go to the later day. For example, with two days both at 200, the
              // later one becomes the highest.
              val maxValue =
                effectiveList.maxWithOrNull { o1, o2 ->
                  if (o1.mainValue == o2.mainValue) {
                    if (o1.startTime == o2.startTime) 0 else {
                      o1.startTime.compareTo(o2.startTime)
                    }
                  } else {
                    o1.mainValue.compareTo(o2.mainValue)
                  }
                }
              // The start-time comparison is reversed, so ties again resolve to the later day as
              // the lowest.
              val minValue =
                effectiveList.minWithOrNull { o1, o2 ->
                  if (o1.mainValue == o2.mainValue) {
                    if (o1.startTime == o2.startTime) 0 else {
                      o2.startTime.compareTo(o1.startTime)
                    }
                  } else {
                    o1.mainValue.compareTo(o2.mainValue)
                  }
                }
              // Each day is rounded before summing. For example, 100.4 and 200.6 give 100 + 201 =
              // 301.
              val calValue = let {
                var value = 0
                effectiveList.forEach {
                  value += it.mainValue.roundToInt()
                }
                value
              }

              val highestIntValue = maxValue?.mainValue?.roundToInt() ?: 0
              // Divides only by the days that have data, not by 7. For example, 301 over 2 days
              // gives 150.5, which rounds to 151.
              val avgValue = effectiveList.size.toFloat().let {
                (calValue / it).roundToInt()
              }
              // The card receives the highest and lowest values with their day starts in seconds,
              // and setViewValue converts those to milliseconds.
              setViewValue(
                CaloriesReportConfig(
                  timeType = DayWeekMonthTabType.Week,
                  realValues = reportList as List<SingleReportPoint>,
                  maxValue = highestIntValue,
                  averageValue = avgValue
                ),highestIntValue,maxValue?.startTime ?: 0L, minValue?.mainValue?.roundToInt() ?: 0,minValue?.startTime ?: 0L)
              LogUtils.v("dayValue", effectiveList)
            }else{
              // The Week and Month views post only the chart and card. The goal progress and total
              // label keep whatever values they had before.
              setViewValue(
                CaloriesReportConfig(
                  timeType = DayWeekMonthTabType.Week
                ))
            }

          }else{
            setViewValue(
              CaloriesReportConfig(
                timeType = DayWeekMonthTabType.Week
              ))
          }
        }
        DayWeekMonthTabType.Month -> {
          val timeIns = Calendar.getInstance()
          // maxDay is the length of the month being shown, from 28 to 31, and sets both the number
          // of slots and the chart's last day.
          val getTimeIns = timeIns.getMonthStartTimeInstance(startTime)
          val maxDay = getTimeIns.getActualMaximum(Calendar.DAY_OF_MONTH)
          if (dayValue?.isNotEmpty() == true) {
            val reportList = arrayListOf<SingleReportPoint?>()

            // One slot per day of the month, built the same way as the week slots.
            for (i in 0 until maxDay) {

              val singleDayStart = getTimeIns.timeInMillis / 1000L

              getTimeIns.add(Calendar.DAY_OF_YEAR, 1) //更新到第二天

              val singleDayEnd = getTimeIns.timeInMillis / 1000L

              val singleDayList = dayValue.filter {
                val getTimeStamp = it.timestamp
                getTimeStamp >= singleDayStart && getTimeStamp < singleDayEnd
              }

              if (singleDayList.isEmpty()) {
                reportList.add(null)
              } else {
                val step = let {
                  var value = 0.0
                  singleDayList.forEach {
                    value += (it.calorie ?: 0.0)
                  }
                  value.toFloat()
                }
                if (step > 0f) {
                  reportList.add(SingleReportPoint(step, singleDayStart, singleDayEnd))
                } else {
                  reportList.add(null)
                }
              }
            }
            val effectiveList = reportList.filterNotNull()
            if (effectiveList.isNotEmpty()){
              val maxValue =
                effectiveList.maxWithOrNull { o1, o2 ->
                  if (o1.mainValue == o2.mainValue) {
                    if (o1.startTime == o2.startTime) 0 else {
                      o1.startTime.compareTo(o2.startTime)
                    }
                  } else {
                    o1.mainValue.compareTo(o2.mainValue)
                  }
                }
              val minValue =
                effectiveList.minWithOrNull { o1, o2 ->
                  if (o1.mainValue == o2.mainValue) {
                    if (o1.startTime == o2.startTime) 0 else {
                      o2.startTime.compareTo(o1.startTime)
                    }
                  } else {
                    o1.mainValue.compareTo(o2.mainValue)
                  }
                }
              val calValue = let {
                var value = 0
                effectiveList.forEach {
                  value += it.mainValue.roundToInt()
                }
                value
              }

              val highestIntValue = maxValue?.mainValue?.roundToInt() ?: 0
              val avgValue = effectiveList.size.toFloat().let {
                (calValue / it).roundToInt()
              }
              setViewValue(
                CaloriesReportConfig(
                  timeType = DayWeekMonthTabType.Month,
                  realValues = reportList as List<SingleReportPoint>,
                  maxValue = highestIntValue,
                  averageValue = avgValue,
                  monthLastDay = maxDay
                ),highestIntValue,maxValue?.startTime ?: 0L, minValue?.mainValue?.roundToInt() ?: 0,minValue?.startTime ?: 0L)
            }else{
              // Even with no data, monthLastDay is sent so the chart axis matches the month's
              // length.
              setViewValue(
                CaloriesReportConfig(
                  timeType = DayWeekMonthTabType.Month,
                  monthLastDay = maxDay
                ))
            }
          }else{
            setViewValue(
              CaloriesReportConfig(
                timeType = DayWeekMonthTabType.Month,
                monthLastDay = maxDay
              ))
          }
        }
        // With no tab type, nothing is posted and the previous values stay.
        null -> {}
      }
    }
  }

  /**
   * Posts the total label. It is 0 when the slot list is empty or no user is cached; otherwise
   * RingDataCaloriesUtils computes the total from the user and the slots between startTime and
   * curTs.
   */
  private fun calTotalCalories(startTime : Long, curTs : Long, effectiveList : List<SingleReportPoint?>) = launchIO {
    val totalCal = if (effectiveList.isEmpty()) 0 else {
      val userInfo = _userInfo.value
      if (userInfo == null) 0 else {
        val totalCal = RingDataCaloriesUtils.getTotalCal(userInfo, startTime, curTs, effectiveList)
        totalCal
      }
    }
    _totalCalories.postValue("${getString(R.string.key_ring_total)}: ${valueStrFormat.format(totalCal)} ${
      getString(R.string.key_Kcal)}")
  }

  /**
   * Takes its times in seconds. The end is capped at now, so a day that ends in the future is
   * queried only up to the present. The raw rows then pass through RingAlgorithmFactorManager,
   * whose result may be null.
   */
  private fun getChartData(userId : Long, startTime : Long, endTime : Long) : List<RingStepData>? {
    val nowTime = TimeUtils.getNowMills() / 1000
    val endValue = endTime.coerceAtMost(nowTime)
    val dayValue = AppDataBase.getInstance().ringDataDao().queryStepByTime(userId, startTime, endValue)
    return RingAlgorithmFactorManager.getNewActivityData(dayValue.toMutableList())
  }

  /**
   * A highest or lowest of -1, the default, shows the placeholder. The times are taken in seconds
   * and stored on the card in milliseconds, so a missing time of 0 stays 0.
   */
  private fun setViewValue(type : CaloriesReportConfig,highest : Int = -1, highestTime : Long = 0L,lowest : Int = -1, lowestTime : Long = 0L){
    _reportConfig.postValue(type)
    val card = CaloriesCardValue(
      highestValue = if (highest < 0) defaultStr else valueStrFormat.format(highest),
      highestTime = highestTime * 1000,
      lowestValue = if (lowest < 0) defaultStr else valueStrFormat.format(lowest),
      lowestTime = lowestTime * 1000
      )
    _cardValue.postValue(card)
    RingDataLogUtils.caloriesChartWithData(type,card)
  }

}
