package com.tormenix.foodscale.event

/**
 * The type Has delete meal in detail event.
 */
class HasDeleteMealInDetailEvent
