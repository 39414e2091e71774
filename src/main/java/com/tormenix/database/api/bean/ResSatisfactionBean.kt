/*
 * isPopUp defaults to false but, being nullable, may still hold null; endTimeStamp is text.
 */
package com.tormenix.database.api.bean

data class ResSatisfactionBean(
    val endTimeStamp: String? = null,
    val isPopUp: Boolean? = false
)
