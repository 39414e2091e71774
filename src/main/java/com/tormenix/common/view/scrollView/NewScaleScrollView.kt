/*
 * Draws the ruler's current reading as a value, a unit label and an underline beneath both. It
 * overrides the base paints so the value uses a custom font and the unit 16sp text. The drawing
 * override centres value and unit together around the given x, then underlines the whole block.
 */
package com.tormenix.common.view.scrollView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tormenix.common.R

/**
 * @description 新版 scrollView
 */

class NewScaleScrollView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) :
    ScaleScrollView(context, attributeSet, def) {
    /**
     * Spacing counted into the combined text width used for centring.
     */
    private val unitToValueGap = adaptationDP * 4f
    private val lineToValueYGap = adaptationDP * 10f
    private val lineWidth = adaptationDP
    private val lineOverLength = adaptationDP * 2

    override val mCurrentValueTextPaint: Paint
        get() {
            // Reapplied on every read, so each use of this property here draws the value in this
            // font.
            val paint = super.mCurrentValueTextPaint
            paint.typeface = ResourcesCompat.getFont(context, R.font.bebas_s)
            return paint
        }
    override val mUnitTextPaint: Paint
        get() {
            val paint = super.mUnitTextPaint
            // Sized on every read, so measuring and drawing the unit use the same 16sp size.
            paint.textSize = adaptationSP * 16f
            return paint
        }

    /**
     * Lazy so the colour resource is resolved on first use, after the view has its context.
     */
    private val mLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_f3)
        }
    }

    override fun setTopTextValueColor(colorCode: Int) {
        mCurrentValueTextPaint.color = topTextColor
        mUnitTextPaint.color = topTextColor
    }

    override fun Canvas.drawCurScaleValue(
        centerX: Float,
        curValuePaintHeight: Float
    ) {
        // Without a config, the raw float is shown unformatted and the unit is empty.
        val curValue = mConfig?.getRealValue(_currentValue) ?: _currentValue.toString()
        val curValuePaintWidth = mCurrentValueTextPaint.measureText(curValue)
        val unitValue = mConfig?.getUnit() ?: ""
        val unitTextWidth = mUnitTextPaint.measureText(unitValue)
        val curValueTextWidth = unitTextWidth + curValuePaintWidth + unitToValueGap
        // Example: value 100px, unit 30px, gap 8px give a 138px block starting at centerX - 69.
        val curValueX = centerX - curValueTextWidth / 2
        drawText(
            curValue,
            curValueX,
            curValuePaintHeight,
            mCurrentValueTextPaint
        )

        drawText(
            unitValue,
            curValuePaintWidth + curValueX + unitToValueXGap,
            curValuePaintHeight,
            mUnitTextPaint
        )

        //下划线
        val lineY = curValuePaintHeight + mCurrentValueTextPaint.descent() + lineToValueYGap
        // The underline starts lineOverLength before the block and ends lineOverLength past it,
        // lineToValueYGap below the value's descent.
        drawLine(
            curValueX - lineOverLength.toFloat(),
            lineY,
            curValueX + curValueTextWidth + lineOverLength,
            lineY + lineWidth,
            mLinePaint
        )
    }
}
