/*
 * Intents for the measuring colour screen: a chosen colour's describe id, or newly received scale
 * settings.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

sealed class MeasuringColorAction {
    data class ChangeDescribeId(val id: Int) : MeasuringColorAction()
    data class ReceiveColorfulSettings(val settings: ColorfulScaleSetting) : MeasuringColorAction()
}
