/*
 * Adapts a list of month pages to a ViewPager, building one HealthIndexMonthView per page from the
 * shared start, end and selected times plus that page's day list. Each page is tagged
 * "page_<position>" so getView and refreshMonthPage can find live pages by position. When a day on
 * a page is tapped, the click listener is told first. The new selected time is then stored and
 * pushed to the neighbouring pages the pager keeps alive. setMonthData replaces all pages at once,
 * and because every item reports POSITION_NONE, the pager rebuilds each page.
 */
package com.tormenix.module_ring.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tormenix.module.view.AutoHeightAdapter

class HealthIndexCalendarPager(private val viewPager: ViewPager) : androidx.viewpager.widget.PagerAdapter(), AutoHeightAdapter {
    /**
     * One entry per page: each inner list holds the days shown on that page, and its index is the
     * page position.
     */
    val healthIndexMonthDataList = mutableListOf<List<HealthIndexCalendarData>>()
    var startTime: Long = 0
        private set
    var endTime: Long = 0
        private set
    var selectTime: Long = 0
        private set
    var onMonthDayClickListener: OnMonthDayClickListener? = null

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun getCount(): Int {
        return healthIndexMonthDataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val infoList = healthIndexMonthDataList[position]
        val monthView = HealthIndexMonthView(viewPager.context)
        monthView.setMonthHealthIndexData(startTime, endTime, selectTime, infoList)
        with(monthView) {
            // Runs when the user picks a day on this page; selectTime is updated here so pages
            // built later by instantiateItem also get the new selection.
            onHealthIndexMonthDayChangeListener = object : OnHealthIndexMonthDayChangeListener {
                override fun onChange(data: HealthIndexCalendarData) {
                    onMonthDayClickListener?.onClick(data)
                    // 查看 周围的 viewpager 数据
                    this@HealthIndexCalendarPager.selectTime = data.startTime
                    //找寻相邻周围的viewPage
                    for (offset in 0 until viewPager.offscreenPageLimit) {
                        // With offscreenPageLimit 1, only positions p-1 and p+1 are updated; with
                        // 2, p-2 and p+2 are also updated. A position below zero or past the end
                        // finds no tagged view, and the type check skips it.
                        val previousView = getView(position - 1 - offset)
                        if (previousView is HealthIndexMonthView) {
                            previousView.setNewSelectTime(this@HealthIndexCalendarPager.selectTime)
                        }
                        val nextView = getView(position + 1 + offset)
                        if (nextView is HealthIndexMonthView) {
                            nextView.setNewSelectTime(this@HealthIndexCalendarPager.selectTime)
                        }
                    }

                }

            }
            // getView relies on this tag, so it must keep the same "page_$position" format.
            tag = "page_$position"
            (parent as? ViewGroup)?.removeView(this)
            container.addView(this)
        }
        return monthView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (item is View) {
            container.removeView(item)
        }
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, which
     * is how data from setMonthData reaches views already on screen.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getView(position: Int): View? {
        return viewPager.findViewWithTag("page_$position")
    }

    /**
     * The times are stored before notifyDataSetChanged because the re-created pages read them in
     * instantiateItem.
     */
    fun setMonthData(startTime: Long, endTime: Long, selectTime: Long, infoList: List<List<HealthIndexCalendarData>>) {
        this.startTime = startTime
        this.endTime = endTime
        this.selectTime = selectTime
        healthIndexMonthDataList.clear()
        healthIndexMonthDataList.addAll(infoList)
        notifyDataSetChanged()
    }

    /**
     * 刷新选中的 view 数据
     */
    fun refreshMonthPage(pageIndex: Int) {
        val target = getView(pageIndex)
        if (target is HealthIndexMonthView) {
            target.refreshData()
        }
    }

    interface OnMonthDayClickListener {
        fun onClick(data: HealthIndexCalendarData)
    }
}
