/*
 * Wraps a paging month calendar: it inflates its layout, binds an AutoHeightViewPager to a
 * WomanHealthHomeCalendarPagerAdapter and passes events to one optional listener. Day taps from
 * the adapter go out as onSelected, and each page selection calls onPageChange and then
 * onCheckLoadMoreData. setMonthData supplies the pages, and the previous and next methods move the
 * pager one page, clamped to the adapter's range.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.tormenix.module.view.AutoHeightViewPager
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.womanHealth.WomanHealthHomeCalendarPagerAdapter

class WomanHealthCalendarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) :
    ConstraintLayout(context, attributeSet, def) {
    private val viewPager: AutoHeightViewPager
    private val pageAdapter: WomanHealthHomeCalendarPagerAdapter
    private var onCalendarDaySelectedChangeListener: OnCalendarDaySelectedChangeListener? = null

    /**
     * The layout must be inflated first, since findViewById looks up the pager inside it.
     */
    init {
        View.inflate(context, R.layout.view_woman_health_calendar, this)
        viewPager = findViewById(R.id.woman_health_calendar_vp)
        pageAdapter = WomanHealthHomeCalendarPagerAdapter(viewPager)
        pageAdapter.onMonthDayClickListener = object :
            WomanHealthHomeCalendarPagerAdapter.OnMonthDayClickListener {
            // The listener is read at click time, so one set after init still gets taps; with none
            // set, the tap is dropped.
            override fun onClick(data: WomanHealthCalendarData) {
                onCalendarDaySelectedChangeListener?.also {
                    it.onSelected(data)
                }
            }

        }
        viewPager.apply {
            adapter = pageAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                // This also runs when setMonthData or the step methods change the page in code,
                // not only on swipes.
                override fun onPageSelected(position: Int) {
                    onCalendarDaySelectedChangeListener?.also {
                        it.onPageChange(position)
                        it.onCheckLoadMoreData(position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    fun getOnCalendarDaySelectedChangeListener(): OnCalendarDaySelectedChangeListener? {
        return this.onCalendarDaySelectedChangeListener
    }

    fun setOnCalendarDaySelectedChangeListener(onCalendarDaySelectedChangeListener: OnCalendarDaySelectedChangeListener?) {
        this.onCalendarDaySelectedChangeListener = onCalendarDaySelectedChangeListener
    }

    fun setMonthData(
        startTime: Long,
        todayTime: Long,
        selectTime: Long,
        currentItem: Int,
        infoList: List<List<WomanHealthCalendarData>>,
    ) {
        pageAdapter.setMonthData(startTime, todayTime, selectTime, infoList)
        // Data goes to the adapter first so the target page exists when the pager jumps there,
        // without animation.
        viewPager.setCurrentItem(currentItem, false)
    }

    fun refreshTargetPageData(currentIndex: Int) {
        pageAdapter.refreshMonthPage(currentIndex)
    }

    fun preMonthOnClick(): Int {
        // Clamped at 0: on the first page the pager stays put and 0 is returned.
        val preIndex = (viewPager.currentItem - 1).coerceAtLeast(0)
        viewPager.currentItem = preIndex
        return preIndex
    }

    fun nextMonthOnClick(): Int {
        // Clamped to the last page: with 12 months loaded and page 11 shown, it returns 11 and
        // stays there.
        val nextIndex =
            (viewPager.currentItem + 1).coerceAtMost(pageAdapter.womanHealthMonthDataList.size - 1)
        viewPager.currentItem = nextIndex
        return nextIndex
    }

    interface OnCalendarDaySelectedChangeListener {
        fun onSelected(newDay: WomanHealthCalendarData)
        fun onPageChange(newPageIndex: Int)
        fun onCheckLoadMoreData(position: Int)
    }
}
