/*
 * Events MakeCoffeeViewModel emits: jump to the second step, or report the step position.
 */
package com.tormenix.foodscale.viewmodel

sealed class MakeCoffeeEvent {

    object JumpToSecondStep : MakeCoffeeEvent()

    data class ChangeStepNumber(val position: Int) : MakeCoffeeEvent()
}
