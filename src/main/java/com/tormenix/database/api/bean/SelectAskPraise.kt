/*
 * Wraps one required displayPop flag, which has no default value.
 */
package com.tormenix.database.api.bean

data class SelectAskPraise(
    val displayPop: Boolean
)
