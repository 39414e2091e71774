/*
 * Holds one health metric row: icon, name, and mutable value, unit and level text.
 */
package com.tormenix.module_ring.adapter

data class HealthStatusBean(
    val resId: Int,
    val name: String,
    var itemValue: String,
    var unit: String = "",
    var levelValue: String = "",
)
