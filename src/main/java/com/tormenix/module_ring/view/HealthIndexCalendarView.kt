/*
 * Wraps a pager of month pages with a year-month title and previous/next arrows. Callers push data
 * through setMonthData, which fills the adapter, jumps to the given page without animation, and
 * refreshes the title and arrows. Day taps on any page are relayed from the adapter's listener to
 * onCalendarDaySelectedChangeListener, and page changes are reported through onPageChange.
 * checkActionStatus is the single place that derives the title text and the arrow enabled state
 * from a page index. It runs after every arrow click, page selection and data load.
 */
package com.tormenix.module_ring.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.view.AutoHeightViewPager
import com.tormenix.module_ring.R

class HealthIndexCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val dateView: AppCompatTextView
    private val previousView: View
    private val nextView: View
    private val viewPager: AutoHeightViewPager

    private val pageAdapter: HealthIndexCalendarPager
    /**
     * Alpha for a disabled arrow; enabled arrows are drawn at full opacity.
     */
    private val _viewAlpha: Float = 0.45f
    var onCalendarDaySelectedChangeListener: OnCalendarDaySelectedChangeListener? = null

    init {
        inflate(context, R.layout.view_health_index_calendar, this)
        dateView = findViewById(R.id.tv_view_date)
        previousView = findViewById(R.id.iv_view_previous)
        nextView = findViewById(R.id.iv_view_next)
        viewPager = findViewById(R.id.ahvp_view)
        // Both arrows start disabled until the first call to checkActionStatus sets their real
        // state.
        setActionViewStatusStyle(previousView, false)
        setActionViewStatusStyle(nextView, false)
        pageAdapter = HealthIndexCalendarPager(viewPager)
        pageAdapter.onMonthDayClickListener = object : HealthIndexCalendarPager.OnMonthDayClickListener {
            override fun onClick(data: HealthIndexCalendarData) {
                onCalendarDaySelectedChangeListener?.onSelected(data)
            }
        }
        viewPager.adapter = pageAdapter
        previousView.setOnClickListener {
            //切换到上一个月
            val targetItem = (viewPager.currentItem - 1).coerceAtLeast(0)
            // The target index is clamped at 0, so tapping previous on the first page stays on
            // page 0.
            viewPager.currentItem = targetItem
            checkActionStatus(targetItem)
        }
        nextView.setOnClickListener {
            // The target index is clamped to the last page: with 5 pages, tapping next on page 4
            // stays on page 4.
            val targetItem = (viewPager.currentItem + 1).coerceAtMost(pageAdapter.healthIndexMonthDataList.size - 1)
            viewPager.currentItem = targetItem
            checkActionStatus(targetItem)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                onCalendarDaySelectedChangeListener?.onPageChange(position)
                checkActionStatus(position)
            }

        })
    }

    private fun setActionViewStatusStyle(view: View, status: Boolean) {
        view.isEnabled = status
        view.alpha = if (status) 1f else _viewAlpha
    }

    fun setMonthData(startTime: Long, endTime: Long, selectTime: Long, currentItem: Int, infoList: List<List<HealthIndexCalendarData>>) {
        pageAdapter.setMonthData(startTime, endTime, selectTime, infoList)
        // Passing false jumps without a scroll animation. The title and arrows are then refreshed
        // directly instead of waiting for onPageSelected.
        viewPager.setCurrentItem(currentItem, false)
        checkActionStatus(currentItem)
    }

    /**
     * 刷新当前的 对应的 数据
     */
    fun refreshTargetPageData(currentIndex: Int) {
        pageAdapter.refreshMonthPage(currentIndex)
    }

    /**
     * The title comes from the startTime of the page's first day, formatted with the locale's
     * year-month pattern; a missing or empty page leaves the old title. With 3 pages, position 0
     * disables previous, position 2 disables next, and position 1 enables both.
     */
    private fun checkActionStatus(newPosition: Int) {
        (pageAdapter.healthIndexMonthDataList.getOrNull(newPosition))?.firstOrNull()?.let {
            dateView.text = TimeUtilsKt.getFormatByLocaleByTimeStamp(context, it.startTime, SdfPatternUtil.getYearMonthPattern(context))
        }
        setActionViewStatusStyle(previousView, newPosition > 0)
        setActionViewStatusStyle(nextView, newPosition < pageAdapter.healthIndexMonthDataList.size - 1)

    }

    interface OnCalendarDaySelectedChangeListener {
        fun onSelected(newDay: HealthIndexCalendarData)
        fun onPageChange(newPageIndex: Int)
    }
}
