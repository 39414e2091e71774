/*
 * Sets a rectangle to a source rectangle grown by a margin, e.g. (10,10,20,20) with size 2 gives
 * (8,8,22,22).
 */
@file:JvmName("SleepRangeCoordinateChartViewKt")

package com.tormenix.common.ui.customize.coordinate_charts

import android.graphics.RectF

fun RectF.setPadding(src: RectF, size: Float) {
    set(src.left - size, src.top - size, src.right + size, src.bottom + size)
}
