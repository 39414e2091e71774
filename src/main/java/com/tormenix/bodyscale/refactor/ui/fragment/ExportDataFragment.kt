/*
 * Lets the user pick a start and end date and export data as a CSV file, with the state view model
 * deciding what happens next. Clicks from the bound layout become ExportDataAction intents, and
 * the view model answers through viewEvents, which this fragment collects to open date dialogs,
 * forward intents or share the file. A confirmed date comes back through onClick and is turned
 * into a day boundary in milliseconds. The isStartClick flag, set when a dialog opens, records
 * which bound that date belongs to.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.DetailCarrierAction
import com.tormenix.bodyscale.refactor.ui.viewModel.DetailCarrierViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.ExportDataAction
import com.tormenix.bodyscale.refactor.ui.viewModel.ExportDataEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.ExportDataViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showDatePickerDialog
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.FileShareUtils
import java.util.Calendar
import kotlinx.coroutines.launch

class ExportDataFragment : BaseViewDataFragment<ExportDataViewModel>(), DialogClickEventListener {
    /**
     * Time of the last accepted dialog open, shared by both date dialogs so a quick second request
     * is dropped whichever bound it targets.
     */
    private var clickTime = 0L
    private var isStartClick = false // true-点击开始，false-点击结束

    override fun initViewModel() {
        super.initViewModel()
        // Taken from the activity scope, so it is shared with other screens of the same activity
        // and may stay null if lookup fails.
        bodyFatCarrierViewModel = getActivityScopeViewModel(DetailCarrierViewModel::class.java)
    }

    var bodyFatCarrierViewModel: DetailCarrierViewModel? = null

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs for the view lifecycle; the when has one branch for each event this
            // screen reacts to.
            getStateViewModel()?.viewEvents?.collect { event ->
                when (event) {

                    is ExportDataEvent.ShowStartTimeDialog -> {
                        showStartTimeDialog(event.default, event.min, event.max)
                    }

                    is ExportDataEvent.ShowEndTimeDialog -> {
                        showEndTimeDialog(event.default, event.min, event.max)
                    }

                    is ExportDataEvent.HandleUiIntent -> {
                        // Hands the UI intent to the shared activity-level view model instead of
                        // handling it here.
                        bodyFatCarrierViewModel?.disposeIntent(DetailCarrierAction.ReceiveIntent(event.uiIntent))
                    }

                    is ExportDataEvent.ShareCSV -> {
                        // Skips sharing when the fragment is no longer attached to an activity.
                        activity?.let {
                            FileShareUtils.shareCsvFile(it, event.csv, event.account)
                        }
                    }
                }
            }
        }
        // Init is sent only after the collecting coroutine has been launched.
        getStateViewModel()?.disposeIntent(ExportDataAction.Init)
    }


    // 显示开始时间
    private fun showStartTimeDialog(ca: Calendar, minDate: Long, maxDate: Long) {
        // Drops requests within 600 ms of the previous one: opens at 1000 and 1400 ms leave only
        // the first dialog.
        if (System.currentTimeMillis() - clickTime < 600) {
            return
        }
        clickTime = System.currentTimeMillis()
        isStartClick = true
        showDatePickerDialog(
            childFragmentManager, DateData(
                ca[Calendar.YEAR], ca[Calendar.MONTH], ca[Calendar.DATE], minDate, maxDate
            )
        )
    }

    //显示结束时间
    private fun showEndTimeDialog(ca: Calendar, minDate: Long?, maxDate: Long) {
        if (System.currentTimeMillis() - clickTime < 600) {
            return
        }
        clickTime = System.currentTimeMillis()
        isStartClick = false
        showDatePickerDialog(
            childFragmentManager, DateData(
                ca[Calendar.YEAR], ca[Calendar.MONTH], ca[Calendar.DATE], minDate, maxDate
            )
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout binds the view model as state and a new ExportDataConfig as config.
        return DataBindingConfig(R.layout.fragment_export_data, BR.state, getStateViewModel())
            .addBindingParam(BR.config, ExportDataConfig())
    }

    /**
     * A start pick becomes 00:00:00 of that day and an end pick becomes 23:59:59, so the selected
     * range covers both whole days.
     */
    private fun onReceiveDate(data: DatePicker.DataSelectedData) {
        val ca = Calendar.getInstance()
        ca.set(Calendar.YEAR, data.year)
        ca.set(Calendar.MONTH, data.month)
        ca.set(Calendar.DATE, data.day)
        if (isStartClick) {
            ca.set(Calendar.HOUR_OF_DAY, 0)
            ca.set(Calendar.MINUTE, 0)
            ca.set(Calendar.SECOND, 0)
            getStateViewModel()?.disposeIntent(ExportDataAction.OnStartTimeChanged(ca.time.time))
        } else {
            ca.set(Calendar.HOUR_OF_DAY, 23)
            ca.set(Calendar.MINUTE, 59)
            ca.set(Calendar.SECOND, 59)
            getStateViewModel()?.disposeIntent(
                ExportDataAction.OnEndTimeChanged(
                    ca.time.time
                )
            )
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        // 选择时间
        if (dialogEventType is DialogEventType.ConfirmEvent && dialogEventType.type == DatePickerDialog::class.java.simpleName) {
            val params = dialogEventType.params
            if (params is DatePicker.DataSelectedData) {
                onReceiveDate(params)
            }
        }
    }


    /**
     * Inner so its click handlers and title can reach the fragment's view model, resources and
     * back stack.
     */
    inner class ExportDataConfig {
        /**
         * The title's click action pops this screen off the back stack.
         */
        val titleEntity = TitleEntity(
            getString(R.string.key_export_data), 0
        ) {
            popBackStack()
        }

        /**
         * The view model is expected to reply with a ShowStartTimeDialog event rather than opening
         * it here.
         */
        fun onClickStart() {
            getStateViewModel()?.disposeIntent(ExportDataAction.ClickStart)
        }

        fun onClickEnd() {
            getStateViewModel()?.disposeIntent(ExportDataAction.ClickEnd)
        }

        fun exportData() {
            getStateViewModel()?.disposeIntent(ExportDataAction.ExportData)
        }
    }

}
