/*
 * Paints a ConstraintLayout's own rounded background and an optional rounded stroke border, each
 * filled with a two-color linear gradient. Colors, direction and a start percent for each layer
 * are read from XML at construction, and public setters change them and invalidate. onDraw builds
 * new shaders on every pass from the current width and height, so the gradients follow the view's
 * size. Because this runs in onDraw, before children are dispatched, both layers are painted
 * underneath the child views.
 */
package com.tormenix.common.view.systemExt

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

/**
 * 支持渐变背景、边框，可控制渐变起始比例（0~1）、圆角等
 */
class GradientConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Its style and stroke width are set in onDraw before each border draw.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 背景渐变
    private var backgroundColors = intArrayOf(0, 0)
    private var backgroundOrientation = GradientOrientation.TOP_BOTTOM
    private var backgroundGradientStartPosition = 0f

    // 边框渐变
    private var borderColors = intArrayOf(0, 0)
    private var borderOrientation = GradientOrientation.TOP_BOTTOM
    private var borderGradientStartPosition = 0f

    // 边框宽度，px
    private var borderWidth = 0f

    // 圆角，px
    private var cornerRadius = 0f

    init {
        // ViewGroups skip onDraw by default; without this call neither the background nor the
        // border would be painted.
        setWillNotDraw(false)
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.GradientConstraintLayout
        )
        // 背景渐变
        backgroundColors = intArrayOf(
            typedArray.getColor(
                R.styleable.GradientConstraintLayout_gcl_backgroundStartColor,
                0
            ),
            typedArray.getColor(
                R.styleable.GradientConstraintLayout_gcl_backgroundEndColor,
                0
            )
        )
        // The XML int is used directly as an index into entries, so it must be 0 (TOP_BOTTOM) or 1
        // (LEFT_RIGHT).
        backgroundOrientation = GradientOrientation.entries[typedArray.getInt(
            R.styleable.GradientConstraintLayout_gcl_backgroundOrientation, 0
        )]
        // Not clamped here; createShader clamps it on every draw.
        backgroundGradientStartPosition =
            typedArray.getFloat(R.styleable.GradientConstraintLayout_gcl_backgroundGradientStartPercent, 0f)

        // 边框渐变
        borderColors = intArrayOf(
            typedArray.getColor(
                R.styleable.GradientConstraintLayout_gcl_borderStartColor,
                0
            ),
            typedArray.getColor(
                R.styleable.GradientConstraintLayout_gcl_borderEndColor,
                0
            )
        )
        borderOrientation = GradientOrientation.entries[typedArray.getInt(
            R.styleable.GradientConstraintLayout_gcl_borderOrientation, 0
        )]
        borderGradientStartPosition =
            typedArray.getFloat(R.styleable.GradientConstraintLayout_gcl_borderGradientStartPercent, 0f)
        // The defaults of 1 dp and 16 dp are converted to px, while XML dimensions arrive already
        // in px.
        borderWidth =
            typedArray.getDimension(R.styleable.GradientConstraintLayout_gcl_borderWidth, getPx(1f))
        cornerRadius =
            typedArray.getDimension(R.styleable.GradientConstraintLayout_gcl_cornerRadius, getPx(16f))
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制背景
        bgPaint.shader = createShader(
            backgroundOrientation, backgroundColors, backgroundGradientStartPosition
        )
        // The background covers the full view bounds, and its corners use the same radius as the
        // border.
        val bgRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint)

        // 绘制边框
        if (borderWidth > 0f) {
            // A stroke is centered on its path, so insetting by half the width keeps the whole
            // stroke inside the view. For example, a 2 px border draws from 1 to width − 1.
            val halfBorder = borderWidth / 2
            val borderRect = RectF(
                halfBorder, halfBorder,
                width - halfBorder,
                height - halfBorder
            )
            borderPaint.shader = createShader(
                borderOrientation, borderColors, borderGradientStartPosition
            )
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = borderWidth
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
        }
    }

    // 参数化渐变方向和颜色和起始比例（0~1）
    private fun createShader(
        orientation: GradientOrientation,
        colors: IntArray,
        startPercent: Float
    ): LinearGradient {
        // 设置渐变起点和终点距离，生成新颜色分布数组
        val position = floatArrayOf(0f, startPercent.coerceIn(0f, 1f), 1f)
        // Only the first two entries are used, so a colors array needs at least two elements.
        val newColors = intArrayOf(colors[0], colors[0], colors[1])
        return when (orientation) {
            GradientOrientation.TOP_BOTTOM -> LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                newColors, position, Shader.TileMode.CLAMP
            )

            GradientOrientation.LEFT_RIGHT -> LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                newColors, position, Shader.TileMode.CLAMP
            )
        }
    }

    // ========== 对外设置方法 ==========
    /**
     * 背景渐变
     * @param startPercent 起始比例 0~1
     */
    fun setBackgroundGradient(
        colors: IntArray,
        orientation: GradientOrientation = GradientOrientation.TOP_BOTTOM,
        startPercent: Float = 0f
    ) {
        backgroundColors = colors
        backgroundOrientation = orientation
        // Clamped here as well as in createShader.
        backgroundGradientStartPosition = startPercent.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * 边框渐变
     * @param startPercent 起始比例 0~1
     */
    fun setBorderGradient(
        colors: IntArray,
        orientation: GradientOrientation = GradientOrientation.TOP_BOTTOM,
        startPercent: Float = 0f
    ) {
        borderColors = colors
        borderOrientation = orientation
        borderGradientStartPosition = startPercent.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Changes only the colors; the orientations and start percents stay as they were.
     */
    fun setBorderAndBgGradient(
        borderColors: IntArray,
        bgColors: IntArray,
    ){
        this.borderColors = borderColors
        this.backgroundColors = bgColors
        invalidate()
    }

    /**
     * Takes dp, unlike the XML attribute, which is already in px.
     */
    fun setCornerRadius(radiusDp: Float){
        this.cornerRadius = getPx(radiusDp)
        invalidate()
    }

    fun setBorderWidth(widthDp: Float){
        // Zero or less hides the border, because onDraw skips it.
        this.borderWidth = getPx(widthDp)
        invalidate()
    }

    /**
     * 单独设置背景渐变的起始比例（0~1）
     */
    fun setBackgroundGradientStart(percent: Float) {
        backgroundGradientStartPosition = percent.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * 单独设置边框渐变的起始比例（0~1）
     */
    fun setBorderGradientStart(percent: Float) {
        borderGradientStartPosition = percent.coerceIn(0f, 1f)
        invalidate()
    }
    // ========== px转换 ==========
    private fun getPx(dpValue: Float): Float {
        return ConvertUtils.dp2px(dpValue).toFloat()
    }

    /**
     * Ordinal order matters: the XML orientation integer indexes these entries.
     */
    enum class GradientOrientation {
        TOP_BOTTOM, LEFT_RIGHT
    }
}
