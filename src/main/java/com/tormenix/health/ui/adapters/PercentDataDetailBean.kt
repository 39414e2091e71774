/*
 * Row data for PercentDataDetailAdapter: a string resource id for the name, the shown value, a
 * nullable percentage and a colour resource id.
 */
package com.tormenix.health.ui.adapters

data class PercentDataDetailBean(
    val elementName: Int,
    var elementValue: String,
    var mealPercent: Int?,
    val color: Int
)
