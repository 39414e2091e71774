/*
 * Draws a horizontal weight-range bar split into four equal coloured quarters. A ringed marker
 * sits over the quarter chosen by status, the three boundary values from des sit above the
 * dividers, the four range names sit below the bar, and a wrapped description line goes
 * underneath. All geometry is recomputed in onDraw from the current width and height, so the view
 * only needs a measured size. onMeasure takes whatever size the parent offers and otherwise falls
 * back to the suggested minimum. The paints and range names are prepared once at construction and
 * reused on every draw.
 */
package com.tormenix.bodyscale.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

/**
 * 体重区间条：四段颜色区间、当前状态标记、分界值及区间名称
 */
class MainWeightView @JvmOverloads constructor(context: Context,
                                               val value :String,
                                               val des : FloatArray,
                                               val status : Int,
                                               val unit : Int,
                                               val method : Int,
                                               attrs: AttributeSet? = null,defStyleAttr : Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint();
    /**
     * Half the bar's thickness in pixels: each segment spans from mHeight above to mHeight below
     * its centre line.
     */
    private var mHeight = context.dip2px(3f)


    /**
     * Upward offset in pixels from the view's vertical middle, applied alike to the bar, the
     * marker and both text rows so they move together.
     */
    private var mSpaceHeight = context.dip2px(20f)

    private val circlePaint = Paint()
    /**
     * Stroke paint for the ring around the marker; onDraw replaces its colour on each draw
     * according to status.
     */
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A TextPaint rather than a Paint because the StaticLayout used for the wrapped description
     * requires one.
     */
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Range names in bar order from left to right; onDraw centres each one under its own quarter.
     */
    private val underWeightSt = context.getString(R.string.scale_target_underweight)
    private val normalSt = context.getString(R.string.normality)
    private val overWeightSt = context.getString(R.string.scale_target_overweight)
    private val obesitySt = context.getString(R.string.scale_target_obesity)


    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true //设置是否抗锯齿

        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }


    /**
     * 绘制体重区间条
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas) // must

        startPaint.color = Color.parseColor("#3474EA")

        // Each segment spans a quarter of width and is 2 * mHeight tall, centred mSpaceHeight
        // above the view's vertical middle.
        val rectBlue = RectF(0f , height/2f - mHeight  - mSpaceHeight , width/4f,  height/2f + mHeight - mSpaceHeight)
        canvas.drawRect(rectBlue, startPaint)
        startPaint.color = Color.parseColor("#3ACC71")
        val rectGreen = RectF(width/4f , height/2f - mHeight  - mSpaceHeight , width/4f * 2,  height/2f + mHeight - mSpaceHeight)
        canvas.drawRect(rectGreen, startPaint)
        startPaint.color = Color.parseColor("#F0C409")
        val rectYellow = RectF(width/4f * 2 , height/2f - mHeight  - mSpaceHeight , width/4f * 3,  height/2f + mHeight - mSpaceHeight)
        canvas.drawRect(rectYellow, startPaint)
        startPaint.color = Color.parseColor("#E81D52")
        val rectRed = RectF(width/4f * 3 , height/2f - mHeight  - mSpaceHeight , width/4f * 4,  height/2f + mHeight - mSpaceHeight)
        canvas.drawRect(rectRed, startPaint)


        // For any status outside 0 to 3 the marker stays at the middle of the view. Otherwise it
        // is the centre of that quarter, computed with integer division: width 400 and status 2
        // gives 200 + 50 = 250.
        var r = width / 2  //标记圆心的x坐标
        when(status){
            0-> r = width/4/2

            1-> r = width/4 + width/4/2

            2 -> r = width/4 * 2 + width/4/2

            3 -> r = width/4 * 3 + width/4/2
        }

        val circleR = context.dip2px(4f)
        val circleS = context.dip2px(2f)
        //白色内圆
        circlePaint.setARGB(255,255,255,255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle( r.toFloat() , height/2f - mSpaceHeight , circleR.toFloat(), circlePaint)

        secondPaint.strokeWidth = circleS.toFloat()
        // Unlike the fixed segment colours, the ring colour comes from WeightManager and depends
        // on both status and method.
        secondPaint.color = WeightManager.getWeightColor(status, context, method)

        // The stroke of width circleS is centred on radius circleR + 1 + circleS/2, so its inner
        // edge sits about 1 px outside the white dot.
        canvas.drawCircle( r.toFloat() , height/2f - mSpaceHeight, (circleR + 1 + circleS/2).toFloat(), secondPaint)

        // Each boundary label is centred by the width of its own text, in the user's unit.
        var textWidth: Float
        val fontMetrics = textPaint.getFontMetrics()
        // Boundary labels go above the bar: the baseline is three descents above the middle, then
        // raised by mSpaceHeight like the bar.
        var baseY = height/2f - fontMetrics.descent * 3

        // des must hold at least three values, one per divider. Each is formatted for unit, and
        // fromHtml followed by toString reduces any markup to plain text before it is measured and
        // drawn.
        var spanned = Html.fromHtml(getRealWeightDisplay(unit, des[0]))
        var spanned1 = Html.fromHtml(getRealWeightDisplay(unit, des[1]))
        var spanned2 = Html.fromHtml(getRealWeightDisplay(unit, des[2]))

        //分界值文字，以分界线居中
        canvas.drawText(spanned.toString(), width/4f - textPaint.measureText(spanned.toString())/2,  baseY  - mSpaceHeight, textPaint)
        canvas.drawText(spanned1.toString(), (width/4f) * 2 - textPaint.measureText(spanned1.toString())/2,  baseY  - mSpaceHeight, textPaint)
        canvas.drawText(spanned2.toString(), (width/4f) * 3 - textPaint.measureText(spanned2.toString())/2,  baseY  - mSpaceHeight, textPaint)


        // Range names go below the bar, eight descents under the middle, and are raised by
        // mSpaceHeight so they keep their distance from the bar.
        baseY = height/2f + fontMetrics.descent * 8

        textWidth = textPaint.measureText(underWeightSt)
        canvas.drawText(underWeightSt, width/4 / 2 - textWidth/2, baseY - mSpaceHeight, textPaint)

        textWidth = textPaint.measureText(normalSt)
        canvas.drawText(normalSt, width/4 + width/4 / 2 -  textWidth/2, baseY - mSpaceHeight, textPaint)

        textWidth = textPaint.measureText(overWeightSt)
        canvas.drawText(overWeightSt, width/4 * 2 + width/4 / 2 -  textWidth/2, baseY - mSpaceHeight, textPaint)

        textWidth = textPaint.measureText(obesitySt)
        canvas.drawText(obesitySt, width/4 * 3 + width/4 / 2 -  textWidth/2, baseY - mSpaceHeight, textPaint)

        //构造方法，字符串宽度,对齐方式,间距乘数,间距加数
        val staticLayout = StaticLayout(context.getString(R.string.AnalysisReportViewController_standand_weight), desPaint,  canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f,  0.0f, false)
        //调用StaticLayout的draw方法
        canvas.save()
        // Moves the origin to 3 px from the left and 30 px below the range-name baseline; the
        // layout wraps at the full canvas width from there.
        canvas.translate(3f, baseY+ 30) //位置
        staticLayout.draw(canvas)
        canvas.restore()

    }

    /**
     * Both EXACTLY and AT_MOST take the parent's size, so wrap_content fills the available space
     * instead of shrinking to the content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }


    private fun getSize(defaultSize : Int , measureSpec: Int) : Int{
        var result = defaultSize
        val specSize = View.MeasureSpec.getSize(measureSpec)
        val specMode = View.MeasureSpec.getMode(measureSpec)

        // In UNSPECIFIED mode the result stays at defaultSize, the suggested minimum, which comes
        // from the view's minimum size or its background.
        if(specMode == View.MeasureSpec.AT_MOST || specMode == View.MeasureSpec.EXACTLY){
            result = specSize
        }
        return result
    }
}
