/*
 * Holds a response with a code, a message and a User list; nothing in the type limits the list to
 * one entry.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.User

data class ResponseOneMember(val code: Int, val msg: String, val list: List<User>)
