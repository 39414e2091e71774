package com.tormenix.foodscale.event

/**
 * The type Edit meal record success event.
 */
data class EditMealRecordSuccessEvent(val mealType: Int)
