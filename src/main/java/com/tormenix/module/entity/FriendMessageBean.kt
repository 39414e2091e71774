/*
 * Mutable, serializable friend message record whose fields are all nullable.
 */
package com.tormenix.module.entity

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance exists, starting with an empty accountName
 * and zeroed category and isRead.
 */
data class FriendMessageBean(
    var id: Long? = null,
    var avatar: String? = null,
    var accountName: String? = "",
    var email: String? = null,
    var category: Int? = 0,
    var userType: String? = null,
    var isRead: Int? = 0,
    var time: Long? = null,
    var friendId: Long? = null, //好友Id
) : Serializable
