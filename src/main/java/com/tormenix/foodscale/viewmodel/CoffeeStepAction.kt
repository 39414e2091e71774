/*
 * Closed set of coffee-step inputs, so a when over CoffeeStepAction can cover every case without
 * an else branch; only LockWeight and OnKeyboardHide carry no data.
 */
package com.tormenix.foodscale.viewmodel

sealed class CoffeeStepAction {

    data class EditTextOnFocus(val onFocus: Boolean) : CoffeeStepAction()

    data class ChangeCoffeeWeightType(val weightType: Int) : CoffeeStepAction()

    data class ChangeCurrentProportion(var proportion: Int) : CoffeeStepAction()

    data class DeviceStatusChange(val originWeight: Int, val overWeight: Boolean) : CoffeeStepAction()

    object LockWeight : CoffeeStepAction()

    object OnKeyboardHide : CoffeeStepAction()

}
