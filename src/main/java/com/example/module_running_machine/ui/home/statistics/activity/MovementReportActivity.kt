/*
 * Shows a report for one finished treadmill run, taken from a SportRecordBean parcelable passed in
 * the launching intent. initView fills the summary text views from that record, then parses its
 * chartData JSON with Gson into a TreadmillChartAllBean that feeds four line charts and a
 * speed-allocation view. Each chart is set up by calling initChart for its axes, formatters and
 * legend, and then showLineChart, which builds the entries and styles them through
 * initLineDataSet. The axis and legend fields are shared and overwritten by every initChart call.
 * The share button sends the same record on to MovementReportShareActivity.
 */
package com.example.module_running_machine.ui.home.statistics.activity

import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.content.res.ResourcesCompat

import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.TreadmillChartAllBean
import com.example.module_running_machine.data.TreadmillChartBean
import com.example.module_running_machine.database.entity.SportRecordBean
import com.example.module_running_machine.databinding.ActivityMovementReportBinding
import com.example.module_running_machine.ui.home.statistics.viewmodel.MovementReportViewModel
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson

/**
 * 运动报告页面
 * */
class MovementReportActivity :
    BaseActivity<ActivityMovementReportBinding, MovementReportViewModel>() {

    private var json: String? = null

    /**
     * Parsed chart data; it stays null when chartData is "[]", and then initView draws no charts
     * and sets no chart titles.
     */
    private var treadmillChartAllBean: TreadmillChartAllBean? = null

    /**
     * Record read from the intent extras under the key "SportRecordBean"; it is forwarded under
     * the same key when sharing.
     */
    private var sportRecordBean: SportRecordBean? = null

    // 折线图对象
    lateinit var lineChart: LineChart

    //好多配置项
    lateinit var xAxis: XAxis
    /**
     * These lateinit fields are reassigned by each initChart call, so after initView they point at
     * the heart rate chart's components.
     */
    lateinit var leftYAxis: YAxis
    lateinit var rightYAxis: YAxis
    lateinit var legend: Legend
    lateinit var limitLine: LimitLine

    override fun getLayoutId(): Int = R.layout.activity_movement_report

    override fun initView() {
        // Read before anything else, because both the text views and the chart parsing below
        // depend on it.
        sportRecordBean = intent.extras?.getParcelable("SportRecordBean")

        // Parsing is skipped for an empty JSON array string, because that cannot be read as the
        // object type TreadmillChartAllBean.
        if (sportRecordBean?.chartData != "[]") {
            val gson = Gson()
            treadmillChartAllBean = gson.fromJson(
                sportRecordBean?.chartData,
                TreadmillChartAllBean::class.java
            )
        }

        sportRecordBean?.let {
            binding.movementReportHint1.text = Constant.SourceType.getDes(it.source)
            // Mileage and duration are truncated to Int before formatting, so any fractional part
            // is dropped.
            binding.movementReportMileageTv.text = Utils.miToKm(it.mileage.toInt())
            binding.movementReportTimeTv.text = TimeUtil.secondToTime(it.duration.toInt())
            binding.movementReportConsumeTv.text = it.cal.toString()
            binding.movementReportAverageSpeedTv.text = it.speed
            binding.movementReportMaxGradientTv.text = it.gradient.toString()
            binding.movementReportStepNumTv.text = it.step.toString()
            binding.movementReportAverageHeartRateTv.text = it.rate.toString()
        }


        treadmillChartAllBean?.let {
            binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationTitleTv.text =
                it.MIN_KM.averageValue//速度分配标题
            binding.movementReportAverageSpeedTitleTv.text =
                it.AVERAGE_SPEED.averageValue.toFloat().toString()//平均速度标题
            binding.movementReportAverageGradientTitleTv.text =
                it.AVERAGE_GRADIENT.averageValue.toFloat().toString()//平均坡度标题
            binding.movementReportAverageStrideFrequencyTitleTv.text =
                it.AVERAGE_STRIDE_FREQUENCY.averageValue//平均步频标题
            binding.movementReportAverageHeartRateTitleTv.text =
                it.AVERAGE_HEART_RATE.averageValue//平均心率标题
            binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationView.updateData(it.MIN_KM.speedAllocationBean) //速度分配柱状图
            // The type argument picks the left axis label format: 0 uses the default formatter, 2
            // and 3 show whole numbers. initChart must run before showLineChart so the formatters
            // exist when the data is drawn.
            initChart(binding.movementReportAverageSpeedLc, 0)
            showLineChart(
                binding.movementReportAverageSpeedLc,
                it.AVERAGE_SPEED,
                "",
                resources.getColor(R.color.colorStartF65161, null),
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_gradient_red_two,
                    null
                )!!,
                LineDataSet.Mode.STEPPED
            )
            // The gradient chart reuses format type 0 and the STEPPED mode of the speed chart, so
            // values hold level between samples.
            initChart(binding.movementReportAverageGradientLc, 0)
            showLineChart(
                binding.movementReportAverageGradientLc,
                it.AVERAGE_GRADIENT,
                "",
                resources.getColor(R.color.colorFF04c2b1, null),
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_gradient_green_two,
                    null
                )!!,
                LineDataSet.Mode.STEPPED
            )
            // Stride frequency and heart rate use LINEAR mode and integer labels.
            initChart(binding.movementReportAverageStrideFrequencyLc, 2)
            showLineChart(
                binding.movementReportAverageStrideFrequencyLc,
                it.AVERAGE_STRIDE_FREQUENCY,
                "",
                resources.getColor(R.color.colorFF00abe1, null),
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_gradient_thin_blue_two,
                    null
                )!!,
                LineDataSet.Mode.LINEAR
            )
            initChart(binding.movementReportAverageHeartRateLc, 3)
            showLineChart(
                binding.movementReportAverageHeartRateLc,
                it.AVERAGE_HEART_RATE,
                "",
                resources.getColor(R.color.colorStartF65161, null),
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_gradient_red_two,
                    null
                )!!,
                LineDataSet.Mode.LINEAR
            )
        }
    }

    /**
     * The back icon closes the page, and the right icon is given its image here before it becomes
     * the share button.
     */
    override fun initListener() {
        binding.run {
            movementReportTitleBar.includeTitleLeftIv.setOnClickListener {
                finish()
            }
            movementReportTitleBar.includeTitleRightIv.run {
                setBackgroundResource(R.mipmap.shape)
                setOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable("SportRecordBean", sportRecordBean)
                    // The share page gets the whole record parcelable rather than the parsed chart
                    // bean.
                    startActivity(MovementReportShareActivity::class.java, bundle)

                }
            }
        }
    }

    /**
     * Configures one chart in place. Both axes start at 0, and the x axis treats its values as
     * seconds.
     */
    private fun initChart(linechart: LineChart, type: Int) {
        // 不绘制网格背景
        linechart.setDrawGridBackground(false)
        // 设置是否绘制边框
        linechart.setDrawBorders(false)
        // 设置是否可以在x，y轴方向拖动
        linechart.setDragEnabled(true)
        // 设置是否可以进行触控
        linechart.setTouchEnabled(true)
        // 设置动画，会在2500ms线性增长到最大y值
        linechart.animateY(2500)
        linechart.animateX(1500)

        //设置X轴
        xAxis = linechart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM//设置X轴显示方位，默认为顶部
        xAxis.axisMinimum = 0f//设置X轴最小坐标
        xAxis.granularity = 1f//设置轴最小间隔，避免缩放后标签重复
        xAxis.setDrawGridLines(false)//绘制线条
        xAxis.setLabelCount(5, false)//设置X轴刻度个数，false表示不强制
        xAxis.valueFormatter = object : ValueFormatter() {
            //为X轴设置显示值为字符
            override fun getFormattedValue(value: Float): String {
                // An x value of 90.7f is cut to 90 before being passed to secondToTime.
                return TimeUtil.secondToTime(value.toInt())
            }
        }
        // 设置Y轴
        leftYAxis = linechart.axisLeft
        leftYAxis.axisMinimum = 0f//设置Y轴最小值
        leftYAxis.setDrawGridLines(true)//网格线
        leftYAxis.enableGridDashedLine(0f, 0f, 0f)//启用网格虚线
        leftYAxis.gridColor = resources.getColor(R.color.colorFFEEEEEE, null)//网格颜色
        leftYAxis.gridLineWidth = 1f//网格宽度
        leftYAxis.granularity = 1f//设置轴最小间隔，避免缩放后标签重复
        //设置Y轴显示值为字符
        leftYAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The type is captured by this formatter, so each chart keeps the format it was
                // set up with even though leftYAxis is reassigned later.
                return when (type) {
                    1 -> {
                        // Type 1 formats the value as time per kilometre.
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

        rightYAxis = linechart.axisRight
        rightYAxis.axisMinimum = 0f//设置Y轴最小值
        // The right axis is hidden, so only the left axis shows labels and grid lines.
        rightYAxis.isEnabled = false//不显示
        rightYAxis.setDrawGridLines(false)//设置网格

        //设置表例，因为只显示一条折线，所以为了美观，隐藏掉
        legend = linechart.legend
        // The legend form is EMPTY and every dataset is named "", so the legend draws nothing
        // visible.
        legend.form = Legend.LegendForm.EMPTY//设置图注隐藏
        legend.textSize = 20f//设置图注字号
        legend.textColor =
            resources.getColor(R.color.color999999, null)//设置图注颜色
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP//设置图注位置在垂直方向
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER//设置图注位置在水平方向
        legend.orientation = Legend.LegendOrientation.HORIZONTAL//设置图注排列顺序为水平
        legend.setDrawInside(false)//绘制在图表外部
    }

    //加载折线图数据
    fun showLineChart(
        lineChart: LineChart,
        dataList: TreadmillChartBean,
        name: String,
        color: Int,
        drawable: Drawable,
        mode: LineDataSet.Mode
    ) {
        //数据处理
        val entries = ArrayList<Entry>()
        // xAxis and yAxis are read in parallel by index, so yAxis must have at least as many items
        // as xAxis. An empty xAxis gives an empty range and no entries.
        for (index in 0..(dataList.xAxis.size - 1)) {
            // Each element must be a String that holds a number, or the cast or toFloat throws.
            // For example, x "30" and y "5.2" become Entry(30f, 5.2f), and the x label then shows
            // 30 seconds.
            val x = (dataList.xAxis[index] as String).toFloat()
            val y = (dataList.yAxis[index] as String).toFloat()
            val entry = Entry(x, y)
            entries.add(entry)
        }
        // 每一个LineDataSet代表一条线
        val lineDataSet = LineDataSet(entries, name)
        // The line is styled before it is wrapped in LineData and assigned, so the chart draws it
        // with that styling.
        initLineDataSet(lineDataSet, color, drawable, mode)

        val lineData = LineData(lineDataSet)
        // Assigning the data replaces whatever the chart showed before, and the chart keeps the
        // axis setup from initChart.
        lineChart.data = lineData
    }

    /**
     * 初始化数据线
     *
     * @param lineDataSet 数据线对象
     * @param color       颜色类型
     * @param drawable    渐变色
     * @param mode        折线弧度，曲线还是折线
     */
    private fun initLineDataSet(
        lineDataSet: LineDataSet, color: Int,
        drawable: Drawable, mode: LineDataSet.Mode
    ) {
        lineDataSet.setColor(color)
        lineDataSet.setDrawCircles(false)
        // Values are not drawn, so the text size and value formatter below have no visible effect
        // unless value drawing is turned on.
        lineDataSet.setDrawValues(false)
        lineDataSet.setValueTextSize(10f)
        lineDataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return value.toString() + ""
            }
        })
        // The area under the line is filled with the given gradient drawable instead of a flat
        // colour.
        lineDataSet.setDrawFilled(true)
        lineDataSet.setFillDrawable(drawable)
        lineDataSet.setFormLineWidth(1f)
        lineDataSet.setFormSize(15f)
        // The mode decides how points are joined: STEPPED draws flat steps and LINEAR draws
        // straight segments.
        lineDataSet.mode = mode
    }

}
