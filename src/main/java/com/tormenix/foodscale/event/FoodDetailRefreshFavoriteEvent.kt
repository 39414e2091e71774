package com.tormenix.foodscale.event

/**
 * The type Food detail refresh favorite event.
 */
class FoodDetailRefreshFavoriteEvent
