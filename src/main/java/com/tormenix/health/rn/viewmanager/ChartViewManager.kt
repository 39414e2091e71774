/*
 * Exposes a line chart to React Native as the view "RPLineChartView" and rebuilds it from data
 * sent by JS. The scalar props only store their values in fields. The chartDatas prop replaces
 * chartDataList and calls updateLineChart, which reads those fields, so stored settings take
 * effect only when data next arrives. updateLineChart plots each item at its list index, picks the
 * visible window from pageType and can add a goal limit line through setLimitLine. When a drag
 * gesture ends, the listener reports the first and last visible dates to JS as
 * "onVisibleRangeChange".
 */
package com.tormenix.health.rn.viewmanager

import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.chartlib.components.Description
import com.tormenix.common.chartlib.components.LimitLine
import com.tormenix.common.chartlib.components.XAxis
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.data.LineData
import com.tormenix.common.chartlib.data.LineDataSet
import com.tormenix.common.chartlib.formatter.IAxisValueFormatter
import com.tormenix.common.chartlib.formatter.IValueFormatter
import com.tormenix.common.chartlib.listener.ChartTouchListener
import com.tormenix.common.chartlib.listener.OnChartGestureListener
import com.tormenix.common.chartlib.utils.ViewPortHandler
import com.tormenix.health.rn.view.chart.RPLineChartData
import com.tormenix.health.rn.view.chart.RPLineChartMarkerView
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 折线图
 */
class ChartViewManager : SimpleViewManager<LineChart>() {
    /**
     * Assigned by both createViewInstance and chartDatas, and used by updateLineChart and the
     * gesture listener.
     */
    lateinit var chartView: LineChart
    /**
     * Set only in createViewInstance; updateLineChart and setLimitLine need it for resources, the
     * marker and the event emitter.
     */
    lateinit var mReactContext: ThemedReactContext
    val TAG = "折线图"
    /**
     * The list index of each item is its x value on the chart; the axis formatter and the gesture
     * listener read it by that index.
     */
    var chartDataList = mutableListOf<RPLineChartData>()
    /**
     * Any other value matches no branch in updateLineChart, so label count and visible range are
     * not set there.
     */
    var pageType: Int = 0  //0:周页面,1:月页面,2:年页面
    /**
     * A value of 0 makes setLimitLine remove the line instead of drawing it.
     */
    var yAxisLimitLineValue: Float = 0.0f
    var yAxisLimitLineEnabled: Boolean = false
    var drawValuesEnabled: Boolean = true
    override fun getName(): String {
        return "RPLineChartView"
    }

    /**
     * js传递的数据
     */
    @ReactProp(name = "chartDatas")
    fun chartDatas(chart: LineChart, array: ReadableArray) {
        Log.i(TAG, "chartDatas: 收到数据")
        this.chartView = chart
        val dataList = array.toArrayList()
        // Cleared first so that a new array replaces the old points rather than appending to them.
        chartDataList.clear()
        dataList.forEach {
            // Each element is turned into text and parsed by fastjson into an RPLineChartData.
            val chartData = JSON.parseObject(it.toString(), RPLineChartData::class.java);
            chartDataList.add(chartData)
        }
        // Only this prop triggers a rebuild.
        updateLineChart()
    }

    @ReactProp(name = "pageType")
    fun pageType(chartView: LineChart, type: Int) {
        // Stored only; used by the next updateLineChart.
        pageType = type
    }

    @ReactProp(name = "yAxisLimitLineValue")
    fun yAxisLimitLineValue(chartView: LineChart, value: Float) {
        yAxisLimitLineValue = value
    }

    @ReactProp(name = "yAxisLimitLineEnabled")
    fun yAxisLimitLineEnabled(chartView: LineChart, visiable: Boolean) {
        yAxisLimitLineEnabled = visiable
    }

    @ReactProp(name = "drawValuesEnabled")
    fun drawValuesEnabled(chartView: LineChart, visiable: Boolean) {
        drawValuesEnabled = visiable
    }

    /**
     * 更新页面数据
     */
    fun updateLineChart() {
        Log.i(TAG, "updateLineChart:更新图标")
        chartView.setBorderColor(Color.parseColor("#EEEEEE"))
        // 拖拽滚动
        chartView.setDragEnabled(true)

        // Scrolling stops as soon as the finger lifts.
        chartView.setDragDecelerationEnabled(false)
        // 不允许缩放
        chartView.setScaleEnabled(false)

        val values = mutableListOf<Entry>()
        val tempPoints = mutableListOf<RPLineChartData>()

        // Three items give entries at x = 0, 1 and 2.
        chartDataList.forEachIndexed { index, rpLineChartData ->
            values.add(Entry(index.toFloat(), rpLineChartData.yValue.toFloat()))
            Log.i(TAG, "initChartView: 当前的:$rpLineChartData")
            tempPoints.add(RPLineChartData().apply {
                xStr = rpLineChartData.xStr
                yUnit = rpLineChartData.yUnit
                xFullStr = rpLineChartData.xFullStr
                yStr = rpLineChartData.yStr
                yValue = rpLineChartData.yValue
                yValueDecimal = rpLineChartData.yValueDecimal
                yValue = String.format(Locale.US, "%.2f", yStr.toDouble()).toDouble()
            })
        }

        val set1: LineDataSet
        set1 = LineDataSet(values, "Label")
        //折线模式为曲线
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        //折线颜色
        set1.color = Color.parseColor("#0A79C3")
        //设置折线圆点
        set1.setCircleColor(Color.parseColor("#0A79C3"))
        //圆点半径
        set1.circleRadius = 3f
        //洞半径
        set1.circleHoleRadius = 2f
        set1.setValueTextColor(Color.parseColor("#0A79C3"))
        set1.valueTextSize = 8.0f
        set1.setDrawValues(drawValuesEnabled)
        // Prints the raw float, so 70f shows as "70.0" and 72.5f as "72.5".
        set1.valueFormatter = object : IValueFormatter {
            override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
                return value.toString()
            }
        }

        set1.lineWidth = 1f
        set1.highLightColor = Color.parseColor("#0A79C3")
        set1.setDrawFilled(true)

        // Needs mReactContext, so createViewInstance must have run.
        set1.fillDrawable = ContextCompat.getDrawable(mReactContext, R.drawable.line_gradient_bg_shape)
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        val leftAxis = chartView.axisLeft
        // The left axis is hidden, so the right axis carries the y labels and any goal line.
        leftAxis.isEnabled = false
        leftAxis.spaceTop = 30f
        leftAxis.spaceBottom = 30f
        val rightAxis = chartView.axisRight
        rightAxis.spaceTop = 30f
        rightAxis.spaceBottom = 30f
        rightAxis.setGridColor(Color.parseColor("#EEEEEE"))
        rightAxis.setAxisLineColor(Color.parseColor("#EEEEEE"))
        rightAxis.textColor = Color.parseColor("#BEBEBE")
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLimitLinesBehindData(false)



        val xAxis = chartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.enableGridDashedLine(8f, 8f, 0f)
        xAxis.setAxisLineColor(Color.parseColor("#EEEEEE"))
        xAxis.textColor = Color.parseColor("#BEBEBE")
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        // With index-based x values, a granularity of 1 keeps one label per whole index.
        xAxis.granularity = 1f
        // Half a unit of space on each side keeps the first and last points off the chart edges.
        xAxis.spaceMax = 0.5f
        xAxis.spaceMin = 0.5f
        // Week view: 10 entries show 7 at once with 7 labels, while 5 entries show all 5 with 5
        // labels.
        when (pageType) {
            0 -> {
                xAxis.labelCount = 7
                chartView.setVisibleXRange(7f, 7f)
                if (values.size < 7) {
                    xAxis.labelCount = values.size
                    chartView.setVisibleXRange(values.size.toFloat(), values.size.toFloat())
                }
            }
            // Month view: up to 30 points are visible with at most 7 labels; 20 entries show all
            // 20.
            1 -> {
                xAxis.labelCount = 7
                if (values.size < 7) {
                    xAxis.labelCount = values.size
                }
                chartView.setVisibleXRange(30f, 30f)
                if (values.size < 30) {
                    chartView.setVisibleXRange(values.size.toFloat(), values.size.toFloat())
                }
            }
            // Year view: up to 12 points are visible; labelCount is set only below 7 entries, so
            // 12 entries keep whatever count the axis already had.
            2 -> {
                if (values.size < 7) {
                    xAxis.granularity = 1f
                    xAxis.labelCount = values.size
                }

                if (values.size < 12) {
                    chartView.setVisibleXRange(values.size.toFloat(), values.size.toFloat())
                } else {
                    chartView.setVisibleXRange(12f, 12f)
                }
            }
        }
        // Maps an axis position to the xStr at that index; positions past the last index, reached
        // through spaceMax, get an empty label.
        xAxis.valueFormatter = IAxisValueFormatter { value, axis -> // "value" represents the position of the label on the axis (x or y)
            if (value.toInt() > values.size - 1) {
                ""
            } else chartDataList[value.toInt()].xStr
        }
        val l = chartView.legend
        l.isEnabled = false
        // disable the description
        val d = Description()
        d.isEnabled = false
        chartView.description = d
        Log.i(TAG, "initChartView: 小图标数量:${tempPoints.size}")
        // The marker receives the chart id and the rounded copies held in tempPoints.
        val mv = RPLineChartMarkerView(chartView.id, mReactContext, com.tormenix.health.R.layout.common_chart_markerview, tempPoints)
        //设置纵坐标 限制线
        if (yAxisLimitLineEnabled) {
            // The limit line is added only when enabled. A disabled setting removes any earlier
            // line from the axis.
            setLimitLine(rightAxis, yAxisLimitLineValue)
        } else {
            rightAxis.removeAllLimitLines()
        }

        // Set the marker to the chart
        chartView.marker = mv
        // 设置数据
        val lineData = LineData(set1)
        chartView.data = lineData
        chartView.invalidate()
        // Scrolls to the end so the newest points show; with 40 entries in month view, the last 30
        // are visible.
        chartView.moveViewToX(lineData.entryCount.toFloat())
        // Only onChartGestureEnd does any work; the other callbacks are empty.
        chartView.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
                // Without this guard the index lookups below would fail on an empty list.
                if (chartDataList.isEmpty()) {
                    return
                }
                // The visible bounds are truncated to indices and clamped to the list; with 10
                // entries, 9.5 becomes 9, and anything past the end becomes size - 1.
                var min = chartView.lowestVisibleX.toInt()
                var max = chartView.highestVisibleX.toInt()
                if (min < 0) {
                    min = 0
                }
                if (max >= chartDataList.size) {
                    max = chartDataList.size.toInt() - 1
                }
                // Short date style in the device's default locale.
                val dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT)
                // xFullStr must match yyyy-MM-dd, or parse throws.
                val minMills = formateDate.parse(chartDataList[min].xFullStr).time
                val minT = dateFormat.format(Date(minMills))
                val maxMills = formateDate.parse(chartDataList[max].xFullStr).time
                val maxT = dateFormat.format(Date(maxMills))
                Log.i(TAG, "onChartGestureEnd: min:$min,minT:${chartDataList[min]},max:$max }最小时间和最大时间 ${minT}～${maxT}")
                val event = Arguments.createMap().apply {
                    putString("minVisibleXData", minT)
                    putString("maxVisibleXData", maxT)
                }
                (mReactContext.getJSModule(RCTEventEmitter::class.java))?.receiveEvent(chartView.id, "onVisibleRangeChange", event)
            }

            override fun onChartLongPressed(me: MotionEvent) {

            }

            override fun onChartDoubleTapped(me: MotionEvent) {

            }

            override fun onChartSingleTapped(me: MotionEvent) {

            }

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {

            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {

            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {

            }

        }
    }

    /**
     * Reads the xFullStr dates in the gesture listener.
     */
    val formateDate = SimpleDateFormat("yyyy-MM-dd")

    /**
     * 设置goal限制线
     *
     * @param goal Goal值
     */
    fun setLimitLine(rightAxis: YAxis, goal: Float) {
        var temp = goal
        // A goal of 0 means no goal, so any existing line is removed.
        if (temp == 0.0f) {
            rightAxis.removeAllLimitLines()
            return
        }
        // When the stored "IS_CM_NOW" flag is nonzero, the goal is converted with cmToInch before
        // it is compared with the axis range.
        val isCM = MMKVUtils.getInt("IS_CM_NOW")
        if (isCM != 0) {
            temp = UnitSwitchUtils.cmToInch(temp)
        }
        // A goal below the axis is pinned to its minimum. A goal above the axis is placed a tenth
        // of the span below the top; with an axis of 0 to 100, that puts it at 90.
        if (temp < rightAxis.axisMinimum) {
            temp = rightAxis.axisMinimum
        }
        if (temp > rightAxis.axisMaximum) {
            temp = rightAxis.axisMaximum - (rightAxis.axisMaximum - rightAxis.axisMinimum) * 0.1f
        }
        val goalLine = LimitLine(temp)
        goalLine.lineWidth = 1f
        goalLine.label = "你倒是渲染啊"
        // Draws an icon bitmap together with the dashed goal line.
        goalLine.bitmap = BitmapFactory.decodeResource(mReactContext.resources, R.mipmap.get_goal_icon)
        goalLine.lineColor = Color.parseColor("#0A79C3")
        goalLine.enableDashedLine(8f, 8f, 0f)
        goalLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        rightAxis.setDrawLimitLinesBehindData(false)
        // Removing old lines first keeps exactly one goal line on the axis.
        rightAxis.removeAllLimitLines()
        rightAxis.addLimitLine(goalLine)
    }

    /**
     * Must run before chartDatas, because updateLineChart needs mReactContext.
     */
    override fun createViewInstance(context: ThemedReactContext): LineChart {
        mReactContext = context
        chartView = LineChart(context)
        return chartView
    }

    /**
     * Maps each native event name to the JS prop name that receives it.
     */
    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any>? {
        return MapBuilder.builder<String, Any>()
            .put("onBubbleClick", MapBuilder.of("registrationName", "onBubbleClick"))
            .put("onVisibleRangeChange", MapBuilder.of("registrationName", "onVisibleRangeChange")).build()
    }

}
