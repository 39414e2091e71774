/*
 * Shows one item per month in a RecyclerView, each a seven-column grid of day cells, and keeps a
 * start and end day picked by taps. setCalendarRange fills the month list and the pickable bounds,
 * and setTimeList sets the bold days; both redraw every month. Each tap goes through onDayClick,
 * which updates startEntity and endEntity, tells the callback, and redraws so the highlight
 * follows the new range. Days and Calendars are compared through key(), a single Int that grows
 * with the date.
 */
package com.tormenix.common.selectdata

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month list for picking a range of days: the first tap picks the start day, the next tap on the
 * same or a later day the end; a tap after a full range, or before the start, starts again.
 * Days listed by setTimeList ("yyyy-MM-dd") are shown bold.
 */
class CalendarSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * One entry per shown month, with day 0; its index is the adapter position.
     */
    private val months = ArrayList<DayTimeEntity>()
    /**
     * Pickable bounds; null leaves that side open, as the selectable check shows.
     */
    private var minDay: Calendar? = null
    private var maxDay: Calendar? = null
    private var timeList: Set<String> = emptySet()
    private var callback: ConfirmSelectDateCallback? = null
    /**
     * After the first tap only startEntity is set; endEntity stays null until a range is closed.
     */
    private var startEntity: DayTimeEntity? = null
    private var endEntity: DayTimeEntity? = null
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = MonthAdapter()
    }

    /**
     * Lists the months from [startPoint] to [endPoint]; days before [startCal] or after [endCal]
     * can't be picked.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCalendarRange(
        startCal: Calendar,
        endCal: Calendar,
        endPoint: DayTimeEntity,
        startPoint: DayTimeEntity
    ) {
        minDay = startCal
        maxDay = endCal
        months.clear()
        var year = startPoint.year
        var month = startPoint.month
        // Comparing year*12+month lets the loop cross year ends: from 2023 month 10 to 2024 month
        // 0 it adds three months. An end point before the start point adds none.
        while (year * 12 + month <= endPoint.year * 12 + endPoint.month) {
            months.add(DayTimeEntity(year, month, 0, months.size, -1))
            // Months are zero-based, so 12 rolls over to month 0 of the next year.
            if (++month == 12) {
                month = 0
                year++
            }
        }
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTimeList(list: List<String>) {
        timeList = list.toSet()
        adapter?.notifyDataSetChanged()
    }

    fun scrollLast() {
        if (months.isNotEmpty()) scrollToPosition(months.size - 1)
    }

    fun setConfirmCallback(callback: ConfirmSelectDateCallback) {
        this.callback = callback
    }

    /**
     * Days never exceed 31, so multiplying the month count by 32 keeps later days larger: year
     * 2024, month 2, day 5 gives (24288 + 2) * 32 + 5 = 777285.
     */
    private fun DayTimeEntity.key() = (year * 12 + month) * 32 + day

    /**
     * Calendar.MONTH is zero-based too, so a Calendar and an entity of the same date get equal
     * keys.
     */
    private fun Calendar.key() =
        (get(Calendar.YEAR) * 12 + get(Calendar.MONTH)) * 32 + get(Calendar.DAY_OF_MONTH)

    @SuppressLint("NotifyDataSetChanged")
    private fun onDayClick(day: DayTimeEntity) {
        val start = startEntity
        if (start == null || endEntity != null || day.key() < start.key()) {
            startEntity = day
            endEntity = null
            callback?.selectStartTime(day)
        } else {
            endEntity = day
            callback?.selectMultDate(start, day)
        }
        // The whole list is redrawn because the old and new ranges can span any months.
        adapter?.notifyDataSetChanged()
    }

    private inner class MonthAdapter : Adapter<ViewHolder>() {

        /**
         * Child 0 is the title and child 1 the day grid; onBindViewHolder finds them by these
         * indices.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val item = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(TextView(parent.context).apply { setPadding(24, 24, 24, 12) })
                addView(GridLayout(parent.context).apply { columnCount = 7 })
            }
            return object : ViewHolder(item) {}
        }

        override fun getItemCount() = months.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val month = months[position]
            val item = holder.itemView as LinearLayout
            (item.getChildAt(0) as TextView).text =
                String.format(Locale.getDefault(), "%d-%02d", month.year, month.month + 1)
            val grid = item.getChildAt(1) as GridLayout
            // A recycled holder still has the previous month's cells.
            grid.removeAllViews()
            val cal = Calendar.getInstance().apply {
                // clear() resets the time fields too, so only the date set next counts.
                clear()
                set(month.year, month.month, 1)
            }
            // DAY_OF_WEEK starts at SUNDAY = 1, so a month starting on a Wednesday (4) gets 3
            // blank cells and weeks start on Sunday.
            val blanks = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
            val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (cell in 0 until blanks + days) {
                val text = TextView(grid.context).apply {
                    gravity = Gravity.CENTER
                    setPadding(0, 24, 0, 24)
                }
                // Width 0 with column weight 1 makes the seven columns share the width equally.
                grid.addView(text, GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)
                ).apply { width = 0 })
                // Blank cells only hold grid places; they get no text, highlight or click.
                if (cell < blanks) continue
                val dayOfMonth = cell - blanks + 1
                val day = DayTimeEntity(month.year, month.month, dayOfMonth, position, cell)
                // cal is reused per day just to format the date for the bold check.
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                text.text = dayOfMonth.toString()
                if (dayFormat.format(cal.time) in timeList) text.setTypeface(null, Typeface.BOLD)
                val start = startEntity?.key()
                // With only a start picked, end falls back to it, so the start cell alone is
                // highlighted.
                val end = endEntity?.key() ?: start
                if (start != null && end != null && day.key() in start..end) {
                    text.setBackgroundColor(Color.parseColor("#330A79C3"))
                }
                // A missing bound becomes the extreme Int, so that side never excludes a day.
                val selectable = (minDay?.key() ?: Int.MIN_VALUE) <= day.key() &&
                        day.key() <= (maxDay?.key() ?: Int.MAX_VALUE)
                text.isEnabled = selectable
                if (selectable) text.setOnClickListener { onDayClick(day) }
            }
        }
    }
}
