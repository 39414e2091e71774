/*
 * Holds a classify label with selection and switch flags; type defaults to TYPE_RECENT and is
 * nullable.
 */
package com.tormenix.health.act.entity

data class ActClassifySelect(
    var classifyType: String = "",
    var isSelect: Boolean = false,
    var canSwitch: Boolean = false,
    var type: Int? = TYPE_RECENT
) {
    companion object {
        const val TYPE_RECENT = 0
        const val TYPE_ALL = 1
        const val TYPE_CUSTOM = 2
    }
}
