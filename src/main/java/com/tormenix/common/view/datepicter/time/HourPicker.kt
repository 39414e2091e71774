package com.tormenix.common.view.datepicter.time

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import com.tormenix.module.utils.TimeUtils
import java.text.DecimalFormat

/**
 * 小时选择器: 24 小时制为 0 到 23, 12 小时制为 1 到 12; 两位数显示
 */
class HourPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    private var onHourSelectedListener: OnHourSelectedListener? = null

    init {
        setItemMaximumWidthText("00")
        dataFormat = DecimalFormat("00")
        dataList = if (TimeUtils.is24Hour(context)) (0..23).toList() else (1..12).toList()
        setOnWheelChangeListener(object : OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                onHourSelectedListener?.onHourSelected(item)
            }
        })
    }

    /** hour 是滚轮上的位置: 24 小时制即小时, 12 小时制为从 1 点起的偏移 */
    @JvmOverloads
    fun setSelectedHour(hour: Int, smoothScroll: Boolean = true) {
        setCurrentPosition(hour, smoothScroll)
    }

    fun setOnHourSelectedListener(onHourSelectedListener: OnHourSelectedListener?) {
        this.onHourSelectedListener = onHourSelectedListener
    }

    interface OnHourSelectedListener {
        fun onHourSelected(hour: Int)
    }
}
