/*
 * Builds and drives the day grid of a Sunday-first week calendar that spans every month between a
 * start and an end timestamp, reacting to actions routed through setIntentCase. InitMouthList
 * fills dayTimeBeanList with each day of those months. It pads the first month back to a Sunday
 * and the last month forward to a Saturday, records each month's inclusive index range in
 * monthStartEndPositionList, and indexes every day by a year-month-day key in mDayCalendarMap. The
 * arrow and history-dot actions read these structures, so they rely on InitMouthList having run
 * first. mCurrentSelectMonth tracks the month in view and drives the title, the month-change event
 * and the enabled state of both arrow buttons.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.viewmodel.WeekCalendarAction.CalculateMonthYearDisplayStyle
import com.tormenix.common.viewmodel.WeekCalendarAction.DelayDialogDismissTime
import com.tormenix.common.viewmodel.WeekCalendarAction.InitMouthList
import com.tormenix.common.viewmodel.WeekCalendarAction.OnclickArrowLeft
import com.tormenix.common.viewmodel.WeekCalendarAction.OnclickArrowRight
import com.tormenix.common.viewmodel.WeekCalendarAction.SetHistoryDataDot
import com.tormenix.common.viewmodel.WeekCalendarEvent.AdapterScrollPosition
import com.tormenix.common.viewmodel.WeekCalendarEvent.DismissDialog
import com.tormenix.common.viewmodel.WeekCalendarEvent.InitAdapter
import com.tormenix.common.viewmodel.WeekCalendarEvent.RefreshHistoryDataDot
import com.tormenix.common.viewmodel.WeekCalendarEvent.RefreshSelectMonth
import com.tormenix.database.api.bean.DayTimeBean
import com.tormenix.database.api.bean.YearMonthBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Each WeekCalendarAction is dispatched in setIntentCase; results reach the view through emitEvent
 * and the LiveData fields below.
 */
class WeekCalendarViewModel(application: Application) :
    BaseIntentViewModel<WeekCalendarAction, WeekCalendarEvent>(application) {

    /**
     * 数据的开始时间，只精确到月
     */
    private var mStartCalendar: Calendar? = null

    /**
     * 数据的结束时间，只精确到月
     */
    private var mEndCalendar: Calendar? = null

    /**
     * Posted by setUpAndNextOnClickState: false exactly while month index 0 is selected.
     */
    private val _upOnClickEnabled = MutableLiveData<Boolean>()
    var upOnClickEnabled: LiveData<Boolean> = _upOnClickEnabled.asLiveData()

    /**
     * False exactly while the last month index is selected; with a single month both this and the
     * up flag are false.
     */
    private val _nextOnClickEnabled = MutableLiveData<Boolean>()
    var nextOnClickEnabled: LiveData<Boolean> = _nextOnClickEnabled.asLiveData()

    /**
     * 顶部年月的标题
     */
    val weekYearLiveData = MutableLiveData<String>()

    /**
     * 过滤后的日期列表
     */
    private val dayTimeBeanList = arrayListOf<DayTimeBean>()

    /**
     * 月份对应的Position范围，在日期列表中位置
     */
    private val monthStartEndPositionList: MutableList<Pair<Int, Int>> = mutableListOf()
    /**
     * Index into monthStartEndPositionList of the month in view; it takes the monthPosition of the
     * checked day at init and of each bean later passed to calMonthYearDisplayStyle.
     */
    private var mCurrentSelectMonth = 0

    /**
     * 记录当前选中时间，手动选中或者是左右按钮切换时赋值
     */
    private var mCurrentCheckDayTimeBean: DayTimeBean? = null

    /**
     * 用来快速找到 当前列表中的 dayTimeBean
     */
    private val mDayCalendarMap = hashMapOf<String, DayTimeBean>()

    /**
     * 根据数据时间戳设置历史数据的标记点
     */
    private fun setHistoryDataDot(checkDayDataList: List<Long>) {
        // Keys come from getUniqueByYearMonthDay, the same function that filled mDayCalendarMap,
        // so only days present in the current list get a dot, and several timestamps on one day
        // collapse into a single entry.
        val needMarkingCalendarMap = hashMapOf<String, DayTimeBean>()
        //需要用一个唯一标识去映射，不能用Calendar做标识，不然contains方法获取不到
        //所以这里用 年-月-日 作为标识
        val calendar = Calendar.getInstance()
        checkDayDataList.forEach { timeStamp ->
            //秒转换成毫秒
            calendar.timeInMillis = timeStamp * 1000
            val timeUnique = getUniqueByYearMonthDay(calendar)
            // Days outside dayTimeBeanList are dropped; the event is still emitted afterwards,
            // even when the map stays empty.
            mDayCalendarMap[timeUnique]?.let {
                needMarkingCalendarMap[timeUnique] = it
            }
        }
        //刷新标记点
        emitEvent(RefreshHistoryDataDot(needMarkingCalendarMap))
    }

    /**
     * 向左箭头
     */
    private fun onClickArrowLeft() {
        // Requires mCurrentSelectMonth > 0, otherwise the index is -1 and the access throws; that
        // is the state in which upOnClickEnabled is false. Example: with month 2 in view, the
        // range of month 1 is used.
        val pair = monthStartEndPositionList[mCurrentSelectMonth - 1]
        //切换月份，需要看整行，一直滑动到看见之前的一行，所以在之前的一行多一个
        emitEvent(AdapterScrollPosition(pair.first + 1))
        //取中间
        val dayTimeBean = dayTimeBeanList[pair.first + 8]
        // Index first + 8 lies past at most six leading padding days and within a month of at
        // least 28 days, so the bean belongs to the target month; its monthPosition differs from
        // mCurrentSelectMonth, so the call switches month, emits RefreshSelectMonth and updates
        // both arrow flags.
        calMonthYearDisplayStyle(dayTimeBean)
    }

    /**
     * 向右箭头
     */
    private fun onClickArrowRight() {
        // Mirror of onClickArrowLeft, one month forward; requires mCurrentSelectMonth to be below
        // the last month index, the state in which nextOnClickEnabled is true.
        val pair = monthStartEndPositionList[mCurrentSelectMonth + 1]
        //切换月份，需要看整行，一直滑动到看见之前的一行，所以在之前的一行多一个
        emitEvent(AdapterScrollPosition(pair.first + 1))
        //取中间
        val dayTimeBean = dayTimeBeanList[pair.first + 8]
        calMonthYearDisplayStyle(dayTimeBean)
    }

    /**
     * launchJob starts this as a coroutine and setIntentCase returns without joining it; the week
     * range of the bean's startTimeStamp is computed first, then DismissDialog carries it after
     * the 200 ms pause.
     */
    private fun delayDialogDismissTime(dayTimeBean: DayTimeBean) = launchJob({
        //计算所在整周的开始和结束时间
        val startEndTimeStamp =
            TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp(dayTimeBean.startTimeStamp)
        delay(200)
        emitEvent(DismissDialog(startEndTimeStamp))
    })

    /**
     * 顶部年月的显示文本
     */
    private fun calMonthYearDisplayStyle(dayTimeBean: DayTimeBean) {
        //这里需要设置一下是一周的开始
        val calendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar()
        // Only year, month and day come from the bean; time fields and, next, milliseconds are
        // zeroed, so the formatted value is that day's midnight in this calendar's time zone.
        calendar.set(dayTimeBean.year, dayTimeBean.month, dayTimeBean.day, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        //设置年月显示
        weekYearLiveData.postValue(TimeUtilsKt.getFormatByLocaleByTimeStamp(
            getApplication<Application>(), calendar.timeInMillis,
            SdfPatternUtil.getYearMonthPattern(getApplication<Application>())
        ))

        // Only a change of month emits RefreshSelectMonth; initMouthList sets mCurrentSelectMonth
        // before calling here, so at init this branch is skipped and its own RefreshSelectMonth is
        // not repeated.
        if (mCurrentSelectMonth != dayTimeBean.monthPosition) {
            //进行了月份切换
            mCurrentSelectMonth = dayTimeBean.monthPosition
            emitEvent(RefreshSelectMonth(dayTimeBean))
        }
        //设置上下按钮可点击状态
        setUpAndNextOnClickState()

    }

    private fun setUpAndNextOnClickState() {
        val monthSize = monthStartEndPositionList.size
        // postValue is used because this also runs on Dispatchers.IO inside initMouthList. Example
        // with three months: index 0 gives up false and next true, index 2 gives up true and next
        // false.
        _upOnClickEnabled.postValue(mCurrentSelectMonth != 0)
        _nextOnClickEnabled.postValue(mCurrentSelectMonth != monthSize - 1)
    }

    /**
     * The body runs on Dispatchers.IO; a thrown exception ends it, and the second lambda logs only
     * the exception's message.
     */
    private fun initMouthList(startTimeStamp: Long, endTimeStamp: Long, checkTimeStamp: Long) =
        launchJob({
            withContext(Dispatchers.IO) {
                // Both lists are rebuilt from empty on every call, since getListByMouthTime
                // appends to dayTimeBeanList and month ranges are counted from -1.
                dayTimeBeanList.clear()
                monthStartEndPositionList.clear()
                // Both calendars must be set before getListByMouthTime runs, because it compares
                // each month with them to decide on head or tail padding.
                mStartCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar().apply {
                    timeInMillis = startTimeStamp
                }
                mEndCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar().apply {
                    timeInMillis = endTimeStamp
                }

                val startYear = mStartCalendar!!.get(Calendar.YEAR)
                val startMouth = mStartCalendar!!.get(Calendar.MONTH)
                val endYear = mEndCalendar!!.get(Calendar.YEAR)
                val endMouth = mEndCalendar!!.get(Calendar.MONTH)

                //需要计算出开始和结束之间有几个月，精确到月
                val mouthList = arrayListOf<YearMonthBean>()
                //用于对比
                if (startYear != endYear || startMouth != endMouth) {
                    // Steps month by month from the start timestamp until year and month equal the
                    // end's. Because only year and month are compared, the day clamping add(MONTH)
                    // does after a 31st cannot skip a month. Example: start in November, end in
                    // February of the next year gives four entries.
                    val tempCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar()
                    tempCalendar.timeInMillis = mStartCalendar!!.timeInMillis
                    while (true) {
                        val tempCalendarYear = tempCalendar.get(Calendar.YEAR)
                        val tempCalendarMouth = tempCalendar.get(Calendar.MONTH)
                        mouthList.add(
                            YearMonthBean(
                                tempCalendarYear, tempCalendarMouth
                            )
                        )
                        if (endYear == tempCalendarYear && endMouth == tempCalendarMouth) {
                            break
                        }
                        //增加一个月
                        tempCalendar.add(Calendar.MONTH, 1)
                    }
                } else {
                    //开始和结束都在同一个月内
                    mouthList.add(YearMonthBean(startYear, startMouth))
                }
                //循环获取每个月的天数
                var monthPosition = 0
                //上一次最后一位的position，默认-1；
                var currentMonthEndPosition = -1
                // monthPosition is the month's index in mouthList and currentMonthEndPosition the
                // last filled list index, so each range starts right after the previous one.
                // Example: a first month of 31 days whose 1st is a Wednesday gets 3 padding days
                // and range (0, 33); the next month starts at 34.
                mouthList.forEach {
                    val monthEndPosition =
                        getListByMouthTime(it, monthPosition, currentMonthEndPosition)
                    //获取月份对应的Position范围 包含头包含尾
                    monthStartEndPositionList.add(
                        Pair(
                            currentMonthEndPosition + 1, monthEndPosition
                        )
                    )
                    monthPosition += 1
                    currentMonthEndPosition = monthEndPosition
                }
                //初始化Adapter
                emitEvent(
                    InitAdapter(
                        dayTimeBeanList,
                        TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp(startTimeStamp),
                        TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp(endTimeStamp),
                        checkTimeStamp
                    )
                )
                //找到当前选中的日期 的dayTimeBean
                val checkTimeStampCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar().apply {
                    timeInMillis = checkTimeStamp
                }
                // Matches on the year, month and day fields. Padding days keep their real month,
                // so a checked day from the padding matches a bean whose monthPosition is the
                // padded month. If nothing matches, no scroll, month event or title is emitted.
                mCurrentCheckDayTimeBean = dayTimeBeanList.firstOrNull {
                    it.year == checkTimeStampCalendar.get(Calendar.YEAR) && it.month == checkTimeStampCalendar.get(
                        Calendar.MONTH
                    ) && it.day == checkTimeStampCalendar.get(Calendar.DAY_OF_MONTH)
                }
                //设置当前选中时间，为传递过来的
                mCurrentCheckDayTimeBean?.let {
                    // Set before calMonthYearDisplayStyle so that call sees no month change; the
                    // scroll targets the month's first index, emitted together with
                    // RefreshSelectMonth.
                    mCurrentSelectMonth = it.monthPosition
                    //切换月份 滚动到当前月份第一行
                    emitEvent(
                        AdapterScrollPosition(monthStartEndPositionList[mCurrentSelectMonth].first,
                            false), RefreshSelectMonth(it)
                    )
                    //计算年月的显示文字
                    calMonthYearDisplayStyle(it)
                }

            }
        }, { LogUtils.e(it.message) })


    /**
     * 将指定的日期，填补可能有空缺的日期，凑成7个整日期   右滑更新    前一个月就要加在最前面   凑成整周日期
     */
    private fun getListByMouthTime(
        yearMonthBean: YearMonthBean, monthPosition: Int, monthFirstDayPosition: Int
    ): Int {

        // monthFirstDayPosition is the last index already filled (-1 for the first month); each
        // added day increments it, and the final value is returned.
        var currentMonthEndPosition = monthFirstDayPosition
        //原有的月份日期，缺漏的，只需要加当月第一天之前的，最后一天之后的
        val mouthFirstDayCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar()
        mouthFirstDayCalendar.set(
            yearMonthBean.year, yearMonthBean.month, 1, 0, 0, 0
        )
        mouthFirstDayCalendar.set(Calendar.MILLISECOND, 0)
        //是否需要 补上月的信息
        //判断是否是同一年同一月
        if (mouthFirstDayCalendar.get(Calendar.YEAR) == mStartCalendar?.get(Calendar.YEAR) && mouthFirstDayCalendar.get(
                Calendar.MONTH
            ) == mStartCalendar?.get(Calendar.MONTH)
        ) {
            //True，补齐上个月缺失的数据
            val dayOfWeek = mouthFirstDayCalendar.get(Calendar.DAY_OF_WEEK)
            // Head padding happens only for the start month, the first one processed, so inserting
            // at index 0 keeps the list ascending. DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY =
            // 7, so dayOfWeek - 1 days are added, stepping back a day each time. Example: a 1st on
            // a Wednesday (4) adds 3 days; i = 1, the day before the 1st, gets index value 4 - 1 -
            // 1 = 2, matching its final list position.
            val previousMonthEndCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar()
            previousMonthEndCalendar.timeInMillis = mouthFirstDayCalendar.timeInMillis
            for (i in 1 until dayOfWeek) {
                currentMonthEndPosition += 1
                previousMonthEndCalendar.add(Calendar.DAY_OF_YEAR, -1)
                val uniqueByYearMonthDay = getUniqueByYearMonthDay(previousMonthEndCalendar)
                val dayTimeBean = DayTimeBean(
                    previousMonthEndCalendar.get(Calendar.DAY_OF_MONTH),
                    previousMonthEndCalendar.get(Calendar.MONTH),
                    previousMonthEndCalendar.get(Calendar.YEAR),
                    previousMonthEndCalendar.get(
                        Calendar.WEEK_OF_YEAR
                    ),
                    previousMonthEndCalendar.timeInMillis,
                    monthPosition,
                    dayOfWeek - 1 - i,
                    uniqueByYearMonthDay
                )
                //补齐头
                dayTimeBeanList.add(0, dayTimeBean)
                mDayCalendarMap[uniqueByYearMonthDay] = dayTimeBean
            }

        }
        //当前月的日期
        val mouthDayCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar()
        // mouthDayCalendar keeps the 1st for the day loop, while mouthFirstDayCalendar is moved to
        // the month's last day and no longer holds the 1st.
        mouthDayCalendar.timeInMillis = mouthFirstDayCalendar.timeInMillis
        mouthFirstDayCalendar.add(Calendar.MONTH, 1)
        //上面+1月，这里要-1天，切回到本月
        mouthFirstDayCalendar.add(Calendar.DAY_OF_MONTH, -1)
        // The last day's DAY_OF_MONTH is the month length, 28 to 31.
        val mouthMaxNumber = mouthFirstDayCalendar.get(Calendar.DAY_OF_MONTH)
        if (mouthMaxNumber >= 1) {
            for (day in 1..mouthMaxNumber) {
                currentMonthEndPosition += 1
                // Setting DAY_OF_MONTH on the copy of the 1st stays inside the month because day
                // never exceeds mouthMaxNumber.
                mouthDayCalendar.set(Calendar.DAY_OF_MONTH, day)
                val uniqueByYearMonthDay = getUniqueByYearMonthDay(mouthDayCalendar)
                val dayTimeBean = DayTimeBean(
                    day,
                    yearMonthBean.month,
                    yearMonthBean.year,
                    mouthDayCalendar.get(Calendar.WEEK_OF_YEAR),
                    mouthDayCalendar.timeInMillis,
                    monthPosition,
                    currentMonthEndPosition,
                    uniqueByYearMonthDay
                )
                // Appended with the running currentMonthEndPosition as its index value, so each
                // bean's stored index equals its position in dayTimeBeanList.
                dayTimeBeanList.add(dayTimeBean)
                mDayCalendarMap[uniqueByYearMonthDay] = dayTimeBean
            }
        }
        //判断是否是同一年同一月
        //一般来说，没有结束时，补齐本月完整的数据
        if (mouthFirstDayCalendar.get(Calendar.YEAR) == mEndCalendar?.get(Calendar.YEAR) && mouthFirstDayCalendar.get(
                Calendar.MONTH
            ) == mEndCalendar?.get(Calendar.MONTH)
        ) {
            // Tail padding applies only to the end month, and dayOfWeek here is that of the
            // month's last day. Example: a last day on Thursday (5) adds 7 - 5 = 2 days, Friday
            // and Saturday; a month ending on Saturday adds none. These beans carry the end
            // month's monthPosition.
            val dayOfWeek = mouthFirstDayCalendar.get(Calendar.DAY_OF_WEEK)
            val nextMonthHeadCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar()
            nextMonthHeadCalendar.timeInMillis = mouthFirstDayCalendar.timeInMillis
            val size = Calendar.SATURDAY - dayOfWeek
            for (i in 0 until size) {
                currentMonthEndPosition += 1
                nextMonthHeadCalendar.add(Calendar.DAY_OF_YEAR, 1)
                val uniqueByYearMonthDay = getUniqueByYearMonthDay(nextMonthHeadCalendar)
                val dayTimeBean = DayTimeBean(
                    nextMonthHeadCalendar.get(Calendar.DAY_OF_MONTH),
                    nextMonthHeadCalendar.get(Calendar.MONTH),
                    nextMonthHeadCalendar.get(Calendar.YEAR),
                    nextMonthHeadCalendar.get(
                        Calendar.WEEK_OF_YEAR
                    ),
                    nextMonthHeadCalendar.timeInMillis,
                    monthPosition,
                    currentMonthEndPosition,
                    uniqueByYearMonthDay
                )
                //补齐尾
                dayTimeBeanList.add(dayTimeBean)
                mDayCalendarMap[uniqueByYearMonthDay] = dayTimeBean
            }
        }

        // Inclusive end of this month's range, tail padding included.
        return currentMonthEndPosition
    }

    private fun getDayCountInMonth(yearMonthBean: YearMonthBean): Int {
        //设置到月份第一天
        val mCalendar = TimeUtilsKt.getFirstDayOfWeekIsSundayCalendar()
        mCalendar[Calendar.YEAR] = yearMonthBean.year
        mCalendar[Calendar.MONTH] = yearMonthBean.month
        mCalendar[Calendar.DAY_OF_MONTH] = 1
        val dayOfWeek = mCalendar[Calendar.DAY_OF_WEEK]
        LogUtils.e("dayOfWeek:${dayOfWeek}", mCalendar.timeInMillis)
        //月份第一天的之前的天数 也就是需要填补的
        val totalCount = dayOfWeek - Calendar.SUNDAY
        LogUtils.e("totalCount:${totalCount}")
        mCalendar.add(Calendar.MONTH, 1)
        mCalendar.add(Calendar.DAY_OF_MONTH, -1)
        LogUtils.e("timeStamp:${mCalendar.timeInMillis}")
        //获取当前月的天数
        val totalCount1 = totalCount + mCalendar[Calendar.DAY_OF_MONTH]
        LogUtils.e(
            "calendar[Calendar.DAY_OF_MONTH]:${mCalendar[Calendar.DAY_OF_MONTH]}",
            "totalCount:${totalCount1}"
        )
        //月份的最后一天，需要补几天
        val dayOfWeek1 = mCalendar[Calendar.DAY_OF_WEEK]
        val totalCount2 = totalCount1 + (Calendar.SATURDAY - dayOfWeek1)

        return totalCount2
    }

    /**
     * The year comes from the Calendar field, while month and day come from TimeUtilsKt formatting
     * the same timestamp; the list builder and setHistoryDataDot both use this function, so their
     * keys agree.
     */
    private fun getUniqueByYearMonthDay(calendar: Calendar): String {
        val dayOfMouth = TimeUtilsKt.getDayOfMouthByTimeStampToSdf(calendar.timeInMillis)
        val mouth = TimeUtilsKt.getMouthByTimeStampToSdf(calendar.timeInMillis)
        return calendar.get(Calendar.YEAR).toString() + mouth + dayOfMouth
    }

    /**
     * InitMouthList is joined, so setIntentCase does not return until the list is built and its
     * events are emitted; the other cases call their handlers directly.
     */
    override suspend fun setIntentCase(action: WeekCalendarAction) {
        when (action) {
            is CalculateMonthYearDisplayStyle -> calMonthYearDisplayStyle(action.dayTimeBean)
            is InitMouthList -> initMouthList(
                action.startTimeStamp, action.endTimeStamp, action.checkTimeStamp
            ).join()
            is OnclickArrowLeft -> onClickArrowLeft()
            is OnclickArrowRight -> onClickArrowRight()
            is SetHistoryDataDot -> setHistoryDataDot(action.checkDayDataList)
            is DelayDialogDismissTime -> delayDialogDismissTime(action.dayTimeBean)
        }
    }

}
