/*
 * Draws a three-segment horizontal bar with a ringed marker, two boundary values, three segment
 * labels and a wrapped description, all computed in onDraw. The constructor fixes paints, pixel
 * sizes and the three label strings. onDraw lifts the bar, marker and labels mSpaceHeight above
 * the vertical centre. status selects the segment holding the marker and, with method, the ring
 * colour from BoneManager. des and unit produce the weight text shown over the two segment joins.
 */
package com.tormenix.bodyscale.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

class MainBoneView : View {
    private val startPaint: Paint = Paint()
    private val middlePaint: Paint = Paint()
    private val endPaint: Paint = Paint()
    private val circlePaint: Paint
    private val secondPaint: Paint
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val threeText: String
    private val fourText: String
    private val fiveText: String
    private var mHeight = 0
    private val desPaint: TextPaint
    val unit: Int
    val status: Int
    val method: Int
    private var mSpaceHeight = 0
    /**
     * Stored by the constructor; onDraw does not read it.
     */
    val value: String
    /**
     * Its first two entries become the values over the joins at one third and two thirds of the
     * width. unit selects how getRealWeightDisplay formats them.
     */
    val des: FloatArray?

    @JvmOverloads
    constructor(
        context: Context, value: String, des: FloatArray? = null, status: Int, unit: Int, method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.value = value
        this.status = status
        this.unit = unit
        this.des = des
        this.method = method
        startPaint.setColor(Color.parseColor("#F0C409"))
        startPaint.setStyle(Paint.Style.FILL)
        startPaint.setAntiAlias(true)
        middlePaint.setColor(Color.parseColor("#3ACC71"))
        middlePaint.setStyle(Paint.Style.FILL)
        middlePaint.setAntiAlias(true)
        endPaint.setColor(Color.parseColor("#338F3F"))
        endPaint.setStyle(Paint.Style.FILL)
        endPaint.setAntiAlias(true)
        // Half the bar thickness in pixels; each segment spans mHeight above and below its centre
        // line.
        mHeight = dip2px(context, 3f)
        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint = Paint()
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        threeText = context.getString(R.string.scale_below_average);
        fourText = context.getString(R.string.scale_target_average);
        fiveText = context.getString(R.string.scale_above_average);
        textPaint.setColor(Color.parseColor("#333333"))
        textPaint.setTextSize(DisplayUtil.sp2px(context, 10f).toFloat())

        desPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        desPaint.setColor(Color.parseColor("#999DA8"))
        desPaint.setTextSize(DisplayUtil.sp2px(context, 13f).toFloat())
        mSpaceHeight = dip2px(context, 20f)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(
            0f,
            (height / 2f) - mHeight - mSpaceHeight,
            (width / 3f),
            (height / 2f) + mHeight - mSpaceHeight,
            startPaint
        )
        canvas.drawRect(
            (width / 3f),
            (height / 2f) - mHeight - mSpaceHeight,
            width.toFloat() - width / 3,
            (height / 2f) + mHeight - mSpaceHeight,
            middlePaint
        )
        // Starts at two thirds of the width and runs to the right edge.
        canvas.drawRect(
            (width / 3f) * 2,
            (height / 2f) - mHeight - mSpaceHeight,
            width.toFloat(),
            (height / 2f) + mHeight - mSpaceHeight,
            endPaint
        )

        // Marker sits in the segment that matches the status, centred when the status is unknown
        var circleX = width / 2
        // With width 600, the marker lands at 100 for status 0, 300 for status 1 and 500 for
        // status 2. Any other status keeps it at 300.
        circleX = if (status == 0) width / 3 - width / 3 / 2 else circleX
        circleX = if (status == 1) width / 3 + width / 3 / 2 else circleX
        circleX = if (status == 2) width / 3 * 2 + width / 3 / 2 else circleX

        var radius = dip2px(context, 4f)
        val circleWidth = dip2px(context, (2).toFloat())

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            circleX.toFloat(),
            (height / 2f) - mSpaceHeight,
            radius.toFloat(), circlePaint
        )
        secondPaint.strokeWidth = circleWidth.toFloat()
        // The ring colour is looked up on every draw, so it follows status and method rather than
        // the colour set in the constructor.
        secondPaint.color = BoneManager.getBoneColor(status, context, method)
        // Stroke centred on radius + 1 + circleWidth/2 puts the ring's inner edge at radius + 1,
        // one pixel outside the white dot.
        canvas.drawCircle(
            circleX.toFloat(),
            (height / 2f) - mSpaceHeight,
            (radius + 1 + circleWidth / 2).toFloat(),
            secondPaint
        )

        val fontMetrics = textPaint.getFontMetrics()
        val baseline = (height / 2f) - fontMetrics.descent * 3
        // Both baselines scale with the font's descent. Values sit three descents above the centre
        // and labels eight below, each then lifted by mSpaceHeight.
        val baseDescline = (height / 2f) + fontMetrics.descent * 8

        // Null or empty des skips only the boundary values. The three segment labels below are
        // drawn either way.
        if (des?.let { (it.isNotEmpty()) }?: false){
            // Each boundary value is centred by the width of its own text.
            // Calling fromHtml and then toString hands drawText plain text, so markup in the
            // formatted weight is dropped rather than styled.
            val text1 = Html.fromHtml(getRealWeightDisplay(unit, des!![0]))
            val text2 = Html.fromHtml(getRealWeightDisplay(unit, des!![1]))
            // Writes the whole array as JSON to the debug log on every draw.
            LogUtils.d(GsonUtils.toJson(des))
            // The two values sit over the segment joins at one third and two thirds of width.
            canvas.drawText(text1.toString(), (width / 3f) - textPaint.measureText(text1.toString()) / 2, baseline - mSpaceHeight, textPaint)
            canvas.drawText(text2.toString(), (width / 3f) * 2 - textPaint.measureText(text2.toString()) / 2, baseline - mSpaceHeight, textPaint)
        }

        // Divisor used to halve both text widths and segment widths when centring.
        val inText = 2
        var inTextWidth = textPaint.measureText(threeText);
        // With width 600, the three labels centre on 100, 300 and 500, which are the middles of
        // the segments.
        canvas.drawText(threeText, (width / 3) / 2 - inTextWidth / inText, baseDescline - mSpaceHeight, textPaint);

        inTextWidth = textPaint.measureText(fourText);
        // Centred on width/2, the middle of the centre segment.
        canvas.drawText(fourText, (width / 2) - inTextWidth / inText, baseDescline - mSpaceHeight, textPaint);

        inTextWidth = textPaint.measureText(fiveText);
        // With width 600, x = 400 + 100 - textWidth/2, centring the label on 500.
        canvas.drawText(
            fiveText,
            (width / 3) * 2 + (width / 3) / inText - inTextWidth / inText,
            baseDescline - mSpaceHeight,
            textPaint
        );

        // Rebuilt on every draw so the description wraps to the full canvas width.
        val textLayout = StaticLayout(
            context.getString(R.string.AnalysisReportViewController_standand_bone),
            desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1F, 0F, false
        )
        canvas.save()
        // The offset ignores mSpaceHeight, so the description's top sits mSpaceHeight + 5 pixels
        // below the label baseline, 3 pixels from the left.
        canvas.translate(3f, baseDescline + 5)
        textLayout.draw(canvas)
        canvas.restore()


    }
}
