/*
 * Draws one icon above the fifth of seven columns laid out with the HealthIndexViewUtils ratios,
 * choosing the bitmap by the Period given to setCurPeriodType. It can also bounce the icon with a
 * repeating animator. The animator writes offsetY and invalidates, onDraw reads offsetY to place
 * the icon, and stopping or detaching cancels the animator and resets the offset.
 */
package com.tormenix.module_ring.view.womanHealth

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.R
import com.tormenix.module_ring.view.HealthIndexViewUtils

/**
 *    desc   : 经期引导页的提示动画：在与 PeriodWeekView 相同的七列上，于第五列（示例中的今天）画标记图标
 *             （Maker）或预测图标（PreDiction），动画开启时图标上下跳动
 */
class PeriodAnimaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val _iconSize = ConvertUtils.dp2px(24f).toFloat()

    //跳动幅度
    private val _jumpHeight = ConvertUtils.dp2px(6f).toFloat()

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Decoded on the first draw that needs it, then kept while the view lives.
     */
    private val markerBitmap: Bitmap? by lazy { BitmapFactory.decodeResource(resources, R.mipmap.marker_view_pink) }

    private val forecastBitmap: Bitmap? by lazy { BitmapFactory.decodeResource(resources, R.mipmap.icon_forecast_48) }

    private var curPeriodType: Period? = null

    private var offsetY = 0f

    private var animator: ValueAnimator? = null

    private val dstRect = RectF()

    fun setCurPeriodType(isAnima: Boolean, period: Period?) {
        curPeriodType = period
        if (isAnima) startAnima() else stopAnima()
        postInvalidate()
    }

    private fun startAnima() {
        // An animator that is already running is kept, so repeated calls do not stack animators.
        if (animator?.isRunning == true) return
        // In each 1000 ms cycle the value goes 0→1→0, so offsetY climbs to _jumpHeight and falls
        // back.
        animator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                offsetY = _jumpHeight * (it.animatedValue as Float)
                invalidate()
            }
            start()
        }
    }

    private fun stopAnima() {
        animator?.cancel()
        animator = null
        offsetY = 0f
    }

    override fun onDetachedFromWindow() {
        // The animator repeats forever, so it is cancelled here so that it stops invalidating a
        // detached view.
        stopAnima()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height leaves room for the icon plus its full jump.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize((_iconSize + _jumpHeight).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = when (curPeriodType) {
            Period.Maker -> markerBitmap
            Period.PreDiction -> forecastBitmap
            null -> null
        } ?: return
        val widthUnit = width.toFloat() / HealthIndexViewUtils.totalRatio
        // 第五列（下标4）的中心
        val centerX = widthUnit * (4 * (HealthIndexViewUtils.ContentRatio + HealthIndexViewUtils.SpaceRatio) +
                HealthIndexViewUtils.ContentRatio / 2f)
        // At offsetY 0 the icon's top is at _jumpHeight, its lowest point; at offsetY equal to
        // _jumpHeight it touches the top edge.
        val top = _jumpHeight - offsetY
        dstRect.set(centerX - _iconSize / 2f, top, centerX + _iconSize / 2f, top + _iconSize)
        canvas.drawBitmap(bitmap, null, dstRect, bitmapPaint)
    }
}
