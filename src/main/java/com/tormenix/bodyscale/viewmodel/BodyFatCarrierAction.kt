/*
 * Sealed set of screen actions, so a when over them can be exhaustive: editing a colour setting,
 * forwarding a UI intent, showing a shortcut guide at a rectangle, and two singleton commands.
 */
package com.tormenix.bodyscale.viewmodel

import android.graphics.Rect

import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.bodyfat.ColorSelected
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType

sealed class BodyFatCarrierAction {
    data class EditSettingColorSelected(
        val type: ColorfulScaleSettingType, val colorSelected: ColorSelected?, val state: Boolean
    ) : BodyFatCarrierAction()

    data class ReceiveIntent(val uiIntent: UiIntent) : BodyFatCarrierAction()

    data class ShowShortcutGuide(val rect: Rect?) : BodyFatCarrierAction()

    /**
     * These carry no data, so each is a single shared object rather than a data class.
     */
    object GetColorfulSettingsIfNull : BodyFatCarrierAction()
    object GotGuide : BodyFatCarrierAction()
}
