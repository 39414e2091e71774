/*
 * Draws a BMR scale as a custom view: a bar split into two halves, yellow on the left and green on
 * the right, a ring marker over one half, an optional kcal value above the midpoint, a label under
 * each half and a wrapped explanatory text. The paints are set up once in init. onDraw computes
 * every position from the view's width and height, using the status and des given to the
 * constructor.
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
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

class MainBmrView @JvmOverloads constructor(
    context: Context,
    val des: IntArray? = null,
    val status: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val twoText = context.getString(R.string.scale_target_standard)
    private val threeText = context.getString(R.string.scale_target_noStandard)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private  var mHeight: Int = 0
    /**
     * Pixels (20dp) that lift the bar, marker and text rows above the vertical centre.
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
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context,10f).toFloat()
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context,13f).toFloat()
        mSpaceHeight = dip2px(context,20f)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(0f,height/2f - mHeight - mSpaceHeight,width/2f,height/2f + mHeight - mSpaceHeight,startPaint)
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(width/2f,height/2f - mHeight - mSpaceHeight,width.toFloat(),height/2f + mHeight - mSpaceHeight,startPaint)

        var center = width/2
        // Only status 1 moves the marker to the right half's centre; every other status,
        // out-of-range ones included, keeps it at the left half's centre. With width 400 that is
        // 300 for status 1 and 100 otherwise.
        val location = center - width/4 //不标准

        val location2 =if(status==1) {
            width/2 + width/4
        } else location //标准

        val mStrokeOutWidth = dip2px(context ,4f) //内圆半径

        val mStroke = dip2px(context ,2f) //画笔宽度

        circlePaint.setARGB(255,255,255,255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(location2.toFloat(),height/2f- mSpaceHeight,mStrokeOutWidth.toFloat(),circlePaint)

        secondPaint.strokeWidth = mStroke.toFloat()
        // The ring colour comes from BmrManager for this status, and its radius leaves a 1px gap
        // outside the white dot drawn just before.
        secondPaint.color = BmrManager.getBmrColor(status,context)
        canvas.drawCircle(location2.toFloat(),height/2f- mSpaceHeight,(mStrokeOutWidth+1+mStroke/2).toFloat(),secondPaint)

        val fontMetrics = textPaint.fontMetrics

        // des is optional: when null or empty nothing is drawn here, and only its first entry is
        // shown, with a kcal suffix, centred on the split between the halves.
        des?.let {
            if (it.isNotEmpty()) {
                val measureText = textPaint.measureText(it[0].toString()+"kcal")
                canvas.drawText(it[0].toString() + "kcal",(width/2f-measureText/2 ),height/2f-fontMetrics.descent*3-mSpaceHeight,textPaint)
            }
        }


        val description = height / 2f + (fontMetrics.descent) * 8

        // The not-standard label is centred at a quarter of the width, under the yellow half, and
        // the standard label at three quarters, under the green half.
        val twoWidth = textPaint.measureText(twoText)
        var threeWidth = textPaint.measureText(threeText)
        // width/4 is integer division, so each label centre is rounded down to a whole pixel.
        canvas.drawText(threeText,width/4-threeWidth/2,description-mSpaceHeight,textPaint)
        canvas.drawText(twoText,width/2 + width/4 - twoWidth/2,description-mSpaceHeight,textPaint)

        // The explanatory block wraps to the canvas width and sits at x=3, y=description+10,
        // without the mSpaceHeight lift; save and restore undo the translation afterwards.
        val staticLayout = StaticLayout(context.getString(R.string.AnalysisReportViewController_standand_bmr), desPaint, canvas.width, Layout.Alignment.ALIGN_NORMAL, 1F, 0F,false)
        canvas.save()
        canvas.translate(3f, (description + 10))
        staticLayout.draw(canvas)
        canvas.restore()

    }
}
