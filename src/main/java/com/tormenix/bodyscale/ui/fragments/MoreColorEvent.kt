/*
 * Events for the more-colour screen: forwarding a UI intent, returning the selected colour with
 * its setting type, or closing the page.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.bodyfat.ColorSelected
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType

sealed class MoreColorEvent {
    data class HandleIntent(val uiIntent: UiIntent) : MoreColorEvent()
    data class ReturnBackColorSelectedByType(val type: ColorfulScaleSettingType, val colorSelected: ColorSelected) : MoreColorEvent()
    object ClosePage : MoreColorEvent()
}
