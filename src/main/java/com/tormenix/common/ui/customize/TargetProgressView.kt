/*
 * Draws a horizontal track with a gradient-filled segment, a white shadowed circle and a bitmap at
 * the segment's end, and the formatted minimum and maximum values as labels along the bottom edge.
 * setData turns a raw value into a fraction between 0 and 1. It either stores that fraction at
 * once or hands it to startAnim, whose ValueAnimator rewrites _currentValue on each frame. onDraw
 * reads only that fraction and the two labels, so callers change the picture through setData. The
 * gradient shader is built in onSizeChanged, and endAnim cancels a running animation before a new
 * one starts and when the view leaves the window.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R
import com.tormenix.module.utils.BigDecimalUtil
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * @description: 进度条控件
 */
class TargetProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Filled fraction of the track, kept in 0..1 because setData clamps it and the animator only
     * runs between such values; 0 or less skips drawing the fill and the end marker.
     */
    private var _currentValue = 0f
    /**
     * Shown only as labels and used in setData's fraction; the drawn geometry never reads them
     * directly.
     */
    private var _minValue = 0
    private var valueAnimator: ValueAnimator? = null
    private var _startColor: Int = "#64F59E".toColorInt()
    private var _endColor: Int = "#0EC468".toColorInt()
    private val _defaultColor: Int = "#041052C7".toColorInt()
    /**
     * Also insets both track ends by half of itself, so the round caps finish exactly at the
     * margins.
     */
    private val _progressWidth: Float = ConvertUtils.dp2px(13f).toFloat()
    private val _marginStart: Float = ConvertUtils.dp2px(8f).toFloat()
    private val _marginEnd: Float = ConvertUtils.dp2px(8f).toFloat()
    /**
     * Radius of the white circle at the fill's end; the bitmap inside it spans twice
     * _targetHalfBannerSize.
     */
    private val _targetRadiusSize: Float = ConvertUtils.dp2px(10f).toFloat()
    private val _targetHalfBannerSize: Float = ConvertUtils.dp2px(7f).toFloat()
    private var _maxValue = 1
    private val decimalFormat: DecimalFormat = BigDecimalUtil.getIntegerFormat()

    private val _progressPaint: Paint by lazy {
        Paint().apply {
            strokeWidth = _progressWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val _defaultPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = _defaultColor
            strokeWidth = _progressWidth
        }
    }

    private val _timePaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#999999".toColorInt()
            textSize = ConvertUtils.sp2px(11f).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    /**
     * 添加阴影的画笔
     */
    private val targetRingPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE //画笔颜色
            //设置背景阴影效果（半径值, x方向偏移量，y方向偏移量，阴影颜色）
            setShadowLayer(
                20f, 2f, 2f, "#14000000".toColorInt()
            )
            style = Paint.Style.FILL
        }
    }

    /**
     * Reused by onDraw for the bitmap's source and destination, so no Rect is allocated per frame.
     */
    private val dstRect: Rect = Rect()
    private val srcRect: Rect = Rect()
    private var _targetBanner: Bitmap? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TargetProgressView)
        // Only attributes set in XML or the style are visited, so unset ones keep the defaults
        // above.
        for (index in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(index)) {
                R.styleable.TargetProgressView_target_progress_start_color -> _startColor =
                    typedArray.getColor(attr, _startColor)

                R.styleable.TargetProgressView_target_progress_end_color -> _endColor =
                    typedArray.getColor(attr, _endColor)

                R.styleable.TargetProgressView_target_progress_banner_id -> {
                    val resId = typedArray.getResourceId(attr, R.mipmap.ic_target_banner_green)
                    _targetBanner = BitmapFactory.decodeResource(resources, resId)
                }

            }
        }
        typedArray.recycle()
        // Covers both an absent banner attribute and a resource that BitmapFactory could not
        // decode.
        if (_targetBanner == null) {
            _targetBanner = BitmapFactory.decodeResource(resources, R.mipmap.ic_target_banner_green)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the whole view width, not just the track, so a partly filled bar
        // shows only the colors up to its end x; a fill to the middle ends about halfway between
        // the two colors.
        _progressPaint.shader = LinearGradient(
            0f, h / 2f, w.toFloat(), h / 2f, _startColor, _endColor, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //画最小值文字
        val minString = decimalFormat.format(_minValue)
        val minTextWidth = _timePaint.measureText(minString)
        // Centers the min label on _marginStart, under the left end of the track.
        val x = _marginStart - minTextWidth / 2f
        // Baseline raised by the font's bottom metric so descenders stay inside the view.
        canvas.drawText(minString, x, (height - _timePaint.fontMetrics.bottom), _timePaint)

        //画最大值文字
        val maxString = decimalFormat.format(_maxValue)
        val maxTextWidth = _timePaint.measureText(maxString)
        // The max label is right-aligned to the view edge rather than centered on the track end.
        val maxX = width - maxTextWidth
        canvas.drawText(maxString, maxX, (height - _timePaint.fontMetrics.bottom), _timePaint)

        //画默认进度条
        val textCenter = (height + _timePaint.fontMetrics.top - 2) / 2f
        val startX = _marginStart + _progressWidth / 2f
        val endX = width - _marginEnd - _progressWidth / 2f
        canvas.drawLine(startX, textCenter, endX, textCenter, _defaultPaint)
        if (_currentValue <= 0) return
        //画当前进度条
        val progressEndX = startX + (abs(startX - endX) * _currentValue)
        canvas.drawLine(startX, textCenter, progressEndX, textCenter, _progressPaint)
        //画目标点
        canvas.drawOval(
            progressEndX - _targetRadiusSize,
            textCenter - _targetRadiusSize,
            progressEndX + _targetRadiusSize,
            textCenter + _targetRadiusSize,
            targetRingPaint
        )
        //画目标点中心图标
        if (_targetBanner != null) {
            // Square of side 2 × _targetHalfBannerSize centered on the fill's end; the whole
            // bitmap, as set in srcRect, is scaled into it.
            dstRect.left = (progressEndX - _targetHalfBannerSize).toInt()
            dstRect.right = (progressEndX + _targetHalfBannerSize).toInt()
            dstRect.top = (textCenter - _targetHalfBannerSize).toInt()
            dstRect.bottom = (textCenter + _targetHalfBannerSize).toInt()
            srcRect.top = 0
            srcRect.left = 0
            srcRect.right = _targetBanner!!.width
            srcRect.bottom = _targetBanner!!.height
            canvas.drawBitmap(_targetBanner!!, srcRect, dstRect, targetRingPaint)
        }
    }

    fun setData(
        minValue: Int,
        maxValue: Int,
        currentValue: Float,
        useAnim: Boolean = false,
        isRetraction: Boolean = false //数值是否是回缩
    ) {
        _minValue = minValue
        _maxValue = maxValue
        // Fraction of the range covered by currentValue; equal bounds give 0 to avoid dividing by
        // zero. E.g. min 0, max 200 and current 50 give 0.25, while current 250 gives 1.25, which
        // is clamped to 1.
        val value = if (minValue == maxValue) 0f else (currentValue - minValue) / abs(maxValue - minValue)
        val targetValue: Float = value.coerceAtLeast(0f).coerceAtMost(1f)
        if (!useAnim) {
            _currentValue = targetValue
            postInvalidate()
            return
        }
        startAnim(targetValue, isRetraction)
    }

    private fun startAnim(targetValue: Float, isRetraction: Boolean) {
        endAnim()
        // A retraction animates from the fraction now shown; otherwise the bar grows again from
        // empty.
        val originalValue = if (isRetraction) _currentValue else 0f
        valueAnimator = ValueAnimator.ofFloat(originalValue, targetValue)
        // 1000 ms per full track, so going from 0 to 0.6 lasts 600 ms and an unchanged value lasts
        // 0 ms.
        valueAnimator?.duration = (abs(originalValue - targetValue) * 1000).toLong()
        valueAnimator?.interpolator = DecelerateInterpolator(1.5f)
        valueAnimator?.addUpdateListener {
            // Frames whose value is not a Float are skipped rather than throwing.
            _currentValue = it.animatedValue as? Float ?: return@addUpdateListener
            invalidate()
        }
        valueAnimator?.start()
    }

    private fun endAnim() {
        // Cancelling leaves _currentValue at the last animated frame, and a following retraction
        // starts from there.
        if (valueAnimator != null && valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
        valueAnimator = null
    }

    override fun onDetachedFromWindow() {
        // Stops frame updates from invalidating a view that is no longer attached.
        endAnim()
        super.onDetachedFromWindow()
    }
}
