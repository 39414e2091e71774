/*
 * Holds one nullable, mutable code string that defaults to null.
 */
package com.tormenix.database.bean

data class ResCheckBeanCode(
    var code: String? = null
)
