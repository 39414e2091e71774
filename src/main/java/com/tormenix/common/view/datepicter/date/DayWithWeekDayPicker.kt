/*
 * Shows a wheel of calendar days from a minimum to a maximum timestamp. Each day is labelled with
 * the today text or with the string from TimeUtilsKt.getWeekdayDayByLocale. updateDateList
 * rebuilds the list whenever the range changes. It also measures every label with the wheel's
 * paint so the widest one sizes the items. When the wheel settles on a day, that Calendar is kept
 * as the selection and passed to the optional listener.
 */
package com.tormenix.common.view.datepicter.date

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.common.view.datepicter.WheelPicker
import com.tormenix.module.base.getString
import com.tormenix.module.utils.TimeUtilsKt
import java.text.FieldPosition
import java.text.Format
import java.text.ParsePosition
import java.util.Calendar

/**
 * 天-日期选择 View
 */
class DayWithWeekDayPicker(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : WheelPicker<Calendar>(context, attrs, defStyleAttr) {
    /**
     * 当前选择的日期
     */
    private var mSelectedDate: Calendar = Calendar.getInstance()

    /**
     * 最小日期时间戳
     */
    private var minDateTimestamp: Long = 0

    /**
     * 最大日期时间戳
     */
    private var maxDateTimestamp: Long = 0

    /**
     * 日期选择监听器
     */
    private var mOnDateSelectedListener: OnDateSelectedListener? = null

    /**
     * 今天的文本
     */
    private val mTodayText: String = getString(this, R.string.key_today)

    /**
     * 默认最大长度的文本 用于设置 Item 大小
     */
    private val defaultMaxLenText: String = "Wed Sep 30"


    /**
     * Secondary constructors pass a null attribute set and a default style of 0 to the primary
     * constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The formatter is set before updateDateList so that labels can be measured. With both
     * timestamps still 0, the first list holds one day, today, which setSelectedDate then selects.
     */
    init {
        // 设置日期格式化器
        setDataFormat(object : Format() {
            // Ignores toAppendTo and pos and returns a fresh buffer. Any non-Calendar input gives
            // an empty label.
            override fun format(obj: Any, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer {
                return if (obj is Calendar) {
                    val calendar = obj
                    val date = calendar.time
                    if (isToday(calendar)) {
                        return StringBuffer(mTodayText)
                    }

                    val day = TimeUtilsKt.getWeekdayDayByLocale(context, date!!)
                    return StringBuffer(day)

                } else {
                    StringBuffer()
                }
            }

            // Parsing is not supported, so this always returns null.
            override fun parseObject(source: String?, pos: ParsePosition?): Nothing? {
                // 如果需要实现解析功能，可以在这里添加
                return null
            }
        })

        // 初始化日期数据
        updateDateList()
        // 初始化当前选择的日期
        setSelectedDate(mSelectedDate, false)

        // 设置滚轮选择监听器
        setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener<Calendar> {
            // Runs when the wheel settles. It stores the chosen day and notifies the listener if
            // one is set.
            override fun onWheelSelected(item: Calendar, position: Int) {
                mSelectedDate = item
                val listener = mOnDateSelectedListener
                listener?.onDateSelected(mSelectedDate)
            }
        })
    }

    /**
     * 设置最小日期
     *
     * @param min 最小日期（时间戳）
     */
    fun setMinDate(min: Long) {
        // A value of 0 or less is replaced by the current time when the list is rebuilt.
        this.minDateTimestamp = min
        updateDateList()
    }

    /**
     * 设置最大日期
     *
     * @param max 最大日期（时间戳）
     */
    fun setMaxDate(max: Long) {
        this.maxDateTimestamp = max
        updateDateList()
    }

    /**
     * 设置日期范围
     *
     * @param min 最小日期（时间戳）
     * @param max 最大日期（时间戳）
     */
    fun setMinMaxDate(min: Long, max: Long) {
        // Sets both bounds before a single rebuild, so no list is built from a half-updated range.
        this.minDateTimestamp = min
        this.maxDateTimestamp = max
        updateDateList()
    }

    /**
     * 更新日期列表
     */
    private fun updateDateList() {
        val currentTime = Calendar.getInstance()

        // The replacement time is written back into the field. Later rebuilds keep that moment
        // instead of reading the clock again.
        if (minDateTimestamp <= 0) {
            minDateTimestamp = currentTime.timeInMillis
        }

        if (maxDateTimestamp <= 0) {
            maxDateTimestamp = currentTime.timeInMillis
        }

        val min = Calendar.getInstance()
        min.timeInMillis = minDateTimestamp
        val max = Calendar.getInstance()
        max.timeInMillis = maxDateTimestamp

        val dateList = mutableListOf<Calendar>()
        var tempDate = min.clone() as Calendar
        var reference =  defaultMaxLenText
        var maxWidth: Int = 0
        var targetReference: String

        val stringBuffer = StringBuffer()
        // The loop keeps min's time of day while stepping. Its same-day test still includes max's
        // day when max is earlier in the day. Example: min Mon 10:00 and max Wed 09:00 give Mon,
        // Tue and Wed. If min falls on a later day than max, the list is empty.
        val position = FieldPosition(0)

        // 生成日期列表
        while (!tempDate.after(max) || isSameDay(tempDate, max)) {
            // The entry is cloned because tempDate is changed by add on every pass.
            dateList.add(tempDate.clone() as Calendar)

            stringBuffer.setLength(0)
            targetReference = if (dataFormat == null) {
                ""
            } else {
                dataFormat?.format(tempDate, stringBuffer, position)?.toString() ?: ""
            }

            var width = 0
            // With no paint every width is 0. Then no label beats maxWidth and the default
            // reference text is kept.
            paint?.let {
                width = it.measureText(targetReference).toInt()

            }
            // The test is strictly greater, so on equal widths the earliest label wins.
            if (width > maxWidth) {
                reference = targetReference
                maxWidth = width
            }

            // Adding one day rolls over month and year boundaries.
            tempDate.add(Calendar.DAY_OF_MONTH, 1)
        }

        itemMaximumWidthText = reference
        dataList = dateList

        LogUtils.i("updateDateList", "dateList:" + dateList.size,reference )
    }

    /**
     * 判断是否是今天
     *
     * @param calendar 需要判断的日期
     */
    private fun isToday(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        // Compares against the clock at the moment of the call, so the today label follows the
        // date on which the item is formatted.
        return (calendar[Calendar.YEAR] == today[Calendar.YEAR]) &&
                (calendar[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR])
    }

    /**
     * 设置当前选中的日期
     *
     * @param calendar 需要选中的日期
     * @param smoothScroll 是否执行使用动画滚动
     */
    fun setSelectedDate(calendar: Calendar, smoothScroll: Boolean) {
        // 查找对应的日期在列表中的索引，列表为空时定位到第一项
        val index = (dataList?.indexOfFirst { isSameDay(it, calendar) } ?: 0).coerceAtLeast(0)
        // indexOfFirst gives -1 for a day outside the list, and the coercion turns that into
        // position 0. Example: with Mon–Wed listed, asking for Fri selects Mon.
        setCurrentPosition(index, smoothScroll)
    }

    /**
     * 判断两个日期是否为同一天
     * @param cal1 日期一
     * @param cal2 日期二
     */
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // Time of day is ignored; only year and day of year are compared.
        return (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]) && (cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
    }


    /**
     * 设置日期选择监听器
     *
     * @param listener 日期选择监听器
     */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        // Only one listener is held, and a new call replaces the previous one.
        mOnDateSelectedListener = listener
    }

    /**
     * 日期选择监听器接口
     */
    interface OnDateSelectedListener {
        /**
         * 日期选中回调
         * @param date 日期
         */
        fun onDateSelected(date: Calendar?)
    }
}
