/*
 * Holds string constants: a hover tag value and two dash-prefixed flag suffixes.
 */
package com.tormenix.common.view

object HoverScrollConstant {
    const val TAG_HOVER = "hover"
    const val FLAG_NON_CONSTANT = "-non_constant"
    const val FLAG_HAS_TRANSPARENCY = "-has_transparency"
}
