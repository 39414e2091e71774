/*
 * Carries a login result whose fields are all nullable and default to null.
 */
package com.tormenix.database.api.bean

data class ThirdLoginStatue(
        var userId: Long? = null,
        val email: String? = null,
        val status: Int? = null
)
