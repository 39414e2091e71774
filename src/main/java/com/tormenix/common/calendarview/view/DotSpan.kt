/*
 * Paints a circle centred on the middle of the line, with its top touching the line's bottom, so
 * it sits below the text.
 */
package com.tormenix.common.calendarview.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * Draws a small dot of [color] under the day's number.
 */
class DotSpan(private val radius: Float = 5f, private val color: Int) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val oldColor = paint.color
        paint.color = color
        canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint)
        // The paint is shared with the text drawing, so its colour is put back.
        paint.color = oldColor
    }
}
