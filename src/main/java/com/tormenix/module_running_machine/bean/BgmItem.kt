/*
 * Holds four mutable type fields; typePath is optional and defaults to null when omitted.
 */
package com.tormenix.module_running_machine.bean

data class BgmItem(
    var typeSrc: Int,
    var typeStr: String,
    var typeStatus: Boolean,
    var typePath: String? = null
)
