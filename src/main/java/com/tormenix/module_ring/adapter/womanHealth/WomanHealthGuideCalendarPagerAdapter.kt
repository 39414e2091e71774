/*
 * Pages a month-by-month calendar in a ViewPager for picking a period start day. setMonthData
 * stores the start and end times, the selected time and one list of day data per month, and each
 * page builds a PeriodStartMonthView from them. Pages are tagged with their position so getView
 * can find them in the pager. When a day is picked, the adapter records the new selected time,
 * reports the day to the outside listener and pushes the time to the neighbouring pages the pager
 * keeps alive, so those pages show the same selection.
 */
package com.tormenix.module_ring.adapter.womanHealth

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.view.AutoHeightAdapter
import com.tormenix.module_ring.view.womanHealth.OnPeriodStartMonthDayChangeListener
import com.tormenix.module_ring.view.womanHealth.PeriodStartMonthView
import com.tormenix.module_ring.view.womanHealth.WomanHealthGuideCalendarData

//引导页面日历
class WomanHealthGuideCalendarPagerAdapter(private val viewPager: ViewPager) : PagerAdapter(),
    AutoHeightAdapter {

    /**
     * Shared by all pages. New pages are built with it, and every day change overwrites it.
     */
    private var selectTime: Long = 0
    private var startTime: Long = 0
    private var endTime: Long = 0
    val healthIndexMonthDataList: MutableList<List<WomanHealthGuideCalendarData>> =
        mutableListOf()
    var onMonthDayClickListener: OnMonthDayClickListener? = null

    interface OnMonthDayClickListener {
        fun onClick(data: WomanHealthGuideCalendarData)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Reads index 0 of the month list, so each month passed to setMonthData must hold at least
        // one day.
        LogUtils.dTag("test instantiateItem", position, healthIndexMonthDataList[position][0].startTime, healthIndexMonthDataList[position][0].day)
        val monthData = healthIndexMonthDataList[position]
        val calendarView = PeriodStartMonthView(viewPager.context).apply {
            setMonthHealthIndexData(startTime, endTime, selectTime, monthData)
            onPeriodStartMonthDayChangeListener = object : OnPeriodStartMonthDayChangeListener {
                override fun onChange(data: WomanHealthGuideCalendarData) {
                    onMonthDayClickListener?.onClick(data)
                    selectTime = data.startTime
                    val offscreenPageLimit = viewPager.offscreenPageLimit
                    with(this@WomanHealthGuideCalendarPagerAdapter) {
                        // With offscreenPageLimit 1 on page 5, this reaches pages 4 and 6; with
                        // limit 2 it also reaches pages 3 and 7. A position with no tagged view is
                        // skipped.
                        repeat(offscreenPageLimit) {
                            LogUtils.dTag("test onChange", position, it, position - it - 1, position + it + 1)
                            getView(position - it - 1)?.let {
                                LogUtils.dTag("test onChange", "oldPosition - it - 1", selectTime)
                                (it as? PeriodStartMonthView)?.setNewSelectTime(selectTime)
                            }
                            getView(position + it + 1)?.let {
                                LogUtils.dTag("test onChange", "oldPosition + it + 1", selectTime)
                                (it as? PeriodStartMonthView)?.setNewSelectTime(selectTime)
                            }
                        }
                    }
                }
            }
        }
        calendarView.tag = "page_$position"
        (calendarView.parent as? ViewGroup)?.removeView(calendarView)
        container.addView(calendarView)
        return calendarView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    fun setMonthData(
        startTime: Long,
        endTime: Long,
        selectTime: Long,
        infoList: List<List<WomanHealthGuideCalendarData>>
    ) {
        this.startTime = startTime
        this.endTime = endTime
        this.selectTime = selectTime
        healthIndexMonthDataList.clear()
        healthIndexMonthDataList.addAll(infoList)
        LogUtils.dTag("test setMonthData", healthIndexMonthDataList.size)
        notifyDataSetChanged()
    }

    /**
     * Asks a live page to reload its own data. Nothing happens if that page is not currently
     * attached under its tag.
     */
    fun refreshMonthPage(pageIndex: Int) {
        getView(pageIndex)?.run {
            if (this is PeriodStartMonthView) {
                refreshData()
            }
        }
    }

    override fun getView(position: Int): View? {
        return viewPager.findViewWithTag("page_$position")
    }

    override fun getCount(): Int {
        return healthIndexMonthDataList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Every page is reported as gone, so each notifyDataSetChanged from setMonthData makes the
     * pager rebuild its pages from the new lists.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
