/*
 * Holds one food entry with a required id, name and total energy; the other fields are nullable
 * and default when absent.
 */
package com.example.module_network.bean

/**
 * Only collect and custom are var, so these two flags can change in place; defaults are zero
 * amounts, search version 1 and country "US".
 */
data class ResNatureScaleFoodRecentBean(
    val thirdFoodId: String,
    val foodName: String,
    val totalEnergy: Double,
    val brandDesc: String? = null,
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
