/*
 * Events the view model emits: a route to the detect tip, or a UI intent.
 */
package com.tormenix.module_detect.ui.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class DeviceStateUnusualEvent {
    object RouteDetectTip : DeviceStateUnusualEvent()
    data class HandleOutUiIntent(val uiIntent: UiIntent) : DeviceStateUnusualEvent()
}
