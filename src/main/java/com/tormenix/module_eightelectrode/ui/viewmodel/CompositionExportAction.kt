/*
 * Actions a composition export screen sends to its view model: setup, choosing start and end dates
 * through a picker, and the export request.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.view.datepicter.date.DatePicker

sealed class CompositionExportAction {
    data object Init : CompositionExportAction()

    data object OnClickStart : CompositionExportAction()

    data object OnClickEnd : CompositionExportAction()
    data object ExportData : CompositionExportAction()

    data class OnDateSelected(val dataSelectedData: DatePicker.DataSelectedData) :
        CompositionExportAction()

}
