/*
 * Action type for the USA food version tip; it declares no cases.
 */
package com.tormenix.foodscale.viewmodel

sealed class USAFoodVersionTipAction {
}
