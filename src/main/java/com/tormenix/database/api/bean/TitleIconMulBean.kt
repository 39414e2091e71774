/*
 * Holds a title, a right icon Int, and back and right listeners; leftIcon defaults to null, so
 * callers may omit it.
 */
package com.tormenix.database.api.bean

import android.view.View

data class TitleIconMulBean(
    val leftIcon: Int? = null,
    val title: String,
    val rightIv: Int,
    val backListener: View.OnClickListener,
    val rightListener: View.OnClickListener
)
