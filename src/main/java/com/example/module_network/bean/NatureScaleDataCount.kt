package com.example.module_network.bean

/**
 * Counts meals, goals and drinks, each defaulting to zero; only goalCount and drinkCount can
 * change after construction.
 */
data class NatureScaleDataCount(
    val mealCount: Int = 0,
    var goalCount: Int = 0,
    var drinkCount: Int = 0
)
