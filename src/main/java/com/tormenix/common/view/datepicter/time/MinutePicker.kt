package com.tormenix.common.view.datepicter.time

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import java.text.DecimalFormat

/**
 * 分钟选择器: 0 到 59, 两位数显示
 */
class MinutePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    private var onMinuteSelectedListener: OnMinuteSelectedListener? = null

    init {
        setItemMaximumWidthText("00")
        dataFormat = DecimalFormat("00")
        dataList = (0..59).toList()
        setOnWheelChangeListener(object : OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                onMinuteSelectedListener?.onMinuteSelected(item)
            }
        })
    }

    @JvmOverloads
    fun setSelectedMinute(minute: Int, smoothScroll: Boolean = true) {
        setCurrentPosition(minute, smoothScroll)
    }

    fun setOnMinuteSelectedListener(onMinuteSelectedListener: OnMinuteSelectedListener?) {
        this.onMinuteSelectedListener = onMinuteSelectedListener
    }

    interface OnMinuteSelectedListener {
        fun onMinuteSelected(minute: Int)
    }
}
