package com.tormenix.common.view.datepicter.date

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import java.util.Calendar

/**
 * 日期选择器: 1 到该月的天数; 所在年月是最大日期 (或最小日期) 的年月时, 只列到 (或从) 该日期的天
 */
class DayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    private var onDaySelectedListener: OnDaySelectedListener? = null
    private var maxDate: Long = 0
    private var minDate: Long = 0
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)
    private var month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    /** 当前选中的日 */
    val selectedDay: Int
        get() = curPositionItemData ?: 1

    init {
        setItemMaximumWidthText("00")
        updateDay()
        setOnWheelChangeListener(object : OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                onDaySelectedListener?.onDaySelected(item)
            }
        })
    }

    private fun dayOf(date: Long): Triple<Int, Int, Int> =
        Calendar.getInstance().apply { timeInMillis = date }
            .let { Triple(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }

    private fun updateDay() {
        val keep = dataList?.takeIf { it.isNotEmpty() }?.let { curPositionItemData }
        var first = 1
        var last = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
        if (maxDate > 0) dayOf(maxDate).let { (y, m, d) -> if (y == year && m == month) last = d }
        if (minDate > 0) dayOf(minDate).let { (y, m, d) -> if (y == year && m == month) first = d }
        dataList = (first..maxOf(first, last)).toList()
        keep?.let { setSelectedDay(it.coerceIn(first, maxOf(first, last)), false) }
    }

    /** [month] 从 1 开始 */
    fun setMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        updateDay()
    }

    fun setMaxDate(date: Long) {
        maxDate = date
        updateDay()
    }

    fun setMinDate(date: Long) {
        minDate = date
        updateDay()
    }

    @JvmOverloads
    fun setSelectedDay(day: Int, smoothScroll: Boolean = true) {
        dataList?.let { setCurrentPosition(it.indexOf(day).coerceAtLeast(0), smoothScroll) }
    }

    fun setOnDaySelectedListener(onDaySelectedListener: OnDaySelectedListener?) {
        this.onDaySelectedListener = onDaySelectedListener
    }

    interface OnDaySelectedListener {
        fun onDaySelected(day: Int)
    }
}
