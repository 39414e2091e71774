/*
 * Scrolling wheel of minute interval choices for one monitoring setting, which reports each
 * selection to a single listener. It starts with one blank item until updateMinute fills the list
 * by monitor type, with "Off" first. updateMinute returns that list so callers can map values to
 * positions for setSelectedMinute.
 */
package com.tormenix.common.view.datepicter.minute

import android.content.Context
import android.util.AttributeSet
import com.tormenix.common.dialog.dateAndTimeDialog.MinterTimeData
import com.tormenix.common.dialog.dateAndTimeDialog.Monitor
import com.tormenix.common.view.datepicter.WheelPicker

class MinPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WheelPicker<String>(context, attrs, defStyleAttr) {

    private var mOnMinTimeSelectedListener: OnMinTimeSelectedListener? = null

    init {
        itemMaximumWidthText = "00";
        // 设置默认数据
        setData()
        // 设置监听器
        setOnWheelChangeListener(object : OnWheelChangeListener<String>{
            override fun onWheelSelected(item: String, position: Int) {
                mOnMinTimeSelectedListener?.onMinuteSelected(item,position)
            }

        })

    }


    /**
     * 设置数据
     */
    private fun setData() {
        // Blank placeholder so the wheel has data before updateMinute runs.
        dataList = listOf("")
    }

    /**
     * 按监测类型更新分钟数据，第一项为 "Off"
     *
     * @param minterTimeData
     */
    fun updateMinute(minterTimeData: MinterTimeData) : List<String>{
        val minList = mutableListOf<String>()
        when(minterTimeData.monitor){
            Monitor.HeartRate->{
                // Heart rate gives 0 to 60 in steps of 5, with 0 shown as "Off", for 13 items.
                for (i in 0..60 step 5) {
                    if (i==0){
                        minList.add("Off")
                    }else{
                        minList.add(i.toString())
                    }
                }
            }
            Monitor.Sp02->{
                minList.add("Off")
                // Gives 30, 60 and so on up to 180 after "Off", for 7 items.
                for (i in 30..180 step 30) {
                    minList.add(i.toString())
                }
            }
            Monitor.Hrv->{
                minList.add("Off")
                // Gives only 30 and 60 after "Off".
                for (i in 30..60 step 30) {
                    minList.add(i.toString())
                }
            }
        }
        dataList = minList
        return  minList
    }


    @JvmOverloads
    fun setSelectedMinute(minute: Int,smoothScroll: Boolean = true) {
        // The argument is a wheel position, not a minute value; for example, 2 selects "10" in the
        // heart-rate list.
        setCurrentPosition(minute, smoothScroll)
    }

    fun setOnMinTimeSelectedListener(onMinTimeSelectedListener: OnMinTimeSelectedListener?){
        mOnMinTimeSelectedListener = onMinTimeSelectedListener
    }

    interface OnMinTimeSelectedListener{
        fun onMinuteSelected(minute: String,position: Int)
    }

}
