/*
 * Groups three click listeners, for back, download and share, into one value.
 */
package com.tormenix.database.api.bean

import android.view.View

data class TitleHistoryDataBean(
    val backListener: View.OnClickListener,
    val downloadListener: View.OnClickListener,
    val shareListener: View.OnClickListener
)
