/*
 * Closed set of requests for the measurement-detail view model; because the class is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.os.Bundle
import android.view.View

sealed class MeasurementDetailAction {
    data class GenerateSharedImage(val saveAlbum:Boolean, val isSharedThird:Boolean): MeasurementDetailAction()
    data class GenerateSharedBitmap(val rootView:View): MeasurementDetailAction()
    /**
     * Holds no data, so one shared instance serves every request.
     */
    object ConvertData : MeasurementDetailAction()
    data class ParseArguments(val arguments: Bundle?) : MeasurementDetailAction()
    data class SetMinHeight(val minHeight: Int): MeasurementDetailAction()

    data class SetNavAlpha(val alpha: Float) : MeasurementDetailAction()
}
