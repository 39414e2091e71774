/*
 * A string wheel picker of day counts. It starts with one empty placeholder item, and updateDays
 * refills it: Period gives "1" to "20" and Cycle gives "10" to "90". Each wheel selection is
 * passed to the listener set through setOnMinTimeSelectedListener as the item text plus its
 * position, so callers parse the text themselves.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.view.datepicter.WheelPicker
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.bean.Menstruation

class DaysPicker @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr: Int = 0
) :WheelPicker<String>(context,attrs,defStyleAttr) {

    private var mOnDaysTimeSelectedListener: OnDaysTimeSelectedListener? = null
    init {
        setItemMaximumWidthText("00")
        setData()
        setOnWheelChangeListener(object : OnWheelChangeListener<String> {
            override fun onWheelSelected(item: String, position: Int) {
                mOnDaysTimeSelectedListener?.onDaysSelected(item,position)

            }

        })
    }

    private fun setData() {
        setDataList(listOf(""))
    }

    /**
     * Replaces the wheel data and returns the same list so the caller can look up positions. For
     * example, with Cycle the text "28" sits at index 18.
     */
    fun updateDays(daysTimeData: DaysTimeData):List<String>{
        val list = mutableListOf<String>()
        when(daysTimeData.menstruation){
            Menstruation.Period->{
                (1..20).forEach {
                    list.add(it.toString())
                }
            }
            Menstruation.Cycle->{
                (10..90).forEach {
                    list.add(it.toString())
                }
            }
        }
        setDataList(list)
        return list
    }

    fun setSelectedDays(days: Int) {
        setSelectedDays(days, true)
    }

    /**
     * The argument is a list position, not a day value.
     */
    fun setSelectedDays(days: Int, smoothScroll: Boolean) {
        setCurrentPosition(days, smoothScroll)
    }

    fun setOnMinTimeSelectedListener(onDaysTimeSelectedListener: OnDaysTimeSelectedListener?) {
        mOnDaysTimeSelectedListener = onDaysTimeSelectedListener
    }

    interface OnDaysTimeSelectedListener {

       fun onDaysSelected(day: String, position: Int)
    }

}
