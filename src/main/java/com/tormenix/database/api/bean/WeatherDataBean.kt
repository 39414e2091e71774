package com.tormenix.database.api.bean

/**
 * One row of the weather screen: an icon, a label and the value with its unit. fieldName marks the
 * row the screen acts on ("temp" for temperature; "" for the others).
 */
data class WeatherDataBean(
    var iconResId: Int = 0,
    var name: String? = null,
    var value: String? = null,
    var unit: String? = null,
    var fieldName: String? = null
)
