/*
 * Holds a response with a code, a message and a User list, shaped like ResponseMember.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.User

data class TormenixAddMember(val code: Int, val msg: String, val list: List<User>)
