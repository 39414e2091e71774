/*
 * Wheel picker offering light times of 30, 60, 90 and 120, each shown with at least two integer
 * digits. The wheel listener keeps defaultLightTime in step with the user's selection, and the
 * currentLightTime getter reads that value back. Assigning currentLightTime scrolls smoothly to
 * the matching entry.
 */
package com.tormenix.foodscale.view

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import java.text.NumberFormat

class LightTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {
    private var dataList = mutableListOf(30,60,90,120)
    private var defaultLightTime: Int = 60

    init {
        setItemMaximumWidthText("00")
        val nf: NumberFormat = NumberFormat.getNumberInstance()
        nf.minimumIntegerDigits = 2
        setDataFormat(nf)
        setDataList(dataList)
        onWheelChangeListener = object : OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int?, position: Int) {
                defaultLightTime = item!!
            }
        }
    }

    var currentLightTime: Int
        get() {
            return defaultLightTime
        }
        set(proportion) {
            setLightTime(proportion, true)
        }

    private fun setLightTime(lightTime: Int, smoothScroll: Boolean, isUpdateData: Boolean = false) {
        // A value that is not in dataList, such as 45, gives index -1 and is ignored, so the wheel
        // stays where it is.
        val index = dataList.indexOf(lightTime)
        if (index != -1) {
            setCurrentPosition(index, smoothScroll, isUpdateData)
        }
    }
}
