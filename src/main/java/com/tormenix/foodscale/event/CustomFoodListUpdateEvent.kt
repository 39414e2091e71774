package com.tormenix.foodscale.event

/**
 * The type Custom food list update event.
 */
class CustomFoodListUpdateEvent
