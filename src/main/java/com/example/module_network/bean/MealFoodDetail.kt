/*
 * Holds one food entry of a meal, with its name, amount, unit, energy and nutrient values, and a
 * thumbnail link.
 */
package com.example.module_network.bean

/**
 * Only foodSearchVersion and countryCode lack defaults, so every construction must pass them,
 * though countryCode may be null.
 */
data class MealFoodDetail(
    val foodId: String = "",
    val foodSearchVersion: Int,
    val countryCode: String?,
    val mealId: Long? = null,
    val foodName: String? = null,
    val foodUnit: String? = null,
    val foodAmount: String? = null,
    val totalEnergy: Double? = null,
    val protein: Double? = null,
    val tshhw: Double? = null,
    val fat: Double? = null,
    val originalFoodAmount: Double? = null,
    val thumbnailUrl: String? = null,
    val custom: Boolean = false,
    val gennec: Int = 0
)
