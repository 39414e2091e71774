/*
 * Draws a thin green bar across the view, puts a white disc with a green ring on it at the share
 * of fatWeight in weight, and wraps the muscle description text below. onMeasure and onDraw each
 * build the same StaticLayout, 30dp narrower than the view, so the measured height leaves room for
 * exactly the text that onDraw paints; changing the text offsets in one method means changing the
 * other.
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

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class HomePageIbmView @JvmOverloads
internal constructor(
    context: Context,
    val des: IntArray? = null,
    val fatWeight: Float,
    val weight: Float,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val mContext: Context
    // Bar thickness in pixels (3dp); it sets the bar's bottom and the marker's vertical center,
    // and it feeds the text offset (twice) and the measured height (three times).
    private val mHeight: Int
    private val mSpaceHeight: Int

    init {
        mContext = context
        startPaint.color = Color.parseColor("#3ACC71")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(mContext, 3f)
        mSpaceHeight = dip2px(mContext, 20f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        desPaint.setTextSize(DisplayUtil.sp2px(context, 13f))
        desPaint.color = Color.parseColor("#999DA8")
    }

    private var mPaddingTop = ConvertUtils.dp2px(20f).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = mHeight
        val startX = 0f
        // 设置圆的半径
        val roundRadis = dip2px(getContext(), 4f)
        // 设置圆描边的宽度
        val roundStrokeWidth = dip2px(getContext(), 2f)
        val startTop = mPaddingTop
        val startBottom = startTop + height
        // The result is scaled by getWidth below, so it acts as a fraction: 0.25 on a 400px-wide
        // view puts the marker at x = 100.
        val percent = StringUtils.myPercent(fatWeight * 100f, weight * 100f)
        val startRight = getRight().toFloat()
        canvas.drawRect(startX, startTop, startRight, startBottom, startPaint)
        val leanBMIPosition = percent!! * getWidth()
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3.0f
        // height / 2 is integer division, so a 3px bar puts the disc center at startTop + 1.
        canvas.drawCircle(leanBMIPosition, startTop + height / 2, roundRadis.toFloat(), circlePaint)
        secondPaint.setStrokeWidth(roundStrokeWidth.toFloat())
        // Drawn after the disc so the ring sits on top; at density 2 the disc radius is 8px and
        // the stroke 4px, giving a ring radius of 8 + 1 + 2 = 11px that covers 9px to 13px, just
        // outside the disc.
        canvas.drawCircle(
            leanBMIPosition,
            startTop + height / 2,
            (roundRadis + 1 + roundStrokeWidth / 2).toFloat(),
            secondPaint
        )

        val textLayout = StaticLayout(
            getContext().getString(R.string.key_muscle_descrip),
            desPaint,
            canvas.width - ConvertUtils.dp2px(30f),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        canvas.save()
        // A 15dp inset on the left plus the 30dp width cut leaves 15dp margins on both sides.
        canvas.translate(
            ConvertUtils.dp2px(15f).toFloat(),
            mPaddingTop + ConvertUtils.dp2px(15f) + mHeight * 2
        )
        textLayout.draw(canvas)
        canvas.restore()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mWidth = MeasureSpec.getSize(widthMeasureSpec)
        val height = mHeight
        // fixed spacing around the bar, the description text height is added below
        val height1 =
            ConvertUtils.dp2px(20f).toFloat() * 2 + ConvertUtils.dp2px(15f) + height * 3 + ConvertUtils.dp2px(
                10f
            )
        // measuredWidth is read after super.onMeasure has set it, and it is clamped at zero
        // because StaticLayout rejects a negative width when the view is narrower than 30dp.
        val textLayout = StaticLayout(
            getContext().getString(R.string.key_muscle_descrip),
            desPaint,
            (measuredWidth - ConvertUtils.dp2px(30f)).coerceAtLeast(0),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        val desHeight = textLayout.height

        val mHeight = (height1 + desHeight).toInt()
        setMeasuredDimension(mWidth, mHeight)
    }

}
