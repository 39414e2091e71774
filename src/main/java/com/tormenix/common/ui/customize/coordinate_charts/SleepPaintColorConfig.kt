/*
 * Lays out and paints a sleep-stage chart on a Canvas. It holds the pixel sizes, paints and
 * colours, works out the view height from text metrics, and turns a list of sleep segments into
 * bars placed on four stage rows. drawCoordinate draws the grid and the start and end time labels.
 * drawChartContent draws the shaded outline, the bars, the selection line, the header text and the
 * row labels. shadePaint has no shader until applyShadeStyle runs, so that call must come before
 * drawChartContent. drawChartContent fills allRangeList with one hit range per segment on the
 * first draw, and a ReportPointRange passed back as selectRange switches the header from the
 * duration summary to a card for that segment.
 */
package com.tormenix.common.ui.customize.coordinate_charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.view.MotionEvent

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.common.ui.customize.SleepStatusType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange
import com.tormenix.common.utils.RingSleepStatusDetail
import com.tormenix.module.utils.TimeUtilsKt

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Every size is converted from dp or sp to pixels once, at construction, so all coordinates below
 * are in pixels.
 */
class SleepPaintColorConfig(private val context: Context) {

    /**
     * Height of the plot area between the header and the bottom time labels; viewHeight, the touch
     * test and the selection line all use it.
     */
    val chartContentHeight = ConvertUtils.dp2px(264f).toFloat()

    /**
     * Offset from the grid top down to the first bar row; it also places the row labels and trims
     * the gradient span in applyShadeStyle.
     */
    val chartRectMarginTop = ConvertUtils.dp2px(24f).toFloat()
    val chartRectMarginBottom = ConvertUtils.dp2px(24f).toFloat()

    val marginHorizontal = ConvertUtils.dp2px(16f).toFloat()

    //选中折线宽
    val selectedLineWidth = ConvertUtils.dp2px(2f).toFloat()

    //坐标轴线宽
    val coordinateLineWidth = ConvertUtils.dp2px(0.5f).toFloat()

    //坐标轴与文案的间距
    val coordinateBottomMargin = ConvertUtils.dp2px(3.5f).toFloat()
    /**
     * Gap between a row label and the bar row below it, and also the label's inset from the left
     * axis.
     */
    val coordinateStatusMargin = ConvertUtils.dp2px(2.5f).toFloat()
    /**
     * Space between the header card and the grid; the card's bottom edge is coordinateTopHeight
     * minus this value.
     */
    val coordinateTopMargin = ConvertUtils.dp2px(10.5f).toFloat()

    val topTextMargin = ConvertUtils.dp2px(4f).toFloat()

    //卡片的圆角
    val cardCornerSize = ConvertUtils.dp2px(12f).toFloat()

    //无数据
    private val emptyTextMarginTop = ConvertUtils.dp2px(39f).toFloat()

    /**
     * Padding around the merged runs in the shade outline; checkRectXCrossStatus tolerates gaps of
     * twice this, and shadePaint rounds corners with three times it.
     */
    val rangePaddingSize = ConvertUtils.dp2px(2f).toFloat()
    val rangeCornerSize = ConvertUtils.dp2px(4f).toFloat()

    private val coordinateSize = ConvertUtils.sp2px(12f).toFloat()
    private val cardTextStatusTextSize = ConvertUtils.sp2px(14f).toFloat()
    private val topBoldTextSize = ConvertUtils.sp2px(32f).toFloat()
    private val topMessageTextSize = ConvertUtils.sp2px(16f).toFloat()
    private val cardTopTextMargin = ConvertUtils.dp2px(8f).toFloat()
    private val cardTextPadding = ConvertUtils.dp2px(12f).toFloat()

    /**
     * Inset of the first bar from the left axis; getDrawRectList subtracts it from both ends of
     * the width it shares out.
     */
    private val rangeStartMargin = ConvertUtils.dp2px(4f).toFloat()
    private val rangeCornerRadius = ConvertUtils.dp2px(4f).toFloat()
    /**
     * Fixed height of every bar, whatever the row height is.
     */
    private val rangeHeight = ConvertUtils.dp2px(36f).toFloat()
    private val topUnitTextSize = ConvertUtils.sp2px(15f).toFloat()
    private val emptyTextSize = ConvertUtils.sp2px(20f).toFloat()

    /**
     * Bar fill colours, one per stage row, chosen in getDrawRectList.
     */
    private val awakeSelectedColor = Color.parseColor("#FFFDC5A8")
    private val remSelectedColor = Color.parseColor("#FF58D7FF")
    private val coreSelectedColor = Color.parseColor("#FF60A5EE")
    private val depthSelectedColor = Color.parseColor("#FF5E46F1")

    //获得坐标轴颜色
    private val lineColor = context.getColor(R.color.Text_invalid_c1)

    private val rangeLineWidth = ConvertUtils.dp2px(0.5f).toFloat()

    /**
     * 虚线效果
     */
    private val dashEffect = DashPathEffect(floatArrayOf(8f, 10f), 0f)

    private val valueBoldTextBounds by lazy {
        Rect()
    }

    /**
     * 坐标轴默认值
     */
    private val defaultTimeStr = "- -"

    /**
     * 范围单位：h
     */
    private val hourUnit = " " + context.getString(R.string.key_sleep_h) + " "

    /**
     * 范围单位：min
     */
    private var minUnit = " " + context.getString(R.string.key_sleep_m) + " "

    /**
     * 无数据：nodata
     */
    private val emptyMessage: String = context.getString(R.string.key_nodata)

    /**
     * 默认值下方消息：睡眠时长
     */
    private val defaultMessage: String = context.getString(R.string.key_sleep_duration)

    /**
     * Gradient colours for the shade outline, in the same top-to-bottom order as the stage rows.
     */
    private val awakeShadeColor = Color.parseColor("#FFFFEBE0")
    private val remShadeColor = Color.parseColor("#FFE0FAFF")
    private val coreShadeColor = Color.parseColor("#FFD6DBFF")
    private val depthShadeColor = Color.parseColor("#FFD1C9FF")

    private val cardBackRectF by lazy {
        RectF()
    }

    private val shadePath by lazy {
        Path()
    }

    /**
     * A new array is built on each read; its order must line up with shadePositionList.
     */
    private val shadeColorList: IntArray
        get() = intArrayOf(
            awakeShadeColor,
            remShadeColor,
            coreShadeColor,
            depthShadeColor
        )

    /**
     * Stops at 0.2 to 0.8 of the gradient span; beyond the outer stops, CLAMP holds the end
     * colours.
     */
    private val shadePositionList: FloatArray
        get() = floatArrayOf(0.2f, 0.4f, 0.6f, 0.8f)


    //获得折线点的添加数据
    val allRangeList = CopyOnWriteArrayList<ReportPointRange>()

    /**
     * The CornerPathEffect rounds corners where the rectangles of shadePath meet, so merged runs
     * read as one outline.
     */
    val shadePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            pathEffect = CornerPathEffect(rangePaddingSize * 3)
        }
    }

    /**
     * drawCoordinate switches this paint's pathEffect between solid and dashed during a pass.
     */
    val coordinateLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.Text_invalid_c1)
            style = Paint.Style.STROKE
            strokeWidth = coordinateLineWidth
        }
    }

    val coordinateTextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = coordinateSize
            color = context.getColor(R.color.Text_Third)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    val cardTextStatusPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = cardTextStatusTextSize
            color = context.getColor(R.color.Text_Secondary)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    val topBoldTextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = topBoldTextSize
            color = context.getColor(R.color.Text_Primary)
            // 设置字体  Bebas
            typeface = ResourcesCompat.getFont(context, R.font.bebas_s)
        }
    }

    val textMessagePaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = topMessageTextSize
            color = context.getColor(R.color.Text_Secondary)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private val textUnitPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.Text_Secondary)
            textSize = topUnitTextSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }


    private val emptyContentPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.Text_Secondary)
            textSize = emptyTextSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private val rangeLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFD1ECFD")
            style = Paint.Style.STROKE
            strokeWidth = rangeLineWidth
        }
    }

    private val rangePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val cardBackPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#F7F7F7")
            style = Paint.Style.FILL
        }
    }

    private val selectedLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.Text_Third)
            style = Paint.Style.STROKE
            strokeWidth = selectedLineWidth
        }
    }


    /**
     *坐标轴文本高度
     */
    val coordinateTextHeight
        get() = (coordinateTextPaint.fontMetrics.bottom - coordinateTextPaint.fontMetrics.top)

    /**
     * 坐标轴上方高度
     */
    val coordinateTopHeight: Float
        get() {
            // Stacks the title line, a margin, the large value line, the message line, a second
            // margin and coordinateTopMargin; the header card fills everything above that last
            // margin.
            val cardTextHeight =
                cardTextStatusPaint.fontMetrics.bottom - cardTextStatusPaint.fontMetrics.top

            val valueHeight =
                (topBoldTextPaint.fontMetrics.bottom - topBoldTextPaint.fontMetrics.top)

            val messageHeight = (textMessagePaint.fontMetrics.bottom - textMessagePaint.fontMetrics.top)

            return (cardTextHeight + topTextMargin + valueHeight + messageHeight + topTextMargin + coordinateTopMargin)
        }

    /**
     * 折线图底部高度
     */
    val coordinateBottomHeight
        get() = (coordinateBottomMargin + coordinateTextHeight)

    /**
     * Full preferred height: header, plot area and bottom labels, truncated to whole pixels by
     * toInt.
     */
    val viewHeight
        get() = (chartContentHeight + coordinateTopHeight + coordinateBottomHeight).toInt()

    val coordinateRightWidth
        get() = marginHorizontal

    val coordinateLeftWidth
        get() = marginHorizontal

    /**
     * 设置渐变色
     */
    fun applyShadeStyle() {
        // The gradient runs from the first bar row down to the plot bottom minus
        // chartRectMarginBottom, so the four stops fall across the rows.
        val top = coordinateTopHeight + chartRectMarginTop
        val bottom =
            (top + chartContentHeight) - chartRectMarginTop - chartRectMarginBottom
        shadePaint.setShader(
            LinearGradient(
                0f,
                top,
                0f,
                bottom,
                shadeColorList,
                shadePositionList,
                Shader.TileMode.CLAMP
            )
        )
    }

    /**
     * Draws a vertical line at the selected segment's centre, from the card's lower region down to
     * the plot bottom; it draws nothing when the range carries no data.
     */
    fun drawSelectLine(canvas: Canvas, selectRange: ReportPointRange) {
        val coordinateTop = coordinateTopHeight
        if (selectRange.data != null) {
            canvas.drawLine(
                selectRange.centerX,
                (coordinateTop - coordinateTopMargin) - cardCornerSize,
                selectRange.centerX,
                coordinateTop + chartContentHeight,
                selectedLinePaint
            )
        }
    }

    /**
     * Centres the message within width; emptyTextMarginTop is a baseline measured from the view
     * top, not from the grid. The parameter shadows the field of the same name.
     */
    fun drawEmptyValue(canvas: Canvas, width: Float, emptyMessage: String) {
        canvas.drawText(
            emptyMessage,
            (width - emptyContentPaint.measureText(emptyMessage)) / 2f,
            emptyTextMarginTop,
            emptyContentPaint
        )
    }

    /**
     * All four edges are inclusive, so a touch exactly on the plot border counts as inside.
     */
    fun checkEventInChartArea(e: MotionEvent, width: Int): Boolean {
        val left = coordinateLeftWidth
        val top = coordinateTopHeight

        val right = width - coordinateRightWidth
        val bottom = top + chartContentHeight

        val x = e.x
        val y = e.y

        if (left <= x && x <= right && top <= y && y <= bottom) {
            return true
        }
        return false
    }


    /**
     * 计算每段睡眠状态的绘制区域
     */
    fun getDrawRectList(
        sleepStatusList: List<RingSleepStatusDetail>,
        totalCost: Int,
        coordinateLeft: Float,
        coordinateTop: Float,
        coordinateRight: Float,
        coordinateBottom: Float,
    ): List<Triple<Int, RectF, RingSleepStatusDetail>> {
        //进度条所在坐标
        val eachHeight = (coordinateBottom - coordinateTop) / 4

        // left walks across the axis: each bar starts where the previous one ended, so the bars
        // tile the width in list order with no gaps.
        var left = coordinateLeft + rangeStartMargin


        val list = mutableListOf<Triple<Int, RectF, RingSleepStatusDetail>>()

        sleepStatusList.forEach {
            // A status that matches none of the four cases keeps top 0 and lineColor, but it still
            // moves left forward, so it still takes up its share of the axis.
            var top = 0f
            var color: Int = lineColor
            when (it.status) {
                SleepStatusType.Awake.typeTag -> {
                    top = eachHeight * 0 + coordinateTop + chartRectMarginTop
                    color = awakeSelectedColor
                }
                SleepStatusType.EyesMove.typeTag -> {
                    top = eachHeight * 1 + coordinateTop + chartRectMarginTop
                    color = remSelectedColor
                }
                SleepStatusType.Core.typeTag -> {
                    top = eachHeight * 2 + coordinateTop + chartRectMarginTop
                    color = coreSelectedColor
                }
                SleepStatusType.Depth.typeTag -> {
                    top = eachHeight * 3 + coordinateTop + chartRectMarginTop
                    color = depthSelectedColor
                }
            }


            // Each segment gets the shared width in proportion to costTime / totalCost. For
            // example, with 300 px to share, 30 out of 120 gives 75 px.
            val fillWidth =
                (abs(coordinateRight - coordinateLeft - rangeStartMargin * 2) * it.costTime) / totalCost


            val right = left + fillWidth
            // The bar's top is set by its stage row, not by the row height, so every bar keeps
            // rangeHeight whatever the plot size.
            val rect = RectF(
                left,
                top,
                right,
                (top + rangeHeight)
            )
            val triple = Triple<Int, RectF, RingSleepStatusDetail>(color, rect, it)
            list.add(triple)

            left = right
        }

        return list
    }


    fun applyValueBoldTextBound(bounds: Rect) {
        topBoldTextPaint.getTextBounds("0", 0, 1, bounds)
    }

    /**
     * 卡片标题高度
     */
    val cardTextStatusTextHeight
        get() = -cardTextStatusPaint.fontMetrics.top

    /**
     * 中间数字的高度（默认值）
     */
    val valueBoldTextHeight
        get() = (topBoldTextPaint.fontMetrics.bottom - topBoldTextPaint.fontMetrics.top)
    /**
     * 信息文字高度
     */
    val messageTextHeight
        get() = textMessagePaint.fontMetrics.bottom - textMessagePaint.fontMetrics.top

    /**
     * Integer split into whole hours and remaining units, labelled later with the hour and minute
     * units; for example, 135 gives (2, 15).
     */
    private fun costTimeToHourMinute(costTime: Int): Pair<Int, Int> {
        val hour = costTime / 60
        val minute = costTime % 60
        return Pair(hour, minute)
    }

    //获取坐标轴内的默认值
    fun drawDefaultValue(
        canvas: Canvas,
        width: Float,
        totalCost: Int,
        coordinateLeft: Float,
    ) {
        // The baseline of the large value sits below the title ascent and a margin, lifted by half
        // a margin; the message baseline is one message line lower.
        val top = (cardTextStatusTextHeight + topTextMargin)
        applyValueBoldTextBound(valueBoldTextBounds)
        val y = (top + valueBoldTextHeight) - topTextMargin / 2f

        val y1 = y + messageTextHeight

        val costHourMinute = costTimeToHourMinute(totalCost)

        var newX = coordinateLeft

        // The hour figure and unit are left out when under one hour, so 45 prints as "45 min".
        if (costHourMinute.first > 0) {
            canvas.drawText(costHourMinute.first.toString(), newX, y, topBoldTextPaint)
            newX += topBoldTextPaint.measureText(costHourMinute.first.toString())
            canvas.drawText(hourUnit, newX, y, textUnitPaint)
            newX += textUnitPaint.measureText(hourUnit)
        }

        // Minutes are always drawn, even when zero, so 120 prints as "2 h 0 min".
        canvas.drawText(costHourMinute.second.toString(), newX, y, topBoldTextPaint)
        newX += topBoldTextPaint.measureText(costHourMinute.second.toString())

        canvas.drawText(minUnit, newX, y, textUnitPaint)
        // The caption starts at marginHorizontal, not at coordinateLeft.
        canvas.drawText(defaultMessage, marginHorizontal, y1, textMessagePaint)
    }

    /**
     * Draws a rounded card for the selected segment: the stage name, its duration, and its
     * start-end clock times, centred on rangeCenter where it fits.
     */
    fun drawCardValue(
        canvas: Canvas,
        selectedPointData: RingSleepStatusDetail,
        rangeCenter: Float,
        width: Float,
    ) {
        val defaultY = (cardTextStatusTextHeight + topTextMargin)
        applyValueBoldTextBound(valueBoldTextBounds)
        val y = (defaultY + valueBoldTextHeight) - topTextMargin / 2f
        val y1 = y + messageTextHeight

        val statusText = SleepStatusType.getTypeDisplayText(
            context,
            selectedPointData.status
        )

        // startTime and endTime are scaled by 1000 before formatting, so they are handled as
        // seconds turned into milliseconds.
        val realEndTime =
            getRealEndTime(
                TimeUtilsKt.getHHmmByCurrentLocal(
                    context,
                    selectedPointData.endTime * 1000
                )
            )
        val messageText =
            "${
                TimeUtilsKt.getHHmmByCurrentLocal(
                    context,
                    selectedPointData.startTime * 1000
                )
            }-${realEndTime}"


        val costHourMinute = costTimeToHourMinute(selectedPointData.costTime)
        //计算哪个最大
        val statusTextWidth = cardTextStatusPaint.measureText(statusText)


        // Measures the same pieces that are drawn below, including leaving out the hour when it is
        // zero, so the card is as wide as its widest line.
        val contentWidth = (if (costHourMinute.first > 0) {
            topBoldTextPaint.measureText(costHourMinute.first.toString()) + textUnitPaint.measureText(
                hourUnit
            )
        } else 0f) + topBoldTextPaint.measureText(costHourMinute.second.toString()) + textUnitPaint.measureText(
            minUnit
        )

        val messageTextWidth = textMessagePaint.measureText(messageText)

        // The card width is the widest of the three lines plus cardTextPadding on each side.
        val maxWidth = maxOf(
            statusTextWidth,
            contentWidth,
            messageTextWidth
        ) + cardTextPadding * 2
        // A card wider than the plot is pinned to span from marginHorizontal to width +
        // marginHorizontal.
        if (maxWidth > width) {
            cardBackRectF.left = marginHorizontal
            cardBackRectF.right = width + marginHorizontal
        } else {
            val left = rangeCenter - maxWidth / 2f
            val right = rangeCenter + maxWidth / 2f

            // With m as marginHorizontal, the card stays centred only if both edges lie in [m,
            // width + m].
            if (left <= (width + marginHorizontal) && marginHorizontal <= left &&
                right <= (width + marginHorizontal) && marginHorizontal <= right
            ) {
                cardBackRectF.left = left
                cardBackRectF.right = right
            } else if (left <= (width + marginHorizontal) && marginHorizontal <= left) {
                cardBackRectF.right = width + marginHorizontal
                cardBackRectF.left = (width + marginHorizontal) - maxWidth
            } else {
                cardBackRectF.left = marginHorizontal
                cardBackRectF.right = marginHorizontal + maxWidth
            }
        }

        // Vertically the card runs from the view top to just above the grid.
        cardBackRectF.top = 0f
        cardBackRectF.bottom = (coordinateTopHeight - coordinateTopMargin)


        canvas.drawRoundRect(
            cardBackRectF,
            cardCornerSize,
            cardCornerSize,
            cardBackPaint
        )
        // The title baseline is the title ascent plus topTextMargin, the same defaultY that the
        // value baseline is built from.
        val statusY = defaultY//测量基线高度
        canvas.drawText(
            statusText,
            cardBackRectF.left + cardTextPadding,
            statusY,
            cardTextStatusPaint
        )

        var newX = cardBackRectF.left + cardTextPadding

        if (costHourMinute.first > 0) {
            canvas.drawText(costHourMinute.first.toString(), newX, y, topBoldTextPaint)
            newX += topBoldTextPaint.measureText(costHourMinute.first.toString())
            canvas.drawText(hourUnit, newX, y, textUnitPaint)
            newX += textUnitPaint.measureText(hourUnit)
        }

        canvas.drawText(costHourMinute.second.toString(), newX, y, topBoldTextPaint)
        newX += topBoldTextPaint.measureText(costHourMinute.second.toString())

        canvas.drawText(minUnit, newX, y, textUnitPaint)
        // 时间
        val messageY = y1
        canvas.drawText(
            messageText,
            cardBackRectF.left + cardTextPadding,
            messageY,
            textMessagePaint
        )
    }

    /**
     * A time of "00:00" is shown as "24:00", so a segment ending at midnight reads, for example,
     * 23:30-24:00.
     */
    private fun getRealEndTime(endTime: String): String {
        return if (endTime == "00:00") {
            "24:00"
        } else {
            endTime
        }
    }

    /**
     * Draws the plot border, three solid horizontal dividers, the start and end time labels under
     * the axis, and three dashed vertical dividers.
     */
    fun drawCoordinate(
        canvas: Canvas,
        coordinateLeft: Float,
        coordinateTop: Float,
        coordinateRight: Float,
        coordinateBottom: Float,
        sleepRangeData: SleepRangeData?,
    ) {
        // The dashed effect from the previous pass stays on the shared paint, so it is cleared
        // first to keep the border and horizontal lines solid.
        coordinateLinePaint.pathEffect = null

        canvas.drawRect(
            coordinateLeft,
            coordinateTop,
            coordinateRight,
            coordinateBottom,
            coordinateLinePaint
        ) //坐标轴矩形
        //画X轴
        for (index in 0..4) {
            // Four equal rows; only the inner boundaries at indices 1 to 3 are drawn, because the
            // border already covers 0 and 4.
            val itemCellHeight = abs(coordinateTop - coordinateBottom) / 4

            val yPointTop = coordinateTop + itemCellHeight * index
            if (index != 0 && index != 4) {
                canvas.drawLine(
                    coordinateLeft,
                    yPointTop,
                    coordinateRight,
                    yPointTop,
                    coordinateLinePaint
                )
            }
        }

        //画Y轴
        val itemCellWidth = abs(coordinateRight - coordinateLeft) / 4

        // fontMetrics.top is negative, so subtracting it puts the label's top edge
        // coordinateBottomMargin below the axis.
        val yPoint = coordinateBottom + coordinateBottomMargin - coordinateTextPaint.fontMetrics.top
        // The vertical dividers extend down past the axis to the bottom of the time labels.
        val bottom =
            (coordinateBottom + coordinateBottomMargin + coordinateTextPaint.fontMetrics.bottom) - coordinateTextPaint.fontMetrics.top

        // Everything drawn with this paint from here on is dashed, until the next call resets it.
        coordinateLinePaint.pathEffect = dashEffect


        val text = sleepRangeData?.startTime ?: defaultTimeStr
        canvas.drawText(
            text,
            coordinateLeft,
            yPoint,
            coordinateTextPaint
        )
        // When sleepRangeData is null, both labels fall back to defaultTimeStr.
        val text1 = sleepRangeData?.endTime ?: defaultTimeStr

        // The end label is right-aligned by measuring the same string that is drawn.
        canvas.drawText(
            text1,
            coordinateRight - coordinateTextPaint.measureText(sleepRangeData?.endTime ?: defaultTimeStr),
            yPoint,
            coordinateTextPaint
        )


        // Vertical dividers at quarter widths, skipping the two borders.
        for (index in 0..4) {
            val xPointLeft = coordinateLeft + (itemCellWidth * index)

            if (index != 0 && index != 4) {
                canvas.drawLine(
                    xPointLeft,
                    coordinateTop,
                    xPointLeft,
                    bottom,
                    coordinateLinePaint
                )
            }
        }


    }

    /**
     * Paints the chart body from sleepRangeData. A null or empty status list shows only the empty
     * message; otherwise it draws the shade outline, the bars, the selection, the header and the
     * row labels, in that order.
     */
    fun drawChartContent(
        canvas: Canvas, coordinateLeft: Float,
        coordinateTop: Float,
        coordinateRight: Float,
        coordinateBottom: Float,
        sleepRangeData: SleepRangeData?,
        selectRange: ReportPointRange?,
    ) {
        val sleepStatusList = sleepRangeData?.sleepStatusList
        val width = abs(coordinateRight - coordinateLeft)

        if (sleepStatusList == null || sleepStatusList.isNullOrEmpty()) {
            drawEmptyValue(canvas, width, emptyMessage)
            return
        }

        // totalCost spans every segment, so x positions cover the whole timeline, while validCost
        // leaves out Invalid and Awake. For example, 60 core + 30 awake + 90 depth gives 180 and
        // 150, so the header reads "2 h 30 min".
        val totalCost = sleepStatusList.sumOf { it.costTime }
        val validCost =
            sleepStatusList.sumOf {
                if (!(it.status == SleepStatusType.Invalid.typeTag || it.status == SleepStatusType.Awake.typeTag))
                    it.costTime
                else 0
            }

        val getDrawRectList =
            getDrawRectList(
                sleepStatusList,
                totalCost,
                coordinateLeft,
                coordinateTop,
                coordinateRight,
                coordinateBottom
            )

        //无论当前重绘奀数不建议添加，因为已经保存进了生命周期内的缓存
        val needToAdd: Boolean = allRangeList.isEmpty()


        //获取选中值
        val selectPositionX = selectRange?.centerX
        val selectData = selectRange?.data

        // lastRectF holds the shade run being built; all zeros means no run has started yet.
        val lastRectF = RectF()
        // The path is reused across draws, so it is cleared before rebuilding.
        shadePath.reset()
        getDrawRectList.forEachIndexed { index, triple ->

            //绘制背景色
            if (SleepStatusType.isValidStatus(triple.third.status)) {
                // The first valid segment seeds the run through setPadding with rangePaddingSize.
                if (lastRectF.left == 0f && lastRectF.right == 0f) {
                    lastRectF.setPadding(triple.second, rangePaddingSize)
                } else {
                    // A segment on the same row as the run either extends it or starts a new run.
                    if (lastRectF.top == triple.second.top) {
                        //检测x轴是否受到影响
                        val xCheckCrossRect = checkRectXCrossStatus(triple.second, lastRectF)
                        // Segments within the gap tolerance widen the run to cover both, with
                        // padding on each side.
                        if (xCheckCrossRect != null) {
                            lastRectF.left = min(lastRectF.left, triple.second.left) - rangePaddingSize
                            lastRectF.right = max(lastRectF.right, triple.second.right) + rangePaddingSize
                        } else {
                            // A gap too wide ends the run: it is added to the path and a new one
                            // is seeded.
                            shadePath.addRect(lastRectF, Path.Direction.CW)
                            lastRectF.setPadding(triple.second, rangePaddingSize)
                        }
                    } else {

                        // A change of row ends the run; the overlap rectangle from
                        // checkRectXCrossStatus spans both rows' vertical extent and joins them
                        // into one outline.
                        shadePath.addRect(lastRectF, Path.Direction.CW)
                        //检测x轴是否受到影响
                        val xCheckCrossRect = checkRectXCrossStatus(triple.second, lastRectF)
                        if (xCheckCrossRect != null) {
                            shadePath.addRect(xCheckCrossRect, Path.Direction.CW)
                        }
                        lastRectF.setPadding(triple.second, rangePaddingSize)
                    }
                }
            }
        }

        // Adds the last open run, which the loop never adds itself.
        if (lastRectF.left != 0f && lastRectF.right != 0f) {
            shadePath.addRect(lastRectF, Path.Direction.CW)
        }

        // The whole outline is filled in one draw, so shadePaint's corner effect and gradient
        // apply across every run.
        canvas.drawPath(shadePath, shadePaint)

        //绘制选定数据的折线
        if (selectRange != null) {
            drawSelectLine(canvas, selectRange)
        }

        getDrawRectList.forEach {
            var pointData: IReportPointData? = null

            //数据是否还需要传出
            if (SleepStatusType.isValidStatus(it.third.status)) {
                //绘制状态色块
                pointData = it.third

                // The corner radius is capped at half the bar width, so narrow bars round into
                // pills instead of overshooting.
                val radius = min(it.second.width() / 2, rangeCornerSize)

                rangePaint.color = it.first
                canvas.drawRoundRect(
                    it.second,
                    radius,
                    radius,
                    rangePaint
                )
            }

            // Hit ranges are recorded only while allRangeList is empty, so later draws reuse the
            // cached ranges, and the list must be cleared before new data can be recorded.
            // Segments rejected by isValidStatus are stored with null data.
            if (needToAdd) {
                allRangeList.add(
                    ReportPointRange(
                        it.second.left,
                        coordinateTop,
                        it.second.right,
                        coordinateBottom,
                        it.second.centerX(),
                        pointData
                    )
                )
            }
        }

        // A selection whose data is not a RingSleepStatusDetail draws neither the card nor the
        // default summary.
        if (selectRange != null && selectPositionX != null && selectData != null) {
            if (selectData is RingSleepStatusDetail) {
                drawCardValue(canvas, selectData, selectPositionX, width)
            }
        } else {

            drawDefaultValue(canvas, width, validCost, coordinateLeft)
        }

        //画坐标轴文本Y轴
        for (index in 0 until 4) {
            // The row labels use the same order as getDrawRectList: Awake, EyesMove, Core, Depth,
            // from top to bottom.
            val itemCellHeight = abs(coordinateTop - coordinateBottom) / 4
            val yPointTop = coordinateTop + itemCellHeight * index
            val xPointLeft = coordinateLeft + coordinateStatusMargin
            // Baseline placed so the label's descent ends coordinateStatusMargin above the bar top
            // of its row.
            val yPoint =
                (yPointTop + chartRectMarginTop) - coordinateStatusMargin - coordinateTextPaint.fontMetrics.bottom
            when (index) {
                0 -> {
                    canvas.drawText(
                        SleepStatusType.getTypeDisplayText(context, SleepStatusType.Awake.typeTag),
                        xPointLeft,
                        yPoint,
                        coordinateTextPaint
                    )
                }
                1 -> {
                    canvas.drawText(
                        SleepStatusType.getTypeDisplayText(
                            context,
                            SleepStatusType.EyesMove.typeTag
                        ),
                        xPointLeft,
                        yPoint,
                        coordinateTextPaint
                    )
                }
                2 -> {
                    canvas.drawText(
                        SleepStatusType.getTypeDisplayText(context, SleepStatusType.Core.typeTag),
                        xPointLeft,
                        yPoint,
                        coordinateTextPaint
                    )
                }
                3 -> {
                    canvas.drawText(
                        SleepStatusType.getTypeDisplayText(context, SleepStatusType.Depth.typeTag),
                        xPointLeft,
                        yPoint,
                        coordinateTextPaint
                    )
                }
            }
        }
    }

    /**
     * Tests whether two rects are horizontally within twice rangePaddingSize of each other and, if
     * so, returns their x overlap spanning both vertical extents. For example, with padding 2,
     * [10,20] and [22,40] pass because 24 > 22 and 10 < 44, giving left 20 and right 20.
     */
    fun checkRectXCrossStatus(
        rect1: RectF,
        rect2: RectF
    ): RectF? = if (rect1.right + rangePaddingSize * 2 > rect2.left && rect1.left < rect2.right + rangePaddingSize * 2) {
        val left = max(rect1.left, rect2.left) - rangePaddingSize
        val right = min(rect1.right, rect2.right)
        val top = min(rect1.top, rect2.top)
        val bottom = max(rect1.bottom, rect2.bottom)
        val rectF = RectF(left, top, right, bottom)
        // Logs both inputs and the result at verbose level on every hit.
        LogUtils.v(rect1, rect2, rectF)
        rectF
    } else null

}
