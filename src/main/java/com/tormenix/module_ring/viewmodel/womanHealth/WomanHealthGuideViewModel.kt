/*
 * Builds the paged month calendar for the woman-health guide screen and holds the period/cycle day
 * settings and the two animation flags as LiveData. setIntentCase sends each action to a small
 * handler. _healthIndexDataList keeps one list of day cells per month, oldest first, and each
 * month is padded to whole Monday-to-Sunday weeks. InitCalendarData must run first: it fills the
 * list from the fixed start month through today, then posts a CalendarData pointing at the page
 * that holds the selected time. Later page changes near the front prepend 60 earlier months and
 * shift the posted index by 60, so the visible month stays in place.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.extMethod.setDayStartTime
import com.tormenix.common.extMethod.setMonthStartTime
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.bean.Menstruation
import com.tormenix.module_ring.utils.WomanHealthCommonUtils
import com.tormenix.module_ring.view.womanHealth.Period
import com.tormenix.module_ring.view.womanHealth.WomanHealthGuideCalendarData
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

class WomanHealthGuideViewModel(application: Application) :
    BaseIntentViewModel<WomanHealthGuideAction, WomanHealthGuideEvent>(application) {

    /**
     * Guards the 60-month prepend so that only one load runs at a time. It is set inside
     * checkLoadMoreData's synchronized block and cleared after the prepend.
     */
    @Volatile
    private var _isLoading = false

    // 用户选择时间
    private var _userSelectedTime = 0L

    /**
     * Wall-clock time taken at init; used as the endTs of every posted CalendarData and as the
     * default selection.
     */
    private var todayTime = 0L

    // 一个周期经期天数
    private val _periodDaysData =
        MutableLiveData<DaysTimeData>(
            DaysTimeData(
                Menstruation.Period,
                7
            )
        )
    val periodDaysData = _periodDaysData.asLiveData()

    // 一个周期周期天数
    private val _cycleDaysData =
        MutableLiveData<DaysTimeData>(
            DaysTimeData(
                Menstruation.Cycle,
                28
            )
        )

    val cycleDaysData = _cycleDaysData.asLiveData()

    // 标记选中下标动画
    private val _markerAnima = MutableLiveData<Pair<Boolean, Period>>(Pair(true, Period.Maker))
    val markerAnima = _markerAnima.asLiveData()

    /**
     * As with the marker flag, first is the animation on/off state and second fixes which Period
     * it belongs to; only first is ever changed.
     */
    private val _predictionAnima =
        MutableLiveData<Pair<Boolean, Period>>(Pair(true, Period.PreDiction))
    val predictionAnima = _predictionAnima.asLiveData()

    // 日历数据
    private val _calendarDataLiveData = MutableLiveData<CalendarData>()
    val calendarDataLiveData = _calendarDataLiveData.asLiveData()

    /**
     * Month pages, oldest first, each built by getCompletedMonthData. getDeferredData replaces the
     * whole list and addToHead grows it at the front, so page indexes shift when months are
     * prepended.
     */
    private val _healthIndexDataList =
        CopyOnWriteArrayList<List<WomanHealthGuideCalendarData>>()

    override suspend fun setIntentCase(action: WomanHealthGuideAction) {
        when (action) {
            is WomanHealthGuideAction.InitCalendarData -> initCalendarData()
            is WomanHealthGuideAction.UpdateSelectTime -> updateSelectTime(action.ts)
            is WomanHealthGuideAction.UpdatePeriodDaysSelected -> updatePeriodDaysSelected(action.value)
            is WomanHealthGuideAction.UpdateCycleDaysSelected -> updateCycleDaysSelected(action.value)
            is WomanHealthGuideAction.UpdateMarkerAnimaState -> updateMarkerAnimaState(action.state)
            is WomanHealthGuideAction.UpdatePredictionAnimaState -> updatePredictionAnimaState(action.state)
            is WomanHealthGuideAction.UpdateOnPageChange -> updateOnPageChange(action.pageIndex)
        }
    }

    /**
     * Runs on the IO launcher: stores the new index on the current CalendarData, then may start
     * the earlier-months load.
     */
    private fun updateOnPageChange(pageIndex: Int) = launchIO({
        _calendarDataLiveData.value?.updateCurIndex(pageIndex)
        checkLoadMoreData(pageIndex)
    })

    private fun updatePredictionAnimaState(state: Boolean) {
        // copy keeps the Period and swaps only the flag; a null value leaves the LiveData
        // untouched.
        _predictionAnima.value = _predictionAnima.value?.copy(first = state)
    }

    private fun updateMarkerAnimaState(state: Boolean) {
        _markerAnima.value = _markerAnima.value?.copy(first = state)
    }

    private fun updateCycleDaysSelected(value: Int) {
        // Changes the held DaysTimeData in place instead of setting a new value, so LiveData
        // observers are not notified by this call.
        _cycleDaysData.value?.day = value
    }

    private fun updatePeriodDaysSelected(value: Int) {
        _periodDaysData.value?.day = value
    }

    private fun updateSelectTime(ts: Long) {
        _userSelectedTime = ts
        // Only the existing CalendarData object is updated; no new CalendarData is posted here.
        _calendarDataLiveData.value?.updateCurSelectTs(ts)
    }

    // 初始化日历数据和位置
    private fun initCalendarData() = launchIO({
        todayTime = TimeUtils.getNowMills()

        // Day start of the fixed timestamp, moved to its month start below; that month start is
        // where getDeferredData begins paging.
        val cal = Calendar.getInstance().apply {
            timeInMillis = WomanHealthCommonUtils.getFixedTimestamp()
            setDayStartTime()
        }
        // 今天时间点开始时间
        val todayDayStartTime = cal.timeInMillis
        // 今天所属月份开始时间
        cal.setMonthStartTime()

        // Zero or less means nothing has been chosen yet, so today is used; an earlier choice
        // survives a repeated init.
        _userSelectedTime = if (_userSelectedTime <= 0) todayTime else _userSelectedTime

        LogUtils.v(cal.timeInMillis, _userSelectedTime)
        // Posts a first calendar with only the current month at page 0, so the view has data
        // before the full range is built.
        setMonthDataByToday(_userSelectedTime)

        // Replaces the single-month list with every month from the fixed start month through
        // today, sorted.
        getDeferredData(cal.timeInMillis, todayTime)

        // The position is computed only after the full list is in place, because the index refers
        // to that list.
        val curPagePosition = getPagePosition(_userSelectedTime)
        LogUtils.v(
            todayDayStartTime,
            todayTime,
            _userSelectedTime,
            curPagePosition,
            _healthIndexDataList.size
        )
        setCalendarData(_userSelectedTime, curPagePosition)
    })

    private fun checkLoadMoreData(position: Int) {
        // 检查当前是否需要加载更多数据
        val oldestItem = _healthIndexDataList.firstOrNull()
        // First cell of the oldest page; it is zero when the list is empty, and that blocks
        // loading.
        val startTime = oldestItem?.get(0)?.startTime ?: 0L
        LogUtils.d("curPage:$position", "isLoading:$_isLoading", startTime)

        // Check and set happen under one lock so that two quick page changes cannot both start a
        // load. Example: position 5, not loading, list filled gives canLoad true, and _isLoading
        // becomes true.
        val canLoad = synchronized(this) {
            (position <= 11 && !_isLoading && startTime > 0).also { if (it) _isLoading = true }
        }
        if (canLoad) {
            // Leading padding cells come from the previous month and carry higher day numbers, so
            // the first cell with day "1" is the oldest month's own first day.
            val curTs: Long? =
                _healthIndexDataList.firstOrNull()?.firstOrNull { it.day == "1" }?.startTime
            // Once 60 pages are inserted at the head, the page the user was on moves from position
            // to position+60, for example from 3 to 63.
            val pos = position + 60
            if (curTs != null) {
                // 获取之前60个月的数据，页码随之后移60
                getPreMonthData(curTs, 60)
                setCalendarData(_userSelectedTime, pos)
                _calendarDataLiveData.value?.updateCurIndex(pos)
                _isLoading = false
            }
        }
    }

    // 获取之前多个月的数据
    private fun getPreMonthData(curTs: Long, month: Int) {
        // Steps back the given number of months from curTs and moves to the first day of that
        // month at day start.
        val cal = Calendar.getInstance().apply {
            timeInMillis = curTs
            add(Calendar.MONTH, -month)
            setMonthStartTime()
            setDayStartTime()
        }
        val list = ArrayList<List<WomanHealthGuideCalendarData>>()
        // getCompletedMonthData moves cal forward by the month's day count and leaves it on the
        // next month's first day, so each pass builds the following month.
        for (i in 0..<month) {
            list.add(getCompletedMonthData(cal))
        }
        addToHead(list)
    }

    // 将新月份数据添加到列表开头
    private fun addToHead(newItems: List<List<WomanHealthGuideCalendarData>>) {
        // Builds the combined list first, then swaps the contents while holding the lock on the
        // list.
        synchronized(_healthIndexDataList) {
            val updatedList = ArrayList<List<WomanHealthGuideCalendarData>>(
                newItems.size + _healthIndexDataList.size
            ).apply {
                addAll(newItems)
                addAll(_healthIndexDataList)
            }
            _healthIndexDataList.clear()
            _healthIndexDataList.addAll(updatedList)
        }
    }

    // 初始化月份数据
    private fun setMonthDataByToday(selectTime: Long) {
        // Month start of the current clock time; this single page stands until getDeferredData
        // replaces the list.
        _healthIndexDataList.addAll(listOf(getCompletedMonthData(Calendar.getInstance().apply {
            setMonthStartTime()
        })))
        setCalendarData(selectTime, 0)
    }

    // 设置日历数据
    private fun setCalendarData(selectTime: Long, pagePosition: Int) {
        _calendarDataLiveData.postValue(
            CalendarData(
                startTs = _healthIndexDataList.firstOrNull()
                    ?.firstOrNull()?.startTime ?: 0L,
                endTs = todayTime,
                selectTs = selectTime,
                curIndex = pagePosition,
                dataList = _healthIndexDataList
            )
        )
    }

    // 获取当前页面位置
    private fun getPagePosition(ts: Long): Int {
        // Scans from the newest page backwards and counts only cells of the page's own month, so a
        // day shown as padding on a neighbouring page does not match. When nothing is found the -1
        // becomes page 0.
        var pages = -1
        for (i in _healthIndexDataList.indices.reversed()) {
            if (_healthIndexDataList[i].any {
                    it.isCurMonth && ts <= it.endTime && it.startTime <= ts
                }) {
                pages = i
                break
            }
        }
        return pages.coerceAtLeast(0)
    }

    private suspend fun getDeferredData(startTime: Long, endTime: Long) {
        val pagingList = WomanHealthCommonUtils.splitByMonthAsync(
            startTime, endTime
        ) { getCompletedMonthData(it) }
        // Pages are ordered by their first cell's start time, so index 0 is the oldest month
        // whatever order the split returns them in.
        val sortedList = pagingList.sortedWith(compareBy {
            it.firstOrNull()?.startTime ?: 0L
        })
        _healthIndexDataList.clear()
        _healthIndexDataList.addAll(sortedList)
    }

    // 获取完整月份数据
    private fun getCompletedMonthData(cal: Calendar): List<WomanHealthGuideCalendarData> {
        // Read before the loop because cal is moved forward day by day below. Callers get cal back
        // on the first day of the next month.
        val maxDay: Int = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val list = ArrayList<WomanHealthGuideCalendarData>()

        // 补齐月初前的天数
        val weeks: Int = (cal.get(Calendar.DAY_OF_WEEK).let {
            if (it == Calendar.MONDAY) 0 else it + 5
        }) % 7
        if (weeks > 0) {
            val preCalendar = cal.clone() as Calendar
            preCalendar.add(Calendar.DAY_OF_YEAR, -weeks)
            for (i in 0..<weeks) {
                list.add(
                    getWomanHealthGuideCalendarData(
                        preCalendar,
                        false
                    )
                )
                preCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        // 添加月份数据
        for (i in 0..<maxDay) {
            list.add(getWomanHealthGuideCalendarData(cal))
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }

        // 补齐月末后的天数
        val left: Int = (8 - list.last().weekIndex) % 7
        if (left > 0) {
            // cal now sits on the next month's first day, so the padding continues from there.
            val preCalendar = cal.clone() as Calendar
            for (i in 0..<left) {
                list.add(
                    getWomanHealthGuideCalendarData(
                        preCalendar,
                        false
                    )
                )
                preCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        return list
    }

    // 创建日历数据项
    private fun getWomanHealthGuideCalendarData(
        cal: Calendar,
        isCurMonth: Boolean = true
    ): WomanHealthGuideCalendarData {
        val time = cal.timeInMillis
        return WomanHealthGuideCalendarData(
            startTime = time,
            endTime = (cal.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1,
            day = cal.get(Calendar.DAY_OF_MONTH).toString(),
            weekIndex = cal.get(Calendar.DAY_OF_WEEK),
            yearMonthDay = TimeUtilsKt.getYMDDataFormat(time),
            isCurMonth = isCurMonth
        )
    }
}
