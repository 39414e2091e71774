/*
 * Wheel picker of Int values that shows each item through the default locale number format and
 * forwards every wheel selection to an optional number listener. setSelectedNumber moves the wheel
 * to a value by finding its index in the current data list.
 */
package com.tormenix.common.view.datepicter.time

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import java.text.NumberFormat

/**
 * 数字选择器
 */
class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    private var mOnNumberSelectedListener: OnNumberSelectedListener? = null

    init {
        itemMaximumWidthText = "000"

        val formatter = NumberFormat.getNumberInstance()
        formatter.minimumIntegerDigits = 1
        dataFormat = formatter

        setOnWheelChangeListener(object: OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                mOnNumberSelectedListener?.onNumberSelected(item)
            }
        })
    }

    fun setOnNumberSelectedListener(l: OnNumberSelectedListener?) {
        mOnNumberSelectedListener = l
    }

    interface OnNumberSelectedListener {
        fun onNumberSelected(number: Int)
    }

    fun setSelectedNumber(num: Int) {
        dataList?.let {
            // If num is not in the list, indexOf gives -1 and that is what setCurrentPosition
            // receives; with no data list the call does nothing.
            setCurrentPosition(it.indexOf(num), false, true)
        }
    }
}
