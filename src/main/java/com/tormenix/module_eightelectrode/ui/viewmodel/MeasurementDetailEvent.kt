/*
 * Closed set of outcomes for the measurement-detail screen: index lists to display or render as a
 * shareable view, and files to share to community or elsewhere.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexBean
import java.io.File

sealed class MeasurementDetailEvent {
    data class RefreshUI(val list: List<CompositionScaleIndexBean>) : MeasurementDetailEvent()
    data class GenerateSharedView(val list: List<CompositionScaleIndexBean>) : MeasurementDetailEvent()
    data class ShardToCommunity(val file: File) : MeasurementDetailEvent()
    data class ShardToOther(val file: File) : MeasurementDetailEvent()
}
