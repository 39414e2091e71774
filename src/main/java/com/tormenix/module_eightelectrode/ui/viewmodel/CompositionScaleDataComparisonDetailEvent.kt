/*
 * Lists what the comparison view model sends back to the screen. That is the comparison row list
 * to show, the same list with a flag for drawing a shareable view, or a saved image file for one
 * of two share paths.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.CompositionBodyComparisonData
import java.io.File

sealed class CompositionScaleDataComparisonDetailEvent {
    data class RefreshAdapter(val list:MutableList<CompositionBodyComparisonData>) :
        CompositionScaleDataComparisonDetailEvent()
    data class GenerateSharedView(val list: MutableList<CompositionBodyComparisonData>,
        val showSourceTitle:Boolean):CompositionScaleDataComparisonDetailEvent()
    data class ShardToOther(val file: File):CompositionScaleDataComparisonDetailEvent()
    data class ShardToCommunity(val file: File):CompositionScaleDataComparisonDetailEvent()
}
