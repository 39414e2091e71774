/*
 * Draws a horizontal bar split into equal coloured bands, with percentage boundary labels above
 * it, band names of up to two lines below it, and a ring marker inside the band chosen by status.
 * setCurrentInfo copies the bands, the chosen index, the value and the boundaries into view state
 * and schedules a redraw; onDraw reads only that state. The marker's offset within its band is the
 * value's fraction of that band's interval, which getRatio computes.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import me.jessyan.autosize.utils.AutoSizeUtils

class CurrentBodyFatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Half the bar thickness; the bar spans this far above and below its centre line.
     */
    private val mHalfRulerHeight = AutoSizeUtils.dp2px(context, 3f)
    /**
     * Marker radius. The bar is inset by this much at both ends, so a marker at either end stays
     * inside the view.
     */
    private val mCircleRadius = AutoSizeUtils.dp2px(context, 6f)
    private val mTextSize = AutoSizeUtils.sp2px(context, 10f).toFloat()
    private var textHeight = 0f
    private var status =0
    private val startPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = mTextSize
        typeface = Typeface.DEFAULT
    }
    private val infoList = mutableListOf<ItemInfo>()
    /**
     * Band boundary values. Entry i is labelled at the boundary after band i and bounds the
     * intervals used to place the marker.
     */
    private val des = mutableListOf<Int>()
    private var value:Float = 10f


    /**
     * Uses postInvalidate, so it may be called off the UI thread. A null des clears the
     * boundaries, which hides the labels and the marker.
     */
    fun setCurrentInfo(infoArray: Array<ItemInfo>, status: Int, value: Float, des:IntArray?) {
        infoList.clear()
        infoList.addAll(infoArray)
        this.status = status
        this.value = value
        this.des.clear()
        des?.also {
            this.des.addAll(it.toList())
        }
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        textHeight = textPaint.fontMetrics.bottom -  textPaint.fontMetrics.top
        // The height fits three text rows and three bar thicknesses, and does not depend on data
        // set later.
        setMeasuredDimension(widthMeasureSpec, (textHeight*3 + mHalfRulerHeight*2*3).toInt())

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (infoList.isEmpty()) return
        // Example: width 330, radius 15 and four bands give each band 75 px, starting at x=15.
        val perWidth = (width - mCircleRadius *2) / (infoList.size).toFloat()
        var currentTextHeight = (-textPaint.fontMetrics.bottom -  textPaint.fontMetrics.top)/2
        // Vertical centre of the bar: one text row plus a full bar thickness below the top.
        var rectHeight = textPaint.fontMetrics.bottom -  textPaint.fontMetrics.top + mHalfRulerHeight*2

        des.forEachIndexed { index, i ->
            val drawIndex = index+1
            // Rounded to one decimal, so 18 becomes "18.0%".
            val data = BigDecimal(i*1.0).setScale(1, RoundingMode.HALF_UP).toFloat().toString() + "%"
            canvas.drawText(data,
                (perWidth*drawIndex -  textPaint.measureText(data)/2 + mCircleRadius),
                textHeight - currentTextHeight, textPaint);
        }

        var point = -1f
        var textLayoutY = rectHeight + mHalfRulerHeight*2
        infoList.forEachIndexed { index, itemInfo ->
            startPaint.color = itemInfo.color
            val currentWidth = (perWidth*index + mCircleRadius)
            canvas.drawRect(currentWidth,
                    rectHeight - mHalfRulerHeight,
                    (currentWidth + perWidth),
                    rectHeight +  mHalfRulerHeight,
                    startPaint)

            when(index){
                0->{
                    if(status == 0 && des.size>1){
                        // The first band has no lower boundary, so one is extrapolated. Example:
                        // des [10,20] gives start 0 and interval 10, so a value of 5 puts the
                        // marker mid-band.
                        val startValue = des[0] * 2f - des[1]
                        val ratio = getRatio(value,  startValue, (des[1] - des[0]).toFloat())
                        point =  currentWidth  + perWidth * ratio
                        circlePaint.color = itemInfo.color
                    }
                }
                infoList.size-1->{
                    // The last band has no upper boundary, so it reuses the previous interval's
                    // width above the final boundary. With n bands, a des of n-1 entries satisfies
                    // both this test and the middle-band test.
                    if(status == index && des.size>1 && des.size <= index) {
                        val ratio = getRatio(value, des[index - 1].toFloat(), (des[index - 1] - des[index - 2]).toFloat())
                        point =  currentWidth  + perWidth * ratio
                        circlePaint.color = itemInfo.color
                    }
                }
                else->{
                    if(status == index && des.size>1 && des.size > index) {
                        val ratio = getRatio(value, des[index - 1].toFloat(), (des[index] - des[index - 1]).toFloat())
                        point = currentWidth  + perWidth * ratio
                        circlePaint.color = itemInfo.color
                    }
                }
            }


            //绘制多行文本
            var staticLayout: StaticLayout = StaticLayout.Builder.obtain(itemInfo.info, 0, itemInfo.info.length, textPaint, perWidth.toInt())
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).setMaxLines(2).build()
            canvas.save()
            canvas.translate(currentWidth, textLayoutY)
            staticLayout.draw(canvas)
            canvas.restore()
        }
        // point keeps its -1 default unless a band matched status. A matched point is at least the
        // inset radius, so this test means a band was found.
        if(point>0) {
            canvas.drawCircle(point, rectHeight, mCircleRadius.toFloat(), circlePaint)
            circlePaint.color = Color.WHITE
            // The white inner disc leaves a ring one sixth of the radius wide in the band colour.
            canvas.drawCircle(point, rectHeight, mCircleRadius - mCircleRadius/6f, circlePaint)
        }

    }

    //已经完成100%的即为1
    private fun getRatio(currentValue: Float, startValue: Float, intervalValue:Float):Float{
        // Example: value 25, start 20 and interval 10 give 0.5. A value past start+interval clamps
        // to 1. A value below start, or a zero or negative interval, gives 0.
        if(intervalValue<=0  || currentValue<startValue){
            return 0f
        }
        return if(currentValue>startValue+intervalValue){
           1f
        }else{
            (currentValue - startValue)/intervalValue
        }
    }



}
