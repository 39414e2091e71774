/*
 * Debug screen that exports several kinds of log for sharing. The layout binds an LfLogConfig
 * whose methods call LogShareUtils directly, except for the ring log. The ring log first opens a
 * date picker, and the picked date comes back through onClick before that export runs.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showDatePickerDialog
import com.tormenix.common.utils.LogShareUtils
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.health.R
import com.tormenix.health.view_model.fragment_scope.DebugLfLogViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType

import java.util.Calendar

class DebugLfLogFragment : BaseViewDataFragment<DebugLfLogViewModel>(),DialogClickEventListener {
    override fun initObserve() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // LfLogConfig is bound under variable id 15, and no view model is bound.
        return DataBindingConfig(R.layout.fragment_debug_lf_log, 0, null)
            .addBindingParam(15, LfLogConfig() )
    }

    inner class LfLogConfig {
        fun exportLog() = LogShareUtils.exportLfLog(requireActivity())

        fun exportYkbLog() = LogShareUtils.exportYkbLog(requireActivity())

        /**
         * The picker opens on today's date, and nothing is exported here; the export runs later in
         * onClick.
         */
        fun exportRingLog() = Calendar.getInstance().run {
            showDatePickerDialog(
                this@DebugLfLogFragment.childFragmentManager,DateData(this[Calendar.YEAR],this[Calendar.MONTH],this[Calendar.DAY_OF_MONTH]) )
        }

        fun exportWLLog() = LogShareUtils.exportWoLaiLog(requireActivity())

        fun exportNatureScaleLog() = LogShareUtils.exportNatureScaleLog(requireActivity())

        fun exportMsbLog() = LogShareUtils.exportMsbLog(requireActivity())

        /**
         * The back arrow pops this fragment off the back stack.
         */
        val titleEntity = TitleEntity(
            title = "lf log",
            backListener = {
                popBackStack {}
            }
        )

    }

    /**
     * Ignores every event except a confirm from DatePickerDialog whose params are
     * DataSelectedData.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        if (dialogEventType is DialogEventType.ConfirmEvent && dialogEventType.type == DatePickerDialog::class.java.simpleName){
            dialogEventType.params?.let {
                if (it is DatePicker.DataSelectedData) {
                    // The month is zero-based, as it was when taken from Calendar.MONTH, so a
                    // picked month of 0 is written as 01. The string is year-month-day, with month
                    // and day padded to two digits.
                    LogShareUtils.exportRingLog(requireActivity(),"%d-%02d-%02d".format(it.year,it.month+1,it.day))
                }
            }
        }
    }
}
