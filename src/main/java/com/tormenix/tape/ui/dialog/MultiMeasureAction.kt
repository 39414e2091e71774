/*
 * Defines the inputs the measure view model handles: loading a body part's guide, and reporting a
 * change in device connection.
 */
package com.tormenix.tape.ui.dialog

sealed class MultiMeasureAction {
    data class GetMeasureInfo(
        val current: Float?,
        val bodyPartName: String,
        val connectState: Boolean
    ) : MultiMeasureAction()

    data class ChangeConnectState(val newState: Boolean) : MultiMeasureAction()
}
