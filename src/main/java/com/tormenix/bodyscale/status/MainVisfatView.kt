/*
 * Draws a horizontal scale of equal coloured bands, with limit numbers above the band boundaries,
 * a white dot with a coloured outline on the band chosen by status, a label under each band and a
 * wrapped paragraph at the bottom. onDraw resets the shared vertical cursor mPaddingTop and then
 * calls four helpers in a fixed order. Each helper first advances that cursor by its own spacing
 * and then draws at it, so the call order sets the vertical layout. colors and rangeTexts are
 * parallel arrays indexed by band, and status picks one of them.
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
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

class MainVisfatView @JvmOverloads constructor(
        context: Context,
        val des: IntArray? = null,
        val status: Int,
        val method: Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val startPaint: Paint = Paint()                 //矩形画笔
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)  //文字画笔

    /**
     * One colour per band, left to right; its size sets how many bands are drawn and how many
     * slots the text helpers split the width into.
     */
    private var colors: Array<Int> = arrayOf(R.color.color_3acc71,R.color.color_3eddab,R.color.color_f0c409,R.color.color_e81d52)

    private var rangeTexts: Array<Int> = arrayOf(R.string.scale_target_excellent,R.string.scale_target_acceptable,R.string.scale_target_hight,R.string.scale_target_severely_high)

    private val descriptionText: Int = R.string.AnalysisReportViewController_standand_visfat
    private var mHeight: Int                                //条块高度
    private var mSpaceHeight: Int                           //当前值框与条块距离高度
    /**
     * Running vertical position in pixels, shared by the draw helpers and only increased during a
     * pass.
     */
    private var mPaddingTop : Float
    private val mContext  = context
    init {
        startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

         circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        mHeight = dip2px(context, 6f)
        mSpaceHeight = dip2px(context, 20f)
        mPaddingTop = ConvertUtils.dp2px(10f).toFloat()
    }

    //画
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The reset is needed because every helper adds to mPaddingTop; without it each redraw
        // would push the content further down.
        mPaddingTop = ConvertUtils.dp2px(10f).toFloat()
        drawRangeText(canvas, des, colors.size)
        drawRangeRect(canvas, colors, status)
        drawRangeDesText(canvas, rangeTexts,colors.size)
        drawDescriptionText(canvas, descriptionText)
    }

    private fun drawDescriptionText(canvas: Canvas, descriptionText: Int) {
        mPaddingTop += ConvertUtils.dp2px(10f)
        val padding = ConvertUtils.dp2px(15f)
        // The paragraph wraps to the view width minus 15 dp on each side and is drawn by
        // translating the canvas to that margin and the cursor, then restoring it.
        val layout: StaticLayout = StaticLayout(mContext.getString(descriptionText),
                desPaint, canvas.width - padding * 2, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

         canvas.save()
         canvas.translate(padding.toFloat(), mPaddingTop)
         layout.draw(canvas)
         canvas.restore()
    }

    private fun drawRangeDesText(canvas: Canvas, rangeTexts: Array<Int>?, size: Int) {
        // Three bar heights here cover the bar drawn at the previous cursor position plus a gap
        // before the labels' baseline, because drawRangeRect does not move the cursor past its
        // bar.
        mPaddingTop += (mHeight * 3).toFloat()
        if (rangeTexts != null && rangeTexts.isNotEmpty()){
            for ((i, rangeText) in rangeTexts.withIndex() ) {
                val rangStr = mContext.getString(rangeText)
                // Each label is centred in its slot, whose width is the integer width/size: with
                // width 400, size 4 and a 60 px label at i 1, x = 100 + 20 = 120.
                canvas.drawText(rangStr, width / size * i  + (width / size - textPaint.measureText(rangStr)) / 2, mPaddingTop, textPaint)
            }
        }

        // fontMetrics.descent为该paint所画出的字在baseline下方的最低值(最大值)，fontMetrics.ascent则为baseline之上的最低值(最小值)。也就是说， (Math.abs(fontMetrics.descent)+ Math.abs(fontMetrics.ascent))就是一行字占的高度。
        val fontMetrics = textPaint.fontMetrics
        mPaddingTop += fontMetrics.descent - fontMetrics.ascent
    }

    private fun drawRangeRect(canvas: Canvas, colors: Array<Int>, status: Int) {
        mPaddingTop += mHeight
        for ((i, color) in colors.withIndex()) {
            startPaint.color = ContextCompat.getColor(mContext, color)
            canvas.drawRect(width.toFloat() / colors.size * i, mPaddingTop, width.toFloat() / colors.size * (i + 1), mPaddingTop + mHeight, startPaint)
        }
        //画当前状态所在段的指示圆
        val radius = dip2px(context, 4f)
        val secondRadius = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        // The centre uses a fixed quarter of the width, matching four colours: with width 400 and
        // status 2, x = 100*2 + 50 = 250. A status outside 0 to 3 makes colors[status] below
        // throw.
        canvas.drawCircle((getWidth() / 4 * status + getWidth() / 4 / 2).toFloat(), mPaddingTop + mHeight / 2, radius.toFloat(), circlePaint)

        secondPaint.strokeWidth = secondRadius.toFloat()
        secondPaint.color = ContextCompat.getColor(mContext, colors[status])
        // A stroke is centred on its radius, so radius + 1 + secondRadius/2 puts the outline's
        // inner edge one pixel outside the white dot.
        canvas.drawCircle((getWidth() / 4 * status + getWidth() / 4 / 2).toFloat(), mPaddingTop + mHeight / 2, (radius + 1 + secondRadius / 2).toFloat(), secondPaint)
    }


    //在各段分界处画范围数值
    private fun drawRangeText(canvas: Canvas, des: IntArray?, size: Int) {

        val fontMetrics = textPaint.fontMetrics
        mPaddingTop += fontMetrics.descent - fontMetrics.ascent
        if (des != null && des.isNotEmpty() && size >0){
            var i = 0
            while (true){
                val position = i+1
                if (des.size > i) {
                    LogUtils.d(mPaddingTop)
                    val rangeTextWidth = textPaint.measureText(des[i].toString())

                    // Value i is centred on the boundary after band i: with width 400 and size 4,
                    // des[0] sits at x 100 and des[2] at 300. The loop stops after size positions,
                    // so extra des entries are ignored, and a shorter des leaves the later
                    // boundaries blank.
                    canvas.drawText(des[i].toString(), width / size * (position) -  rangeTextWidth/2, mPaddingTop, textPaint)
                }
                if (position >= size){
                    break
                }
                i = position
            }
        }

    }

}
