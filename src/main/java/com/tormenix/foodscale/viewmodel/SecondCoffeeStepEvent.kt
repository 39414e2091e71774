/*
 * Event type for the second coffee step; it declares no cases.
 */
package com.tormenix.foodscale.viewmodel

sealed class SecondCoffeeStepEvent{

}
