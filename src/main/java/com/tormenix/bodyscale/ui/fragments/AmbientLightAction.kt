/*
 * Inputs to the ambient-light logic: on/off changes and callbacks, colorful settings received from
 * the scale, a describe id, and a color choice that may be null.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module_ble.bodyfat.ColorSelected
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

sealed class AmbientLightAction {
    data class StateChangeCallback(val state: Boolean): AmbientLightAction()

    data class ChangeAmbientLightState(val state: Boolean) : AmbientLightAction()

    data class ReceiveColorfulSettings(val settings: ColorfulScaleSetting): AmbientLightAction()

    data class ChangeDescribeId(val id: Int): AmbientLightAction()

    data class ChangeColorSelected(val colorSelected: ColorSelected?): AmbientLightAction()
}
