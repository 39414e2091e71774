/*
 * Draws a month as a Monday-first grid of seven cells per row and lets the user pick a day by
 * tapping. setMonthHealthIndexData stores the record window, the selected time and the days, then
 * requests layout so onMeasure can size the height from the row count. onDraw places each day,
 * stores its cell as the tap rectangle and puts an icon under the selected day. Taps are matched
 * against those stored rectangles, so no day can be picked before the first draw.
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
import com.tormenix.module_ring.R
import com.tormenix.module_ring.view.HealthIndexViewUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Description 功能:记录经期的月视图
 */

class PeriodStartMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val _defaultTextColor = Color.parseColor("#FF0F172A")

    private val _disableTextColor = Color.parseColor("#FF999999")
    private val _marginHorizontal = ConvertUtils.dp2px(15f).toFloat()
    private val _textSize = ConvertUtils.sp2px(14f).toFloat()

    // 数字和选中图标之间的间隙
    private val _centerMargin = ConvertUtils.dp2px(6f).toFloat()
    private val _selectSize = ConvertUtils.sp2px(24f).toFloat()

    /**
     * 选中图标距离底部间距
     */
    private val _bottomMargin = ConvertUtils.dp2px(16f).toFloat()


    /**
     * Inclusive record window: only days whose startTime falls inside it get the default colour,
     * can show the selection icon and respond to taps.
     */
    private var startTime = 0L
    private var endTime = 0L

    /**
     * A day counts as selected when this lies within its startTime..endTime, and a tap sets it to
     * that day's startTime.
     */
    private var selectTime = 0L

    /**
     * 监听选中日期
     */
    var onPeriodStartMonthDayChangeListener: OnPeriodStartMonthDayChangeListener? = null

    /**
     * Copy-on-write, so drawing and tap handling iterate a snapshot while setMonthHealthIndexData
     * replaces the contents.
     */
    private val healthIndexDataList = CopyOnWriteArrayList<WomanHealthGuideCalendarData>()


    private val selectBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.icon_select_48
        )
    }


    private fun getHealthIndexItemHeight(): Float {
        // Each row holds the full font line height plus the gap, the icon and the bottom margin,
        // so every row has room for the icon even when no day in it is selected.
        return _textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top + _centerMargin + _selectSize + _bottomMargin
    }

    private fun getHealthIndexItemRows(): Int {
        if (healthIndexDataList.isNotEmpty()) {
            val offsetDay = getOffsetDay(healthIndexDataList.first().weekIndex)
            // Rows are the ceiling of (days + leading blanks) / 7. For example, 30 days starting
            // on a Wednesday give an offset of 2 and 32 cells, which is 4 full rows plus a
            // remainder, so 5 rows.
            return if ((healthIndexDataList.size + offsetDay) % 7 == 0) {
                (healthIndexDataList.size + offsetDay) / 7
            } else {
                (healthIndexDataList.size + offsetDay) / 7 + 1
            }
        }
        return 4
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mearsureHeight = getHealthIndexItemHeight() * getHealthIndexItemRows()
        setMeasuredDimension(widthMeasureSpec, mearsureHeight.toInt())
    }

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // The first day inside the window whose last drawn cell contains the tap wins.
                // Days outside the window, or not yet drawn (rectF is null), are ignored, and a
                // tap on empty space changes nothing.
                healthIndexDataList.firstOrNull { data ->
                    val rectF = data.rectF
                    if (startTime <= data.startTime && data.startTime <= endTime && rectF != null && rectF.left <= e.x && e.x <= rectF.right && rectF.top <= e.y && e.y <= rectF.bottom) {
                        return@firstOrNull true
                    }
                    false
                }?.let {
                    selectTime = it.startTime
                    onPeriodStartMonthDayChangeListener?.onChange(it)
                    invalidate()
                }
                return true
            }
        })

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            gestureDetector.onTouchEvent(this)
        }
        // Every event is consumed, including ACTION_DOWN, so the whole gesture keeps reaching the
        // detector. Without the down event, the up event that fires onSingleTapUp would never
        // arrive.
        return true
    }

    private val _textPaint: TextPaint by lazy {
        TextPaint().also {
            it.isAntiAlias = true
            it.textSize = _textSize
            it.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private val bitmapPaint: Paint by lazy { Paint().also { it.isAntiAlias = true; it.style = Paint.Style.STROKE; } }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (healthIndexDataList.isNotEmpty()) {
            //一行有七天
            var left: Float
            var top = 0f
            val totalRatio = HealthIndexViewUtils.totalRatio
            // The inner width is split into totalRatio units. A cell is 72 units and the gap after
            // it 31, so one day step is 103 units and a full row spans 7*72+6*31 = 690 units.
            val widthUnit = (width - 2 * _marginHorizontal) / totalRatio

            val heightUnit = getHealthIndexItemHeight()

            val offsetDay = getOffsetDay(healthIndexDataList.first().weekIndex)

            // The first row starts after the blank weekdays: a Wednesday first day (offset 2)
            // starts at the margin plus 206 units.
            left = _marginHorizontal + offsetDay * 103 * widthUnit

            healthIndexDataList.forEach {
                // Monday restarts at the left margin; the top was already moved down after the
                // preceding Sunday.
                if (it.weekIndex == 2) {
                    left = _marginHorizontal
                }
                val item = it
                val right = left + widthUnit * 72

                val centerX = (left + right) / 2f

                //所有日期的点击区域
                item.rectF = RectF(
                    left,
                    top,
                    right,
                    top +
                            heightUnit
                )
                if (startTime <= item.startTime && item.startTime <= endTime) {
                    _textPaint.color = _defaultTextColor
                    //选中日期
                    if (item.startTime <= selectTime && selectTime <= item.endTime) {
                        val rectF = item.rectF
                        if (rectF != null) {
                            drawSelectDayStyle(canvas, rectF)
                        }
                    }
                } else {
                    _textPaint.color = _disableTextColor
                }

                drawDataStyle(canvas, it.day, centerX, top)

                left = right + 31f * widthUnit
                //Sunday
                if (it.weekIndex == 1) {
                    //画下一行
                    top += heightUnit
                }
            }
        }
    }

    private val dstRect = Rect()
    private val srcRect = Rect()

    private fun drawSelectDayStyle(canvas: Canvas, rectF: RectF) {
        // The icon is a _selectSize square whose bottom sits _bottomMargin above the cell bottom,
        // below the number. Insetting by half the spare width centres it in the cell.
        dstRect.top = (rectF.bottom - _bottomMargin - _selectSize).toInt()
        dstRect.bottom = (rectF.bottom - _bottomMargin).toInt()
        val correctSize = rectF.width() - _selectSize //选中图标矫正宽度
        dstRect.left = (rectF.left + correctSize / 2f).toInt()
        dstRect.right = (rectF.right - correctSize / 2f).toInt()

        srcRect.top = 0
        srcRect.left = 0
        srcRect.right = selectBitmap.width
        srcRect.bottom = selectBitmap.height

        canvas.drawBitmap(selectBitmap, srcRect, dstRect, bitmapPaint)
    }

    /**
     * The text is centred on centerX. Subtracting the negative fontMetrics.top from the row top
     * puts the text's top edge on the row top.
     */
    private fun drawDataStyle(canvas: Canvas, day: String, centerX: Float, yOffsetValue: Float) {
        //数据位置和颜色
        canvas.drawText(
            day,
            centerX - _textPaint.measureText(day) / 2f,
            yOffsetValue - _textPaint.fontMetrics.top,
            _textPaint
        )
    }

    /**
     * @param startTime record 开始时间
     * @param endTime record结束时间
     */
    fun setMonthHealthIndexData(
        startTime: Long,
        endTime: Long, selectTime: Long,
        newData: List<WomanHealthGuideCalendarData>
    ) {
        LogUtils.v(startTime, endTime, selectTime, newData)
        this.startTime = startTime
        this.endTime = endTime
        this.selectTime = selectTime
        healthIndexDataList.clear()
        healthIndexDataList.addAll(newData)
        requestLayout()
        postInvalidate()
    }

    fun refreshData() {
        postInvalidate()
    }

    fun setNewSelectTime(selectTime: Long) {
        this.selectTime = selectTime
        postInvalidate()
    }

    /**
     * Maps weekIndex (2 starts a row, 1 = Sunday ends it) to the blank cells before it: 2 gives 0,
     * 3 gives 1, and Sunday gives 6.
     */
    private fun getOffsetDay(week: Int): Int {
        return if (week == 1) {
            6
        } else {
            week - 2
        }
    }
}
