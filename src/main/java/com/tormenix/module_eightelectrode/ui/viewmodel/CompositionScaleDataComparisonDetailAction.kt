/*
 * Lists the requests the comparison detail screen sends to its view model. They cover reading the
 * arguments bundle, setting a minimum height and nav alpha, capturing a view as a bitmap, and
 * saving that bitmap as a shareable image.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.os.Bundle
import android.view.View

sealed class CompositionScaleDataComparisonDetailAction {
    data class ParseArguments(val arguments: Bundle?) : CompositionScaleDataComparisonDetailAction()
    data class SetMinHeight(val minHeight:Int) : CompositionScaleDataComparisonDetailAction()
    data class SetNavAlpha(val alpha: Float) : CompositionScaleDataComparisonDetailAction()
    data class GenerateSharedImage(val saveAlbum:Boolean,val isSharedThird:Boolean):CompositionScaleDataComparisonDetailAction()
    data class GenerateSharedBitmap(val rootView: View):CompositionScaleDataComparisonDetailAction()

}
