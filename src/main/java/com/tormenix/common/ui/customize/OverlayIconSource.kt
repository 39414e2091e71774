package com.tormenix.common.ui.customize

/**
 * One icon of an [OverlayIconLayout]: a drawable resource or an image URL (0 and null show only
 * the background).
 */
data class OverlayIconSource(val resId: Int = 0, val url: String? = null)
