/*
 * Immutable record of a property's unit, min and max bounds, scale, step and optional range list.
 */
package com.tormenix.module_ble.entiy

data class Property(
    val unit: String?,
    val max: Int,
    val min: Int,
    val range: List<String>?,
    val scale: Int,
    val step: Int
)
