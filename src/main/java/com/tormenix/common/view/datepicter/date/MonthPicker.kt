package com.tormenix.common.view.datepicter.date

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import java.util.Calendar

/**
 * 月份选择器: 1 到 12; 所在年份是最大日期 (或最小日期) 的年份时, 只列到 (或从) 该日期的月份
 */
class MonthPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    private var onMonthSelectedListener: OnMonthSelectedListener? = null
    private var maxDate: Long = 0
    private var minDate: Long = 0
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)

    /** 当前选中的月份 (1 到 12) */
    val selectedMonth: Int
        get() = curPositionItemData ?: 1

    init {
        setItemMaximumWidthText("00")
        updateMonth()
        setOnWheelChangeListener(object : OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                onMonthSelectedListener?.onMonthSelected(item)
            }
        })
    }

    private fun monthOf(date: Long): Pair<Int, Int> =
        Calendar.getInstance().apply { timeInMillis = date }.let { it.get(Calendar.YEAR) to it.get(Calendar.MONTH) + 1 }

    private fun updateMonth() {
        val keep = dataList?.takeIf { it.isNotEmpty() }?.let { curPositionItemData }
        var first = 1
        var last = 12
        if (maxDate > 0) monthOf(maxDate).let { (y, m) -> if (y == year) last = m }
        if (minDate > 0) monthOf(minDate).let { (y, m) -> if (y == year) first = m }
        dataList = (first..maxOf(first, last)).toList()
        keep?.let { setSelectedMonth(it.coerceIn(first, maxOf(first, last)), false) }
    }

    fun setYear(year: Int) {
        this.year = year
        updateMonth()
    }

    fun setMaxDate(date: Long) {
        maxDate = date
        updateMonth()
    }

    fun setMinDate(date: Long) {
        minDate = date
        updateMonth()
    }

    @JvmOverloads
    fun setSelectedMonth(month: Int, smoothScroll: Boolean = true) {
        dataList?.let { setCurrentPosition(it.indexOf(month), smoothScroll) }
    }

    fun setOnMonthSelectedListener(onMonthSelectedListener: OnMonthSelectedListener?) {
        this.onMonthSelectedListener = onMonthSelectedListener
    }

    interface OnMonthSelectedListener {
        fun onMonthSelected(month: Int)
    }
}
