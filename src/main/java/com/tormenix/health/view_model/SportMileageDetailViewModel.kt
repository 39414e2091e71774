/*
 * Backs a mileage detail screen. On GotDataDetail it reads the mileage unit and a bundle flag,
 * requests daily ring and treadmill distances from about three months back up to the end of today,
 * and packs them into a per-day list and a per-month calendar list. Each LoadMoreData action
 * requests the three months before rangeMinTimeStamp and puts them in front of both lists, until
 * dataMinTimeStamp is reached. Every load or date change ends in getSelectDayDate, which looks up
 * the selected day, converts its distances, posts the total and title, and emits percentage rows.
 * When offline or on failure, a calendar for today alone with empty days is built instead.
 */
package com.tormenix.health.view_model

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.ResDistanceDetail
import com.example.module_network.api.ResDistanceDetailBean
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.beans.CalendarMonthData
import com.tormenix.common.beans.CardDetailCalendarDayData
import com.tormenix.common.beans.CardDetailCalendarMonthData
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.health.R
import com.tormenix.health.data.entity.SportMileageDetail
import com.tormenix.health.ui.adapters.PercentDataDetailBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_running_machine.utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Description :跑步机里程页面 -----详情页面
 */
class SportMileageDetailViewModel(application: Application) : BaseIntentViewModel<SportMileageDetailAction, SportMileageDetailEvent>(application) {

    //选择的标题
    val selectTime = MutableLiveData(getString(R.string.key_today))
    //总里程数
    val totalDistance = MutableLiveData("--")

    /**
     * Written only by loadMileageUnit, which posts the unit text from a background coroutine;
     * observers read it through mileageUnit.
     */
    val _mileageUnit = MutableLiveData<String>()
    val mileageUnit: LiveData<String> = _mileageUnit.asLiveData()

    //数据最早的时间
    var dataMinTimeStamp = 0L
    //最大的时间
    private var dataMaxTimeStamp = 0L
    //界面上显示的数据的range 开始时间戳
    var rangeMinTimeStamp = 0L
    //现在选择的数据
    var selectDate = SelectDate()
    //是否还有更多的数据
    private var hasMoreData = true

    /**
     * Index of the selected day in detailList, set by getSelectDayDate whenever the day is found.
     */
    private var currentPosition = 0
    /**
     * Set by loadMoreData and cleared once the request ends, so a LoadMoreData action that arrives
     * while a request is running is ignored.
     */
    private var isInLoadMore = false
    /**
     * Holds one entry per enabled day whose dataType is not -1. Older batches are inserted at
     * index 0, so they come before days already loaded.
     */
    private val detailList = mutableListOf<SportMileageDetail>()
    /**
     * Calendar months, including disabled days. It is sent with ShowCalender and returned by
     * getMonthDataList, and it grows the same way as detailList.
     */
    private val monthDetailList = mutableListOf<CardDetailCalendarMonthData>()
    // 是否有数据
    var hasData = MutableLiveData(false)
    // 绑定智能戒指
    private var hasBindRing = false

    //昨天的时间
    private val yesterdayTimeStamp: Long = TimeUtilsKt.getYesterdayStartAndEndTimeStamp().first.toLong()

    //今天的零点时间戳
    private var todayZeroTimeStamp: Long = 0L


    /**
     * Works out local midnight of today. dataMaxTimeStamp becomes the last timestamp of that day,
     * and the selection starts on today. Calendar.MONTH is zero-based.
     */
    init {
        val calendar = Calendar.getInstance()
        //去掉时间 精确到天
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        // gotSelectDateTitle compares against this value exactly, so a selected date must carry
        // this very midnight value to be titled as today.
        this.todayZeroTimeStamp = calendar.timeInMillis
        dataMaxTimeStamp = TimeUtilsKt.getDayLastTimeStamp(calendar.timeInMillis)
        selectDate = SelectDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.DAY_OF_WEEK],
            calendar.timeInMillis
        )
    }

    /**
     * Returns the internal list itself, so later loads keep changing what a caller holds.
     */
    fun getMonthDataList(): List<CardDetailCalendarMonthData> {
        return monthDetailList
    }

    override suspend fun setIntentCase(action: SportMileageDetailAction) {
        when (action) {
            is SportMileageDetailAction.ShowCalendar -> {
                // hasMoreData tells the calendar whether it may ask for older months.
                emitEvent(
                    SportMileageDetailEvent.ShowCalender(
                        selectDate,
                        monthDetailList,
                        hasMoreData
                    )
                )
            }
            // 点击日期
            is SportMileageDetailAction.ChangeSelectData -> {
                // getSelectDayDate matches this date against detailList by zeroTimeStamp only.
                selectDate = action.selectDate
                getSelectDayDate()
            }
            // 进入详情页面
            is SportMileageDetailAction.GotDataDetail -> {
                // Both calls launch their own coroutines, so the unit text and the data load
                // finish in no fixed order.
                loadMileageUnit()
                getInitDataList(action.extras)
            }
            // 加载更多页面
            is SportMileageDetailAction.LoadMoreData -> {
                loadMoreData()
            }
        }
    }

    private fun loadMileageUnit() {
        launchIO({
            _mileageUnit.postValue(MileageUnitUtils.getMileageUnitText(getApplication<Application>()))
        })
    }

    private fun getInitDataList(extras: Bundle?) = launchIO({
        extras?.let {
            // The flag decides whether ring distance is added to the total and whether a ring row
            // is shown. With null extras it keeps its previous value, false at start.
            hasBindRing = it.getBoolean("has_bing_ring")
            LogUtils.d(hasBindRing)
        }
        // When offline, only the today-only fallback is built and no request is made.
        if (!NetworkUtils.isConnected()) {
            emitEvent(SportMileageDetailEvent.NetWorkError)
            getFillDataInNetWorkError()
            return@launchIO
        }
        emitEvent(SportMileageDetailEvent.ShowLoading)
        detailList.clear()
        // 获取到前 3 个月的数据
        val needTimeStamp = TimeUtilsKt.getDayFirstTimeStampMonthBefore(-3)
        // On the first load dataMinTimeStamp is still 0, so needTimeStamp always wins. Once the
        // earliest data time is known, the start is never earlier than it.
        var startTime = if (needTimeStamp < dataMinTimeStamp) {
            dataMinTimeStamp
        } else {
            needTimeStamp
        }
        rangeMinTimeStamp = startTime
        getDistanceDataByRange(startTime, dataMaxTimeStamp, {
            launchIO({
                // The request may have just set dataMinTimeStamp from firstTime. If the first
                // record is newer than the three-month start, the calendar starts at that record
                // instead. For example, a start 90 days back with firstTime 10 days back gives a
                // 10-day calendar, and hasMoreData becomes false below.
                if (startTime <= dataMinTimeStamp) {
                    startTime = dataMinTimeStamp
                }
                val allDayBean =
                    CalenderDateUtils.getMonthListByLimitTimeSortByMonth(startTime, dataMaxTimeStamp)
                // 处理数据
                packDistanceData(it, allDayBean).apply {
                    // Inserting at 0 keeps the same ordering rule that load-more relies on.
                    detailList.addAll(0, first)
                    monthDetailList.addAll(0, second)
                }
                if (startTime <= dataMinTimeStamp) {
                    hasMoreData = false
                }
                // 选择当前时间
                getSelectDayDate()
            }, {
                // If packing or selection throws, the today-only fallback replaces the result.
                getFillDataInNetWorkError()
            }, {
                // The third block emits HideLoading, so the spinner is dismissed on this path as
                // well.
                emitEvent(SportMileageDetailEvent.HideLoading)
            })
        }, {
            // Reached when no user row exists or the request throws.
            emitEvent(SportMileageDetailEvent.HideLoading)
            getFillDataInNetWorkError()
        })
    }, {
        emitEvent(SportMileageDetailEvent.HideLoading)
        getFillDataInNetWorkError()
    })

    /** 获取填充网络错误数据 **/
    private fun getFillDataInNetWorkError() {
        // Uses dataMaxTimeStamp as both bounds, so only the month holding today is built. Passing
        // null distances marks every day as having no data.
        val allDayBean = CalenderDateUtils.getMonthListByLimitTimeSortByMonth(
            dataMaxTimeStamp,
            dataMaxTimeStamp
        )
        detailList.clear()
        // 处理数据
        packDistanceData(null, allDayBean).apply {
            detailList.addAll(0, first)
            monthDetailList.addAll(0, second)
        }
        // Setting dataMinTimeStamp non-zero turns off later load-more, and a later response will
        // not overwrite it from firstTime. The start clamp in getInitDataList then resolves to the
        // end of today.
        hasMoreData = false
        dataMinTimeStamp = dataMaxTimeStamp
        // 选择默认的时间 今天
        getSelectDayDate()
    }

    private fun loadMoreData() {
        // The guards drop calls while a request runs or once the earliest data has been reached.
        if (!isInLoadMore && hasMoreData) {
            if (!NetworkUtils.isConnected()) {
                emitEvent(SportMileageDetailEvent.NetWorkError)
                return
            }
            isInLoadMore = true
            emitEvent(SportMileageDetailEvent.ShowLoading)
            getMoredistanceDetailData()
        }
    }

    private fun getMoredistanceDetailData() {
        // The window reaches three months before the current range start, clamped to
        // dataMinTimeStamp. endTime is one millisecond before rangeMinTimeStamp, so the new batch
        // does not overlap days already loaded.
        val needTimeStamp = TimeUtilsKt.getDayFirstTimeStampMonthBeforeSelectDate(-3, rangeMinTimeStamp)
        val startTime = if (needTimeStamp < dataMinTimeStamp) dataMinTimeStamp else needTimeStamp
        val endTime = rangeMinTimeStamp - 1
        getDistanceDataByRange(startTime, endTime, {
            launchIO({
                // The range start moves back to the batch start, or to dataMinTimeStamp when the
                // clamp applied, so the next load-more continues from there.
                rangeMinTimeStamp = if (startTime <= dataMinTimeStamp) {
                    dataMinTimeStamp
                } else {
                    startTime
                }
                // 获取到时间戳对应的数组
                val allDayBean =
                    CalenderDateUtils.getMonthListByLimitTimeSortByMonth(rangeMinTimeStamp, endTime)
                packDistanceData(it, allDayBean).apply {
                    detailList.addAll(0, first)
                    monthDetailList.addAll(0, second)
                }
                if (startTime <= dataMinTimeStamp) {
                    hasMoreData = false
                }
                // 刷新选中日期的数据
                getSelectDayDate()

                // Carries the selection and the new hasMoreData so the calendar can refresh its
                // paging state.
                emitEvent(
                    SportMileageDetailEvent.LoadMoreDataSuccess(
                        selectDate,
                        hasMoreData
                    )
                )
            }, {

            }, {
                // Clearing the flag here matters: if it stayed set, loadMoreData would ignore
                // every later LoadMoreData action.
                emitEvent(SportMileageDetailEvent.HideLoading)
                isInLoadMore = false
            })
        }, {
            // A request failure also resets the flag, so the user can retry.
            emitEvent(SportMileageDetailEvent.HideLoading)
            isInLoadMore = false
        })
    }

    /**
     * Looks up the stored user and calls failed when there is none. Millisecond bounds are sent as
     * seconds by integer division, so 5_999 ms becomes 5.
     */
    private fun getDistanceDataByRange(
        startTime: Long,
        endTime: Long,
        success: (List<ResDistanceDetail>) -> Unit,
        failed: () -> Unit
    ) {
        launchIO({
            // 获取用户信息
            val user = AppDataBase.getInstance().userInfoDao()
                .findUserThatMayNull() ?: run {
                failed()
                return@launchIO
            }
            val hr: MutableMap<String, Any> = HashMap()
            hr["startTimestamp"] = startTime / 1000
            hr["endTimestamp"] = endTime / 1000
            hr["userId"] = user.id
            val bean: BaseResponse<ResDistanceDetailBean> =
                RetrofitUtils.getService().getDistanceDetail(hr)
            // Only code 101 passes the returned distances on. The first such response also sets
            // dataMinTimeStamp from firstTime in seconds times 1000, or from dataMaxTimeStamp when
            // firstTime is null.
            if (bean.code == 101) {
                if (dataMinTimeStamp == 0L) {
                    dataMinTimeStamp = bean.data.firstTime?.times(1000) ?: dataMaxTimeStamp
                }
                success(bean.data.distances!!)
            } else {
                // Any other code emits NetWorkError but still calls success with an empty list, so
                // the calendar is built with empty days.
                emitEvent(SportMileageDetailEvent.NetWorkError)
                success(mutableListOf())
            }
        }, {
            // An exception in the request reports a network error and goes to the caller's failure
            // path.
            emitEvent(SportMileageDetailEvent.NetWorkError)
            failed()
        })
    }

    /**
     * 处理数据
     * Pair first: 数据列表
     * Pair second : 展示数据列表
     */
    private fun packDistanceData(
        distanceList: List<ResDistanceDetail>?,
        monthList: List<CalendarMonthData>
    ): Pair<List<SportMileageDetail>, List<CardDetailCalendarMonthData>> {
        // Groups records by their yyyy-MM-dd date in the device time zone, using startTimestamp in
        // seconds times 1000. Each calendar day is then looked up under the same key, so a record
        // lands on the local day it started. A null startTimestamp is grouped under the date of
        // time 0.
        val packagedMonthList = mutableListOf<CardDetailCalendarMonthData>()
        // item 数据列表
        val detailList = mutableListOf<SportMileageDetail>()
        // 按日期划分数据
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val map = mutableMapOf<String, MutableList<ResDistanceDetail>>()
        distanceList?.run {
            forEach {
                val key = format.format((it.startTimestamp ?: 0L) * 1000)
                map.getOrPut(key) { mutableListOf() }.add(it)
            }
        }
        // 重新整理成对应的数据
        monthList.forEach {
            val packageDayList = mutableListOf<CardDetailCalendarDayData>()
            val dayList = it.dayList
            dayList.forEach { day ->
                val key = format.format(day.zeroTimeStamp)
                val dayDistance = map[key]
                // When several records share a day, only the first one is used.
                val ringDistance = dayDistance?.get(0)?.ringDistance
                val treadmillDistance = dayDistance?.get(0)?.treadmillDistance
                // The last argument is true when either distance exists. The day always starts
                // unselected.
                val packageDayData = CardDetailCalendarDayData(
                    day.year, day.month,
                    day.day,
                    day.dayOfWeek,
                    day.zeroTimeStamp,
                    day.maxTimeStamp,
                    false,
                    day.dataType,
                    day.dayEnable,
                    ringDistance != null || treadmillDistance != null
                )
                packageDayList.add(packageDayData)
                // 不是无数据
                if (day.dataType != -1 && day.dayEnable) {
                    detailList.add(
                        SportMileageDetail(
                            day.year,
                            day.month,
                            day.day,
                            day.dayOfWeek,
                            day.zeroTimeStamp,
                            ringDistance,
                            treadmillDistance,
                        )
                    )
                }
            }
            packagedMonthList.add(CardDetailCalendarMonthData(it.year, it.month, packageDayList))
        }
        return Pair(detailList, packagedMonthList)
    }

    /**
     * Finds the selected day by midnight timestamp, then builds the total and the rows for the
     * ring and treadmill distances. It posts LiveData values rather than setting them because it
     * runs on a background coroutine.
     */
    private fun getSelectDayDate() = launchIO({
        val list = ArrayList<PercentDataDetailBean>()
        val index = detailList.indexOfFirst {
            it.zeroTimeStamp == selectDate.zeroTimeStamp
        }
        val mileageUnit: MileageUnit = MileageUnitUtils.getMileageUnit()
        val distanceUnitText: String = mileageUnit.getShowText(getApplication<Application>())
        // A day that is not found gets "- -" rows with no progress, and hasData is false.
        if (index != -1) {
            //选中了时间
            val df: DecimalFormat = BigDecimalUtil.twoDecimalPlacesFormat
            currentPosition = index
            var detail = detailList[index]

            if (detail.ringDistance != null || detail.treadmillDistance != null) {
                hasData.postValue(true)
            } else {
                hasData.postValue(false)
            }

            var treadmillDistanceValue = 0.0
            var smartRingDeviceDistanceValue = 0.0
            // In km mode the treadmill value is truncated to an Int before Utils.mToKm. Ring
            // distance is a comma-separated string whose parts are summed as they are, so
            // "1.5,2.25" gives 3.75. In mile mode each converted part is summed instead.
            if (mileageUnit.isKmType) {
                treadmillDistanceValue =
                    Utils.mToKm(detail.treadmillDistance?.toBigDecimal()?.toInt() ?: 0).toDouble()
                smartRingDeviceDistanceValue = detail.ringDistance?.split(",")?.map {
                    it.toBigDecimal().toDouble()
                }?.toList()?.sum() ?: 0.0
            } else {
                treadmillDistanceValue = MileageUnit.kmToMiValue(
                    Utils.mToKm(detail.treadmillDistance?.toBigDecimal()?.toInt() ?: 0).toDouble(), 2
                )
                smartRingDeviceDistanceValue = detail.ringDistance?.split(",")
                    ?.map {
                        MileageUnit.kmToMiValue(it.toBigDecimal().toDouble())
                    }?.toList()?.sum() ?: 0.0
            }
            // Ring distance counts toward the total only when a ring is bound.
            val allValue = if (hasBindRing) {
                treadmillDistanceValue + smartRingDeviceDistanceValue
            } else {
                treadmillDistanceValue
            }

            // Shows "--" when the day has neither distance, even though allValue is then 0.
            totalDistance.postValue(
                if (detail.ringDistance != null || detail.treadmillDistance != null) df.format(
                    allValue
                ) else {
                    "--"
                }
            )
            // A divisor of 1 for a zero total avoids dividing by zero and gives 0% progress.
            var allIntValue = allValue
            if (allIntValue == 0.0) {
                allIntValue = 1.0
            }
            var lastSmartRingDeviceDistanceProgress = 0
            if (hasBindRing) {
                // Gives the ring share as a whole percent, rounded half up and capped at 100. For
                // example, ring 1.0 and treadmill 2.0 give 100/3, which rounds to 33, and the
                // treadmill gets 67.
                lastSmartRingDeviceDistanceProgress =
                    BigDecimal(smartRingDeviceDistanceValue)
                        .multiply(BigDecimal("100")).divide(
                            BigDecimal(allIntValue),
                            0,
                            RoundingMode.HALF_UP
                        ).toInt()
                if (lastSmartRingDeviceDistanceProgress > 100) {
                    lastSmartRingDeviceDistanceProgress = 100
                }
                // With no ring record, the text is "- -" and the progress is null, not 0.
                list.add(
                    PercentDataDetailBean(
                        R.string.key_smartring,
                        "${if (detail.ringDistance == null) "- -" else df.format(
                            smartRingDeviceDistanceValue
                        )} $distanceUnitText",
                        if (detail.ringDistance == null) {
                            null
                        } else {
                            lastSmartRingDeviceDistanceProgress
                        },
                        R.color.color_679eff
                    )
                )
            }
            var lastTreadmillDeviceDistanceProgress =
                BigDecimal(treadmillDistanceValue).multiply(BigDecimal("100")).divide(
                    BigDecimal(allIntValue),
                    0,
                    RoundingMode.HALF_UP
                ).toInt()
            // Both shares can round up at once; lowering the treadmill share keeps the two at 100
            // or less. Without a ring, the treadmill share is 100 whenever its value is above 0.
            if (lastSmartRingDeviceDistanceProgress + lastTreadmillDeviceDistanceProgress > 100) {
                lastTreadmillDeviceDistanceProgress = 100 - lastSmartRingDeviceDistanceProgress
            }
            list.add(
                PercentDataDetailBean(
                    R.string.key_treadmill,
                    "${if (detail.treadmillDistance == null) "- -" else df.format(
                        treadmillDistanceValue
                    )} $distanceUnitText",
                    if (detail.treadmillDistance == null) {
                        null
                    } else {
                        lastTreadmillDeviceDistanceProgress
                    },
                    R.color.color_3dc9ec
                )
            )
        } else {
            //没选中时间
            hasData.postValue(false)
            // The ring placeholder row appears only when a ring is bound, matching the row set of
            // the found case.
            if (hasBindRing) {
                list.add(
                    PercentDataDetailBean(
                        R.string.key_smartring,
                        "- - $distanceUnitText",
                        null,
                        R.color.color_679eff
                    )
                )
            }
            list.add(
                PercentDataDetailBean(
                    R.string.key_treadmill,
                    "- - $distanceUnitText",
                    null,
                    R.color.color_3dc9ec
                )
            )
        }
        // The title is posted before the rows are emitted, on both branches.
        gotSelectDateTitle(selectDate)
        emitEvent(
            SportMileageDetailEvent.DataDetailResult(list)
        )
    }, { it.printStackTrace() })


    /**
     * An exact match with today's midnight uses key_today from the foodscale resources, and an
     * exact match with yesterdayTimeStamp uses key_yesterday. Any other day is shown as a short
     * date in the default locale. Both reference values are fixed when the ViewModel is created.
     */
    private fun gotSelectDateTitle(selectDate: SelectDate?) {
        selectDate?.run {
            when (zeroTimeStamp) {
                todayZeroTimeStamp -> {
                    selectTime.postValue(getString(this, com.tormenix.foodscale.R.string.key_today))
                }
                yesterdayTimeStamp -> {
                    selectTime.postValue(getString(R.string.key_yesterday))
                }
                else -> {
                    selectTime.postValue(
                        DateFormat.getDateInstance(
                            DateFormat.SHORT,
                            Locale.getDefault()
                        ).format(zeroTimeStamp)
                    )
                }
            }
        }
    }
}
