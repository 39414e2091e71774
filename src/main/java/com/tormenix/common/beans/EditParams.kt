/*
 * Groups data, device and function type strings with an optional Param.
 */
package com.tormenix.common.beans

data class EditParams(
        val dataType: String?,
        val deviceType: String,
        val functionType: String,
        val params: Param?
)
