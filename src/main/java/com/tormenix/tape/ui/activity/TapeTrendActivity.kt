/*
 * Shows a trend line chart of one body measurement over a week, month, year or custom date range,
 * with a horizontal list to pick the measurement and tabs to pick the period. The view model
 * supplies both the list (rvListLiveData) and the chart points, one LiveData per period. Each
 * selection change updates bodyPosition or timePosition and then calls mViewModel.getData, and the
 * matching handle*Data method rebuilds the whole chart from the returned list. Those two fields
 * are shared state that the chart formatters and setLimitLine read later, so they are set before
 * each getData call. A goal line comes from the database goals, and the date-range text above the
 * chart follows the visible window.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.bar.OnTitleBarListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.chartlib.components.Description
import com.tormenix.common.chartlib.components.Legend
import com.tormenix.common.chartlib.components.LimitLine
import com.tormenix.common.chartlib.components.XAxis
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.data.LineData
import com.tormenix.common.chartlib.data.LineDataSet
import com.tormenix.common.chartlib.listener.ChartTouchListener.ChartGesture
import com.tormenix.common.chartlib.listener.OnChartGestureListener
import com.tormenix.common.view.commonTabLayout.listener.CustomTabEntity
import com.tormenix.common.view.commonTabLayout.listener.OnTabSelectListener
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.TapeTrendBean
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.FontUnit
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module.utils.setFontStyle
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeTrendBinding
import com.tormenix.tape.ui.adapter.TapeTrendAdapter
import com.tormenix.tape.ui.view.TabEntity
import com.tormenix.tape.ui.view.TapeChartMarkerView
import com.tormenix.tape.ui.viewmodel.TapeTrendViewModel

import java.util.ArrayList
import java.util.Calendar

/**
 * Screen wiring: init sets up views and listeners, observer subscribes to view-model data and the
 * CALLBACK_TIME event, and onResume asks for data again with the current state.
 */
class TapeTrendActivity : BaseActivity<TapeActivityTapeTrendBinding, TapeTrendViewModel>() {

    private  lateinit var adapter: TapeTrendAdapter
    /**
     * Current measurement list, assigned only in the rvListLiveData observer, which also fills the
     * adapter. Item clicks therefore can't reach this field before it is set.
     */
    private lateinit var dataListRv: List<TapeTrendBean>
    private lateinit var tabName: Array<String>
    /**
     * Custom range bounds, already divided by 1000 when the CALLBACK_TIME observer stores them.
     * They stay 0 until a range is picked, and list clicks and onResume pass them to getData.
     */
    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    /**
     * Index into the measurement list, except that the last list item is stored as 18.
     * setLimitLine uses it to choose the goal key, and the value formatters use it to choose two
     * decimals.
     */
    var bodyPosition = 0
    /**
     * Period index: 0, 1 and 2 follow the tab order (week, month, year), and 3 is set only by a
     * custom date range arriving on CALLBACK_TIME.
     */
    var timePosition = 0
    /**
     * Unit flag read once in init from IS_CM_NOW. A value of 1 switches the chart value labels to
     * two decimals.
     */
    private var mUnit = 0

    /**
     * Each array holds four icons, but init reads only indices 0 to 2, one per tab.
     */
    private val mIconUnselectIds =
        intArrayOf(R.mipmap.black_close, R.mipmap.black_close, R.mipmap.black_close, R.mipmap.black_close)

    private val mIconSelectIds =
        intArrayOf(R.mipmap.black_close, R.mipmap.black_close, R.mipmap.black_close, R.mipmap.black_close)

    private var tabList = ArrayList<CustomTabEntity>()

    companion object {

        // Launches the screen with no extras, so init passes an empty trendType to initRvData.
        fun start(context: Context) {
            val intent = Intent(context, TapeTrendActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getBinding(inflater: LayoutInflater?):TapeActivityTapeTrendBinding {
       // The inflater must be non-null, because the !! throws on null.
       return TapeActivityTapeTrendBinding.inflate(inflater!!)
    }
    /**
     * Builds the tabs, the horizontal measurement list, the title bar and the date-range click,
     * then asks the view model for the list. Chart data arrives later through the observers.
     */
    override fun init() {

        tabName = arrayOf(getString(R.string.key_week), getString(R.string.key_month), getString(R.string.key_year))
        mUnit = MMKVUtils.getInt("IS_CM_NOW")
        // Creates one tab per name in tabName. Index i picks the matching selected and unselected
        // icons.
        for (i in 0 until 3) {
            tabList.add(TabEntity(tabName[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        adapter = TapeTrendAdapter()
        // Selection is exclusive. Every item is cleared first, so the toggle below always leaves
        // the clicked item selected. Example: clicking item 2 while item 5 was selected leaves
        // only item 2 selected and requests data for position 2.
        adapter.setOnItemClickListener { _, view, position ->
            for (it in dataListRv) {
                it.isSelected = false
            }
            dataListRv[position].isSelected = !dataListRv[position].isSelected
            adapter.notifyDataSetChanged()
            bodyPosition = position
            // The last list item does not use its own index. It becomes 18, the value that
            // setLimitLine and the value formatters handle separately from 0..17.
            if (position == dataListRv.size-1){
                //代表点击whr
                bodyPosition = 18
            }
            // Reloads with the current period and custom bounds. bodyPosition already holds the
            // new value, which the formatters read when the chart draws.
            mViewModel.getData(timePosition,bodyPosition, mStartTime,mEndTime)
        }
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter

        binding.tb.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(titleBar: View?) {
                // Opens the history screen with a timeStamp extra of 0.
                val intent = Intent(this@TapeTrendActivity, TapeHistoryDataActivity::class.java)
                intent.putExtra("timeStamp",0L)
                startActivity(intent)
            }

        })
        binding.tabLayout.setTabData(tabList)


        // Tab 0 starts in the emphasised style, matching the period 0 that the rvListLiveData
        // observer requests first.
        binding.tabLayout.getTitleView(0).setFontStyle(this, 1)

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Resets all three tab titles to style 0 and then sets the chosen one to style 1, so
            // exactly one title is emphasised.
            override fun onTabSelect(position: Int) {
                var textView = binding.tabLayout.getTitleView(0)
                textView.setFontStyle(this@TapeTrendActivity, 0)

                textView = binding.tabLayout.getTitleView(1)
                textView.setFontStyle(this@TapeTrendActivity, 0)

                textView = binding.tabLayout.getTitleView(2)
                textView.setFontStyle(this@TapeTrendActivity, 0)

                textView = binding.tabLayout.getTitleView(position)
                textView.setFontStyle(this@TapeTrendActivity, 1)

                timePosition = position
                // This call omits the custom bounds, unlike the list-click and onResume calls.
                mViewModel.getData(timePosition,bodyPosition)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.weekText.setOnClickListener {
            // Current time in seconds, passed to the date picker as the upper bound.
            val startTimeStamp: Long = Calendar.getInstance().time.time / 1000
            val userInfoDao =
                AppDataBase.getInstance(this@TapeTrendActivity).userInfoDao()
            // Throws when no user is selected.
            val user = userInfoDao.findSelectedUser()!!
            // Time of the oldest tape record for that user, passed to the picker as the lower
            // bound.
            val oldTime =
                AppDataBase.getInstance(this@TapeTrendActivity).tapeUserDao()
                    .findOldest(user.id)
            TapeSelectDateActivity.start(this@TapeTrendActivity,oldTime,startTimeStamp)
        }

        // A missing trendType extra becomes an empty string.
        mViewModel.initRvData(intent.getStringExtra("trendType") ?: "")
    }

    /**
     * Subscriptions that drive the screen. The list LiveData sets bodyPosition, each of the four
     * period LiveData rebuilds the chart, and CALLBACK_TIME switches to a custom range.
     */
    override fun observer() {
        super.observer()

        mViewModel.rvListLiveData.observe(this, { data ->
            dataListRv = data
            adapter.setNewInstance(dataListRv.toMutableList())
            // Finds the first item that is already selected. If none is selected, bodyPosition
            // falls back to 0.
            var checkPosition = -1
            for (i in dataListRv.indices) {
                if (dataListRv[i].isSelected) {
                    checkPosition = i
                    break
                }
            }
            bodyPosition = checkPosition
            if (checkPosition == -1) {
                bodyPosition  = 0
            }
            // The scroll target is the list index, captured before the last item is remapped to
            // 18. Example: with the last item at index 20 selected, the list scrolls to 20 while
            // bodyPosition becomes 18.
            val scrollPosition = bodyPosition
            if (checkPosition != -1 && checkPosition == dataListRv.size-1) {
                bodyPosition = 18
            }
            // Always requests period 0 here, whatever timePosition holds at the time.
            mViewModel.getData(0,bodyPosition)
            adapter.recyclerView.scrollToPosition(scrollPosition)
        })

        // The four period handlers all rebuild the same lineChart, so the most recently delivered
        // list decides what is shown.
        mViewModel.weekLiveData.observe(this, {
            handleWeekData(it)
        })
        mViewModel.monthLiveData.observe(this, {
            handleMonthData(it)
        })
        mViewModel.yearLiveData.observe(this, {
            handleYearData(it)
        })
        mViewModel.customLiveData.observe(this, {
            handleCustomData(it)
        })
        // Expects a Pair of Long values. Both are divided by 1000 and stored as the custom bounds.
        // The observer then sets period 3, requests data, and writes the range text from those
        // bounds.
        LiveEventBus.get("CALLBACK_TIME", Pair::class.java).observe(this, Observer {
            mStartTime = it.first as Long / 1000
            mEndTime = it.second as Long / 1000
            timePosition = 3
            mViewModel.getData(timePosition,bodyPosition, it.first as Long / 1000, it.second as Long / 1000)
            binding.weekText.text =
                TapeTimeUtils.trendGetSimpleFormatTime(mStartTime) + "～" + TapeTimeUtils.trendGetSimpleFormatTime(
                    mEndTime
                )
        })
    }

    /**
     * Rebuilds the chart for week data. Each record becomes one entry at x = list index, seven
     * entries show at a time, the view scrolls to the newest, and the method adds the goal line
     * and the range text of the first window. Empty input only shows the no-data view and hides
     * the chart and the range text.
     */
    private fun handleWeekData(userList: List<TapeUserData>) {
        if (userList.isNullOrEmpty()) {
            binding.llNoData.visibility = View.VISIBLE
            binding.lineChart.visibility = View.GONE
            binding.weekText.visibility = View.GONE
            return
        }
        binding.llNoData.visibility = View.GONE
        binding.lineChart.visibility = View.VISIBLE
        binding.weekText.visibility = View.VISIBLE

        // x is the record's index, not its time. Every axis formatter, the marker and the gesture
        // handler map x back into userList.
        val values = ArrayList<Entry>()
        for (i in userList.indices) {
            values.add(Entry(i.toFloat(), userList[i].bodyValue))
        }

        binding.lineChart.borderColor = Color.parseColor("#EEEEEE")
        binding.lineChart.isDragEnabled = true
        binding.lineChart.setDragDecelerationEnabled(false)
        binding.lineChart.isScaleEnabled = false
        val set1: LineDataSet
        set1 = LineDataSet(values, "Label")

        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.color = Color.parseColor("#0A79C3")
        set1.setCircleColor(Color.parseColor("#0A79C3"))
        set1.circleRadius = 3f
        set1.circleHoleRadius = 2f
        set1.valueTextColor = Color.parseColor("#0A79C3")
        set1.valueTextSize = 8f
        set1.setDrawValues(true)
        // Reads bodyPosition and mUnit when labels are drawn, not when the set is built. Position
        // 18 or unit 1 gives two decimals, and anything else gives one. Only the week set turns
        // value drawing on.
        set1.setValueFormatter { value, _, _, _ ->
            if (bodyPosition == 18) {
                UnitSwitchUtils.keepTwoPoint(value, 1)
            } else {
                if (mUnit == 1) {
                    UnitSwitchUtils.keepTwoPoint(value, 1)
                } else {
                    UnitSwitchUtils.keepOnePoint(value, 1)
                }
            }
        }

        set1.lineWidth = 1f
        set1.setHighLightColor(Color.parseColor("#0A79C3"))
        set1.setDrawFilled(true)
        set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.line_gradient_bg_shape)
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.valueTypeface = FontUnit.getTypeFace(this, 0)

        // The left axis is hidden, so the right axis carries the value scale, its label format and
        // the goal line.
        val leftAxis: YAxis = binding.lineChart.axisLeft
        leftAxis.isEnabled = false
        leftAxis.spaceTop = 30F
        leftAxis.spaceBottom = 30F


        val rightAxis: YAxis = binding.lineChart.axisRight

        rightAxis.spaceTop = 30F
        rightAxis.spaceBottom = 30F
        rightAxis.gridColor = Color.parseColor("#EEEEEE")
        rightAxis.axisLineColor = Color.parseColor("#EEEEEE")
        rightAxis.textColor = Color.parseColor("#BEBEBE")
        rightAxis.typeface = FontUnit.getTypeFace(this, 0)
        rightAxis.setDrawGridLines(false)
        rightAxis.setValueFormatter { value, _ ->
            getFormatterValue(value)
        }


        val xAxis: XAxis = binding.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.enableGridDashedLine(8f, 8f, 0f)
        xAxis.axisLineColor = Color.parseColor("#EEEEEE")
        xAxis.textColor = Color.parseColor("#BEBEBE")
        xAxis.typeface = FontUnit.getTypeFace(this, 0)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        xAxis.granularity = 1F // minimum axis-step (interval) is 1

        // Adds half a step of padding on each side, which keeps the first and last points off the
        // chart edges. The gesture handler adds and subtracts 0.5 to undo it.
        xAxis.spaceMax = 0.5F
        xAxis.spaceMin = 0.5F
        // The label count is the entry count, capped at 7. Example: 4 records give 4 labels, and
        // 12 records give 7.
        if (userList.size < 7) {
            xAxis.labelCount = userList.size
        } else {
            xAxis.labelCount = 7
        }
        // The padding can make the axis ask for an x past the last index, and that x gets an empty
        // label. timeStamp is multiplied by 1000 for getChartDateFormart, while
        // trendGetSimpleFormatTime receives it unscaled.
        xAxis.setValueFormatter { value, _ ->
            if (value.toInt()>userList.size-1){
                ""
            }else{
                TapeTimeUtils.getChartDateFormart(userList[value.toInt()].timeStamp!!*1000)
            }
        }
        val xAxis2: Legend = binding.lineChart.legend
        xAxis2.isEnabled = false

        val xAxis3: Description = Description()
        xAxis3.isEnabled = false
        binding.lineChart.description = xAxis3


        // The marker gets the same list so it can turn a highlighted x back into its record.
        val mv: TapeChartMarkerView = TapeChartMarkerView(this, R.layout.tape_chart_markerview, userList)
        binding.lineChart.marker = mv


        // The data is set before setLimitLine runs, because setLimitLine reads axisMinimum and
        // axisMaximum.
        val data = LineData(set1)
        binding.lineChart.data = data
        setLimitLine(rightAxis)
        binding.lineChart.invalidate()
        // Scaling is off, so the window is fixed at min(size, 7) entries. moveViewToX then scrolls
        // to the right end, where the newest records are.
        if (userList.size < 7) {
            binding.lineChart.setVisibleXRange(userList.size.toFloat(), userList.size.toFloat())
        } else {
            binding.lineChart.setVisibleXRange(7F, 7F)
        }

        binding.lineChart.moveViewToX(data.entryCount.toFloat())

        binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartGesture) {

            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartGesture) {

                // Adding 0.5 undoes the half-step axis padding, so a lowest visible x of 2.6 gives
                // index 3, the first entry fully in view. The range text then runs from that entry
                // to the last entry in view.
                var startCount = (binding.lineChart.lowestVisibleX + 0.5f).toInt()
                // End index is the highest visible x minus the padding, truncated, so 9.5 gives 9.
                // Both ends are clamped into 0..size-1 before they index the list.
                var endCount = (binding.lineChart.highestVisibleX - 0.5f).toInt()
                val totalCount = userList.size
                if (startCount < 0) {
                    startCount = 0
                }
                if (endCount > totalCount - 1) {
                    endCount = totalCount - 1
                }
                val date = userList[startCount].timeStamp
                val dateStr = TapeTimeUtils.trendGetSimpleFormatTime(date!!)

                val endDate = userList[endCount].timeStamp
                val endDateStr = TapeTimeUtils.trendGetSimpleFormatTime(endDate!!)

                binding.weekText.text = "$dateStr～$endDateStr"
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

        })

        // The initial range text matches the opening window. With 10 records it runs from index 3
        // to index 9, and with fewer than 7 records it starts at 0.
        val startDate = userList[if (userList.size < 7) 0 else userList.size -7].timeStamp
        val startDateStr = TapeTimeUtils.trendGetSimpleFormatTime(startDate!!)

        val endDate = userList[userList.size - 1].timeStamp
        val endDateStr = TapeTimeUtils.trendGetSimpleFormatTime(endDate!!)

        binding.weekText.text = "$startDateStr～$endDateStr"


        // The axis starts at zero only when axisMinimum is below 0.
        if (rightAxis.axisMinimum < 0f) {
            rightAxis.setStartAtZero(true)
        } else {
            rightAxis.setStartAtZero(false)
        }

    }
    /**
     * Formats the right-axis labels with one decimal, whatever the unit or measurement.
     */
    private fun getFormatterValue(value: Float): String {
   return NumberFormatUtils.getOnePointDecimalFormat().format(value)

    }
    /**
     * Builds the chart the same way as handleWeekData, but with a 30-entry window and no value
     * text on the points. Its gesture handler moves only the start of the range text, and the end
     * is always the newest record.
     */
    private fun handleMonthData(userList: List<TapeUserData>) {
        if (userList.isNullOrEmpty()) {
            binding.llNoData.visibility = View.VISIBLE
            binding.lineChart.visibility = View.GONE
            binding.weekText.visibility = View.GONE
            return
        }
        binding.llNoData.visibility = View.GONE
        binding.lineChart.visibility = View.VISIBLE
        binding.weekText.visibility = View.VISIBLE

        val values = ArrayList<Entry>()


        for (i in userList.indices) {
            values.add(Entry(i.toFloat(), userList[i].bodyValue))
        }

        binding.lineChart.borderColor = Color.parseColor("#EEEEEE")
        binding.lineChart.isDragEnabled = true
        binding.lineChart.isScaleEnabled = false

        val set1: LineDataSet
        set1 = LineDataSet(values, "Label")

        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.color = Color.parseColor("#0A79C3")
        set1.setCircleColor(Color.parseColor("#0A79C3"))
        set1.circleRadius = 3f
        set1.circleHoleRadius = 2f
        set1.valueTextColor = Color.parseColor("#FF0000")
        set1.valueTextSize = 8f
        set1.setDrawValues(false)
        set1.setValueFormatter { value, _, _, _ ->
            if (bodyPosition == 18) {
                UnitSwitchUtils.keepTwoPoint(value, 1)
            } else {
                if (mUnit == 1) {
                    UnitSwitchUtils.keepTwoPoint(value, 1)
                } else {
                    UnitSwitchUtils.keepOnePoint(value, 1)
                }
            }
        }

        set1.lineWidth = 1f
        set1.setHighLightColor(Color.parseColor("#0A79C3"))
        set1.setDrawFilled(true)
        set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.line_gradient_bg_shape)
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.valueTypeface = FontUnit.getTypeFace(this, 0)

        val leftAxis: YAxis = binding.lineChart.axisLeft
        leftAxis.isEnabled = false
        leftAxis.spaceTop = 30F
        leftAxis.spaceBottom = 30F


        val rightAxis: YAxis = binding.lineChart.axisRight

        rightAxis.spaceTop = 30F
        rightAxis.spaceBottom = 30F
        rightAxis.gridColor = Color.parseColor("#EEEEEE")
        rightAxis.axisLineColor = Color.parseColor("#EEEEEE")
        rightAxis.textColor = Color.parseColor("#BEBEBE")
        rightAxis.setDrawGridLines(false)
        rightAxis.setValueFormatter { value, _ ->
            getFormatterValue(value)
        }


        val xAxis: XAxis = binding.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.enableGridDashedLine(8f, 8f, 0f)
        xAxis.axisLineColor = Color.parseColor("#EEEEEE")
        xAxis.textColor = Color.parseColor("#BEBEBE")
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        xAxis.granularity = 1F // minimum axis-step (interval) is 1
        xAxis.spaceMax = 0.5F
        xAxis.spaceMin = 0.5F
        xAxis.labelCount = 10
        if (userList.size < 7) {
            xAxis.labelCount = userList.size
        } else {
            xAxis.labelCount = 7
        }
        xAxis.setValueFormatter { value, _ ->
            if (value.toInt()>userList.size-1){
            ""
            }else{
                TapeTimeUtils.getChartDateFormart(userList[value.toInt()].timeStamp!!*1000)
            }
        }
        val xAxis2: Legend = binding.lineChart.legend
        xAxis2.isEnabled = false

        val xAxis3: Description = Description()
        xAxis3.isEnabled = false
        binding.lineChart.description = xAxis3


        val mv: TapeChartMarkerView = TapeChartMarkerView(this, R.layout.tape_chart_markerview, userList)
        binding.lineChart.marker = mv


        val data = LineData(set1)
        binding.lineChart.data = data
        setLimitLine(rightAxis)
        binding.lineChart.invalidate()
        // The window holds min(size, 30) entries. With 45 records the chart opens on indices
        // 15..44, and the range text below matches that window.
        if (userList.size < 30) {
            binding.lineChart.setVisibleXRange(userList.size.toFloat(), userList.size.toFloat())
        } else {
            binding.lineChart.setVisibleXRange(30F, 30F)
        }

        binding.lineChart.moveViewToX(data.entryCount.toFloat())
        binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartGesture) {

            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartGesture) {

                // The start index uses the same half-step rounding as the week chart, and the text
                // still ends at the last record whatever is in view.
                var startCount = (binding.lineChart.lowestVisibleX + 0.5f).toInt()
                var endCount = (binding.lineChart.highestVisibleX - 0.5f).toInt()
                val totalCount = userList.size

                if (startCount < 0) {
                    startCount = 0
                }
                if (endCount > totalCount) {
                    endCount = totalCount
                }

                val date = userList[startCount].timeStamp
                val dateStr = TapeTimeUtils.trendGetSimpleFormatTime(date!!)

                val endDate = userList[userList.size - 1].timeStamp
                val endDateStr = TapeTimeUtils.trendGetSimpleFormatTime(endDate!!)

                binding.weekText.text = "$dateStr～$endDateStr"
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

        })

        // First index of the opening window: size - 30 when there are at least 30 records,
        // otherwise 0.
        val startDate = userList[if (userList.size < 30) 0 else userList.size -30].timeStamp
        val startDateStr = TapeTimeUtils.trendGetSimpleFormatTime(startDate!!)

        val endDate = userList[userList.size - 1].timeStamp
        val endDateStr = TapeTimeUtils.trendGetSimpleFormatTime(endDate!!)

        binding.weekText.text = "$startDateStr～$endDateStr"
        if (rightAxis.axisMinimum < 0f) {
            rightAxis.setStartAtZero(true)
        } else {
            rightAxis.setStartAtZero(false)
        }

    }
    /**
     * Builds the chart the same way for year data, with a 12-entry window. labelCount is set to
     * the entry count only below 7 entries. Otherwise it keeps whatever an earlier handler set on
     * this shared xAxis.
     */
    private fun handleYearData(userList: List<TapeUserData>) {
        if (userList.isNullOrEmpty()) {
            binding.llNoData.visibility = View.VISIBLE
            binding.lineChart.visibility = View.GONE
            binding.weekText.visibility = View.GONE
            return
        }
        binding.llNoData.visibility = View.GONE
        binding.lineChart.visibility = View.VISIBLE
        binding.weekText.visibility = View.VISIBLE

        val values = ArrayList<Entry>()


        for (i in userList.indices) {
            values.add(Entry(i.toFloat(), userList[i].bodyValue))
        }

        binding.lineChart.borderColor = Color.parseColor("#EEEEEE")
        binding.lineChart.isDragEnabled = true
        binding.lineChart.isScaleEnabled = false
        val set1: LineDataSet
        set1 = LineDataSet(values, "Label")

        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.color = Color.parseColor("#0A79C3")
        set1.setCircleColor(Color.parseColor("#0A79C3"))
        set1.circleRadius = 3f
        set1.circleHoleRadius = 2f
        set1.valueTextColor = Color.parseColor("#0A79C3")
        set1.valueTextSize = 8f
        set1.setDrawValues(false)
        set1.setValueFormatter { value, _, _, _ ->
            if (bodyPosition == 18) {
                UnitSwitchUtils.keepTwoPoint(value, 1)
            } else {
                if (mUnit == 1) {
                    UnitSwitchUtils.keepTwoPoint(value, 1)
                } else {
                    UnitSwitchUtils.keepOnePoint(value, 1)
                }
            }
        }

        set1.lineWidth = 1f
        set1.setHighLightColor(Color.parseColor("#0A79C3"))
        set1.setDrawFilled(true)
        set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.line_gradient_bg_shape)
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.valueTypeface = FontUnit.getTypeFace(this, 0)

        val leftAxis: YAxis = binding.lineChart.axisLeft
        leftAxis.isEnabled = false
        leftAxis.spaceTop = 30F
        leftAxis.spaceBottom = 30F


        val rightAxis: YAxis = binding.lineChart.axisRight

        rightAxis.spaceTop = 30F
        rightAxis.spaceBottom = 30F
        rightAxis.gridColor = Color.parseColor("#EEEEEE")
        rightAxis.axisLineColor = Color.parseColor("#EEEEEE")
        rightAxis.textColor = Color.parseColor("#BEBEBE")
        rightAxis.setDrawGridLines(false)
        rightAxis.setValueFormatter { value, _ ->
            getFormatterValue(value)
        }


        val xAxis: XAxis = binding.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.enableGridDashedLine(8f, 8f, 0f)
        xAxis.axisLineColor = Color.parseColor("#EEEEEE")
        xAxis.textColor = Color.parseColor("#BEBEBE")
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        xAxis.granularity = 1F // minimum axis-step (interval) is 1
        xAxis.spaceMax = 0.5F
        xAxis.spaceMin = 0.5F
        if (userList.size < 7) {
            xAxis.granularity = 1F
            xAxis.labelCount = userList.size
        }
        xAxis.setValueFormatter { value, _ ->
            if (value.toInt()>userList.size-1){
                ""
            }else {
                TapeTimeUtils.getChartDateFormart(userList[value.toInt()].timeStamp!! * 1000)
            }
        }
        val xAxis2: Legend = binding.lineChart.legend
        xAxis2.isEnabled = false

        val xAxis3: Description = Description()
        xAxis3.isEnabled = false
        binding.lineChart.description = xAxis3


        val mv: TapeChartMarkerView = TapeChartMarkerView(this, R.layout.tape_chart_markerview, userList)
        binding.lineChart.marker = mv


        val data = LineData(set1)
        binding.lineChart.data = data
        setLimitLine(rightAxis)
        binding.lineChart.invalidate()
        // The window holds min(size, 12) entries. With 20 records, the opening view and the range
        // text cover indices 8..19.
        if (userList.size < 12) {
            binding.lineChart.setVisibleXRange(userList.size.toFloat(), userList.size.toFloat())
        } else {
            binding.lineChart.setVisibleXRange(12F, 12F)
        }

        binding.lineChart.moveViewToX(data.entryCount.toFloat())
        binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartGesture) {

            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartGesture) {

                // Uses the same start rounding as the other periods, and the text end stays on the
                // newest record.
                var startCount = (binding.lineChart.lowestVisibleX + 0.5f).toInt()
                var endCount = (binding.lineChart.highestVisibleX - 0.5f).toInt()
                val totalCount = userList.size

                if (startCount < 0) {
                    startCount = 0
                }
                if (endCount > totalCount) {
                    endCount = totalCount
                }

                val date = userList[startCount].timeStamp
                val dateStr = TapeTimeUtils.trendGetSimpleFormatTime(date!!)

                val endDate = userList[userList.size - 1].timeStamp
                val endDateStr = TapeTimeUtils.trendGetSimpleFormatTime(endDate!!)

                binding.weekText.text = "$dateStr～$endDateStr"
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

        })

        val startDate = userList[if (userList.size < 12) 0 else userList.size -12].timeStamp
        val startDateStr = TapeTimeUtils.trendGetSimpleFormatTime(startDate!!)

        val endDate = userList[userList.size - 1].timeStamp
        val endDateStr = TapeTimeUtils.trendGetSimpleFormatTime(endDate!!)

        binding.weekText.text = "$startDateStr～$endDateStr"

        if (rightAxis.axisMinimum < 0f) {
            rightAxis.setStartAtZero(true)
        } else {
            rightAxis.setStartAtZero(false)
        }

    }
    /**
     * Builds the chart for a custom range: a 30-entry window, x labels at least 3 steps apart
     * unless there are fewer than 7 entries, and a zero line on the right axis. The range text
     * stays as the CALLBACK_TIME observer wrote it, because this method and its gesture handler
     * never set it.
     */
    private fun handleCustomData(userList: List<TapeUserData>) {
        if (userList.isNullOrEmpty()) {
            binding.llNoData.visibility = View.VISIBLE
            binding.lineChart.visibility = View.GONE
            binding.weekText.visibility = View.GONE
            return
        }
        binding.llNoData.visibility = View.GONE
        binding.lineChart.visibility = View.VISIBLE
        binding.weekText.visibility = View.VISIBLE
        val values = ArrayList<Entry>()

        for (i in userList.indices) {
            values.add(Entry(i.toFloat(), userList[i].bodyValue))
        }

        binding.lineChart.borderColor = Color.parseColor("#EEEEEE")
        binding.lineChart.isDragEnabled = true
        binding.lineChart.isScaleEnabled = false

        val set1: LineDataSet
        set1 = LineDataSet(values, "Label")

        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.color = Color.parseColor("#0A79C3")
        set1.setCircleColor(Color.parseColor("#0A79C3"))
        set1.circleRadius = 3f
        set1.circleHoleRadius = 2f
        set1.valueTextColor = Color.parseColor("#0A79C3")
        set1.valueTextSize = 8f
        set1.setDrawValues(false)
        set1.setValueFormatter { value, _, _, _ ->
            if (bodyPosition == 18) {
                UnitSwitchUtils.keepTwoPoint(value, 1)
            } else {
                if (mUnit == 1) {
                    UnitSwitchUtils.keepTwoPoint(value, 1)
                } else {
                    UnitSwitchUtils.keepOnePoint(value, 1)
                }
            }
        }

        set1.lineWidth = 1f
        set1.setHighLightColor(Color.parseColor("#0A79C3"))
        set1.setDrawFilled(true)
        set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.line_gradient_bg_shape)
        set1.enableDashedHighlightLine(10f, 5f, 0f)

        val leftAxis: YAxis = binding.lineChart.axisLeft
        leftAxis.isEnabled = false
        leftAxis.spaceTop = 30F
        leftAxis.spaceBottom = 30F


        val rightAxis: YAxis = binding.lineChart.axisRight
        rightAxis.gridColor = Color.parseColor("#EEEEEE")
        rightAxis.axisLineColor = Color.parseColor("#EEEEEE")
        rightAxis.textColor = Color.parseColor("#BEBEBE")

        rightAxis.spaceBottom = 30F
        rightAxis.spaceTop = 30F
        rightAxis.spaceMin
        rightAxis.setDrawZeroLine(true)
        rightAxis.setDrawGridLines(false)
        rightAxis.setValueFormatter { value, _ ->
            getFormatterValue(value)
        }


        val xAxis: XAxis = binding.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.enableGridDashedLine(8f, 8f, 0f)
        xAxis.axisLineColor = Color.parseColor("#EEEEEE")
        xAxis.textColor = Color.parseColor("#BEBEBE")
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        xAxis.granularity = 3F // minimum axis-step (interval) is 3
        xAxis.spaceMax = 0.5F
        xAxis.spaceMin = 0.5F
        // With fewer than 7 entries, every step gets its own label.
        if (userList.size < 7) {
            xAxis.granularity = 1F
            xAxis.labelCount = userList.size
        }
        xAxis.setValueFormatter { value, _ ->
            if (value.toInt()>userList.size-1){
                ""
            }else {
                TapeTimeUtils.getChartDateFormart(userList[value.toInt()].timeStamp!! * 1000)
            }
        }
        val xAxis2: Legend = binding.lineChart.legend
        xAxis2.isEnabled = false

        val xAxis3: Description = Description()
        xAxis3.isEnabled = false
        binding.lineChart.description = xAxis3


        val mv: TapeChartMarkerView = TapeChartMarkerView(this, R.layout.tape_chart_markerview, userList)
        mv.chartView = binding.lineChart // For bounds control
        binding.lineChart.marker = mv


        val data = LineData(set1)
        binding.lineChart.data = data
        setLimitLine(rightAxis)
        binding.lineChart.invalidate()
        // The window holds min(size, 30) entries and is scrolled to the newest entry.
        if (userList.size < 30) {
            binding.lineChart.setVisibleXRange(userList.size.toFloat(), userList.size.toFloat())
        } else {
            binding.lineChart.setVisibleXRange(30F, 30F)
        }

        binding.lineChart.moveViewToX(data.entryCount.toFloat())

        binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartGesture) {

            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartGesture) {

                var startCount = (binding.lineChart.lowestVisibleX + 0.5f).toInt()
                var endCount = (binding.lineChart.highestVisibleX - 0.5f).toInt()
                val totalCount = userList.size

                if (startCount < 0) {
                    startCount = 0
                }
                if (endCount > totalCount) {
                    endCount = totalCount
                }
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

        })

        val graphCount = if (userList.size > 30) {
            30
        } else {
            userList.size
        }
        // Applies the same start-at-zero rule as the other periods.
        if (rightAxis.axisMinimum < 0f) {
            rightAxis.setStartAtZero(true)
        } else {
            rightAxis.setStartAtZero(false)
        }

    }

    /**
     * 设置目标值
     * */
    private fun setLimitLine(rightAxis: YAxis) {
        // Finds the selected user's goal for the current bodyPosition. An active goal replaces the
        // right-axis limit lines with one goal line, and no goal or an unset goal removes them.
        // Throws when no user is selected.
        val userInfoDao = AppDataBase.getInstance(this@TapeTrendActivity).userInfoDao()
        val userInfoBean = userInfoDao.findSelectedUser()!!
        val id = userInfoBean.id
        // Supplies the custom measurement names for positions 12 to 17. A null result returns
        // before any limit line is touched, so the previous goal line stays.
        val tapeUndeleteBodyDataList = AppDataBase.getInstance(this@TapeTrendActivity).tapeUndeleteDao().queryByUserId(id)
            ?: return
        var name1 = ""
        var name2 = ""
        var name3 = ""
        var name4 = ""
        var name5 = ""
        var name6 = ""
        // List entries 0 to 5 fill name1 to name6. With fewer entries, the later names keep their
        // initial value.
        if (tapeUndeleteBodyDataList.size >= 1) {
            name1 = tapeUndeleteBodyDataList[0].name
        }
        if (tapeUndeleteBodyDataList.size >= 2) {
            name2 = tapeUndeleteBodyDataList[1].name
        }
        if (tapeUndeleteBodyDataList.size >= 3) {
            name3 = tapeUndeleteBodyDataList[2].name
        }
        if (tapeUndeleteBodyDataList.size >= 4) {
            name4 = tapeUndeleteBodyDataList[3].name
        }
        if (tapeUndeleteBodyDataList.size >= 5) {
            name5 = tapeUndeleteBodyDataList[4].name
        }
        if (tapeUndeleteBodyDataList.size >= 6) {
            name6 = tapeUndeleteBodyDataList[5].name
        }
        // Maps bodyPosition to the key that goal records use: fixed names for 0..11, custom names
        // for 12..17, and whr for 18.
        val name = when (bodyPosition) {
            0  -> "neck"
            1  -> "shoulder"
            2  -> "left_arm"
            3  -> "right_arm"
            4  -> "chest"
            5  -> "waist"
            6  -> "abdomen"
            7  -> "hip"
            8  -> "left_thigh"
            9  -> "right_thigh"
            10 -> "left_calf"
            11 -> "right_calf"
            12 -> name1
            13 -> name2
            14 -> name3
            15 -> name4
            16 -> name5
            17 -> name6
            18 -> "whr"
            else -> ""
        }
        val goalsDao = AppDataBase.getInstance(this@TapeTrendActivity).tapeGoalsDao()
        // Goal row for this user and key. A null row clears the axis limit lines.
        val fw = goalsDao.findBodyLength(id, name)
        if (fw == null) {
            rightAxis.removeAllLimitLines()
        }
        if (fw != null) {
            val isSetGoal = fw.isSetGoal
            // A goal row that is not set clears the lines and stops here.
            if (isSetGoal == 0) {
                rightAxis.removeAllLimitLines()
                return
            }
            // The unit is read again here instead of using mUnit. Position 18 uses the stored
            // value as is. Other positions keep the stored value when the unit is 0 and convert it
            // through cmToInch otherwise.
            val opUnit = MMKVUtils.getInt("IS_CM_NOW")
            var girthValue: Float = 0f
            if (bodyPosition==18){
                girthValue = fw.girthValue
            }else{
                girthValue = if (opUnit == 0) {
                    fw.girthValue
                } else {
                    UnitSwitchUtils.cmToInch(fw.girthValue)
                }
            }
            // Clamps the goal into the axis range. A goal below the minimum sits on the minimum,
            // and a goal above the maximum is drawn 10% of the range below the top. Example: an
            // axis of 20..80 and a goal of 100 put the line at 80 - 6 = 74.
            if (girthValue < rightAxis.axisMinimum) {
                girthValue = rightAxis.axisMinimum
            }
            var spanStart =
                girthValue

            if (girthValue > rightAxis.getAxisMaximum()) {
                spanStart =
                    rightAxis.getAxisMaximum() - (rightAxis.getAxisMaximum() - rightAxis.getAxisMinimum()) * 0.1f
            }
            val ll1 =
                LimitLine(spanStart )

            ll1.lineWidth = 1f

            ll1.label = "你倒是渲染啊"

            ll1.bitmap = BitmapFactory.decodeResource(resources, R.mipmap.get_goal_icon)
            ll1.lineColor = Color.parseColor("#0A79C3")

            ll1.enableDashedLine(8f, 8f, 0f)
            ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP


            // Draws the line above the data. Removing the old lines first keeps at most one goal
            // line on the axis.
            rightAxis.setDrawLimitLinesBehindData(false)
            rightAxis.removeAllLimitLines()
            rightAxis.addLimitLine(ll1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests data again with all current state, including the custom bounds, which are
        // passed with whatever timePosition holds.
        mViewModel.getData(timePosition,bodyPosition,mStartTime,mEndTime)
    }
}
