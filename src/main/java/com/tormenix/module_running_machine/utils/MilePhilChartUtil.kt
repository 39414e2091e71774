/*
 * Sets up and fills MPAndroidChart line charts from TreadmillChartBean data. initChart sets up the
 * look of the chart: its animations, a bottom x-axis with labels from TimeUtil.secondToTime, a
 * left y-axis whose label format depends on type, a hidden right axis and a top-centred legend.
 * showLineChart turns the bean's parallel x and y string lists into entries and wraps them in one
 * LineDataSet. That set is styled by initLineDataSet and set as the chart's data. Both chart
 * methods read colours and typefaces from the chart's own resources and context.
 */
package com.tormenix.module_running_machine.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.tormenix.module.utils.FontUnit
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.TreadmillChartBean

object MilePhilChartUtil {
    /**
     * Only the style and format of the chart are set here. The data comes from showLineChart.
     */
    fun initChart(
        lineChart: LineChart,
        type: Int
    ) {
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)
        lineChart.setDragEnabled(true)
        lineChart.setTouchEnabled(true)
        // Both axes animate, with the y animation lasting 2500 ms and the x animation 1500 ms.
        lineChart.animateY(2500)
        lineChart.animateX(1500)
        val description =
            Description()
        description.text = ""
        lineChart.description = description
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // The x-axis starts at 0, and granularity 1 keeps label steps at least one unit apart.
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(5, false)
        xAxis.textColor = lineChart.resources.getColor(R.color.color999999, null)
        xAxis.typeface = FontUnit.getTypeFace(lineChart.context, Typeface.NORMAL)
        xAxis.valueFormatter = object : ValueFormatter() {
            // Each x value is cut to an Int before formatting, so 90.7 is passed as 90.
            override fun getFormattedValue(value: Float): String {
                return TimeUtil.secondToTime(value.toInt())
            }
        }
        val leftAxis = lineChart.axisLeft
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(0f, 0f, 0f)
        leftAxis.gridColor = lineChart.resources.getColor(R.color.colorFFEEEEEE, null)
        leftAxis.gridLineWidth = 1f
        // Granularity 0.1 keeps y label steps at least 0.1 apart, which matches the one-decimal
        // labels of types 0 and 1.
        leftAxis.granularity = 0.1f
        leftAxis.textColor = lineChart.resources.getColor(R.color.color999999, null)
        leftAxis.typeface = FontUnit.getTypeFace(lineChart.context, Typeface.NORMAL)
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Types 0 and 1 pass 1 and the value's text to Utils.retain. Types 2 and 3 drop
                // the fraction, so 12.9 shows as "12". Any other type uses the library's default
                // label.
                return when (type) {
                    0 -> {
                        Utils.retain(1, value.toString())
                    }

                    1 -> {
                        Utils.retain(1, value.toString())
                    }

                    2 -> {
                        value.toInt().toString()
                    }

                    3 -> {
                        value.toInt().toString()
                    }

                    else -> {
                        super.getFormattedValue(value)
                    }
                }
            }
        }
        val rightAxis = lineChart.axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.axisMinimum = 0f


        // The right axis is turned off, so only the left axis shows y labels.
        rightAxis.isEnabled = false
        rightAxis.setDrawGridLines(false)
        val legend = lineChart.legend
        // The EMPTY form draws the legend's text without a shape next to it.
        legend.form = Legend.LegendForm.EMPTY
        legend.textSize = 20f
        legend.textColor = lineChart.resources.getColor(R.color.color999999, null)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
    }


    /**
     * xAxis and yAxis are read in parallel up to the length of xAxis. Every element must be a
     * String that parses as a number, and yAxis must be at least as long as xAxis. Otherwise the
     * cast, the parse or the index throws. For example, "30" and "5.2" become Entry(30f, 5.2f),
     * which is x 30 and y 5.2. Any data the chart had before is replaced.
     */
    fun showLineChart(
        lineChart: LineChart,
        dataList: TreadmillChartBean,
        name: String,
        color: Int,
        shader: Drawable,
        mode: LineDataSet.Mode
    ) {
        val entries: ArrayList<Entry> = ArrayList()
        val size = dataList.xAxis.size
        for (i in 0 until size) {
            val xValue = (dataList.xAxis[i] as String).toFloat()
            val yValue = (dataList.yAxis[i] as String).toFloat()
            val entry = Entry(xValue, yValue)
            entries.add(entry)
        }
        val chartDataSet = LineDataSet(
            entries, name
        )
        initLineDataSet(chartDataSet, color, shader, mode)
        val lineData = LineData(
            chartDataSet
        )
        lineChart.data = lineData
    }

    /**
     * The line is drawn without point circles or value labels and is filled beneath with the given
     * drawable. The value formatter only matters if value drawing is turned on again.
     */
    private fun initLineDataSet(
        lineDataSet: LineDataSet,
        mColor: Int,
        drawable: Drawable,
        mode: LineDataSet.Mode
    ) {
        lineDataSet.color = mColor
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.valueTextSize = 10f
        lineDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(
                value: Float,
                entry: AxisBase
            ): String {
                return "" + value
            }
        }
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillDrawable = drawable
        lineDataSet.formLineWidth = 1f
        lineDataSet.formSize = 15f
        // The mode passed by the caller decides the shape of the line drawn between points.
        lineDataSet.mode = mode
    }
}
