/*
 * Holds read-only energy, amount and unit values; only totalEnergy must be given.
 */
package com.example.module_network.bean

data class ResNatureScaleFoodQualityBean(
    val totalEnergy: Double,
    val foodAmount: Double? = 0.0,
    val amount: Double? = 0.0,
    val energy: Double? = 0.0,
    val foodUnit: String? = "",
    val unit: String? = "",
)
