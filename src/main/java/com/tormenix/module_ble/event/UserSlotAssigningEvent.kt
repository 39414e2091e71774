/*
 * Pairs a list of User records with a single Byte registerSlot.
 */
package com.tormenix.module_ble.event

import com.tormenix.database.daoEntity.User

data class UserSlotAssigningEvent(
    val userList:List<User>,
    val registerSlot:Byte
)
