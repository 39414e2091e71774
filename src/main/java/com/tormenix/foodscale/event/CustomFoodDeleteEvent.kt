package com.tormenix.foodscale.event

/**
 * The type Custom food delete event.
 */
data class CustomFoodDeleteEvent(
    val foodIdList: List<String>
)
