/*
 * Drives the body-scale trend chart screen for the selected user. setIntentCase receives each UI
 * action and sends it to a handler. Handlers read the body-scale and third-party tables and
 * configure the shared TrendDataStrategy and BodyScaleIndexStrategy singletons. Results reach the
 * view in two ways: LiveData fields hold titles, rates, button states and max/min labels, and
 * emitted MeasureUserTrendEvent objects tell the chart to reload its data set, set axis limits,
 * animate, or open a date picker. State is shared through TrendDataObject (current index, source,
 * date type, oldest and newest timestamps), so the user must be loaded first, because most
 * handlers return early while userInfo is null.
 */
package com.tormenix.bodyscale.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.TrendIndexBean
import com.tormenix.common.beans.Quarter
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.common.strategy.bodyIndex.BodyScaleIndexStrategy
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.common.strategy.trendData.TrendDataStrategy
import com.tormenix.bodyscale.viewmodel.upOnClick as upOnClickWork
import com.tormenix.bodyscale.viewmodel.onChartGestureEnd as onChartGestureEndWork
import com.tormenix.bodyscale.viewmodel.measureUserIndexShow as measureUserIndexShowWork
import com.tormenix.common.trend.TrendRawSql
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.TimeStampBean
import com.tormenix.module.enums.DataSourceType
import com.tormenix.module.enums.TrendDateType
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the trend screen state for one user. Actions of type MeasureUserTrendAction arrive through
 * setIntentCase, and view commands leave as MeasureUserTrendEvent through emitEvent from
 * BaseIntentViewModel.
 */
class MeasureUserTrendViewModel(application: Application) :
    BaseIntentViewModel<MeasureUserTrendAction,MeasureUserTrendEvent>(application) {
    //用户信息
    private val _userInfo = MutableLiveData<User>()
    /**
     * Each private MutableLiveData is exposed read-only through asLiveData. Handlers running in
     * launchJob or inline assign value directly, while updateIndexMaxMinValue runs under launchIO
     * and therefore uses postValue.
     */
    val userInfo = _userInfo.asLiveData()


    //图表是否可滑动
    private val _dragEnabled = MutableLiveData<Boolean>()
    /**
     * showMarkerMethod also reads this, so markers show only while dragging is enabled. getData
     * and getDataStartAndEndTimeStamp set it to false when the current index has no records.
     */
    val dragEnabled = _dragEnabled.asLiveData()

    //下一个按钮是否可点击
    private val _nextOnClickEnabled = MutableLiveData<Boolean>()
    /**
     * Set by updateUpNextStata from the start index. getData sets it to false when no data exists,
     * and the ALL date type always forces it to false.
     */
    val nextOnClickEnabled = _nextOnClickEnabled.asLiveData()

    //上一个按钮是否可点击
    private val _upOnClickEnabled = MutableLiveData<Boolean>()
    /**
     * Set by updateUpNextStata to false only when the start index is 0. getData also sets it to
     * false when there is no data.
     */
    val upOnClickEnabled = _upOnClickEnabled.asLiveData()

    //日期显示
    private val _dateDisplayStyle = MutableLiveData<String>()
    /**
     * Holds the title text built by TrendDataStrategy.getDateRangeDisplayStyle for the current
     * start index.
     */
    val dateDisplayStyle = _dateDisplayStyle.asLiveData()

    //日变化
    private val _rateTextDisplay = MutableLiveData<String>()
    /**
     * Label for the change-rate row. It is daily for WEEK and MONTH, weekly for QUARTER, and
     * monthly for YEAR and ALL. loadUserInfo starts it at daily.
     */
    val rateTextDisplay = _rateTextDisplay.asLiveData()

    //变化率
    private val _dailyRateDisplay = MutableLiveData<Spanned>()
    /**
     * Takes the first element returned by getCalculateRateAndTrend. When that element is null, an
     * empty Html span is used instead, so observers never receive null.
     */
    val dailyRateDisplay = _dailyRateDisplay.asLiveData()

    //趋势
    private val _trendDisplay = MutableLiveData<Spanned>()
    /**
     * Takes the second element returned by getCalculateRateAndTrend, with the same empty-span
     * fallback.
     */
    val trendDisplay = _trendDisplay.asLiveData()

    //数据来源
    private val _dataSourceDisplay = MutableLiveData<String>()
    /**
     * Text in the form "<data source label>: <all day / AM / PM>", built by switchDataSource and
     * initialised by loadUserInfo.
     */
    val dataSourceDisplay = _dataSourceDisplay.asLiveData()

    //修改目标线
    private val _refreshLimitLine = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, so it works as a trigger. LiveData setValue notifies active observers
     * even when the value is unchanged, so every assignment asks the view to redraw the target
     * line.
     */
    val refreshLimitLine = _refreshLimitLine.asLiveData()

    //时间段内是否有数据
    private val _isExistData = MutableLiveData<Boolean>()
    /**
     * getData sets it to false when the current source has no records. Otherwise it comes from the
     * third element of getCalculateRateAndTrend.
     */
    val isExistData = _isExistData.asLiveData()

    //当前指标是否有数据
    private val _isHasDataByIndex = MutableLiveData<Boolean>()
    /**
     * Counts records for the current index across the ALL source, whatever source is selected. It
     * can therefore be true while isExistData is false.
     */
    val isHasDataByIndex = _isHasDataByIndex.asLiveData()

    //最大值
    private val _maxDisplay = MutableLiveData<Spanned>()
    /**
     * Posted from updateIndexMaxMinValue on the IO path, formatted by getIndexMaxMinDisplayStyle
     * with the winning record's moduleType.
     */
    val maxDisplay = _maxDisplay.asLiveData()

    //最小值
    private val _minDisplay = MutableLiveData<Spanned>()
    /**
     * Same pattern as the maximum label, but it uses the smaller non-zero value of the two tables.
     */
    val minDisplay = _minDisplay.asLiveData()

    //是否有历史数据
    private val _isExistHistoryData = MutableLiveData<Boolean>()
    /**
     * Set by getDataStartAndEndTimeStamp. It is false only when both tables report no oldest or
     * newest timestamp.
     */
    val isExistHistoryData = _isExistHistoryData.asLiveData()

    //动画时长
    private val animatedDuration = 250L

    /**
     *显示圆点的判断
     */
    val showMarkerMethod:()->Boolean = {
        dragEnabled.value?:false
    }

    /**
     * Lowest visible chart x recorded when a gesture starts. It is internal so the imported
     * gesture and button work functions can read it, and updateInitState rounds it to compare
     * against the new start index.
     */
    internal var startLowestX:Float = 0F
    /**
     * Highest visible chart x, recorded together with startLowestX in onChartGestureStart.
     */
    private var startHighestX:Float = 0F

    //体脂体成分指标排序
    private var bodyIndexSortList:ArrayList<String> = ArrayList()

    /**
     * Routes each action to its handler. GetUserInfo, GetDataStartAndEndTimeStamp and
     * DisposeIndexShow join their launched jobs, so this call does not return until the user,
     * timestamps or index list are ready. The other branches either start a job and return, or run
     * inline on the calling thread.
     */
    override suspend fun setIntentCase(action: MeasureUserTrendAction) {
        when (action) {
            is MeasureUserTrendAction.GetUserInfo -> {
                // Must be handled first. Almost every other handler reads userInfo and silently
                // does nothing while it is null.
                loadUserInfo().join()
            }
            is MeasureUserTrendAction.GetDataStartAndEndTimeStamp -> {
                getDataStartAndEndTimeStamp().join()
            }
            is MeasureUserTrendAction.DisposeIndexShow -> {
                disposeIndexShow(action.intent).join()
            }
            is MeasureUserTrendAction.GetDayOfWeekAvg -> {
                getDayOfWeekAvg()
            }
            is MeasureUserTrendAction.OnChartGestureStart -> {
                onChartGestureStart(action.lineChart)
            }
            is MeasureUserTrendAction.OnChartGestureEnd -> {
                onChartGestureEnd(action.lineChart,action.xVelocity)
            }
            is MeasureUserTrendAction.CompleteLoadData -> {
                // Only flags the strategy that the view finished loading. No chart data is touched
                // here.
                TrendDataStrategy.mInstance.setIsCompleteLoadData(true)
            }
            is MeasureUserTrendAction.UpOnClick -> {
                upOnClick(action.lowestVisibleX)
            }
            is MeasureUserTrendAction.NextOnClick -> {
                nextOnClick(action.lowestVisibleX,action.highestVisibleX)
            }
            is MeasureUserTrendAction.SwitchDataSource -> {
                switchDataSource(action.sourceType)
            }
            is MeasureUserTrendAction.SwitchIndex -> {
                switchIndex(action.variousType)
            }
            is MeasureUserTrendAction.SwitchTrendDate -> {
                switchTrendDate(action.trendDateType)
            }
            is MeasureUserTrendAction.JudgeHistoryDataRange -> {
                judgeHistoryDataRange()
            }
            is MeasureUserTrendAction.SwitchWeekDataTimeRange -> {
                switchWeekDataTimeRange(action.startEndTimePair)
            }
            is MeasureUserTrendAction.SwitchMonthDataTimeRange -> {
                switchMonthDataTimeRange(action.year,action.month)
            }
            is MeasureUserTrendAction.SwitchQuarterDataTimeRange -> {
                switchQuarterDataTimeRange(action.year,action.quarter)
            }
            is MeasureUserTrendAction.SwitchYearDataTimeRange -> {
                switchYearDataTimeRange(action.year)
            }
            is MeasureUserTrendAction.HistoryDataIsDeleteToRefreshChart -> {
                // After a history record is deleted, the chart is rebuilt for the current source.
                // Max/min labels are recomputed too, because the deleted record may have been an
                // extreme.
                getData()
                updateIndexMaxMinValue()
            }
            is MeasureUserTrendAction.RemoveOnGlobalLayoutListener -> {
                // Passes straight through to the view, with no state change in this class.
                emitEvent(MeasureUserTrendEvent.RemoveOnGlobalLayoutListener)
            }
        }
    }

    /**
     * 选择年范围
     */
    private fun switchYearDataTimeRange(year:Int) {
        // Every explicit range choice clears isInitState, then moves the strategy's left and right
        // bounds and reloads through getData.
        TrendDataObject.isInitState = false
        // TimeUtilsKt returns the year's bounds as a pair. first becomes the left timestamp and
        // second the right timestamp.
        val yearDateRange = TimeUtilsKt.getCompleteYearStartAndEndTimeStampByYear(year)
        TrendDataStrategy.mInstance.setLeftTs(yearDateRange.first)
        TrendDataStrategy.mInstance.setRightTs(yearDateRange.second)
        getData()
    }

    /**
     * 选择季度范围
     */
    private fun switchQuarterDataTimeRange(year:Int,quarter: Quarter) {
        TrendDataObject.isInitState = false
        // Quarter.type is what TimeUtilsKt receives. The quarter enum itself is not passed on.
        val quarterDateRange = TimeUtilsKt.getCompleteQuarterStartAndEndTimeStampByYearQuarter(year,quarter.type)
        //设置日期区间
        TrendDataStrategy.mInstance.setLeftTs(quarterDateRange.first)
        TrendDataStrategy.mInstance.setRightTs(quarterDateRange.second)
        getData()
    }

    /**
     * 选择月范围
     */
    private fun switchMonthDataTimeRange(year:Int,month:Int) {
        TrendDataObject.isInitState = false
        // The month picker works with 1-based months (judgeHistoryDataRange adds 1 to
        // getYearMonth's month). Subtracting 1 returns to the form TimeUtilsKt uses, so a picked
        // March arrives as 3 and is passed as 2.
        val monthDateRange = TimeUtilsKt.getCompleteMonthStartAndEndTimeStampByYearMonth(year, month - 1)
        //设置日期区间
        TrendDataStrategy.mInstance.setLeftTs(monthDateRange.first)
        TrendDataStrategy.mInstance.setRightTs(monthDateRange.second)
        getData()
    }

    /**
     * 选择周范围
     */
    private fun switchWeekDataTimeRange(startEndTimePair:Pair<Long,Long>) {
        TrendDataObject.isInitState = false
        // The week picker already supplies start and end timestamps, so they become the bounds
        // with no conversion.
        TrendDataStrategy.mInstance.setLeftTs(startEndTimePair.first)
        TrendDataStrategy.mInstance.setRightTs(startEndTimePair.second)
        getData()
    }

    /**
     * 判断历史数据区间
     */
    private fun judgeHistoryDataRange() = launchJob {
        // With no loaded user, no picker is shown.
        val userInfo = userInfo.value?:return@launchJob

        //体脂秤表有数据的日期
        val thidDayList = AppDataBase.getInstance().bodyScaleDao().rawQueryDayListToPart(
            TrendRawSql.getHistoryDataListByPart(
                userInfo.id,
                TrendDataObject.currentPart.databaseField,
                TrendDataObject.currentSourceType
            )
        ) ?: emptyList()

        //三方表有数据的日期
        val preThidDayList: List<Long> = try {
            // Any failure in the third-party query yields an empty list, so the picker still works
            // from body-scale days alone.
            AppDataBase.getInstance().thirdPartDao().rawQueryDayListToPart(
                TrendRawSql.getThirdHistoryDataListByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        } catch (e: Exception) {
            ArrayList()
        }

        //两者合并去重
        val mergeDateList = (thidDayList.plus(preThidDayList)
            .distinct()).sorted()

        // Days from both tables, joined, with duplicates removed and sorted ascending. For
        // example, [3, 1] plus [1, 2] gives [1, 2, 3]. The WEEK calendar receives this list.
        val calendarDataList = mergeDateList


        // No picker opens when neither table has a day with data for the current index and source.
        if (calendarDataList.isNotEmpty()) {
            // Runs only if a last timestamp is stored for the current date type. Its first element
            // is the time the picker preselects.
            TrendDataObject.lastTrendDataTimeStampMap[TrendDataObject.currentTreadType]?.apply {
                //选中时间,防止删除数据导致更新图表越界
                var selectTime =
                    this.first.coerceAtLeast(TrendDataObject.dataOldestTimeStamp)
                // Clamps the preselected time into [oldest, newest]. A stored time from before the
                // oldest remaining record, for example after a deletion, becomes the oldest
                // timestamp.
                selectTime =
                    selectTime.coerceAtMost(TrendDataObject.dataNewestTimeStamp)

                // Each date type opens its own picker. ALL and any other type open nothing.
                when (TrendDataObject.currentTreadType) {
                    TrendDateType.ALL -> {

                    }
                    TrendDateType.WEEK -> {
                        // The calendar gets the allowed bounds, the preselected time and the
                        // merged day list for marking days.
                        emitEvent(
                            MeasureUserTrendEvent.ShowWeekCalendarDialog(
                            TrendDataObject.dataOldestTimeStamp,
                            TrendDataObject.dataNewestTimeStamp,
                            selectTime,
                            calendarDataList
                        ))
                    }
                    TrendDateType.MONTH -> {
                        //最老日期
                        val oldYearMonth =
                            TimeUtilsKt.getYearMonth(TrendDataObject.dataOldestTimeStamp)
                        val oldYear = oldYearMonth.first
                        // Adds 1 to every month from getYearMonth for the picker, matching the
                        // month - 1 in switchMonthDataTimeRange.
                        val oldMinMonth = oldYearMonth.second + 1

                        //最新日期
                        val newYearMonth =
                            TimeUtilsKt.getYearMonth(TrendDataObject.dataNewestTimeStamp)
                        val newYear = newYearMonth.first
                        val newMaxMonth = newYearMonth.second + 1

                        //默认选中年、月
                        val selectYearMonth = TimeUtilsKt.getYearMonth(selectTime)
                        val year = selectYearMonth.first
                        val month = selectYearMonth.second + 1

                        emitEvent(
                            MeasureUserTrendEvent.ShowMonthPickerDialog(
                            oldYear, oldMinMonth, newYear, newMaxMonth, year, month
                        ))
                    }
                    TrendDateType.QUARTER -> {
                        //最老日期
                        val oldYearQuarter =
                            TimeUtilsKt.getYearQuarter(TrendDataObject.dataOldestTimeStamp)
                        val oldYear = oldYearQuarter.first
                        // Quarter numbers from getYearQuarter are used without an offset and only
                        // wrapped into Quarter values below.
                        val oldMinQuarter = oldYearQuarter.second

                        //最新日期
                        val newYearQuarter =
                            TimeUtilsKt.getYearQuarter(TrendDataObject.dataNewestTimeStamp)
                        val newYear = newYearQuarter.first
                        val newMaxQuarter = newYearQuarter.second

                        //默认选中年、季度
                        val selectYearQuarter = TimeUtilsKt.getYearQuarter(selectTime)
                        val year = selectYearQuarter.first
                        val quarter = selectYearQuarter.second

                        // Quarter.getQuarterByQuarter turns each numeric quarter into the enum the
                        // picker expects.
                        emitEvent(
                            MeasureUserTrendEvent.ShowQuarterPickerDialog(
                            oldYear,
                            Quarter.getQuarterByQuarter(oldMinQuarter),
                            newYear,
                            Quarter.getQuarterByQuarter(newMaxQuarter),
                            year,
                            Quarter.getQuarterByQuarter(quarter)
                        ))
                    }
                    TrendDateType.YEAR -> {
                        // The year picker needs only three plain years: the oldest, the newest and
                        // the preselected one.
                        val oldYear = TimeUtilsKt.getYear(TrendDataObject.dataOldestTimeStamp)

                        val newYear = TimeUtilsKt.getYear(TrendDataObject.dataNewestTimeStamp)

                        val year = TimeUtilsKt.getYear(selectTime)

                        emitEvent(
                            MeasureUserTrendEvent.ShowYearPickerDialog(
                            oldYear, newYear, year
                        ))
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 切换日期来源
     */
    private fun switchTrendDate(trendDateType: TrendDateType) = launchJob {
        // Without a loaded user the date type is left unchanged.
        val userInfo = _userInfo.value?:return@launchJob

        //日/周/月/季/年变化 文字修改
        when (trendDateType) {
            // Picks the rate label for the new date type. The when covers the five types used
            // here.
            TrendDateType.WEEK, TrendDateType.MONTH -> {
                _rateTextDisplay.value = getString(R.string.key_dailyrate)
            }
            TrendDateType.QUARTER -> {
                _rateTextDisplay.value = getString(R.string.key_weeklyrate)
            }
            TrendDateType.YEAR, TrendDateType.ALL -> {
                _rateTextDisplay.value = getString(R.string.key_monthlyrate)
            }
        }

        //1.设置参数、策略
        TrendDataStrategy.mInstance.setStrategy(userInfo, trendDateType)

        // Rebuilds the strategy's data for the new date type and returns the start index of the
        // visible window. That index then drives the axis, titles, button states and the
        // AddDataSet position.
        val moveViewIndex = TrendDataStrategy.mInstance.switchTrendDateIntegrateToData()

        //3.更新标题日期范围、Y轴最大最小值、目标线（强制刷新）
        updateYAxisAndTargetLine(moveViewIndex)

        //4.更新图表日期范围、标题日期范围、平均日变化、趋势
        updateRateAndTrendAndDateRange(moveViewIndex)

        //6.更新上一个、下一个按钮可点击状态
        updateUpNextStata(moveViewIndex)

        //7.初次渲染、切换日期来源、指标、主页跳转、切换时间范围，更新图表折线
        emitEvent(MeasureUserTrendEvent.AddDataSet(
            TrendDataStrategy.mInstance.getRealDataList(),
            TrendDataStrategy.mInstance.getVisibleXRange(), moveViewIndex.toFloat()))
    }

    /**
     * 切换指标
     */
    private fun switchIndex(variousType: VariousType) {
        // currentPart is updated before the user check, so it changes even when the method returns
        // early because userInfo is null.
        TrendDataObject.currentPart = variousType
        // Sets the index strategy for the new index. With no user, the method returns here and
        // skips the reload.
        BodyScaleIndexStrategy.mInstance.setStrategy(variousType, userInfo.value?:return)
        // Resets the remembered Y range to the new index's default before any data arrives.
        TrendDataObject.lastMinMaxMunPair =
            BodyScaleIndexStrategy.mInstance.getDefaultYAxisMaxAndMinValue()
        //修改标题目标线、更新当前类型指标Max、Min
        _refreshLimitLine.value = true
        // The Y-axis granularity depends on the index, so the chart receives it before the new
        // data set.
        emitEvent(MeasureUserTrendEvent.SetGranularity(
            BodyScaleIndexStrategy.mInstance.getYAxisGranularity()))
        // getData reloads the chart for the current source. updateIndexMaxMinValue then refreshes
        // the overall extremes on the IO path.
        getData()
        updateIndexMaxMinValue()
    }

    /**
     * 切换数据来源
     */
    private fun switchDataSource(sourceType: DataSourceType) {
        // The source is stored first because every later query reads
        // TrendDataObject.currentSourceType.
        TrendDataObject.currentSourceType = sourceType
        // Maps the three sources to their labels. The when covers ALL, AM and PM.
        val type = when (sourceType) {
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
        _dataSourceDisplay.value =
            "${getString(R.string.key_datasource)}: $type"

        //切换数据源、切换日期来源、切换指标
        getData()
    }

    /**
     * 获取数据
     */
    private fun getData()
    {
        // Returns without touching the chart when no user is loaded.
        val userInfo = userInfo.value?:return
        //有数据还是没数据
        val count = AppDataBase.getInstance().bodyScaleDao().rawQueryDayAvgCountToPart(
            TrendRawSql.getDayAvgCountByPart(
                userInfo.id,
                TrendDataObject.currentPart.databaseField,
                TrendDataObject.currentSourceType
            )
        )
        // A failing third-party count counts as zero, so only body-scale records decide whether
        // data exists.
        val thirdCount = try{
            AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgCountToPart(
                TrendRawSql.getThirdDayAvgCountByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            )
        } catch (e: Exception) {
            0
        }
        // With zero records in both tables, all controls are disabled and isExistData is cleared.
        // An empty data set is still integrated and sent, so the chart receives axes and a blank
        // line instead of the previous data.
        if (count + thirdCount == 0) {
            //没数据所有指标默认按钮不可点击
            _dragEnabled.value = false
            _upOnClickEnabled.value = false
            _nextOnClickEnabled.value = false
            _isExistData.value = false
            val moveViewIndex = TrendDataStrategy.mInstance.dataToIntegrate()
            updateYAxisAndTargetLine(moveViewIndex)
            emitEvent(MeasureUserTrendEvent.AddDataSet(
                TrendDataStrategy.mInstance.getRealDataList(),
                TrendDataStrategy.mInstance.getVisibleXRange(), moveViewIndex.toFloat()))
        } else {
            // When records exist, dragging is enabled. The oldest/newest timestamps are refreshed,
            // then the visible data is rebuilt. Both calls launch jobs and return without waiting.
            _dragEnabled.value = true
            //数据整理
            getDataStartAndEndTimeStamp()
            dataToIntegrate()
        }
    }

    /**
     * 数据整合
     */
    private fun dataToIntegrate() = launchJob {
        // Rebuilds the data for the current bounds and returns the start index of the visible
        // window. The same index feeds every update below.
        val moveViewIndex = TrendDataStrategy.mInstance.dataToIntegrate()

        //更新Y轴最大最小值、标题目标线
        updateYAxisAndTargetLine(moveViewIndex)

        //更新上一个、下一个按钮可点击状态
        updateUpNextStata(moveViewIndex)

        //更新图标标题日期范围、平均日变化、趋势
        updateRateAndTrendAndDateRange(moveViewIndex)

        //初次添加图表数据、切换指标、主页跳转、切换时间范围、切换日期来源、切换数据来源
        emitEvent(MeasureUserTrendEvent.AddDataSet(
            TrendDataStrategy.mInstance.getRealDataList(),
            TrendDataStrategy.mInstance.getVisibleXRange(), moveViewIndex.toFloat()))
    }

    /**
     * 下一个按钮点击
     */
    private fun nextOnClick(lowestVisibleX:Float,highestVisibleX: Float) {
        // Adding 0.5 and truncating rounds non-negative positions to the nearest point. For
        // example, 6.7 becomes 7.2 and then 7.
        val startIndex = (lowestVisibleX + 0.5).toInt()
        val visibleXEndIndex = (highestVisibleX + 0.5).toInt()
        // The window already ends on the last point, so the next button does nothing.
        if (visibleXEndIndex == TrendDataStrategy.mInstance.getRealDataList().size - 1) {
            return
        }
        val startIndexTemp: Int
        // If a full step would reach or pass the last point, the start is clamped so the window
        // ends exactly on the last point. For example, with size 30, visible range 6 and end 26:
        // 26 + 6 = 32 ≥ 29, so the start becomes 29 − 6 = 23.
        if (visibleXEndIndex + TrendDataStrategy.mInstance.getVisibleXRange() >= TrendDataStrategy.mInstance.getRealDataList().size - 1) {
            startIndexTemp = TrendDataStrategy.mInstance.getRealDataList().size - 1 -
                    TrendDataStrategy.mInstance.getVisibleXRange()
            //更新图表日期范围、标题日期范围、平均日变化、趋势
            moveAndRefreshChartData(startIndexTemp)
            //结束位置已经到底部，判断下一个、xy轴距离
            dynamicDataAndSlideRangeDecide(startIndexTemp)
        } else {
            // Otherwise the strategy computes the next start index from the current rounded start.
            startIndexTemp = TrendDataStrategy.mInstance.calculateNextOnClickIndex(startIndex)
            //更新图表日期范围、标题日期范围、平均日变化、趋势
            moveAndRefreshChartData(startIndexTemp)
            //判断下一个、xy轴距离
            dynamicDataAndSlideRangeDecide(startIndexTemp)
        }
    }

    /**
     * 上一个按钮点击
     */
    private fun upOnClick(lowestVisibleX:Float) = launchJob {
        // Runs the imported upOnClick extension on this view model inside a launched job.
        this@MeasureUserTrendViewModel.upOnClickWork(lowestVisibleX)
    }

    /**
     * 动画结束后按需补充头部或尾部数据，并修正可视范围
     */
    internal fun dynamicDataAndSlideRangeDecide(startIndex:Int) = launchJob {
        //需要等待动画完成，且多100毫秒才能设置新的数据，否则会出现新的数据刷新后又一次闪动（因为本身和动画冲突）
        delay(animatedDuration + 100)
        // After the animation delay there are three cases. If data before the window must be
        // pulled, head data is added. If the window end needs more data after it, tail data is
        // added. Otherwise only the position is checked and corrected.
        if (TrendDataStrategy.mInstance.judgeIsNeedPullHeadData(startIndex)) {
            // addHeadData returns the new start position as a number. It is truncated to Int and
            // normalised by slideRangeDecide, whose second element is the float position for the
            // chart.
            val addHeadData =
                TrendDataStrategy.mInstance.addHeadData(startIndex)
            //真实的起始位置可能加了定时（init第一个展示，addData会删掉第一条，addFirst会改变，更新下真实的位置）
            val moveViewIndex =
                TrendDataStrategy.mInstance.slideRangeDecide(addHeadData.toInt()).second
            // The list itself changed, so the whole data set is resent and positioned at the
            // corrected index.
            emitEvent(MeasureUserTrendEvent.AddDataSet(
                TrendDataStrategy.mInstance.getRealDataList(),
                TrendDataStrategy.mInstance.getVisibleXRange(),
                moveViewIndex
            ))
            //图表联动上下按钮状态
            updateUpNextStata(moveViewIndex.toInt())
        } else if (TrendDataStrategy.mInstance.judgeIsNeedPullTailData(
                startIndex + TrendDataStrategy.mInstance.getVisibleXRange())
        ) {
            //结束位置已经到底部，且没有添加过底部数据，添加底部数据
            TrendDataStrategy.mInstance.addTailData()
            // Tail data is appended after the window, so the original start index is passed to
            // slideRangeDecide as is.
            val moveViewIndex =
                TrendDataStrategy.mInstance.slideRangeDecide(startIndex).second
            emitEvent(MeasureUserTrendEvent.AddDataSet(
                TrendDataStrategy.mInstance.getRealDataList(),
                TrendDataStrategy.mInstance.getVisibleXRange(),
                moveViewIndex
            ))
            //图表联动上下按钮状态
            updateUpNextStata(moveViewIndex.toInt())
        } else {
            //不需要添加数据或者拉取数据,消除自带的动画，偏移到正确的位置
            val dataAndSlideRangeDecide =
                TrendDataStrategy.mInstance.slideRangeDecide(startIndex)
            // The first element reports whether the position had to be corrected. The data set is
            // resent only then, but button states are refreshed in either case.
            if (dataAndSlideRangeDecide.first)
            {
                //合法化范围的移动位置（选中不可见的第一个点位置也会触发这种情况）
                emitEvent(MeasureUserTrendEvent.AddDataSet(
                    TrendDataStrategy.mInstance.getRealDataList(),
                    TrendDataStrategy.mInstance.getVisibleXRange(),
                    dataAndSlideRangeDecide.second
                ))
            }

            //图表联动上下按钮状态
            updateUpNextStata(dataAndSlideRangeDecide.second.toInt())
        }
    }

    /**
     * Records the visible x range before a drag or fling. updateInitState later compares the
     * rounded start with the new index.
     */
    private fun onChartGestureStart(lineChart:LineChart) {
        //滑动开始的时候的图标可视范围内第一个点和最后一个的位置
        startHighestX = lineChart.highestVisibleX
        startLowestX = lineChart.lowestVisibleX
    }

    /**
     * Runs the imported onChartGestureEnd extension with the fling velocity inside a launched job.
     */
    private fun onChartGestureEnd(lineChart: LineChart, xVelocity:Float)= launchJob {
        this@MeasureUserTrendViewModel.onChartGestureEndWork(lineChart, xVelocity)
    }

    /**
     * 获取每周几的平均数
     */
    private fun getDayOfWeekAvg() = launchJob {
        // Loads data anchored at the newest timestamp. The start index is the newest timestamp's
        // position, or 0 when the list is empty.
        TrendDataStrategy.mInstance.getData(TrendDataObject.dataNewestTimeStamp)
        // The empty-list check avoids looking up a position in a list with no points.
        val index = if (TrendDataStrategy.mInstance.getRealDataList().size > 0) {
            TrendDataStrategy.mInstance.getMoveViewIndex(
                TrendDataObject.dataNewestTimeStamp
            )
        } else {
            0
        }
        //更新Y轴最大最小值、标题目标线
        updateYAxisAndTargetLine(index)

        //更新上一个、下一个按钮可点击状态
        updateUpNextStata(index)

        //更新图标标题日期范围、平均日变化、趋势
        updateRateAndTrendAndDateRange(index)

        //更新当前类型指标Max、Min
        updateIndexMaxMinValue()

        // Sends the data set last, after the axis, titles, buttons and max/min refresh have been
        // triggered.
        emitEvent(MeasureUserTrendEvent.AddDataSet(
            TrendDataStrategy.mInstance.getRealDataList(),
            TrendDataStrategy.mInstance.getVisibleXRange(), index.toFloat()))
    }

    /**
     * 处理各指标表格数据
     */
    private fun disposeIndexShow(intent: Intent) = launchJob {
        // Measure users get the full index list. Other users get the three-entry list.
        val userInfo = userInfo.value?:return@launchJob
        //是测量用户
        if (userInfo.isMeasureUser) {
            measureUserIndexShow(intent,userInfo)
        } else {
            babyUserIndexShow(userInfo)
        }
    }

    /**
     * 宝宝用户处理各指标表格数据
     */
    private fun babyUserIndexShow(userInfo: User) = launchJob {
        // Applies the index strategy for TrendDataObject.currentPart. The list below always marks
        // Weight as selected, whatever currentPart is.
        indexStrategy(userInfo)
        val indexList = arrayListOf<TrendIndexBean>()
        indexList.add(
            TrendIndexBean(VariousType.Weight, true)
        )
        indexList.add(TrendIndexBean(VariousType.Height))
        indexList.add(TrendIndexBean(VariousType.HeadCircumference))
        emitEvent(MeasureUserTrendEvent.RefreshAdapter(indexList))
    }

    /**
     * 测量用户处理各指标表格数据
     */
    private fun measureUserIndexShow(intent: Intent, userInfo: User) = launchJob {
        // Runs the imported measureUserIndexShow extension on this view model inside a launched
        // job.
        this@MeasureUserTrendViewModel.measureUserIndexShowWork(intent, userInfo)
    }

    /**
     * 发送所有指标
     */
    internal fun sendAllIndexData(
        userInfo: User,
        trendType: String
    ) {
        // An empty trendType selects the first entry of the user's sort list as the current index.
        // bodyIndexSortList must be non-empty here, since [0] on an empty list throws, and
        // loadUserInfo fills it only when a user exists.
        if (trendType.isEmpty())
        {
            TrendDataObject.currentPart =
                VariousType.getVariousTypeByDatabaseField(this.bodyIndexSortList[0])
        }

        //当前指标策略（包含Y轴属性，切换即刷新Mix、Max）
        indexStrategy(userInfo)

        // Builds thirteen entries, each flagged selected when it equals currentPart. At most one
        // entry is flagged.
        val indexList = arrayListOf<TrendIndexBean>()
        indexList.add(
            TrendIndexBean(VariousType.Weight, TrendDataObject.currentPart == VariousType.Weight)
        )
        indexList.add(
            TrendIndexBean(VariousType.Bmi, TrendDataObject.currentPart == VariousType.Bmi)
        )
        indexList.add(
            TrendIndexBean(VariousType.BodyFat, TrendDataObject.currentPart == VariousType.BodyFat)
        )
        indexList.add(
            TrendIndexBean(VariousType.SkeletalMuscleRate, TrendDataObject.currentPart == VariousType.SkeletalMuscleRate)
        )
        indexList.add(
            TrendIndexBean(VariousType.FatFreeWeight, TrendDataObject.currentPart == VariousType.FatFreeWeight)
        )
        indexList.add(
            TrendIndexBean(VariousType.SubcutaneousFat, TrendDataObject.currentPart == VariousType.SubcutaneousFat)
        )
        indexList.add(
            TrendIndexBean(VariousType.VisceralFat, TrendDataObject.currentPart == VariousType.VisceralFat)
        )
        indexList.add(
            TrendIndexBean(VariousType.BodyWater, TrendDataObject.currentPart == VariousType.BodyWater)
        )
        indexList.add(
            TrendIndexBean(VariousType.MuscleMass, TrendDataObject.currentPart == VariousType.MuscleMass)
        )
        indexList.add(
            TrendIndexBean(VariousType.Bone, TrendDataObject.currentPart == VariousType.Bone)
        )
        indexList.add(
            TrendIndexBean(VariousType.Protein, TrendDataObject.currentPart == VariousType.Protein)
        )
        indexList.add(
            TrendIndexBean(VariousType.BasalMetabolism, TrendDataObject.currentPart == VariousType.BasalMetabolism)
        )
        indexList.add(
            TrendIndexBean(VariousType.BodyAge, TrendDataObject.currentPart == VariousType.BodyAge)
        )
        // Sorts the list in place, so the returned reference is the same list that RefreshAdapter
        // sends.
        sortIndexByUserSetting(indexList)
        emitEvent(MeasureUserTrendEvent.RefreshAdapter(indexList))
    }

    /**
     * 指标排序
     */
    private fun sortIndexByUserSetting(indexList: ArrayList<TrendIndexBean>): ArrayList<TrendIndexBean> {
        // Orders entries by their position in bodyIndexSortList. Entries missing from that list
        // (-1) go after all listed ones and keep their relative order, since sortWith is stable.
        // For example, with [BodyFat, Weight], BodyFat comes first, then Weight, then Bmi.
        indexList.sortWith { indexType1, indexType2 ->
            val index1 = CommonFunction.getIndexFromUserSettingList(
                indexType1.variousType.databaseField,
                bodyIndexSortList
            )
            val index2 = CommonFunction.getIndexFromUserSettingList(
                indexType2.variousType.databaseField,
                bodyIndexSortList
            )
            when {
                index1 == -1 && index2 == -1 -> 0
                index1 == -1 -> 1
                index2 == -1 -> -1
                else -> index1.compareTo(index2)
            }
        }
        return indexList
    }

    /**
     * 当前指标策略及Y轴属性
     */
    internal fun indexStrategy(userInfo:User) {
        // Sets the index strategy for currentPart and resets the remembered Y range to that
        // index's default.
        BodyScaleIndexStrategy.mInstance.setStrategy(TrendDataObject.currentPart,userInfo)
        TrendDataObject.lastMinMaxMunPair =
            BodyScaleIndexStrategy.mInstance.getDefaultYAxisMaxAndMinValue()
    }

    //获取数据最新最老日期(时间戳)
    private fun getDataStartAndEndTimeStamp() = launchJob {
        // Without a user, the timestamps and flags are left unchanged.
        val userInfo = _userInfo.value?:return@launchJob

        //单位表时间戳范围
        val oldAndNewTimeStamp =
            AppDataBase.getInstance().bodyScaleDao().rawQueryOldNewestTimeStamp(
                TrendRawSql.getOldNewTimeStampByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            ) ?: TimeStampBean(0, 0)

        //三方表时间戳范围
        val thirdOldAndNewTimeStamp = try {
            // A failing third-party query becomes a zero bean, which the merge below treats as
            // missing.
            AppDataBase.getInstance().thirdPartDao().rawQueryOldNewestTimeStamp(
                TrendRawSql.getThirdPartOldNewTimeStampByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField,
                    TrendDataObject.currentSourceType
                )
            ) ?: TimeStampBean(0, 0)
        } catch (e: Exception) {
            TimeStampBean(0, 0)
        }

        //最老日期(时间戳)
        val oldCount: Long =
            if (oldAndNewTimeStamp.oldestTimeStamp == 0L && thirdOldAndNewTimeStamp.oldestTimeStamp == 0L) {
                0L
            } else if (oldAndNewTimeStamp.oldestTimeStamp == 0L && thirdOldAndNewTimeStamp.oldestTimeStamp != 0L) {
                if (thirdOldAndNewTimeStamp.oldestTimeStamp > 0) thirdOldAndNewTimeStamp.oldestTimeStamp else 0L
            } else if (thirdOldAndNewTimeStamp.oldestTimeStamp == 0L && oldAndNewTimeStamp.oldestTimeStamp != 0L) {
                if (oldAndNewTimeStamp.oldestTimeStamp > 0) oldAndNewTimeStamp.oldestTimeStamp else 0L
            } else if (oldAndNewTimeStamp.oldestTimeStamp > 0L && thirdOldAndNewTimeStamp.oldestTimeStamp > 0L) {
                // When both oldest values are positive, the earlier one wins. When one is zero,
                // the other is used if positive, otherwise 0. For example, 200 and 150 give 150,
                // and 200 and 0 give 200.
                min(oldAndNewTimeStamp.oldestTimeStamp, thirdOldAndNewTimeStamp.oldestTimeStamp)
            } else if (oldAndNewTimeStamp.oldestTimeStamp > 0L) {
                oldAndNewTimeStamp.oldestTimeStamp
            } else if (thirdOldAndNewTimeStamp.oldestTimeStamp > 0L) {
                thirdOldAndNewTimeStamp.oldestTimeStamp
            } else {
                0L
            }

        //最新日期(时间戳)
        val newCount: Long =
            if (oldAndNewTimeStamp.newestTimeStamp == 0L && thirdOldAndNewTimeStamp.newestTimeStamp == 0L) {
                0L
            } else if (oldAndNewTimeStamp.newestTimeStamp == 0L && thirdOldAndNewTimeStamp.newestTimeStamp != 0L) {
                if (thirdOldAndNewTimeStamp.newestTimeStamp > 0) thirdOldAndNewTimeStamp.newestTimeStamp else 0L
            } else if (thirdOldAndNewTimeStamp.newestTimeStamp == 0L && oldAndNewTimeStamp.newestTimeStamp != 0L) {
                if (oldAndNewTimeStamp.newestTimeStamp > 0) oldAndNewTimeStamp.newestTimeStamp else 0L
            } else if (oldAndNewTimeStamp.newestTimeStamp > 0L && thirdOldAndNewTimeStamp.newestTimeStamp > 0L) {
                // The newest timestamp uses the same rules but takes the later of two positive
                // values. For example, 200 and 150 give 200.
                max(oldAndNewTimeStamp.newestTimeStamp, thirdOldAndNewTimeStamp.newestTimeStamp)
            } else if (oldAndNewTimeStamp.newestTimeStamp > 0L) {
                oldAndNewTimeStamp.newestTimeStamp
            } else if (thirdOldAndNewTimeStamp.newestTimeStamp > 0L) {
                thirdOldAndNewTimeStamp.newestTimeStamp
            } else {
                0L
            }

        //处理完毕后如果为0，说明确实没有数据，给个默认值
        if (oldCount == 0L && newCount == 0L) {
            // With no data, both bounds become the current time in milliseconds, so later range
            // calculations still get valid timestamps.
            TrendDataObject.dataOldestTimeStamp = System.currentTimeMillis()
            TrendDataObject.dataNewestTimeStamp = System.currentTimeMillis()
            TrendDataObject.isHasData = false
            _isExistHistoryData.value = false
            _dragEnabled.value = false
        } else {
            // The merged values are multiplied by 1000 to match System.currentTimeMillis units.
            // For example, 1700 becomes 1,700,000.
            TrendDataObject.dataOldestTimeStamp = oldCount * 1000L
            TrendDataObject.dataNewestTimeStamp = newCount * 1000L
            TrendDataObject.isHasData = true
            _isExistHistoryData.value = true
            _dragEnabled.value = true
        }
    }

    /**
     * 获取用户信息相关操作
     */
    private fun loadUserInfo() = launchJob {
        // Loads the selected user, which may be null.
        val info = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() //查询选中用户
        // The user is published before the strategies are set, so observers see it even if setup
        // stops below.
        _userInfo.value = info

        //day week 平均日变化
        _rateTextDisplay.value = getString(R.string.key_dailyrate)
        //数据来源ALL
        _dataSourceDisplay.value =
            "${getString(R.string.key_datasource)}: ${getString(R.string.key_allday)}"

        //初始化策略，否则第一次进入没有目标值配置
        BodyScaleIndexStrategy.mInstance.setStrategy(
            VariousType.Weight,
            userInfo.value?:return@launchJob
        )
        // A null user stops setup before the trend strategy and bodyIndexSortList are initialised.
        // In that case the sort list stays empty.
        TrendDataObject.lastMinMaxMunPair =
            BodyScaleIndexStrategy.mInstance.getDefaultYAxisMaxAndMinValue()
        // Every session starts in WEEK mode, which matches the daily-rate label set above.
        TrendDataStrategy.mInstance.setStrategy(
            userInfo.value?:return@launchJob,
            TrendDateType.WEEK
        )//初始化

        //指标排序
        bodyIndexSortList = UserSettingManager.getBodyIndexSort()
    }

    /**
     * 更新Y轴最大最小值、标题目标线
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateYAxisAndTargetLine(startIndx:Int) {
        //设置y轴的最大最小
        emitEvent(MeasureUserTrendEvent.SetAxisMiniMaxiMum(
            TrendDataStrategy.mInstance.calculateMaxAndMinValue(startIndx)
        ))
        //标题目标线
        _refreshLimitLine.value = true
    }

    /**
     * 拖动位置发生变化，更新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun moveAndRefreshChartData(startIndx: Int) = launchJob{
        // updateInitState runs first, using the gesture-start position. The titles are refreshed
        // before the animation, so the header already shows the destination range while the chart
        // moves.
        updateInitState(startIndx)
        val moveViewIndex = startIndx
        //再做动画之前更新标题显示
        updateRateAndTrendAndDateRange(moveViewIndex)
        //更新Y轴最大最小值、标题目标线
        updateYAxisAndTargetLine(moveViewIndex)
        // Animates over 250 ms. dynamicDataAndSlideRangeDecide waits this long plus 100 ms before
        // changing the data.
        emitEvent(MeasureUserTrendEvent.MoveViewToAnimation(moveViewIndex, animatedDuration))
    }

    //判断数据和刷新数据的位置
    private fun updateInitState(startIndx:Int){
        //如果移动的位置一样就认为没滑动刷新数据
        val startIndexTemp = (startLowestX + 0.5).toInt()
        // isInitState is cleared only when the rounded gesture-start position differs from the new
        // start. For example, startLowestX 4.6 rounds to 5, so a new start of 5 leaves it
        // unchanged.
        if (startIndexTemp != startIndx) {
            TrendDataObject.isInitState = false
        }
    }

    //更新图标标题日期范围、平均日变化、趋势
    private fun updateRateAndTrendAndDateRange(startIndx: Int) {
        //当前刷新了数据
        val calculateRateAndTrend =
            TrendDataStrategy.mInstance.getCalculateRateAndTrend(startIndx)
        //日变化
        _dailyRateDisplay.value = calculateRateAndTrend.first ?: Html.fromHtml("")
        //趋势
        _trendDisplay.value = calculateRateAndTrend.second ?: Html.fromHtml("")
        //是否有数据
        _isExistData.value = calculateRateAndTrend.third
        //时间范围
        _dateDisplayStyle.value = TrendDataStrategy.mInstance.getDateRangeDisplayStyle(getApplication<Application>(),
            startIndx)
    }

    /**
     * 更新上一个、下一个按钮可点击状态
     */
    private fun updateUpNextStata(startIndx: Int) {
        // The previous button is disabled only at start 0. The next button is disabled when the
        // start equals size − 1 − visible range. For example, with size 30 and range 6, a start of
        // 23 disables it.
        _upOnClickEnabled.value = startIndx != 0
        _nextOnClickEnabled.value = startIndx != TrendDataStrategy.mInstance.getRealDataList().size - 1 -
                TrendDataStrategy.mInstance.getVisibleXRange()
        // In ALL mode the next button is always disabled, overriding the calculation above.
        if (TrendDataObject.currentTreadType == TrendDateType.ALL) {
            //Up可点击，Down一直不可点击
            _nextOnClickEnabled.value = false
        }
    }

    //更新当前类型指标Max、Min
    private fun updateIndexMaxMinValue() = launchIO {
        // Runs on the IO path and always counts with DataSourceType.ALL, so the extremes ignore
        // the selected AM/PM source.
        val userInfo = userInfo.value?:return@launchIO
        //判断是否有数据
        val count = AppDataBase.getInstance().bodyScaleDao().rawQueryDayAvgCountToPart(
            TrendRawSql.getDayAvgCountByPart(
                userInfo.id,
                TrendDataObject.currentPart.databaseField,
                DataSourceType.ALL
            )
        )
        // A failing third-party count is treated as zero.
        val thirdCount = try{
            AppDataBase.getInstance().thirdPartDao().rawQueryDayAvgCountToPart(
                TrendRawSql.getThirdDayAvgCountByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField,
                    DataSourceType.ALL
                )
            )
        } catch (e: Exception) {
            0
        }
        // Records the counts and the index field in the tracking log.
        RnTrackingLog.startTracking(
            "MeasureUserTrendViewModel", "updateIndexMaxMinValue()",
            "count:$count,thirdCount:$thirdCount，currentPart.databaseField:${TrendDataObject.currentPart.databaseField}"
        )
        //没数据修改最大最小值为空
        if (count + thirdCount == 0) {
            // With no records, only the flag is posted. The previous max and min labels are left
            // as they were.
            _isHasDataByIndex.postValue(false)
        } else {
            //有数据
            _isHasDataByIndex.postValue(true)
            //有数据才查最大最小值
            //单位表
            val partMax = AppDataBase.getInstance().bodyScaleDao().rawQueryIndex(
                TrendRawSql.getIndexMaxValueByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField
                )
            )
            //三方表

            val thirdPartMax = try {
                // A failing third-party query becomes null, so the body-scale value alone decides.
                AppDataBase.getInstance().thirdPartDao().rawQueryIndex(
                    TrendRawSql.getThirdIndexMaxValueByPart(
                        userInfo.id,
                        TrendDataObject.currentPart.databaseField
                    )
                )
            } catch (e: Exception) {
                null
            }

            RnTrackingLog.startTracking(
                "MeasureUserTrendViewModel", "updateIndexMaxMinValue()",
                "partMax:$partMax,thirdPartMax:$thirdPartMax，currentPart.databaseField:${TrendDataObject.currentPart.databaseField}"
            )
            //最大值为0视为没数据
            val max = if (partMax == null && thirdPartMax == null) {
                null
            } else if (partMax == null && thirdPartMax != null) {
                thirdPartMax
            } else if (partMax != null && thirdPartMax == null) {
                partMax
            } else if (partMax != null && thirdPartMax != null) {
                // When both values exist, zero counts as missing. The body-scale value wins if it
                // is non-zero and the third-party one is zero or smaller. For example, 70.0 vs
                // 72.5 gives 72.5, 0 vs 72.5 gives 72.5, and 0 vs 0 gives the body-scale record.
                if (partMax.value == 0.0F && thirdPartMax.value == 0.0F) {
                    partMax
                } else if (partMax.value != 0.0F && (thirdPartMax.value == 0.0F || partMax.value > thirdPartMax.value)) {
                    partMax
                } else thirdPartMax
            } else null
            // Posts the winning value formatted with its own moduleType.
            if (max != null) {
                _maxDisplay.postValue(
                    TrendDataStrategy.mInstance
                        .getIndexMaxMinDisplayStyle(
                        max.value, max.moduleType
                    )
                )
            } else if (partMax != null) {
                _maxDisplay.postValue(
                    TrendDataStrategy.mInstance
                        .getIndexMaxMinDisplayStyle(
                        partMax!!.value, partMax.moduleType
                    )
                )
            }

            //单位表
            val partMin = AppDataBase.getInstance().bodyScaleDao().rawQueryIndex(
                TrendRawSql.getIndexMinValueByPart(
                    userInfo.id,
                    TrendDataObject.currentPart.databaseField
                )
            )

            //三方表
            val thirdPartMin = try {
                AppDataBase.getInstance().thirdPartDao().rawQueryIndex(
                    TrendRawSql.getThirdIndexMinValueByPart(
                        userInfo.id,
                        TrendDataObject.currentPart.databaseField
                    )
                )
            } catch (e: Exception) {
                null
            }
            // For the minimum, a zero body-scale value yields the third-party record. Otherwise
            // the body-scale value wins if the third-party one is zero or larger. For example,
            // 60.0 vs 58.2 gives 58.2, and 60.0 vs 0 gives 60.0.
            val min = if (partMin == null && thirdPartMin == null) {
                null
            } else if (partMin == null && thirdPartMin != null) {
                thirdPartMin
            } else if (partMin != null && thirdPartMin == null) {
                partMin
            } else if (partMin != null && thirdPartMin != null) {
                //最小值为0视为没数据
                if (partMin.value == 0.0F) {
                    thirdPartMin
                } else if (thirdPartMin.value == 0.0F || partMin.value < thirdPartMin.value) {
                    partMin
                } else thirdPartMin
            } else null
            // Posts the chosen minimum formatted with its moduleType.
            if (min != null) {
                _minDisplay.postValue(
                    TrendDataStrategy.mInstance
                        .getIndexMaxMinDisplayStyle(
                        min.value, min.moduleType
                    )
                )
            } else if (partMin != null) {
                _minDisplay.postValue(
                    TrendDataStrategy.mInstance
                        .getIndexMaxMinDisplayStyle(
                        partMin!!.value, partMin.moduleType
                    )
                )
            }
        }
    }
}
