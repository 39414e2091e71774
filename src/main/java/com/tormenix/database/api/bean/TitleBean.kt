/*
 * Holds a title, a background colour Int that defaults to 0, and a back click listener.
 */
package com.tormenix.database.api.bean

import android.view.View

data class TitleBean(
    val title: String,
    val backGroundColor: Int = 0,
    val backListener: View.OnClickListener
)
