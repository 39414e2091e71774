/*
 * Shows a day/week/month tab bar above a previous/next date switcher, both inflated from one
 * layout, and reports the selected time range to a single listener. All three entry points (a tab
 * change, a previous or next click, and setInitConfig) first update the one shared InitDateConfig.
 * Each then calls refreshSwitchDate, which works out the period around currentTime, updates the
 * switcher's label and buttons, and returns a range clamped to the config's startTime and to now.
 * The listener must be assigned before setInitConfig, or the first range is never delivered.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.R
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.module.base.setDayEndTime
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.base.setMonthEndDay
import com.tormenix.module.base.setMonthStartTime
import com.tormenix.module.base.setWeekEndDay
import com.tormenix.module.base.setWeekStartTime
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar

/**
 * 切换时间单位和时间跨度的控件
 *
 */
class SwitchDateTypeTimeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Receives the clamped start, clamped end, current time and type after every refresh; while
     * null, changes only update the switcher.
     */
    var onDateTypeTimeChangeListener: OnDateTypeTimeChangeListener? = null

    //源数据
    private var currentConfig = InitDateConfig(
        0, 0, null
    )

    /**
     * 切换日/周/月时，类型变化才刷新数据
     */
    private val onDayWeekMonthTabTypeChangeListener = object :
        DayWeekMonthTabView.OnDayWeekMonthTabTypeChangeListener {
        override fun onChange(dayWeekMonthTabType: DayWeekMonthTabType?) {
            // Reselecting the same type does nothing. If setting the tab's type in setInitConfig
            // calls back here, the types already match, so no second refresh or callback happens.
            if (dayWeekMonthTabType != currentConfig.currentType) {
                currentConfig.currentType = dayWeekMonthTabType
                val refreshSwitchDate = refreshSwitchDate()
                onDateTypeTimeChangeListener?.onChange(
                    refreshSwitchDate.first,
                    refreshSwitchDate.second,
                    currentConfig.currentTime,
                    refreshSwitchDate.third
                )
                // A null type is refreshed but not tracked; Month is sent as "Mon".
                dayWeekMonthTabType?.let {
                    eventTrackingForServer(
                        "view_ring_data_period_type",
                        Pair(
                            "period_type_id",
                            when (dayWeekMonthTabType) {
                                DayWeekMonthTabType.Day -> "Day"
                                DayWeekMonthTabType.Week -> "Week"
                                DayWeekMonthTabType.Month -> "Mon"
                            }
                        )
                    )
                }
            }

        }

    }

    private val onSwitchClickListener = object : SwitchCurrentDateView.OnSwitchClickListener {
        // The stepped time is held between the config's startTime and now. For example, on Day
        // type at 10:00 today, next() moves to the end of tomorrow, is coerced back to now, and so
        // stays on today.
        override fun previous() {
            //减时
            currentConfig.currentTime = getPreviousTime(
                currentConfig.currentTime,
                currentConfig.currentType
            ).coerceAtLeast(currentConfig.startTime).coerceAtMost(TimeUtils.getNowMills())
            val refreshSwitchDate = refreshSwitchDate()
            onDateTypeTimeChangeListener?.onChange(
                refreshSwitchDate.first,
                refreshSwitchDate.second,
                currentConfig.currentTime,
                refreshSwitchDate.third
            )
        }

        override fun next() {
            //加时
            currentConfig.currentTime = getNextTime(
                currentConfig.currentTime,
                currentConfig.currentType
            ).coerceAtLeast(currentConfig.startTime).coerceAtMost(TimeUtils.getNowMills())
            val refreshSwitchDate = refreshSwitchDate()
            onDateTypeTimeChangeListener?.onChange(
                refreshSwitchDate.first,
                refreshSwitchDate.second,
                currentConfig.currentTime,
                refreshSwitchDate.third
            )
        }
    }

    private val dayWeekMonthTabView: DayWeekMonthTabView
    private val switchCurrentDateView: SwitchCurrentDateView

    init {
        // The layout must be inflated before findViewById, or both lateinit-style vals would get
        // null and throw.
        inflate(context, R.layout.view_switch_data_type_time, this)
        dayWeekMonthTabView = findViewById(R.id.dwmtv_view)
        switchCurrentDateView = findViewById(R.id.scdv_view)
        dayWeekMonthTabView.onDayWeekMonthTabTypeChangeListener =
            onDayWeekMonthTabTypeChangeListener
        switchCurrentDateView.onSwitchClickListener = onSwitchClickListener
    }

    fun setInitConfig(newConfig: InitDateConfig) {
        currentConfig = newConfig
        dayWeekMonthTabView.currentType = currentConfig.currentType
        //这里手动刷新一次数据，切换tab时就不需要再次刷新
        val refreshSwitchDate = refreshSwitchDate()
        onDateTypeTimeChangeListener?.onChange(
            refreshSwitchDate.first,
            refreshSwitchDate.second,
            currentConfig.currentTime,
            refreshSwitchDate.third
        )
    }

    /**
     * 刷新切换日期，和回调请求数据的时间范围
     */
    private fun refreshSwitchDate(): Triple<Long, Long, DayWeekMonthTabType?> {
        // A time of zero or less means there is nothing to show, so the range (0, 0) is returned
        // without touching a Calendar.
        if (currentConfig.currentTime <= 0) {
            switchCurrentDateView.setSwitchCurrentDataConfig(
                SwitchCurrentDateView.SwitchCurrentDataConfig(
                    "",
                    enablePrevious = false,
                    enableNext = false
                )
            )
            return Triple(0L, 0L, currentConfig.currentType)
        }
        var startTime: Long
        var endTime: Long
        var currentDateTimeText = ""

        Calendar.getInstance().apply {
            timeInMillis = currentConfig.currentTime
            // Every branch starts from the end of the current day; the Day branch uses that moment
            // directly as its endTime.
            setDayEndTime()

            when (currentConfig.currentType) {
                // The Calendar moves to the period end, records it, then moves back to the period
                // start, so the order of these calls matters; the label is built from endTime.
                DayWeekMonthTabType.Month -> {
                    setMonthEndDay()
                    endTime = timeInMillis
                    setMonthStartTime()
                    startTime = timeInMillis
                    currentDateTimeText = TimeUtilsKt.getFormatByLocaleByTimeStamp(
                        context,
                        endTime,
                        SdfPatternUtil.getYearMonthPattern(context)
                    )
                }

                DayWeekMonthTabType.Week -> {
                    setWeekEndDay()
                    endTime = timeInMillis
                    setWeekStartTime()
                    startTime = timeInMillis
                    currentDateTimeText =
                        TimeUtilsKt.getTrendWeekDisplay(context, startTime, endTime)
                }

                DayWeekMonthTabType.Day -> {
                    endTime = timeInMillis
                    setDayStartTime()
                    startTime = timeInMillis
                    currentDateTimeText = TimeUtilsKt.getDataTime(context, endTime)
                }

                else -> {
                    // A null type falls through to the whole span from the config's startTime to
                    // now, with an empty label.
                    endTime = TimeUtils.getNowMills()
                    startTime = currentConfig.startTime
                }
            }
        }
        // The raw, unclamped bounds decide the buttons. Previous is enabled only if the period
        // starts after the config's startTime, and next only if the period ended before now, so
        // the period containing today disables next.
        switchCurrentDateView.setSwitchCurrentDataConfig(
            SwitchCurrentDateView.SwitchCurrentDataConfig(
                currentDateTimeText, enablePrevious = startTime > currentConfig.startTime,
                enableNext = endTime < TimeUtils.getNowMills()
            )
        )

        // On Week type midway through the current week, the week's end lies in the future, so the
        // returned end becomes now.
        return Triple(
            startTime.coerceAtLeast(currentConfig.startTime),
            endTime.coerceAtMost(TimeUtils.getNowMills()),
            currentConfig.currentType
        )
    }

    //获取下一个时间段（日/周/月）
    fun getNextTime(currentTime: Long?, timeType: DayWeekMonthTabType?): Long {
        // A null or non-positive time falls back to now.
        val timeMills =
            if (currentTime != null && currentTime > 0) currentTime else TimeUtils.getNowMills()
        return Calendar.getInstance().apply {
            timeInMillis = timeMills
            // Normalising to the day end before shifting keeps results comparable with
            // refreshSwitchDate. Calendar.add clamps the day of month, so 31 January plus one
            // month gives the last day of February.
            setDayEndTime()
            // A null type returns the end of the same day, unshifted.
            when (timeType) {
                DayWeekMonthTabType.Month -> add(Calendar.MONTH, 1)
                DayWeekMonthTabType.Week -> add(Calendar.WEEK_OF_YEAR, 1)
                DayWeekMonthTabType.Day -> add(Calendar.DAY_OF_YEAR, 1)
                else -> {}
            }
        }.timeInMillis
    }

    //获取上一个时间段（日/周/月）
    fun getPreviousTime(currentTime: Long?, timeType: DayWeekMonthTabType?): Long {
        // A null or non-positive time falls back to now, as in getNextTime, but the shift goes one
        // period back.
        val timeMills =
            if (currentTime != null && currentTime > 0) currentTime else TimeUtils.getNowMills()
        return Calendar.getInstance().apply {
            timeInMillis = timeMills
            setDayEndTime()
            when (timeType) {
                DayWeekMonthTabType.Month -> add(Calendar.MONTH, -1)
                DayWeekMonthTabType.Week -> add(Calendar.WEEK_OF_YEAR, -1)
                DayWeekMonthTabType.Day -> add(Calendar.DAY_OF_YEAR, -1)
                else -> {}
            }
        }.timeInMillis
    }

    /**
     * 初始配置
     */
    data class InitDateConfig(
        var startTime: Long,
        var currentTime: Long,
        var currentType: DayWeekMonthTabType?
    )

    /**
     * As a fun interface, callers can assign a lambda.
     */
    fun interface OnDateTypeTimeChangeListener {
        /**
         * @param startTime  初始日期
         * @param endTime 结束日期
         * @param currentTime 对应的当前时间，用于上一页下一页
         */
        fun onChange(
            startTime: Long,
            endTime: Long,
            currentTime: Long,
            dayWeekMonthTabType: DayWeekMonthTabType?
        )
    }

}
