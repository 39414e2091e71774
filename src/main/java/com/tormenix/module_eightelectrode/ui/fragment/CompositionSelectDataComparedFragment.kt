/*
 * Shows a list of body records for one selected day so the user can pick one to compare, with a
 * calendar dialog and month stepping for choosing the day. Every user input is turned into an
 * action passed to the view model's disposeIntent: an item tap, a calendar pick, or a back,
 * calendar, previous or next button from the bound config. The view model answers with events,
 * which initObserve collects to update the adapter, scroll the list, open the calendar or close
 * the screen. The first load is requested at the end of initObserve, by passing the fragment
 * arguments in GetUserInfoAndExtras.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DpUtils
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentSelectDataComparedIn8Binding
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate
import com.tormenix.module_eightelectrode.ui.adapter.CompositionSelectDataComparedAdapter
import com.tormenix.module_eightelectrode.ui.dialogfragment.EightElectrodeCalenderDialog
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionSelectDataComparedAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionSelectDataComparedEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionSelectDataComparedViewModel

import java.util.Calendar

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class CompositionSelectDataComparedFragment :
    BaseViewDataFragment<CompositionSelectDataComparedViewModel>(), OnDateSelectedListener {

    /**
     * Built on the first showCalender call and reused afterwards, so the same listener stays
     * attached and only the dialog data changes per call.
     */
    private var dialogCalendar: EightElectrodeCalenderDialog? = null

    /**
     * Lazy, so the instance bound to the layout is the one the event handlers update; a tapped
     * item is forwarded as SelectDataCompared.
     */
    private val selectDataComparedAdapter: CompositionSelectDataComparedAdapter by lazy {
        CompositionSelectDataComparedAdapter { bodyData ->
            stateViewModel?.disposeIntent(CompositionSelectDataComparedAction.SelectDataCompared(bodyData))
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout receives the view model as state, plus the click handlers and the adapter as
        // extra binding variables.
        return DataBindingConfig(R.layout.fragment_select_data_compared_in8, BR.state, stateViewModel)
            .addBindingParam(BR.config, SelectDataComparedConfig())
            .addBindingParam(BR.adapter, selectDataComparedAdapter)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle scope, so it stops when the fragment view
            // is destroyed.
            stateViewModel?.viewEvents?.collect {
                // Each event is handled on the main thread; if the fragment has no activity at
                // that moment, the event is dropped.
                activity?.runOnUiThread {
                    when (it) {

                        is CompositionSelectDataComparedEvent.SetAdapterUnitAndTimeStamp -> {
                            selectDataComparedAdapter.setCurUnit(it.unit)
                            // A new unit or timestamp means different rows, so the list jumps back
                            // to its first item.
                            selectDataComparedAdapter.setTimeStamp(it.timeStamp, it.newestTimeStamp)
                            (binding as? FragmentSelectDataComparedIn8Binding)?.measureUserHistoryDataRv?.scrollToPosition(
                                0
                            )
                        }

                        is CompositionSelectDataComparedEvent.RefreshCurrentSelectDayAdapter -> {
                            selectDataComparedAdapter.setList(it.bodyScaleList)
                        }

                        is CompositionSelectDataComparedEvent.ScrollToPosition -> {
                            (binding as? FragmentSelectDataComparedIn8Binding)?.measureUserHistoryDataRv?.let { rv ->
                                rv.scrollToPosition(it.position)
                                // After layout, pin the target item to the top if it is attached
                                rv.post {
                                    (rv.layoutManager as? LinearLayoutManager)?.takeIf { manager -> manager.findViewByPosition(it.position) != null }
                                        ?.scrollToPositionWithOffset(it.position, 0)
                                }
                            }
                        }

                        is CompositionSelectDataComparedEvent.Finish -> {
                            // The update event is posted only when the selection changed, so
                            // listeners refresh only in that case.
                            if (it.isChange) {
                                EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
                            }
                            popBackStack()
                        }

                        is CompositionSelectDataComparedEvent.ShowCalender -> {
                            showCalender(it.calenderData, it.selectDate, it.currentPage)
                        }
                    }
                }
            }
        }
        initAdapter()

        stateViewModel?.disposeIntent(CompositionSelectDataComparedAction.GetUserInfoAndExtras(arguments))
    }

    private fun initAdapter() {
        // The empty view fills the list width, and its icon gets a 162dp top margin, converted to
        // pixels, to sit lower in the list area.
        selectDataComparedAdapter.setEmptyView(View.inflate(
            requireContext(),
            R.layout.common_empty_no_data_short_new2, null
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            findViewById<View?>(R.id.common_empty_no_data_short_iv)?.let { emptyIv ->
                (emptyIv.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    params.topMargin = DpUtils.dip2px(162f)
                    // Assigning the layout params back makes the changed margin take effect.
                    emptyIv.layoutParams = params
                }
            }
        })
    }

    fun showCalender(
        calenderData: List<EightElectrodeCalendarMonthData>,
        selectDate: SelectDate,
        currentPage: Int
    ) {
        // The listener forwards the picked timestamp as UpdateDateSelect, the same action that
        // onDateSelected sends.
        if (dialogCalendar == null) {
            dialogCalendar = EightElectrodeCalenderDialog().apply {
                onDateSelectListener = object : EightElectrodeCalenderDialog.OnDateSelectListener {
                    override fun onDateSelect(timeStamp: Long) {
                        this@CompositionSelectDataComparedFragment.stateViewModel?.disposeIntent(
                            CompositionSelectDataComparedAction.UpdateDateSelect(
                                timeStamp
                            )
                        )
                    }
                }
            }
        }
        dialogCalendar?.setCalenderData(calenderData, selectDate, currentPage)
        dialogCalendar?.showDialog(childFragmentManager, "compositionScaleCalenderDialog")
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // getInstance starts from the current moment, and only year, month and day are
        // overwritten, so the timestamp keeps the current time of day. One is subtracted because
        // Calendar.MONTH counts from zero: a date.month of 3 is stored as 2, which is March.
        val selectDay = Calendar.getInstance()
        selectDay.set(Calendar.YEAR, date.year)
        selectDay.set(Calendar.MONTH, date.month - 1)
        selectDay.set(Calendar.DAY_OF_MONTH, date.date.dayOfMonth)
        stateViewModel?.disposeIntent(
            CompositionSelectDataComparedAction.UpdateDateSelect(
                selectDay.timeInMillis
            )
        )
    }

    /**
     * Exposed to the layout as the config binding variable, so its methods are called by views in
     * the layout.
     */
    inner class SelectDataComparedConfig {
        fun back() {
            // Leaves directly, without posting the update event that the Finish event can post.
            popBackStack()
        }

        fun showCalendar() {
            stateViewModel?.disposeIntent(CompositionSelectDataComparedAction.ShowCalender)
        }

        fun previous() {
            stateViewModel?.disposeIntent(CompositionSelectDataComparedAction.PreviousMonth)
        }

        fun next() {
            stateViewModel?.disposeIntent(CompositionSelectDataComparedAction.NextMonth)
        }
    }
}
