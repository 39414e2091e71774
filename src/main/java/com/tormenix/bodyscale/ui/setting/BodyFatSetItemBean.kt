/*
 * Holds one settings row: a string resource id and a routing tag.
 */
package com.tormenix.bodyscale.ui.setting

data class BodyFatSetItemBean(
    var name:Int? = null,
    var tag:String? = null
)
