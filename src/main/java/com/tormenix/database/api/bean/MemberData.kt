/*
 * Pairs a User with an optional BodyScale, which may be null.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User

data class MemberData(val user: User, val bodyScale: BodyScale?)
