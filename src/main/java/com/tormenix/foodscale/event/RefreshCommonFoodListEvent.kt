package com.tormenix.foodscale.event

/**
 * The type Refresh common food list event.
 */
class RefreshCommonFoodListEvent
