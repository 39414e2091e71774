/*
 * Drives the screen where the user picks a past body-composition measurement to compare against.
 * GetUserInfoAndExtras loads the selected user and the benchmark record, then reads the starting
 * time from the bundle. getMeasureHistoryData then groups every record by year and month and sets
 * the navigable range. Month arrows and calendar picks all go through updateMonthSelect, which
 * refills the visible day list from that grouping. showCalendar builds and caches a month grid,
 * and selectDataCompared stores the chosen record as a user setting. Record timestamps are in
 * seconds, while timeStamp, minDate, maxDate and selectDateInCalendar are in milliseconds.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.manager.DataComparisonType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.bean.BodyComposition
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarDayData
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Actions arrive through setIntentCase; results reach the view through the LiveData fields below
 * and through emitted events.
 */
class CompositionSelectDataComparedViewModel(application: Application) :
    BaseIntentViewModel<CompositionSelectDataComparedAction, CompositionSelectDataComparedEvent>(application) {
    private val _userInfo = MutableLiveData<User?>()
    val userInfo = _userInfo.asLiveData()
    /**
     * The time in milliseconds whose month is currently shown. A value of 0 means it is not set
     * yet, and getMeasureHistoryData then replaces it with the first record's time or with now.
     */
    private var timeStamp: Long = 0L
    fun getTimeStamp() = timeStamp

    fun setTimeStamp(timeStamp: Long) {
        this.timeStamp = timeStamp
    }

    private val _timeStampText = MutableLiveData<String>("")
    val timeStampText = _timeStampText.asLiveData()

    /**
     * The benchmark record; selectDataCompared refuses to pick this same record, matching on id.
     */
    private var findRecentBodyScaleByUserId: CompositionScaleMeasureData? = null

    // 限制可选日期的最小日期
    private var minDate: Long = TimeUtilsKt.getDayFirstTimeStamp(System.currentTimeMillis())

    // 限制可选日期的最大日期
    private var maxDate: Long = TimeUtilsKt.getDayFirstTimeStamp(System.currentTimeMillis())

    /**
     * Both flags are recomputed by updateBeforeAfterEnable each time the shown month changes.
     */
    private val _beforeDateAvailable = MutableLiveData<Boolean>(false)
    val beforeDateAvailable = _beforeDateAvailable.asLiveData()
    private val _afterDateAvailable = MutableLiveData<Boolean>(false)
    val afterDateAvailable = _afterDateAvailable.asLiveData()

    /**
     * Keyed by yyyyMM text from timeStampToYearMonthText; each value holds that month's records in
     * the order the DAO returned them.
     */
    private val _allCalendarDayMap = mutableMapOf<String, List<CompositionScaleMeasureData>>()
    /**
     * The same list object is sent in every RefreshCurrentSelectDayAdapter event, so it is cleared
     * and refilled in place rather than replaced.
     */
    private val dateSelectList = mutableListOf<CompositionScaleMeasureData>()
    private val _noData = MutableLiveData<Boolean>(false)
    val noData = _noData.asLiveData()

    private val sdfYearMonth = SimpleDateFormat("yyyyMM", Locale.ENGLISH)

    /**
     * For GetUserInfoAndExtras, join suspends this dispatch until the job launched by
     * getUserInfoAndExtras completes.
     */
    override suspend fun setIntentCase(action: CompositionSelectDataComparedAction) {
        when (action) {
            is CompositionSelectDataComparedAction.GetUserInfoAndExtras -> getUserInfoAndExtras(action.arguments).join()
            is CompositionSelectDataComparedAction.UpdateDateSelect -> {
                updateMonthSelect(action.timeStamp, true)
                // Set after the month update is launched. showCalendar reopens on this day while
                // it lies in the shown month, and prevMonth and nextMonth reset it to 0.
                selectDateInCalendar = action.timeStamp
            }

            is CompositionSelectDataComparedAction.SelectDataCompared -> selectDataCompared(action.bodyScale)
            is CompositionSelectDataComparedAction.PreviousMonth -> {
                prevMonth()
            }

            is CompositionSelectDataComparedAction.NextMonth -> {
                nextMonth()
            }

            is CompositionSelectDataComparedAction.ShowCalender -> showCalendar()
        }
    }

    /**
     * The cached month grid. It is built once and reused unless forceLoadFromDb is passed, and
     * showCalendar edits the isSelected flags of these same objects.
     */
    private var calendarMonthData: List<EightElectrodeCalendarMonthData>? = null
    /**
     * The day chosen in the calendar, in milliseconds; 0 means none.
     */
    private var selectDateInCalendar: Long = 0L

    /**
     * Makes blocking database calls, so callers run it through launchIO; synchronized keeps two
     * callers from building the grid at the same time.
     */
    private fun getMonthCalenderData(
        userId: Long,
        forceLoadFromDb: Boolean = false,
    ): List<EightElectrodeCalendarMonthData> {
        synchronized(this) {
            if (calendarMonthData == null || forceLoadFromDb) {
                // Cleared before the rebuild, so if a query throws, the next call starts again
                // from scratch instead of reusing stale data.
                calendarMonthData = null
                // The oldest record's second-based time, moved to the first day of its month and
                // capped at today, so the grid never starts after the current month.
                val minMonthDate = Instant
                    .ofEpochSecond(
                        AppDataBase
                            .getInstance()
                            .cSMDao()
                            .findOldestBodyScale(userId)
                    )
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .let {
                        LocalDate.of(
                            it.year,
                            it.month,
                            1
                        )
                    }.let { if (it.isAfter(LocalDate.now())) LocalDate.now() else it }


                // The newest record's day, raised to today when it is earlier, so the grid always
                // reaches the current month; for example, a newest record one week old gives
                // today.
                val maxMonthDate = Instant
                    .ofEpochSecond(
                        AppDataBase
                            .getInstance()
                            .cSMDao()
                            .findNewestBodyScale(userId)
                    )
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .let { LocalDate.of(it.year, it.month, it.dayOfMonth) }
                    .let { if (it.isBefore(LocalDate.now())) LocalDate.now() else it }


                val monthListSortByMonth = CalenderDateUtils.getMonthListByLimitTimeSortByMonth(
                    minTimestamp = minMonthDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
                        .toEpochMilli(),
                    maxTimestamp = maxMonthDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
                        .toEpochMilli()
                )

                val dayDataFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val bodyScaleList = AppDataBase.getInstance(getApplication())
                    .cSMDao()
                    .findBodyScaleByUserId(userId)
                // Groups records by yyyy-MM-dd day text, so each grid day can look up its records;
                // a record with a null timestamp is filed under the text formatted from time 0.
                val data = bodyScaleList
                    ?.groupBy { dayDataFormat.format(1000 * (it.timeStamp ?: 0)) }
                    ?: emptyMap()

                val monthCalendarList = mutableListOf<EightElectrodeCalendarMonthData>()

                // Start of the day of whichever is earlier, now or the last listed record. With no
                // records this falls to time 0, so no lower bound applies.
                val minDateCanClick = TimeUtilsKt.getDayFirstTimeStamp(
                    minOf(
                        System.currentTimeMillis(),
                        (bodyScaleList?.lastOrNull()?.timeStamp ?: 0) * 1000
                    )
                )
                // Start of the day of whichever is later, now or the first listed record, so days
                // after today stay disabled unless a record is dated later.
                val maxDateCanClick =
                    TimeUtilsKt.getDayFirstTimeStamp(maxOf(System.currentTimeMillis(), (bodyScaleList?.firstOrNull()?.timeStamp ?: 0) * 1000))
                monthListSortByMonth.forEach { month ->
                    val dayList = mutableListOf<EightElectrodeCalendarDayData>()

                    month.dayList.forEach { day ->
                        dayList.add(
                            EightElectrodeCalendarDayData(

                                year = day.year,
                                month = day.month,
                                day = day.day,
                                dayOfWeek = day.dayOfWeek,
                                zeroTimeStamp = day.zeroTimeStamp,
                                maxTimeStamp = day.maxTimeStamp,
                                isSelected = false,
                                dataType = day.dataType,
                                dayEnable = day.dayEnable && (day.zeroTimeStamp in minDateCanClick..maxDateCanClick),
                                hasData = data[dayDataFormat.format(
                                    day.zeroTimeStamp
                                )].orEmpty().isNotEmpty()
                                        && day.zeroTimeStamp in minDateCanClick..maxDateCanClick
                            )
                        )
                    }

                    monthCalendarList.add(
                        EightElectrodeCalendarMonthData(
                            year = month.year,
                            month = month.month,
                            dayList = dayList
                        )
                    )
                }

                this.calendarMonthData = monthCalendarList
                return monthCalendarList
            }

            // Cache hit: the grid is returned as it is, with whatever selection showCalendar last
            // left on it.
            return calendarMonthData!!
        }
    }

    /**
     * Does nothing until userInfo is loaded. It clears every day's selection, then works only on
     * the month that holds timeStamp.
     */
    private fun showCalendar() = launchIO(
        block = {
            userInfo.value?.apply {
                val selectDate = this@CompositionSelectDataComparedViewModel.timeStamp.toSelectDate()
                val calendarMonthData = getMonthCalenderData(id)
                // Defaults to the last month of the grid when no month matches the shown one.
                var currentIndex = calendarMonthData.size - 1
                var preSelectDate: Long? = null
                calendarMonthData.forEachIndexed { index, monthCalendarData ->
                    monthCalendarData.dayList.forEach { it.isSelected = false }
                    if (monthCalendarData.year == selectDate.year && monthCalendarData.month == selectDate.month) {
                        // In a month with data, the latest enabled day that has data is
                        // highlighted; otherwise the latest enabled day is highlighted.
                        if (monthCalendarData.dayList.any { it.hasData }) {
                            monthCalendarData.dayList
                                .findLast { it.dayEnable && it.hasData }
                                ?.apply {
                                    isSelected = true
                                    preSelectDate = zeroTimeStamp
                                }

                        } else {
                            monthCalendarData.dayList
                                .findLast { it.dayEnable }
                                ?.apply {
                                    isSelected = true
                                    preSelectDate = zeroTimeStamp
                                }
                        }
                        currentIndex = index
                    }
                }
                // A day picked from the calendar wins if it lies in the shown month; otherwise the
                // highlighted day is used, falling back to timeStamp's own day. For example, after
                // UpdateDateSelect sets a day, timeStamp moves to it, so reopening the calendar
                // shows that day.
                val currentCalendarSelectDate =
                    if (selectDateInCalendar != 0L && TimeUtilsKt.isSameMonth(
                            this@CompositionSelectDataComparedViewModel.timeStamp,
                            selectDateInCalendar
                        )
                    ) {
                        selectDateInCalendar.toSelectDate()
                    } else {
                        preSelectDate?.toSelectDate() ?: selectDate
                    }
                emitEvent(
                    CompositionSelectDataComparedEvent.ShowCalender(
                        currentCalendarSelectDate,
                        calendarMonthData,
                        currentIndex
                    )
                )


            }
        },
        onError = {
            it.printStackTrace()
        }
    )

    /**
     * The record's seconds are multiplied by 1000 and compared with timeStamp. With timeStamp
     * 1700000000000 and a record at 1700000000, the two are equal, no setting is written and
     * Finish carries false.
     */
    private fun selectDataCompared(bodyScale: CompositionScaleMeasureData) = launchJob {
        if (findRecentBodyScaleByUserId?.id == bodyScale.id) {
            ToastUtil.showCenterMsg(R.string.key_data_benchmark)
            return@launchJob
        }
        val isSelectData = bodyScale.timeStamp?.times(1000) != timeStamp
        if (isSelectData) {
            // Saves the choice as JSON with the DataComparison state, the Arbitrary comparison
            // type and the record's timestamp in seconds, keyed by the user id.
            UserSettingManager.updateUserSettingByTypeAndSubUserId(
                type = UserSettingType.COMPOSITION_SCALE_COMPARE_OPTION.type,
                subUserId = userInfo.value?.id ?: return@launchJob,
                config = GsonUtils.toJson(
                    BodyComposition(
                        bodyCompositionState = BodyCompositionState.DataComparison.config,
                        dataComparisonType = DataComparisonType.Arbitrary.type,
                        timeStamp = bodyScale.timeStamp ?: 0L
                    )
                )
            )
        }

        emitEvent(CompositionSelectDataComparedEvent.Finish(isSelectData))
    }

    /**
     * Refills dateSelectList from the month map; before getMeasureHistoryData has filled the map,
     * this gives an empty list. It then stores timeStamp and updates the title text and the
     * arrows.
     */
    private fun updateMonthSelect(timeStamp: Long, fromCalendar: Boolean = false) = launchJob {
        dateSelectList.clear()
        dateSelectList.addAll(
            this@CompositionSelectDataComparedViewModel._allCalendarDayMap.get(
                timeStampToYearMonthText(timeStamp)
            ) ?: listOf<CompositionScaleMeasureData>()
        )
        setTimeStamp(timeStamp)
        _timeStampText.postValue(TimeUtilsKt.getYearMonthDisplay(getApplication(), timeStamp))
        updateBeforeAfterEnable(timeStamp)
        emitEvent(
            CompositionSelectDataComparedEvent.RefreshCurrentSelectDayAdapter(dateSelectList)
        )
        if (fromCalendar) {
            val index =
                dateSelectList.indexOfFirst { TimeUtilsKt.getDayFirstTimeStamp(it.timeStamp?.times(1000) ?: 0) == TimeUtilsKt.getDayFirstTimeStamp(timeStamp) }
            if (index > -1) {
                emitEvent(CompositionSelectDataComparedEvent.ScrollToPosition(index))
            }
        }
    }

    /**
     * Adds months in the system zone; java.time clamps the day to the target month's length, so
     * the 31st plus one month can land on the 30th.
     */
    private fun plusMonth(timeStampMillis: Long, month: Long): Long {
        return Instant.ofEpochMilli(timeStampMillis).atZone(ZoneId.systemDefault()).plusMonths(month)
            .toInstant().toEpochMilli()
    }

    /**
     * Moves to the start of the same day one month later, capped at maxDate. If that passes today
     * and maxDate is today's start, the result becomes today's start.
     */
    private fun nextMonth() {
        updateMonthSelect(
            TimeUtilsKt.getDayFirstTimeStamp(
                plusMonth(timeStamp, 1)
            ).coerceAtMost(
                maxDate
            )
        )
        selectDateInCalendar = 0
    }

    /**
     * Moves one month back, floored at minDate, so the user cannot go before the oldest record's
     * day.
     */
    private fun prevMonth() {
        updateMonthSelect(
            TimeUtilsKt.getDayFirstTimeStamp(
                plusMonth(timeStamp, -1)
            ).coerceAtLeast(
                minDate
            )
        )
        selectDateInCalendar = 0
    }

    /**
     * Compares only the first days of months, so the day inside a month never affects the arrows;
     * showing minDate's month disables "before".
     */
    private fun updateBeforeAfterEnable(timeStamp: Long) {
        val theMonthFirstDayTimeStamp =
            TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(timeStamp).first
        val minMonthFirstDayTimeStamp =
            TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(minDate).first
        val maxMonthFirstDayTimeStamp =
            TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(maxDate).first

        _beforeDateAvailable.postValue(theMonthFirstDayTimeStamp > minMonthFirstDayTimeStamp)
        _afterDateAvailable.postValue(theMonthFirstDayTimeStamp < maxMonthFirstDayTimeStamp)
    }

    private fun getMeasureHistoryData() = launchIO {
        // 获取数据  处理数据
        val db = AppDataBase.getInstance(getApplication()).cSMDao()
        // Returns without loading anything when no user is loaded.
        val allBodyData = db.findBodyScaleByUserId(userId = userInfo.value?.id ?: return@launchIO)
        if (getTimeStamp() == 0L) {
            this@CompositionSelectDataComparedViewModel.setTimeStamp(
                allBodyData?.firstOrNull()?.timeStamp?.times(
                    1000
                ) ?: System.currentTimeMillis()
            )
        }
        val groupMap = allBodyData
            ?.groupBy { timeStampToYearMonthText(1000 * (it.timeStamp ?: 0)) }
            ?: emptyMap()
        // The map and the list are changed on the main dispatcher. updateMonthSelect at the end
        // clears the list and refills it again.
        withContext(Dispatchers.Main) {
            _allCalendarDayMap.putAll(groupMap)

            dateSelectList.addAll(
                _allCalendarDayMap[timeStampToYearMonthText(getTimeStamp())] ?: listOf()
            )

            // True when there are no month groups or when every group is empty.
            _noData.postValue(_allCalendarDayMap.isEmpty() || _allCalendarDayMap.all { it.value.isEmpty() })
        }

        emitEvent(CompositionSelectDataComparedEvent.RefreshCurrentSelectDayAdapter(dateSelectList))

        // The earlier of now and the last record's time in milliseconds; with no records it is
        // today's start. It is then cut to the start of that day.
        minDate =
            minOf(
                System.currentTimeMillis(),
                allBodyData?.lastOrNull()?.timeStamp?.times(1000)
                    ?: TimeUtilsKt.getDayFirstTimeStamp(System.currentTimeMillis())
            )
        minDate = TimeUtilsKt.getDayFirstTimeStamp(minDate)
        // The later of now and the first record's time, cut to the start of that day.
        maxDate =
            maxOf(
                System.currentTimeMillis(),
                allBodyData?.firstOrNull()?.timeStamp?.times(1000) ?: 0L
            )
        maxDate = TimeUtilsKt.getDayFirstTimeStamp(maxDate)

        // Waits until the month list, title and arrows for timeStamp are updated.
        updateMonthSelect(getTimeStamp()).join()
    }

    /**
     * Calendar.MONTH is zero-based, so January is stored as 0 in SelectDate.
     */
    private fun Long.toSelectDate(): SelectDate {
        val calendar = Calendar.getInstance()
        calendar.time = Date(this)
        return SelectDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            zeroTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(calendar.timeInMillis)
        )
    }

    /**
     * Formats in the default time zone through sdfYearMonth, so records are grouped by local
     * month.
     */
    private fun timeStampToYearMonthText(timeStamp: Long): String {
        return sdfYearMonth.format(Date(timeStamp))
    }

    private fun getUserInfoAndExtras(bundle: Bundle?) = launchJob {
        // The selected user is read first, and the benchmark record is loaded for that user only
        // when one exists.
        _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.also {
            findRecentBodyScaleByUserId = AppDataBase.getInstance().cSMDao()
                .findRecentBodyScaleByUserId(it.id)
        }
        // The "timeStamp" extra defaults to 0 when it is absent or when there is no bundle.
        val timeStamp = bundle?.getLong("timeStamp", 0L) ?: 0L
        setTimeStamp(timeStamp)
        _timeStampText.postValue(
            TimeUtilsKt.getYearMonthDisplay(
                getApplication(),
                getTimeStamp(),
            )
        )
        // Sends the user's weight unit, defaulting to Kg, along with the starting time and the
        // benchmark record's seconds, or 0 when there is none.
        emitEvent(
            CompositionSelectDataComparedEvent.SetAdapterUnitAndTimeStamp(
                userInfo.value?.weightUnit ?: WeightUnit.Kg.unit,
                timeStamp,
                findRecentBodyScaleByUserId?.timeStamp ?: 0
            )
        )
        // Started only after userInfo is set, because getMeasureHistoryData returns early when
        // there is no user.
        getMeasureHistoryData()
    }
}
