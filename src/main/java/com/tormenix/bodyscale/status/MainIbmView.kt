/*
 * Draws one full-width bar near the top with a ringed marker and a wrapped description, and
 * measures its own height so the whole description fits. onDraw turns fatWeight and weight into a
 * fraction through StringUtils.myPercent and places the marker at that share of the width.
 * onMeasure builds the same description layout as onDraw, with the same 30dp inset, and adds its
 * height to fixed spacing.
 */
package com.tormenix.bodyscale.status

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
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class MainIbmView : View {
    private var mContext: Context
    private val startPaint: Paint = Paint()
    private val circlePaint: Paint
    private val secondPaint: Paint
    private var mHeight = 0
    private val desPaint: TextPaint
    private var mSpaceHeight = 0
    /**
     * Top edge of the bar in pixels: 20dp, set in the constructor.
     */
    private var mPaddingTop: Float = 0F

    val fatWeight: Float
    val weight: Float
    val des: IntArray?

    @JvmOverloads
    constructor(
        context: Context, des: IntArray? = null, fatWeight: Float, weight: Float, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        this.fatWeight = fatWeight
        this.weight = weight
        this.des = des
        startPaint.setColor(Color.parseColor("#3ACC71"))
        startPaint.setStyle(Paint.Style.FILL)
        startPaint.setAntiAlias(true)
        mHeight = dip2px(context, 3f)
        mSpaceHeight = dip2px(context, 20f)
        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint = Paint()
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        desPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        desPaint.setTextSize(DisplayUtil.sp2px(context, 13f).toFloat())
        desPaint.setColor(Color.parseColor("#999DA8"))
        mPaddingTop = ConvertUtils.dp2px(20f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both weights are scaled by 100 before the call. The result is then multiplied by the
        // width, so it is used as a fraction of the bar.
        val percent =
            StringUtils.myPercent(fatWeight * 100, weight * 100)
        canvas.drawRect(
            0f,
            mPaddingTop,
            width.toFloat(),
            mPaddingTop + mHeight,
            startPaint
        )
        // Marker is placed at the computed share of the bar width
        val progress = (percent * width).toFloat()
        val radius = dip2px(context, 4f)
        val circleWidth = dip2px(context, (2).toFloat())
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        // A fraction of 0.5 on a 600-wide view puts the centre at 300. The y value uses integer
        // mHeight / 2, which centres it on the bar's thickness.
        canvas.drawCircle(
            progress,
            mPaddingTop + mHeight / 2,
            radius.toFloat(), circlePaint
        )
        secondPaint.strokeWidth = circleWidth.toFloat()
        // secondPaint keeps the colour from the constructor, so the ring colour never changes with
        // the data.
        canvas.drawCircle(
            progress,
            mPaddingTop + mHeight / 2,
            (radius + 1 + circleWidth / 2).toFloat(),
            secondPaint
        )

        // Wraps to the canvas width minus 30dp, and the 15dp shift below leaves a 15dp margin on
        // each side.
        val textLayout = StaticLayout(
            context.getString(R.string.AnalysisReportViewController_standand_fatFreeWeight),
            desPaint, canvas.width - ConvertUtils.dp2px(30f),
            Layout.Alignment.ALIGN_NORMAL,
            1F, 0F, false
        )
        canvas.save()
        // Places the description's top 15dp plus twice the bar thickness below the bar's top edge.
        canvas.translate(ConvertUtils.dp2px(15f).toFloat(), mPaddingTop + ConvertUtils.dp2px(15f) + mHeight * 2)
        textLayout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs first so measuredWidth holds a value before it sizes the StaticLayout below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val topSpace = ConvertUtils.dp2px(20f).toFloat()
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // 40dp + 15dp + 10dp + 3 × mHeight. The drawn text ends 35dp + 2 × mHeight + text height
        // from the top, leaving 30dp + mHeight below it.
        var height = topSpace * 2 + ConvertUtils.dp2px(15f) + mHeight * 3 + ConvertUtils.dp2px(10f)

        val textLayout = StaticLayout(
            context.getString(R.string.AnalysisReportViewController_standand_fatFreeWeight),
            desPaint, measuredWidth - ConvertUtils.dp2px(30f),
            Layout.Alignment.ALIGN_NORMAL,
            1F, 0F, false
        )
        height += textLayout.height

        // The width comes straight from the spec size, and this replaces whatever super.onMeasure
        // set.
        setMeasuredDimension(width, height.toInt())
    }
}
