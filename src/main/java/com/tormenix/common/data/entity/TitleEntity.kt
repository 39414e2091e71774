/*
 * Carries a title bar's text, background colour (default 0) and back-click handler.
 */
package com.tormenix.common.data.entity

import android.view.View

data class TitleEntity(
    val title: String,
    val backGroundColor: Int = 0,
    val backListener: View.OnClickListener
)
