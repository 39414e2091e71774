/*
 * Pairs a period or cycle setting with its label, editable day count and action.
 */
package com.tormenix.module_ring.bean

data class MenstrualSettingsBean(
    val menstruation: Menstruation, val name: String,
    var day: Int,
    val action: () -> Unit,
)
