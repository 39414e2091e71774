/*
 * A screen for picking a date range and exporting data as a CSV file to share. The layout is bound
 * to the view model and to a CompositionExportConfig, whose click handlers send start, end and
 * export actions to the view model. The view model answers with view events that the activity
 * turns into toasts, a loading dialog, a date picker or a CSV share. A confirmed date picker
 * choice returns to the view model through onClick as OnDateSelected.
 */
package com.tormenix.module_eightelectrode.ui.activity

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showDatePickerDialog
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.FileShareUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionExportAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionExportEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionExportViewModel

import kotlinx.coroutines.launch

class CompositionExportActivity : BaseViewDataActivity<CompositionExportViewModel>(), DialogClickEventListener {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as BR.state and a new config as BR.config, so the
        // layout's click bindings reach the config's methods.
        return DataBindingConfig(R.layout.activity_composition_export, BR.state, stateViewModel)
            .addBindingParam(BR.config, CompositionExportConfig())
    }

    /**
     * Lazy, so the dialog is built only the first time loading is shown.
     */
    private val loading by lazy {
        BlackLoadingDialog(this)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Collects view events for the whole lifetime of the scope, also while paused
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is CompositionExportEvent.ShowToast -> ToastUtil.showCenterMsg(event.msg)
                    is CompositionExportEvent.HandleLoading -> handleLoading(event.isShow)
                    is CompositionExportEvent.ShowDatePickerDialog -> showDatePickerDialog(event.dateData)
                    is CompositionExportEvent.ShareCSV -> shareCSV(event.data, event.accountName)
                }
            }
        }
        // Init is sent only after the event collector has been launched.
        stateViewModel?.disposeIntent(CompositionExportAction.Init)
    }

    private fun shareCSV(data: String, accountName: String) {
        // The CSV text and the account name go straight to FileShareUtils.
        FileShareUtils.shareCsvFile(this, data, accountName)
    }

    /**
     * Both branches check isShowing, so a repeated show does not call showLoading again, and a
     * hide with nothing showing does nothing.
     */
    private fun handleLoading(show: Boolean) {
        if (show) {
            if (!loading.isShowing) {
                loading.showLoading()
            }
        } else {
            if (loading.isShowing) {
                loading.checkDismiss()
            }
        }
    }

    private fun showDatePickerDialog(dateData: DateData) {
        // This resolves to the imported two-argument function, not to this one-argument method, so
        // it does not recurse.
        showDatePickerDialog(supportFragmentManager, dateData)
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                // Only confirmations from DatePickerDialog that carry DataSelectedData are
                // forwarded. Every other dialog event is ignored.
                if (dialogEventType.type == DatePickerDialog::class.java.simpleName &&
                    dialogEventType.params is DatePicker.DataSelectedData
                ) {
                    val data = dialogEventType.params as DatePicker.DataSelectedData
                    stateViewModel?.disposeIntent(CompositionExportAction.OnDateSelected(data))
                }
            }

            else -> {

            }
        }
    }

    /**
     * It is inner so it can reach stateViewModel, getString and popBackStack of the enclosing
     * activity.
     */
    inner class CompositionExportConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_export_data),
            backListener = {
                popBackStack()
            }
        )

        fun onClickStart(){
            stateViewModel?.disposeIntent(CompositionExportAction.OnClickStart)
        }

        fun onClickEnd(){
            stateViewModel?.disposeIntent(CompositionExportAction.OnClickEnd)
        }

        fun exportData() {
            stateViewModel?.disposeIntent(CompositionExportAction.ExportData)
        }
    }
}
