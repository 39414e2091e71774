/*
 * Wraps one User record as a single-field event payload.
 */
package com.tormenix.module_ble.event

import com.tormenix.database.daoEntity.User

data class UpdateScaleUserToDeviceUser(
    val user: User
)
