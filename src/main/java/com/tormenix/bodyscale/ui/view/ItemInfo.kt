/*
 * Pairs a segment's label text with its color for the weight bar.
 */
package com.tormenix.bodyscale.ui.view

data class ItemInfo(val info: String, val color: Int)
