/*
 * Shows a bubble above the tapped point of a line chart and reports taps on that bubble to React
 * Native. refreshContent finds the point's data item by the entry's X value, fills the date and
 * value views, and keeps the item's yStr. markViewClick later sends that kept string as an
 * onBubbleClick event addressed to chartViewId, so a click always reports the last point
 * refreshed.
 */
package com.tormenix.health.rn.view.chart

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.tormenix.common.chartlib.components.MarkerView
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.highlight.Highlight
import com.tormenix.common.chartlib.utils.MPPointF
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.tape.R
import java.text.SimpleDateFormat
import java.util.Date

class RPLineChartMarkerView(
    var chartViewId: Int,
    context: ThemedReactContext?,
    layoutResource: Int,
    private val datas: List<RPLineChartData>
) : MarkerView(context, layoutResource) {
    private val tvTime: TextView // 标记点时间
    private val tvLength: TextView // 标记点数值
    private var clickedValueStr = ""
    private var timeStamp: Long = 0

    @SuppressLint("SimpleDateFormat")
    val formateDate = SimpleDateFormat("yyyy-MM-dd")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The entry's X value is truncated to an index into datas, so X must be a position inside
        // the list. parse throws ParseException if xFullStr does not start in yyyy-MM-dd form.
        val dateValue = formateDate.parse(datas[e.x.toInt()].xFullStr).time
        tvTime.text = TapeTimeUtils.formatSportTime1(Date(dateValue))
        clickedValueStr = datas[e.x.toInt()].yStr
        Log.i(
            "统计图",
            "refreshContent: " +
                    "当前的单位" + MMKVUtils.getInt("IS_CM_NOW")
        )
        // Shows the raw yValue followed by yUnit, so 1.5 with unit "m" gives "1.5m". yStr is only
        // kept for the click event.
        tvLength.text =
            datas[e.x.toInt()].yValue.toString() + datas[e.x.toInt()].yUnit
        super.refreshContent(e, highlight)
    }

    /**
     * Moves the bubble left by half its width and up by its full height, so it sits centred above
     * the point; a 200 by 80 view gets offset (-100, -80).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            (-(width / 2)).toFloat(), (
                    -height).toFloat()
        )
    }

    override fun markViewClick() {
        super.markViewClick()
        Log.i("统计图", "markViewClick: 点击事件")
        Toast.makeText(context, "点击事件:$clickedValueStr", Toast.LENGTH_SHORT).show()
        val event = Arguments.createMap()
        event.putString("onBubbleClick", clickedValueStr)
        // If mReactContext is null, the event is dropped without any error.
        mReactContext?.getJSModule(RCTEventEmitter::class.java)
            ?.receiveEvent(chartViewId, "onBubbleClick", event)
    }

    /**
     * Filled from the constructor's context in init and used only to reach the event emitter.
     */
    var mReactContext: ThemedReactContext? = null

    init {
        // 时间 数值
        tvTime = findViewById(R.id.common_tvTime)
        tvLength = findViewById(R.id.common_tvLength1)
        this.mReactContext = context
    }
}
