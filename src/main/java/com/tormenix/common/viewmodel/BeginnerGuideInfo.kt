/*
 * Dialog tag data: a type code, an optional user, and two mutable flags; needQuestionnaire stays
 * null until set.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.database.daoEntity.User

data class BeginnerGuideInfo(
    val type: Int,
    val user: User?,
    var needQuestionnaire: Boolean? = null,
    var needGuide: Boolean = false
): DialogInfoTag
