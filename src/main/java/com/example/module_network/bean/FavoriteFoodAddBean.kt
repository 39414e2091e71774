/*
 * Holds one favorite food entry as a mutable data class, so equals and copy cover every listed
 * field.
 */
package com.example.module_network.bean

/**
 * Only id is required; name and third-party id default to empty text, energy to zero.
 */
data class FavoriteFoodAddBean(
    var id: Long,
    var thirdFoodId: String? = "",
    var foodName: String? = "",
    var energy: Double? = 0.0,
    var isSelect: Boolean = false,
    var countryCode: String? = null,
    var amount: Int? = null,
    var foodSearchVersion: Int? = null,
    var unit: String? = null,
    var thumbnailUrl: String? = null,
)
