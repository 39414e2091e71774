/*
 * Immutable record pairing a name and group with a use flag and two sort orders.
 */
package com.tormenix.database.api.bean

data class UpdateProp(
    val isUse: Int,
    val name: String,
    val innerSort: Int,
    val outerSort: Int,
    val group: String,
)
