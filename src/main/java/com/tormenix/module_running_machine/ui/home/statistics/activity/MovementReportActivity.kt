/*
 * Shows the report for one treadmill run: it reads a RunningSportRecord and a skip flag from the
 * intent extras, fills the summary text views, and draws the speed, gradient, cadence and
 * heart-rate line charts plus a pace view from JSON arrays stored on the record. initView parses
 * those arrays through fromJsonTreadmillChartAllBean into treadmillChartAllBean, which the drawing
 * methods read. For each chart, initChart sets up the axes before showLineChart supplies the data.
 * When the record is uploaded, not offline and not opened with the skip flag, initObserver asks
 * the view model for details. Its observer copies the cadence and heart-rate arrays onto the
 * record, parses the arrays again and redraws only those two charts.
 */
package com.tormenix.module_running_machine.ui.home.statistics.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.tormenix.database.daoEntity.RunningSportRecord
import com.tormenix.module.utils.FontUnit
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.SpeedAllocationChartBean
import com.tormenix.module_running_machine.bean.TreadmillChartAllBean
import com.tormenix.module_running_machine.bean.TreadmillChartBean
import com.tormenix.module_running_machine.databinding.ActivityMovementReportBinding
import com.tormenix.module_running_machine.ui.home.statistics.viewmodel.MovementReportViewModel
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

class MovementReportActivity :
    BaseActivity<ActivityMovementReportBinding, MovementReportViewModel>() {
    /**
     * The record passed in under the key "SportRecordBean". initView, initObserver and shareEvent
     * all read and change this one instance.
     */
    private var sportRecordBean: RunningSportRecord? = null
    /**
     * The parsed chart data, set in initView for records that are not offline and replaced by the
     * observer when the server details arrive.
     */
    private var treadmillChartAllBean: TreadmillChartAllBean? = null
    /**
     * Stays null if the intent has no extras. isUpLoadAndNotOfflineData unwraps it, so the extras
     * must be read before that method runs.
     */
    private var isSportRecordSkip: Boolean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_movement_report
    }

    override fun initView() {
        binding.config = MovementReportConfig()
        intent.extras?.let {
            sportRecordBean = it.getParcelable("SportRecordBean")
            isSportRecordSkip = it.getBoolean("IsSportRecordSkip")
        }
        // For uploaded records that will be refreshed from the server, an empty cadence or
        // heart-rate string is replaced with the JSON of an empty TreadmillChartBean. That way,
        // parsing in fromJsonTreadmillChartAllBean has something to read until the details come
        // in.
        if (sportRecordBean?.run { isUpLoadAndNotOfflineData(this) } == true) {
            if (sportRecordBean?.cadenceArray.isNullOrEmpty()) {
                sportRecordBean?.cadenceArray = GsonUtils.toJson(TreadmillChartBean())
            }
            if (sportRecordBean?.heartRateArray.isNullOrEmpty()) {
                sportRecordBean?.heartRateArray = GsonUtils.toJson(TreadmillChartBean())
            }
        }
        // The record must be present here. Charts are parsed and shown only for records that
        // DatabaseUtils does not treat as offline; offline records show the offline group instead.
        if (!DatabaseUtils.sportRecordIsOfflineData(sportRecordBean!!)) {
            treadmillChartAllBean = fromJsonTreadmillChartAllBean()
            binding.movementReportChartGp.visibility = View.VISIBLE
        } else {
            binding.movementReportOfflineDataGp.visibility = View.VISIBLE
        }
        sportRecordBean?.let {
            // An empty modeType means no mode was recorded, so the heading shows the source
            // description instead of a mode name.
            if (it.modeType == "") {
                binding.movementReportHint1.text =
                    getString(Constant.SourceType.getDes(it.source.toInt()))
            } else {
                binding.movementReportHint1.text =
                    getString(Constant.ModeType.getModeName(it.modeType))
            }
            binding.movementReportDurationTv.text =
                TimeUtil.getDateTimeBySystemTime(it.endTime.times(1000))
            // The first element of the returned list holds the mileage text and the second holds
            // its unit.
            val list: MutableList<String> = Utils.showMileageByUnit(it.actualMileage.toInt())
            binding.movementReportMileageTv.text = list[0]
            binding.movementReportMileageUnitTv.text = list[1]
            binding.movementReportTimeTv.text =
                TimeUtil.secondToTimeByThree(it.duration.toInt())
            binding.movementReportConsumeTv.text = "${it.cal}"

            // An empty average speed or the string "0" counts as no data. The value view then
            // shows the blank placeholder, but the unit is still set.
            if (!it.averageSpeed.isNullOrEmpty() && it.averageSpeed != "0") {
                val latList = Utils.showSpeedByUnit(it.averageSpeed)
                binding.movementReportAverageSpeedTv.text = latList[0]
                binding.movementReportAverageSpeedUnitTv.text = latList[1]
            } else {
                binding.movementReportAverageSpeedTv.text =
                    resources.getString(R.string.key_omit_blank)
                binding.movementReportAverageSpeedUnitTv.text =
                    Utils.showSpeedUnitByUnit()
            }
            binding.movementReportMaxGradientTv.text = "${it.maxSlope}"
            binding.movementReportStepNumTv.text =
                if (it.stepCount == 0) resources.getString(R.string.key_omit_blank) else "${it.stepCount}"
            binding.movementReportAverageHeartRateTv.text =
                if (it.averageHeartRate == 0) resources.getString(R.string.key_omit_blank) else "${it.averageHeartRate}"

            binding.movementReportAverageSpeedYTitle.text =
                Utils.showSpeedUnitByUnit()
        }
        // Runs only when the record is not offline and the chart data was parsed, which mirrors
        // the branch at the start of initView.
        if (!DatabaseUtils.sportRecordIsOfflineData(sportRecordBean!!) && treadmillChartAllBean != null) {
            treadmillChartAllBean?.run {
                binding.movementReportAverageSpeedTitleTv.text =
                    Utils.showSpeedValueByUnit(AVERAGE_SPEED.averageValue)
                binding.movementReportAverageGradientTitleTv.text = "${AVERAGE_GRADIENT.averageValue.toFloat()}"
                binding.movementReportAverageStrideFrequencyTitleTv.text = AVERAGE_STRIDE_FREQUENCY.averageValue
                binding.movementReportAverageHeartRateTitleTv.text = AVERAGE_HEART_RATE.averageValue

                // In mile mode, the pace title, the unit labels and the pace view all switch to
                // the per-mile data (MIN_MI). The kilometre branch does not set the pace title
                // text, so that title keeps whatever it already shows.
                if (DatabaseUtils.getMileageUnitIsMi()) {
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationTitle.text =
                        resources.getString(R.string.key_pace_mile)
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationTitleTv.text =
                        MIN_MI.averageValue
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationMileageUnit.text =
                        resources.getString(R.string.key_mile)
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationMileageUnitTv.text =
                        resources.getString(R.string.key_pace_mile)
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationView.updateData(
                        MIN_MI.speedAllocationBean
                    )
                } else {
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationTitleTv.text =
                        MIN_KM.averageValue
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationMileageUnit.text =
                        resources.getString(R.string.key_km)
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationMileageUnitTv.text =
                        resources.getString(R.string.key_pace_km)
                    binding.movementReportSpeedAllocationCl.movementReportSpeedAllocationView.updateData(
                        MIN_KM.speedAllocationBean
                    )
                }

                // Type 0 makes the left axis format its labels with Utils.retain(1, …); the
                // gradient chart below uses the same type.
                initChart(binding.movementReportAverageSpeedLc, 0)
                showLineChart(
                    binding.movementReportAverageSpeedLc,
                    kmhToMi(AVERAGE_SPEED),
                    "",
                    resources.getColor(
                        R.color.colorStartF65161,
                        null
                    ),
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gradient_red_two,
                        null
                    )!!,
                    LineDataSet.Mode.STEPPED
                )

                initChart(binding.movementReportAverageGradientLc, 0)
                showLineChart(
                    binding.movementReportAverageGradientLc,
                    AVERAGE_GRADIENT,
                    "",
                    resources.getColor(R.color.colorStartFF8E52, null),
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gradient_green_two,
                        null
                    )!!,
                    LineDataSet.Mode.STEPPED
                )
            }
            // Draws cadence and heart rate from the record's current arrays. The observer calls
            // this again once the server details replace them.
            showCadenceAndHeartRate()
        }
    }

    override fun initListener() {

    }

    override fun initObserver() {
        // Asks for server details only for uploaded records that are not offline and not opened
        // with the skip flag.
        if (sportRecordBean?.run { isUpLoadAndNotOfflineData(this) } == true) {
            sportRecordBean?.run {
                mViewModel.getSportReportDetails(this.runRecordId)
            }
        }
        // Each result overwrites both arrays on the record, then builds a fresh
        // TreadmillChartAllBean from all six arrays. Only the cadence and heart-rate titles and
        // charts are refreshed; the speed, gradient and pace views keep their values from
        // initView.
        mViewModel.sportReportDetailsLiveData.observe(this, Observer { bean ->
            sportRecordBean?.let {
                it.cadenceArray = bean.cadenceArray
            }
            sportRecordBean?.let {
                it.heartRateArray = bean.heartRateArray
            }
            val treadmillChartAllBean = fromJsonTreadmillChartAllBean()
            binding.movementReportAverageStrideFrequencyTitleTv.text = treadmillChartAllBean.AVERAGE_STRIDE_FREQUENCY.averageValue
            binding.movementReportAverageHeartRateTitleTv.text = treadmillChartAllBean.AVERAGE_HEART_RATE.averageValue
            this.treadmillChartAllBean = treadmillChartAllBean
            showCadenceAndHeartRate()
        })
    }

    /**
     * Parses the record's six JSON strings in a fixed order: pace per km, pace per mile, speed,
     * slope, cadence and heart rate. That order must match the positions of
     * TreadmillChartAllBean's constructor parameters.
     */
    private fun fromJsonTreadmillChartAllBean(): TreadmillChartAllBean {
        return TreadmillChartAllBean(
            GsonUtils.fromJson(
                sportRecordBean?.paceArray,
                SpeedAllocationChartBean::class.java
            ),
            GsonUtils.fromJson(
                sportRecordBean?.paceMiArray,
                SpeedAllocationChartBean::class.java
            ),
            GsonUtils.fromJson(
            sportRecordBean?.speedArray,
            TreadmillChartBean::class.java
            ),
            GsonUtils.fromJson(
                sportRecordBean?.slopeArray,
                TreadmillChartBean::class.java
            ),
            GsonUtils.fromJson(
                sportRecordBean?.cadenceArray,
                TreadmillChartBean::class.java
            ),
            GsonUtils.fromJson(
                sportRecordBean?.heartRateArray,
                TreadmillChartBean::class.java
            )
        )
    }

    /**
     * Each of the two charts is drawn only when its average is non-empty and not "0". Otherwise
     * its group is hidden and its "no data" view is shown. Because both branches set both views,
     * calling this again after new data correctly flips the visibility either way.
     */
    private fun showCadenceAndHeartRate() {
        treadmillChartAllBean?.run {
            if (!AVERAGE_STRIDE_FREQUENCY.averageValue.isNullOrEmpty() && AVERAGE_STRIDE_FREQUENCY.averageValue != "0") {
                binding.movementReportAverageStrideFrequencyGp.visibility = View.VISIBLE
                binding.movementReportAverageStrideFrequencyNotData.visibility = View.GONE
                // Type 2 (here) and type 3 (heart rate) make the left axis show the raw Float
                // string, for example 72.0 becomes "72.0".
                initChart(binding.movementReportAverageStrideFrequencyLc, 2)
                showLineChart(
                    binding.movementReportAverageStrideFrequencyLc,
                    AVERAGE_STRIDE_FREQUENCY,
                    "",
                    resources.getColor(R.color.colorFF00abe1, null),
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gradient_thin_blue_two,
                        null
                    )!!,
                    LineDataSet.Mode.LINEAR
                )
            } else {
                binding.movementReportAverageStrideFrequencyGp.visibility = View.GONE
                binding.movementReportAverageStrideFrequencyNotData.visibility = View.VISIBLE
            }
            if (!AVERAGE_HEART_RATE.averageValue.isNullOrEmpty() && AVERAGE_HEART_RATE.averageValue != "0") {
                binding.movementReportAverageHeartRateGp.visibility = View.VISIBLE
                binding.movementReportAverageHeartRateNotData.visibility = View.GONE
                initChart(binding.movementReportAverageHeartRateLc, 3)
                showLineChart(
                    binding.movementReportAverageHeartRateLc,
                    AVERAGE_HEART_RATE,
                    "",
                    resources.getColor(R.color.colorStartF65161, null),
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gradient_red_two,
                        null
                    )!!,
                    LineDataSet.Mode.LINEAR
                )
            } else {
                binding.movementReportAverageHeartRateGp.visibility = View.GONE
                binding.movementReportAverageHeartRateNotData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * initChart reassigns these properties on every call, so they always refer to the axes and
     * legend of the most recently configured chart.
     */
    lateinit var lineChart: LineChart
    lateinit var xAxis: XAxis
    lateinit var leftYAxis: YAxis
    lateinit var rightYAxis: YAxis
    lateinit var legend: Legend
    lateinit var limitLine: LimitLine
    private fun initChart(lineChart: LineChart, type: Int) {
        lineChart.apply {
            setDrawGridBackground(false)  //是否显示表格颜色
            setDrawBorders(false)  // 是否显示边界
            isDragEnabled = true  //是否可以拖动
            setTouchEnabled(true) // 是否有触摸事件
            // Both animations run each time a chart is set up: 2500 ms on Y and 1500 ms on X.
            animateY(2500)
            animateX(1500)
            description = Description().apply { text = "" }
        }
        //获得x轴对象
        xAxis = lineChart.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM//设置x轴再底部显示
            // The x axis starts at 0, and granularity 1 keeps labels at least one unit apart.
            axisMinimum = 0f
            granularity = 1f //设置间隔
            setDrawGridLines(false)  // 是否绘制格网线
            // With force set to false, 5 is only a target label count, so the library may pick
            // fewer labels to keep round intervals.
            setLabelCount(5, false) //最多显示数量
            textColor = resources.getColor(R.color.color999999, null)  //label字体颜色
            typeface = FontUnit.getTypeFace(this@MovementReportActivity, 0)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The x value is cut to an Int before it is formatted, so 59.9 becomes 59.
                    return TimeUtil.secondToTime(value.toInt())
                }
            }
        }
        //获得左侧坐标轴对象
        leftYAxis = lineChart.axisLeft
        leftYAxis.apply {
            // A floor of 0 keeps the y axis from going below zero even when all values are
            // positive and large.
            axisMinimum = 0f
            setDrawAxisLine(false)//是否绘制左侧y轴轴线
            setDrawGridLines(true)
            enableGridDashedLine(0f, 0f, 0f)
            gridColor = resources.getColor(R.color.colorFFEEEEEE, null)
            gridLineWidth = 1f

            // Labels are spaced at least 0.1 apart, which allows fractional steps for small ranges
            // such as speed.
            granularity = 0.1f

            textColor = resources.getColor(R.color.color999999, null)  //label字体颜色
            typeface = FontUnit.getTypeFace(this@MovementReportActivity, 0)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Type 0 formats through Utils.retain(1, …), types 2 and 3 show the Float as
                    // it is, and any other type falls back to the library's default formatting.
                    return when (type) {
                        0 -> Utils.retain(1, "$value")
                        2, 3 -> "$value"
                        else -> super.getFormattedValue(value)
                    }
                }
            }
        }

        //获得右侧坐标轴对象
        rightYAxis = lineChart.axisRight
        //隐藏右侧坐标轴
        rightYAxis.apply {
            setDrawAxisLine(false)
            axisMinimum = 0f
            // The right axis is turned off entirely, so all values are read against the left axis
            // only.
            isEnabled = false
            setDrawGridLines(false)
        }

        //获得图例对象
        legend = lineChart.legend
        //设置图例样式
        legend.apply {
            // An EMPTY form draws no legend symbol. Together with the empty name passed to
            // showLineChart, this leaves the legend without visible content.
            form = Legend.LegendForm.EMPTY
            textSize = 20F
            textColor = resources.getColor(R.color.color999999, null)
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
        }
    }

    fun showLineChart(
        lineChart: LineChart,
        dataList: TreadmillChartBean,
        name: String,
        mColor: Int,
        drawable: Drawable,
        mode: LineDataSet.Mode
    ) {
        val entries: MutableList<Entry> = ArrayList()

        // Pairs the values by index across xAxis. yAxis must therefore have at least as many items
        // as xAxis, and each item must convert with toFloat.
        for (i in dataList.xAxis.indices) {
            entries.add(Entry(dataList.xAxis[i].toFloat(), dataList.yAxis[i].toFloat()))
        }

        // 每一个LineDataSet代表一条线
        val lineDataSet = LineDataSet(entries, name)
        // The data set is styled before it is wrapped in LineData and assigned, so the chart
        // renders with the color, fill and mode from the start.
        initLineDataSet(lineDataSet, mColor, drawable, mode)
        val lineData = LineData(lineDataSet)
        lineChart.data = lineData
    }

    private fun initLineDataSet(
        lineDataSet: LineDataSet,
        mColor: Int,
        drawable: Drawable,
        mode: LineDataSet.Mode
    ) {
        lineDataSet.apply {
            color = mColor

            // Circles and value labels are turned off, so the value formatter below only takes
            // effect if value drawing is switched back on.
            setDrawCircles(false)
            setDrawValues(false)
            valueTextSize = 10f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    return "$value"
                }
            }

            // The area under the line is filled with the given drawable, a gradient shape for each
            // chart.
            setDrawFilled(true)
            fillDrawable = drawable

            formLineWidth = 1f
            formSize = 15f
            // STEPPED is passed for speed and gradient, and LINEAR for cadence and heart rate.
            this.mode = mode
        }
    }

    /**
     * Converts each speed value with Utils.kmhToMihByPrecise only when the mileage unit is miles.
     * It works on the same object and returns it, so calling it twice on one bean would convert
     * the values twice.
     */
    private fun kmhToMi(dataList: TreadmillChartBean): TreadmillChartBean {
        if (DatabaseUtils.getMileageUnitIsMi()) {
            for (i in dataList.xAxis.indices) {
                dataList.yAxis[i] = Utils.kmhToMihByPrecise(dataList.yAxis[i])
            }
        }

        return dataList
    }

    private fun isUpLoadAndNotOfflineData(sportRecordBean: RunningSportRecord): Boolean {
        // Opening with the skip flag turns off the server refresh, whatever the record's upload
        // state. Otherwise the refresh happens only when isUpload is 1 and isOfflineData is the
        // string "0".
        return if (isSportRecordSkip!!) {
            false
        } else {
            sportRecordBean.isUpload == 1 && sportRecordBean.isOfflineData == "0"
        }
    }

    /**
     * Bound to the layout as binding.config. Its methods are the back and share actions of the
     * report screen.
     */
    inner class MovementReportConfig {
        fun backEvent() {
            finish()
        }

        fun shareEvent() {
            // Forwards the same record, under the same "SportRecordBean" key, to the share screen,
            // including any arrays that have been replaced by the server details by then.
            startActivity(MovementReportShareActivity::class.java, Bundle().apply {
                putParcelable("SportRecordBean", sportRecordBean)
            })
        }
    }
}
