/*
 * Draws a circular sleep-score gauge: a light full ring, a white shadowed centre disc, an arc
 * clockwise from twelve o'clock covering score/100 of the circle, the score in the middle, a moon
 * bitmap above it and a caption below. setNewSleepScope turns the score into a fraction and either
 * stores it or animates _circularProgress toward it. onSizeChanged computes the ring and disc
 * rectangles once per size. onDraw lays out the text and bitmap around the centre, based on the
 * measured height of a digit.
 */
package com.tormenix.common.ui.customize

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

import kotlin.math.abs
import kotlin.math.min

class SleepScopeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val _drawRect = RectF()
    /**
     * The ring rectangle is inset by half this width, so the outer edge of the stroke touches the
     * view's shorter side.
     */
    private val _progressWidth = ConvertUtils.dp2px(16f).toFloat()
    private val _scopeTextSize = ConvertUtils.sp2px(44f).toFloat()
    private val _scopeMessageSize = ConvertUtils.sp2px(15f).toFloat()
    /**
     * Shared by the background ring and the progress arc; onDraw sets the colour before each draw.
     */
    private val _progressPaint: Paint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.style = Paint.Style.STROKE
            it.strokeWidth = _progressWidth
            it.strokeCap = Paint.Cap.ROUND
        }
    }
    private val _moonSize = ConvertUtils.dp2px(28f).toFloat()
    private val _progressColor = Color.parseColor("#FF7275FA")
    private val _defaultColor = Color.parseColor("#F6F8FD")
    private val _scopeBoldTextPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#333333")
            textSize = _scopeTextSize
            typeface = ResourcesCompat.getFont(context, R.font.bebas_s)
        }
    }
    private val _scopeMessagePaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FF666666")
            textSize = _scopeMessageSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }
    private val _scopeTextBounds: Rect by lazy { Rect() }
    private val _scopeMessage = context.getString(R.string.key_sleep_score)
    private val _scopeMargin = ConvertUtils.dp2px(8f).toFloat()
    private var circularAnimator: ValueAnimator? = null
    private var _circularProgress = 0f
    /**
     * Null is shown as "- -" and counts as zero progress.
     */
    private var _currentScope: Int? = null

    fun setNewSleepScope(sleepScope: Int?, useAnim: Boolean = true) {
        // Divides by 100 and caps at 1: 85 gives 0.85, 150 gives 1, and null gives 0.
        val scopeProgress = (sleepScope?.let { it / 100f } ?: 0f).coerceAtMost(1f)

        // Stops any animation first, so a new one starts from the value currently on screen.
        endAnim()

        // Returns only when both the fraction and the score are unchanged. Scores of 120 and 150
        // both give 1.0 but differ, so the text is still updated.
        if (scopeProgress == _circularProgress && _currentScope == sleepScope) {
            // no change
            return
        }

        _currentScope = sleepScope
        if (!useAnim) {
            _circularProgress = scopeProgress
            postInvalidate()
            return
        }

        circularAnimator = ValueAnimator.ofFloat(_circularProgress, scopeProgress).also {
            // 1000 ms per full circle, capped at one second. Going from 0.3 to 0.8 takes 500 ms.
            it.duration =
                (1000 * abs(_circularProgress - scopeProgress)).toLong().coerceAtMost(1000L)
            it.interpolator = DecelerateInterpolator()
            it.addUpdateListener {
                (it.animatedValue as? Float)?.let { value ->
                    _circularProgress = value
                    invalidate()
                }
            }
            it.start()
        }
    }

    private fun endAnim() {
        if (circularAnimator?.isRunning == true) {
            circularAnimator?.removeAllListeners()
            circularAnimator?.cancel()
        }
        circularAnimator = null
    }

    override fun onDetachedFromWindow() {
        endAnim()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Uses the shorter side so the circle fits; a 300×400 view gives radius 150.
        val radius = min(w, h) / 2f

        // Insets the stroke path by half its width. For a 300px square with a 16px stroke, the
        // path rectangle is 8..292.
        _drawRect.left = w / 2f - radius + _progressWidth / 2f
        _drawRect.top = h / 2f - radius + _progressWidth / 2f
        _drawRect.right = w / 2f + radius - _progressWidth / 2f
        _drawRect.bottom = h / 2f + radius - _progressWidth / 2f

        // Insets by the full stroke, then grows by 1px on each side so the disc overlaps the
        // ring's inner edge. In the same 300px example this gives 15..285.
        _centerRect.left = w / 2f - radius + _progressWidth - 1f
        _centerRect.top = h / 2f - radius + _progressWidth - 1f
        _centerRect.right = w / 2f + radius - _progressWidth + 1f
        _centerRect.bottom = h / 2f + radius - _progressWidth + 1f
    }

    /**
     * Initialised at construction like every property, so it exists before the first onSizeChanged
     * call writes it.
     */
    private val _centerRect = RectF()
    private val _centerPaint: Paint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.color = Color.WHITE
            it.setShadowLayer(
                ConvertUtils.dp2px(20f).toFloat(),
                0f,
                ConvertUtils.dp2px(1f).toFloat(),
                Color.parseColor("#0F000000")
            )
            it.style = Paint.Style.FILL
        }
    }

    private val moonBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_blue_sleep_moon)
    }
    private val dstRect = Rect()
    private val srcRect = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        // draw bg circle
        _progressPaint.color = _defaultColor
        canvas.drawOval(_drawRect, _progressPaint)

        // draw center
        canvas.drawOval(_centerRect, _centerPaint)

        // draw finished part
        val usedProgress = min(_circularProgress, 1f)
        canvas.save()
        // Rotating by -90° moves arc angle 0 from three o'clock to twelve. A progress of 0.85
        // sweeps 306°.
        canvas.rotate(-90f, centerX, centerY)
        _progressPaint.color = _progressColor
        canvas.drawArc(_drawRect, 0f, 360 * usedProgress, false, _progressPaint)
        canvas.restore()

        // draw scope text
        val scopeText = _currentScope?.toString() ?: "- -"
        // Measures only the first character of "88" (end index 1), a fixed reference, so the
        // layout stays the same for any score or the placeholder. The measurement is repeated on
        // every draw because the caption step below overwrites _scopeTextBounds. Adding half its
        // height to centerY puts the digits roughly centred vertically.
        _scopeBoldTextPaint.getTextBounds("88", 0, 1, _scopeTextBounds)
        val baseLine = centerY + _scopeTextBounds.height() / 2f
        canvas.drawText(
            scopeText,
            centerX - _scopeBoldTextPaint.measureText(scopeText) / 2f,
            baseLine,
            _scopeBoldTextPaint
        )

        //draw moon
        dstRect.top =
            (centerY - _scopeTextBounds.height() / 2f - _moonSize - _scopeMargin).toInt()
        // The moon is a _moonSize square, centred horizontally, with its bottom _scopeMargin above
        // the top of the digits.
        dstRect.bottom =
            (centerY - _scopeTextBounds.height() / 2f - _scopeMargin).toInt()
        dstRect.left = (centerX - _moonSize / 2f).toInt()
        dstRect.right = (centerX + _moonSize / 2f).toInt()

        srcRect.top = 0
        srcRect.left = 0
        srcRect.right = moonBitmap.width
        srcRect.bottom = moonBitmap.height

        canvas.drawBitmap(moonBitmap, srcRect, dstRect, _centerPaint)

        // draw sub text
        _scopeMessagePaint.getTextBounds(_scopeMessage, 0, _scopeMessage.length - 1, _scopeTextBounds)
        // _scopeTextBounds now holds the caption's height, measured over all but its last
        // character, so the caption's baseline sits that height plus _scopeMargin below the
        // score's baseline.
        canvas.drawText(
            _scopeMessage,
            centerX - _scopeMessagePaint.measureText(_scopeMessage) / 2f,
            baseLine + _scopeMargin + _scopeTextBounds.height(),
            _scopeMessagePaint
        )
    }
}
