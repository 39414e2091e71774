/*
 * Draws one solid bar across the view and marks a point on it with a white disc inside a
 * fixed-colour ring. The marker's x is width times the value StringUtils.myPercent returns for
 * fatWeight and weight, each scaled by 100, and it is recomputed on every draw.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.StringUtils

class IbmView @JvmOverloads constructor(
    context: Context,
    val des: IntArray,
    val fatWeight: Float,
    val weight: Float,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private var mHeight: Int = 0

    init {
        startPaint.color = Color.parseColor("#3ACC71")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val posPre = StringUtils.myPercent(fatWeight * 100, weight * 100)
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            right.toFloat(),
            height / 2f + mHeight,
            startPaint
        )
        // The myPercent result acts as a fraction of width: 0.25 on a 400 px view puts the marker
        // at x = 100, and values below 0 or above 1 place it beyond the view's edges.
        val pos = width.toFloat() * posPre
        val mInRadius = dip2px(context, 4f)
        val mOutRadius = dip2px(context, 2f)
        circlePaint.setARGB(255,255,255,255)
        circlePaint.strokeWidth = 3f
        //pos 是圆心的位置
        canvas.drawCircle(
            pos,
            height / 2f,
            mInRadius.toFloat(),
            circlePaint
        )

        secondPaint.strokeWidth = mOutRadius.toFloat()
        // The ring geometry matches the other status views: the stroke's inner edge lies one pixel
        // outside the white disc.
        canvas.drawCircle(
            pos,
            height / 2f,
            (mInRadius + 1 + mOutRadius / 2).toFloat(),
            secondPaint
        )
    }
}
