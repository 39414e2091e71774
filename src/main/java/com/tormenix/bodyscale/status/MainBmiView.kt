/*
 * Draws a BMI scale as a custom view: a bar split into four coloured bands, a ring marker over the
 * band chosen by status, boundary values from des above the bar, a category label under each band,
 * and a wrapped explanatory text below. The paints are configured once in init. The constructor
 * fixes status, des and method, and onDraw derives every position from the view's current width
 * and height.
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

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

class MainBmiView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: FloatArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Category labels in left-to-right band order, read once when the view is constructed.
     */
    private val underWeightSt = context.getString(R.string.scale_target_underweight)
    private val normalSt = context.getString(R.string.scale_target_qualified)
    private val overWeightSt = context.getString(R.string.scale_target_overweight)
    private val obesitySt = context.getString(R.string.scale_target_obesity)
    private var mHeight: Int = 0
    /**
     * The bar, marker, value row and label row are all raised by this many pixels (20dp) above the
     * vertical centre.
     */
    private var mSpaceHeight = 0


    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context,3f)
        circlePaint.isAntiAlias= true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context,10f).toFloat()
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context,13f).toFloat()
        mSpaceHeight = dip2px(context,20f)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // startPaint is shared by all four bands, so its colour is set again before each
        // rectangle.
        startPaint.color = Color.parseColor("#3474EA")
        // The bar is 2*mHeight thick and centred mSpaceHeight above the vertical middle. Quarters
        // use width.
        canvas.drawRect(0f,height/2f - mHeight - mSpaceHeight,width/4f,height/2f + mHeight - mSpaceHeight,startPaint)
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(width/4f,height/2f - mHeight - mSpaceHeight,width/4f *2,height/2f + mHeight - mSpaceHeight,startPaint)
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(width/4f *2,height/2f - mHeight - mSpaceHeight,width/4f *3,height/2f + mHeight - mSpaceHeight,startPaint)
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(width/4f *3,height/2f - mHeight - mSpaceHeight,width/4f *4,height/2f + mHeight - mSpaceHeight,startPaint)

        var center = width/2
        // The four ifs chain: each keeps the previous result unless status matches its band, so
        // status 0 to 3 picks that quarter's centre and any other value leaves the marker at
        // width/2. With width 400 and status 2 the marker sits at 200 + 50 = 250.
        val location = if(status == 0) {
            width/4/2
        } else center

        val location2 =if(status == 1) {
            width/4 + width/4/2
        } else location

        val location3 =if(status == 2) {
            width/4*2 + width/4/2
        } else location2

        val location4 =if(status == 3) {
            width/4*3+ width/4/2
        } else location3


        val mStrokeOutWidth = dip2px(context,4f) //内圆半径

        val mStroke = dip2px(context,2f) //画笔宽度

        // The solid white dot goes down first so the coloured ring drawn next frames it over the
        // bar.
        circlePaint.setARGB(255,255,255,255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(location4.toFloat(),height/2f - mSpaceHeight,mStrokeOutWidth.toFloat(),circlePaint)

        secondPaint.strokeWidth = mStroke.toFloat()
        secondPaint.color = BmiManager.getBmiColor(status,context,method)
        // Adding 1 plus half the stroke puts the ring's inner edge 1px outside the dot; with 8px
        // and 4px the radius is 11 and the stroke covers 9 to 13.
        canvas.drawCircle(location4.toFloat(),height/2f- mSpaceHeight,(mStrokeOutWidth+1+mStroke/2).toFloat(),secondPaint)

        // Each boundary value is offset by its own width. des needs at least two entries,
        // and a third is drawn only when present.
        val measureText = textPaint.measureText(des[0].toString())
        val fontMetrics = textPaint.fontMetrics
        // The value row's baseline sits three descents above the middle, and the label row's below
        // it at eight descents.
        val toY = height / 2f - fontMetrics.descent * 3
        canvas.drawText(des[0].toString(), (width/4f-measureText/2),toY - mSpaceHeight,textPaint)
        canvas.drawText(des[1].toString(), (width/4f *2-textPaint.measureText(des[1].toString())/2),toY - mSpaceHeight,textPaint)
        if (des.size>2)
            canvas.drawText(des[2].toString(), (width/4f *3-textPaint.measureText(des[2].toString())/2),toY - mSpaceHeight,textPaint)

        val description = height / 2f + (fontMetrics.descent) * 8
        // Each label is centred inside its own quarter, and width/4 is integer division.
        canvas.drawText(underWeightSt,(width/4-textPaint.measureText(underWeightSt))/2,description-mSpaceHeight,textPaint)
        canvas.drawText(normalSt,(width/4 + (width/4-textPaint.measureText(normalSt))/2),description-mSpaceHeight,textPaint)
        canvas.drawText(overWeightSt,(width/2 + (width/4-textPaint.measureText(overWeightSt))/2),description-mSpaceHeight,textPaint)
        canvas.drawText(obesitySt,(width/4*3 + (width/4-textPaint.measureText(obesitySt))/2),description-mSpaceHeight,textPaint)

        // The text wraps to the canvas width and is drawn at x=3, y=description+10, without the
        // mSpaceHeight lift; save and restore keep the translation from reaching later draws.
        var staticLayout = StaticLayout(context.getString(R.string.AnalysisReportViewController_standand_bmi), desPaint, canvas.width, Layout.Alignment.ALIGN_NORMAL, 1F, 0F,false);
        canvas.save()
        canvas.translate(3f, (description + 10));
        staticLayout.draw(canvas)
        canvas.restore();

    }
}
