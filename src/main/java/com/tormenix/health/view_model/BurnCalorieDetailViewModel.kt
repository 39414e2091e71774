/*
 * Loads per-day burned-calorie records from a server in windows of about three months, newest
 * first, and turns them into calendar month data and per-day detail rows. setIntentCase routes
 * actions: GotDataDetail loads the first window ending today, LoadMoreData extends backward from
 * rangeMinTimeStamp, and ChangeSelectData re-renders a chosen day. Each fetched window passes
 * through packCalorieData, and its results are prepended to detailList and monthDetailList.
 * getSelectDayDate then builds the selected day's percentage beans and title. dataMinTimeStamp,
 * learned from the first server response, ends paging once a window reaches it; without a network
 * or a stored user, the lists are filled from an empty record list instead.
 */
package com.tormenix.health.view_model

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.ResCalorieDetail
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.beans.CalendarMonthData
import com.tormenix.common.beans.CardDetailCalendarDayData
import com.tormenix.common.beans.CardDetailCalendarMonthData
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.health.R
import com.tormenix.health.data.entity.CalorieDetail
import com.tormenix.health.ui.adapters.PercentDataDetailBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TimeUtilsKt
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BurnCalorieDetailViewModel(application: Application) :
    BaseIntentViewModel<BurnCalorieDetailAction, BurnCalorieDetailEvent>(application) {
    /**
     * Earliest time, in milliseconds, that the user has data. It stays 0 until the first
     * successful response sets it, so the first window's clamp has no effect.
     */
    var dataMinTimeStamp = 0L
    /**
     * Start of the oldest loaded window; the next load-more request ends 1 ms before it.
     */
    var rangeMinTimeStamp = 0L
    val selectTime = MutableLiveData(getString(R.string.key_today))
    private var currentPosition = 0
    /**
     * Total shown for the selected day; it keeps the placeholder until a matching day is found.
     */
    val totalMealCal = MutableLiveData("- -")
    /**
     * Replaced in init by today's midnight, so the first render selects today.
     */
    var selectDate = SelectDate()
    /**
     * Set to false once a window start reaches dataMinTimeStamp, or after the offline fill;
     * loadMoreData then does nothing.
     */
    private var hasMoreData = true
    /**
     * Ordered oldest month first, because each older window is inserted at index 0.
     */
    private val monthDetailList = arrayListOf<CardDetailCalendarMonthData>()
    private val detailList = arrayListOf<CalorieDetail>()
    var hasData = MutableLiveData(false)
    /**
     * Last millisecond of today, set once in init; it is the upper bound of the first window.
     */
    private var dataMaxTimeStamp = 0L
    /**
     * Start of yesterday, compared with the selected day's zeroTimeStamp when picking the title.
     */
    private var yesterdayTimeStamp = 0L
    /**
     * Blocks overlapping load-more requests; it is cleared in both the success and failure paths
     * of getMoreCalorieDetailData.
     */
    private var isInLoadMore = false
    /**
     * Read from the launch extras; when false, ring calories are left out of the total and no ring
     * bean is built.
     */
    private var hasBindRing = false
    private var todayZeroTimeStamp = 0L
    val monthDataList: List<CardDetailCalendarMonthData>
        get() = monthDetailList

    init {
        // The calendar is reset to today's midnight, so todayZeroTimeStamp and
        // selectDate.zeroTimeStamp match the day keys built later.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        dataMaxTimeStamp = TimeUtilsKt.getDayLastTimeStamp(calendar.timeInMillis)
        val yesterdayPair = TimeUtilsKt.getYesterdayStartAndEndTimeStamp()
        yesterdayTimeStamp = yesterdayPair.first
        todayZeroTimeStamp = calendar.timeInMillis
        selectDate = SelectDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.DAY_OF_WEEK],
            calendar.timeInMillis
        )
    }

    override suspend fun setIntentCase(action: BurnCalorieDetailAction) {
        when (action) {
            is BurnCalorieDetailAction.ShowCalendar -> {
                // Passes the live month list and the paging flag so the calendar can offer older
                // months.
                emitEvent(BurnCalorieDetailEvent.ShowCalender(selectDate, monthDetailList, hasMoreData))
            }
            is BurnCalorieDetailAction.ChangeSelectData -> {
                selectDate = action.selectDate
                // Only re-renders from already loaded lists; no request is made.
                getSelectDayDate()
            }
            is BurnCalorieDetailAction.LoadMoreData -> {
                loadMoreData()
            }
            is BurnCalorieDetailAction.GotDataDetail -> {
                getInitDataList(action.extras)
            }
        }
    }

    private fun getInitDataList(extras: Bundle?) = launchIO({
        extras?.let {
            // An absent key or null extras leave hasBindRing false.
            hasBindRing = it.getBoolean("has_bing_ring")
            LogUtils.d(hasBindRing)
        }
        // Offline: the error event is emitted and an empty fill is shown, so the screen still gets
        // a calendar and placeholder beans.
        if (!NetworkUtils.isConnected()) {
            emitEvent(BurnCalorieDetailEvent.NetWorkError)
            getFillDataInNetWorkError()
            return@launchIO
        }
        emitEvent(BurnCalorieDetailEvent.ShowLoading)
        detailList.clear()
        // first page covers the last three months, but never before the earliest data
        var startTime = TimeUtilsKt.getDayFirstTimeStampMonthBefore(-3).let {
            if (it < dataMinTimeStamp) {
                dataMinTimeStamp
            } else {
                it
            }
        }
        // rangeMinTimeStamp is recorded before the request, so a later load-more continues from
        // this start.
        rangeMinTimeStamp = startTime
        getCalorieDataByRange(startTime, dataMaxTimeStamp, { data ->
            launchIO({
                // By now the response has set dataMinTimeStamp; if the window began earlier, it is
                // clamped so months before the user's data are not generated.
                if (startTime <= dataMinTimeStamp) {
                    startTime = dataMinTimeStamp
                }
                val monthList =
                    CalenderDateUtils.getMonthListByLimitTimeSortByMonth(startTime, dataMaxTimeStamp)
                LogUtils.d(startTime, monthList.size)
                val pair = packCalorieData(data, monthList)
                // Prepending keeps both lists in time order as older windows arrive.
                detailList.addAll(0, pair.first)
                monthDetailList.addAll(0, pair.second)
                // Reaching the earliest data means nothing older exists, so paging stops.
                if (startTime <= dataMinTimeStamp) {
                    hasMoreData = false
                }
                getSelectDayDate()
            }, { getFillDataInNetWorkError() }) { emitEvent(BurnCalorieDetailEvent.HideLoading) }
        }) {
            emitEvent(BurnCalorieDetailEvent.HideLoading)
            getFillDataInNetWorkError()
        }
    }, {
        emitEvent(BurnCalorieDetailEvent.HideLoading)
        getFillDataInNetWorkError()
    })

    /**
     * Builds rows over the range ending at dataMaxTimeStamp from an empty record list, so every
     * day renders as having no data. Paging is then closed by setting dataMinTimeStamp to
     * dataMaxTimeStamp.
     */
    private fun getFillDataInNetWorkError() {
        val monthList =
            CalenderDateUtils.getMonthListByLimitTimeSortByMonth(dataMaxTimeStamp, dataMaxTimeStamp)
        detailList.clear()
        val pair = packCalorieData(arrayListOf(), monthList)
        detailList.addAll(0, pair.first)
        monthDetailList.addAll(0, pair.second)
        hasMoreData = false
        dataMinTimeStamp = dataMaxTimeStamp
        getSelectDayDate()
    }

    private fun loadMoreData() {
        // Ignores taps while a load is running or after all data is loaded.
        if (isInLoadMore || !hasMoreData) {
            return
        }
        if (!NetworkUtils.isConnected()) {
            emitEvent(BurnCalorieDetailEvent.NetWorkError)
        } else {
            isInLoadMore = true
            emitEvent(BurnCalorieDetailEvent.ShowLoading)
            getMoreCalorieDetailData()
        }
    }

    private fun getMoreCalorieDetailData() {
        // The new window ends just before the oldest loaded one, so no day is fetched twice.
        val endTime = rangeMinTimeStamp - 1L
        // Goes three months back from the current oldest start, clamped to dataMinTimeStamp; for
        // example, a range starting at 1 Apr with data since 15 Feb gives a start of 15 Feb.
        var startTime = TimeUtilsKt.getDayFirstTimeStampMonthBeforeSelectDate(-3, rangeMinTimeStamp)
        startTime = if (startTime < dataMinTimeStamp) {
            dataMinTimeStamp
        } else {
            startTime
        }
        getCalorieDataByRange(startTime, endTime, { data ->
            launchIO({
                if (startTime <= dataMinTimeStamp) {
                    startTime = dataMinTimeStamp
                }
                // Updated only on success, so a failed load retries the same window next time.
                rangeMinTimeStamp = startTime
                val monthList = CalenderDateUtils.getMonthListByLimitTimeSortByMonth(startTime, endTime)
                val pair = packCalorieData(data, monthList)
                detailList.addAll(0, pair.first)
                monthDetailList.addAll(0, pair.second)
                if (startTime <= dataMinTimeStamp) {
                    hasMoreData = false
                }
                getSelectDayDate()
                // Reports the still-selected date and whether more pages remain, so the calendar
                // can extend itself.
                emitEvent(BurnCalorieDetailEvent.LoadMoreDataSuccess(selectDate, hasMoreData))
            }, { }) {
                emitEvent(BurnCalorieDetailEvent.HideLoading)
                isInLoadMore = false
            }
        }, {
            emitEvent(BurnCalorieDetailEvent.HideLoading)
            isInLoadMore = false
        })
    }

    /**
     * Produces one calendar day entry for every day in monthList. A detail row is added only for
     * days whose dataType is not -1 and that are enabled. Both lists follow monthList order.
     */
    private fun packCalorieData(
        calorieList: List<ResCalorieDetail>?,
        monthList: List<CalendarMonthData>
    ): Pair<List<CalorieDetail>, List<CardDetailCalendarMonthData>> {
        val details = arrayListOf<CalorieDetail>()
        val monthDetails = arrayListOf<CardDetailCalendarMonthData>()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // server records grouped by day, start timestamps are in seconds
        val calorieMap = calorieList?.groupBy { data ->
            sdf.format((data.startTimestamp ?: 0L) * 1000)
        }
        monthList.forEach { monthData ->
            val dayDetailList = arrayListOf<CardDetailCalendarDayData>()
            monthData.dayList.forEach { dayData ->
                val dayList = calorieMap?.get(sdf.format(dayData.zeroTimeStamp))
                val ringCal = dayList?.get(0)?.ringCalorie
                val treadmillCal = dayList?.get(0)?.treadmillCalorie
                val ropeCal = dayList?.get(0)?.ropeCalorie
                // Missing sources count as 0; for example, ring 120.4, treadmill null and rope
                // 35.0 give 155.4.
                val dayCal = (ringCal ?: 0.0) + (treadmillCal ?: 0.0) + (ropeCal ?: 0.0)
                val age = CardDetailCalendarDayData(
                    dayData.year,
                    dayData.month,
                    dayData.day,
                    dayData.dayOfWeek,
                    dayData.zeroTimeStamp,
                    dayData.maxTimeStamp,
                    false,
                    dayData.dataType,
                    dayData.dayEnable,
                    (ringCal != null || treadmillCal != null || ropeCal != null)
                )
                dayDetailList.add(age)
                // Disabled days and those with dataType -1 appear in the calendar but can never be
                // selected for details.
                if (dayData.dataType != -1 && dayData.dayEnable) {
                    val calorieDetail = CalorieDetail(
                        dayData.year,
                        dayData.month,
                        dayData.day,
                        dayData.dayOfWeek,
                        dayData.zeroTimeStamp,
                        dayCal,
                        ringCal,
                        treadmillCal,
                        ropeCal
                    )
                    details.add(calorieDetail)
                }
            }
            monthDetails.add(
                CardDetailCalendarMonthData(monthData.year, monthData.month, dayDetailList)
            )
        }
        return Pair(details, monthDetails)
    }

    /**
     * Runs the request on the IO launcher. On a response it calls success, even with code other
     * than 101; failed runs only for a missing user or an exception.
     */
    private fun getCalorieDataByRange(
        startTime: Long,
        endTime: Long,
        success: (List<ResCalorieDetail>?) -> Unit,
        failed: () -> Unit
    ) {
        launchIO({
            // With no stored user, the request stops here and the failure callback runs.
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: run {
                failed()
                return@launchIO
            }
            val params = hashMapOf<String, Any>()
            // The server takes seconds; for example, 1700000000123 ms becomes 1700000000.
            params["startTimestamp"] = startTime / 1000
            params["endTimestamp"] = endTime / 1000
            params["userId"] = user.id
            val response = RetrofitUtils.service.getCaloriesDetail(params)
            // Only code 101 is treated as carrying calorie data.
            if (response.code == 101) {
                // the first response tells how far back the user's data goes
                if (dataMinTimeStamp == 0L) {
                    dataMinTimeStamp = response.data.firstTime?.let { it * 1000 } ?: dataMaxTimeStamp
                }
                success(response.data.calories)
            } else {
                emitEvent(BurnCalorieDetailEvent.NetWorkError)
                // After the error event, an empty list is still passed on, so the window is filled
                // with empty days and paging advances past it.
                success(arrayListOf())
            }
        }, {
            // Exceptions from the database or network land here, and the caller's failure path
            // runs.
            emitEvent(BurnCalorieDetailEvent.NetWorkError)
            it.printStackTrace()
            failed()
        })
    }

    /**
     * Finds the selected day by exact midnight timestamp in detailList and builds one bean per
     * source (ring only when bound). It also posts hasData and the total, then emits the beans
     * after setting the title.
     */
    private fun getSelectDayDate() {
        launchIO({
            val beanList = ArrayList<PercentDataDetailBean>()
            val position = detailList.indexOfFirst { it.zeroTimeStamp == selectDate.zeroTimeStamp }
            if (position != -1) {
                currentPosition = position
                val calorieDetail = detailList[position]
                // Each source is rounded by BigDecimalUtil.getZeroScale and converted to Int
                // before summing, so the total matches the shown values.
                val ringCal = BigDecimalUtil.getZeroScale(calorieDetail.ringCal ?: 0.0).toInt()
                val treadmillCal = BigDecimalUtil.getZeroScale(calorieDetail.treadmillCal ?: 0.0).toInt()
                val ropeCal = BigDecimalUtil.getZeroScale(calorieDetail.ropeCal ?: 0.0).toInt()
                hasData.postValue((calorieDetail.ringCal != null || calorieDetail.treadmillCal != null || calorieDetail.ropeCal != null))
                // Ring calories join the total only when a ring is bound.
                var totalCal = treadmillCal + ropeCal
                if (hasBindRing) {
                    totalCal += ringCal
                    totalMealCal.postValue(
                        if ((calorieDetail.ringCal != null || calorieDetail.treadmillCal != null || calorieDetail.ropeCal != null)) {
                            totalCal.toString()
                        } else {
                            "--"
                        }
                    )
                } else {
                    totalMealCal.postValue(
                        if ((calorieDetail.treadmillCal != null || calorieDetail.ropeCal != null)) {
                            totalCal.toString()
                        } else {
                            "--"
                        }
                    )
                }

                // avoid dividing by zero; the percentages are clamped so their sum never exceeds 100
                val baseCal: Number = if (totalCal == 0) 1.0 else totalCal
                // Stays 0 without a ring, so the rope and treadmill caps below ignore it.
                var ringPercent = 0
                if (hasBindRing) {
                    ringPercent =
                        ringCal.toBigDecimal().multiply(100.toBigDecimal()).divide(baseCal.toString().toBigDecimal(), 0, 4)
                            .toInt()
                    if (ringPercent > 100) {
                        ringPercent = 100
                    }
                    beanList.add(
                        PercentDataDetailBean(
                            R.string.key_smartring,
                            "${if (calorieDetail.ringCal == null) "- -" else NumberFormatUtils.commaStyleFormat.format(ringCal)} ${
                                getString(R.string.key_Kcal)
                            }",
                            if (calorieDetail.ringCal == null) null else ringPercent,
                            R.color.color_679eff
                        )
                    )
                }
                var ropePercent =
                    ropeCal.toBigDecimal().multiply(100.toBigDecimal()).divide(baseCal.toString().toBigDecimal(), 0, 4)
                        .toInt()
                if (ropePercent + ringPercent > 100) {
                    // Continuing the example, rope is 2970/101 ≈ 29.70, rounded to 30; 50 + 30
                    // stays within 100, so it is kept.
                    ropePercent = 100 - ringPercent
                }
                var treadmillPercent = treadmillCal.toBigDecimal().multiply(100.toBigDecimal())
                    .divide(baseCal.toString().toBigDecimal(), 0, 4).toInt()
                if (treadmillPercent + ringPercent + ropePercent > 100) {
                    // Treadmill is 2100/101 ≈ 20.79, rounded to 21, but 50 + 30 + 21 = 101, so it
                    // is cut to 20.
                    treadmillPercent = 100 - ringPercent - ropePercent
                }
                beanList.add(
                    PercentDataDetailBean(
                        R.string.key_rope_skips, "${
                            if (calorieDetail.ropeCal == null) "- -" else NumberFormatUtils.commaStyleFormat
                                .format(ropeCal)
                        } ${getString(R.string.key_Kcal)}",
                        if (calorieDetail.ropeCal == null) null else ropePercent,
                        R.color.color_69d45f
                    )
                )
                beanList.add(
                    PercentDataDetailBean(
                        R.string.key_treadmill, "${
                            if (calorieDetail.treadmillCal == null) "- -" else NumberFormatUtils.commaStyleFormat.format(
                                treadmillCal
                            )
                        } ${getString(R.string.key_Kcal)}",
                        if (calorieDetail.treadmillCal == null) null else treadmillPercent,
                        R.color.color_3dc9ec
                    )
                )
            } else {
                // The selected day is outside the loaded rows or not selectable, so placeholder
                // beans are shown and the total keeps its previous value.
                hasData.postValue(false)
                if (hasBindRing) {
                    beanList.add(
                        PercentDataDetailBean(
                            R.string.key_smartring, "- - ${getString(R.string.key_Kcal)}", null, R.color.color_679eff
                        )
                    )
                }
                beanList.add(
                    PercentDataDetailBean(
                        R.string.key_rope_skips, "- - ${getString(R.string.key_Kcal)}", null, R.color.color_69d45f
                    )
                )
                beanList.add(
                    PercentDataDetailBean(
                        R.string.key_treadmill, "- - ${getString(R.string.key_Kcal)}", null, R.color.color_3dc9ec
                    )
                )
            }
            // The title is posted before the beans are emitted, so both reflect the same
            // selectDate.
            gotSelectDateTitle(selectDate)
            emitEvent(BurnCalorieDetailEvent.DataDetailResult(beanList))
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Shows today or yesterday by exact midnight match; any other day uses the locale's short date
     * format. A null date leaves the title unchanged.
     */
    private fun gotSelectDateTitle(selectDate: SelectDate?) {
        selectDate?.let { date ->
            when (date.zeroTimeStamp) {
                todayZeroTimeStamp -> {
                    selectTime.postValue(date.getString(com.tormenix.foodscale.R.string.key_today))
                }
                yesterdayTimeStamp -> {
                    selectTime.postValue(getString(R.string.key_yesterday))
                }
                else -> {
                    selectTime.postValue(
                        DateFormat.getDateInstance(
                            DateFormat.SHORT, Locale.getDefault()
                        ).format(date.zeroTimeStamp)
                    )
                }
            }
        }
    }
}
