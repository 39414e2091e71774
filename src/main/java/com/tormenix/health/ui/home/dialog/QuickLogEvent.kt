/*
 * Sealed set of quick-log events, each a data class, so events with equal payloads compare equal.
 * ContentChangeEvent pairs a target screen with an untyped optional payload, and
 * ReceiveFinalScalesMeasureData sets isEightElectrodes to false unless told otherwise.
 */
package com.tormenix.health.ui.home.dialog

import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.module_ble.bodyfat.DeviceDataTag

sealed class QuickLogEvent {
    data class ContentChangeEvent(
        val contentType: QuickLogContentType,
        val data: Any? = null
    ) : QuickLogEvent()

    data class ShowFastScalesMeasureDialog(val data: DialogInfoTag) : QuickLogEvent()
    data class ReceiveFinalScalesMeasureData(
        val data: DeviceDataTag?,
        val isEightElectrodes: Boolean = false
    ) : QuickLogEvent()

    data class GotoFood(val isGotoAdd: Boolean) : QuickLogEvent()
}
