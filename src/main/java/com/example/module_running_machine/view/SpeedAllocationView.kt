/*
 * Draws a vertical stack of rounded horizontal bars, one per SpeedAllocationBean, under a
 * full-width track. updateData stores the list, finds the largest time and asks for a redraw.
 * onMeasure sets the height from the number of bars. drawBg, called from onDraw, places each bar
 * below the previous one and makes its length proportional to its time over that largest time.
 * Entries flagged isLast get only the track and a grey label with no bar, index or right-hand
 * speed text.
 */
package com.example.module_running_machine.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.example.module_running_machine.R
import com.example.module_running_machine.data.SpeedAllocationBean
import com.tuya.smart.deviceconfig.utils.getString

/**
 * 速度圆柱分配
 *
 */
class SpeedAllocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Paint for the full-width track drawn behind every bar, including isLast entries.
     */
    var bgPaint: Paint? = null
    var surfacePaint: Paint? = null//进度部分paint

    var textPaint: Paint? = null
    var lackTextPaint: Paint? = null
    /**
     * Used as both the x and y corner radius of the track and the bar.
     */
    var halfAngleRange = 30f//圆角半径
    /**
     * Vertical thickness of each bar in pixels; onMeasure and drawBg both step by this plus
     * topInterval, so they must stay in sync.
     */
    var cylinderWidth = 60f//圆柱高
    var topInterval: Int = 20//圆柱之间的距离

    var textSize = 30f//文字大小
    var textLeftInterval = 30f//文字左边距
    var textRightInterval = 30f

    var speedAllocationBean: ArrayList<SpeedAllocationBean>? = null
    /**
     * Largest time in the current list, counting isLast entries too; stays 0 until updateData
     * runs.
     */
    var maxValue = 0

    init {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        initPaint()
    }

    @SuppressLint("ResourceType")
    private fun initPaint() {
        bgPaint = Paint()
        bgPaint?.apply {
            isAntiAlias = true
        }
        bgPaint?.color = resources.getColor(R.color.color_eeeeee, null)

        surfacePaint = Paint()
        surfacePaint?.apply {
            isAntiAlias = true
        }
        surfacePaint?.color = resources.getColor(R.color.colorFF04c2b1, null)

        textPaint = Paint()
        if (textPaint != null) {
            textPaint!!.isAntiAlias = true
            textPaint!!.textSize = textSize
            textPaint!!.color = resources.getColor(R.color.white, null)
        }

        lackTextPaint = Paint()
        if (lackTextPaint != null) {
            lackTextPaint!!.isAntiAlias = true
            lackTextPaint!!.textSize = textSize
            lackTextPaint!!.color = resources.getColor(R.color.color999999, null)
        }
    }

    fun updateData(speedAllocationBean: ArrayList<SpeedAllocationBean>) {
        this.speedAllocationBean = speedAllocationBean
        // The largest time of this list scales every bar width in drawBg.
        maxValue = 0
        for (s in speedAllocationBean) {
            if (s.time > maxValue){
                maxValue = s.time
            }
        }

        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(
                widthSize,
                heightSize
            )
        } else {
            // Height covers all bars and the gaps between them, e.g. 3 beans with 60px bars and
            // 20px gaps give 3*60 + 2*20 = 220px; the width is the spec size.
            val beans = speedAllocationBean
            if (beans != null && beans.size > 0) {
                setMeasuredDimension(widthSize, (beans.size * cylinderWidth + (beans.size - 1) * topInterval).toInt())
            } else {
                // 没有数据时也必须设置测量尺寸
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)


        drawBg(canvas)
    }

    /**
     * 绘制背景
     */
    private fun drawBg(canvas: Canvas?) {
        val beans = speedAllocationBean

        if (beans != null && beans.size > 0) {
            var lastTop = 0f//圆柱的位置
            var drawPosition = 0
            for (i in 0..beans.size - 1) {
                //绘制背景
                val backRect = RectF(0f,lastTop,width.toFloat(),(lastTop+cylinderWidth))
                if (bgPaint != null) canvas!!.drawRoundRect(backRect, halfAngleRange, halfAngleRange, bgPaint!!)

                val left = 0f
                var right = 0f

                if (!beans[i].isLast) {
                    val current = beans[i].time
                    // Length scales with time, e.g. time 300, maxValue 600 and width 1000 give
                    // right = 500; a maxValue of 0 makes this float division give NaN or Infinity.
                    right = (current.toFloat() / maxValue) * (width)
                    Log.e("TAG1111111", "drawBg: "+current +" " +beans[i].speedAllocation+ "  "+maxValue+"  "+right )
                    val drawRect = RectF(left,lastTop,right,(lastTop+cylinderWidth))
                    if (surfacePaint!=null) canvas!!.drawRoundRect(drawRect,halfAngleRange,halfAngleRange,surfacePaint!!)
                }

                // Baseline that centres the text vertically in the bar; ascent is negative, so a
                // 60px bar with ascent -28 and descent 7 puts the baseline (60 + 21) / 2 = 40.5px
                // below lastTop.
                val textY = (cylinderWidth - (textPaint!!.ascent() + textPaint!!.descent())) / 2 + lastTop

                if (beans[i].isLast){
                    if (lackTextPaint!=null && canvas != null){
                        // Label is the insufficient_one_km string and the entry's speedAllocation
                        // joined by one space, drawn grey at the left margin.
                        val lackCapability = String.format("%s %s",getString(R.string.insufficient_one_km),beans[i].speedAllocation)
                        canvas.drawText(lackCapability,textLeftInterval,textY,lackTextPaint!!)
                    }
                }else{
                    // drawPosition rises for every entry, so the number shown is the list index
                    // plus one.
                    if (textPaint!=null&&canvas!=null) canvas.drawText((drawPosition + 1).toString(),textLeftInterval,textY,textPaint!!)

                    // Right-aligns the speed text to end textRightInterval pixels before the bar's
                    // end; with a short bar this x can fall below zero.
                    if (textPaint!=null&&canvas!=null) canvas.drawText(
                        beans[i].speedAllocation,
                        (right-textRightInterval-textPaint!!.measureText(beans[i].speedAllocation)),textY,textPaint!!)
                }

                // Same step per bar as onMeasure's height formula, so the last bar ends at the
                // measured height.
                lastTop += (cylinderWidth + topInterval)
                drawPosition++
            }
        }
    }

}
