/*
 * A bottom dialog whose view model drives a grid calendar. The dialog sends actions to the view
 * model through disposeIntent and applies the events it emits to the day adapter and the
 * weekday-title adapter. InitMouthList starts the flow, and the resulting InitAdapter event loads
 * the days and then requests the history dots. A day tap marks its week and asks the view model to
 * delay dismissal. The DismissDialog event that follows passes the week's start and end to the
 * callback and closes the dialog. Scrolling and the arrow buttons, bound through
 * WeekCalendarConfig, update the month shown.
 */
package com.tormenix.common.ui.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogWeekCalendarBinding
import com.tormenix.common.ui.adaper.WeekCalendarTitleViewAdapter
import com.tormenix.common.ui.adaper.WeekCalendarViewAdapter
import com.tormenix.common.viewmodel.WeekCalendarAction
import com.tormenix.common.viewmodel.WeekCalendarEvent
import com.tormenix.common.viewmodel.WeekCalendarViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import java.text.DateFormatSymbols
import kotlinx.coroutines.launch

/**
 * Month calendar for picking a week between [startTimeStamp] and [endTimeStamp]; the week of
 * [checkTimeStamp] starts selected and days in [checkDayDataList] carry a dot. Tapping a day
 * selects its week, then the dialog closes and [onWeekSelected] gets the week's start and end.
 */
class WeekCalendarDialog(
    private val startTimeStamp: Long,
    private val endTimeStamp: Long,
    private val checkTimeStamp: Long,
    private val checkDayDataList: List<Long>,
    private val onWeekSelected: (Pair<Long, Long>) -> Unit
) : BaseDialogFragment<WeekCalendarViewModel>(gravity = Gravity.BOTTOM) {

    /**
     * Both adapters are created with the dialog and handed to the layout through data binding, so
     * events and clicks act on the same instances the grid shows.
     */
    private val adapter = WeekCalendarViewAdapter()
    private val titleAdapter = WeekCalendarTitleViewAdapter()

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as state, plus the config object and both adapters as
        // binding variables.
        return DataBindingConfig(R.layout.dialog_week_calendar, BR.state, stateViewModel)
            .addBindingParam(BR.config, WeekCalendarConfig())
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.titleAdapter, titleAdapter)
    }

    override fun initObserve() {
        val binding = getBinding<DialogWeekCalendarBinding>()
        // Sunday first, as the view model lays out the weeks.
        titleAdapter.setList(DateFormatSymbols.getInstance().shortWeekdays.filter { it.isNotEmpty() })
        // The tapped day's week is highlighted first; the dismiss request is sent from the
        // adapter's callback.
        adapter.setOnItemClickListener { _, _, position ->
            val day = adapter.data[position]
            adapter.setCurrentSelectWeek(day) {
                stateViewModel?.disposeIntent(WeekCalendarAction.DelayDialogDismissTime(day))
            }
        }
        // lifecycleScope ties the collection to the dialog's lifecycle, so it stops when the
        // dialog is destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is WeekCalendarEvent.InitAdapter -> {
                        adapter.setOldestAndNewestTimeStamp(event.startTimeStampPair, event.endTimeStampPair)
                        adapter.setCurrentCheckTimeStamp(event.checkTimeStamp)
                        adapter.setList(event.list)
                        // Dots are requested only after the list is set, so the map that arrives
                        // in RefreshHistoryDataDot has days to mark.
                        stateViewModel?.disposeIntent(
                            WeekCalendarAction.SetHistoryDataDot(checkDayDataList.toMutableList())
                        )
                    }
                    is WeekCalendarEvent.AdapterScrollPosition -> {
                        val layoutManager = binding.calendarRv.layoutManager as? GridLayoutManager
                        // A smooth scroll animates to the target; otherwise the grid jumps so the
                        // target item sits at the top edge.
                        if (event.isSmooth) binding.calendarRv.smoothScrollToPosition(event.position)
                        else layoutManager?.scrollToPositionWithOffset(event.position, 0)
                    }
                    is WeekCalendarEvent.RefreshSelectMonth -> adapter.setCurrentSelectMonth(event.dayTimeBean)
                    is WeekCalendarEvent.RefreshHistoryDataDot -> adapter.setHistoryDataDot(event.map)
                    is WeekCalendarEvent.DismissDialog -> {
                        // The callback runs before the dialog is dismissed.
                        onWeekSelected(event.startEndTimePair)
                        dismissDialog()
                    }
                }
            }
        }
        // Sent after the collector is launched, so the events it produces have a subscriber.
        stateViewModel?.disposeIntent(
            WeekCalendarAction.InitMouthList(startTimeStamp, endTimeStamp, checkTimeStamp)
        )
    }

    /**
     * Bound to the layout as config; its members only forward scroll and arrow actions to the view
     * model.
     */
    inner class WeekCalendarConfig {

        /**
         * The month shown is the one of the first visible day.
         */
        val rvScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Layout managers other than GridLayoutManager are ignored.
                val first = (recyclerView.layoutManager as? GridLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: return
                // getOrNull skips the action when nothing is visible (position -1) or when the
                // data is shorter than the position.
                adapter.data.getOrNull(first)?.let {
                    stateViewModel?.disposeIntent(WeekCalendarAction.CalculateMonthYearDisplayStyle(it))
                }
            }
        }

        fun arrowLeft() {
            // The view model works out the month change; the dialog only forwards the taps.
            stateViewModel?.disposeIntent(WeekCalendarAction.OnclickArrowLeft)
        }

        fun arrowRight() {
            stateViewModel?.disposeIntent(WeekCalendarAction.OnclickArrowRight)
        }
    }
}
