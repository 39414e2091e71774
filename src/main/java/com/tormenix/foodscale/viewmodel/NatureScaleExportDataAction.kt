/*
 * Sealed set of export-screen intents: load the date list, export a chosen start/end pair, or
 * report a changed selection whose ends may be null.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.NatureScaleExportDataBean

sealed class NatureScaleExportDataAction {
    object GotDateList : NatureScaleExportDataAction()

    data class ExportData(
        val selectData: Pair<NatureScaleExportDataBean, NatureScaleExportDataBean>
    ) : NatureScaleExportDataAction()


    data class SelectDateChange(
        val startSelectData: NatureScaleExportDataBean?,
        val endSelectData: NatureScaleExportDataBean?
    ) : NatureScaleExportDataAction()
}
