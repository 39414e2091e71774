/*
 * A TextView that, when no background is set, paints a rounded pill with a coloured drop shadow
 * behind its text. onMeasure keeps the text-sized bounds in backgroundRec and enlarges the view by
 * 10dp in width and 30dp in height to leave room for the shadow. onDraw shifts the canvas by half
 * of those margins so the pill and text sit centred.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

class ShaderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    //阴影背景颜色
    private var shadowBackgroundColor: Int = Color.WHITE

    //阴影效果颜色
    private var shadowColor: Int = Color.parseColor("#2614C7FF")

    // 30dp
    private val dp30 = ConvertUtils.dp2px(30f)

    // 10dp
    private val dp10 = ConvertUtils.dp2px(10f)

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ShaderTextView)
        shadowBackgroundColor =
            typeArray.getColor(R.styleable.ShaderTextView_shaderBackgroundColor, shadowBackgroundColor)
        shadowColor = typeArray.getColor(R.styleable.ShaderTextView_shadowColor, shadowColor)
        typeArray.recycle()
        // Forces software rendering, because hardware-accelerated canvases on older Android
        // versions ignore setShadowLayer for shapes other than text.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    //绘制阴影部分
    private val backgroundPaint = Paint().apply {
        // Declared after init, so it uses the colours read from attributes; the shadow has a 10dp
        // blur and is shifted 2dp down.
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = shadowBackgroundColor
        setShadowLayer(
            ConvertUtils.dp2px(10f).toFloat(),
            0f,
            ConvertUtils.dp2px(2f).toFloat(),
            shadowColor
        )
    }

    private var backgroundRec = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        backgroundRec.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        setMeasuredDimension(measuredWidth + dp10, measuredHeight + dp30)
    }

    override fun onDraw(canvas: Canvas) {
        // With a background set, no pill is drawn and the text is drawn without the shift inside
        // the enlarged bounds. The corner radius is half the height, which gives round ends.
        if (background == null) {
            canvas.save()
            //向右偏移dp10的一半，向下偏移dp30的一半
            canvas.translate((dp10 / 2).toFloat(), dp30 / 2f)
            val height = backgroundRec.height() / 2
            canvas.drawRoundRect(backgroundRec, height, height, backgroundPaint)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
