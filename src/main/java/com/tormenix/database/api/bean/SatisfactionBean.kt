/*
 * Satisfaction data with nullable text fields, a mutable rating defaulting to 0 and a supplyId
 * defaulting to 3.
 */
package com.tormenix.database.api.bean

data class SatisfactionBean(
    val email: String? = null,
    val content: String? = null,
    var starRating: Int = 0,
    var supplyId: Int = 3
)
