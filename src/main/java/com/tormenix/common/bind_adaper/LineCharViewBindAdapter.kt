/*
 * Sets up the trend line charts through data-binding adapters and styles the data sets drawn on
 * them, with one path for the body scale and a parallel one for the composition scale. The chart
 * adapters swap in the trend renderers and a marker view. They also hand axis labels to strategy
 * singletons (TrendDataStrategy with BodyScaleIndexStrategy, or their Composition counterparts).
 * The LineDataSet extensions colour each set from SkinStrategy and decide at draw time which
 * points get a value label. They do this by reading the shared currentTreadType, maxValue and
 * minValue of TrendDataObject or CompositionTrendDataObject. Those objects must therefore be
 * filled before the chart is drawn, and the matching init adapter must run before data or limit
 * lines are set.
 */
package com.tormenix.common.bind_adaper

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.tormenix.common.R
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.chartlib.components.Description
import com.tormenix.common.chartlib.components.XAxis
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.data.LineDataSet
import com.tormenix.common.chartlib.formatter.TrendIValueFormatter
import com.tormenix.common.chartlib.listener.OnChartGestureListener
import com.tormenix.common.chartlib.listener.OnDrawLabelsListener
import com.tormenix.common.chartlib.listener.OnDrawValuesListener
import com.tormenix.common.chartlib.utils.MPPointF
import com.tormenix.common.chartlib.utils.ViewPortHandler
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.strategy.TrendLineChart
import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.CompositionTrendDataStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataStrategy
import com.tormenix.common.strategy.trendData.renderer.CompositionTrendDataLineChartRenderer
import com.tormenix.common.strategy.trendData.renderer.TrendDataLineChartRenderer
import com.tormenix.common.strategy.trendData.renderer.TrendDataXAxisRenderer
import com.tormenix.common.strategy.trendData.renderer.TrendDataYAxisRenderer
import com.tormenix.common.strategy.trendData.renderer.TrendValueState
import com.tormenix.common.view.ChartMarkerView
import com.tormenix.common.view.CompositionTrendChartMarkerView
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TrendDateType

import kotlin.Pair
import kotlin.jvm.JvmStatic

object LineCharViewBindAdapter {

    /**
     * Runs only when a layout sets both userInfo and showMarkerMethod, because requireAll is true.
     * The x-axis renderer takes the LEFT transformer, the same one the left y-axis renderer uses,
     * so labels and grid line up with the plotted points.
     */
    @JvmStatic
    @BindingAdapter(value = ["userInfo", "showMarkerMethod"], requireAll = true)
    fun initLineChart(lineChart: TrendLineChart, userInfo: User?, showMarkerMethod: () -> Boolean) {
        lineChart.run {
            renderer = TrendDataLineChartRenderer(context, this, animator, viewPortHandler)
            rendererXAxis = TrendDataXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT))
            rendererLeftYAxis = TrendDataYAxisRenderer(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT))
            rendererRightYAxis = TrendDataYAxisRenderer(viewPortHandler, axisRight, getTransformer(YAxis.AxisDependency.RIGHT))
            setDrawGridBackground(false)
            setDrawBorders(false)
            // Dragging stays on while scaling is off, so the user pans the trend at a fixed zoom.
            // Turning drag deceleration off makes the pan stop as soon as the finger lifts.
            isDragEnabled = true
            isDragDecelerationEnabled = false
            setTouchEnabled(true)
            setScaleEnabled(false)
            // With auto scale on, the y range is recomputed for the entries currently visible, so
            // panning can rescale the vertical axis.
            isAutoScaleMinMaxEnabled = true
            setMaxVisibleValueCount(500)
            // A Description with empty text leaves no description caption on the chart.
            description = Description().apply {
                text = ""
            }
            extraRightOffset = 15f
            extraBottomOffset = 5f
            //MarkerView
            ChartMarkerView(context, userInfo, R.layout.pop_markerview, showMarkerMethod).run {
                chartView = lineChart
                setMinOffset(lineChart.minOffset)
                marker = this@run
            }
            // A granularity of 1 keeps label steps at whole x units. TrendDataStrategy turns each
            // x value into text, so x values only have meaning through that strategy.
            xAxis.run {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                granularity = 1f
                setAvoidFirstLastClipping(true)
                setDrawAxisLine(false)
                setDrawGridLines(true)
                setGridColor(lineChart.resources.getColor(R.color.color_e5e5e7, null))
                enableGridDashedLine(6f, 6f, 0f)
                textSize = 12f
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textColor = ContextCompat.getColor(lineChart.context, R.color.color_858585)
                setDrawLabelsListener(object : OnDrawLabelsListener {
                    // Sends the lowest visible x to the strategy before the labels are drawn, so
                    // it can set up state for the labels that follow.
                    override fun onStartDrawLabel(lowestVisibleX: Float) = TrendDataStrategy.mInstance.startDrawLabel(lowestVisibleX)
                })
                setValueFormatter { value, _ -> TrendDataStrategy.mInstance.getXAxisFormat(lineChart.context, value) }
            }
            // The left axis draws blank labels but keeps the same granularity as the right axis,
            // so both axes step through y values alike. Only the right axis shows text.
            axisLeft.run {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                granularity = BodyScaleIndexStrategy.mInstance.getYAxisGranularity()
                setValueFormatter { _, _ -> "" }
            }

            axisRight.run {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                granularity = BodyScaleIndexStrategy.mInstance.getYAxisGranularity()
                textSize = 12f
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textColor = ContextCompat.getColor(lineChart.context, R.color.color_858585)
                // Right-axis labels come from BodyScaleIndexStrategy, which must format the same y
                // values the data sets use.
                setValueFormatter { value, _ -> BodyScaleIndexStrategy.mInstance.getYAxisValueFormatter(value) }
            }
            legend.isEnabled = false
        }


    }

    /**
     * Mirrors initLineChart step for step. It differs only in the composition renderer, the
     * CompositionTrendChartMarkerView, and the Composition strategies used for labels, limit lines
     * and granularity. A change to one setup usually needs the same change in the other.
     */
    @JvmStatic
    @BindingAdapter(value = ["setUserInfoForCompositionScale", "showMarkerMethod"], requireAll = true)
    fun initLineChartForCompositionScale(lineChart: TrendLineChart, userInfo: User?, showMarkerMethod: () -> Boolean) {
        lineChart.run {
            renderer = CompositionTrendDataLineChartRenderer(context, this, animator, viewPortHandler)
            rendererXAxis = TrendDataXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT))
            rendererLeftYAxis = TrendDataYAxisRenderer(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT))
            rendererRightYAxis = TrendDataYAxisRenderer(viewPortHandler, axisRight, getTransformer(YAxis.AxisDependency.RIGHT))
            setDrawGridBackground(false)
            setDrawBorders(false)
            isDragEnabled = true
            isDragDecelerationEnabled = false
            setTouchEnabled(true)
            setScaleEnabled(false)
            isAutoScaleMinMaxEnabled = true
            setMaxVisibleValueCount(500)
            description = Description().apply {
                text = ""
            }
            extraRightOffset = 15f
            extraBottomOffset = 5f
            //MarkerView
            CompositionTrendChartMarkerView(context, userInfo, R.layout.pop_markerview, showMarkerMethod).run {
                chartView = lineChart
                setMinOffset(lineChart.minOffset)
                marker = this@run
            }
            xAxis.run {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                granularity = 1f
                setAvoidFirstLastClipping(true)
                setDrawAxisLine(false)
                setDrawGridLines(true)
                setGridColor(lineChart.resources.getColor(R.color.color_e5e5e7, null))
                enableGridDashedLine(6f, 6f, 0f)
                textSize = 12f
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textColor = ContextCompat.getColor(lineChart.context, R.color.color_858585)
                setDrawLabelsListener(object : OnDrawLabelsListener {
                    override fun onStartDrawLabel(lowestVisibleX: Float) = CompositionTrendDataStrategy.mInstance.startDrawLabel(lowestVisibleX)
                })
                setValueFormatter { value, _ -> CompositionTrendDataStrategy.mInstance.getXAxisFormat(lineChart.context, value) }
            }
            axisLeft.run {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                granularity = CompositionScaleIndexStrategy.mInstance.getYAxisGranularity()
                setValueFormatter { _, _ -> "" }
            }

            axisRight.run {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                granularity = CompositionScaleIndexStrategy.mInstance.getYAxisGranularity()
                textSize = 12f
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textColor = ContextCompat.getColor(lineChart.context, R.color.color_858585)
                setValueFormatter { value, _ -> CompositionScaleIndexStrategy.mInstance.getYAxisValueFormatter(value) }
            }
            legend.isEnabled = false
        }


    }

    @JvmStatic
    @BindingAdapter("setOnChartGestureListener")
    fun setOnChartGestureListener(lineChart: TrendLineChart, listener: OnChartGestureListener?) {
        lineChart.onChartGestureListener = listener
    }

    @JvmStatic
    @BindingAdapter("setDragEnabled")
    fun setDragEnabled(lineChart: TrendLineChart, isEnabled: Boolean) {
        lineChart.isDragEnabled = isEnabled
    }

    @JvmStatic
    @BindingAdapter("setLimitLine")
    fun setLimitLine(lineChart: TrendLineChart, isRefresh: Boolean) {
        if (isRefresh)
            // The strategy's calculateLimitLine takes a LineChart, so the TrendLineChart is passed
            // through a cast.
            BodyScaleIndexStrategy.mInstance.calculateLimitLine(lineChart as LineChart)
    }

    @JvmStatic
    @BindingAdapter("setLimitLineForCompositionScale")
    fun setLimitLineForCompositionScale(lineChart: TrendLineChart, isRefresh: Boolean) {
        if (isRefresh)
            CompositionScaleIndexStrategy.mInstance.calculateLimitLine(lineChart as LineChart)
    }

    /**
     * Styles a body-scale data set. The parameter named content is the Context used to resolve
     * colour resources. SkinStrategy.mInstance must already exist, since the !! throws a
     * NullPointerException otherwise. Line, circles and value text all share the skin's dark
     * colour.
     */
    fun LineDataSet.initLineDataSet(content: Context) {
        val darkColor = ContextCompat.getColor(content, SkinStrategy.mInstance!!.currentDarkColor)
        color = darkColor
        setCircleColor(darkColor)
        valueTextColor = darkColor
        setDrawCircles(true)
        lineWidth = 2f
        circleRadius = 5f
        circleHoleRadius = 3f
        setDrawCircleHole(true)
        setDrawValues(true)
        valueTextSize = 10f
        // Moves the value labels 5 units on the y component, relative to their points.
        setValuesOffset(MPPointF(0f, 5f))
        setDrawValuesListener(object : OnDrawValuesListener {
            // Before values are drawn, the lowest visible x goes to TrendDataStrategy, just as the
            // x-axis listener does for labels.
            override fun onStartDrawValue(lowestVisibleX: Float) = TrendDataStrategy.mInstance.startDrawValue(lowestVisibleX)
        })
        // For WEEK every point gets a formatted value plus the unit, in state UNDEFINED. For other
        // trend types only points equal to maxValue or minValue are labelled, as MAX or MIN, and
        // the rest get an empty string. With points 60.2, 61.0 and 59.8 (max 61.0, min 59.8), 61.0
        // is MAX, 59.8 is MIN and 60.2 is blank.
        valueFormatter = object : TrendIValueFormatter {
            override fun getTrendFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): Pair<TrendValueState, String> {
                return when (TrendDataObject.currentTreadType) {
                    TrendDateType.WEEK -> Pair(
                            TrendValueState.UNDEFINED,
                            "${BodyScaleIndexStrategy.mInstance.getYAxisValueFormatter(value)}${BodyScaleIndexStrategy.mInstance.getValueUnitDisplayStyle()}")
                    else -> when {
                        // Exact float equality is used, so maxValue must hold the same float as
                        // the entry. Every entry equal to the max is labelled MAX. If max equals
                        // min, this branch is checked first, so those points are MAX and never
                        // MIN.
                        value == TrendDataObject.maxValue -> Pair(
                                TrendValueState.MAX,
                                "${BodyScaleIndexStrategy.mInstance.getYAxisValueFormatter(value)}${BodyScaleIndexStrategy.mInstance.getValueUnitDisplayStyle()}")
                        value == TrendDataObject.minValue -> Pair(
                                TrendValueState.MIN,
                                "${BodyScaleIndexStrategy.mInstance.getYAxisValueFormatter(value)}${BodyScaleIndexStrategy.mInstance.getValueUnitDisplayStyle()}")
                        else -> Pair(TrendValueState.UNDEFINED, "")
                    }
                }
            }

            // The plain formatter path returns an empty string, so text only comes through
            // getTrendFormattedValue.
            override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String = ""
        }

        highLightColor = ContextCompat.getColor(content, R.color.color_333333)
        highlightLineWidth = 2f
        // The highlight draws only its vertical line, in a fixed dark colour, 2 wide.
        setDrawHorizontalHighlightIndicator(false)
        formLineWidth = 1f
        formSize = 15f
        // HORIZONTAL_BEZIER draws a smoothed curve between points instead of straight segments.
        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        setDrawFilled(true)
        // The fill fades from the skin's two top gradient colours to color_00FFFFFF at the bottom.
        // The colours are resolved when this runs, so a later skin change does not alter the set
        // until it is styled again.
        fillDrawable = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            val gradientColor = SkinStrategy.mInstance!!.getCurrentTrendTopGradientColor()
            colors = arrayOf(
                    ContextCompat.getColor(content, gradientColor.first),
                    ContextCompat.getColor(content, gradientColor.second),
                    ContextCompat.getColor(content, R.color.color_00FFFFFF)
            ).toIntArray()
        }
    }

    /**
     * Same styling as initLineDataSet. Labels, however, are driven by
     * CompositionTrendDataStrategy, CompositionTrendDataObject and CompositionScaleIndexStrategy.
     */
    fun LineDataSet.initLineDataSetForCompositionScale(content: Context) {
        val darkColor = ContextCompat.getColor(content, SkinStrategy.mInstance!!.currentDarkColor)
        color = darkColor
        setCircleColor(darkColor)
        valueTextColor = darkColor
        setDrawCircles(true)
        lineWidth = 2f
        circleRadius = 5f
        circleHoleRadius = 3f
        setDrawCircleHole(true)
        setDrawValues(true)
        valueTextSize = 10f
        setValuesOffset(MPPointF(0f, 5f))
        setDrawValuesListener(object : OnDrawValuesListener {
            override fun onStartDrawValue(lowestVisibleX: Float) = CompositionTrendDataStrategy.mInstance.startDrawValue(lowestVisibleX)
        })
        valueFormatter = object : TrendIValueFormatter {
            override fun getTrendFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): Pair<TrendValueState, String> {
                // The same WEEK versus max/min rule as the body-scale formatter applies here, read
                // from CompositionTrendDataObject's trend type and extremes.
                return when (CompositionTrendDataObject.currentTreadType) {
                    TrendDateType.WEEK -> Pair(
                            TrendValueState.UNDEFINED,
                            "${CompositionScaleIndexStrategy.mInstance.getYAxisValueFormatter(value)}${CompositionScaleIndexStrategy.mInstance.getValueUnitDisplayStyle()}")
                    else -> when {
                        // Exact equality with CompositionTrendDataObject.maxValue is tested before
                        // minValue, so when every value is equal all the points come out as MAX.
                        value == CompositionTrendDataObject.maxValue -> Pair(
                                TrendValueState.MAX,
                                "${CompositionScaleIndexStrategy.mInstance.getYAxisValueFormatter(value)}${CompositionScaleIndexStrategy.mInstance.getValueUnitDisplayStyle()}")
                        value == CompositionTrendDataObject.minValue -> Pair(
                                TrendValueState.MIN,
                                "${CompositionScaleIndexStrategy.mInstance.getYAxisValueFormatter(value)}${CompositionScaleIndexStrategy.mInstance.getValueUnitDisplayStyle()}")
                        else -> Pair(TrendValueState.UNDEFINED, "")
                    }
                }
            }

            // Returns an empty string so that only the trend path produces label text.
            override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String = ""
        }

        highLightColor = ContextCompat.getColor(content, R.color.color_333333)
        highlightLineWidth = 2f
        setDrawHorizontalHighlightIndicator(false)
        formLineWidth = 1f
        formSize = 15f
        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        setDrawFilled(true)
        fillDrawable = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            val gradientColor = SkinStrategy.mInstance!!.getCurrentTrendTopGradientColor()
            colors = arrayOf(
                    ContextCompat.getColor(content, gradientColor.first),
                    ContextCompat.getColor(content, gradientColor.second),
                    ContextCompat.getColor(content, R.color.color_00FFFFFF)
            ).toIntArray()
        }
    }
}
