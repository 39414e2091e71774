/*
 * Lets the user pick a dated record to compare by showing a calendar as the list adapter's header,
 * with the matching records listed below it. initObserve starts collecting view-model events,
 * sends the arguments as GetUserInfoAndExtras, builds the header, then configures the calendar.
 * Incoming events set the adapter's unit and timestamps, the calendar's selected date and bounds,
 * its dot decorators and the list contents, or close the screen. Date taps and item clicks go back
 * to the view model as actions. The calendar reference exists only after initAdapter, so that call
 * must come before initCalendarView.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.SelectDataComparedAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.SelectDataComparedAction
import com.tormenix.bodyscale.refactor.ui.viewModel.SelectDataComparedEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.SelectDataComparedViewModel
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.calendarview.view.DataDotDecorator
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class SelectDataComparedFragment : BaseViewDataFragment<SelectDataComparedViewModel>(),
    OnDateSelectedListener {


    /**
     * Bound to the layout as BR.config: the title's back action pops the back stack, and the item
     * decoration gets 15dp, converted to pixels, as its third spacing value.
     */
    inner class SelectDataComparedConfig {
        val titleEntity = TitleEntity(getString(R.string.key_select_data1), -1) { popBackStack() }
        val spacesItemDecoration = SpacesItemDecoration(0, 0, SizeUtils.dp2px(15F), 0, 0)
    }

    //Adapter
    internal val selectDataComparedAdapter: SelectDataComparedAdapter by lazy {
        // Each item click is forwarded as a SelectDataCompared action; while stateViewModel is
        // null, clicks do nothing.
        SelectDataComparedAdapter {
            stateViewModel?.disposeIntent(
                arrayOf(SelectDataComparedAction.SelectDataCompared(it))
            )
        }
    }

    /**
     * Stays null until initAdapter finds it in the inflated header, and every use goes through ?.,
     * so earlier calls have no effect.
     */
    private var materialCalendarView: MaterialCalendarView? = null
    private var dataDotDecorator: DataDotDecorator? = null


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_select_data_compared, BR.state, stateViewModel)
            .addBindingParam(BR.config, SelectDataComparedConfig())
            .addBindingParam(BR.adapter, selectDataComparedAdapter)
    }


    override fun initObserve() {
        // Collection is tied to the view lifecycle and is launched before the intents below are
        // sent, so the events they cause have a collector.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is SelectDataComparedEvent.SetAdapterUnitAndTimeStamp -> {
                        selectDataComparedAdapter.setCurUnit(event.unit)
                        selectDataComparedAdapter.setTimeStamp(event.timeStamp, event.newestTimeStamp)
                    }
                    is SelectDataComparedEvent.SetCalendarRange -> {
                        setCalendarRange(event.timeStamp, event.minLocalData, event.maxLocalData)
                    }
                    is SelectDataComparedEvent.AddCalendarDecoratorView -> {
                        addCalendarDecoratorView(event.calendarDot)
                    }
                    is SelectDataComparedEvent.RefreshCurrentSelectDayAdapter -> {
                         selectDataComparedAdapter.setList(event.bodyScaleList)
                    }
                    is SelectDataComparedEvent.Finish -> {
                        // UpdateBodyCompositionShow is posted only when isChange is true, but the
                        // screen closes in both cases.
                        if (event.isChange) {
                            EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
                        }
                        popBackStack()
                    }
                }
                }
        }
        // The fragment arguments go to the view model unchanged for it to read extras from.
        stateViewModel?.disposeIntent(arrayOf(SelectDataComparedAction.GetUserInfoAndExtras(arguments)))
        initAdapter()
        initCalendarView()
    }


    internal fun addCalendarDecoratorView(calendarDot: Set<CalendarDay>) {
        // Clearing first makes each event replace the dots rather than add a second layer on top.
        materialCalendarView?.removeDecorators()
        val context = context ?: return
        // With no skin instance the method returns here, leaving the calendar without dots.
        dataDotDecorator =
            SkinStrategy.mInstance?.run {
                DataDotDecorator(ContextCompat.getColor(context, currentDarkColor),
                    calendarDot
                )
            } ?: return
        materialCalendarView?.addDecorator(dataDotDecorator)
    }

    internal fun setCalendarRange(timeStamp: Long, minLocalData: LocalDate, maxLocalData: LocalDate) {
        materialCalendarView?.apply {
            // The epoch-millisecond timestamp becomes a calendar day in the device's default time
            // zone.
            setSelectedDate(
                Instant.ofEpochMilli(timeStamp).atZone(ZoneId.systemDefault()).toLocalDate()
            )
            // Limits the calendar to the given dates, so days outside minLocalData to maxLocalData
            // cannot be chosen.
            state().edit()
                .setMinimumDate(minLocalData)
                .setMaximumDate(maxLocalData)
                .commit()
        }
    }


    private fun initCalendarView() {
        materialCalendarView?.apply {
            setOnDateChangedListener(this@SelectDataComparedFragment)
            setShowOtherDates(2)
            setHeaderTextAppearance(R.style.MaterialTextStyle)
            setWeekDayTextAppearance(R.style.MaterialTextStyle)
            state().edit()
            this@SelectDataComparedFragment.context?.let {
                setSelectionColor(
                    ContextCompat.getColor(
                        it,
                        SkinStrategy.mInstance!!.getCurrentDarkColor()
                    )
                )
                // Sent only when a context is available, after the selection colour has been set.
                stateViewModel?.disposeIntent(arrayOf(SelectDataComparedAction.InitCalendarView))
            }

        }



    }

    //初始化适配器
    private fun initAdapter() {
        //添加头
        val headerMeasure = layoutInflater.inflate(
            R.layout.item_header_material_calendar_for_measure_history,
            null
        )
        // The calendar lives inside this header, so it scrolls together with the record list.
        selectDataComparedAdapter.setHeaderView(headerMeasure)
        materialCalendarView = headerMeasure.findViewById(R.id.calendar_view)
        // Keeps the calendar header visible while the empty view is shown, so a date can still be
        // chosen when a day has no records.
        selectDataComparedAdapter.headerWithEmptyEnable = true

        //无数据时显示
        val noDataView: View = View.inflate(requireContext(), R.layout.layout_scale_empty_no_data, null)
        noDataView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        selectDataComparedAdapter.setEmptyView(noDataView)
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // Starts from the current moment and replaces only year, month and day, so the time of day
        // is the current time. CalendarDay months are 1-based and Calendar's are 0-based: March
        // gives month 3, stored as MONTH 2.
        val newDate = java.util.Calendar.getInstance()
        newDate[java.util.Calendar.YEAR] = date.year
        newDate[java.util.Calendar.MONTH] = date.month - 1
        newDate[java.util.Calendar.DAY_OF_MONTH] = date.date.dayOfMonth
        // Both actions receive the same millisecond value.
        stateViewModel?.disposeIntent(arrayOf(SelectDataComparedAction.UpdateTimeStampSelect(newDate.timeInMillis),
            SelectDataComparedAction.UpdateDateSelect(newDate.timeInMillis)))
    }


}
