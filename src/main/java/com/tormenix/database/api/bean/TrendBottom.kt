/*
 * Holds text, normal and pressed drawables, and an isChose flag that can change after construction
 * and also changes equals and hashCode.
 */
package com.tormenix.database.api.bean

import android.graphics.drawable.Drawable

data class TrendBottom(
    var isChose: Boolean,
    val text: String,
    val drawable: Drawable,
    val pressDrawable: Drawable
)
