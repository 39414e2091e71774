package com.tormenix.foodscale.event

/**
 * The type Food detail refresh recent event.
 */
class FoodDetailRefreshRecentEvent
