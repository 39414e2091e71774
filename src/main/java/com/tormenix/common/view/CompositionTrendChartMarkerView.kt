package com.tormenix.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.R
import com.tormenix.common.chartlib.components.MarkerView
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.highlight.Highlight
import com.tormenix.common.chartlib.utils.MPPointF
import com.tormenix.common.chartlib.utils.Utils
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataStrategy
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.DateBean
import com.tormenix.module.service.StartActivityIService

@SuppressLint("ViewConstructor")
class CompositionTrendChartMarkerView(
    context: Context,
    val userInfo: User?,
    layoutResource: Int,
    private val showMarkerMethod: () -> Boolean
) : MarkerView(context, layoutResource) {
    private var cl = findViewById<ConstraintLayout>(R.id.pop_marker)
    private var avgTv: TextView = findViewById(R.id.marker_avg_tv)
    private var valueTv: TextView = findViewById(R.id.marker_value_tv)
    private var timeTv: TextView = findViewById(R.id.marker_time_tv)
    private var minOffset: Float = 0f
    private var timeStamp: Long = 0L
    private var pointF: MPPointF = MPPointF()
    fun setMinOffset(minOffset: Float) {
        this.minOffset = Utils.convertDpToPixel(minOffset)
    }

    fun resetPointF() {
        pointF.x = 0f
        pointF.y = 0f
    }

    /**
     * A null entry or null data returns without changing visibility. The hidden cases return
     * before super, so timeStamp keeps the previous entry's value.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (!showMarkerMethod.invoke()) {
            cl.visibility = View.GONE
            return
        }
        val entryData = e?.data ?: return
        // Entry data must be a DateBean or this cast throws.
        val data = entryData as DateBean
        if (data.avg.toFloat() == 0f) {
            cl.visibility = View.GONE
            return
        }
        cl.background = SkinStrategy.mInstance!!.getCurrentCornersColorGradientDrawable(
            context, 15f, SkinStrategy.mInstance!!.geBubbleBgColor()
        )
        avgTv.visibility = if (data.count > 1) View.VISIBLE else View.GONE
        valueTv.text = HtmlUtils.getSuffixSizeHtml(
            "11",
            CompositionScaleIndexStrategy.mInstance.getYAxisValueFormatter(data.avg.toFloat()),
            " ${CompositionScaleIndexStrategy.mInstance.getValueUnitDisplayStyle()}"
        )
        timeTv.text = CompositionTrendDataStrategy.mInstance.getChartMarkerDataRangeDisplayStyle(
            context, data.timeStamp
        )
        cl.visibility = View.VISIBLE
        timeStamp = data.timeStamp
        super.refreshContent(e, highlight)
    }

    /**
     * With a chart attached, x becomes an absolute left edge kept inside the content area. For
     * width 200, left 40 and posX 50, 50 - 100 < 40, so x = 40. Otherwise x is posX - 100, or
     * contentRight - 200 near the right edge. Without a chart x stays -width/2. y is always
     * minOffset, and posY is unused.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = MPPointF()
        offset.x = getOffset().x
        offset.y = getOffset().y

        val chart = chartView
        if (chart != null) {
            val left = chart.viewPortHandler.contentLeft()
            val right = chart.viewPortHandler.contentRight()
            if (offset.x + posX < left) {
                offset.x = left
            } else if (posX + width / 2 > right) {
                offset.x = right - width
            } else {
                offset.x += posX
            }
        }
        return offset
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val saveId = canvas.save()
        canvas.translate(offset.x, offset.y)
        draw(canvas)
        canvas.restoreToCount(saveId)
        pointF.x = offset.x
        pointF.y = 0f
    }

    /**
     * A pointF.x of 0 means nothing was drawn since the last check. It is reset here so each touch
     * is tested only against the latest drawn position. The hit area spans the marker width, from
     * y 0 down to its height.
     */
    override fun isTouch(motionEvent: MotionEvent): Boolean {
        if (pointF.x == 0f) return false
        val touchRect = RectF(pointF.x, 0f, pointF.x + width, height.toFloat())
        resetPointF()
        return cl.visibility == View.VISIBLE && touchRect.contains(motionEvent.x, motionEvent.y)
    }

    override fun getOffset(): MPPointF {
         return MPPointF((-(width / 2)).toFloat(), minOffset)
    }

    override fun markViewClick() {
        super.markViewClick()
        val startActivityService =
            ARouter.getInstance().build("/app/startActivityRoute").navigation()
        val startService = startActivityService as? StartActivityIService
        if (userInfo != null) {
            if (userInfo.isMeasureUser()) {
                // timeStamp / 1000 uses integer division. Nothing opens without a user, or when
                // the route is not a StartActivityIService.
                startService?.startCompositionMeasureUserHistoryActivity(context, timeStamp / 1000)
            } else {
                startService?.startCompositionBabyUserHistoryActivity(context, timeStamp / 1000)
            }
        }
    }
}
