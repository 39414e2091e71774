/*
 * Paints a rounded card with a soft drop shadow behind a ConstraintLayout's children. The
 * constructor reads shadow and card settings from XML, falling back to the property defaults,
 * which are used as raw pixels. It then widens the padding so the blurred shadow fits inside the
 * view's bounds. Each draw pass fills the padded area with the card colour and shadow before the
 * children are drawn on top.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.common.R
import kotlin.math.abs

class ShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()

    var shadowColor = Color.parseColor("#55000000")
    var shadowRadius = 16
    var shadowDx = 0
    var shadowDy = 4
    var cornerRadius = 12
    var sclBackgroundColor = Color.WHITE

    init {
        // Shadow layers on shapes such as round rects are drawn reliably only in software
        // rendering, so this view opts out of hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val tArr = context.theme.obtainStyledAttributes(attrs, R.styleable.ShadowConstraintLayout, 0, 0)
        try {
            // Load XML attributes, with defaults if missing
            shadowColor = tArr.getColor(R.styleable.ShadowConstraintLayout_sclShadowColor, shadowColor)
            shadowRadius = tArr.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_sclShadowRadius, shadowRadius)
            shadowDx = tArr.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_sclShadowDx, shadowDx)
            shadowDy = tArr.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_sclShadowDy, shadowDy)
            cornerRadius = tArr.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_sclCornerRadius, cornerRadius)
            sclBackgroundColor = tArr.getColor(R.styleable.ShadowConstraintLayout_sclBackgroundColor, sclBackgroundColor)
        } finally {
            tArr.recycle()
        }

        // Ensure padding >= shadow size to prevent clipping
        val requiredPadding = shadowRadius + maxOf(abs(shadowDx), abs(shadowDy))
        if (paddingLeft < requiredPadding ||
            paddingTop < requiredPadding ||
            paddingRight < requiredPadding ||
            paddingBottom < requiredPadding
        ) {
            setPadding(
                requiredPadding.coerceAtLeast(paddingLeft),
                requiredPadding.coerceAtLeast(paddingTop),
                requiredPadding.coerceAtLeast(paddingRight),
                requiredPadding.coerceAtLeast(paddingBottom)
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The settings are re-applied on every draw, so changes to the public properties appear on
        // the next invalidate. They do not adjust the padding.
        shadowPaint.setShadowLayer(
            shadowRadius.toFloat(),
            shadowDx.toFloat(),
            shadowDy.toFloat(),
            shadowColor
        )
        shadowPaint.color = sclBackgroundColor
        // The card fills exactly the padded inner area, and the shadow spills outward into the
        // padding.
        rectF.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            width.toFloat() - paddingRight,
            height.toFloat() - paddingBottom
        )
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), shadowPaint)
        // Calling super after the card is drawn keeps the children above the background.
        super.dispatchDraw(canvas)
    }
}
