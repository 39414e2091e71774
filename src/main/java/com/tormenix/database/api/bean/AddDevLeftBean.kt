/*
 * Pairs a fixed name with an isChose flag that stays mutable.
 */
package com.tormenix.database.api.bean

data class AddDevLeftBean(
    var isChose: Boolean,
    val name: String
)
