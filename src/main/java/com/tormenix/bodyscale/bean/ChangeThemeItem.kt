/*
 * Theme option with a fixed key and color; only check can change.
 */
package com.tormenix.bodyscale.bean

data class ChangeThemeItem(val key: String, val color: Int, var check: Boolean)
