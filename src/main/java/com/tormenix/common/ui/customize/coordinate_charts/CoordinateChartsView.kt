/*
 * Draws a report chart with three bands: a value card at the top, then an outlined plotting area
 * with horizontal grid lines and y labels on the right, then dashed vertical lines with x labels
 * underneath. The user picks a data point by tapping, long-pressing or dragging sideways.
 * setDataReportConfig installs a UserDataReportConfig. The drawer from its getIUserDataReportDraw
 * returns the hit areas (ReportPointRange) and paints the content and the selection marker. onDraw
 * computes the plotting rectangle, fills allRangeList on the first pass after each new config,
 * restores a remembered selection, and then paints. Touch handlers only search allRangeList and
 * change selectRange through changeRange, which keeps the listener and the config's cacheCenterX
 * in step.
 */
package com.tormenix.common.ui.customize.coordinate_charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ConvertUtils.dp2px
import com.blankj.utilcode.util.ConvertUtils.sp2px
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.OnReportSelectedChangeListener
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange
import com.tormenix.common.ui.customize.coordinate_charts.report_config.UserDataReportConfig
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max

/**
 * Layout from top to bottom: the card band of getCoordinateTopHeight, the plotting area of
 * _chartContentHeight, then the x label band of getCoordinateBottomHeight. The plotting area is
 * inset by _marginHorizontal on the left and, on the right, by that margin plus room for the
 * widest y label.
 */
class CoordinateChartsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * With null, onDraw paints nothing and isAllowMotion refuses every point.
     */
    private var dataReportConfig: UserDataReportConfig? = null
    /**
     * Hit area of the selected point, or null. Every path that selects a range checks first that
     * its data is non-null.
     */
    private var selectRange: ReportPointRange? = null
    private val _chartContentHeight = dp2px(200f).toFloat() // 图表内容高度
    private val _marginHorizontal = dp2px(20f).toFloat() // 左右间隔
    private val _selectedLineWidth = dp2px(2f).toFloat() // 选中线 宽度 高度
    private val _coordinateLineWidth = dp2px(0.5F).toFloat() // 坐标轴的线宽
    private val _topTextMargin = dp2px(8F).toFloat() // 选中值的数据和图表值间隔
    private val _topTextPadding = dp2px(12F).toFloat() // 信息卡片内文字的左右内边距
    private val _coordinateTopMargin = dp2px(8F).toFloat() // 坐标轴上的文字和坐标轴的间隔
    private val _coordinateBottomMargin = dp2px(3.5F).toFloat() // 坐标轴下的文字和坐标轴的间隔
    private val _coordinateYMargin = dp2px(4F).toFloat() // Y坐标轴文字和坐标轴的间隔
    private val _cardCornerSize = dp2px(12F).toFloat() // 卡片圆角大小
    private val _valueUnitMarge = dp2px(4F).toFloat() // 数值和单位的间隔
    private val _topBigTextSize = sp2px(44f).toFloat() // 顶部文字的大小
    private val _topUnitTextSize = sp2px(16f).toFloat() // 顶部单位的大小
    private val _emptyTextSize = sp2px(20f).toFloat() // 无数据的时候的提示文字大小
    /**
     * Dash lengths are raw pixels, not dp.
     */
    private val _dashEffect = DashPathEffect(floatArrayOf(8F, 10F), 0F) // 虚线
    /**
     * setDataReportConfig sets this flag. After drawing, onDraw requests one more frame if it is
     * set and then clears it, so a new config gets a second pass after the hit areas and selection
     * are rebuilt.
     */
    private val drawState = AtomicBoolean(false)

    /**
     * One paint draws the solid outline, the solid grid and the dashed vertical lines, so
     * drawCoordinate switches its pathEffect on each frame.
     */
    private val _linePaint by lazy { // 坐标轴直线的画笔
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#E5E5E5")
            style = Paint.Style.STROKE
            strokeWidth = _coordinateLineWidth
        }
    }
    private val _coordinateTextPaint by lazy { // 坐标轴文字的画笔
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#999999")
            textSize = sp2px(12f).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
    }
    /**
     * Its font metrics feed getCoordinateTopHeight, so its size changes the measured height and
     * the card's height.
     */
    private val _selectBoldTextPaint by lazy { // 坐标轴选中Y轴对应数据值的字体画笔
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#333333")
            textSize = _topBigTextSize
            typeface = ResourcesCompat.getFont(context, R.font.bebas_s)
        }
    }

    private val _selectBoldTextBounds by lazy { Rect() } // 选中坐标轴Y轴对应数据值字体的 Bounds

    /**
     * Shared by the unit texts, the card's third line and the empty-data tip. drawTopInfo changes
     * its textSize for the tip and sets it back afterwards.
     */
    private val _textUnitPaint by lazy { // 坐标轴选中Y轴文字单位的画笔
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#999999")
            textSize = _topUnitTextSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
    }
    /**
     * Reused across frames; drawTopInfo sets all four edges before every use.
     */
    private val cardBackRectF by lazy { RectF() } // 选中点的信息卡片rectF

    private val _selectedLinePaint: Paint by lazy { // 选中线的paint
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#CCCCCC")
            style = Paint.Style.STROKE
            strokeWidth = _selectedLineWidth
        }
    }
    private val _cardBackPaint: Paint by lazy { // 信息卡片的画笔
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Hit areas in the drawer's order. setDataReportConfig clears the list and the next draw
     * refills it; the touch handlers do nothing while it is empty. Iterators of this list work on
     * a snapshot, so a clear during a search does not disturb the search.
     */
    private val allRangeList = CopyOnWriteArrayList<ReportPointRange>()

    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Direction decision for the current gesture. It is null until the first scroll, true
            // for a mostly horizontal drag that this view follows, and false for a vertical one
            // that the parent may take.
            private var canReceiveEvent: Boolean? = null

            override fun onDown(e: MotionEvent): Boolean {
                // 判断事件是否在坐标轴范围内
                val coordinateLeft = getCoordinateLeftWidth()
                val coordinateTop = getCoordinateTopHeight()
                val coordinateRight = width - getCoordinateRightWidth()
                val coordinateBottom = coordinateTop + _chartContentHeight
                // Reset here so each new gesture decides its direction again on its first scroll.
                canReceiveEvent = null
                // point in area
                if ((coordinateLeft <= e.x && e.x <= coordinateRight) && (coordinateTop <= e.y && e.y <= coordinateBottom))
                    return true

                // point in select
                if (selectRange != null)
                    return true

                // Returning false on a down outside the plotting area with nothing selected means
                // the view gets no further events of that gesture. With a selection, a touch
                // anywhere is accepted so it can clear the selection.
                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                checkEventInRange(e)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                checkEventInRange(e)
            }

            // Only the first scroll of a gesture picks the direction, by comparing step sizes. For
            // example, distanceX -12 with distanceY 3 counts as horizontal: the selection follows
            // e2 and the parent is told not to intercept for the rest of the gesture.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                when (canReceiveEvent) {
                    true -> checkEventInRange(e2)
                    false -> {
                    }

                    null -> {
                        if (abs(distanceX) > abs(distanceY)) {
                            checkEventInRange(e2)
                            // 父容器不拦截事件
                            parent.requestDisallowInterceptTouchEvent(true)
                            canReceiveEvent = true
                        } else {
                            // 父容器拦截事件
                            parent.requestDisallowInterceptTouchEvent(false)
                            canReceiveEvent = false
                        }
                    }
                }

                // The scroll is reported as unconsumed; the selection has already been updated
                // above.
                return false
            }
        })
    var onReportSelectedChangeListener: OnReportSelectedChangeListener? = null
    /**
     * Hit-tests a touch against the stored areas. Every branch that changes the selection redraws.
     */
    private fun checkEventInRange(event: MotionEvent) {
        if (allRangeList.isEmpty())
            return
        var result: ReportPointRange?

        if (selectRange == null) { // 未选中情况
            // Nothing selected: take the first area that contains the point and has data. If there
            // is none, or the config rejects it, changeRange(null) runs, which still clears the
            // config's cached x.
            result = allRangeList.find { range ->
                range.top <= event.y && event.y <= range.bottom
                        && range.left <= event.x && event.x <= range.right
                        && range.data != null
            }

            when {
                result != null && isAllowMotion(result) -> {
                    changeRange(result)
                }

                else -> {
                    changeRange(null)
                }
            }
            invalidate()

        } else { // 选中情况
            // Already selected: a touch inside the selected column's x span keeps the selection
            // unless it lies above or below that range, which clears it. A touch in another column
            // searches every area, whether or not it has data.
            if (selectRange!!.left <= event.x && event.x <= selectRange!!.right) { // 判断是不是在一个选中范围内。是：-》判断是否在y轴坐标内.不是:判断是否在另外的点内
                if (!(selectRange!!.top <= event.y && event.y <= selectRange!!.bottom)) { // 清除选中，更新选中
                    changeRange(null)
                    invalidate()
                }
            } else { // 更新选中或者清除选中
                result = allRangeList.find { range ->
                    range.top <= event.y && event.y <= range.bottom
                            && range.left <= event.x && event.x <= range.right
                }
                LogUtils.v(result, result?.data, selectRange, allRangeList.size)
                // Missing every area clears the selection. Hitting an area without data, or one
                // that isAllowMotion rejects, keeps the current selection, but the view still
                // redraws.
                if (result == null) {
                    changeRange(null)
                } else if (result.data != null && isAllowMotion(result)) { // 清除选中，更新选中
                    changeRange(result)
                }
                invalidate()
            }
        }
    }

    /**
     * 判断这次是否可以选中新的点
     */
    private fun isAllowMotion(newRange: ReportPointRange): Boolean {
        // The config decides from the point's mainValue, using 0 when the point has no data.
        if (dataReportConfig != null) {
            return dataReportConfig!!.getIsAllowMotion(newRange.data?.mainValue ?: 0f)
        }
        return false
    }

    /**
     * cacheCenterX is written even when the selection is unchanged, so the config holds the x of
     * the latest decision, or null after clearing. The listener fires only when the new range
     * differs by ==, so clearing an empty selection notifies nobody.
     */
    private fun changeRange(newRange: ReportPointRange?) {
        dataReportConfig?.cacheCenterX = newRange?.centerX
        if (selectRange == newRange)
            return
        selectRange = newRange
        onReportSelectedChangeListener?.onChange(newRange)
    }

    /**
     * The height is computed from the three bands and ignores heightMeasureSpec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            widthMeasureSpec,
            (_chartContentHeight + getCoordinateTopHeight() + getCoordinateBottomHeight()).toInt()
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null)
            return false
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * 获取坐标轴上方的高度 (主要是选中点的Y轴值和单位)
     */
    private fun getCoordinateTopHeight(): Float {
        // Line height (font metrics bottom minus top) of the big value font, plus that of the unit
        // font, plus the gap above the plot. The card in drawTopInfo fills this band minus the
        // gap.
        val selectTextHeight = _selectBoldTextPaint.fontMetrics.bottom - _selectBoldTextPaint.fontMetrics.top
        val selectUnitHeight = _textUnitPaint.fontMetrics.bottom - _textUnitPaint.fontMetrics.top
        return selectTextHeight + selectUnitHeight + _coordinateTopMargin
    }

    /**
     * 获取坐标轴上下的高度 (主要是坐标轴X轴单位数值)
     */
    private fun getCoordinateBottomHeight(): Float {
        // Line height of the axis label font plus the gap under the plotting area.
        val xFontHeight = _coordinateTextPaint.fontMetrics.bottom - _coordinateTextPaint.fontMetrics.top
        return xFontHeight + _coordinateBottomMargin
    }

    /**
     * 获取坐标系右侧区域空白
     */
    private fun getCoordinateRightWidth(): Float {
        return _marginHorizontal
    }

    /**
     * 获取坐标系左侧区域空白
     */
    private fun getCoordinateLeftWidth(): Float {
        return _marginHorizontal
    }

    /**
     * Decides whether the current selection carries over. oldStartTime is the startTime of the
     * current config's first non-null value. isSameData is true when any non-null value of
     * newConfig has that startTime.
     */
    fun setDataReportConfig(newConfig: UserDataReportConfig?) {
        val oldStartTime = dataReportConfig?.getRealValues()?.firstOrNull { it != null }?.startTime
        val oldRealValues = newConfig?.getRealValues()
        val isSameData = oldRealValues?.any { config ->
            if (config != null)
                config.startTime == oldStartTime
            else false
        } ?: false

        LogUtils.v(oldStartTime, isSameData, newConfig, newConfig?.cacheCenterX, this.dataReportConfig)

        if (newConfig != null) {
            // 公用一个配置，点击记录的位置和新传入记录的位置
            if (dataReportConfig?.timeType == newConfig.timeType && isSameData) {
                // If both configs have the same timeType and share that start time, newConfig gets
                // the current selection's x. drawChartContent then reselects the point under it.
                // Otherwise newConfig keeps the cacheCenterX it arrived with.
                newConfig.cacheCenterX = selectRange?.centerX
            }
        }

        // The selection is dropped without notifying the listener, and the hit areas are rebuilt
        // on the next onDraw. A touch before that draw finds an empty list and does nothing.
        dataReportConfig = newConfig
        selectRange = null

        allRangeList.clear()

        drawState.set(true)
        postInvalidate()
    }

    /**
     * Clears the selection and the cached x, notifies the listener only if something was selected,
     * and redraws. postInvalidate may be called from any thread.
     */
    fun clearSelectState() {
        changeRange(null)
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dataReportConfig?.let { config ->
            val coordinateLeft = getCoordinateLeftWidth()
            val coordinateTop = getCoordinateTopHeight()
            // Reversed so that index 0, the top line in drawCoordinate, gets the last yAxis entry.
            val yAxisStrList = config.yAxis.asIterable().map { num ->
                config.getYAxisPointStr(num)
            }.reversed()
            // Picks the longest label by character count, not by measured width. Example: width
            // 1080, margin 60, _coordinateYMargin 12 and a label 90 wide give right = 1080 - 60 -
            // 24 - 90 = 906.
            val yAxisMaxStr =
                yAxisStrList.maxByOrNull { //获取最大长度字符串 并留出 选中框和坐标轴的间隔
                    it.length
                } ?: ""
            val coordinateRight =
                if (yAxisMaxStr.isBlank())
                    width - getCoordinateRightWidth()
                else
                    width - getCoordinateRightWidth() - _coordinateYMargin * 2 - _coordinateTextPaint.measureText(
                        yAxisMaxStr
                    )
            val coordinateBottom = coordinateTop + _chartContentHeight

            // 绘制坐标系
            drawCoordinate(canvas, config, coordinateLeft, coordinateTop, coordinateRight, coordinateBottom, yAxisStrList)
            // 绘制图表内容
            drawChartContent(canvas, config, coordinateLeft, coordinateTop, coordinateRight, coordinateBottom)
            // 绘制选中线
            drawSelectLine(canvas, coordinateTop, coordinateBottom)
            // 绘制选择点内容
            drawChartSelect(canvas, config)
            // 绘制顶部的信息
            drawTopInfo(canvas, config, coordinateLeft, coordinateTop, coordinateRight, coordinateBottom)
        }
        LogUtils.v(drawState.get())
        if (drawState.get())
            invalidate()
        drawState.set(false)
    }

    private fun drawChartSelect(canvas: Canvas, config: UserDataReportConfig) {
        // The drawer receives null when nothing is selected.
        config.getIUserDataReportDraw()?.drawSelect(canvas, selectRange)
    }

    private fun drawChartContent(
        canvas: Canvas,
        config: UserDataReportConfig,
        coordinateLeft: Float,
        coordinateTop: Float,
        coordinateRight: Float,
        coordinateBottom: Float
    ) {
        // The drawer is asked for ranges on every frame, but they are stored only while the list
        // is empty, that is, on the first draw after setDataReportConfig.
        val ranges = config.getIUserDataReportDraw()?.getRangeList(
            coordinateLeft,
            coordinateTop,
            coordinateRight,
            coordinateBottom,
            config.getCurrentTimeType(),
            config.getRealValues()
        )
        if (allRangeList.isEmpty()) {
            ranges?.let {
                allRangeList.addAll(ranges)
            }
        }

        // needSelectEndValue wins and applies once: the last range with data is selected and the
        // flag is reset. Later frames fall back to cacheCenterX, which changeRange has just set to
        // that range's centerX.
        if (config.needSelectEndValue) {
            changeRange(allRangeList.lastOrNull { it.data != null })
            config.needSelectEndValue = false
        } else {
            // Otherwise the cached x picks the first range with data whose left..right span
            // contains it. If none matches, the selection is cleared and cacheCenterX becomes
            // null. This runs every frame, so the selection is rederived from the cached x each
            // time.
            config.cacheCenterX?.let { cacheX ->
                val newSelectRange = allRangeList.firstOrNull {
                    cacheX <= it.right && it.left <= cacheX && it.data != null
                }
                changeRange(newSelectRange)
            }
        }

        // The drawer receives the stored hit areas and the selection just resolved above.
        config.getIUserDataReportDraw()?.drawContent(
            canvas,
            coordinateLeft,
            coordinateTop,
            coordinateRight,
            coordinateBottom,
            config.yAxis,
            config.getCurrentTimeType(),
            allRangeList,
            config.getRealValues(),
            selectRange
        )
    }

    private fun drawTopInfo(
        canvas: Canvas,
        config: UserDataReportConfig,
        coordinateLeft: Float,
        coordinateTop: Float,
        coordinateRight: Float,
        coordinateBottom: Float
    ) {
        // With no values, only the tip is drawn, centred horizontally. Its baseline is
        // _marginHorizontal minus the negative font top, so the glyph tops sit about that margin
        // below the view's top edge.
        if (config.getRealValues().isEmpty()) {
            val noDataTip = config.getEmptyDataMessage(context)
            _textUnitPaint.textSize = _emptyTextSize
            canvas.drawText(
                noDataTip,
                (width - _textUnitPaint.measureText(noDataTip)) / 2,
                _marginHorizontal - _textUnitPaint.fontMetrics.top,
                _textUnitPaint
            )
            _textUnitPaint.textSize = _topUnitTextSize
            return
        }

        val data = selectRange?.data
        val centerX = selectRange?.centerX
        val yUnitY =
            _textUnitPaint.fontMetrics.bottom - _textUnitPaint.fontMetrics.top

        // The bounds height of "0" in the big font plus _topTextMargin gives the baseline for the
        // value row, so digits begin about _topTextMargin below the card's top at y 0.
        _selectBoldTextPaint.getTextBounds("0", 0, 1, _selectBoldTextBounds)
        val yNumY = _selectBoldTextBounds.height() + _topTextMargin
        // Baseline for the card's third text: the band height minus the gap and the corner size,
        // plus the unit font's descent, which puts it near the card's bottom.
        val yNumY2 =
            (getCoordinateTopHeight() -
                    _coordinateTopMargin -
                    _cardCornerSize + _textUnitPaint.fontMetrics.bottom)

        if (data != null && centerX != null) {
            val valueUnitTriple = config.getCardValue(context, data)
            // Parts are typed by position: even indexes use the big bold font and odd indexes the
            // unit font. The pieces of first come before second, which is appended last.
            val valueList = ArrayList<String>()
            valueList.addAll(valueUnitTriple.first.split(*charArrayOf()))
            valueList.add(valueUnitTriple.second)
            var valueWidth = 0f
            valueList.forEachIndexed { index, s ->
                if (index % 2 == 0) {
                    valueWidth += _selectBoldTextPaint.measureText(s)
                } else {
                    // The normal unit size is set before measuring, so the width matches the
                    // drawing below.
                    _textUnitPaint.textSize = _topUnitTextSize
                    valueWidth += _textUnitPaint.measureText(s)
                }
            }

            // One _valueUnitMarge goes between each neighbouring pair; three parts add two gaps.
            val valueUnitLength = valueList.size - 1
            valueWidth = valueWidth + _valueUnitMarge * (valueUnitLength.coerceAtLeast(0))

            // Card width is the wider of the value row and the third text, plus padding on both
            // sides.
            val backLength =
                max(valueWidth, _textUnitPaint.measureText(valueUnitTriple.third)) + _topTextPadding * 2

            // Placement, for example with width 1080, margin 60 and backLength 300: centerX 500
            // centres the card (350..650); centerX 1000 would overflow on the right, so the card
            // aligns to 1020 (720..1020); centerX 100 would overflow on the left, so it starts at
            // 60 (60..360). A card wider than 960 spans both margins.
            when {
                backLength > width - _marginHorizontal * 2 -> {
                    cardBackRectF.left = _marginHorizontal
                    cardBackRectF.right = width - _marginHorizontal
                }

                centerX - backLength / 2 >= _marginHorizontal &&
                        centerX + backLength / 2 <= width - _marginHorizontal -> {
                    cardBackRectF.left = centerX - backLength / 2
                    cardBackRectF.right = centerX + backLength / 2
                }

                centerX - backLength / 2 <= width - _marginHorizontal &&
                        centerX - backLength / 2 >= _marginHorizontal -> {
                    cardBackRectF.right = width - _marginHorizontal
                    cardBackRectF.left = cardBackRectF.right - backLength
                }

                else -> {
                    cardBackRectF.left = _marginHorizontal
                    cardBackRectF.right = cardBackRectF.left + backLength
                }
            }
            // The card fills the band above the plot, minus the gap.
            cardBackRectF.top = 0f
            cardBackRectF.bottom = getCoordinateTopHeight() - _coordinateTopMargin

            _cardBackPaint.color = config.getCardSolidColor()
            // The shadow is cleared otherwise, because the paint keeps its settings between
            // frames.
            if (config.needShade()) {
                _cardBackPaint.setShadowLayer(
                    dp2px(20f).toFloat(), 0f, dp2px(1f).toFloat(),
                    Color.parseColor("#0F000000")
                )
            } else {
                _cardBackPaint.setShadowLayer(0f, 0f, 0f, 0)
            }
            canvas.drawRoundRect(
                cardBackRectF,
                _cardCornerSize, _cardCornerSize, _cardBackPaint
            )

            // draw value and unit
            var textWidth = 0f
            // Draws in the same order and with the same gaps as the measurement, starting inside
            // the left padding.
            valueList.forEachIndexed { index, s ->
                if (index % 2 == 0) { // 数值
                    canvas.drawText(
                        s,
                        cardBackRectF.left + _topTextPadding + textWidth,
                        yNumY,
                        _selectBoldTextPaint
                    )
                    textWidth += _selectBoldTextPaint.measureText(s) + _valueUnitMarge
                } else { // 单位
                    canvas.drawText(
                        s,
                        cardBackRectF.left + _topTextPadding + textWidth,
                        yNumY,
                        _textUnitPaint
                    )
                    textWidth += _textUnitPaint.measureText(s) + _valueUnitMarge
                }
            }
            // Left-aligned with the value row, on its own baseline below it.
            canvas.drawText(
                valueUnitTriple.third,
                cardBackRectF.left + _topTextPadding,
                yNumY2,
                _textUnitPaint
            )

        } else {
            // No selection: the config's default value and unit are drawn at the left margin on
            // the same baselines, without a card.
            var temWidth = 0f
            val valueUnitTriple = config.getDefaultValue(context)
            val valueList = ArrayList<String>()
            valueList.addAll(valueUnitTriple.first.split(*charArrayOf()))
            valueList.add(valueUnitTriple.second)
            valueList.forEachIndexed { index, s ->
                if (index % 2 == 0) {
                    canvas.drawText(s, _marginHorizontal + temWidth, yNumY, _selectBoldTextPaint)
                    temWidth += _selectBoldTextPaint.measureText(s) + _valueUnitMarge
                } else {
                    canvas.drawText(s, _marginHorizontal + temWidth, yNumY, _textUnitPaint)
                    temWidth += _textUnitPaint.measureText(s) + _valueUnitMarge
                }
            }
            canvas.drawText(
                valueUnitTriple.third,
                _marginHorizontal,
                yNumY2,
                _textUnitPaint
            )
        }
    }

    private fun drawSelectLine(
        canvas: Canvas,
        coordinateTop: Float,
        coordinateBottom: Float
    ) {
        selectRange?.let {
            if (it.data != null) {
                // The x is the midpoint of the range's span. The line starts above the plotting
                // area by the gap plus its own width, so it reaches one line width into the card
                // band.
                val mid = (it.left + it.right) / 2f
                canvas.drawLine(
                    mid,
                    coordinateTop - _coordinateTopMargin - _selectedLineWidth,
                    mid,
                    coordinateBottom,
                    _selectedLinePaint
                )
            }
        }
    }

    private fun drawCoordinate(
        canvas: Canvas,
        config: UserDataReportConfig,
        coordinateLeft: Float,
        coordinateTop: Float,
        coordinateRight: Float,
        coordinateBottom: Float,
        yAxisStrList: List<String>
    ) {
        // 绘制横向轴线(及y轴刻度值)
        _linePaint.pathEffect = null
        // pathEffect is cleared just above because the previous frame left the dash on the shared
        // paint, so the outline and horizontal lines stay solid.
        canvas.drawRect(coordinateLeft, coordinateTop, coordinateRight, coordinateBottom, _linePaint)
        // Example: 5 yAxis values give splitNumber 4, so the rows sit at top + h/4*i for i = 0..4.
        // Only rows 1 to 3 get lines, because rows 0 and 4 lie on the outline, but all five rows
        // get labels.
        val splitNumber = config.yAxis.size - 1
        for (index in 0..splitNumber) {
            val yOffset = coordinateTop + abs(coordinateTop - coordinateBottom) / splitNumber * index
            if (index != 0 && index != splitNumber) { // 线
                canvas.drawLine(coordinateLeft, yOffset, coordinateRight, yOffset, _linePaint)
            }
            // 值
            yAxisStrList.getOrNull(index)?.let { str ->
                val toCenter =
                    (_coordinateTextPaint.fontMetrics.bottom - _coordinateTextPaint.fontMetrics.top) / 2 - _coordinateTextPaint.fontMetrics.bottom
                // Labels are right-aligned to width minus the margin, inside the space reserved to
                // the right of coordinateRight.
                canvas.drawText(
                    str,
                    width - _marginHorizontal - _coordinateTextPaint.measureText(str),
                    yOffset + toCenter,
                    _coordinateTextPaint
                )
            }
        }
        // 绘制纵向轴线(及x轴刻度值)
        val splitNumberX = config.getXAxis(context).size - if (config.getCurrentTimeType() == DayWeekMonthTabType.Week) 0 else 1
        val xLineSpaceNum = splitNumberX
        val xLineSpace = abs(coordinateRight - coordinateLeft) / xLineSpaceNum
        // Label baseline: below the plot by the bottom gap plus the font's ascent.
        val xTextOffsetY =
            coordinateBottom + _coordinateBottomMargin - _coordinateTextPaint.fontMetrics.top
        // Dashed lines run from the plot top through the whole label band.
        val xLineOffsetYBottom =
            coordinateBottom + _coordinateBottomMargin + _coordinateTextPaint.fontMetrics.bottom -
                    _coordinateTextPaint.fontMetrics.top
        // y轴画笔style
        _linePaint.pathEffect = _dashEffect
        for (index in 0..xLineSpaceNum) {
            var xLineOffsetX = coordinateLeft + xLineSpace * index
            // Only the inner lines are drawn; the first and last lie on the outline.
            if (index != 0 && index != xLineSpaceNum) {
                canvas.drawLine(xLineOffsetX, coordinateTop, xLineOffsetX, xLineOffsetYBottom, _linePaint)
            }

            // An empty label draws nothing but still keeps its slot.
            val xTextStr = config.getXAxis(context).getOrNull(index)

            xTextStr?.let {
                if (it.isEmpty()) {
                } else {
                    when {
                        // Week: each label is centred in its slot, at left + space*index + space/2
                        // - textWidth/2.
                        config.getCurrentTimeType() == DayWeekMonthTabType.Week -> {
                            xLineOffsetX += xLineSpace / 2f - _coordinateTextPaint.measureText(it) / 2f
                        }

                        // The first label starts exactly at the plot's left edge.
                        index == 0 -> {

                        }

                        // Middle labels start just to the right of their line.
                        index < xLineSpaceNum -> {
                            xLineOffsetX += _coordinateYMargin
                        }

                        else -> {
                            // The last label is centred on the right line, unless its right half
                            // would pass width minus the right inset; then it is right-aligned to
                            // that limit.
                            val coordinateRight = width - getCoordinateRightWidth()
                            if (((xLineOffsetX + _coordinateTextPaint.measureText(it) / 2f) > coordinateRight)
                            ) {
                                xLineOffsetX = coordinateRight - _coordinateTextPaint.measureText(it)
                            } else {
                                xLineOffsetX -= _coordinateTextPaint.measureText(it) / 2f
                            }
                        }
                    }
                    canvas.drawText(it, xLineOffsetX, xTextOffsetY, _coordinateTextPaint)
                }
            }
        }
    }

}
