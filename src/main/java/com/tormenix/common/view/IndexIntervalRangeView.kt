/*
 * Draws a horizontal segmented bar: one colored segment per description, boundary value labels
 * over the joins between segments, a description of up to two lines under each segment, and a ring
 * marker inside the segment picked by commonData.statePosition. setCurrentInfo fills infoList,
 * rangeModelList and commonData, then requests layout and a redraw. onMeasure stores topTextHeight
 * and sizes the height from the label row, the description with the most characters and the
 * spacing. onDraw reads topTextHeight for every vertical position, so the view must be measured
 * before it draws.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.tormenix.common.R
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.bean.InfoData
import com.tormenix.common.refactor.manager.BodyComparisonManager

class IndexIntervalRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Height of one label line, taken from the font metrics. It stays 0 until onMeasure sets it,
     * and onDraw uses it for the label baseline and the bar center.
     */
    private var topTextHeight = 0F
    /**
     * Half the bar thickness, and also the radius of the rounded bar ends. The bar spans
     * rectHeight plus and minus this value.
     */
    private var mHalfRulerHeight = SizeUtils.dp2px(3f)
    private var mCircleRadius = SizeUtils.dp2px(6.5f)
    private var mInnerCircleRadius = SizeUtils.dp2px(4.5f)
    /**
     * Applied twice in the height: between the label row and the bar, and between the bar and the
     * descriptions.
     */
    private var mElementIntervalHeight = SizeUtils.dp2px(12f)       // 上下两部分间距
    private val marginLeftAndRight = SizeUtils.dp2px(15f)
    private var paintTextSize: Float = SizeUtils.sp2px(11f).toFloat()
    private var paintTextColor: Int = ContextCompat.getColor(context, R.color.color_999999)

    /**
     * Created on first use inside init, which sets its size and color from the attributes.
     */
    private val textPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = Typeface.DEFAULT
        }
    }

    /**
     * Reads optional XML attributes and falls back to the dp/sp defaults above. Every dimension
     * except the text size is truncated to whole pixels, and the typed array is recycled once
     * read.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.IndexIntervalRangeView).apply {
            mHalfRulerHeight = getDimension(
                R.styleable.IndexIntervalRangeView_index_half_ruler_height,
                mHalfRulerHeight.toFloat()
            ).toInt()
            mCircleRadius = getDimension(
                R.styleable.IndexIntervalRangeView_index_circle_radius,
                mCircleRadius.toFloat()
            ).toInt()
            mInnerCircleRadius = getDimension(
                R.styleable.IndexIntervalRangeView_index_inner_circle_radius,
                mInnerCircleRadius.toFloat()
            ).toInt()
            mElementIntervalHeight = getDimension(
                R.styleable.IndexIntervalRangeView_index_element_interval_height,
                mElementIntervalHeight.toFloat()
            ).toInt()
            paintTextSize = getDimension(
                R.styleable.IndexIntervalRangeView_index_text_size,
                paintTextSize)
            paintTextColor = getColor(
                R.styleable.IndexIntervalRangeView_index_text_color,
                paintTextColor)
            textPaint.textSize = paintTextSize
            textPaint.color = paintTextColor
            recycle()
        }
    }

    /**
     * Shared by the three segment shapes; onDraw sets its color for each segment before drawing
     * it.
     */
    private val intervalPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * Set to the color of the segment that holds the marker, then to white for the inner circle.
     */
    private val circlePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Only the color changes, not the size, so a redraw is enough and no remeasure is needed.
     */
    fun setTextPaintColor(color : Int){
        textPaint.color = color
        invalidate()
    }

    /**
     * One entry per segment, pairing a color with its description.
     */
    private val infoList: MutableList<InfoData> = ArrayList()
    /**
     * Boundary values between segments; label i is drawn at the right edge of segment i.
     */
    private val rangeModelList: MutableList<Float> = ArrayList()
    private var commonData : CommonData? = null

    /**
     * Returns without touching the current state when colorList is empty or the two lists differ
     * in length, and pairs each description with a color by index. A rangeModel that is neither a
     * FloatArray nor an IntArray leaves no boundaries, so no labels or marker are drawn. Layout is
     * requested because the description heights set the view height.
     */
    fun setCurrentInfo(colorList: ArrayList<Int>,desList: ArrayList<String>,commonData : CommonData) {
        if (colorList.isNullOrEmpty() || colorList.size != desList.size) {
            return
        }
        infoList.clear()
        for ((index, color) in colorList.withIndex()) {
            infoList.add(InfoData(color, desList[index]))
        }

        this.commonData = commonData

        rangeModelList.clear()
        commonData?.rangeModel?.let {
            if (it is FloatArray) {
                it.forEach {
                    rangeModelList.add(it)
                }
            }
            if (it is IntArray) {
                it.forEach {
                    rangeModelList.add(it.toFloat())
                }
            }
        }

        requestLayout()
        postInvalidate()
    }


    /**
     * Height is the label height plus the tallest description plus two spacings plus the bar
     * thickness. For example, 15 + 30 + 2 * 36 + 2 * 9 = 135 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        topTextHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
        val maxLengthHeight = getMaxLengthHeight(widthMeasureSpec)
        setMeasuredDimension(widthMeasureSpec,
            (topTextHeight + maxLengthHeight + mElementIntervalHeight * 2 + mHalfRulerHeight * 2).toInt())
    }

    /**
     * Descriptions are cut to this many lines, both when measuring and when drawing.
     */
    private val maxLine = 2
    private var rectF = RectF()

    /**
     * Picks the description with the most characters and keeps the first one on ties; starting
     * from "1" means an empty string is never laid out. Each segment gets an equal share of the
     * width between the side margins, for example (360 - 2 * 45) / 3 = 90 px for three segments.
     * Returns 0 when there are no segments or no width.
     */
    private fun getMaxLengthHeight(widthMeasureSpec: Int): Float {
        if (infoList.isNullOrEmpty()) {
            return 0f
        }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (width <= 0) {
            return 0f
        }
        var maxDes = "1"
        infoList.forEach {
            if (maxDes.length < it.des.length) {
                maxDes = it.des
            }
        }
        val maxWidth = (width - 2f * marginLeftAndRight) / infoList.size
        val staticLayout = getMaxLinesLayout(maxDes, maxWidth.toInt())
        return staticLayout.height.toFloat()
    }

    /**
     * Lays the text out centered at drawWidth. When it wraps past maxLine lines, the text is cut
     * three characters before the end of the last allowed line, "..." is appended, and it is laid
     * out again. For example, a second line ending at index 20 keeps characters 0 to 16.
     */
    private fun getMaxLinesLayout(targetText: String, drawWidth: Int): StaticLayout {
        val alignment = Layout.Alignment.ALIGN_CENTER
        val layout = StaticLayout.Builder
            .obtain(targetText, 0, targetText.length, textPaint, drawWidth)
            .setAlignment(alignment)
            .build()

        val lineCount = layout.lineCount
        if (lineCount > maxLine) {
            val subIndex: Int = layout.getLineEnd(maxLine - 1) - 3
            val str: String = targetText.substring(0, subIndex) + "..."
            return StaticLayout.Builder.obtain(str, 0, str.length, textPaint, drawWidth)
                .setAlignment(alignment)
                .build()
        }
        return layout
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (infoList.isNullOrEmpty()) {
            return
        }

        //step 0 绘制数字
        val averageWidth = (width - 2 * marginLeftAndRight).toFloat() / infoList.size
        // Offset from the baseline to the middle of the text box, where top is negative. The label
        // baseline is topTextHeight minus this offset.
        val centerY = (-textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2
        // Each boundary label is centered on x = margin + (i + 1) * averageWidth. For example, i =
        // 0 with 90 px segments and a 45 px margin gives 135.
        rangeModelList.forEachIndexed { i, num ->
            val realDes = getRealDes(num)
            canvas.drawText(
                realDes,
                (i + 1) * averageWidth - textPaint.measureText(realDes) / 2 + marginLeftAndRight,
                topTextHeight - centerY,
                textPaint
            )
        }

        //step 1 绘制区间
        val rectHeight = topTextHeight + mElementIntervalHeight + mHalfRulerHeight
        // Stays -1 when no segment matches statePosition, and the marker is then skipped.
        var position = -1F       //knows 用它来记录在哪里设置圆点
        // With a single segment, index 0 also equals infoList.size - 1. The when takes the first
        // matching branch, so only the left-rounded shape is drawn and only the first-segment
        // marker cases apply.
        infoList.forEachIndexed { index, infoData ->
            intervalPaint.color = infoData.color
            val left = index * averageWidth + marginLeftAndRight
            // The segment is centered on rectHeight, the bar's vertical center: label height plus
            // spacing plus half the bar thickness.
            rectF = RectF(
                left,
                rectHeight - mHalfRulerHeight,
                left + averageWidth,
                rectHeight + mHalfRulerHeight
            )

            //knows 需要画小圆点以及说明文字,根据状态位置

            when (index) {
                //knows 圆点的位置来到第一个区间
                0 -> {
                    //绘制左边 圆角类型
                    canvas.drawLeftArcRectF(rectF)
                    //knows 当当前区间是第一个区间的时候；需要面临两种不同的情况；如果当前只有一个值是一个情况；如果当前有两个值是一个情况

                    if (commonData?.statePosition == 0 && rangeModelList.size > 1 ) {
                        // 第一个区间的宽度按第二个区间的宽度计算
                        val start = rangeModelList[0]
                        // The first segment has no lower boundary, so it is taken to start one
                        // second-segment width below rangeModelList[0]. For example, boundaries
                        // 18.5 and 24 give start 13 and interval 5.5, and value 16 gives a ratio
                        // of about 0.55.
                        val interval = rangeModelList[1] - rangeModelList[0]
                        // A missing value is treated as 0, which getRatio clamps to the segment
                        // start when it lies below it.
                        val value = commonData?.value ?: 0f
                        val ratio = getRatio(value, 2 * start - rangeModelList[1], interval)
                        position = left + ratio * averageWidth
                        circlePaint.color = infoData.color
                    }
                    // With one boundary, the first segment runs from 0 up to it; boundary 20 and
                    // value 5 give ratio 0.25.
                    if (commonData?.statePosition == 0 && rangeModelList.size == 1 ) {
                        val start = 0f
                        val interval = rangeModelList[0]
                        val value = commonData?.value ?: 0f
                        val ratio = getRatio(value , start, interval)
                        position = left + ratio * averageWidth
                        circlePaint.color = infoData.color
                    }
                }
                //knows 圆点的位置来到最后一个区间
                infoList.size - 1 -> {
                    //绘制右边 圆角类型
                    canvas.drawRightArcRectF(rectF)

                    // With 2 or more boundaries and exactly infoList.size - 1 of them,
                    // infoList.size is at least 3, so indices infoList.size - 2 and
                    // infoList.size - 3 are valid.
                    if (commonData?.statePosition == infoList.size - 1 && rangeModelList.size > 1 && rangeModelList.size == infoList.size - 1) {
                        // 最后一个区间的宽度按前一个区间的宽度计算
                        val value = commonData?.value ?: 0f
                        // The last segment is taken as one previous-segment width above the last
                        // boundary. Boundaries 18.5, 24 and 28 with four segments give start 28
                        // and interval 4, so value 30 gives ratio 0.5.
                        val start = rangeModelList[infoList.size - 2]
                        val interval = rangeModelList[infoList.size - 2] - rangeModelList[infoList.size - 3]
                        val ratio = getRatio(value, start, interval)
                        position = left + ratio * averageWidth
                        circlePaint.color = infoData.color
                    }
                    // With one boundary, the last segment runs from it to twice it; boundary 20
                    // and value 25 give ratio 0.25.
                    if (commonData?.statePosition == infoList.size - 1 && rangeModelList.size == 1 ) {
                        val start = rangeModelList[0]
                        val interval = rangeModelList[0]
                        val value = commonData?.value ?: 0f
                        val ratio = getRatio(value , start, interval)
                        position = left + ratio * averageWidth
                        circlePaint.color = infoData.color
                    }
                }
                else -> {
                    //绘制中间
                    canvas.drawRect(rectF, intervalPaint)
                    // A middle segment spans its two neighboring boundaries, and the size check
                    // keeps rangeModelList[index] in range.
                    if (commonData?.statePosition == index && rangeModelList.size > 1 && rangeModelList.size > index) {
                        val value = commonData?.value ?: 0f
                        val start = rangeModelList[index - 1]
                        val interval = rangeModelList[index] - rangeModelList[index - 1]
                        val ratio = getRatio(value, start, interval)
                        position = left + ratio * averageWidth
                        circlePaint.color = infoData.color
                    }
                }
            }


            //绘制 说明栏（一行或两行）
            canvas.save()
            // Moves the origin to the segment's left edge, below the bar and the spacing, so the
            // centered layout sits under its own segment.
            canvas.translate(left, rectHeight + mHalfRulerHeight + mElementIntervalHeight)
            getMaxLinesLayout(infoData.des, averageWidth.toInt()).draw(canvas)
            canvas.restore()
        }

        //knows 绘制圆点
        if (position > 0) {
            // Drawn after every segment so it sits on top. A segment-colored disc with a smaller
            // white disc inside forms a ring.
            canvas.drawCircle(position,
                rectHeight,     //这里的高度
                mCircleRadius.toFloat(),      //大圆半径
                circlePaint)
            // Leaves the paint white. The next draw sets a segment color again before the marker
            // can be drawn.
            circlePaint.color = Color.WHITE
            canvas.drawCircle(position, rectHeight, mInnerCircleRadius.toFloat(), circlePaint) //内圆半径
        }
    }

    /**
     * Square left end and rounded right end: the arc sweeps 180 degrees clockwise from the top
     * through the right side, on a circle whose diameter equals the bar thickness.
     */
    private fun Canvas.drawRightArcRectF(rectF: RectF) {
        val path = Path()
        path.moveTo(rectF.right - mHalfRulerHeight, rectF.top)
        path.lineTo(rectF.left, rectF.top)
        path.lineTo(rectF.left, rectF.bottom)
        path.lineTo(rectF.right - mHalfRulerHeight, rectF.bottom)
        path.arcTo(
            RectF(
                rectF.right - 2 * mHalfRulerHeight,
                rectF.top,
                rectF.right,
                rectF.bottom),
            -90f,
            180f
        )
        path.close()
        drawPath(path, intervalPaint)
    }

    /**
     * Square right end and rounded left end: the arc sweeps 180 degrees from the bottom through
     * the left side, and close joins the path back to the top-right corner.
     */
    private fun Canvas.drawLeftArcRectF(rectF: RectF) {
        val path = Path()
        path.moveTo(rectF.right, rectF.top)
        path.lineTo(rectF.right, rectF.bottom)
        path.lineTo(mHalfRulerHeight.toFloat(), rectF.bottom)
        path.arcTo(
            RectF(
                rectF.left,
                rectF.top,
                rectF.left + 2 * mHalfRulerHeight,
                rectF.bottom
            ),
            90f,
            180f
        )
        path.close()
        drawPath(path, intervalPaint)
    }

    /**
     * Formats a boundary through BodyComparisonManager using the current weight unit and module
     * type, and joins the two parts of the result with a space. Returns an empty string when no
     * commonData is set.
     */
    private fun getRealDes(value: Float): String {
        commonData?.let {
            val resultPair = with(BodyComparisonManager) { it.variousType.getCalIndexDisplay(
                context,
                value,
                it.weightUnit,
                it.moduleType
            ) }
            return resultPair.first + " " + resultPair.second ?: ""
        }
        return ""
    }

    /**
     * Clamps the result to 0..1 so the marker stays inside its segment, and a non-positive
     * interval gives 0. For example, with start 13 and interval 5.5, value 10 gives 0 and value 20
     * gives 1.
     */
    private fun getRatio(currentValue: Float, startValue: Float, intervalValue: Float): Float {
        if (intervalValue <= 0 || currentValue < startValue) {
            return 0f
        }
        if (currentValue > startValue + intervalValue) {
            return 1f
        }
        return (currentValue - startValue) / intervalValue
    }
}
