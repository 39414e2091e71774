/*
 * Defines the per-indicator contract that the strategy classes implement. It covers status-based
 * color, background and description lookups, ordered lists of colors and descriptions, and
 * explanatory texts, plus default helpers that build rounded backgrounds.
 */
package com.tormenix.common.refactor.strategy.healthIndicator.impl

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.tormenix.common.R

import me.jessyan.autosize.utils.AutoSizeUtils

interface IStrategy {

    fun getColor(context: Context, status: Int): Int

    fun getDrawable(context: Context, status: Int): Drawable

    /**
     * Takes a color resource id such as getGreenBackColor(), not a resolved color int, because it
     * calls ContextCompat.getColor itself. The 8 dp corner radius is converted to pixels by
     * AutoSizeUtils.
     */
    fun getGradientDrawable(context: Context, color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, color))
        drawable.cornerRadius = AutoSizeUtils.dp2px(context, 8f).toFloat()
        return drawable
    }

    fun getYellowBackColor() = R.color.color_1affbd00

    fun getDarkBlueBackColor() = R.color.color_1a0084b6

    fun getBlueBackColor() = R.color.color_1a00b3f6

    fun getPinkBackColor() = R.color.color_1af65161

    fun getGreenBackColor() = R.color.color_1a00a45a

    fun getDes(context: Context, status: Int): String

    fun getColorList(context: Context): ArrayList<Int>

    fun getDesList(context: Context): ArrayList<String>

    fun getAboutDes(context: Context): String

    fun getTipsDes(context: Context): String
}
