/*
 * Draws a Monday-first month calendar in which each day cell shows its day number and, when the
 * day has a level, a status image beneath it, and turns a single tap into a day selection. Callers
 * pass the range, the selected time and the day list through setMonthHealthIndexData. onMeasure
 * sizes the height from the row count, and onDraw lays out each cell and stores its bounds in the
 * item's rectF. The tap handler searches those stored rects, so a day can be tapped only after a
 * draw pass has placed it. Days outside startTime..endTime are drawn grey, carry no image and
 * cannot be selected.
 */
package com.tormenix.module_ring.view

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
import com.tormenix.device.ring.health.score.calculate.RingHealthStatusEnum
import com.tormenix.module_ring.R
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

class HealthIndexMonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private var gestureDetector: GestureDetector? = null

    /**
     * Called only from a tap that hits an in-range day; setNewSelectTime and
     * setMonthHealthIndexData change the selection without calling it.
     */
    var onHealthIndexMonthDayChangeListener: OnHealthIndexMonthDayChangeListener? = null

    private val _defaultTextColor = Color.parseColor("#FF333333")
    private val _selectedTextColor = Color.parseColor("#FFFFFFFF")
    private val _disableTextColor = Color.parseColor("#FF999999")
    private val _selectSolidColor = Color.parseColor("#FF0A79C3")
    private val _todaySolidColor = Color.parseColor("#FFEFF9FF")

    private val _textSize = ConvertUtils.sp2px(14f).toFloat()
    private val _selectSolidRadius = ConvertUtils.sp2px(12f).toFloat()
    private val _topMargin = ConvertUtils.dp2px(8f).toFloat()
    private val _centerMargin = ConvertUtils.dp2px(6f).toFloat()
    private val _bottomMargin = ConvertUtils.dp2px(12f).toFloat()
    private val _statusSize = ConvertUtils.dp2px(30f).toFloat()
    private val _marginHorizontal = ConvertUtils.dp2px(15f).toFloat()

    /**
     * Millisecond bounds of the selectable range, inclusive at both ends; a day counts as in range
     * when its own startTime falls inside them.
     */
    private var startTime = 0L;
    private var endTime = 0L;
    /**
     * A day is drawn as selected when this instant lies within that day's startTime..endTime.
     */
    private var selectTime = 0L;
    /**
     * Copy-on-write, so the forEach in onDraw and the find in the tap handler iterate a snapshot
     * and do not throw if the list is replaced meanwhile. The items themselves are mutated,
     * because onDraw writes each one's rectF.
     */
    private val healthIndexDataList = CopyOnWriteArrayList<HealthIndexCalendarData>()

    /**
     * Status images are decoded on first use; LowSide and Qualified both use this one.
     */
    private val level1Bitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources, R.mipmap.img_health_index_01
        )
    }

    private val level2Bitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources, R.mipmap.img_health_index_02
        )
    }

    private val level3Bitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources, R.mipmap.img_health_index_03
        )
    }

    private val level4Bitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources, R.mipmap.img_health_index_04
        )
    }

    private val level5Bitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources, R.mipmap.img_health_index_05
        )
    }

    /**
     * Reused by every bitmap draw so onDraw allocates no rects for images; srcRect always covers
     * the whole bitmap and dstRect the status square.
     */
    private val dstRect = Rect()
    private val srcRect = Rect()

    private val _textPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = _textSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private val bitmapPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    private val selectPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = _selectSolidColor
        }
    }

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val view = this@HealthIndexMonthView
                // Hit-tests against the rects written by the last onDraw; items never drawn have a
                // null rectF and are skipped, as are days outside the range.
                val selectData = healthIndexDataList.find {
                    val rectF = it.rectF ?: return@find false
                    return@find startTime <= it.startTime && it.startTime <= endTime && rectF.left <= e.x && e.x <= rectF.right && rectF.top <= e.y && e.y <= rectF.bottom
                }
                if (selectData != null) {
                    // Stores the day's start, which onDraw matches by containment in that day's
                    // startTime..endTime.
                    selectTime = selectData.startTime
                    onHealthIndexMonthDayChangeListener?.onChange(selectData)
                    view.invalidate()
                }
                // Consumes the tap even when it hit no day.
                return true
            }
        })
    }

    /**
     * One row: top margin, full text line height (font metrics bottom minus top), gap, status
     * square and bottom margin.
     */
    private fun getHealthIndexItemHeight(): Float {
        return _topMargin +
                (_textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top) +
                _centerMargin + _statusSize + _bottomMargin
    }

    /**
     * Rows needed once the first week is padded back to Monday, rounded up. Example: a month
     * starting on Wednesday has offset 2, so 31 days give 33 slots; 33 / 7 is 4 remainder 5,
     * giving 5 rows. With no data it reserves 4 rows so the view still has height.
     */
    private fun getHealthIndexItemRows(): Int {
        return if (healthIndexDataList.isNotEmpty()) {
            val offsetDay: Int = getOffsetDay(healthIndexDataList.first().weekIndex)
            if ((healthIndexDataList.size + offsetDay) % 7 == 0) {
                (healthIndexDataList.size + offsetDay) / 7
            } else {
                (healthIndexDataList.size + offsetDay) / 7 + 1
            }
        } else {
            4
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height grows with the row count, which is why setMonthHealthIndexData calls
        // requestLayout.
        setMeasuredDimension(widthMeasureSpec, (getHealthIndexItemHeight() * getHealthIndexItemRows()).toInt());
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
            // coming so the detector can see the tap up.
            gestureDetector?.onTouchEvent(event)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (healthIndexDataList.isEmpty()) return

        // One ratio unit in pixels across the width left after both horizontal margins; cell and
        // gap sizes below are multiples of it.
        val itemWidth = (width - _marginHorizontal - _marginHorizontal) / HealthIndexViewUtils.totalRatio
        val itemHeight = getHealthIndexItemHeight()

        // The first day is shifted right by whole 103-unit columns (cell plus gap); a Wednesday
        // start skips 2 columns, 206 units. A full week spans 7×72 + 6×31 = 690 units.
        val offsetDay: Int = getOffsetDay(healthIndexDataList.first().weekIndex)
        var rowTop = 0f
        var rowBottom = 0f
        // each day cell spans 72 ratio units, followed by a 31 unit gap
        var colLeft = _marginHorizontal + offsetDay * 103 * itemWidth
        var colRight = 0f

        healthIndexDataList.forEach {
            // Each Monday restarts at the left margin, and the row advances after Sunday, so the
            // list has to run in calendar order with matching weekIndex values for the grid to
            // wrap into weeks.
            if (it.weekIndex == Calendar.MONDAY) {
                colLeft = _marginHorizontal
            }
            colRight = colLeft + 72 * itemWidth
            val colCenter = (colLeft + colRight) / 2
            rowBottom = rowTop + itemHeight

            // Stored on the item for the tap handler's hit test; it spans the cell's full row
            // height, not just the text.
            it.rectF = RectF(colLeft, rowTop, colRight, rowBottom)
            val nowMills = TimeUtils.getNowMills()
            if (startTime <= it.startTime && it.startTime <= endTime) {
                // Selection is checked before today, so a selected today gets the dark filled
                // circle and white text rather than the light today circle.
                if (it.startTime <= selectTime && selectTime <= it.endTime) {
                    _textPaint.color = _selectedTextColor
                    // The circle is centred halfway down the text line, the same band the day
                    // number is drawn in.
                    val textY =
                        rowTop +
                                _topMargin +
                                (_textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top) / 2

                    selectPaint.color = _selectSolidColor
                    canvas.drawOval(
                        colCenter - _selectSolidRadius, textY - _selectSolidRadius, colCenter + _selectSolidRadius, textY + _selectSolidRadius, selectPaint
                    )
                } else if (it.startTime <= nowMills && nowMills <= it.endTime) {
                    _textPaint.color = _selectSolidColor
                    val textY =
                        rowTop +
                                _topMargin +
                                (_textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top) / 2
                    selectPaint.color = _todaySolidColor
                    canvas.drawOval(colCenter - _selectSolidRadius, textY - _selectSolidRadius, colCenter + _selectSolidRadius, textY + _selectSolidRadius, selectPaint)
                } else {
                    _textPaint.color = _defaultTextColor
                }
                // Five images cover the level values; LowSide and Qualified share the first, and
                // any other non-null value falls to the fifth. A null level draws no image.
                val bitmap: Bitmap? = if (it.rectF != null && it.level != null) {
                    when (it.level) {
                        RingHealthStatusEnum.RingHealthIndexLevel.LowSide.value -> level1Bitmap
                        RingHealthStatusEnum.RingHealthIndexLevel.Qualified.value -> level1Bitmap
                        RingHealthStatusEnum.RingHealthIndexLevel.Ordinary.value -> level2Bitmap
                        RingHealthStatusEnum.RingHealthIndexLevel.Good.value -> level3Bitmap
                        RingHealthStatusEnum.RingHealthIndexLevel.Excellent.value -> level4Bitmap
                        else -> level5Bitmap
                    }
                } else null

                if (bitmap != null) {
                    val rectF = it.rectF!!
                    // A statusSize square centred horizontally in the cell, sitting bottomMargin
                    // above its bottom; the whole bitmap is scaled into it.
                    dstRect.top = (rectF.bottom - _bottomMargin - _statusSize).toInt()
                    dstRect.bottom = (rectF.bottom - _bottomMargin).toInt()
                    dstRect.left = (rectF.left + (rectF.width() - _statusSize) / 2).toInt()
                    dstRect.right = (rectF.right - (rectF.width() - _statusSize) / 2).toInt()
                    srcRect.left = 0
                    srcRect.right = bitmap.width
                    srcRect.top = 0
                    srcRect.bottom = bitmap.height
                    canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint)
                }
            } else {
                // Out-of-range days only get their number greyed, with no circle or image.
                _textPaint.color = _disableTextColor
            }
            // The baseline sits at topMargin minus the font's top, which is negative, so the glyph
            // tops land topMargin below the row top; the text is centred on colCenter.
            canvas.drawText(
                it.day, colCenter - _textPaint.measureText(it.day) / 2, rowTop + _topMargin - _textPaint.fontMetrics.top, _textPaint
            )
            // Also advances after Sunday, but the next Monday resets colLeft anyway.
            colLeft = colRight + 31 * itemWidth

            // Sunday ends the row; the next cell is drawn one itemHeight lower.
            if (it.weekIndex == Calendar.SUNDAY) {
                rowTop = rowBottom
            }
        }
    }

    /**
     * The backticked parameters shadow the fields, so the log call records the arguments and the
     * assignments need the explicit this@ qualifier. requestLayout is needed because the new list
     * may span a different number of rows.
     */
    fun setMonthHealthIndexData(`startTime`: Long, `endTime`: Long, `selectTime`: Long, `newData`: List<HealthIndexCalendarData>) {
        LogUtils.v(startTime, endTime, selectTime, newData)
        this@HealthIndexMonthView.startTime = `startTime`
        this@HealthIndexMonthView.endTime = `endTime`
        this@HealthIndexMonthView.selectTime = `selectTime`
        healthIndexDataList.clear()
        healthIndexDataList.addAll(newData)
        requestLayout()
        postInvalidate()
    }

    /**
     * Redraws from the current list and selection without remeasuring, so a changed row count
     * would not resize the view.
     */
    fun refreshData() {
        postInvalidate()
    }

    /**
     * Moves the highlight without calling the listener and without checking that the time lies in
     * range.
     */
    fun setNewSelectTime(`selectTime`: Long) {
        this@HealthIndexMonthView.selectTime = `selectTime`
        postInvalidate()
    }

    /**
     * Column of a Calendar day-of-week in a Monday-first week: Monday 0 through Saturday 5
     * (Wednesday is 4 − 2 = 2), and Sunday 6.
     */
    private fun getOffsetDay(week: Int): Int {
        return if (week == Calendar.SUNDAY) {
            6
        } else {
            week - Calendar.MONDAY
        }
    }
}
