/*
 * Event type for the USA food version tip, with no cases declared.
 */
package com.tormenix.foodscale.viewmodel

sealed class USAFoodVersionTipEvent{
}
