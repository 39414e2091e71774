/*
 * Draws one month of a Monday-first calendar grid for cycle tracking, where each day cell shows
 * its date number, an optional flow or forecast icon and an optional symptom bar. Callers pass the
 * day list and the month's time range through setMonthHealthIndexData. onMeasure sizes the height
 * from the row count, and onDraw lays out the cells and stores each cell's RectF back onto its
 * data item. Taps are matched against those stored rects, so hits only work after a draw; the
 * tapped day is reported to the listener and redrawn as selected.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module_ring.R
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.SymptomsLevel
import com.tormenix.module_ring.view.HealthIndexViewUtils
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Expects the day list in date order, starting on any weekday; layout relies on each item's
 * weekIndex using Calendar constants (Sunday = 1, Monday = 2).
 */
class WomanHealthMonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Date text colors: default for days in range, white on the today pill, blue for the selected
     * day, grey for days outside startTime..endTime.
     */
    private val _defaultTextColor = Color.parseColor("#FF0F172A")
    private val _todayTextColor = Color.parseColor("#FFFFFFFF")
    private val _selectedTextColor = Color.parseColor("#FF0A79C3")
    private val _disableTextColor = Color.parseColor("#FF999999")

    private val _selectSolidColor = Color.parseColor("#FF0A79C3")
    private val _todaySolidColor = Color.parseColor("#FF0A79C3")

    // 女性健康特殊颜色
    private val _lightSymptoms = Color.parseColor("#FFC4AEEE")
    private val _middleSymptoms = Color.parseColor("#FF976CED")
    private val _heavySymptoms = Color.parseColor("#FF4504C7")

    /**
     * Pixel sizes are converted once per instance. A cell stacks, top to bottom: _topMargin, the
     * date text line, _centerMargin, the _periodSize icon, _periodInterval, the symptom bar and
     * _symptomsInterval.
     */
    private val _marginHorizontal = ConvertUtils.dp2px(15f).toFloat()
    private val _textSize = ConvertUtils.sp2px(14f).toFloat()
    private val _todayWidthSize = ConvertUtils.sp2px(36f).toFloat()
    private val _todayHeightSize = ConvertUtils.sp2px(17f).toFloat()
    private val _topMargin = ConvertUtils.dp2px(8f).toFloat()
    private val _centerMargin = ConvertUtils.dp2px(6f).toFloat()
    private val _periodSize = ConvertUtils.dp2px(24f).toFloat()
    private val _periodInterval = ConvertUtils.dp2px(6f).toFloat()
    private val _symptomsWidthSize = ConvertUtils.dp2px(9f).toFloat()
    private val _symptomsHeightSize = ConvertUtils.dp2px(4f).toFloat()
    private val _symptomsInterval = ConvertUtils.dp2px(8f).toFloat()
    /**
     * Copy-on-write, so onDraw and tap lookups iterate a snapshot while setMonthHealthIndexData
     * replaces the contents.
     */
    private val healthIndexDataList = CopyOnWriteArrayList<WomanHealthCalendarData>()
    /**
     * Days whose startTime falls outside startTime..endTime are drawn greyed, get no symptom bar
     * and cannot be tapped; selectTime marks the day whose own range contains it.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var selectTime: Long = 0L

    /**
     * Decoded on first use and scaled into a _periodSize square when drawn; both forecast levels
     * share this image.
     */
    private val forecastBitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.icon_forecast_48) }
    private val level1Bitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.icon_lv1_light_flow_48) }
    private val level2Bitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.icon_lv2_medium_flow_48) }
    private val level3Bitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.icon_lv3_heavy_flow_48) }
    private val dstRect = Rect()
    private val srcRect = Rect()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is row height times the number of week rows; the width spec is passed on as
        // given.
        setMeasuredDimension(widthMeasureSpec, (getHealthIndexItemHeight() * getHealthIndexItemRows()).toInt())
    }

    private fun getHealthIndexItemHeight(): Float {
        // fontMetrics.bottom - top is the full text line height, so the cell height does not
        // depend on which digits are drawn.
        return _textPaint.fontMetrics.let { it.bottom - it.top } + _topMargin + _centerMargin + _periodSize + _periodInterval + _symptomsHeightSize + _symptomsInterval
    }

    /**
     * Height of the strip at the cell bottom that holds the symptom bar; taps landing there are
     * ignored.
     */
    private fun getSymptomsAllHeight(): Float {
        return _periodInterval + _symptomsHeightSize + _symptomsInterval
    }

    private fun getHealthIndexItemRows(): Int {
        return if (healthIndexDataList.isNotEmpty()) {
            // Number of empty columns before the first day. Example: a month starting on Wednesday
            // (weekIndex 4) has offset 2; with 30 days, 32 cells make 4 full rows plus 4 cells, so
            // 5 rows.
            val firstOffsetDay = getOffsetDay(healthIndexDataList.first().weekIndex)
            if ((firstOffsetDay + healthIndexDataList.size) % 7 == 0) {
                (firstOffsetDay + healthIndexDataList.size) / 7
            } else {
                (firstOffsetDay + healthIndexDataList.size) / 7 + 1
            }
        } else {
            // With no data, the view still reserves four empty rows of height.
            4
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { gestureDetector.onTouchEvent(it) }
        // Always claims the event, so the detector receives the whole down-to-up sequence.
        return true
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // Picks the first in-range day whose last drawn rect contains the tap, excluding the
        // symptom strip. Before the first draw no rect is set, so nothing matches. The selection
        // is updated, the listener is told, and the view redraws with the new highlight.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            healthIndexDataList.find {
                val rectF = it.rectF
                startTime <= it.startTime && it.startTime <= endTime && rectF != null && rectF.left <= e.x && e.x <= rectF.right && rectF.top <= e.y && e.y <= rectF.bottom - getSymptomsAllHeight()
            }?.let { healthIndexData ->
                selectTime = healthIndexData.startTime
                onWomanHealthMonthDayChangeListener?.onChange(healthIndexData)
                invalidate()
            }
            return true
        }
    }).apply {
        // Without a double-tap listener, a second quick tap is not taken as a double tap and still
        // reaches onSingleTapUp.
        this.setOnDoubleTapListener(null)
    }

    private val bitmapPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }
    var onWomanHealthMonthDayChangeListener: OnWomanHealthMonthDayChangeListener? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (healthIndexDataList.isNotEmpty()) {
            // The usable width between the margins is split into HealthIndexViewUtils.totalRatio
            // units. Each cell is 72 units wide and each gap 31 units, so seven cells and six gaps
            // take 690 units.
            val realIndexRatio = (width.toFloat() - _marginHorizontal - _marginHorizontal) / HealthIndexViewUtils.totalRatio
            val itemWidth = 72 * realIndexRatio
            val itemInterval = 31 * realIndexRatio
            val rowHeight = getHealthIndexItemHeight()
            // The first cell starts after its offset columns; a Wednesday start leaves two
            // cell-plus-gap widths empty.
            var left = _marginHorizontal + getOffsetDay(healthIndexDataList.first().weekIndex) * (itemWidth + itemInterval)
            var top = 0f
            healthIndexDataList.forEach {
                // Monday starts a new row at the left margin; the row itself moves down after
                // Sunday, at the end of the loop.
                if (it.weekIndex == 2) {
                    left = _marginHorizontal
                }
                val right = left + itemWidth
                val centerX = (left + right) / 2f
                val bottom = top + rowHeight
                // Stored on the data item so onSingleTapUp can hit-test without recomputing the
                // layout.
                it.rectF = RectF(left, top, right, bottom)

                // "Today" is the cell whose own startTime..endTime range contains the current
                // time.
                val now = TimeUtils.getNowMills()
                if (startTime <= it.startTime && it.startTime <= endTime) {
                    if (it.startTime <= selectTime && selectTime <= it.endTime) {
                        // Today takes precedence over selection: a selected today still shows the
                        // filled pill with white text.
                        if (now in it.startTime..it.endTime) {
                            // drawTodayStyle also sets the text color, and it runs before
                            // drawDataStyle so the date is drawn on top of the pill.
                            drawTodayStyle(canvas, top, centerX)
                        } else {
                            _textPaint.color = _selectedTextColor
                        }
                    } else {
                        if (now in it.startTime..it.endTime) {
                            drawTodayStyle(canvas, top, centerX)
                        } else {
                            _textPaint.color = _defaultTextColor
                        }
                    }
                    it.rectF?.let { rect ->
                        it.level?.let { l -> drawMenstruationStyle(canvas, rect, l) }
                        it.symptomsLevel?.let { s -> drawSymptomsStyle(canvas, rect, s) }

                    }
                } else {
                    // Out-of-range days keep their flow icon but skip the symptom bar.
                    _textPaint.color = _disableTextColor
                    it.rectF?.let { rect ->
                        it.level?.let { l -> drawMenstruationStyle(canvas, rect, l) }
                    }
                }
                // Must come after the branch above, which leaves _textPaint.color set for this
                // cell.
                drawDataStyle(canvas, it.day, centerX, top)
                left += itemWidth + itemInterval
                // The row advance keys on Sunday, matching the Monday reset above.
                if (it.weekIndex == Calendar.SUNDAY) {
                    top += rowHeight
                }
            }
        }
    }

    // 绘制症状等级 轻度 = 淡紫色 ， 中度 =浅紫色 ，重度 = 紫色
    private fun drawSymptomsStyle(canvas: Canvas, rect: RectF, s: SymptomsLevel) {
        // Centers a bar _symptomsWidthSize wide; a radius of half the bar height gives fully
        // rounded ends.
        val space = (rect.width() - _symptomsWidthSize) / 2f
        val radius = _symptomsHeightSize / 2
        val startX = rect.left + space
        // The bar sits _symptomsInterval above the cell bottom.
        val startY = rect.bottom - _symptomsHeightSize - _symptomsInterval
        val endX = rect.right - space
        val endY = rect.bottom - _symptomsInterval
        val color = when (s) {
            SymptomsLevel.Light -> _lightSymptoms
            SymptomsLevel.Middle -> _middleSymptoms
            SymptomsLevel.Heavy -> _heavySymptoms
        }
        symptomsPaint.color = color
        canvas.drawRoundRect(startX, startY, endX, endY, radius, radius, symptomsPaint)
    }

    private fun drawMenstruationStyle(canvas: Canvas, rect: RectF, level: MenstruationLevel) {
        // Levels other than the five listed return early and draw no icon.
        val res = when (level) {
            MenstruationLevel.Forecast,
            MenstruationLevel.FutureForecast,
                -> forecastBitmap
            MenstruationLevel.Light -> level1Bitmap
            MenstruationLevel.Middle -> level2Bitmap
            MenstruationLevel.Heavy -> level3Bitmap
            else -> return
        }
        // The icon box ends _periodInterval above the symptom bar slot whether or not a bar is
        // drawn, so icons line up across cells.
        dstRect.top = (rect.bottom - _periodInterval - _periodSize - _symptomsHeightSize - _symptomsInterval).toInt()
        dstRect.bottom = (rect.bottom - _periodInterval - _symptomsHeightSize - _symptomsInterval).toInt()
        val space = (rect.width() - _periodSize) / 2f
        dstRect.left = (rect.left + space).toInt()
        dstRect.right = (rect.right - space).toInt()
        // The source is the whole bitmap, so the image is scaled to fill the square.
        srcRect.top = 0
        srcRect.left = 0
        srcRect.right = res.width
        srcRect.bottom = res.height
        canvas.drawBitmap(res, srcRect, dstRect, bitmapPaint)
    }

    private fun drawDataStyle(canvas: Canvas, data: String, centerX: Float, yOffsetValue: Float) {
        // Centered horizontally on the cell. fontMetrics.top is negative, so subtracting it puts
        // the text's top edge _topMargin below the cell top.
        canvas.drawText(data, centerX - _textPaint.measureText(data) / 2, yOffsetValue + _topMargin - _textPaint.fontMetrics.top, _textPaint)
    }

    private fun drawTodayStyle(canvas: Canvas, yOffsetValue: Float, centerX: Float) {
        _textPaint.color = _todayTextColor
        // Vertical center of the date text line, so the pill sits centered behind the number.
        val centerY = yOffsetValue + _topMargin + (_textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top) / 2f
        selectPaint.color = _todaySolidColor
        canvas.drawRoundRect(centerX - _todayWidthSize / 2, centerY - _todayHeightSize / 2, centerX + _todayWidthSize / 2, centerY + _todayHeightSize / 2, _todayHeightSize / 2, _todayHeightSize / 2, selectPaint)
    }

    /**
     * Also read by getHealthIndexItemHeight during measure; lazy creation makes it ready for
     * whichever call comes first.
     */
    private val _textPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = _textSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    /**
     * Its color is overwritten with _todaySolidColor before each today pill.
     */
    private val selectPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = _selectSolidColor
        }
    }

    /**
     * drawSymptomsStyle sets the color on each call.
     */
    private val symptomsPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    // 设置月份视图的体征指标数据
    fun setMonthHealthIndexData(startTime: Long, endTime: Long, selectTime: Long, newData: List<WomanHealthCalendarData>) {
        LogUtils.v(startTime, endTime, selectTime, newData)
        this.startTime = startTime
        this.endTime = endTime
        this.selectTime = selectTime
        // The list is replaced, not merged. requestLayout is needed because a new list can change
        // the row count and so the height. postInvalidate can be called off the UI thread.
        healthIndexDataList.clear()
        healthIndexDataList.addAll(newData)
        requestLayout()
        postInvalidate()
    }

    /**
     * Redraws only, without remeasuring; picks up changes made to the same data objects.
     */
    fun refreshData() {
        postInvalidate()
    }

    /**
     * Moves the highlight without notifying onWomanHealthMonthDayChangeListener and without
     * checking that the day is in range.
     */
    fun setNewSelectTime(selectTime: Long) {
        this.selectTime = selectTime
        postInvalidate()
    }

    /**
     * Maps a Calendar day-of-week to a Monday-first column: Sunday (1) maps to 6, Monday (2) to 0,
     * Saturday (7) to 5.
     */
    private fun getOffsetDay(w: Int): Int {
        return if (w == 1) {
            6
        } else w - 2
    }

}
