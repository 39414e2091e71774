/*
 * Sealed one-case output type carrying the coffee weight to lock.
 */
package com.tormenix.foodscale.viewmodel

sealed class CoffeeStepEvent {

    data class LockCoffeeWeight(val weight: Int) : CoffeeStepEvent()
}
