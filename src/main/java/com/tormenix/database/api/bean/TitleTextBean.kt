/*
 * Holds a title string with separate back and right click listeners.
 */
package com.tormenix.database.api.bean

import android.view.View

data class TitleTextBean(
    val title: String,
    val backListener: View.OnClickListener,
    val rightListener: View.OnClickListener
)
