/*
 * Actions for the export screen: initialise, open the start or end picker, report a picked time,
 * and run the export.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class ExportDataAction {
    object Init: ExportDataAction()
    object ClickStart : ExportDataAction()
    object ClickEnd : ExportDataAction()
    data class OnStartTimeChanged(val time: Long) : ExportDataAction()
    data class OnEndTimeChanged(val time: Long) : ExportDataAction()
    object ExportData : ExportDataAction()
}
