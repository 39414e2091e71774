/*
 * Actions sent to the view model: show a toast or dialog intent, or send changed weight and height
 * units.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class CarrierAction {
    data class ToastDialogAction(val uiIntent: UiIntent) : CarrierAction()
    //修改单位
    data class ChangeUnitToNet(val weightUnit: Int, val heightUnit: Int) : CarrierAction()
}
