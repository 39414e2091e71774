/*
 * Four color ints that setColorStyle applies to the bar's fill gradient, thumb shadow and text.
 */
package com.tormenix.common.view

import androidx.annotation.ColorInt

data class HorizontalProgressBarStyleData(
    @ColorInt val barForegroundStartColor: Int,
    @ColorInt val barForegroundEndColor: Int,
    @ColorInt val thumbShadowColor: Int,
    @ColorInt val thumbTextColor: Int,
)
