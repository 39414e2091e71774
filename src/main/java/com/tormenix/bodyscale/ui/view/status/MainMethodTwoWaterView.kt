/*
 * Draws a horizontal gauge of three equal coloured bands with a round marker showing where a water
 * reading falls. The constructor stores the reading, two limits, a status and a method, and sets
 * up the paints. onDraw works out all positions from the view's current width and height on every
 * pass. Status 0 and 2 pin the marker to the centre of an outer band, status 1 places it in
 * proportion inside the middle band, and any other status leaves it at mid-width. The limits are
 * printed as percentages over the two band joins, three captions sit under the bands, and a
 * wrapped fixed description is drawn below them.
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

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class MainMethodTwoWaterView : View {

    /**
     * The reading; onDraw uses it only when status is 1, to place the marker.
     */
    val value: Float
    /**
     * The middle band's two limits: des[0] is printed at the first band join and des[1] at the
     * second, and status 1 reads both.
     */
    val des: IntArray;
    val status: Int;
    val method: Int;
    private val startPaint = Paint()
    private val middlePaint = Paint()
    private val endPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val threeText = context.getString(R.string.scale_target_low)
    private val fourText = context.getString(R.string.scale_target_qualified)
    private val fiveText = context.getString(R.string.scale_target_hight)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    //粗线的半高
    private var mHeight = dip2px(context, 3f)
    /**
     * Every part of the gauge except the description is drawn this far above the view's vertical
     * centre.
     */
    private var mSpaceHeight = dip2px(context, 20f)

    @JvmOverloads
    constructor(
        context: Context,
        value: Float,
        des: IntArray,
        status: Int,
        method: Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        this.value = value
        this.des = des
        this.status = status
        this.method = method

        startPaint.apply {
            color = Color.parseColor("#34BDEA")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        middlePaint.apply {
            color = Color.parseColor("#3ACC71")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        endPaint.apply {
            color = Color.parseColor("#338F3F")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        secondPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.parseColor("#3ACC71")
        }
        textPaint.apply {
            color = Color.parseColor("#333333")
            textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        }
        desPaint.apply {
            color = Color.parseColor("#999DA8")
            textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The three bars share one strip, 2 * mHeight thick and centred mSpaceHeight above
        // mid-height, each a third of the width.
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 3f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight - mSpaceHeight,
            (width - width / 3).toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            middlePaint
        )
        canvas.drawRect(
            (width / 3f * 2f),
            height / 2f - mHeight - mSpaceHeight,
            width.toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            endPaint
        )
        val staticText = "人体体内所包含的水份，包括血液、淋巴液、细胞外液等。"
        //根据值的范围计算出分割线的位置
        var x = width / 2

        // With a width of 900, status 0 gives 300 - 150 = 150, the centre of the first band, and
        // status 2 gives 600 + 150 = 750.
        if (status == 0) {
            x = ((width / 3) - (width / 3) / 2)

        }
        // Because value is a Float, the fraction is a float division. With a width of 900, des =
        // [50, 65] and value 57.5, the fraction is 7.5 / 15 = 0.5, so x = 300 + 300 * 0.5 = 450.
        if (status == 1) {
            var gap = des[1] - des[0]
            var percunt =
                StringUtils.getHalfUpValue(((value - des[0]) / gap));
            x =
                (width / 3 + (width / 3).toFloat() * percunt.toFloat()).toInt()
        }
        if (status == 2) {
            x =
                (width / 3 * 2) + (width / 3) / 2
        }
        val radius =
            dip2px(context, 4f)
        val slideRadius =
            dip2px(context, 2f)
        // The opaque white dot is drawn first, so the coloured ring drawn after it surrounds it.
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        //绘制标记圆点
        canvas.drawCircle(
            x.toFloat(),
            height / 2f - mSpaceHeight,
            radius.toFloat(),
            circlePaint
        )
        secondPaint.strokeWidth = slideRadius.toFloat()
        // The ring colour is looked up from WaterManager for this status and method on every draw.
        secondPaint.color = WaterManager.getWaterColor(
            status,
            context!!, method
        )
        // A stroke is centred on its radius, so radius + 1 + slideRadius / 2 puts the ring's inner
        // edge about one pixel outside the white dot.
        canvas.drawCircle(
            x.toFloat(),
            height / 2f - mSpaceHeight, (radius + 1 + slideRadius / 2).toFloat(),
            secondPaint
        )

        // From here on width is this text width and shadows the view's width. It also centres
        // des[1].
        val width = textPaint.measureText("${des[0]}%")
        val fontMetrics = textPaint.fontMetrics
        // The limit labels sit three font descents above the strip's centre line. The captions
        // below it use eight descents.
        var bottom = height / 2f - fontMetrics.descent * 3
        canvas.drawText(
            "${des[0]}%",
            this.width / 3f - (width / 2),
            bottom - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            "${des[1]}%",
            (this.width / 3f * 2) - (width / 2),
            bottom - mSpaceHeight,
            textPaint
        )
        bottom = (height / 2f + fontMetrics.descent * 8);
        canvas.drawText(
            threeText,
            this.width / 3 / 2 - (textPaint.measureText(threeText) / 2),
            bottom - mSpaceHeight,
            textPaint
        )
        canvas.drawText(fourText, (this.width / 2) - (textPaint.measureText(fourText) / 2), bottom - mSpaceHeight, textPaint)
        canvas.drawText(
            fiveText,
            (this.width / 3 * 2 + this.width / 3 / 2) - (textPaint.measureText(fiveText) / 2),
            bottom - mSpaceHeight,
            textPaint
        )

        //绘制文字的描述
        val layout = StaticLayout(
            staticText,
            desPaint,
            canvas.width - DisplayUtil.sp2px(context, 15f),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        //绘制
        canvas.save()
        // The description's top is 40 px below the caption baseline's unshifted value, so it also
        // clears mSpaceHeight. It is indented 15 sp, the same amount cut from the layout width so
        // that lines wrap inside the canvas.
        canvas.translate(
            DisplayUtil.sp2px(context, 15f).toFloat(),
            (bottom + 40)
        )
        layout.draw(canvas)
        canvas.restore()
    }
}
