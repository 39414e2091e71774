/*
 * Sealed event type whose only case wraps a UiIntent.
 */
package com.tormenix.module_detect.ui.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class DeviceDetectEvent {
    data class HandleIntent(val uiIntent: UiIntent) : DeviceDetectEvent()
}
