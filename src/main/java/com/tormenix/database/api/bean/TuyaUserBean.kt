/*
 * Extends User with one optional TuyaUser, which stays null unless given at construction.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.User

data class TuyaUserBean(
    var tuyaUser: TuyaUser? = null
) : User()
