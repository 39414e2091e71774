/*
 * Sealed set of results sent to the export screen: the loaded date list, loading show/hide
 * signals, an empty-range notice, and exported text with its file name.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.NatureScaleExportDataBean

sealed class NatureScaleExportDataEvent {

    data class NatureScaleExportDataResult(val list: List<NatureScaleExportDataBean>) :
        NatureScaleExportDataEvent()

    object ShowLoading : NatureScaleExportDataEvent()

    object HideLoading : NatureScaleExportDataEvent()

    object NoDataInSelectRange : NatureScaleExportDataEvent()

    data class ExportDataResult(val exportData: String, val fileName: String) :
        NatureScaleExportDataEvent()
}
