/*
 * Sealed set of requests for the measurement detail view model, each a data class carrying only
 * the inputs its handling needs.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import android.view.View

sealed class MeasurementDetailAction {
    data class SetMinHeight(val minHeight: Int) : MeasurementDetailAction()

    data class SetNavAlpha(val alpha: Float) : MeasurementDetailAction()
    /**
     * 拼图生成
     */
    data class GenerateSharedImage(val saveAlbum: Boolean, val isSharedThird: Boolean) :
        MeasurementDetailAction()

    /**
     * Holds the View object itself, not a snapshot of it.
     */
    data class GenerateSharedBitmap(val rootView: View) : MeasurementDetailAction()
    /**
     * 解析intent参数
     */
    data class ParseArguments(val arguments: Bundle?) : MeasurementDetailAction()
}
