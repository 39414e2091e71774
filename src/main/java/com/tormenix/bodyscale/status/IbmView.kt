/*
 * Draws one green horizontal bar across the view's vertical center and marks a point on it with a
 * white disc inside a green ring. The marker position comes from the fat weight and total weight
 * given to the constructor, so new values need a new view. Paints and the bar half-thickness are
 * set once in init and reused by every onDraw.
 */
package com.tormenix.bodyscale.status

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

    private var startPaint = Paint()
    private var circlePaint = Paint()
    private var secondPaint = Paint()
    /**
     * Half the bar thickness in pixels; the bar spans mHeight above and below the center line.
     */
    private var mHeight = 0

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

        val fatPercent = StringUtils.myPercent(fatWeight * 100,weight * 100).toFloat()
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            width.toFloat(),
            height / 2f + mHeight,
            startPaint
        )
        // Scales the width by the myPercent result, so a result of 0.25 on a 400-px view puts the
        // marker at 100.
        val x = (width * fatPercent).toFloat()
        val mCircleRadius = dip2px(context, 4f)
        val mStrokeWidth = dip2px(context, 2f)
        //画一个白色实心圆
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(x, height / 2f, mCircleRadius.toFloat(), circlePaint)

        //画一个镶边圆 与上面画的圆重合
        secondPaint.strokeWidth = mStrokeWidth.toFloat()
        // The stroke is centered on the radius, so adding half its width keeps the ring's inner
        // edge one pixel past the disc: radius 8 and stroke 4 give 11, covering 9 to 13.
        canvas.drawCircle(x, height / 2f, (mCircleRadius + 1 + mStrokeWidth / 2).toFloat(), secondPaint)
    }
}
