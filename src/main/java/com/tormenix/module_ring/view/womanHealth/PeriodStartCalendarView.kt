/*
 * Shows a month-by-month calendar in an AutoHeightViewPager, with a year-month header and previous
 * and next arrows. setMonthData loads month pages into WomanHealthGuideCalendarPagerAdapter and
 * jumps to one of them. Arrow clicks, swipes and data loads all pass through checkActionStatus,
 * which refreshes the header and enables an arrow only when a month exists on that side. Day taps
 * and page changes are forwarded to the optional listener.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.view.AutoHeightViewPager
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.womanHealth.WomanHealthGuideCalendarPagerAdapter

class PeriodStartCalendarView : ConstraintLayout {
    /**
     * Both shorter constructors chain to the three-argument one, where the views are inflated and
     * wired.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    /**
     * Alpha for a disabled arrow; enabled arrows are drawn at 1.0.
     */
    private val _viewAlpha = 0.45F

    private val dateView: AppCompatTextView
    private val previousView: View
    private val nextView: View
    private val viewPager: AutoHeightViewPager
    private val pageAdapter: WomanHealthGuideCalendarPagerAdapter

    var onCalendarDaySelectedChangeListener: OnCalendarDaySelectedChangeListener? = null

    /**
     * onPageChange gets the new month index for every page selection, whether from an arrow, a
     * swipe or a jump that changes the page. onSelected gets the day the adapter reports as
     * tapped.
     */
    interface OnCalendarDaySelectedChangeListener {
        fun onPageChange(newPageIndex: Int)
        fun onSelected(newDay: WomanHealthGuideCalendarData)
    }

    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(
        context,
        attributeSet,
        def
    ) {
        // Must run before the findViewById calls below, because those views exist only after the
        // layout is inflated into this view.
        inflate(context, R.layout.view_period_start_calendar, this@PeriodStartCalendarView)

        dateView = findViewById(R.id.period_start_date_tv)
        previousView = findViewById(R.id.period_start_pre_iv)
        nextView = findViewById(R.id.period_start_next_iv)
        viewPager = findViewById(R.id.period_start_vp)

        // Both arrows start disabled and dimmed until setMonthData supplies months.
        setActionViewStatusStyle(previousView, false)
        setActionViewStatusStyle(nextView, false)

        pageAdapter = WomanHealthGuideCalendarPagerAdapter(viewPager)
        // Day taps are relayed unchanged, and they are dropped while no listener is set.
        pageAdapter.onMonthDayClickListener = object :
            WomanHealthGuideCalendarPagerAdapter.OnMonthDayClickListener {
            override fun onClick(data: WomanHealthGuideCalendarData) {
                onCalendarDaySelectedChangeListener?.onSelected(data)
            }
        }

        viewPager.setAdapter(pageAdapter)

        previousView.setOnClickListener {
            // Clamped at 0, so a tap on the first month stays there. checkActionStatus is called
            // directly so the arrows are refreshed even when the page index does not change.
            val newIndex = (viewPager.currentItem - 1).coerceAtLeast(0)
            viewPager.currentItem = newIndex
            checkActionStatus(newIndex)
        }

        nextView.setOnClickListener {
            // Clamped to the last month index; for example, with 12 months a tap on page 11 stays
            // on 11.
            val newIndex =
                (viewPager.currentItem + 1).coerceAtMost(pageAdapter.healthIndexMonthDataList.size - 1)
            viewPager.currentItem = newIndex
            checkActionStatus(newIndex)
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps the arrows and header in step with swipes, after first reporting the index to
            // the listener.
            override fun onPageSelected(position: Int) {
                onCalendarDaySelectedChangeListener?.onPageChange(position)
                checkActionStatus(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })


    }

    private fun setActionViewStatusStyle(view: View, status: Boolean) {
        view.isEnabled = status
        view.alpha = if (status) 1.0F else _viewAlpha
    }

    /**
     * The time range, the selected time and the per-month day lists go to the adapter. The jump to
     * currentItem is immediate, without smooth scrolling, and checkActionStatus runs even if the
     * page did not change.
     */
    fun setMonthData(
        startTime: Long,
        endTime: Long,
        selectTime: Long,
        currentItem: Int,
        infoList: List<List<WomanHealthGuideCalendarData>>
    ) {
        pageAdapter.setMonthData(startTime, endTime, selectTime, infoList)
        viewPager.setCurrentItem(currentItem, false)
        checkActionStatus(currentItem)
    }

    /**
     * Looks up the month page at currentItem. An out-of-range index leaves the header as it is but
     * still updates the arrows.
     */
    private fun checkActionStatus(currentItem: Int) {
        val currentSelectMonthData =
            pageAdapter.healthIndexMonthDataList.getOrNull(currentItem)
        currentSelectMonthData?.run {
            // The header comes from the entry whose day is "1": that entry's startTime is
            // formatted as a localized year-month. A page without such an entry keeps the previous
            // header text.
            val firstDayData = firstOrNull { it.day == "1" }
            firstDayData?.run {
                dateView.text =
                    TimeUtilsKt.getFormatByLocaleByTimeStamp(context, startTime, SdfPatternUtil.getYearMonthPattern(context))
            }
        }
        // Previous is enabled beyond index 0 and next before the last index; with 3 months, index
        // 1 enables both arrows and index 2 enables only previous.
        setActionViewStatusStyle(previousView, currentItem > 0)
        setActionViewStatusStyle(nextView, currentItem < pageAdapter.healthIndexMonthDataList.size - 1)

    }
}
