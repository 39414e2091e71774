package com.tormenix.common.view.datepicter.date

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import java.util.Calendar

/**
 * 年份选择器: startYear 到 endYear (含), 默认 1900 到今年
 */
class YearPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    private var onYearSelectedListener: OnYearSelectedListener? = null

    var startYear: Int = 1900
        set(value) {
            field = value
            updateYear()
        }

    var endYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        set(value) {
            field = value
            updateYear()
        }

    /** 当前选中的年份 */
    val selectedYear: Int
        get() = curPositionItemData ?: startYear

    init {
        setItemMaximumWidthText("0000")
        updateYear()
        setOnWheelChangeListener(object : OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                onYearSelectedListener?.onYearSelected(item)
            }
        })
    }

    private fun updateYear() {
        // The selected year is kept when it is still in the new range, otherwise the nearest end is taken.
        val keep = dataList?.takeIf { it.isNotEmpty() }?.let { curPositionItemData }
        dataList = (startYear..endYear).toList()
        keep?.let { setSelectedYear(it.coerceIn(startYear, maxOf(startYear, endYear)), false) }
    }

    @JvmOverloads
    fun setSelectedYear(year: Int, smoothScroll: Boolean = true) {
        setCurrentPosition(year - startYear, smoothScroll)
    }

    fun setOnYearSelectedListener(onYearSelectedListener: OnYearSelectedListener?) {
        this.onYearSelectedListener = onYearSelectedListener
    }

    interface OnYearSelectedListener {
        fun onYearSelected(year: Int)
    }
}
