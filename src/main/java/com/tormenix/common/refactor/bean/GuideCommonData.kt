/*
 * Holds the title, body text and drawable resource id for one guide page.
 */
package com.tormenix.common.refactor.bean

import androidx.annotation.DrawableRes

data class GuideCommonData(val title: String, val content: String, @DrawableRes val img: Int)
