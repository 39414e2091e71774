/*
 * Draws a horizontal scale of five equal coloured bands with a ringed marker placed by status and
 * value. It also prints the four boundary numbers from des above the band edges, one name string
 * under each band, and a fixed wrapped description line below. All inputs come through the
 * constructor and are only read in onDraw. init sizes and colours the paints once, and onDraw
 * recomputes every position from the current width and height on each pass.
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
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * des needs at least four entries because onDraw reads des[0] to des[3]; status, together with
 * method, also picks the ring colour from BodyFatManager.
 */
class MainBodyfatView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: IntArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr){
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness: each band runs from mHeight above to mHeight below its centre line.
     */
    private var mHeight = 0
    /**
     * Subtracted from the y of the bar, marker and both text rows, lifting the whole scale that
     * far above the view's middle.
     */
    private var mSpaceHeight  = 0
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val thinSt = context.getString(R.string.scale_target_thin)
    private val robustSt = context.getString(R.string.scale_target_robust)
    private val healthSt = context.getString(R.string.scale_target_fitness)
    private val acceptableSt = context.getString(R.string.scale_target_acceptable)
    private val obesitySt = context.getString(R.string.scale_target_obesity)

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        mHeight = context.dip2px(3f)
        mSpaceHeight = context.dip2px(20f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val right = width
        // startPaint is shared by all five bands, so its colour is set again before each
        // rectangle.
        startPaint.color = Color.parseColor("#3474EA")
        canvas.drawRect(
            0f,
            (height / 2f - mHeight - mSpaceHeight),
            (right / 5f),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )
        startPaint.color = Color.parseColor("#338F3F")
        canvas.drawRect(
            (right / 5f),
            (height / 2f - mHeight - mSpaceHeight),
            (right / 5f * 2),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            (right / 5f * 2),
            (height / 2f - mHeight - mSpaceHeight),
            (right / 5f * 3),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )
        startPaint.color = Color.parseColor("#3EDDAB")
        canvas.drawRect(
            (right / 5f * 3),
            (height / 2f - mHeight - mSpaceHeight),
            (right / 5f * 4),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            (right / 5f * 4),
            (height / 2f - mHeight - mSpaceHeight),
            right.toFloat(),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )

        // The marker defaults to the centre of the second fifth. With width 1000, status 0 gives
        // 100, status 2 gives 500 and status 3 gives 700, and any status other than 0 to 3 stays
        // at 300.
        var desStartX = width/5 + width/5/2
        if (status == 0) desStartX = (width/5 - width/5/2)
        // Status 1 places the marker inside the second band, in proportion to where value sits
        // between des[0] and des[1]. For des 10 and 20 with value 15, wx is 0.5, so at width 1000
        // x = 200 + 200 * 0.5 = 300.
        if (status == 1) {
            val wx = StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0]))
            desStartX = ((width/5 + width/5 * wx)).toInt()
        }
        if (status == 2) desStartX = (width/5*2 + width/5/2)
        if (status == 3) desStartX = (width/5*3 + width/5/2)

        val mDpOut = context.dip2px(4f)
        val mDpIn = context.dip2px(2f)

        // The white disc of radius mDpOut covers the bar beneath the marker.
        circlePaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(desStartX.toFloat(), (height / 2f - mSpaceHeight), mDpOut.toFloat(), circlePaint)
        secondPaint.strokeWidth = mDpIn.toFloat()
        secondPaint.color = BodyFatManager.getBodyFatColor(status, context, method)
        // The stroke of width mDpIn is centred at radius mDpOut + 1 + mDpIn / 2, so its inner edge
        // sits 1 px outside the white disc; if dip2px gives 8 and 4, the ring covers radius 9 to
        // 13.
        canvas.drawCircle(desStartX.toFloat(), (height / 2f - mSpaceHeight), (mDpOut + 1 + (mDpIn / 2)).toFloat(), secondPaint)
        // All four numbers are centred on band edges using the measured width of the des[0] label.
        val textWidth = textPaint.measureText("${des[0]}%")
        val fm = textPaint.fontMetrics

        // The baseline is three descents above the middle, lifted by mSpaceHeight, so the numbers
        // sit above the bar.
        val textHeight = (height / 2f - fm.descent * 3)
        canvas.drawText("${des[0]}%",(right / 5f - textWidth/2),textHeight - mSpaceHeight,textPaint)
        canvas.drawText("${des[1]}%",(right / 5f *2 - textWidth/2),textHeight - mSpaceHeight,textPaint)
        canvas.drawText("${des[2]}%",(right / 5f *3 - textWidth/2),textHeight - mSpaceHeight,textPaint)
        canvas.drawText("${des[3]}%",(right / 5f *4 - textWidth/2),textHeight - mSpaceHeight,textPaint)


        val textDesHeight = (height / 2f + fm.descent * 8)

        val targetThinWidth = textPaint.measureText(thinSt)
        val targetRobustWidth = textPaint.measureText(robustSt)
        val targetFitnessWidth = textPaint.measureText(healthSt)
        val targetAcceptableWidth = textPaint.measureText(acceptableSt)
        val targetObesityWidth = textPaint.measureText(obesitySt)

        canvas.drawText(thinSt,(right/5/2 - targetThinWidth/2),(textDesHeight - mSpaceHeight),textPaint)
        canvas.drawText(robustSt,(right/5 + right/5/2 - targetRobustWidth/2),(textDesHeight - mSpaceHeight),textPaint)
        canvas.drawText(healthSt,(right/5*2 + right/5/2 - targetFitnessWidth/2),(textDesHeight - mSpaceHeight),textPaint)
        canvas.drawText(acceptableSt,(right/5*3 + right/5/2 - targetAcceptableWidth/2),(textDesHeight - mSpaceHeight),textPaint)
        canvas.drawText(obesitySt,(right/5*4 + right/5/2 - targetObesityWidth/2),(textDesHeight - mSpaceHeight),textPaint)

        val text = "\u8eab\u4f53\u6210\u5206\u4e2d\u8102\u80aa\u7ec4\u7ec7\u6240\u5360\u7684\u6bd4\u7387\u3002"
        // The text wraps at the canvas width and is drawn 15 sp right and 30 px below
        // textDesHeight; save and restore undo that translation afterwards.
        val staticLayout = StaticLayout(text, desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false)
        canvas.save()
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(),textDesHeight + 30)
        staticLayout.draw(canvas)
        canvas.restore()
    }
}
