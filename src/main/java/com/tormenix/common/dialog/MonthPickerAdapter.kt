/*
 * Feeds a wheel picker with month numbers as strings and displays each one as a long month name
 * from string resources. getItem maps a position to its name and returns an empty string when the
 * index is out of range. indexOf does the reverse lookup by comparing displayed names.
 */
package com.tormenix.common.dialog

import android.content.Context
import com.tormenix.common.R
import com.tormenix.common.contrarywind.adapter.WheelAdapter

class MonthPickerAdapter(context: Context, val data: List<String>) :
    WheelAdapter<String> {
    private var mContext: Context? = null

    init {
        mContext = context
    }

    override fun getItemsCount(): Int {
        return data.size
    }

    override fun getItem(index: Int): String {

        if (index >= 0 && index < data.size) {
            return getMonthStr(data[index])

        }
        return ""
    }

    private fun getMonthStr(month:String):String{
        mContext?.let {
            // Only the exact strings "1" to "12" match; values such as "01", "0" or "13" become an
            // empty string.
            return when(month){
                "1" -> it.getString(R.string.key_long_jan)
                "2" -> it.getString(R.string.key_long_feb)
                "3" -> it.getString(R.string.key_long_mar)
                "4" -> it.getString(R.string.key_long_apr)
                "5" -> it.getString(R.string.key_long_may)
                "6" -> it.getString(R.string.key_long_june)
                "7" -> it.getString(R.string.key_long_jul)
                "8" -> it.getString(R.string.key_long_aug)
                "9" -> it.getString(R.string.key_long_sep)
                "10" -> it.getString(R.string.key_long_oct)
                "11" -> it.getString(R.string.key_long_nov)
                "12" -> it.getString(R.string.key_long_dec)
                else -> ""
            }
        }
        return ""
    }
    override fun indexOf(o: String): Int {
        // If no name matches, the index stays 0, so the first item is selected.
        var index = 0
        for ((i, it) in data.withIndex()) {
            // This compares against the displayed name, not the raw value: with data ["1","2"],
            // the February name gives 1.
            if(getMonthStr(it) == o){
                index = i
                break
            }
        }

        return index
    }
}
