/*
 * Events the export view model sends back: a date picker to show, a toast, loading visibility, and
 * CSV text to share with an account name.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.dialog.dateAndTimeDialog.DateData

sealed class CompositionExportEvent {
    data class ShowDatePickerDialog(val dateData: DateData) : CompositionExportEvent()
    data class ShowToast(val msg: String) : CompositionExportEvent()
    data class HandleLoading(val isShow: Boolean) : CompositionExportEvent()
    data class ShareCSV(val data: String, val accountName: String) : CompositionExportEvent()

}
