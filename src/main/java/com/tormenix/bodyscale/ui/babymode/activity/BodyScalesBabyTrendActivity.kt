/*
 * Draws a baby's growth trend as a scrollable line chart. The user picks a measurement from a
 * horizontal list, a week, month or year tab or a custom date range, and a data source of morning,
 * afternoon or whole day. Each choice stores its index in bodyPosition, timePosition or
 * whatTimeIsIt and asks the view model for data with all three. The view model answers through one
 * of four LiveData lists, and the matching observer rebuilds the entries, axis styling, marker and
 * visible window, then writes the shown date span into weekText. The observers use the adapter,
 * colours and gradient that init assigns, so init must have run before any list arrives.
 */
package com.tormenix.bodyscale.ui.babymode.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyScalesBabyTrendBinding
import com.tormenix.bodyscale.ui.babymode.adapter.BabyTrendAdapter
import com.tormenix.bodyscale.ui.babymode.bean.TabEntity
import com.tormenix.bodyscale.ui.babymode.viewmodel.BodyScalesBabyTrendViewModel
import com.tormenix.bodyscale.ui.trend.SelectedDataContract
import com.tormenix.bodyscale.ui.trend.fragment.TrendPopWindow
import com.tormenix.bodyscale.ui.view.BabyChartMarkerView
import com.tormenix.common.chartlib.components.Description
import com.tormenix.common.chartlib.components.XAxis
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.data.LineData
import com.tormenix.common.chartlib.data.LineDataSet
import com.tormenix.common.chartlib.listener.ChartTouchListener
import com.tormenix.common.chartlib.listener.OnChartGestureListener
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.getRealWeight
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.TapeTrendBean
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TapeTimeUtils.getChartDateFormart
import com.tormenix.module.utils.TapeTimeUtils.trendGetSimpleFormatTime
import com.tormenix.module.utils.UnitSwitchUtils.handleWithUnit
import java.util.ArrayList
import java.util.Calendar

/**
 * The generic arguments fix the view binding and view model types; binding and mViewModel are not
 * declared here, so they come from BaseActivity.
 */
class BodyScalesBabyTrendActivity :
    BaseActivity<ActivityBodyScalesBabyTrendBinding, BodyScalesBabyTrendViewModel>() {

    /**
     * Created in init; the rvListLiveData observer replaces its items with a copy of each
     * delivered list.
     */
    private lateinit var adapter: BabyTrendAdapter
    /**
     * Assigned only by the rvListLiveData observer. The adapter holds no items before this is set,
     * so the item click handler can rely on it being present.
     */
    private lateinit var dataListRv: List<TapeTrendBean>
    /**
     * A resolved colour value, not a resource id. It is used for the line and the circle markers
     * of every data set the observers build.
     */
    private var currentDarkColor: Int = 0
    /**
     * A resolved colour used for the point value text and for the highlight line.
     */
    private var currentChatColor: Int = 0
    /**
     * The fill below the line. The same drawable object is assigned to each data set built by the
     * four observers.
     */
    private lateinit var chatGradientBackground: GradientDrawable

    /**
     * Indexed in parallel with tabName. Each array has four entries, but the loop in init reads
     * only indices 0 to 2.
     */
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.black_close, R.mipmap.black_close, R.mipmap.black_close,
        R.mipmap.black_close
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.black_close, R.mipmap.black_close, R.mipmap.black_close,
        R.mipmap.black_close
    )
    /**
     * Filled in init with one entry per tab name, then handed to tabLayout.setTabData.
     */
    private var tabList: ArrayList<CustomTabEntity> = ArrayList()

    /**
     * Created in init. The position it reports becomes whatTimeIsIt.
     */
    private lateinit var trendPopWindow: TrendPopWindow //修改数据来源悬浮窗

    /**
     * The order is week, month, year, so tab positions 0, 1 and 2 are what end up in timePosition.
     */
    private lateinit var tabName: Array<String>

    /**
     * The starting value 2 matches the whole-day label set in init and the first getData(2, 0, 0)
     * call.
     */
    private var whatTimeIsIt: Int = 2 //0_是早数据 1_是午数据 2_是全天数据

    /**
     * Index into the measurement list. The observers map 0 to weight, 1 to height and 2 to
     * headValue. The value formatters read it each time they run, not when they are installed.
     */
    private var bodyPosition = 0; //身体数据的标识

    /**
     * The tab index passed as the second getData argument. The custom date range passes 3 instead
     * and leaves this field unchanged.
     */
    private var timePosition = 0 //时间筛选的标识

    /**
     * Read once when the activity object is constructed. It is passed to handleWithUnit for the
     * height and head values.
     */
    val unit = MMKVUtils.getInt("IS_CM_NOW") //长度单位设置
    /**
     * Read from the database when the activity object is constructed. weightUnit is copied from it
     * once, so a later change of the selected user is not seen by the formatters.
     */
    val user: User = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()
    /**
     * Used by getRealWeight in every formatter that runs while bodyPosition is 0.
     */
    val weightUnit = user.weightUnit

    //创建Activity结果协定
    private val launcher =
        registerForActivityResult(SelectedDataContract()) {
            // The result array carries the start of the chosen range at index 0 and the end at
            // index 1. The time filter 3 lies outside the tab indices 0 to 2. timePosition is not
            // changed, so a later list click or source change reloads with the tab's range again.
            if (null != it) {
                //结果不为空时按所选日期范围查询数据
                mViewModel.getData(whatTimeIsIt, 3, bodyPosition, it[0], it[1])
            }
        }

    companion object {
        /**
         * Starts this screen with a plain Intent; no extras are passed.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BodyScalesBabyTrendActivity::class.java))
        }
    }
    /**
     * The inflater must be non-null; a null one throws at the !! before inflation.
     */
    override fun getBinding(inflater: LayoutInflater?): ActivityBodyScalesBabyTrendBinding {
        return ActivityBodyScalesBabyTrendBinding.inflate(inflater!!)
    }

    /**
     * Runs in this order: resolve the skin colours, build the tab entries, wire the list, buttons,
     * tab, range picker and source popup, measure the popup once, install the default right-axis
     * formatter, and finally request the list items and the first chart. The first chart uses
     * whole day, the week tab and the first measurement, matching the field defaults.
     */
    override fun init() = with(binding) {
        // SkinStrategy.mInstance must already exist; each !! here throws if it is null.
        currentDarkColor = ContextCompat.getColor(this@BodyScalesBabyTrendActivity, SkinStrategy.mInstance!!.getCurrentDarkColor())
        currentChatColor = ContextCompat.getColor(this@BodyScalesBabyTrendActivity, SkinStrategy.mInstance!!.chatLineColor)
        chatGradientBackground = SkinStrategy.mInstance!!.getCurrentChatGradientBackground(this@BodyScalesBabyTrendActivity)
        //tab数据配置
        tabName =
            arrayOf(
                this@BodyScalesBabyTrendActivity.getString(R.string.key_week),
                this@BodyScalesBabyTrendActivity.getString(R.string.key_month),
                this@BodyScalesBabyTrendActivity.getString(R.string.key_year)
            )
        // Three passes match the three tab names. Icon arrays longer than three do not add tabs.
        for (i in 0..2) {
            tabList.add(TabEntity(tabName[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        val manager = LinearLayoutManager(this@BodyScalesBabyTrendActivity)
        // The measurement list scrolls sideways.
        manager.orientation = LinearLayoutManager.HORIZONTAL

        adapter = BabyTrendAdapter()
        // Clears the selection flag on every item, marks the tapped one and redraws the whole
        // list. Then it stores the index and reloads the chart with the current source and time
        // filter. The lambda's adapter parameter shadows the field of the same name.
        adapter.setOnItemClickListener { adapter, _, position ->
            dataListRv.forEach {
                it.isSelected = false
            }
            // position is a valid index into dataListRv because the adapter was given a copy of
            // that list in the same order.
            dataListRv[position].isSelected = true
            adapter.notifyDataSetChanged()
            bodyPosition = position
            mViewModel.getData(whatTimeIsIt, timePosition, bodyPosition)
        }
        rv.layoutManager = manager
        rv.adapter = adapter

        imgBack.setOnClickListener {
            finish()
        }
        imgTrend.setOnClickListener {
            BodyScalesBabyHistoryActivity.start(this@BodyScalesBabyTrendActivity, 0)
        }
        tabLayout.setTabData(tabList)
        tabLayout.setOnTabSelectListener(object :
            OnTabSelectListener {
            // Only a change of tab reloads. onTabReselect is empty, so tapping the current tab
            // does nothing.
            override fun onTabSelect(position: Int) {
                timePosition = position
                mViewModel.getData(whatTimeIsIt, timePosition, bodyPosition)
            }
            override fun onTabReselect(position: Int) {}
        })

        // Builds the range for the date picker, from this user's oldest record up to now. end is
        // epoch milliseconds divided by 1000, so it is in seconds: 1_000_500 ms gives 1000. start
        // and end go into one array, so findOldest's value must use the same unit.
        weekText.setOnClickListener {
            val end = Calendar.getInstance().time.time / 1000 //截止日期是今天
            // This local user shadows the class-level one and is read fresh at click time, so the
            // range follows the currently selected user. The !! throws if no user is selected.
            val user = AppDataBase.getInstance(this@BodyScalesBabyTrendActivity).userInfoDao().findSelectedUser()!!
            val userID = user.id.toLong()
            //获取数据库中该用户最早的那条数据
            val start = AppDataBase.getInstance(this@BodyScalesBabyTrendActivity).bodyScaleDao().findOldest(userID)
            launcher.launch(longArrayOf(start, end)) //打开日历选择器
        }

        //数据来源默认为全天数据
        tvDataResource.text = "${getString(R.string.key_datasource)}:${getString(R.string.key_allday)}"
        //数据来源选择框
        trendPopWindow = TrendPopWindow(this@BodyScalesBabyTrendActivity, object : TrendPopWindow.PopWindowListener {
            // Positions 0, 1 and 2 set the morning, afternoon and whole-day labels. Any other
            // position leaves the label unchanged but is still stored and passed to getData.
            override fun onClick(position: Int, view: TrendPopWindow) {
                whatTimeIsIt = position
                when (position) {
                    0 -> tvDataResource.text = "${getString(R.string.key_datasource)}:${getString(R.string.key_am)}"
                    1 -> tvDataResource.text = "${getString(R.string.key_datasource)}:${getString(R.string.key_pm)}"
                    2 -> tvDataResource.text = "${getString(R.string.key_datasource)}:${getString(R.string.key_allday)}"
                }
                mViewModel.getData(whatTimeIsIt, timePosition, bodyPosition)
                // Dismissing fires the dismiss listener below, which undoes the dimming applied
                // when the popup opens.
                view.dismiss()
            }
        })

        //popWindow关闭时把窗口透明度恢复
        trendPopWindow.setOnDismissListener {
            // Restores full window opacity after the click handler set it to 0.5.
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        //调用popWindow的getContentView主要是为了初始化popWindow，测量出popWindow的高度
        val contentView = trendPopWindow.getContentView()
        // The popup's own width and height settings become measure specs: WRAP_CONTENT measures to
        // the content, while a fixed size is measured exactly.
        var widthSpec = makeDropDownMeasureSpec(trendPopWindow.width)
        var heightSpec = makeDropDownMeasureSpec(trendPopWindow.height)
        //通过测量的方法获取宽高
        contentView.measure(widthSpec, heightSpec)

        // Offsets come from the size measured once above. For a menu 300 px wide, a 4 dp gap of 12
        // px and an anchor 200 px wide, xOffset is -(300 + 12) + 200 = -112, so the menu's right
        // edge ends 12 px left of the anchor's right edge. For a menu 400 px high and an anchor 60
        // px high, yOffset is -460, which lifts the menu from below the anchor to just above it.
        tvDataResource.setOnClickListener { v ->
            //计算x轴的偏移量，让菜单右边缘与组件右边缘对齐并留出4dp间距
            val xOffset = -(trendPopWindow.contentView.measuredWidth + DpUtils.dip2px(4f)) +
                      v.width
            //y轴向上平移菜单高度和组件高度，让菜单显示在组件上方
            val yOffset = -(trendPopWindow.contentView.measuredHeight + v.height)
            //利用PopupWindowCompat的showAsDropDown方法，保证popWindow指定
            //gravity时可以让x轴和y轴同时偏移
            PopupWindowCompat.showAsDropDown(
                trendPopWindow,
                v,
                xOffset,
                yOffset,
                (Gravity.START)
            )
            //通过这个方法，让背景色变暗。
            val lp: WindowManager.LayoutParams = window.attributes
            // Dims the activity window while the popup is shown; the dismiss listener sets it back
            // to 1.
            lp.alpha = 0.5f
            window.attributes = lp
        }
        //数据来源
        tvDataResource.text = "${getString(R.string.key_datasource)}:${getString(R.string.key_allday)}"
        // At index 0, a value is formatted by getRealWeight with weightUnit. Any other index gives
        // the plain float text, so 52.5 becomes "52.5".
        lineChart.axisRight.setValueFormatter { value, _ ->
            when (bodyPosition) {
                0 -> getRealWeight(weightUnit, value)
                else -> value.toString()
            }
        }
        // initRvData fills the measurement list through rvListLiveData. getData(2, 0, 0) asks for
        // whole-day data, the first tab and the first measurement.
        mViewModel.initRvData()
        mViewModel.getData(2, 0, 0)
    }

    /**
     * The four chart observers run the same steps: hide the chart on an empty list, build one
     * entry per record, style the line and axes, set the marker and data, fix the visible window
     * at the newest end, install a drag listener and write the date span. They differ only in x
     * granularity, label count and window size: week uses 7, month and custom use 30, and year
     * uses 12.
     */
    override fun observer() {
        super.observer()
        // toMutableList gives the adapter its own list, but the elements are shared. The
        // isSelected changes made through dataListRv are therefore seen by the adapter.
        mViewModel.rvListLiveData.observe(this) {
            dataListRv = it
            adapter.setNewInstance(dataListRv.toMutableList())
        }
        // Handles the result for the week tab.
        mViewModel.weekLiveData.observe(this) {
            // An empty list shows the no-data view, hides the chart and the date text, and returns
            // early. The code after this point reads it[it.size - 1] and never sees an empty list.
            if (it.isEmpty()) {
                binding.llNoData.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
                binding.weekText.visibility = View.GONE
                return@observe
            } else {
                binding.llNoData.visibility = View.GONE
                binding.lineChart.visibility = View.VISIBLE
                binding.weekText.visibility = View.VISIBLE
            }

            //定义一个list集合存放Entry
            val mutableListOf: ArrayList<Entry> = arrayListOf()
            //遍历数据
            for (index in 0..(it.size - 1)) {
                // The x value is the record's index, not its time, so points are evenly spaced
                // however far apart the records are. The x formatter maps an index back to a
                // timestamp.
                val bodyScaleList = it[index]
                // A bodyPosition other than 0, 1 or 2 adds no entry, which leaves the data set
                // empty.
                when (bodyPosition) {
                    // Weight is plotted unconverted. Unit conversion happens only when a value is
                    // formatted as text.
                    0 -> mutableListOf.add(
                        Entry(index.toFloat(), bodyScaleList.weight.toFloat())
                    )
                    // Height and head values are converted with the length unit read at
                    // construction before they are plotted.
                    1 -> mutableListOf.add(
                        Entry(index.toFloat(), handleWithUnit(bodyScaleList.height, unit))
                    )
                    2 -> mutableListOf.add(
                        Entry(index.toFloat(), handleWithUnit(bodyScaleList.headValue, unit))
                    )
                }

            }

            binding.lineChart.setBorderColor(Color.parseColor("#EEEEEE"))
            //设置是否可以拖拽缩放
            binding.lineChart.setDragEnabled(true)
            // Dragging stays on while scaling is off, so the fixed window set later can only be
            // slid, not resized. Without deceleration, the slide stops when the finger lifts.
            binding.lineChart.setDragDecelerationEnabled(false)
            binding.lineChart.setScaleEnabled(false)
            //建立一个新的LineDataSet对象，并将数据传入
            val newDataSet: LineDataSet = LineDataSet(mutableListOf, "Label")
            //设置线型
            newDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            //设置线条颜色
            newDataSet.color = currentDarkColor
            //设置坐标点颜色
            newDataSet.setCircleColor(currentDarkColor)
            //设置坐标点半径
            newDataSet.setCircleRadius(3f)
            //设置坐标点空心半径
            newDataSet.setCircleHoleRadius(2f)
            //设置坐标点值颜色
            newDataSet.setValueTextColor(currentChatColor)
            //设置坐标点值大小
            newDataSet.setValueTextSize(8f)
            //设置坐标点值的格式
            newDataSet.setValueFormatter(
                { value, _, _, _ ->
                    when (bodyPosition) {
                        // Point labels follow the same rule as the right axis: weight goes through
                        // getRealWeight, and other measurements show their raw float.
                        0 -> getRealWeight(weightUnit, value)
                        else -> value.toString()
                    }

                })
            //设置线宽
            newDataSet.lineWidth = 1f
            //设置高亮长按线条颜色
            newDataSet.setHighLightColor(currentChatColor)
            //设置折线下是否填充阴影
            newDataSet.setDrawFilled(true)
            //设置填充阴影
            newDataSet.fillDrawable = chatGradientBackground
            //设置高亮线样式
            newDataSet.enableDashedHighlightLine(
                10f,
                5f,
                0f
            )
            //左y轴
            val yAxisLeft = binding.lineChart.axisLeft
            // The left axis is hidden; the right axis carries the labels.
            yAxisLeft.isEnabled = false
            yAxisLeft.spaceTop = 30f
            yAxisLeft.spaceBottom = 30f
            //右y轴
            val yAxisRight = binding.lineChart.axisRight
            // Requests 30 percent padding above and below the data range on the right axis.
            yAxisRight.spaceTop = 30f
            yAxisRight.spaceBottom = 30f
            yAxisRight.gridColor = Color.parseColor("#EEEEEE")
            yAxisRight.axisLineColor = Color.parseColor("#EEEEEE")
            yAxisRight.textColor = Color.parseColor("#BEBEBE")
            // The right axis draws no horizontal grid lines, while the x axis below draws dashed
            // vertical ones.
            yAxisRight.setDrawGridLines(false)
            //x轴
            val xAxis = binding.lineChart.xAxis
            //设置X轴居底
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            //X轴网格设为虚线
            xAxis.enableGridDashedLine(8f, 8f, 0f)
            xAxis.axisLineColor = Color.parseColor("#EEEEEE")
            xAxis.textColor = Color.parseColor("#BEBEBE")
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(true)
            //X轴点间隔
            xAxis.setGranularity(1f)
            //设置X轴左右间距
            xAxis.spaceMax = 0.5f
            // With half a unit of padding at each end, the first and last points do not sit on the
            // chart edges.
            xAxis.spaceMin = 0.5f
            //设置X轴上的标签数量
            if (it.size < 7)
                // One label per record up to 7. With 4 records there are 4 labels; with 20 there
                // are 7.
                xAxis.setLabelCount(it.size)
            else
                xAxis.setLabelCount(7)
            // value is an entry index. Indices past the last record give an empty label. This
            // lambda captures the list of this delivery, so each new delivery must install its
            // own.
            xAxis.setValueFormatter { value, _ ->
                //value表示x轴的值
                if (value.toInt() > it.size - 1) {
                    ""
                } else {
                    // The timestamp is multiplied by 1000 before date formatting, while
                    // trendGetSimpleFormatTime below receives it unscaled.
                    getChartDateFormart(it[value.toInt()].timeStamp * 1000)
                }
            }
            // The right axis labels follow the same weight rule as the point values. The same
            // formatter is also installed in init, so month, year and custom updates use it even
            // when no week update has set it.
            yAxisRight.setValueFormatter { value, _ ->
                //value表示y轴的值
                when (bodyPosition) {
                    0 -> getRealWeight(weightUnit, value)
                    else -> value.toString()
                }

            }
            //关闭图例
            binding.lineChart.legend.isEnabled = false
            //设置图表禁止使用描述
            val description = Description()
            description.isEnabled = false
            // A new disabled Description replaces whatever description the chart had.
            binding.lineChart.description = description
            //设置点击数据点时显示的标记视图
            binding.lineChart.marker = getChartMarkerView(it)
            //根据newDataSet创建lineData
            val lineData = LineData(newDataSet)
            // The chart data is replaced as a whole. invalidate then requests a redraw with the
            // new styling.
            binding.lineChart.setData(lineData)
            setLimitLine(yAxisRight)
            binding.lineChart.invalidate()
            // The minimum and maximum visible span are set to the same value, so exactly that many
            // x units show: 7 for 10 records and 4 for 4 records. The chart then moves to x equal
            // to the entry count, bringing the newest records into view.
            if (it.size < 7)
                binding.lineChart.setVisibleXRange(
                    it.size.toFloat(),
                    it.size.toFloat()
                )
            else
                binding.lineChart.setVisibleXRange(
                    7f,
                    7f
                )
            //移动到指定位置
            binding.lineChart.moveViewToX(lineData.getEntryCount().toFloat())


            // This replaces the listener from any earlier delivery. Its closure holds this
            // delivery's list, so after a drag the date text always reflects the list on screen.
            binding.lineChart.setOnChartGestureListener(object :
                OnChartGestureListener {
                // Of the gesture callbacks below, only onChartGestureEnd does any work.
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    // Adding 0.8 before truncating rounds up once at least 0.2 of a point is
                    // visible off the left edge. For example, 2.3 gives 3.1 and becomes index 3,
                    // while 2.1 gives 2.9 and becomes index 2.
                    val lowestVisibleX = (binding.lineChart.lowestVisibleX + 0.8f).toInt() + 0
                    val highestVisibleX = binding.lineChart.highestVisibleX.toInt() + 0
                    var startShowPosition = 0
                    var endShowPosition = 0
                    // Indices below zero are clamped to the first record.
                    if (lowestVisibleX < 0) startShowPosition = 0 else startShowPosition =
                        lowestVisibleX
                    // Indices past the list end are clamped to the last index, so
                    // it[startShowPosition] below stays in range.
                    if (startShowPosition >= it.size) {
                        startShowPosition = if (it.size > 0) it.size - 1 else 0
                    }
                    if (highestVisibleX > it.size)
                        endShowPosition = it.size - 1
                    else
                        endShowPosition = highestVisibleX
                    //更新顶部日期
                    val startDate =
                        trendGetSimpleFormatTime(it[startShowPosition].timeStamp)
                    // The end of the shown span always comes from the last record, whatever the
                    // right edge of the window is.
                    val endDate =
                        trendGetSimpleFormatTime(it[it.size - 1].timeStamp)
                    // Replaces the span text written when the data arrived.
                    binding.weekText.text = "$startDate - $endDate"
                }

                override fun onChartLongPressed(me: MotionEvent?) {
                }

                override fun onChartDoubleTapped(me: MotionEvent?) {

                }

                override fun onChartSingleTapped(me: MotionEvent?) {

                }

                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

                }

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                }

            })

            // Gives the first record in the initial window. With 10 records the index is 3, so the
            // text covers records 3 to 9, the same 7 records the window shows after the move to
            // the end.
            val startDate =
                trendGetSimpleFormatTime(it[if (it.size > 7) it.size - 7 else 0].timeStamp)
            val endDate = trendGetSimpleFormatTime(it[it.size - 1].timeStamp)
            binding.weekText.text = "$startDate - $endDate"

        }
        // Handles the result for the month tab; the steps match the week observer, with a
        // 30-record window.
        mViewModel.monthLiveData.observe(this) {
            // An empty list shows the no-data view and stops early, so the indexing below always
            // has at least one record.
            if (it.isEmpty()) {
                binding.llNoData.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
                binding.weekText.visibility = View.GONE
                return@observe
            } else {
                binding.llNoData.visibility = View.GONE
                binding.lineChart.visibility = View.VISIBLE
                binding.weekText.visibility = View.VISIBLE
            }

            //定义一个list集合存放Entry
            val mutableListOf: ArrayList<Entry> = arrayListOf()

            // As with week, x is the record index, so gaps between records do not widen the
            // spacing.
            for (index in 0..(it.size - 1)) {
                val bodyScaleList = it[index]

                // Only indices 0 to 2 add entries; any other bodyPosition yields an empty data
                // set.
                when (bodyPosition) {
                    0 -> mutableListOf.add(
                        Entry(index.toFloat(), bodyScaleList.weight.toFloat())
                    )
                    1 -> mutableListOf.add(
                        Entry(index.toFloat(), handleWithUnit(bodyScaleList.height, unit))
                    )
                    2 -> mutableListOf.add(
                        Entry(index.toFloat(), handleWithUnit(bodyScaleList.headValue, unit))
                    )
                }
            }

            binding.lineChart.setBorderColor(Color.parseColor("#EEEEEE"))
            //设置是否可以拖拽缩放
            binding.lineChart.setDragEnabled(true)
            binding.lineChart.setDragDecelerationEnabled(false)
            binding.lineChart.setScaleEnabled(false)
            //建立一个新的LineDataSet对象，并将数据传入
            val newDataSet: LineDataSet = LineDataSet(mutableListOf, "Label")
            //设置线型
            newDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            //设置线条颜色
            newDataSet.color = currentDarkColor
            //设置坐标点颜色
            newDataSet.setCircleColor(currentDarkColor)
            //设置坐标点半径
            newDataSet.setCircleRadius(3f)
            //设置坐标点空心半径
            newDataSet.setCircleHoleRadius(2f)
            //设置坐标点值颜色
            newDataSet.setValueTextColor(currentChatColor)
            //设置坐标点值大小
            newDataSet.setValueTextSize(8f)
            //设置坐标点值的格式
            newDataSet.setValueFormatter(
                { value, _, _, _ ->
                    when (bodyPosition) {
                        // Reads bodyPosition when drawn, so a later list click changes how labels
                        // of the current data are formatted.
                        0 -> getRealWeight(weightUnit, value)
                        else -> value.toString()
                    }

                })
            //设置线宽
            newDataSet.lineWidth = 1f
            //设置高亮长按线条颜色
            newDataSet.setHighLightColor(currentChatColor)
            //设置折线下是否填充阴影
            newDataSet.setDrawFilled(true)
            //设置填充阴影
            newDataSet.fillDrawable = chatGradientBackground
            //设置高亮线样式
            newDataSet.enableDashedHighlightLine(10f, 5f, 0f)
            //左y轴
            val yAxisLeft = binding.lineChart.axisLeft
            // As in the week chart, the left axis is hidden and only the right axis shows values.
            yAxisLeft.isEnabled = false
            yAxisLeft.spaceTop = 30f
            yAxisLeft.spaceBottom = 30f
            //右y轴
            val yAxisRight = binding.lineChart.axisRight
            yAxisRight.spaceTop = 30f
            yAxisRight.spaceBottom = 30f
            yAxisRight.gridColor = Color.parseColor("#EEEEEE")
            yAxisRight.axisLineColor = Color.parseColor("#EEEEEE")
            yAxisRight.textColor = Color.parseColor("#BEBEBE")
            // The right axis draws no horizontal grid lines; the x axis keeps its dashed vertical
            // grid.
            yAxisRight.setDrawGridLines(false)
            //x轴
            val xAxis = binding.lineChart.xAxis
            //设置X轴居底
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            //X轴网格设为虚线
            xAxis.enableGridDashedLine(8f, 8f, 0f)
            xAxis.axisLineColor = Color.parseColor("#EEEEEE")
            xAxis.textColor = Color.parseColor("#BEBEBE")
            xAxis.setDrawAxisLine(true)
            // The granularity on the next line is 3, so labels are kept at least 3 indices apart.
            xAxis.setDrawGridLines(true)
            //X轴点间隔
            xAxis.setGranularity(3f)
            //设置X轴左右间距
            xAxis.spaceMax = 0.5f
            xAxis.spaceMin = 0.5f
            // This count is replaced right away by 7 or by the list size in the statement below.
            xAxis.setLabelCount(10)

            //设置X轴上的标签数量
            if (it.size < 7)
                xAxis.setLabelCount(it.size)
            else
                xAxis.setLabelCount(7)

            // Out-of-range indices give an empty label; the list captured here is this month
            // delivery's list.
            xAxis.setValueFormatter { value, _ ->
                //value表示x轴的值
                if (value.toInt() > it.size - 1) {
                    ""
                } else {
                    getChartDateFormart(it[value.toInt()].timeStamp * 1000)
                }
            }
            //关闭图例
            binding.lineChart.legend.isEnabled = false
            //设置图表禁止使用描述
            val description = Description()
            description.isEnabled = false
            binding.lineChart.description = description
            //设置点击数据点时显示的标记视图
            binding.lineChart.marker = getChartMarkerView(it)

            //根据newDataSet创建lineData
            val lineData = LineData(newDataSet)
            // setData comes before the window and move calls that follow.
            binding.lineChart.setData(lineData)
            setLimitLine(yAxisRight)
            binding.lineChart.invalidate()
            //设置x轴可见的最大值
            if (it.size < 30)
                // Up to 30 records fill the whole width; with more, exactly 30 show and the view
                // moves to the newest end.
                binding.lineChart.setVisibleXRange(
                    it.size.toFloat(),
                    it.size.toFloat()
                )
            else
                binding.lineChart.setVisibleXRange(
                    30f,
                    30f
                )
            //移动到指定位置
            binding.lineChart.moveViewToX(lineData.getEntryCount().toFloat())
            // Replaces the earlier gesture listener so the date text refers to this month list.
            binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }
                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    //可见最小x值+0.8f后取整，得到起始数据的索引值
                    val lowestVisibleX = (binding.lineChart.lowestVisibleX + 0.8f).toInt() + 0
                    val highestVisibleX = binding.lineChart.highestVisibleX.toInt() + 0
                    var startShowPosition = 0
                    var endShowPosition = 0
                    // Negative indices become 0, and indices past the end are clamped to the last
                    // record below.
                    if (lowestVisibleX < 0) startShowPosition = 0 else startShowPosition =
                        lowestVisibleX
                    if (startShowPosition >= it.size) {
                        startShowPosition = if (it.size > 0) it.size - 1 else 0
                    }
                    if (highestVisibleX > it.size)
                        endShowPosition = it.size - 1
                    else
                        endShowPosition = highestVisibleX
                    //更新顶部日期
                    val startDate =
                        trendGetSimpleFormatTime(it[startShowPosition].timeStamp)
                    val endDate =
                        trendGetSimpleFormatTime(it[it.size - 1].timeStamp)
                    // The span runs from the first visible record to the last record of the list.
                    binding.weekText.text = "$startDate - $endDate"
                }

                override fun onChartLongPressed(me: MotionEvent?) {
                }

                override fun onChartDoubleTapped(me: MotionEvent?) {

                }

                override fun onChartSingleTapped(me: MotionEvent?) {

                }

                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

                }

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                }

            })

            // With 40 records the start index is 10, giving the 30 records the window shows; with
            // 12 it is 0.
            val startDate =
                trendGetSimpleFormatTime(it[if (it.size > 30) it.size - 30 else 0].timeStamp)
            val endDate = trendGetSimpleFormatTime(it[it.size - 1].timeStamp)
            binding.weekText.text = "$startDate - $endDate"

        }
        // Handles the result for the year tab, with granularity 2 and a 12-record window.
        mViewModel.yearLiveData.observe(this) {
            // An empty list hides the chart and stops early, which keeps the it[it.size - 1] reads
            // below safe from an empty list.
            if (it.isEmpty()) {
                binding.llNoData.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
                binding.weekText.visibility = View.GONE
                return@observe
            } else {
                binding.llNoData.visibility = View.GONE
                binding.lineChart.visibility = View.VISIBLE
                binding.weekText.visibility = View.VISIBLE
            }

            //定义一个list集合存放Entry
            val mutableListOf: ArrayList<Entry> = arrayListOf()

            // Each record becomes one entry at its own index.
            for (index in 0..(it.size - 1)) {
                val bodyScaleList = it[index]
                when (bodyPosition) {
                    0 -> mutableListOf.add(
                        Entry(index.toFloat(), bodyScaleList.weight.toFloat())
                    )
                    1 -> mutableListOf.add(
                        Entry(index.toFloat(), handleWithUnit(bodyScaleList.height, unit))
                    )
                    2 -> mutableListOf.add(
                        Entry(index.toFloat(), handleWithUnit(bodyScaleList.headValue, unit))
                    )

                }

            }

            binding.lineChart.setBorderColor(Color.parseColor("#EEEEEE"))
            //设置是否可以拖拽缩放
            binding.lineChart.setDragEnabled(true)
            binding.lineChart.setDragDecelerationEnabled(false)
            // As in the other tabs, scaling is disabled and only horizontal dragging remains.
            binding.lineChart.setScaleEnabled(false);
            //建立一个新的LineDataSet对象，并将数据传入
            val newDataSet: LineDataSet = LineDataSet(mutableListOf, "Label")
            //设置线型
            newDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            //设置线条颜色
            newDataSet.color = currentDarkColor
            //设置坐标点颜色
            newDataSet.setCircleColor(currentDarkColor)
            //设置坐标点半径
            newDataSet.setCircleRadius(3f)
            //设置坐标点空心半径
            newDataSet.setCircleHoleRadius(2f)
            //设置坐标点值颜色
            newDataSet.setValueTextColor(currentChatColor)
            //设置坐标点值大小
            newDataSet.setValueTextSize(8f)
            //设置坐标点值的格式
            newDataSet.setValueFormatter(
                { value, _, _, _ ->
                    when (bodyPosition) {
                        // Weight labels use getRealWeight; height and head labels show the plotted
                        // converted value as plain text.
                        0 -> getRealWeight(weightUnit, value)
                        else -> value.toString()
                    }

                })
            //设置线宽
            newDataSet.lineWidth = 1f
            //设置高亮长按线条颜色
            newDataSet.setHighLightColor(currentChatColor)
            //设置折线下是否填充阴影
            newDataSet.setDrawFilled(true)
            //设置填充阴影
            newDataSet.fillDrawable = chatGradientBackground
            //设置高亮线样式
            newDataSet.enableDashedHighlightLine(
                10f,
                5f,
                0f
            )
            //左y轴
            val yAxisLeft = binding.lineChart.axisLeft
            // The left axis stays hidden; its padding values are set but not drawn.
            yAxisLeft.isEnabled = false
            yAxisLeft.spaceTop = 30f
            yAxisLeft.spaceBottom = 30f
            //右y轴
            val yAxisRight = binding.lineChart.axisRight
            yAxisRight.setSpaceTop(30f)
            yAxisRight.setSpaceBottom(30f)
            yAxisRight.setGridColor(Color.parseColor("#EEEEEE"))
            yAxisRight.axisLineColor = Color.parseColor("#EEEEEE")
            yAxisRight.setTextColor(Color.parseColor("#BEBEBE"))
            // No horizontal grid on the right axis.
            yAxisRight.setDrawGridLines(false)
            //x轴
            val xAxis = binding.lineChart.xAxis
            //设置X轴居底
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            //X轴网格设为虚线
            xAxis.enableGridDashedLine(8f, 8f, 0f)
            xAxis.axisLineColor = Color.parseColor("#EEEEEE")
            xAxis.textColor = Color.parseColor("#BEBEBE")
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(true)
            //X轴点间隔
            xAxis.setGranularity(2f)
            //设置X轴左右间距
            xAxis.spaceMax = 0.5f
            xAxis.spaceMin = 0.5f
            // Below 7 records the year chart uses a step of 1 and one label per record. At 7 or
            // more, no label count is set here, so the count left on the shared x axis by
            // whichever observer configured it last stays in effect.
            if (it.size < 7) {
                xAxis.setGranularity(1f)
                xAxis.setLabelCount(it.size)
            }

            // Labels map indices back to this year delivery's timestamps, scaled by 1000.
            xAxis.setValueFormatter { value, _ ->
                //value表示x轴的值
                if (value.toInt() > it.size - 1) {
                    ""
                } else {
                    getChartDateFormart(it[value.toInt()].timeStamp * 1000)
                }
            }
            //关闭图例
            binding.lineChart.legend.isEnabled = false
            //设置图表禁止使用描述
            val description = Description()
            description.isEnabled = false
            binding.lineChart.description = description
            //设置点击数据点时显示的标记视图
            binding.lineChart.marker = getChartMarkerView(it)
            //根据newDataSet创建lineData
            val lineData = LineData(newDataSet)
            // The new data replaces the previous chart content completely.
            binding.lineChart.setData(lineData)
            setLimitLine(yAxisRight)
            binding.lineChart.invalidate()
            //设置x轴可见的最大值
            if (it.size < 12)
                // A span fixed at 12 units, or at the record count when there are fewer records,
                // followed by a move to the newest end.
                binding.lineChart.setVisibleXRange(
                    it.size.toFloat(),
                    it.size.toFloat()
                )
            else
                binding.lineChart.setVisibleXRange(
                    12f,
                    12f
                )
            //移动到指定位置
            binding.lineChart.moveViewToX(lineData.getEntryCount().toFloat())
            // Updates the span text after each drag, using this year list.
            binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }
                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    //可见最小x值+0.8f后取整，得到起始数据的索引值
                    val lowestVisibleX = (binding.lineChart.lowestVisibleX + 0.8f).toInt() + 0
                    val highestVisibleX = binding.lineChart.highestVisibleX.toInt() + 0
                    var startShowPosition = 0
                    var endShowPosition = 0
                    if (lowestVisibleX < 0) startShowPosition = 0 else startShowPosition =
                        lowestVisibleX

                    // Clamps the start index to the last record when the window has been dragged
                    // past the end.
                    if (startShowPosition >= it.size) {
                        startShowPosition = if (it.size > 0) it.size - 1 else 0
                    }
                    if (highestVisibleX > it.size)
                        endShowPosition = it.size - 1
                    else
                        endShowPosition = highestVisibleX
                    //更新顶部日期
                    val startDate =
                        trendGetSimpleFormatTime(it[startShowPosition].timeStamp)
                    val endDate =
                        trendGetSimpleFormatTime(it[it.size - 1].timeStamp)
                    // The span always ends at the last record.
                    binding.weekText.text = "$startDate - $endDate"
                }

                override fun onChartLongPressed(me: MotionEvent?) {
                }

                override fun onChartDoubleTapped(me: MotionEvent?) {

                }

                override fun onChartSingleTapped(me: MotionEvent?) {

                }

                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

                }

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                }

            })

            // With 15 records the start index is 3, which covers the last 12 records shown in the
            // window.
            val startDate =
                trendGetSimpleFormatTime(it[if (it.size > 12) it.size - 12 else 0].timeStamp)
            val endDate = trendGetSimpleFormatTime(it[it.size - 1].timeStamp)
            binding.weekText.text = "$startDate - $endDate"

        }

        //自定义时间
        mViewModel.customLiveData.observe(this) { it ->
            if (it.isEmpty()) {
                // An empty custom range shows the no-data view and skips chart setup.
                binding.llNoData.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
                binding.weekText.visibility = View.GONE
                return@observe
            } else {
                binding.llNoData.visibility = View.GONE
                binding.lineChart.visibility = View.VISIBLE
                binding.weekText.visibility = View.VISIBLE
            }

            //定义一个list集合存放Entry
            val mutableListOf: ArrayList<Entry> = arrayListOf()
            //遍历数据
            for (index in 0..(it.size - 1)) {
                // Records are plotted by index within the chosen range, not by their time.
                val bodyScaleList = it[index]
                // Only 0, 1 and 2 add entries to the list.
                when (bodyPosition) {
                    0 -> mutableListOf.add(
                        Entry(index.toFloat(), bodyScaleList.weight.toFloat())
                    )
                    1 -> mutableListOf.add(
                        Entry(index.toFloat(), handleWithUnit(bodyScaleList.height, unit))
                    )
                    2 -> mutableListOf.add(
                        Entry(index.toFloat(), handleWithUnit(bodyScaleList.headValue, unit))
                    )
                }

            }

            binding.lineChart.setBorderColor(Color.parseColor("#EEEEEE"))
            //设置是否可以拖拽缩放
            binding.lineChart.setDragEnabled(true)
            binding.lineChart.setDragDecelerationEnabled(false)
            // Scaling is off, so the 30-unit window can only be slid.
            binding.lineChart.setScaleEnabled(false)
            //建立一个新的LineDataSet对象，并将数据传入
            val newDataSet: LineDataSet = LineDataSet(mutableListOf, "Label")
            //设置线型
            newDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            //设置线条颜色
            newDataSet.color = currentDarkColor
            //设置坐标点颜色
            newDataSet.setCircleColor(currentDarkColor)
            //设置坐标点半径
            newDataSet.setCircleRadius(3f)
            //设置坐标点空心半径
            newDataSet.setCircleHoleRadius(2f)
            //设置坐标点值颜色
            newDataSet.setValueTextColor(currentChatColor)
            //设置坐标点值大小
            newDataSet.setValueTextSize(8f)
            //设置坐标点值的格式
            newDataSet.setValueFormatter(
                { value, _, _, _ ->
                    when (bodyPosition) {
                        // Weight values go through getRealWeight when drawn; other values print
                        // their float.
                        0 -> getRealWeight(weightUnit, value)
                        else -> value.toString()
                    }

                })
            //设置线宽
            newDataSet.lineWidth = 1f
            //设置高亮长按线条颜色
            newDataSet.setHighLightColor(currentChatColor)
            //设置折线下是否填充阴影
            newDataSet.setDrawFilled(true)
            //设置填充阴影
            newDataSet.fillDrawable = chatGradientBackground
            //设置高亮线样式
            newDataSet.enableDashedHighlightLine(
                10f,
                5f,
                0f
            )
            //左y轴
            val yAxisLeft = binding.lineChart.axisLeft
            // The left axis is hidden; labels come from the right axis, whose formatter was
            // installed in init.
            yAxisLeft.isEnabled = false
            yAxisLeft.spaceTop = 30f
            yAxisLeft.spaceBottom = 30f
            //右y轴
            val yAxisRight = binding.lineChart.axisRight
            // 设置坐标轴的颜色
            yAxisRight.setGridColor(Color.parseColor("#EEEEEE"))
            yAxisRight.axisLineColor = Color.parseColor("#EEEEEE")
            //设置字体颜色
            yAxisRight.setTextColor(Color.parseColor("#BEBEBE"))
            yAxisRight.setSpaceBottom(30f)
            yAxisRight.setSpaceTop(30f)
            // No horizontal grid on the right axis.
            yAxisRight.setDrawGridLines(false)
            //x轴
            val xAxis = binding.lineChart.xAxis
            //设置X轴居底
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            //X轴网格设为虚线
            xAxis.enableGridDashedLine(8f, 8f, 0f)
            xAxis.axisLineColor = Color.parseColor("#EEEEEE")
            xAxis.textColor = Color.parseColor("#BEBEBE")
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(true)
            //X轴点间隔
            xAxis.setGranularity(3f)
            //设置X轴左右间距
            xAxis.spaceMax = 0.5f
            xAxis.spaceMin = 0.5f


            // Below 7 records labels step by 1 and there is one per record. Otherwise granularity
            // stays at 3 and the label count stays whatever the shared x axis last had.
            if (it.size < 7) {
                xAxis.setGranularity(1f)
                xAxis.setLabelCount(it.size)
            }


            // Indices past the last record give an empty label; the list captured here is this
            // custom delivery's list.
            xAxis.setValueFormatter { value, _ ->
                //value表示x轴的值
                if (value.toInt() > it.size - 1) {
                    ""
                } else {
                    getChartDateFormart(it[value.toInt()].timeStamp * 1000)
                }
            }

            //关闭图例
            binding.lineChart.legend.isEnabled = false
            //设置图表禁止使用描述
            val description = Description()
            description.isEnabled = false
            binding.lineChart.description = description
            //设置点击数据点时显示的标记视图
            binding.lineChart.marker = getChartMarkerView(it)
            //根据newDataSet创建lineData
            val lineData = LineData(newDataSet)
            // The chart data is replaced before the visible range is fixed.
            binding.lineChart.setData(lineData)
            setLimitLine(yAxisRight)
            binding.lineChart.invalidate()
            //设置x轴可见的最大值
            if (it.size < 30)
                // Up to 30 records fill the width; with more, exactly 30 show, ending at the
                // newest.
                binding.lineChart.setVisibleXRange(
                    it.size.toFloat(),
                    it.size.toFloat()
                )
            else
                binding.lineChart.setVisibleXRange(
                    30f,
                    30f
                )
            //移动到指定位置
            binding.lineChart.moveViewToX(lineData.getEntryCount().toFloat())
            // Replaces the earlier gesture listener so drags report dates from the custom list.
            binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    //可见最小x值+0.8f后取整，得到起始数据的索引值
                    val lowestVisibleX = (binding.lineChart.lowestVisibleX + 0.8f).toInt() + 0
                    val highestVisibleX = binding.lineChart.highestVisibleX.toInt() + 0
                    var startShowPosition = 0
                    var endShowPosition = 0
                    // Clamps a negative index to 0; the next check clamps indices past the end.
                    if (lowestVisibleX < 0) startShowPosition = 0 else startShowPosition =
                        lowestVisibleX

                    if (startShowPosition >= it.size) {
                        startShowPosition = if (it.size > 0) it.size - 1 else 0
                    }
                    if (highestVisibleX > it.size)
                        endShowPosition = it.size - 1
                    else
                        endShowPosition = highestVisibleX
                    //更新顶部日期
                    val startDate =
                        trendGetSimpleFormatTime(it[startShowPosition].timeStamp)
                    val endDate =
                        trendGetSimpleFormatTime(it[it.size - 1].timeStamp)
                    // The span runs from the first visible record to the last record of the range.
                    binding.weekText.text = "$startDate - $endDate"
                }

                override fun onChartLongPressed(me: MotionEvent?) {
                }

                override fun onChartDoubleTapped(me: MotionEvent?) {

                }

                override fun onChartSingleTapped(me: MotionEvent?) {

                }

                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

                }

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                }

            })

            // With 35 records the start index is 5, matching the 30-record window; with fewer than
            // 31 records it is the first record.
            val startDate =
                trendGetSimpleFormatTime(it[if (it.size > 30) it.size - 30 else 0].timeStamp)
            val endDate = trendGetSimpleFormatTime(it[it.size - 1].timeStamp)
            binding.weekText.text = "$startDate - $endDate"

        }

    }

    /**
     * A WRAP_CONTENT setting becomes an UNSPECIFIED spec, so the popup measures to its content.
     * Any other value is taken as an exact size: 300 becomes EXACTLY 300.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        var mode: Int = 0
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED
        } else {
            mode = View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    private fun setLimitLine(rightAxis: YAxis) {
    }



    /**
     * Builds a new marker for each delivered list. The marker receives the list and the
     * bodyPosition value at build time, while the formatters read bodyPosition each time they
     * draw. The marker layout must contain chart_layout and tvTime; if either is missing, the
     * calls below throw. Both drawables come from the current skin, and SkinStrategy.mInstance
     * must be set.
     */
    @SuppressLint("ResourceAsColor")
    fun getChartMarkerView(data: List<BodyScale>): BabyChartMarkerView {
        val chartMarkerView = BabyChartMarkerView(
            this,
            R.layout.baby_chart_markerview, data, bodyPosition
        )
        val layout =
            chartMarkerView.findViewById<ConstraintLayout>(R.id.chart_layout)
        layout.setBackground(
            ContextCompat.getDrawable(
                this,
                SkinStrategy.mInstance!!.markerViewBgIv
            )
        )
        // The skin's arrow drawable is placed at the end side of the time text.
        chartMarkerView.findViewById<TextView>(R.id.tvTime)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, SkinStrategy.mInstance!!.markerViewArrowIv),
                null
            )
        return chartMarkerView
    }

}
