/*
 * Requests that ScaleDataComparisonDetailViewModel.setIntentCase handles. They parse the
 * comparison arguments, mirror the nav alpha and minimum scroll height, render a view to a bitmap,
 * and then save that bitmap for sharing.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import android.view.View

sealed class ScaleDataComparisonDetailAction {

    data class ParseArguments(
        val arguments: Bundle?,
    ): ScaleDataComparisonDetailAction()

    data class SetNavAlpha(
        val alpha: Float,
    ): ScaleDataComparisonDetailAction()

    data class SetMinHeight(
        val minHeight: Int,
    ): ScaleDataComparisonDetailAction()

    data class GenerateSharedBitmap(
        val rootView: View
    ): ScaleDataComparisonDetailAction()

    data class GenerateSharedImage(
        val saveAlbum: Boolean,
        val isSharedThird: Boolean,
    ): ScaleDataComparisonDetailAction()

}
