/*
 * Carries one food entry's id, name and energy, with optional unit and amount values.
 */
package com.example.module_network.bean

/**
 * Only collect and custom are var, so they alone can change after construction.
 */
data class ResNatureScaleFoodPopularBean(
    val thirdFoodId: String,
    val foodName: String,
    val totalEnergy: Double,
    var collect: Boolean? = false,
    var custom: Boolean? = false,
    val foodUnit: String? = null,
    val foodAmount: Double? = 0.0,
    val unit: String? = null,
    val amount: Double? = 0.0,
    val energy: Double? = 0.0,
    val foodSearchVersion: Int? = 1,
    val countryCode: String? = "US",
)
