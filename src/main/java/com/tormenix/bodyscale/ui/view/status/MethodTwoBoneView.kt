/*
 * Draws a bone status bar of three equal thirds in blue, green and yellow, with a ringed marker at
 * the centre of the third chosen by status. The two boundary weights from des are formatted for
 * unit, and a category name sits under each third. The ring colour comes from BoneManager for
 * status and method. Everything is positioned again in each onDraw from the current width and
 * height, so the view adapts to whatever size its parent gives it.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

/**
 * class desc: 骨骼状态
 *
 */
class MethodTwoBoneView(context: Context, val value: String, val des: FloatArray, val status: Int, val unit: Int, val method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val middlePaint = Paint()
    private val endPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness in pixels; every segment spans the centre plus or minus this value.
     */
    private var mHeight: Int = 0
    private val threeText = context.getString(R.string.scale_target_low)
    private val fourText = context.getString(R.string.scale_target_qualified)
    private val fiveText = context.getString(R.string.scale_target_hight)

    init {
        startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        middlePaint.color = Color.parseColor("#3ACC71")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true
        endPaint.color = Color.parseColor("#F0C409")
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
        // The three segments share the same vertical span and differ only in their horizontal
        // range and paint.
        canvas.drawRect(0f, this.height / 2f - mHeight, width / 3f, this.height / 2f + mHeight, startPaint)
        canvas.drawRect(width / 3f, this.height / 2f - mHeight, width.toFloat() - width / 3, this.height / 2f + mHeight, middlePaint)
        canvas.drawRect(width / 3f * 2, this.height / 2f - mHeight, width.toFloat(), this.height / 2f + mHeight, endPaint)
        // The view's centre is the default for any status other than 0, 1 or 2; with width 300
        // those three cases give 50, 150 and 250.
        var wid = width / 2
        if (status == 0) {
            wid = width / 3 - width / 3 / 2
        }
        if (status == 1) {
            wid = width / 3 + width / 3 / 2
        }
        if (status == 2) {
            // Status 2 is the centre of the last third: width 300 gives 200 + 50 = 250.
            wid = width / 3 * 2 + width / 3 / 2
        }
        val radius = context.dip2px(4f)
        val cirWidth = context.dip2px(2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(wid.toFloat(), this.height / 2f, radius.toFloat(), circlePaint)
        secondPaint.strokeWidth = cirWidth.toFloat()
        secondPaint.color = BoneManager.getBoneColor(status,context,method)
        // The stroke radius of radius + 1 + cirWidth / 2 puts the ring's inner edge 1 px outside
        // the white disc.
        canvas.drawCircle(wid.toFloat(), this.height / 2f, (radius + 1 + (cirWidth / 2)).toFloat(), secondPaint)

        // Each boundary label is offset by half the width of the text actually drawn.
        var text_y = this.height / 2f - textPaint.fontMetrics.descent * 3
        // The unit-formatted weight is parsed as HTML; calling toString below keeps only the plain
        // characters, and those are what is measured and drawn.
        var oneText= Html.fromHtml(getRealWeightDisplay(unit, des[0]))
        var twoText= Html.fromHtml(getRealWeightDisplay(unit, des[1]))
        // des[0] sits on the first boundary at width / 3, and des[1] on the second at two thirds
        // of the width.
        canvas.drawText(oneText.toString(), width / 3f - textPaint.measureText(oneText.toString()) / 2, text_y, textPaint)
        canvas.drawText(twoText.toString(), width / 3f * 2f - textPaint.measureText(twoText.toString()) / 2, text_y, textPaint)

        // The category captions share a baseline eight descents below the centre.
        text_y = this.height / 2f + textPaint.fontMetrics.descent * 8
        val three = textPaint.measureText(threeText)
        val four = textPaint.measureText(fourText)
        val five = textPaint.measureText(fiveText)
        // The first caption is centred at width / 6, the second at width / 2 (the middle third's
        // centre), and the third at the centre of the last third.
        canvas.drawText(threeText, width / 3 / 2 - three / 2f, text_y, textPaint)
        canvas.drawText(fourText, width / 2 - four / 2f, text_y, textPaint)
        canvas.drawText(fiveText, width / 3 * 2 + width / 3 / 2 - five / 2f, text_y, textPaint)
    }

}
