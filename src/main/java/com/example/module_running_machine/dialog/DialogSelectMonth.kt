/*
 * Shows a bottom dialog with a year wheel and a month wheel that cover 2010 up to the current
 * month, and returns the chosen pair through success. init parses selectDate, builds the
 * year-to-months table with getAllMonth, and places both wheels on it. It keeps selectYear and
 * selectMonth in step with the wheels, and the year wheel swaps the month wheel's adapter. Confirm
 * returns the joined labels in the same yyyy年MM月 form that selectDate is read in.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import com.tormenix.common.contrarywind.view.WheelView
import java.text.SimpleDateFormat
import java.util.Locale

class DialogSelectMonth(
    mContext: Activity,
    val selectDate: String,
    val success: (String) -> Unit, override val layoutId: Int =
        R.layout.dialog_select_month, override val alpha: Float = 0.8f,
    override val width: Double = 1.0, override val gravity: Int = Gravity.BOTTOM, override val isDismissOnTouchOutside: Boolean = true
) :
    BaseDialog(mContext = mContext) {
    private val yearFormat = TimeUtils.getSafeDateFormat("yyyy")
    private val monthFormat = TimeUtils.getSafeDateFormat("MM")
    override fun init() {
        val allMonth = getAllMonth()
        //获取用户选的时间年和月
        val date = SimpleDateFormat("yyyy年MM月", Locale.CHINA).parse(selectDate)
        // Labels are the four-digit year plus 年 and the two-digit month plus 月, the same shape as
        // the keys and entries built by getAllMonth, so the map lookup and the indexOf calls below
        // can match.
        var selectYear = TimeUtils.date2String(date, yearFormat) + "年"
        var selectMonth = TimeUtils.date2String(date, monthFormat) + "月"
        //月份
        val wvMonth = findViewById<WheelView>(R.id.wv_dialog_month)
        val list = allMonth[selectYear]
        wvMonth.adapter = ArrayWheelAdapter(list)
        wvMonth.currentItem = list?.indexOf(selectMonth) ?: 0
        wvMonth.isCyclic = false
        wvMonth.setOnItemSelectedListener {
            list?.let { list ->
                selectMonth = list[it]
            }
        }

        val wvYear = findViewById<WheelView>(R.id.wv_dialog_year)
        val yearList = allMonth.keys.toList()
        wvYear.adapter = ArrayWheelAdapter<String>(yearList)
        wvYear.currentItem = yearList.indexOf(selectYear)
        wvYear.isCyclic = false
        wvYear.setOnItemSelectedListener {
            selectYear = yearList[it]
            val list = allMonth[selectYear]
            wvMonth.adapter = ArrayWheelAdapter(list)
            wvMonth.isCyclic = false
            // The listener is replaced so its closure reads the newly chosen year's list; the
            // previous listener would still index the old year's list.
            wvMonth.setOnItemSelectedListener {
                list?.let { list ->
                    selectMonth = list[it]
                }
            }
            // The month wheel keeps its position when the year changes, so selectMonth is read
            // back here. The current year may list fewer months; then its last month is taken.
            list?.let { list ->
                if (list.isNotEmpty()) {
                    // For example, a wheel left on index 11 (12月) moves to index 2 when the new
                    // year lists only three months.
                    if (wvMonth.currentItem >= list.size) wvMonth.currentItem = list.size - 1
                    selectMonth = list[wvMonth.currentItem]
                }
            }
        }
        findViewById<View>(R.id.tv_dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_dialog_sure).setOnClickListener {
            dismiss()
            success(selectYear + selectMonth)
        }
    }

    /**
     * 获取从2010年到当前年、月的所有年份及其月份
     */
    private fun getAllMonth(): LinkedHashMap<String, ArrayList<String>> {
        val yearStr = TimeUtils.getNowString(yearFormat)
        val monthStr = TimeUtils.getNowString(monthFormat)
        val lastYear = yearStr.toInt()
        val result =
            LinkedHashMap<String, ArrayList<String>>()
        val firstYear = 2010
        // Years are added in ascending order and the LinkedHashMap keeps insertion order, so the
        // year wheel shows 2010 first and the current year last.
        for (i in firstYear..lastYear) {
            val monthList =
                ArrayList<String>()
            // 当前年份只列到当前月份
            val firstMonth = if (i.toString() == yearStr) {
                monthStr.toInt()
            } else {
                12
            }
            for (j in 1..firstMonth) {
                // %02d pads to two digits, e.g. 7 becomes 07月, matching the MM output used in
                // init.
                val monthName = String.format("%02d月", j)
                monthList.add(monthName)
            }
            result["${i}年"] = monthList
        }
        return result
    }

}
