package com.tormenix.foodscale.event

/**
 * The type Favorite food list update event.
 */
data class FavoriteFoodListUpdateEvent(val foodId: String?, val isCollect: Boolean = false)
