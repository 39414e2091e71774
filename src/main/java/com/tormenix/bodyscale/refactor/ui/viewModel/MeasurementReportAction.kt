/*
 * Closed set of UI requests for the measurement report: each subclass holds only what one request
 * needs, such as a Bundle, a RecyclerView, two sharing flags, or one alpha, height, colour or
 * position value.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

sealed class MeasurementReportAction {
    /**
     * Objects carry no data, so one shared instance serves every use.
     */
    object OpenSmoothScroll:MeasurementReportAction()
    data class ParseArguments(val arguments: Bundle?):MeasurementReportAction()
    data class GenerateSharedBitmap(val recyclerView: RecyclerView):MeasurementReportAction()
    data class GenerateSharedImage(val saveAlbum:Boolean,val isSharedThird:Boolean):MeasurementReportAction()
    object GetTabVpData:MeasurementReportAction()
    data class SetNavAlpha(val alpha: Float):MeasurementReportAction()
    data class SetMinHeight(val minHeight: Int):MeasurementReportAction()
    data class SetTbBackColor(val color: Int):MeasurementReportAction()
    data class ChangeCurPosition(val position: Int):MeasurementReportAction()
}
