/*
 * Declares the one action that carries scale colorful settings into the settings view model.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

sealed class ColorfulSettingAction {
    data class ReceiveColorfulSettings(val settings: MutableList<ColorfulScaleSetting>) :
        ColorfulSettingAction()
}
