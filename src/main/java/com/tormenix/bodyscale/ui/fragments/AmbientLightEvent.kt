/*
 * Outputs sent to the ambient-light UI: a generic UI intent, the current color and on/off state to
 * sync controls, and an enable flag.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.bodyfat.ColorSelected

sealed class AmbientLightEvent {
    data class HandleUiIntent(val uiIntent: UiIntent): AmbientLightEvent()

    data class SyncAmbientControl(val colorSelected: ColorSelected?, val state: Boolean): AmbientLightEvent()

    data class AmbientChange(val enable: Boolean): AmbientLightEvent()
}
