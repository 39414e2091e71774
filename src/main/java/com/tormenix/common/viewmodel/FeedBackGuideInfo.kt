/*
 * Dialog tag data that carries only an optional user.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.database.daoEntity.User

data class FeedBackGuideInfo(
    val user: User?
): DialogInfoTag
