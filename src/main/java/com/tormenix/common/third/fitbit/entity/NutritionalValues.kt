/*
 * Holds a set of nutrient amounts in one immutable data class, with each amount kept as text
 * rather than as a number.
 */
package com.tormenix.common.third.fitbit.entity

/**
 * Only calories, protein and sodium are non-null, so building one requires those three. The fields
 * carbs, fat and fiber sit beside totalCarbohydrate, totalFat and dietaryFiber, and no code ties
 * them together.
 */
data class NutritionalValues(
    val biotin: String?,
    val calcium: String?,
    val calories: String,
    val caloriesFromFat: String?,
    val cholesterol: String?,
    val copper: String?,
    val dietaryFiber: String?,
    val folicAcid: String?,
    val iodine: String?,
    val iron: String?,
    val magnesium: String?,
    val niacin: String?,
    val pantothenicAcid: String?,
    val phosphorus: String?,
    val potassium: String?,
    val protein: String,
    val riboflavin: String?,
    val saturatedFat: String?,
    val sodium: String,
    val sugars: String?,
    val thiamin: String?,
    val totalCarbohydrate: String?,
    val totalFat: String?,
    val transFat: String?,
    val vitaminA: String?,
    val vitaminB12: String?,
    val vitaminB6: String?,
    val vitaminC: String?,
    val vitaminD: String?,
    val vitaminE: String?,
    val zinc: String?,
    val carbs: String?,
    val fat: String?,
    val fiber: String?
)
