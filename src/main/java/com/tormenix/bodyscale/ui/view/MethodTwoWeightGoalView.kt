/*
 * Draws a weight goal scale: a thin bar through the view's vertical center split into five equal
 * colored fifths, a ring marker over the fifth chosen by status, four unit-formatted threshold
 * weights above the inner boundaries and five category labels below. setValue stores the status,
 * unit and thresholds and invalidates. onDraw then reads those fields and the current size and
 * lays everything out again on each pass. The thresholds start with built-in defaults, so the
 * scale can draw before setValue is ever called.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.FontUnit

class MethodTwoWeightGoalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * startPaint colors all five segments in turn, with each color set just before its rectangle.
     */
    private val startPaint: Paint
    private val secondPaint: Paint
    private val circlePaint: Paint
    private val textPaint: Paint

    /**
     * The five bottom labels, one per fifth from left to right, are read once when the view is
     * built.
     */
    private val underWeightSt:String = context.getString(R.string.key_weight_severelylow)
    private val normalSt:String = context.getString(R.string.key_low)
    private val overWeightSt:String = context.getString(R.string.key_standard_weight)
    private val obesitySt:String = context.getString(R.string.key_high)
    private val seriousExceed:String = context.getString(R.string.key_weight_severelyhigh)

    /**
     * These thresholds are drawn at the four boundaries between fifths. onDraw reads indices 0 to
     * 3, so any array passed in needs at least four entries.
     */
    private var des:FloatArray = floatArrayOf(11.9f, 12f, 13f, 15f)
    /**
     * Values 0 to 4 pick the marker's fifth; any other value leaves the marker at width/2.
     */
    private var status:Int = 0
    /**
     * This value is passed unchanged to getRealWeightDisplay with each threshold to pick the
     * displayed form.
     */
    private var unit:Int = 0

    /**
     * 色条高度的一半
     */
    private var mHeight: Int = dip2px(context, 3f)

    init {
        startPaint = Paint()
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        secondPaint = Paint()
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        textPaint.typeface = FontUnit.getTypeFace(context,0)
    }

    /**
     * Replaces all three inputs together and requests a redraw. The array is kept by reference, so
     * later changes to it show on the next draw.
     */
    fun setValue(status:Int,unit:Int,des:FloatArray){
        this.status=status
        this.unit=unit
        this.des=des
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each fifth is width/5 wide and 2*mHeight tall around height/2; float division keeps the
        // segments touching and the last one ending at the full width.
        startPaint.color = Color.parseColor("#AF3ACC")
        canvas.drawRect(0f, height / 2f - mHeight, width / 5f,
                height / 2f + mHeight, startPaint)

        startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(width / 5f , height / 2f - mHeight, (width / 5f)*2,
                height / 2f + mHeight, startPaint)

        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect((width / 5f)*2 , height / 2f - mHeight, (width / 5f)*3,
                height / 2f + mHeight, startPaint)

        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect((width / 5f)*3 , height / 2f - mHeight, width / 5f * 4,
                height / 2f + mHeight, startPaint)

        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(width / 5f * 4, height / 2f - mHeight, width / 5f * 5,
                height / 2f + mHeight, startPaint)

        // 根据状态计算圆点的横坐标
        var pointX:Int = width / 2
        // For example, width 500 and status 3 give pointX = 100*3 + 50 = 350, the middle of the
        // fourth fifth. The width/2 default equals the middle fifth's center when width is a
        // multiple of 10.
        if(status == 0){
            pointX = (width / 5) / 2
        }else if(status == 1){
            pointX = (width / 5) + (width / 5) / 2
        }else if(status == 2){
            pointX = width / 5 * 2 + (width / 5) / 2
        }else if(status == 3){
            pointX = width / 5 * 3 + (width / 5) / 2
        }else if(status == 4){
            pointX = width / 5 * 4 + (width / 5) / 2
        }

        // The marker works the same way as in the body-fat scale: a white dot of radius
        // innerMargin, then a ring stroked at innerMargin + 1 + ringWidth/2 so it sits just
        // outside the dot.
        val innerMargin = dip2px(context,4f)
        val ringWidth = dip2px(context,2f)

        //画白圈
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(pointX.toFloat(), height / 2f, innerMargin.toFloat(), circlePaint)

        //画状态色外圈
        secondPaint.strokeWidth = ringWidth.toFloat()
        // The ring color comes from WeightManager for the current status and replaces the color
        // set in init on every draw.
        secondPaint.color = WeightManager.getWeightColor(status,context,2)
        canvas.drawCircle(pointX.toFloat(), height / 2f,(innerMargin+1+(ringWidth/2)).toFloat(), secondPaint)

        //顶部文字

        val fontMetrics = textPaint.fontMetrics
        val textY = (height / 2f) - fontMetrics.descent * 3

        // Each threshold's display string is parsed as HTML and then flattened with toString, so
        // only its plain text is measured and drawn.
        val desText1 = Html.fromHtml(getRealWeightDisplay(unit,des[0]))
        val desText2 = Html.fromHtml(getRealWeightDisplay(unit,des[1]))
        val desText3 = Html.fromHtml(getRealWeightDisplay(unit,des[2]))
        val desText4 = Html.fromHtml(getRealWeightDisplay(unit,des[3]))
        // Each threshold is centered on its own boundary: width 500 and a 40px string give x = 100
        // - 20 = 80.
        canvas.drawText(desText1.toString(),(width/5f) - textPaint.measureText(desText1.toString()) / 2F, textY, textPaint)
        canvas.drawText(desText2.toString(), (width / 5f)*2 - textPaint.measureText(desText2.toString()) / 2F, textY, textPaint)
        canvas.drawText(desText3.toString(), (width / 5f)*3 - textPaint.measureText(desText3.toString()) / 2F, textY, textPaint)
        canvas.drawText(desText4.toString(), (width / 5f) *4 - textPaint.measureText(desText4.toString()) / 2F, textY, textPaint)

        // 底部
        val textY2 = (height / 2f) + fontMetrics.descent * 8
        val underWeightWidth = textPaint.measureText(underWeightSt)
        // A label at least width/5 wide starts at x=0 so it cannot extend past the left edge.
        if(underWeightWidth >= width / 5){
            canvas.drawText(underWeightSt, 0F, textY2, textPaint)
        }else{
            canvas.drawText(underWeightSt, width / 5 / 2 - underWeightWidth / 2F, textY2, textPaint)
        }

        val normalWidth = textPaint.measureText(normalSt)
        // The middle labels are centered in their fifth using integer division: width 500 gives
        // 100 + 50 - normalWidth/2 for the second label.
        canvas.drawText(normalSt, width / 5 +width / 5 / 2 - normalWidth / 2F, textY2, textPaint)

        val overWeightWidth = textPaint.measureText(overWeightSt)
        canvas.drawText(overWeightSt, width / 5 * 2+width / 5 / 2 - overWeightWidth / 2F, textY2, textPaint)

        val overObesityWidth = textPaint.measureText(obesitySt)
        canvas.drawText(obesitySt,width / 5 * 3+width / 5 / 2 - overObesityWidth / 2F, textY2, textPaint)

        val seriousWidth = textPaint.measureText(seriousExceed)
        // Within 5px of width/5, the last label is moved 6px left to keep it off the right edge.
        if(seriousWidth+5 >= width / 5){
            // For example, width 500 and a 96px label give 96+5 >= 100, so x = 400 + 50 - 48 - 6 =
            // 396.
            canvas.drawText(seriousExceed,width / 5 * 4+width / 5 / 2 - seriousWidth / 2F-6, textY2, textPaint)
        }else{
            canvas.drawText(seriousExceed,width / 5 * 4+width / 5 / 2 - seriousWidth / 2F, textY2, textPaint)
        }
    }

}
