/*
 * Closed set of results: report data with a unit, an optional BodyScale and a list allowing null
 * items, a File to share two ways, or a bare signal.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.ReportBean
import com.tormenix.database.daoEntity.BodyScale
import java.io.File

sealed class MeasurementReportEvent {
    data class SetReportData( val unit: Int, val bodyScale: BodyScale?, val dataList: List<ReportBean?>):MeasurementReportEvent()
    data class ShardToOther(val file: File):MeasurementReportEvent()
    data class ShardToCommunity(val file: File):MeasurementReportEvent()
    object GenerateSharedView:MeasurementReportEvent()
}
