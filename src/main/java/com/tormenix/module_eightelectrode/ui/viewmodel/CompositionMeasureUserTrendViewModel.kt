/*
 * Drives a body-composition trend chart screen: actions arrive in setIntentCase and each handler
 * reads and writes the shared state in CompositionTrendDataObject and the
 * CompositionTrendDataStrategy and CompositionScaleIndexStrategy singletons, queries the
 * scale-measurement and third-party DAOs, merges their results and publishes them as LiveData or
 * emitted events for the view to apply. GetUserInfo has to run first, because almost every handler
 * returns early while no user is loaded, and loadUserInfo also seeds both strategies with Weight
 * and WEEK. Range, index and source changes all update the shared state first and then call
 * getData. getData counts the stored rows, loads the oldest and newest timestamps and
 * re-integrates the chart data. Arrow clicks and gestures move the chart with an animation, and
 * afterwards may pull more data at either end. A separate path compares local and remote record
 * counts and syncs any gap.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.content.Intent
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.tormenix.common.beans.Quarter
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.compositionscale.CompositionUnSyncDataUploadManager
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.common.strategy.bodyIndex.CompositionScaleIndexStrategy
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.common.strategy.trendData.CompositionTrendDataStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.trend.CompositionScaleTrendRawSql
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.*
import com.tormenix.module.entity.IndexBean
import com.tormenix.module.entity.TimeStampBean
import com.tormenix.module.enums.DataSourceType
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.*
import com.tormenix.module.utils.TimeUtilsKt.getCompleteMonthStartAndEndTimeStampByYearMonth
import com.tormenix.module.utils.TimeUtilsKt.getCompleteQuarterStartAndEndTimeStampByYearQuarter
import com.tormenix.module.utils.TimeUtilsKt.getCompleteYearStartAndEndTimeStampByYear
import com.tormenix.module.utils.TimeUtilsKt.getYearMonth
import com.tormenix.module.utils.TimeUtilsKt.getYearQuarter
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.TrendIndexBean
import com.tormenix.module_eightelectrode.function.SyncCompositionDataFunction
import com.tormenix.module_eightelectrode.ui.viewmodel.upOnClick as upOnClickWork
import com.tormenix.module_eightelectrode.ui.viewmodel.onChartGestureEnd as onChartGestureEndWork
import com.tormenix.module_eightelectrode.ui.viewmodel.measureUserIndexShow as measureUserIndexShowWork
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlin.math.max
import kotlin.math.min

/**
 * Actions come in through setIntentCase. Results go out either as LiveData, for labels and button
 * states, or as emitted events, for chart operations and dialogs.
 */
class CompositionMeasureUserTrendViewModel(application: Application) :
    BaseIntentViewModel<CompositionMeasureUserTrendAction, CompositionMeasureUserTrendEvent>(
        application
    ) {

    /**
     * Set to true when a GetCountAll action arrives. Set back to false when getCountAll returns
     * early for lack of a user or network, or when its trailing lambda runs.
     */
    var isSyncDataFromService = false

    //记录手势开始时图表的可见范围
    private var startHighestX = 0f
    /**
     * Holds the chart's lowest visible x at the last gesture start. updateInitState rounds it and
     * compares it with a move target, so button moves are also compared against the last gesture's
     * start.
     */
    internal var startLowestX = 0f

    //用户信息
    private val _userInfo = MutableLiveData<User>()
    /**
     * Stays empty until loadUserInfo stores the selected user. Until then getData,
     * switchTrendDate, switchIndex and the other user-bound handlers return without doing
     * anything.
     */
    val userInfo = _userInfo.asLiveData()

    //可拖拽可点击
    private val _dragEnabled = MutableLiveData<Boolean>()
    /**
     * Set false when neither table has rows or no timestamps exist. It also gates
     * showMarkerMethod, so markers appear only while it holds true.
     */
    val dragEnabled = _dragEnabled.asLiveData()

    //＞按钮可否点击
    private val _nextOnClickEnabled = MutableLiveData<Boolean>()
    val nextOnClickEnabled = _nextOnClickEnabled.asLiveData()

    //＜按钮可否点击
    private val _upOnClickEnabled = MutableLiveData<Boolean>()
    val upOnClickEnabled = _upOnClickEnabled.asLiveData()

    //日期时间范围选择展示
    private val _dateDisplayStyle = MutableLiveData<String>()
    val dateDisplayStyle = _dateDisplayStyle.asLiveData()

    //成长率标题展示
    private val _rateTextDisplay = MutableLiveData<String>()
    val rateTextDisplay = _rateTextDisplay.asLiveData()

    //每日成长率
    private val _dailyRateDisplay = MutableLiveData<Spanned>()
    val dailyRateDisplay = _dailyRateDisplay.asLiveData()

    //趋势展示
    private val _trendDisplay = MutableLiveData<Spanned>()
    val trendDisplay = _trendDisplay.asLiveData()

    //数据来源
    private val _dataSourceDisplay = MutableLiveData<String>()
    val dataSourceDisplay = _dataSourceDisplay.asLiveData()

    //刷新限制线
    private val _refreshLimitLine = MutableLiveData<Boolean>()
    /**
     * Only ever set to true. Each set notifies observers, so every y-axis or index change triggers
     * a limit-line redraw, even when the value is unchanged.
     */
    val refreshLimitLine = _refreshLimitLine.asLiveData()

    //是否存在数据
    private val _isExistData = MutableLiveData<Boolean>()
    /**
     * Set to false when both tables are empty. Otherwise it takes the third element returned by
     * getCalculateRateAndTrend for the current start index.
     */
    val isExistData = _isExistData.asLiveData()

    //当前身体指标是否存在数据
    private val _isHasDataByIndex = MutableLiveData<Boolean>()
    val isHasDataByIndex = _isHasDataByIndex.asLiveData()

    //最高值
    private val _maxDisplay = MutableLiveData<Spanned>()
    val maxDisplay = _maxDisplay.asLiveData()

    //最低值
    private val _minDisplay = MutableLiveData<Spanned>()
    val minDisplay = _minDisplay.asLiveData()

    //是否存在历史数据
    private val _isExistHistoryData = MutableLiveData<Boolean>()
    /**
     * Reflects whether getDataStartAndEndTimeStamp found any non-zero timestamp in either table.
     */
    val isExistHistoryData = _isExistHistoryData.asLiveData()

    //图表移动动画时长
    private val animatedDuration: Long = 250

    //可拖拽时才展示marker
    val showMarkerMethod: () -> Boolean = { dragEnabled.value == true }

    //用户当前身体指标排列
    private var bodyIndexSortList: ArrayList<String> = arrayListOf()

    /**
     * Some branches join the job they launch (user info, timestamps, index display), so the caller
     * waits for that job before the next action is handled. All other branches launch work or run
     * synchronously and return at once.
     */
    override suspend fun setIntentCase(intent: CompositionMeasureUserTrendAction) {
        when (intent) {
            //获取用户信息
            is CompositionMeasureUserTrendAction.GetUserInfo -> {
                // Joined so that later actions find _userInfo filled and both strategies already
                // set up.
                loadUserInfo().join()
            }

            is CompositionMeasureUserTrendAction.GetCountAll -> {
                // Raised before getCountAll starts, so the flag is already true while the count
                // check and any sync jobs run.
                isSyncDataFromService = true
                getCountAll()
            }
            //获取数据 开始时间 结束时间
            //获取数据所选范围最新时间戳和最老时间戳
            is CompositionMeasureUserTrendAction.GetDataStartAndEndTimeStamp -> {
                getDataStartAndEndTimeStamp().join()
            }
            //处理指标展示
            is CompositionMeasureUserTrendAction.DisposeIndexShow -> {
                disposeIndexShow(intent.intent).join()
            }
            //周 月 展示7日近月平均
            is CompositionMeasureUserTrendAction.GetDayOfWeekAvg -> {
                getDayOfWeekAvg()
            }
            //图标手势滑动开始
            is CompositionMeasureUserTrendAction.OnChartGestureStart -> {
                onChartGestureStart(intent.lineChart)
            }
            //图标手势滑动结束
            is CompositionMeasureUserTrendAction.OnChartGestureEnd -> {
                onChartGestureEnd(intent.lineChart, intent.xVelocity)
            }
            //数据加载完成
            is CompositionMeasureUserTrendAction.CompleteLoadData -> {
                // Marks loading as finished in the shared strategy singleton. No chart or LiveData
                // update happens here.
                CompositionTrendDataStrategy.mInstance.setIsCompleteLoadData(true)
            }
            //＜ 从图表当前所在位置切割取得数据进行高度动态赋值。
            is CompositionMeasureUserTrendAction.UpOnClick -> {
                upOnClick(intent.lowestVisibleX)
            }
            //＞从图表当前所在位置切割取得数据进行高度动态赋值。
            is CompositionMeasureUserTrendAction.NextOnClick -> {
                nextOnClick(intent.lowestVisibleX, intent.highestVisibleX)
            }
            //变更数据来源
            is CompositionMeasureUserTrendAction.SwitchDataSource -> {
                switchDataSource(intent.sourceType)
            }
            //切换指标
            is CompositionMeasureUserTrendAction.SwitchIndex -> {
                switchIndex(intent.variousType)
            }
            //切换日期类型时周月季年时间段的选择(周  每日综合展示)
            is CompositionMeasureUserTrendAction.SwitchTrendDate -> {
                switchTrendDate(intent.trendDateType)
            }
            //判断历史数据范围
            is CompositionMeasureUserTrendAction.JudgeHistoryDataRange -> {
                judgeHistoryDataRange()
            }
            //周 - 选中时间段数据
            is CompositionMeasureUserTrendAction.SwitchWeekDataTimeRange -> {
                switchWeekDataTimeRange(intent.startEndTimePair)
            }
            //月 - 修改日期后切换选中时间段数据
            is CompositionMeasureUserTrendAction.SwitchMonthDataTimeRange -> {
                switchMonthDataTimeRange(intent.year, intent.month)
            }
            //季度 - 修改日期后切换选中时间段数据
            is CompositionMeasureUserTrendAction.SwitchQuarterDataTimeRange -> {
                switchQuarterDataTimeRange(intent.year, intent.quarter)
            }
            //年 - 修改日期后切换选中时间段数据
            is CompositionMeasureUserTrendAction.SwitchYearDataTimeRange -> {
                switchYearDataTimeRange(intent.year)
            }
            //存在历史数据删除后当前界面数据刷新
            is CompositionMeasureUserTrendAction.HistoryDataIsDeleteToRefreshChart -> {
                // getData re-counts rows, reloads the timestamps and re-integrates the chart. The
                // max/min labels are refreshed separately because getData does not touch them.
                getData()
                updateIndexMaxMinValue()
            }

            is CompositionMeasureUserTrendAction.RemoveOnGlobalLayoutListener->{
                // Only forwarded to the view, which owns the layout listener.
                emitEvent(CompositionMeasureUserTrendEvent.RemoveOnGlobalLayoutListener)
            }
        }
    }

    //切换年
    private fun switchYearDataTimeRange(year: Int) {
        // Every range pick clears the initial-state flag. A chart move to an index other than the
        // gesture start does the same in updateInitState.
        CompositionTrendDataObject.isInitState = false
        // The left and right timestamps are stored in the strategy before getData, so the next
        // integration uses the chosen year as its window.
        val startAndEndTime = getCompleteYearStartAndEndTimeStampByYear(year)
        CompositionTrendDataStrategy.mInstance.setLeftTs(startAndEndTime.first)
        CompositionTrendDataStrategy.mInstance.setRightTs(startAndEndTime.second)
        getData()
    }

    //切换季度
    private fun switchQuarterDataTimeRange(year: Int, quarter: Quarter) {
        CompositionTrendDataObject.isInitState = false
        // quarter.type is handed to the time helper unchanged, and its start and end timestamps
        // become the strategy window.
        val startAndEndTime = getCompleteQuarterStartAndEndTimeStampByYearQuarter(
            year,
            quarter.type
        )
        CompositionTrendDataStrategy.mInstance.setLeftTs(startAndEndTime.first)
        CompositionTrendDataStrategy.mInstance.setRightTs(startAndEndTime.second)
        getData()
    }

    //切换月度
    private fun switchMonthDataTimeRange(year: Int, month: Int) {
        CompositionTrendDataObject.isInitState = false
        // Pickers use 1-based months, while the time helper takes the 0-based month that
        // getYearMonth yields. For example, March arrives as 3 and is passed as 2.
        val startAndEndTime = getCompleteMonthStartAndEndTimeStampByYearMonth(
            year,
            month - 1
        )
        CompositionTrendDataStrategy.mInstance.setLeftTs(startAndEndTime.first)
        CompositionTrendDataStrategy.mInstance.setRightTs(startAndEndTime.second)
        getData()
    }

    /**
     * The week calendar dialog already returns the start and end timestamps, so they go straight
     * into the strategy window.
     */
    private fun switchWeekDataTimeRange(startEndTimePair: Pair<Long, Long>) {
        CompositionTrendDataObject.isInitState = false
        CompositionTrendDataStrategy.mInstance.setLeftTs(startEndTimePair.first)
        CompositionTrendDataStrategy.mInstance.setRightTs(startEndTimePair.second)
        getData()
    }

    /**判断当前选择日期范围是否存在历史数据，并弹出对应的日期选择框*/
    private fun judgeHistoryDataRange() = launchJob {
        (_userInfo.value ?: return@launchJob).let { user ->
            //合计数据时需要判断两数据仓范围合并后排除重复的并排序
            val xyDateList = AppDataBase.getInstance().cSMDao().rawQueryDayListToPart(
                CompositionScaleTrendRawSql.getHistoryDataListByPart(
                    user.id,
                    CompositionTrendDataObject.currentPartDbField,
                    CompositionTrendDataObject.currentSourceType
                )
            )?.filterNotNull() ?: arrayListOf()
            // Any exception from the third-party query leaves an empty list, so only the scale
            // dates are used.
            val dateList = try {
                AppDataBase.getInstance().thirdPartDao().rawQueryDayListToPart(
                    TrendRawSql.getThirdHistoryDataListByPart(
                        user.id,
                        TrendDataObject.currentPart.databaseField,
                        TrendDataObject.currentSourceType
                    )
                )
            } catch (e: java.lang.Exception) {
                arrayListOf()
            }
            (xyDateList + dateList).distinct().sorted().let {
                // No dialog is shown when the scale table has no dates, even if third-party dates
                // exist.
                if (xyDateList.isEmpty()) {
                    return@let
                }
                // Starts from the timestamp pair last saved for the current trend type. If no pair
                // is stored, no dialog opens.
                CompositionTrendDataObject.lastTrendDataTimeStampMap[CompositionTrendDataObject.currentTreadType]?.let nullCheck@ { validTimeStampPair ->
                    var validTimeStamp = validTimeStampPair.first
                    //限制在数据最老与最新时间戳之间
                    validTimeStamp = validTimeStamp.coerceAtLeast(CompositionTrendDataObject.dataOldestTimeStamp)
                    validTimeStamp =
                        validTimeStamp.coerceAtMost(CompositionTrendDataObject.dataNewestTimeStamp)

                    when (CompositionTrendDataObject.currentTreadType) {
                        TrendDateType.WEEK -> {
                            emitEvent(
                                CompositionMeasureUserTrendEvent.ShowWeekCalendarDialog(
                                    CompositionTrendDataObject.dataOldestTimeStamp,
                                    CompositionTrendDataObject.dataNewestTimeStamp,
                                    validTimeStamp,
                                    it
                                )
                            )
                        }

                        TrendDateType.MONTH -> {
                            // getYearMonth gives the month 0-based, so each month is raised by one
                            // for the picker. switchMonthDataTimeRange lowers it again.
                            val oldestMonth = getYearMonth(CompositionTrendDataObject.dataOldestTimeStamp)
                            val newestMonth = getYearMonth(CompositionTrendDataObject.dataNewestTimeStamp)
                            val validMonth =
                                getYearMonth(validTimeStamp)
                            emitEvent(
                                CompositionMeasureUserTrendEvent.ShowMonthPickerDialog(
                                    oldestMonth.first,
                                    oldestMonth.second + 1,
                                    newestMonth.first,
                                    newestMonth.second + 1,
                                    validMonth.first,
                                    validMonth.second + 1
                                )
                            )
                        }

                        // getYearQuarter's second value is mapped to a Quarter for each of the
                        // three picker bounds.
                        TrendDateType.QUARTER -> {
                            val oldestTime =
                                getYearQuarter(CompositionTrendDataObject.dataOldestTimeStamp)
                            val newestTime =
                                getYearQuarter(CompositionTrendDataObject.dataNewestTimeStamp)
                            val validTime =
                                getYearQuarter(validTimeStamp)
                            emitEvent(
                                CompositionMeasureUserTrendEvent.ShowQuarterPickerDialog(
                                    oldestTime.first,
                                    Quarter.getQuarterByQuarter(oldestTime.second),
                                    newestTime.first,
                                    Quarter.getQuarterByQuarter(newestTime.second),
                                    validTime.first,
                                    Quarter.getQuarterByQuarter(validTime.second)
                                )
                            )
                        }

                        // Only whole years are passed to the picker. For ALL, the else branch
                        // shows nothing.
                        TrendDateType.YEAR -> {
                            emitEvent(
                                CompositionMeasureUserTrendEvent.ShowYearPickerDialog(
                                    TimeUtilsKt.getYear(CompositionTrendDataObject.dataOldestTimeStamp),
                                    TimeUtilsKt.getYear(CompositionTrendDataObject.dataNewestTimeStamp),
                                    TimeUtilsKt.getYear(validTimeStamp)
                                )
                            )
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    //切换日期类型
    private fun switchTrendDate(trendDateType: TrendDateType) = launchJob {
        // Does nothing until a user is loaded, because setStrategy below needs it.
        val user = userInfo.value ?: return@launchJob

        // The rate label follows the period's granularity: day rates for week and month, week
        // rates for quarter, month rates for year and all.
        when (trendDateType) {
            TrendDateType.WEEK,
            TrendDateType.MONTH,
            -> {
                _rateTextDisplay.value = getString(R.string.key_dailyrate)

            }
            TrendDateType.QUARTER,-> {
                _rateTextDisplay.value = getString(R.string.key_weeklyrate)
            }
            TrendDateType.YEAR,
            TrendDateType.ALL,
            -> {
                _rateTextDisplay.value = getString(R.string.key_monthlyrate)

            }
        }

        //构造器赋值
        CompositionTrendDataStrategy.mInstance.setStrategy(user, trendDateType)

        //根据日期类型整合数据
        CompositionTrendDataStrategy.mInstance.switchTrendDateIntegrateToData().let { moveViewIndex ->
            updateYAxisAndTargetLine(moveViewIndex)
            // switchTrendDateIntegrateToData re-slices the data for the new type and returns the
            // start index. That one index drives the axis, the labels, the arrow states and the
            // chart position, so all of them describe the same window.
            updateRateAndTrendAndDateRange(moveViewIndex)
            updateUpNextStata(moveViewIndex)
            // Emitted last, so the view receives the new data list, its visible range and the
            // scroll position as float after the labels are already updated.
            emitEvent(
                CompositionMeasureUserTrendEvent.AddDataSet(
                    CompositionTrendDataStrategy.mInstance.getRealDataList(),
                    CompositionTrendDataStrategy.mInstance.getVisibleXRange(),
                    moveViewIndex.toFloat()
                )
            )
        }


    }

    //切换指标
    private fun switchIndex(variousType: VariousType) {
        //切换指标 将type赋值给当前type
        CompositionTrendDataObject.currentPartType = variousType

        //策略生成  周期内动态y轴最大最小值获取 以及 大区间ytarget
        val strategy = CompositionScaleIndexStrategy.mInstance
        // currentPartType is already switched before this check. Without a user, only the
        // strategy, axis and data refresh are skipped.
        val user = userInfo.value ?: return
        // The strategy supplies the default y-axis max and min for the new index. These become
        // lastMinMaxMunPair before the limit line and data refresh.
        strategy.setStrategy(variousType, user)

        //更新当前最大最小y
        CompositionTrendDataObject.lastMinMaxMunPair = strategy.getDefaultYAxisMaxAndMinValue()

        //重新根据默认值刷新limitLine
        _refreshLimitLine.value = true

        //精度刷新
        emitEvent(
            CompositionMeasureUserTrendEvent.SetGranularity(
                CompositionScaleIndexStrategy.mInstance.getYAxisGranularity()
            )
        )
        // getData runs first and the index max/min labels afterwards. Both read the new
        // currentPartDbField.
        getData()

        //刷新指标最值
        updateIndexMaxMinValue()
    }

    //变更数据源
    private fun switchDataSource(sourceType: DataSourceType) {
        // The source type is stored first because the SQL builders used by getData read
        // currentSourceType.
        CompositionTrendDataObject.currentSourceType = sourceType

        //数据源变更
        val txtSourceType: String = when (sourceType) {
            DataSourceType.ALL -> {
                getString(R.string.key_allday)
            }
            DataSourceType.AM -> {
                getString(R.string.key_am)
            }
            DataSourceType.PM -> {
                getString(R.string.key_pm)
            }
        }
        // The label joins the localized datasource title with the name of the chosen source.
        _dataSourceDisplay.value =
            getString(R.string.key_datasource) + ": " + txtSourceType
        getData()
    }

    /**
     * Decides between an empty chart and a populated one from the day-average counts of both
     * tables for the current index and source.
     */
    private fun getData() {
        val user = userInfo.value ?: return
        // Counts the day-average rows in the scale table for the current index and source.
        val selectDataCount = AppDataBase.getInstance().cSMDao().rawQueryDayAvgCountToPart(
            CompositionScaleTrendRawSql.getDayAvgCountByPart(
                user.id,
                CompositionTrendDataObject.currentPartDbField,
                CompositionTrendDataObject.currentSourceType
            )
        )
        // The third-party count stays 0 when its query throws, so a failing third-party table
        // behaves like an empty one.
        var thirdCount = 0
        try {
            thirdCount = AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgCountToPart(
                TrendRawSql.getThirdDayAvgCountByPart(
                    user.id,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        } catch (e: java.lang.Exception) {
        }

        // With no rows, both arrows and dragging are disabled. The strategy still integrates and
        // the dataset is emitted, so the chart is redrawn with whatever the strategy holds and the
        // axis is reset.
        if (selectDataCount + thirdCount == 0) {
            //不可点击
            _dragEnabled.value = false

            //切换箭头
            _upOnClickEnabled.value = false
            // No rate or date labels are updated in this branch, so they keep their previous
            // values.
            _nextOnClickEnabled.value = false

            //设置当前无数据
            _isExistData.value = false

            //直接走切割逻辑
            CompositionTrendDataStrategy.mInstance.dataToIntegrate().let {
                //刷新y轴及target
                updateYAxisAndTargetLine(it)

                //数据转换
                emitEvent(
                    CompositionMeasureUserTrendEvent.AddDataSet(
                        CompositionTrendDataStrategy.mInstance.getRealDataList(),
                        CompositionTrendDataStrategy.mInstance.getVisibleXRange(),
                        it.toFloat()
                    )
                )
            }
        } else {
            //可点击
            _dragEnabled.value = true

            //从数据库查找 所有数据中 最新 和 最旧时间戳 赋值给当前数据
            getDataStartAndEndTimeStamp()

            //结束时间戳使用确认
            dataToIntegrate()
        }
    }

    /**
     * Integrates with the strategy's current left and right timestamps. The returned start index
     * feeds the axis, the arrows, the rate and date labels and the AddDataSet position.
     */
    private fun dataToIntegrate() = launchJob {
        CompositionTrendDataStrategy.mInstance.dataToIntegrate().let {
            updateYAxisAndTargetLine(it)
            updateUpNextStata(it)
            updateRateAndTrendAndDateRange(it)
            emitEvent(
                CompositionMeasureUserTrendEvent.AddDataSet(
                    CompositionTrendDataStrategy.mInstance.getRealDataList(),
                    CompositionTrendDataStrategy.mInstance.getVisibleXRange(),
                    it.toFloat()
                )
            )
        }
    }


    //《按钮点击事件 - 上一屏幕按钮
    private fun upOnClick(lowestVisibleX: Float) =
        launchJob { upOnClickWork(lowestVisibleX) }

    //》按钮点击事件 - 下一屏幕按钮
    //高度动态赋值
    private fun nextOnClick(lowestVisibleX: Float, highestVisibleX: Float) {
        // Adding 0.5 before toInt rounds a non-negative x to the nearest index. For example, 6.6
        // becomes 7 and 6.4 becomes 6.
        val startIndex = (lowestVisibleX + 0.5).toInt()
        val endIndex = (highestVisibleX + 0.5).toInt()

        CompositionTrendDataStrategy.mInstance.let {
            // Already showing the last point, so there is no next screen.
            if (endIndex == it.getRealDataList().size - 1) {
                return
            }

            // When one more page would reach or pass the end, the move is clamped so the last page
            // ends on the last point. For example, with size 30, visible range 7 and endIndex 25:
            // 25+7=32 is at least 29, so the target is 22 and the visible range is 22..29.
            if (endIndex + it.getVisibleXRange() >= it.getRealDataList().size - 1) {
                (it.getRealDataList().size - 1 - it.getVisibleXRange()).apply {
                    // The animated move is started first. dynamicDataAndSlideRangeDecide then
                    // waits for it to finish before it may swap data.
                    moveAndRefreshChartData(this)
                    dynamicDataAndSlideRangeDecide(this)
                }
                return
            }

            (it.calculateNextOnClickIndex(startIndex)).apply {
                moveAndRefreshChartData(this)
                dynamicDataAndSlideRangeDecide(this)
            }
        }
    }


    //动画结束后判断起始位置是否需要补充头尾数据
    internal fun dynamicDataAndSlideRangeDecide(index: Int) = launchJob {
        // Waits 350 ms, the 250 ms animation plus 100, so the dataset is not replaced while the
        // move animation is still running.
        delay(animatedDuration + 100)
        CompositionTrendDataStrategy.mInstance.apply {
            //头上索引点判断右滑刷新数据必要性
            if (judgeIsNeedPullHeadData(index)) {
                //pull数据更新realdata和dataset
                addHeadData(index).let {
                    //更新数据后的策略数据索引依旧是指定索引
                    slideRangeDecide(it.toInt()).let { rangeDecidePair ->
                        emitEvent(
                            CompositionMeasureUserTrendEvent.AddDataSet(
                                getRealDataList(),
                                getVisibleXRange(),
                                rangeDecidePair.second
                            )
                        )

                        // The adjusted index from slideRangeDecide, not the original one, sets the
                        // arrow states, because prepending data shifts the positions.
                        updateUpNextStata(rangeDecidePair.second.toInt())
                    }
                }
                return@launchJob
            }

            //尾部索引点判断左滑刷新数据必要性
            if (judgeIsNeedPullTailData(index + CompositionTrendDataStrategy.mInstance.getVisibleXRange())) {
                //pull数据更新realdata和dataset
                addTailData()

                //更新数据后的策略数据索引依旧是指定索引
                slideRangeDecide(index).let { rangeDecidePair ->
                    emitEvent(
                        CompositionMeasureUserTrendEvent.AddDataSet(
                            getRealDataList(),
                            getVisibleXRange(),
                            rangeDecidePair.second
                        )
                    )

                    // Appending leaves the existing positions unchanged, so slideRangeDecide gets
                    // the original index.
                    updateUpNextStata(rangeDecidePair.second.toInt())
                }
                return@launchJob
            }
            // With no data pulled, the dataset is re-sent only when slideRangeDecide's flag says
            // so. The arrows are refreshed either way.
            slideRangeDecide(index).let { rangeDecidePair ->
                if (rangeDecidePair.first) {
                    emitEvent(
                        CompositionMeasureUserTrendEvent.AddDataSet(
                            getRealDataList(),
                            getVisibleXRange(),
                            rangeDecidePair.second
                        )
                    )
                }
                updateUpNextStata(rangeDecidePair.second.toInt())
            }
        }
    }


    /**
     * Stores both visible bounds at gesture start. updateInitState compares later moves with the
     * rounded lowest bound.
     */
    private fun onChartGestureStart(lineChart: LineChart) {
        startHighestX = lineChart.highestVisibleX
        startLowestX = lineChart.lowestVisibleX
    }

    private fun onChartGestureEnd(lineChart: LineChart, xVelocity: Float) = launchJob {
        onChartGestureEndWork(lineChart, xVelocity)
    }

    //周 月 展示7日近期平均
    private fun getDayOfWeekAvg() = launchJob {
        // Loads data around the newest timestamp. The start index falls back to 0 when the list is
        // empty, otherwise it is the position of that newest timestamp.
        CompositionTrendDataStrategy.mInstance.apply {
            //按最新时间戳获取数据
            getData(CompositionTrendDataObject.dataNewestTimeStamp)
            var startIndex = 0
            if (getRealDataList().size > 0) {
                startIndex = getMoveViewIndex(CompositionTrendDataObject.dataNewestTimeStamp)
            }
            // Unlike the other refresh paths, this one also refreshes the index max/min labels.
            updateYAxisAndTargetLine(startIndex)
            updateUpNextStata(startIndex)
            updateRateAndTrendAndDateRange(startIndex)
            updateIndexMaxMinValue()

            emitEvent(
                CompositionMeasureUserTrendEvent.AddDataSet(
                    getRealDataList(),
                    getVisibleXRange(),
                    startIndex.toFloat()
                )
            )
        }
    }


    /************************************************************
     *
     * Loading:
     *              分布用户类别及身体指标固定顺序优先 排列数据
     * */
    private fun disposeIndexShow(intent: Intent) = launchJob {
        //用户信息
        (_userInfo.value ?: return@launchJob).let { user ->
            if (user.isMeasureUser()) {
                //测量用户
                measureUserIndexShow(intent, user)
            } else {
                //儿童用户
                babyUserIndexShow(user)
            }
        }
    }

    //儿童用户身体指标展示与获取顺序
    private fun babyUserIndexShow(userInfo: User) = launchJob {
        // Child users get a fixed list of three indices with Weight marked as selected. The user
        // sort list and the other composition indices are not used.
        indexStrategy(userInfo)
        emitEvent(
            CompositionMeasureUserTrendEvent.RefreshAdapter(
                arrayListOf(
                    TrendIndexBean(VariousType.Weight, true),
                    TrendIndexBean(VariousType.Height),
                    TrendIndexBean(VariousType.HeadCircumference),
                )
            )
        )
    }

    //测量用户身体指标展示与获取顺序
    private fun measureUserIndexShow(intent: Intent, userInfo: User) = launchJob {
        measureUserIndexShowWork(intent, userInfo)
    }

    /**
     * When trendType is empty, the first entry of the user's sort list becomes the current index.
     * That requires bodyIndexSortList to hold at least one entry, which loadUserInfo fills.
     */
    internal fun sendAllIndexData(userInfo: User, trendType: String) {
        if (trendType.isEmpty()) {
            CompositionTrendDataObject.currentPartType =
                VariousType.getVariousTypeByDatabaseField(bodyIndexSortList[0])
        }

        // indexStrategy runs after currentPartType is settled, so the default y-axis range matches
        // the index that will be marked as selected.
        indexStrategy(userInfo)
        //身体指标列表生成及排序
        arrayListOf(
            TrendIndexBean(
                VariousType.Weight,
                CompositionTrendDataObject.currentPartType == VariousType.Weight
            ),
            TrendIndexBean(
                VariousType.Bmi,
                CompositionTrendDataObject.currentPartType == VariousType.Bmi
            ),
            TrendIndexBean(
                VariousType.BodyFat,
                CompositionTrendDataObject.currentPartType == VariousType.BodyFat
            ),
            TrendIndexBean(
                VariousType.SkeletalMuscleRate,
                CompositionTrendDataObject.currentPartType == VariousType.SkeletalMuscleRate
            ),
            TrendIndexBean(
                VariousType.FatFreeWeight,
                CompositionTrendDataObject.currentPartType == VariousType.FatFreeWeight
            ),
            TrendIndexBean(
                VariousType.SubcutaneousFat,
                CompositionTrendDataObject.currentPartType == VariousType.SubcutaneousFat
            ),
            TrendIndexBean(
                VariousType.VisceralFat,
                CompositionTrendDataObject.currentPartType == VariousType.VisceralFat
            ),
            TrendIndexBean(
                VariousType.BodyWater,
                CompositionTrendDataObject.currentPartType == VariousType.BodyWater
            ),
            TrendIndexBean(
                VariousType.MuscleMass,
                CompositionTrendDataObject.currentPartType == VariousType.MuscleMass
            ),
            TrendIndexBean(
                VariousType.Bone,
                CompositionTrendDataObject.currentPartType == VariousType.Bone
            ),
            TrendIndexBean(
                VariousType.Protein,
                CompositionTrendDataObject.currentPartType == VariousType.Protein
            ),
            TrendIndexBean(
                VariousType.BasalMetabolism,
                CompositionTrendDataObject.currentPartType == VariousType.BasalMetabolism
            ),
            TrendIndexBean(
                VariousType.BodyAge,
                CompositionTrendDataObject.currentPartType == VariousType.BodyAge
            )
        ).apply {
            // The list is sorted in place and the same list is emitted, so the adapter receives
            // the user's order with exactly one entry flagged when currentPartType is among the
            // 13.
            sortIndexByUserSetting(this)
            emitEvent(CompositionMeasureUserTrendEvent.RefreshAdapter(this))
        }
    }

    //排序，不在用户设置中的指标排在后面
    private fun sortIndexByUserSetting(mutableList: ArrayList<TrendIndexBean>): ArrayList<TrendIndexBean> {
        // Indices the user's setting lists come first, in that order. Unlisted ones follow and
        // compare as equal, and sortWith is stable, so they keep the fixed order from
        // sendAllIndexData. For example, with the setting [BodyFat, Weight] the result starts
        // BodyFat, Weight, then Bmi, SkeletalMuscleRate and the rest.
        mutableList.sortWith { bean, otherBean ->
            val index = CommonFunction.getIndexFromUserSettingList(
                bean.variousType.databaseField,
                bodyIndexSortList
            )
            val otherIndex = CommonFunction.getIndexFromUserSettingList(
                otherBean.variousType.databaseField,
                bodyIndexSortList
            )
            when {
                // A result of -1 from getIndexFromUserSettingList is treated as not in the
                // setting.
                index == -1 && otherIndex == -1 -> 0
                index == -1 -> 1
                otherIndex == -1 -> -1
                else -> index.compareTo(otherIndex)
            }
        }
        return mutableList
    }


    //指标策略
    internal fun indexStrategy(userInfo: User) {
        //策略生成  周期内动态y轴最大最小值获取 以及 大区间ytarget
        val strategy = CompositionScaleIndexStrategy.mInstance
        // Uses the shared currentPartType, so that field must be set before this call.
        strategy.setStrategy(CompositionTrendDataObject.currentPartType, userInfo)

        //更新当前最大最小y
        CompositionTrendDataObject.lastMinMaxMunPair = strategy.getDefaultYAxisMaxAndMinValue()
    }


    /*********************************************************************
     *
     * 开始结束时间戳赋值
     * */
    private fun getDataStartAndEndTimeStamp() = launchJob {
        // When no user is loaded, the whole block is skipped and the shared timestamps keep their
        // old values. A null scale result counts as (0, 0).
        _userInfo.value?.let { user ->
            AppDataBase.getInstance().cSMDao().rawQueryOldNewestTimeStamp(
                CompositionScaleTrendRawSql.getOldNewTimeStampByPart(
                    user.id,
                    CompositionTrendDataObject.currentPartDbField,
                    CompositionTrendDataObject.currentSourceType
                )
            ) ?: TimeStampBean(0, 0)
        }?.let { partTimeStamp ->
            val thirdPartTimeStamp = try {
                (_userInfo.value ?: return@launchJob).let { user ->
                    AppDataBase.getInstance().thirdPartDao().rawQueryOldNewestTimeStamp(
                        TrendRawSql.getThirdPartOldNewTimeStampByPart(
                            user.id,
                            TrendDataObject.currentPart.databaseField,
                            TrendDataObject.currentSourceType
                        )
                    ) ?: TimeStampBean(0, 0)
                }
            } catch (e: java.lang.Exception) {
                // A failing third-party query counts as (0, 0), the same as having no rows.
                TimeStampBean(0, 0)
            }
            //历史数据挑选出最老时间戳和最新时间戳
            val oldestTimeStamp =
                if (partTimeStamp.oldestTimeStamp != 0L || thirdPartTimeStamp.oldestTimeStamp != 0L) {
                    // Zero means the table has no timestamp. The oldest is the smaller of the
                    // positive values, and a single positive value is taken alone. For example,
                    // scale 100 and third 80 give 80, and scale 100 and third 0 give 100.
                    when {
                        (partTimeStamp.oldestTimeStamp == 0L && thirdPartTimeStamp.oldestTimeStamp != 0L) -> {
                            if (thirdPartTimeStamp.oldestTimeStamp > 0L){
                                thirdPartTimeStamp.oldestTimeStamp
                            }else{
                                0L
                            }
                        }
                        (thirdPartTimeStamp.oldestTimeStamp == 0L && partTimeStamp.oldestTimeStamp != 0L) -> {
                            if (partTimeStamp.oldestTimeStamp > 0L){
                                partTimeStamp.oldestTimeStamp
                            }else{
                                0L
                            }
                        }
                        (partTimeStamp.oldestTimeStamp > 0L && thirdPartTimeStamp.oldestTimeStamp > 0L) -> {
                            min(partTimeStamp.oldestTimeStamp, thirdPartTimeStamp.oldestTimeStamp)
                        }
                        (partTimeStamp.oldestTimeStamp > 0L) -> partTimeStamp.oldestTimeStamp
                        (thirdPartTimeStamp.oldestTimeStamp > 0L) -> thirdPartTimeStamp.oldestTimeStamp
                        else -> {
                            0L
                        }
                    }
                } else {
                    0L
                }

            // Same rule as for the oldest, taking the larger value. For example, scale 500 and
            // third 0 give 500, and scale 500 and third 700 give 700.
            val newestTimeStamp =
                if (partTimeStamp.newestTimeStamp != 0L || thirdPartTimeStamp.newestTimeStamp != 0L) {
                    when {
                        (partTimeStamp.newestTimeStamp == 0L && thirdPartTimeStamp.newestTimeStamp != 0L) -> {
                            if (thirdPartTimeStamp.newestTimeStamp > 0L){
                                thirdPartTimeStamp.newestTimeStamp
                            }else{
                                0L
                            }
                        }
                        (thirdPartTimeStamp.newestTimeStamp == 0L && partTimeStamp.newestTimeStamp != 0L) -> {
                            if (partTimeStamp.newestTimeStamp > 0L){
                                partTimeStamp.newestTimeStamp
                            }else{
                                 0L
                            }
                        }
                        (partTimeStamp.newestTimeStamp > 0L && thirdPartTimeStamp.newestTimeStamp > 0L) -> {
                            max(partTimeStamp.newestTimeStamp, thirdPartTimeStamp.newestTimeStamp)
                        }
                        (partTimeStamp.newestTimeStamp > 0L) -> partTimeStamp.newestTimeStamp
                        (thirdPartTimeStamp.newestTimeStamp > 0L) -> thirdPartTimeStamp.newestTimeStamp
                        else -> {
                            0L
                        }
                    }
                } else {
                    0L
                }

            // When both are zero, the range collapses to the current time and dragging is
            // disabled. If only one of the two is zero, the else branch runs and that side stays
            // 0.
            if (oldestTimeStamp == 0L && newestTimeStamp == 0L) {
                CompositionTrendDataObject.dataOldestTimeStamp = System.currentTimeMillis()
                CompositionTrendDataObject.dataNewestTimeStamp = System.currentTimeMillis()
                CompositionTrendDataObject.isHasData = false

                _isExistHistoryData.value = false
                _dragEnabled.value = false
            } else {
                // The merged values are multiplied by 1000 before they are stored, and the shared
                // timestamps are held in milliseconds. For example, 80 and 500 are stored as 80000
                // and 500000.
                CompositionTrendDataObject.dataOldestTimeStamp = oldestTimeStamp * 1000
                CompositionTrendDataObject.dataNewestTimeStamp = newestTimeStamp * 1000
                CompositionTrendDataObject.isHasData = true

                _isExistHistoryData.value = true
                _dragEnabled.value = true
            }
        }
    }

    //用户初次信息
    private fun loadUserInfo() = launchJob {
        // The selected user may be null. The two labels are still set, but the strategy setup and
        // the sort list load are skipped when no user is found.
        _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()

        _rateTextDisplay.value = getString(R.string.key_dailyrate)
        _dataSourceDisplay.value =
            getString(R.string.key_datasource) + ": " + getString(R.string.key_allday)

        //策略生成  周期内动态y轴最大最小值获取 以及 大区间ytarget
        val strategy = CompositionScaleIndexStrategy.mInstance
        // Starts on the Weight index with its default y-axis range and on the WEEK date type.
        strategy.setStrategy(VariousType.Weight, userInfo.value ?: return@launchJob)

        //更新当前最大最小y
        CompositionTrendDataObject.lastMinMaxMunPair = strategy.getDefaultYAxisMaxAndMinValue()

        //构造器赋值
        CompositionTrendDataStrategy.mInstance.setStrategy(
            userInfo.value ?: return@launchJob,
            TrendDateType.WEEK
        )


        //用户指标排列
        bodyIndexSortList = UserSettingManager.getBodyIndexSort()
    }

    //更改y轴以及目标线
    private fun updateYAxisAndTargetLine(startIndex: Int) {
        // The strategy computes the y-axis max and min for the window that starts at startIndex.
        // The limit line is then flagged for redraw against the new axis.
        emitEvent(
            CompositionMeasureUserTrendEvent.SetAxisMiniMaxiMum(
                CompositionTrendDataStrategy.mInstance.calculateMaxAndMinValue(
                    startIndex
                )
            )
        )
        _refreshLimitLine.value = true
    }

    //刷新数据位置 动画过渡
    internal fun moveAndRefreshChartData(index: Int) = launchJob {
        // The labels and the axis are computed for the target index before the animation event, so
        // they already show the destination when the chart starts to move.
        updateInitState(index)

        CompositionTrendDataStrategy.mInstance.apply {
            updateRateAndTrendAndDateRange(index)
            updateYAxisAndTargetLine(index)

            //滑动位置
            emitEvent(
                CompositionMeasureUserTrendEvent.MoveViewToAnimation(
                    index,
                    animatedDuration
                )
            )
        }
    }

    private fun updateInitState(index: Int) {
        // Rounds the gesture-start x the same way as nextOnClick. For example, a gesture starting
        // at 4.7 gives 5, so a move to 5 keeps the initial state and a move to 12 clears it.
        if ((startLowestX + 0.5).toInt() != index) {
            CompositionTrendDataObject.isInitState = false
        }
    }


    private fun updateRateAndTrendAndDateRange(index: Int) {
        CompositionTrendDataStrategy.mInstance.apply {
            // getCalculateRateAndTrend returns two optional spans and a data flag. A null span is
            // replaced with a span built from Html.fromHtml, so observers never receive null.
            getCalculateRateAndTrend(index).let {
                _dailyRateDisplay.value = it.first ?: Html.fromHtml("")
                _trendDisplay.value = it.second ?: Html.fromHtml("")

                _isExistData.value = it.third
            }
            // The date range text is built with the application context for the window that starts
            // at index.
            getDateRangeDisplayStyle(
                getApplication<Application>(),
                index
            ).let { dateRangeArr ->
                _dateDisplayStyle.value = dateRangeArr
            }
        }
    }

    //《上下屏按钮状态更新
    private fun updateUpNextStata(startIndex: Int) {
        // The back arrow is disabled only at index 0.
        _upOnClickEnabled.value = startIndex != 0

        CompositionTrendDataStrategy.mInstance.apply {
            // The next arrow is disabled when the start equals the last full page start. For
            // example, size 30 and visible range 7 give 22. In the ALL view it is always disabled.
            _nextOnClickEnabled.value =
                startIndex != getRealDataList().size - 1 - getVisibleXRange()
            if (CompositionTrendDataObject.currentTreadType == TrendDateType.ALL) {
                _nextOnClickEnabled.value = false
            }
        }
    }

    //刷新指标最值
    //以及去除0值时的极值
    private fun updateIndexMaxMinValue() = launchIO {
        (_userInfo.value ?: return@launchIO).let { user ->
            //最大值
            //1 判断当前数据总时
            val selectDataCount = AppDataBase.getInstance().cSMDao()
                .rawQueryDayAvgCountToPart(
                    CompositionScaleTrendRawSql.getDayAvgCountByPart(
                        user.id,
                        CompositionTrendDataObject.currentPartDbField,
                        DataSourceType.ALL
                    )
                )
            var thirdCount = 0
            try {
                thirdCount = AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgCountToPart(
                    TrendRawSql.getThirdDayAvgCountByPart(
                        user.id,
                        CompositionTrendDataObject.currentPartDbField,
                        DataSourceType.ALL
                    )
                )
            } catch (e: java.lang.Exception) {
            }

            RnTrackingLog.startTracking(
                        "CompositionMeasureUserTrendViewModel",
                        "updateIndexMaxMinValue()",
                        "八电极 updateIndexMaxMinValue:" + selectDataCount + ",thirdCount:" + thirdCount + ",  currentPart.databaseField:" + CompositionTrendDataObject.currentPartDbField
                    )
            // When neither table has rows for the index, only the has-data flag is posted and the
            // max/min labels keep their previous text.
            if (selectDataCount + thirdCount == 0) {
                _isHasDataByIndex.postValue(false)
            } else {
                _isHasDataByIndex.postValue(true)
                val valueMax = AppDataBase.getInstance().cSMDao().rawQueryIndex(
                    CompositionScaleTrendRawSql.getIndexMaxValueByPart(
                        user.id,
                        CompositionTrendDataObject.currentPartDbField
                    )
                )
                var thirdMax: IndexBean? = null
                try {

                    thirdMax =
                        AppDataBase.getInstance().thirdPartDao().rawQueryIndex(
                            CompositionScaleTrendRawSql.getThirdIndexMaxValueByPart(
                                user.id,
                                CompositionTrendDataObject.currentPartDbField
                            )
                        )
                } catch (e: java.lang.Exception) {
                }
                RnTrackingLog.startTracking(
                    "CompositionMeasureUserTrendViewModel",
                    "updateIndexMaxMinValue()",
                    "八电极 updateIndexMaxMinValue:" + valueMax + ",thirdCount:" + thirdMax + ",currentPart.databaseField:" + CompositionTrendDataObject.currentPartDbField
                )

                // A null side yields the other. A zero counts as empty when the other side is
                // non-zero. Otherwise the larger value wins, and ties or both-zero cases resolve
                // as coded. For example, scale 70.5 and third 72.0 show 72.0, and scale 0 and
                // third 72.0 also show 72.0.
                var showMaxValue: IndexBean? = null
                when {
                    (valueMax != null || thirdMax != null) -> {
                        when {
                            valueMax == null -> {
                                showMaxValue = thirdMax
                            }

                            (thirdMax == null) -> {
                                showMaxValue = valueMax
                            }

                            (valueMax.value == 0f && thirdMax.value == 0f) -> {
                                showMaxValue = valueMax
                            }

                            (valueMax.value != 0f && thirdMax.value == 0f) -> {
                                showMaxValue = valueMax
                            }

                            (valueMax.value == 0f && thirdMax.value != 0f) -> {
                                showMaxValue = thirdMax
                            }

                            valueMax.value > thirdMax.value -> {
                                showMaxValue = valueMax
                            }

                            else -> {
                                showMaxValue = thirdMax
                            }
                        }
                    }
                }

                // The strategy formats the chosen value together with its moduleType.
                if (showMaxValue != null) {
                    _maxDisplay.postValue(
                        CompositionTrendDataStrategy.mInstance.getIndexMaxMinDisplayStyle(
                            showMaxValue.value,
                            showMaxValue.moduleType
                        )
                    )
                } else {
                    valueMax?.let {
                        _maxDisplay.postValue(
                            CompositionTrendDataStrategy.mInstance.getIndexMaxMinDisplayStyle(
                                it.value,
                                it.moduleType
                            )
                        )
                    }
                }
                //最小值
                val partMin = AppDataBase.getInstance().cSMDao().rawQueryIndex(
                    CompositionScaleTrendRawSql.getIndexMinValueByPart(
                        user.id,
                        CompositionTrendDataObject.currentPartDbField
                    )
                )
                var thirdMin: IndexBean? = null

                try {
                    thirdMin = AppDataBase.getInstance().thirdPartDao().rawQueryIndex(
                        CompositionScaleTrendRawSql.getThirdIndexMinValueByPart(
                            user.id,
                            CompositionTrendDataObject.currentPartDbField
                        )
                    )
                } catch (e: java.lang.Exception) {
                }
                RnTrackingLog.startTracking(
                    "CompositionMeasureUserTrendViewModel",
                    "updateIndexMaxMinValue()",
                    "八电极 partMin:" + partMin + ",thirdMin:" + thirdMin + ",currentPart.databaseField:" + CompositionTrendDataObject.currentPartDbField
                )

                // Mirrors the max choice but keeps the smaller non-zero value. When both values
                // are zero or they are equal, the third-party one is chosen. For example, scale
                // 55.0 and third 60.0 show 55.0, and scale 0 and third 60.0 show 60.0.
                var showMinValue: IndexBean? = null
                if (partMin != null || thirdMin != null) {
                    when {
                        partMin == null -> {
                            showMinValue = thirdMin
                        }

                        (thirdMin == null) -> {
                            showMinValue = partMin
                        }

                        (partMin.value == 0f && thirdMin.value == 0f) -> {
                            showMinValue = thirdMin
                        }

                        (partMin.value != 0f && thirdMin.value == 0f) -> {
                            showMinValue = partMin
                        }

                        (partMin.value == 0f && thirdMin.value != 0f) -> {
                            showMinValue = thirdMin
                        }

                        partMin.value < thirdMin.value -> {
                            showMinValue = partMin
                        }

                        else -> {
                            showMinValue = thirdMin
                        }
                    }
                }

                if (showMinValue != null) {
                    _minDisplay.postValue(
                        CompositionTrendDataStrategy.mInstance.getIndexMaxMinDisplayStyle(
                            showMinValue.value,
                            showMinValue.moduleType
                        )
                    )
                } else {
                    partMin?.let {
                        _minDisplay.postValue(
                            CompositionTrendDataStrategy.mInstance.getIndexMaxMinDisplayStyle(
                                it.value,
                                it.moduleType
                            )
                        )
                    }
                }
            }
        }
    }

    //同步数据
    private val remoteRepository by lazy {
        // Created on first use, so screens that never sync never build it.
        CompositionScaleRemoteRepository()
    }

    internal val syncDataFunction by lazy {
        // Created on first access and receives this ViewModel.
        SyncCompositionDataFunction(this)
    }

    private fun getCountAll() {
        // The loading event is emitted before the IO work starts. The trailing lambda given to
        // launchIO emits HideLoading later.
        emitEvent(CompositionMeasureUserTrendEvent.ShowLoading)
        launchIO({
            // Without a user or a network connection, the flag is cleared and the block ends
            // without calling the remote service.
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (user == null) {
                isSyncDataFromService = false
                return@launchIO
            }

            if (!NetworkUtils.isConnected()) {
                isSyncDataFromService = false
                return@launchIO
            }

            // Fetches the remote record counts, which are compared against the local tables below.
            val countAll = remoteRepository.getDataCount().data


            val jobs = ArrayList<Job>()
            //goal
            val localGoalCount = AppDataBase.getInstance().cSGDao().queryGoalCount(user.id)
            // Goals are synced only when the local count is lower than the remote one. A higher or
            // equal local count skips the sync.
            if (localGoalCount < countAll.goalCount) {
                launchJob {
                    syncGoalCount(
                        user,
                        countAll
                    )
                }.apply { jobs.add(this) }
            }
            //曲线
            countAll.measurementsInfoCountList?.let {
                // The remote measurement total is the sum of the per-entry counts. For example,
                // entries of 3 and 5 give 8, so a local count of 6 triggers a sync and a local
                // count of 8 does not.
                val localMeasureCount = AppDataBase.getInstance().cSMDao().queryMeasureCount(user.id)
                var measureCount = 0
                it.forEach { bean ->
                    measureCount += bean.count
                }
                if (localMeasureCount < measureCount) {
                    launchJob {
                        syncMeasureCount(user, it)
                    }.apply { jobs.add(this) }
                }
            }

            // Waits for whichever sync jobs were started, none, one or both, before the block
            // ends.
            jobs.joinAll()
        }, {}) {
            // This trailing lambda clears the flag, tells the view to refresh and hide loading,
            // and then starts the upload of local records not yet synced.
            isSyncDataFromService = false
            emitEvent(
                CompositionMeasureUserTrendEvent.UpdateUiAfterCheckAllData,
                CompositionMeasureUserTrendEvent.HideLoading
            )

            //检查未上传数据
            checkUnSyncData()
        }
    }

    /**
     * 检查未上传数据
     */
    private fun checkUnSyncData(){
        // Hands off to the shared upload manager. No result comes back to this ViewModel.
        CompositionUnSyncDataUploadManager.uploadData()
    }
}
