/*
 * Configures MPAndroidChart line charts for treadmill data. initChart sets up the axes, labels,
 * legend and animation for a chart, and showLineChart turns a TreadmillChartBean into a single
 * filled line and assigns it as the chart data. The type argument of initChart picks how left-axis
 * values are labeled, while X values always go through TimeUtil.secondToTime. initLineDataSet is
 * called only from showLineChart and sets the look of that one line.
 */
package com.example.module_running_machine.utils

import android.graphics.drawable.Drawable
import com.example.module_running_machine.R
import com.example.module_running_machine.data.TreadmillChartBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

object MilePhilChartUtil {

    /**
     * 初始化图表
     */
    fun initChart(lineChart: LineChart, type: Int) {
        lineChart.setDrawGridBackground(false)
        //是否显示边界
        lineChart.setDrawBorders(false)
        //是否可以拖动
        lineChart.isDragEnabled = true
        //是否有触摸事件
        lineChart.setTouchEnabled(true)

        // 设置动画效果
        lineChart.animateY(2500)
        lineChart.animateX(1500)
        //X轴
        val xAxis = lineChart.xAxis

        //X轴显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // 设置最小值为0
        xAxis.axisMinimum = 0f

        // 两轴之间间隔
        xAxis.granularity = 1f
        // 不显示竖线
        xAxis.setDrawGridLines(false)
        // 设置标签数量，不强制
        xAxis.setLabelCount(5, false)
        // 自定义坐标数据
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
              // X values are truncated to whole numbers before formatting, so 90.7 is passed as
              // 90; granularity 1 keeps the axis steps at least 1 apart, so two neighboring labels
              // never truncate to the same number.
              return  TimeUtil.secondToTime(value.toInt())
            }
        }
        //Y轴
        val axisLeft = lineChart.axisLeft
        axisLeft.axisMinimum = 0f
        //显示横线
        axisLeft.setDrawGridLines(true)
        //虚线
        axisLeft.enableGridDashedLine(0f, 0f, 0f)
        axisLeft.gridColor = lineChart.resources.getColor(R.color.colorFFEEEEEE,null)
        axisLeft.gridLineWidth = 1f
        // 两轴之间间隔
        axisLeft.granularity = 1f
        axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
               // Type 1 formats through TimeUtil.secondsToMinKm, types 2 and 3 show whole numbers
               // (12.7 becomes "12"), and any other type falls back to the library's default
               // formatting.
               return when(type){
                    1 -> {
                        TimeUtil.secondsToMinKm(value.toInt())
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
        // The right axis is disabled, so only the left axis draws labels and grid lines; its
        // minimum still matches the left axis at 0.
        val axisRight = lineChart.axisRight
        axisRight.axisMinimum = 0f
        axisRight.isEnabled = false
        axisRight.setDrawGridLines(false)
        //图例
        val legend = lineChart.legend
        // The EMPTY form draws the legend text with no color box beside it, so only the name
        // passed to showLineChart appears above the chart.
        legend.form = Legend.LegendForm.EMPTY
        legend.textSize = 20F
        legend.textColor = lineChart.resources.getColor(R.color.color999999,null)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
    }
    /**
     * 线性图
     * @param lineChart LineChart
     * @param dataList 图标的数据集合
     * @param name 图标的名称
     * @param color 图标的颜色
     */
    fun showLineChart(
        lineChart: LineChart,
        dataList: TreadmillChartBean,
        name: String,
        color: Int,
        drawable: Drawable,
        mode: LineDataSet.Mode
    ) {
        val entries: ArrayList<Entry> = ArrayList()
        // Pairs xAxis[i] with yAxis[i]; the loop runs over xAxis, so yAxis needs at least as many
        // entries. Example: xAxis [0, 60] and yAxis [5, 8] give points (0,5) and (60,8).
        for (i in 0 until dataList.xAxis.size) {
            val xAxis = (dataList.xAxis[i]).toFloat()
            val yAxis = (dataList.yAxis[i]).toFloat()
            entries.add(Entry(xAxis, yAxis))
        }
        //创建LineDataSet对象 属于LineChart折线图的一条线
        val lineDataSet = LineDataSet(entries, name)
        initLineDataSet(lineDataSet, color, drawable, mode)

        //创建多条折线的集合，并将上面的线对象加入
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(lineDataSet)
        // Only one data set is wrapped, so each call replaces whatever line the chart showed
        // before.
        val data = LineData(*dataSets.toTypedArray())
        //设置LineChart的数据
        lineChart.data = data
    }

    /**
     * 初始化一条线的样式
     * @param lineDataSet LineDataSet
     * @param mColor 线的颜色
     */
    private fun initLineDataSet(lineDataSet: LineDataSet, mColor: Int, drawable: Drawable, mode: LineDataSet.Mode) {
        lineDataSet.color = mColor //线条颜色
        lineDataSet.setDrawCircles(false)  //设置不画圆点
        lineDataSet.setDrawValues(false)  //设置不画值
        lineDataSet.valueTextSize = 10f
        lineDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return "" + value
            }
        }

        //设置折线图填充
        lineDataSet.setDrawFilled(true)
        // The drawable fills the area under the line and is drawn only because setDrawFilled is
        // on.
        lineDataSet.fillDrawable = drawable
        lineDataSet.formLineWidth = 1f
        lineDataSet.formSize = 15f
        // The mode comes from the caller, e.g. CUBIC_BEZIER for a smoothed curve or LINEAR for
        // straight segments.
        lineDataSet.mode = mode

    }
}
