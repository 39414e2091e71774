/*
 * Holds one nullable code string, null by default, so a no-argument instance is possible.
 */
package com.tormenix.database.api.bean

data class ResCheckBeanCode(
    var code: String? = null
)
