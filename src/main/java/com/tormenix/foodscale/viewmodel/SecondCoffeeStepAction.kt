/*
 * Lists the actions the second coffee step can send: proportion, weight-type and initial weight
 * changes, a device weight update, unit sending, and timer start and reset.
 */
package com.tormenix.foodscale.viewmodel

sealed class SecondCoffeeStepAction {

    data class ChangeCurrentProportion(var proportion: Int): SecondCoffeeStepAction()

    data class ChangeCoffeeWeightType(val weightType: Int): SecondCoffeeStepAction()

    data class InitParams(val coffeeWeight: Int?): SecondCoffeeStepAction()

    data class DeviceStatusChange(val originWeight: Int): SecondCoffeeStepAction()

    object SendUnitToDevice: SecondCoffeeStepAction()

    object StartTimer: SecondCoffeeStepAction()

    object ResetTimer: SecondCoffeeStepAction()
}
