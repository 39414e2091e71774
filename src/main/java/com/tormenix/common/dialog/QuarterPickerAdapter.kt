/*
 * Supplies the quarter wheel with labels built from a list of QuarterPickerBean. Each label joins
 * the short names of the quarter's first and last month with a hyphen, then adds a space and the
 * year. indexOf maps a label back to a position by rendering every bean the same way, so both
 * directions depend on getQuarterStr.
 */
package com.tormenix.common.dialog

import android.content.Context

import com.tormenix.common.R
import com.tormenix.common.beans.Quarter
import com.tormenix.common.beans.QuarterPickerBean
import com.tormenix.common.contrarywind.adapter.WheelAdapter

class QuarterPickerAdapter(context: Context,val data: MutableList<QuarterPickerBean>):WheelAdapter<String> {
    private var mContext:Context?= context


    override fun getItemsCount() = data.size


    /**
     * Out-of-range indexes yield an empty label instead of throwing.
     */
    override fun getItem(index: Int): String {
        if (index >= 0 && index < data.size) {
            val item = data[index]
            return getQuarterStr(item)
        }
        return ""
    }

    /**
     * With no context every label is empty. A quarter outside the four listed cases yields only a
     * space and the year.
     */
    private fun getQuarterStr(quarter:QuarterPickerBean):String{
        if (null == mContext) {
            return ""
        }
        var str = ""
        when(quarter.quarter){
            Quarter.FIRST_QUARTER ->{
                str = mContext!!.getString(R.string.key_short_jan) +
                        "-" + mContext!!.getString(R.string.key_short_mar) }
            Quarter.SECOND_QUARTER ->{
                str = mContext!!.getString(R.string.key_short_apr) +
                        "-" + mContext!!.getString(R.string.key_short_june)
            }
            Quarter.THIRD_QUARTER ->{
                str = mContext!!.getString(R.string.key_short_jul) +
                        "-" + mContext!!.getString(R.string.key_short_sep)
            }
            Quarter.FORTH_QUARTER ->{
                str = mContext!!.getString(R.string.key_short_oct) +
                        "-" + mContext!!.getString(R.string.key_short_dec)
            }
            else->{}
        }
        str += " ${quarter.year}"
        return str
    }


    override fun indexOf(o: String?): Int {
        // 找不到时返回第一项
        data.forEachIndexed { index, bean ->
            if (getQuarterStr(bean) == o) {
                return index
            }
        }
        return 0
    }
}
