/*
 * Immutable record of a device bound to a user, with its number, type, name and first-bound flag.
 */
package com.tormenix.database.daoEntity

data class BrazeDeviceBindData(
    val id: Long,
    val userId: Long,
    val deviceNumber: String,
    val first_bound: Boolean,
    val device_type: String,
    val device_name: String
)
