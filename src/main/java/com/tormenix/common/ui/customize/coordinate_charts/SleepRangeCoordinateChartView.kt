/*
 * Draws a sleep range chart and lets the user select one column by tapping, long pressing or
 * dragging sideways. SleepPaintColorConfig does the painting and holds the hit rectangles: onDraw
 * asks it to draw the axes and then the content, and checkEventInRange searches its allRangeList
 * for the rectangle under the finger. A GestureDetector handles touches and decides on the first
 * scroll of each gesture whether the drag belongs to the chart or to a scrolling parent. Selection
 * changes go through changeRange, which calls the listener only when the range actually differs.
 */
package com.tormenix.common.ui.customize.coordinate_charts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.ui.customize.coordinate_charts.data.OnReportSelectedChangeListener
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange

import kotlin.math.abs

class SleepRangeCoordinateChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val sleepConfig = SleepPaintColorConfig(context)
    private var sleepRangeData: SleepRangeData? = null
    /**
     * Center x of the selection that was active when new data arrived through setSleepRangeData.
     */
    private var cacheCenterX: Float? = null

    var onReportSelectedChangeListener: OnReportSelectedChangeListener? = null

    private var selectRange: ReportPointRange? = null

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Null until the first scroll of a gesture picks a direction, then true for the chart
            // or false for the parent; onDown resets it.
            private var canReceiveEvent: Boolean? = null
            override fun onDown(e: MotionEvent): Boolean {
                canReceiveEvent = null
                // Returning false makes onTouchEvent decline the gesture, so a touch outside the
                // chart area is ignored unless a range is already selected.
                return sleepConfig.checkEventInChartArea(
                    e, width
                ) || selectRange != null
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                checkEventInRange(e)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                checkEventInRange(e)
            }

            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
            ): Boolean {
                if (canReceiveEvent == true) {
                    checkEventInRange(e2)
                } else if (canReceiveEvent == false) {

                } else {
                    //首次滑动判断滑动方向
                    if (abs(distanceX) > abs(distanceY)) {
                        //滑动距离X大于Y，认为是左右滑动事件
                        checkEventInRange(e2)
                        //控制父布局禁止拦截事件
                        parent.requestDisallowInterceptTouchEvent(true)

                        // Later scrolls in this gesture keep updating the selection without
                        // checking the direction again.
                        canReceiveEvent = true
                    } else {
                        //滑动距离Y大于X，滑动事件交给父布局处理，父布局滑动列表
                        parent.requestDisallowInterceptTouchEvent(false)

                        // Later scrolls in this gesture do nothing here, which leaves the drag to
                        // the parent.
                        canReceiveEvent = false
                    }
                }
                return false
            }


        })

    private fun checkEventInRange(event: MotionEvent) {
        // No hit areas yet, so there is nothing to select.
        if (sleepConfig.allRangeList.isEmpty()) return
        var selectRange = selectRange
        if (selectRange == null) {
            // A first selection accepts only a rectangle that holds data; a miss passes null,
            // which changeRange ignores because nothing is selected.
            selectRange = sleepConfig.allRangeList.find {
                it.top <= event.y && event.y <= it.bottom && it.left <= event.x && event.x <= it.right && it.data != null
            }
            changeRange(selectRange)
            invalidate()
        } else if (selectRange.left <= event.x && event.x <= selectRange.right) {
            // Same column but outside its vertical bounds: clear the selection
            if (!(selectRange.top <= event.y && event.y <= selectRange.bottom)) {
                changeRange(null)
                invalidate()
            }
        } else {
            // Different column: this hit test ignores data, so an empty rectangle keeps the
            // current selection while a miss clears it.
            var selectRange = sleepConfig.allRangeList.find {
                it.top <= event.y && event.y <= it.bottom && it.left <= event.x && event.x <= it.right
            }
            LogUtils.v(
                selectRange, selectRange?.data, this.selectRange, sleepConfig.allRangeList.size
            )
            if (selectRange != null) {
                if (selectRange.data != null) {
                    changeRange(selectRange)
                }
            } else {
                changeRange(selectRange)
            }
            invalidate()
        }
    }

    private fun changeRange(newRange: ReportPointRange?) {
        // Returns early for an equal range, so the listener fires only on a real change.
        if (selectRange == newRange) return
        selectRange = newRange
        onReportSelectedChangeListener?.onChange(newRange)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed by the config whatever the parent's spec is.
        setMeasuredDimension(widthMeasureSpec, sleepConfig.viewHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null) {
            gestureDetector.onTouchEvent(event)
        } else {
            false
        }
    }

    fun setSleepRangeData(sleepRangeData: SleepRangeData?) {
        this.sleepRangeData = sleepRangeData
        // The selection is cleared by direct assignment, so the listener is not told about this
        // reset.
        this.cacheCenterX = selectRange?.centerX
        this.selectRange = null
        // An empty list makes checkEventInRange return early until the hit areas are filled again.
        sleepConfig.allRangeList.clear()
        // postInvalidate lets this method be called off the main thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Chart box is inset by the config margins on the left, top and right and is
        // chartContentHeight tall; the axes are drawn first and the content, given selectRange, is
        // drawn over them.
        val left = sleepConfig.coordinateLeftWidth
        val top = sleepConfig.coordinateTopHeight
        val right = width - sleepConfig.coordinateRightWidth
        val bottom = top + sleepConfig.chartContentHeight
        //绘制坐标系
        sleepConfig.drawCoordinate(
            canvas, left, top, right, bottom, sleepRangeData
        )
        //绘制图表
        sleepConfig.drawChartContent(
            canvas, left, top, right, bottom, sleepRangeData, selectRange
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Shade style is recomputed each time the view size changes.
        sleepConfig.applyShadeStyle()
    }

}
