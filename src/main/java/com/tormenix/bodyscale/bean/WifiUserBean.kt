/*
 * Pairs a stored User with a mutable flag that marks whether it is selected.
 */
package com.tormenix.bodyscale.bean

import com.tormenix.database.daoEntity.User

data class WifiUserBean(
    val user: User,
    var isSelectedUser : Boolean = false
)
