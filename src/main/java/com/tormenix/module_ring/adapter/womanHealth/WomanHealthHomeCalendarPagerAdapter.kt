/*
 * Supplies a ViewPager with one WomanHealthMonthView per month list, each built from the start,
 * today and selected times stored by setMonthData. setMonthData replaces the month lists and calls
 * notifyDataSetChanged, and since getItemPosition returns POSITION_NONE, every page is rebuilt.
 * Each page is tagged "page_<position>" so getView and refreshMonthPage can find it in the
 * ViewPager. When a day is tapped on one page, the adapter stores that day's time as the
 * selection, forwards the day to onMonthDayClickListener and pushes the new time to the
 * neighbouring pages.
 */
package com.tormenix.module_ring.adapter.womanHealth

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.view.AutoHeightAdapter
import com.tormenix.module_ring.view.womanHealth.OnWomanHealthMonthDayChangeListener
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarData
import com.tormenix.module_ring.view.womanHealth.WomanHealthMonthView

class WomanHealthHomeCalendarPagerAdapter(private val viewPager: ViewPager) :PagerAdapter(), AutoHeightAdapter{

    var onMonthDayClickListener: OnMonthDayClickListener? = null
    private var startTime: Long = 0
    private var todayTime: Long = 0
    private var selectTime: Long = 0
    val womanHealthMonthDataList: MutableList<List<WomanHealthCalendarData>> = mutableListOf()

    /**
     * Returning POSITION_NONE makes ViewPager destroy and recreate each page on
     * notifyDataSetChanged, so no page keeps old times or lists.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each month list must hold at least one entry, because the log reads element 0.
        LogUtils.dTag("test instantiateItem",position,womanHealthMonthDataList[position][0].startTime,womanHealthMonthDataList[position][0].day)
        val womanHealthMonthView = WomanHealthMonthView(viewPager.context)
        womanHealthMonthView.setMonthHealthIndexData(startTime,todayTime,selectTime,womanHealthMonthDataList[position])
        womanHealthMonthView.onWomanHealthMonthDayChangeListener = object :OnWomanHealthMonthDayChangeListener{
            // Captures the index of the page that owns this listener, so neighbours are found
            // relative to it.
            private val oldPosition = position
            override fun onChange(day: WomanHealthCalendarData) {
                onMonthDayClickListener?.onClick(day)
                // Storing the time means pages created later start with this selection too.
                selectTime = day.startTime
                // propagate the new selection to the neighbouring pages kept offscreen
                for (it in 0 until viewPager.offscreenPageLimit){
                    // With offscreenPageLimit 2 and oldPosition 5, the loop visits pages 4 and 6,
                    // then 3 and 7; a tag with no attached view returns null and is skipped.
                    LogUtils.dTag("test onChange",oldPosition,it,oldPosition-it-1,oldPosition+it+1)
                    getView(oldPosition-it-1)?.apply {
                        LogUtils.dTag("test onChange","oldPosition - it - 1",selectTime)
                        if (this is WomanHealthMonthView) {
                            setNewSelectTime(selectTime)
                        }
                    }
                    getView(oldPosition+it+1)?.apply {
                        LogUtils.dTag("test onChange","oldPosition + it + 1",selectTime)
                        if (this is WomanHealthMonthView) {
                            setNewSelectTime(selectTime)
                        }
                    }
                }
            }
        }
        // getView finds pages by this tag, so each position needs a distinct tag.
        womanHealthMonthView.tag = "page_$position"
        // A view that already has a parent would make addView throw, so it is detached first.
        womanHealthMonthView.parent?.let {
            if (it is ViewGroup) {
                it.removeView(womanHealthMonthView)
            }
        }
        container.addView(womanHealthMonthView)
        return  womanHealthMonthView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) container.removeView(`object`)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return  view == `object`
    }

    override fun getCount(): Int {
        return  womanHealthMonthDataList.size
    }

    /**
     * Must run before pages are shown. The stored times apply only to pages built after the call.
     */
    fun setMonthData(
        startTime: Long,
        todayTime: Long,
        selectTime:Long,
        infoList: List<List<WomanHealthCalendarData>>) {
        this.startTime = startTime
        this.todayTime = todayTime
        this.selectTime = selectTime
        womanHealthMonthDataList.clear()
        womanHealthMonthDataList.addAll(infoList)
        LogUtils.dTag("test setMonthData",womanHealthMonthDataList.size)
        notifyDataSetChanged()
    }

    /**
     * Does nothing if the page at index is not currently attached to the ViewPager.
     */
    fun refreshMonthPage(index:Int) {
        getView(index)?.apply {
            if (this is WomanHealthMonthView) {
                refreshData()
            }
        }
    }


    /**
     * findViewWithTag searches the ViewPager's child views, so only instantiated pages are found.
     */
    override fun getView(index: Int): View? {
        return viewPager.findViewWithTag("page_${index}")
    }

    interface OnMonthDayClickListener {
        fun onClick(item: WomanHealthCalendarData)
    }
}
