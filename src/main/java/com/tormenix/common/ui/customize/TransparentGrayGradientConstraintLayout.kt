/*
 * Paints a background band behind the layout's children. The band starts 190dp from the top and
 * fades from fully transparent to _endColor over the next 254dp, then stays solid _endColor down
 * to the bottom; nothing is drawn above it.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ConvertUtils

/**
 *@description: 从透明向下渐变为灰色（"#FFF7F7F7"）的背景布局
 */
class TransparentGrayGradientConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var gradientShader: Shader? = null
    private val _topMargin = ConvertUtils.dp2px(190f).toFloat()
    private val _gradientSize = ConvertUtils.dp2px(254f).toFloat()
    private val _endColor = "#FFF7F7F7".toColorInt()

    private val _solidPaint: Paint by lazy {
        Paint().apply {
            color = _endColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    init {
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Fixed y coordinates, so the shader does not depend on the new size; start color 0 is
        // fully transparent, and CLAMP keeps _endColor past the band.
        gradientShader =
            LinearGradient(0f, _topMargin, 0f, _topMargin + _gradientSize, 0, _endColor, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The view ends inside the band, so only the faded part down to the bottom edge is drawn.
        if (height > _topMargin && height <= _topMargin + _gradientSize) {
            _solidPaint.shader = gradientShader
            canvas.drawRect(0f, _topMargin, width.toFloat(), height.toFloat(), _solidPaint)
        } else if (height > _topMargin + _gradientSize) {
            _solidPaint.shader = gradientShader
            canvas.drawRect(0f, _topMargin, width.toFloat(), _topMargin + _gradientSize, _solidPaint)
            // Shader removed so the remaining area is plain _endColor.
            _solidPaint.shader = null
            canvas.drawRect(0f, _topMargin + _gradientSize, width.toFloat(), height.toFloat(), _solidPaint)
        }
    }
}
