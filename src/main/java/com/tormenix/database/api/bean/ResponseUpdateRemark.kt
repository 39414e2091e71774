/*
 * Carries whether a remark update succeeded, as a nullable flag defaulting to false.
 */
package com.tormenix.database.api.bean

data class ResponseUpdateRemark(
    val isSuccess: Boolean? = false
)
