/*
 * Requests to read the length unit or switch it to cm or inch.
 */
package com.tormenix.tape.ui.viewmodel

sealed class LengthUnitSettingAction {
    object GetLengthUnit : LengthUnitSettingAction()
    object SwitchUnitCm : LengthUnitSettingAction()
    object SwitchUnitInch : LengthUnitSettingAction()
}
