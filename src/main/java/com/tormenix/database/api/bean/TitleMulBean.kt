/*
 * Holds a title, a right icon Int, and back and right click listeners.
 */
package com.tormenix.database.api.bean

import android.view.View

data class TitleMulBean(
    val title: String,
    val rightIv: Int,
    val backListener: View.OnClickListener,
    val rightListener: View.OnClickListener
)
