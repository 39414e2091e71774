/*
 * Draws a horizontal slider made of a rounded track, a filled progress segment and a bitmap thumb,
 * and turns horizontal drags on the thumb into an integer value between minValue and maxValue. The
 * value is kept twice: currentValueFloat follows the finger so the thumb moves smoothly, while
 * currentValue is the rounded integer given to the listener. onSizeChanged computes barCenterY and
 * availableWidth, and both onDraw and onTouchEvent use them with the same formula to map between
 * value and thumb x position. A drag starts only when ACTION_DOWN lands horizontally within the
 * thumb. On release the float snaps back to the integer, and the public setters clamp and resync
 * both fields.
 */
package com.tormenix.common.view.seekbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 自定义SeekBar
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    // 数值范围
    private var minValue = 0
    private var maxValue = 100
    /**
     * Outside a drag this equals currentValueFloat; during a drag it is the rounded, clamped form
     * of that float.
     */
    private var currentValue = 50   // 当前整数进度值
    private var currentValueFloat = 50f
    /**
     * Called only from drags, and only when the rounded value changes; setProgress and the range
     * setters never call it.
     */
    private var onValueChangeListener: ((Int) -> Unit)? = null

    // 样式属性（转为像素）
    private var trackHeight = getDp(6f)
    /**
     * Insets both track ends from the view edges, and sets how far left of the thumb center the
     * progress fill stops.
     */
    private var thumbPadding = getDp(8f)
    private var trackColor = Color.WHITE
    private var progressColor = ContextCompat.getColor(context, R.color.color_ff997D)

    // 绘制相关
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Decoded on first access, normally from onMeasure, and scaled to 66x48 dp; its size drives
     * the measured height, the thumb travel and the touch hit area.
     */
    private val thumbBitmap by lazy {
        Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, R.mipmap.icon_seek_bar_thumb),
            getDp(66f).toInt(),
            getDp(48f).toInt(),
            true
        )
    }

    // 布局参数
    private var barCenterY = 0f
    /**
     * Horizontal distance the thumb center can travel. For example, width 400 px with no padding
     * and a 198 px thumb gives 202 px.
     */
    private var availableWidth = 0f
    private var isDragging = false

    // 矩形缓存
    private val rect = RectF()
    private val progressRect = RectF()

    init {
        // XML attributes override the dp and color defaults above, and the typed array is recycled
        // right after reading.
        context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar, 0, 0).apply {
            trackHeight = getDimension(R.styleable.CustomSeekBar_trackHeight, trackHeight)
            thumbPadding = getDimension(R.styleable.CustomSeekBar_thumbPadding, thumbPadding)
            trackColor = getColor(R.styleable.CustomSeekBar_seekTrackColor, trackColor)
            progressColor = getColor(R.styleable.CustomSeekBar_seekProgressColor, progressColor)
            recycle()
        }

        // Colors are copied into the paints once here, so later changes to trackColor or
        // progressColor would not reach drawing.
        trackPaint.color = trackColor
        progressPaint.color = progressColor
    }

    private fun getDp(dp: Float): Float {
        return ConvertUtils.dp2px(dp).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the thumb bitmap plus vertical padding, resolved against the spec. Width
        // always takes the spec size, whatever the mode.
        val desiredHeight = (thumbBitmap.height) + paddingTop + paddingBottom
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centered on the full view height, ignoring vertical padding.
        barCenterY = height / 2f
        availableWidth = (width - paddingLeft - paddingRight - thumbBitmap.width).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The track spans the whole padded width minus thumbPadding on each side, not just the
        // thumb's travel.
        val trackLeft = paddingLeft + thumbPadding
        val trackRight = width - paddingRight - thumbPadding

        // 绘制背景轨道
        rect.set(
            trackLeft,
            barCenterY - trackHeight / 2,
            trackRight,
            barCenterY + trackHeight / 2
        )
        canvas.drawRoundRect(
            rect, trackHeight / 2, trackHeight / 2, trackPaint
        )

        // 计算当前进度位置
        val range = (maxValue - minValue).let { if (it == 0) 1 else it }
        val progressRatio = (currentValueFloat - minValue) / range
        // For example, min 0, max 100, value 25, paddingLeft 0, thumb 198 px and availableWidth
        // 202 give 99 + 0.25 × 202 = 149.5.
        val thumbCenterX = paddingLeft + thumbBitmap.width / 2f + progressRatio * availableWidth
        val thumbLeft = thumbCenterX - thumbBitmap.width / 2f
        val thumbTop = barCenterY - thumbBitmap.height / 2f

        // 绘制进度条
        val progressRight = thumbCenterX - thumbPadding
        progressRect.set(
            trackLeft,
            barCenterY - trackHeight / 2,
            progressRight,
            barCenterY + trackHeight / 2
        )
        canvas.drawRoundRect(
            progressRect, trackHeight / 2, trackHeight / 2, progressPaint
        )

        // 绘制滑块
        canvas.drawBitmap(thumbBitmap, thumbLeft, thumbTop, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Repeats onDraw's mapping, so the hit test matches where the thumb is drawn.
                val range = (maxValue - minValue).let { if (it == 0) 1 else it }
                val progressRatio = (currentValueFloat - minValue) / range
                val thumbCenterX = paddingLeft + thumbBitmap.width / 2f + progressRatio * availableWidth

                // Only the x distance is checked, against half the thumb width. Returning false on
                // a miss means this view gets no more events from that gesture.
                return if (abs(event.x - thumbCenterX) <= thumbBitmap.width / 2f) {
                    isDragging = true
                    // Stops a scrolling parent from taking over the gesture while the thumb is
                    // being dragged.
                    parent.requestDisallowInterceptTouchEvent(true)
                    true
                } else {
                    false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // 将触摸位置转换为当前范围内的进度值
                    val newCenterX = event.x - paddingLeft - thumbBitmap.width / 2f
                    val coercedX = newCenterX.coerceIn(0f, availableWidth)
                    // For example, with paddingLeft 0, a 198 px thumb and availableWidth 202,
                    // event.x 200 gives newCenterX 101, ratio 0.5 and, for a 0–100 range, value
                    // 50.
                    val ratio = if (availableWidth != 0f) coercedX / availableWidth else 0f
                    val newValueFloat = if (maxValue - minValue == 0) {
                        minValue.toFloat()
                    } else {
                        minValue + ratio * (maxValue - minValue)
                    }

                    // 更新当前值
                    currentValueFloat = newValueFloat
                    // Rounding can land a half step away from the float; clamping keeps the result
                    // inside the range.
                    val newIntValue = newValueFloat.roundToInt().coerceIn(minValue, maxValue)
                    // Duplicate integer values from small moves are filtered out, so the listener
                    // fires once per integer change.
                    if (newIntValue != currentValue) {
                        currentValue = newIntValue
                        onValueChangeListener?.invoke(currentValue)
                    }

                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // 确保浮点值与整数值同步
                    currentValueFloat = currentValue.toFloat()
                    isDragging = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    invalidate()
                    return true
                }
            }
        }
        // Moves and releases that are not part of a drag fall through to the default View
        // handling.
        return super.onTouchEvent(event)
    }

    // region: 对外接口
    fun setRange(min: Int, max: Int) {
        // Reversed bounds are swapped: setRange(10, 5) gives min 5 and max 10.
        minValue = min.coerceAtMost(max)
        maxValue = max.coerceAtLeast(min)
        // Keeps the current integer inside the new range, but does not notify the listener.
        currentValue = currentValue.coerceIn(minValue, maxValue)
        currentValueFloat = currentValue.toFloat()   // 同步浮点值
        invalidate()
    }

    fun setProgress(value: Int) {
        // Sets the value from code: it is clamped to the current range, and the listener is not
        // called.
        currentValue = value.coerceIn(minValue, maxValue)
        currentValueFloat = currentValue.toFloat()   // 同步浮点值
        invalidate()
    }
    /**
     * Sets the range before clamping the value, so a value outside the old range is kept if it
     * fits the new one.
     */
    fun setProgressAndRange(value: Int, min: Int, max: Int) {
        minValue = min.coerceAtMost(max)
        maxValue = max.coerceAtLeast(min)
        currentValue = value.coerceIn(minValue, maxValue)
        currentValueFloat = currentValue.toFloat()   // 同步浮点值
        invalidate()
    }

    fun setOnValueChangeListener(listener: (Int) -> Unit) {
        // Replaces any earlier listener; only one is held.
        onValueChangeListener = listener
    }
    // endregion
}
