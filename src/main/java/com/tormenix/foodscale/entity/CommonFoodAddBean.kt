/*
 * Carries one food entry's identity, energy, collect and custom flags, two amount/unit pairs,
 * search version and country code; only foodId and foodName lack defaults.
 */
package com.tormenix.foodscale.entity

data class CommonFoodAddBean(
    val foodId: String,
    val foodName: String,
    val totalEnergy: Double? = 0.0,
    var collect: Boolean? = false,
    var custom: Boolean? = false,
    val foodUnit: String? = null,
    val foodAmount: Double? = 0.0,
    val unit: String? = null,
    val amount: Double? = 0.0,
    val energy: Double? = 0.0,
    val foodSearchVersion: Int? = 1,
    val countryCode: String? = "US",
    val thumbnailUrl: String? = null
)
