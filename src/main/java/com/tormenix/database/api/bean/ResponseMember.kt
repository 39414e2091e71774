/*
 * Holds a response with a code, a message and a list of User entities, the same shape as
 * ResponseOneMember.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.User

data class ResponseMember(val code: Int, val msg: String, val list: List<User>)
