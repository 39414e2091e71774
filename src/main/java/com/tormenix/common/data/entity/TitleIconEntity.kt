package com.tormenix.common.data.entity

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.tormenix.common.R
import com.tormenix.common.listener.HeadClickListener

/**
 * @Description TitleIcon的title、背景色和点击属性
 */
data class TitleIconEntity(
    val title: String,
    @ColorInt  val backGroundColor: Int = Color.TRANSPARENT,
    @DrawableRes val leftIcon: Int = R.mipmap.ic_black_left_arrow,
    @DrawableRes val rightIcon: Int,
    val headClickListener : HeadClickListener
)
