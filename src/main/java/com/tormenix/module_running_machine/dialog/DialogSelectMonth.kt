/*
 * Bottom wheel picker for a year and a month, opened on the month given as a yyyyMM string.
 * getAllMonth builds every selectable month, init seeds both wheels from selectDate, and the year
 * wheel's listener rebuilds the month wheel each time the year changes. currentYear and monthStr
 * carry the picked values between the listeners. The confirm button returns them joined as yyyyMM.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import com.tormenix.common.contrarywind.view.WheelView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Description: 年月选择弹窗
 */
class DialogSelectMonth(
    mContext: Activity,
    val selectDate: String, //yyyyMM格式
    val success: (String) -> Unit,
    private val layoutId: Int = R.layout.dialog_select_month,
    private val alpha: Float = 0.8f,
    private val width: Double = 1.0,
    private val gravity: Int = Gravity.BOTTOM,
    private val isDismissOnTouchOutside: Boolean = true,
) : BaseDialog(mContext) {

    private val yearFormat = TimeUtils.getSafeDateFormat("yyyy")
    private val monthFormat = TimeUtils.getSafeDateFormat("MM")

    override fun getLayoutId(): Int = layoutId

    override fun getAlpha(): Float = alpha

    override fun getWidth(): Double = width

    override fun getGravity(): Int = gravity

    override fun isDismissOnTouchOutside(): Boolean = isDismissOnTouchOutside

    override fun init() {
        //全部数据
        val allMonth = getAllMonth()
        //解析数据
        val parse = SimpleDateFormat("yyyyMM", Locale.CHINA).parse(selectDate)
        val yearStr = TimeUtils.date2String(parse, yearFormat)
        var monthStr = TimeUtils.date2String(parse, monthFormat)

        //设置月份
        val wv_month = findViewById<WheelView>(R.id.wv_dialog_month)
        // currentMonth tracks the month list of the shown year, so the month listener reads from
        // the right list after a year change.
        var currentMonth: ArrayList<String>? = allMonth[yearStr]
        wv_month.adapter = ArrayWheelAdapter(allMonth[yearStr])
        // If the year is missing from the map, the month wheel starts at index 0.
        val indexOf = allMonth[yearStr]?.indexOf(monthStr) ?: 0
        wv_month.currentItem = indexOf
        wv_month.isCyclic = false
        wv_month.setOnItemSelectedListener { index ->
            currentMonth?.let { monthStr = it[index] }
        }
        var currentYear = yearStr
        //设置年份
        val wv_year = findViewById<WheelView>(R.id.wv_dialog_year)
        val allYear = allMonth.keys.toList()
        wv_year.adapter = ArrayWheelAdapter(allYear)
        wv_year.currentItem = allYear.indexOf(yearStr)
        wv_year.isCyclic = false
        wv_year.setOnItemSelectedListener { index ->
            currentYear = allYear[index]
            currentMonth = allMonth[allYear[index]]
            wv_month.adapter = ArrayWheelAdapter(currentMonth)
            wv_month.isCyclic = false
            wv_month.setOnItemSelectedListener { index ->
                currentMonth?.let { monthStr = it[index] }
            }
            // The month wheel keeps its index when the year changes. If the new year has fewer
            // months than that index, the wheel moves to the last month of that year.
            if (currentMonth != null && currentMonth!!.isNotEmpty()) {
                if (wv_month.currentItem >= currentMonth!!.size) {
                    wv_month.currentItem = currentMonth!!.size - 1
                }
                // monthStr is read from the new list, so the result names a month that exists in
                // the chosen year.
                monthStr = currentMonth!![wv_month.currentItem]
            }
        }

        //设置按钮
        findViewById<View>(R.id.tv_dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_dialog_sure).setOnClickListener {
            dismiss()
            // The result is the four-digit year followed by the two-digit month, matching the
            // yyyyMM input format.
            success.invoke(currentYear + "" + monthStr)
        }
    }

    /**
     * Maps each year, from minYear up to the current year, to its two-digit months as strings in
     * ascending order. Past years get 01 to 12, while the current year stops at the current month.
     * If the clock reads month 03, that year's list is 01, 02, 03, so no future month can be
     * picked.
     */
    private fun getAllMonth(): LinkedHashMap<String, ArrayList<String>> {
        val minYear = 2010
        val nowString = TimeUtils.getNowString(yearFormat)
        val nowString1 = TimeUtils.getNowString(monthFormat)
        val currentYear = nowString.toInt()
        val currentMonth = nowString1.toInt()
        val monthMap = LinkedHashMap<String, ArrayList<String>>()
        for (year in minYear..currentYear) {
            val month = year.toString()
            val months: ArrayList<String> = mutableListOf<String>() as ArrayList<String>
            var maxMonth = 12
            if (year.toString() == nowString) {
                maxMonth = currentMonth
            }
            for (month in 1..maxMonth) {
                months.add(String.format("%02d", month))
            }
            monthMap[month] = months
        }
        return monthMap
    }

}
