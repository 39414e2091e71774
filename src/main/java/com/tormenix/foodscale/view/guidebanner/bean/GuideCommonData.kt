/*
 * Holds the title, body text and drawable resource id shown on one guide page.
 */
package com.tormenix.foodscale.view.guidebanner.bean

import androidx.annotation.DrawableRes

data class GuideCommonData(
    val title: String,
    val content: String,
    @DrawableRes
    val img: Int
)
