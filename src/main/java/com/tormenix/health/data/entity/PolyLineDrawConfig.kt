/*
 * Holds a line color string with lazily built paints and one shared path for a polyline. The two
 * colored paints parse lineColor only on first access, so changing lineColor afterwards leaves
 * them unchanged.
 */
package com.tormenix.health.data.entity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

data class PolyLineDrawConfig(
    var lineColor: String = "#F65161"
) {
    val circlePaint by lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
    }

    val pointPaint by lazy {
        Paint().apply {
            color = Color.parseColor(lineColor)
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    val linePaint by lazy {
        Paint().apply {
            color = Color.parseColor(lineColor)
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    val linePath by lazy {
        Path()
    }
}
