/*
 * Draws a weight-category scale: a horizontal bar split into four equal colored segments, a ring
 * marker over one segment, boundary values above the bar and category labels below it. The
 * constructor only stores the data and sets up the paints. onDraw recomputes every position from
 * the view's current width and height on each pass. The status field picks the marker's segment,
 * and des supplies the three boundary values printed at the inner dividers.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.View

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

class WeightView: View {
    private var startPaint = Paint();
    private var circlePaint = Paint();
    private var secondPaint = Paint();
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar's thickness in pixels: the bar spans height/2 ± mHeight, so the 3dp set below
     * gives a 6dp-thick bar.
     */
    private var  mHeight: Int
    val value:String
    /**
     * onDraw reads indices 0, 1 and 2, so drawing throws ArrayIndexOutOfBoundsException if the
     * array has fewer than three entries.
     */
    val  des:FloatArray
    /**
     * Values 0..3 pick a segment for the marker; any other value puts it at width/2.
     */
    val status: Int
    val unit: Int
    val method: Int
    /**
     * The four labels are resolved once, when the view is constructed, from the context's current
     * resources.
     */
    private val underWeightSt:String = context.getString(R.string.scale_target_underweight);
    private val normalSt:String = context.getString(R.string.normality);
    private val overWeightSt:String = context.getString(R.string.scale_target_overweight);
    private val obesitySt:String = context.getString(R.string.scale_target_obesity);
    /**
     * The generated overloads only let attrs and defStyleAttr be left out; the five data arguments
     * are always required.
     */
    @JvmOverloads
    constructor(
        context: Context,
        value: String,
        des:FloatArray,
        status:Int,
        unit:Int,
        method:Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.value = value
        this.des = des;
        this.status = status
        this.unit = unit
        this.method = method
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333");
        textPaint.textSize = DisplayUtil.sp2px(context,10f).toFloat()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One paint is reused for all four segments, so its color must be set before each
        // drawRect.
        startPaint.color = Color.parseColor("#3474EA")
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            width / 4f,
            height / 2f  + mHeight,
            startPaint
        )

        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 4f,
            height / 2f - mHeight,
            width / 4f  * 2,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 4f  * 2,
            height / 2f - mHeight,
            width / 4f  * 3,
             height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            width / 4f  * 3,
            height / 2f - mHeight,
            width / 4f  * 4,
            height / 2f  + mHeight,
            startPaint
        )
        // Marker x is the centre of the chosen quarter, using integer division; for width 400 and
        // status 2 this gives 100*2 + 50 = 250.
        val mRight = when (status) {
            0 -> {
                width / 4 / 2
            }
            1 -> {
                width / (4) +  width / 4 / 2
            }
            2 -> {
                width / (4)  *2+  width / 4 / 2
            }
            3 -> {
                width / (4)  *3+  width / 4 / 2
            }
            else -> {
                width / (2)
            }
        }

        val radius = dip2px(context, 4f)
        val  mSecondRadius = dip2px(context, 2f)
        // An opaque white disk is drawn first, and the colored ring is stroked around it.
        circlePaint.setARGB(255, 255, 255, 255);
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            mRight.toFloat(),
            height / 2f,
           radius.toFloat(),
            circlePaint
        )
        secondPaint.strokeWidth = mSecondRadius.toFloat() ;
        secondPaint.color = WeightManager.getWeightColor(status,context,method)
        // A stroke is centred on its radius, so radius + 1 + half the stroke width puts the ring's
        // inner edge one pixel outside the disk; with radius 8 and stroke 4 the ring covers 9..13.
        canvas.drawCircle(
            mRight.toFloat(),
            height / 2f ,
            (radius + 1+mSecondRadius/2).toFloat(),
            secondPaint
        )

        // Each boundary value is centred by the width of its own drawn text
        val fm: Paint.FontMetrics = textPaint.fontMetrics;
        // Baseline of the boundary values: three font descents above the bar's centre line.
        val top: Float = height / 2f - fm.descent * 3;
        // Html.fromHtml parses the formatted weight, and toString below keeps only its plain text,
        // so markup is not shown.
        val mValue1: Spanned = Html.fromHtml(getRealWeightDisplay(unit,des[0]))
        val mValue2: Spanned = Html.fromHtml(getRealWeightDisplay(unit,des[1]))
        val mValue3: Spanned = Html.fromHtml(getRealWeightDisplay(unit,des[2]))
        // Each value is centred on a divider at width/4 times i (i = 1..3) by subtracting half its
        // measured width.
        canvas.drawText(mValue1.toString(),  width / 4f - textPaint.measureText(mValue1.toString()) / 2,  top, textPaint);
        canvas.drawText(mValue2.toString(), width / 4f * 2 - textPaint.measureText(mValue2.toString()) / 2, top,textPaint);
        canvas.drawText(mValue3.toString(), width / 4f  * 3 - textPaint.measureText(mValue3.toString()) / 2, top,textPaint);
        // The category labels share one baseline, eight descents below the centre line.
        val mDesc1Y = height / 2f + fm.descent * 8;
        val mDesc1Width = textPaint.measureText(underWeightSt);
        // width/4/2 is integer division, so each label centre is truncated; width 1001 gives 125.
        canvas.drawText(underWeightSt , (width / 4 / 2 - mDesc1Width / 2f), mDesc1Y,textPaint);
        val mDesc2Width = textPaint.measureText(normalSt);
        // The label centres use the same integer formulas as the marker, so the marker sits
        // directly above its category's label.
        canvas.drawText(normalSt, (width / 4 + width / 4 / 2 - mDesc2Width / 2f), mDesc1Y,textPaint);
        val mDesc3Width = textPaint.measureText(overWeightSt);
        canvas.drawText(overWeightSt, (width / 4 * 2 + width / 4 / 2 - mDesc3Width / 2f), mDesc1Y,textPaint);
        val mDesc4Width = textPaint.measureText(obesitySt);
        canvas.drawText(obesitySt, (width / 4 * 3 + width / 4 / 2 - mDesc4Width / 2f), mDesc1Y,textPaint);

    }
}
