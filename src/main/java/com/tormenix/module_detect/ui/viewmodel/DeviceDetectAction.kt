/*
 * Sealed set of detection actions: a stop request, a new DetectState, or a wrapped UiIntent.
 */
package com.tormenix.module_detect.ui.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class DeviceDetectAction {
    object StopDetect : DeviceDetectAction()
    data class DetectStateChange(val value: DetectState) : DeviceDetectAction()
    data class ReceiveIntent(val uiIntent: UiIntent) : DeviceDetectAction()
}
