/*
 * Actions for JudgementSwitchViewModel; ReceiveColorfulSettings carries a single setting rather
 * than a list.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

sealed class JudgementSwitchAction {
    data class ReceiveColorfulSettings(val settings: ColorfulScaleSetting) :
        JudgementSwitchAction()
}
