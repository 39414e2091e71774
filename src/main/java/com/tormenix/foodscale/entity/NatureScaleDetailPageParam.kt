/*
 * Bundles a detail page's inputs into one Serializable value; only foodType and pageType are
 * non-null, and the last three default to null.
 */
package com.tormenix.foodscale.entity

import java.io.Serializable

data class NatureScaleDetailPageParam(
    val foodType: Int,
    val thirdFoodId: String?,

    val foodSearchVersion: Int?,
    val countryCode: String?,
    val pageType: NatureScaleDetailPageType,
    val selectDate: SelectDate? = null,
    val recentAmount: Double? = null,
    val recentUnit: Int? = null,
) : Serializable
