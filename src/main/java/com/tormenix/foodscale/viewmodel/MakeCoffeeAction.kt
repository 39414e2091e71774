/*
 * Actions the coffee screen sends: lock a coffee weight, or move to another step.
 */
package com.tormenix.foodscale.viewmodel

sealed class MakeCoffeeAction {
    data class LockCoffeeWeight(val coffeeWeight: Int) : MakeCoffeeAction()

    data class ChangeStepNumber(val position: Int) : MakeCoffeeAction()

}
