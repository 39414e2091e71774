/*
 * Bundles a title bar's text, icon resource ids and click listeners.
 */
package com.tormenix.module.entity

import android.view.View
import com.tormenix.module_base.R

/**
 * Only the back icon and title color have defaults.
 */
data class TitleRightIconBean(
    val backIv: Int = R.mipmap.icon_arrow_left_black,
    val title: String,
    val titleColor: Int= R.color.color_333333,
    val rightIv: Int,
    val backListener: View.OnClickListener,
    val rightListener: View.OnClickListener)
