/*
 * Holds calorie and day values as nullable strings that default to empty.
 */
package com.tormenix.module.entity

data class InputKcalBean(
    var cal: String? = "",
    var days: String? = ""
)
