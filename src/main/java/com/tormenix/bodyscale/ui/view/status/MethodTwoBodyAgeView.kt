/*
 * Draws a two-part body-age bar: a thick horizontal band split at mid-width, with a ringed marker
 * over one half chosen by status. The des[0] number sits above the split, and a caption sits under
 * each half. The constructor only fixes colours, sizes and the two caption strings. onDraw works
 * out every position again from the current width and height. The ring colour is asked from
 * BodyAgeManager for the given status and method on each draw.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 * class desc:身体年龄控件
 *
 */
class MethodTwoBodyAgeView(context: Context, val des: IntArray, val status: Int, val method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val middlePaint = Paint()
    private val endPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    /**
     * A TextPaint is needed here because the right-hand caption is laid out with StaticLayout,
     * which only accepts a TextPaint.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the band thickness: each segment reaches this far above and below the vertical centre.
     */
    private var mHeight: Int = 0
    private val threeText = context.getString(R.string.scale_target_standard)
    private val fourText = context.getString(R.string.scale_target_noStandard)

    init {
        startPaint.color = Color.parseColor("#3ACC71")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        middlePaint.color = Color.parseColor("#F0C409")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true
        endPaint.color = Color.parseColor("#338F3F")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true
        mHeight = context.dip2px(3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Segment edges use width, so they match the marker wherever the view is placed.
        canvas.drawRect(0f, this.height / 2f - mHeight, width / 2f, this.height / 2f + mHeight, startPaint)
        canvas.drawRect(width / 2f, this.height / 2f - mHeight, width.toFloat(), this.height / 2f + mHeight, middlePaint)
        // The marker sits at the centre of the left half unless status is 1; width 400 gives 200 -
        // 100 = 100, and status 1 gives 200 + 100 = 300.
        var wid = width / 2 - width / 2 / 2
        if (status == 1) {
            wid = width / 2 + width / 2 / 2
        }
        val radius = context.dip2px(4f)
        val cirWidth = context.dip2px(2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(wid.toFloat(), this.height / 2f, radius.toFloat(), circlePaint)
        secondPaint.strokeWidth = cirWidth.toFloat()
        secondPaint.color = BodyAgeManager.getBodyAgeColor(status, context, method)
        // A stroke is centred on its radius, so radius + 1 + cirWidth / 2 leaves a 1 px gap
        // outside the white disc; radius 8 with stroke 4 draws at 11, covering 9 to 13.
        canvas.drawCircle(wid.toFloat(), this.height / 2f, (radius + 1 + (cirWidth / 2)).toFloat(), secondPaint)
        var textWidth = textPaint.measureText(des[0].toString())
        var fontMetrics = textPaint.fontMetrics
        // Puts the value's baseline three descents above the centre, on the upper side of the
        // band.
        var text_y = this.height / 2f - fontMetrics.descent * 3
        var text_x = width / 2f
        canvas.drawText(des[0].toString(), text_x - textWidth / 2, text_y, textPaint)
        // descent - ascent is the full line height because ascent is negative, so this baseline
        // sits one line plus the band's full thickness below the centre.
        text_y = this.height / 2f + (fontMetrics.descent - fontMetrics.ascent) + mHeight * 2
        // Centres the left caption within the left half only, not across the whole view.
        text_x = ((width / 2) - textPaint.measureText(threeText)) / 2
        canvas.drawText(threeText, text_x, text_y, textPaint)
        val tracedWidth = this@MethodTwoBodyAgeView.width / 2 - ConvertUtils.dp2px(3f)
        // The right caption wraps within half the width minus 3 dp, and each wrapped line is
        // centred.
        val myStaticLayout = StaticLayout(fourText, textPaint, tracedWidth, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false)
        // save and restore stop the translation below from moving anything drawn later on this
        // canvas.
        canvas.save()
        // Starting 3 dp past the split makes the layout end exactly at the right edge; its top
        // sits half a line below the centre.
        canvas.translate((this@MethodTwoBodyAgeView.width / 2 + ConvertUtils.dp2px(3f)).toFloat(), this@MethodTwoBodyAgeView.height / 2f + (fontMetrics.descent - fontMetrics.ascent) / 2)
        myStaticLayout.draw(canvas)
        canvas.restore()
    }
}
