/*
 * Sealed action type for the no-match view model, with no nested subtypes here.
 */
package com.tormenix.foodscale.viewmodel

sealed class NoMatchFoodAction {
}
