/*
 * Holds one food item logged in a meal for a user. Amount, unit and energy are kept as strings,
 * while the optional nutrient values are nullable doubles.
 */
package com.tormenix.database.daoEntity

/**
 * Only foodId, foodUnit, foodAmount, mealStatus, mealTime and mealType lack defaults, so every
 * caller must supply them.
 */
data class NatureScaleMeasureData(
    var id: Long = 0,
    var userId: Long = 0,
    var mealId: Long = 0,
    var foodId: String,
    var foodName: String? = null,
    var foodUnit: String,
    var foodAmount: String,
    var totalEnergy: String? = "",
    var mealStatus: Int,
    var mealTime: Long,
    var mealType: String,
    var protein: Double? = null,
    var tshhw: Double? = null,
    var fat: Double? = null,
    var originalFoodAmount: Double? = null,
    var foodSearchVersion: Int? = null,
    var countryCode:String? = null,
    var thumbnailUrl: String?  = null,
    var custom: Boolean = false,
    val gennec: Int? = null,
)
