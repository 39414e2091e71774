/*
 * Drives the period-tracking home screen by turning the user's stored menstruation records and
 * cycle settings into a pageable month calendar, which it pushes to the view through events and
 * LiveData. Actions arrive through setIntentCase. Loading builds one page per month, each padded
 * to whole Monday-first weeks, from the current month out to the last predicted period. Earlier
 * pages are prepended in blocks of 60 as the user scrolls back. Each cell's level comes from
 * getMenstruationLevel, so the record map, the prediction list and the auto-fill day list must be
 * updated before cells are built. Cells are mutable objects shared with the view, so after
 * re-marking them the code emits page refresh events.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.extMethod.addDay
import com.tormenix.common.extMethod.setDayStartTime
import com.tormenix.common.extMethod.setMonthStartTime
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.SdfPatternUtil
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.bean.AutoFillingCalendarData
import com.tormenix.module_ring.bean.MenstrualCycle
import com.tormenix.module_ring.bean.PeriodRecordBean
import com.tormenix.module_ring.bean.PeriodRecordPageType
import com.tormenix.module_ring.bean.WomanHealthEvent
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.PeriodType
import com.tormenix.module_ring.enums.SymptomsLevel
import com.tormenix.module_ring.enums.SymptomsType
import com.tormenix.module_ring.utils.HistoryDataUtils
import com.tormenix.module_ring.utils.MenstruationDataUtils
import com.tormenix.module_ring.utils.WomanHealthCommonUtils
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarData
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max

class WomanHealthHomeViewModel(application: Application)
    : BaseIntentViewModel<WomanHealthHomeAction, WomanHealthHomeEvent>(application) {

    /**
     * Localized year-month label of the page being shown, taken from that page's day "1".
     */
    private val _yearMonth = MutableLiveData<String>()
    val yearMonth: LiveData<String> = _yearMonth.asLiveData()

    /**
     * Whether the previous-page control is enabled, which is true when the current page is not the
     * first.
     */
    private val _preOnClickState = MutableLiveData(false)
    val preOnClickState: LiveData<Boolean> = _preOnClickState.asLiveData()
    /**
     * Whether the next-page control is enabled, which is true when the current page is not the
     * last.
     */
    private val _nextOnClickState = MutableLiveData(false)
    val nextOnClickState: LiveData<Boolean> = _nextOnClickState.asLiveData()

    /**
     * Period description of the selected day's record, or an empty string when the day has no
     * record.
     */
    private val _periodStr = MutableLiveData<String>()
    val periodStr: LiveData<String> = _periodStr.asLiveData()


    /**
     * Symptom description of the selected day's record, or an empty string when it has none.
     */
    private val _symptomsStr = MutableLiveData<String>()
    val symptomsStr: LiveData<String> = _symptomsStr.asLiveData()

    /**
     * Whether the home history list has any entries, posted on every refreshHomeHistory run.
     */
    private val _isExistHistoryData = MutableLiveData<Boolean>()
    val isExistHistoryData: LiveData<Boolean> = _isExistHistoryData.asLiveData()

    //用户选择的数据
    private var _userSelectCalendarData: WomanHealthCalendarData? = null
    /**
     * Records keyed by createDate, which is the same year-month-day string as a cell's
     * yearMonthDay. Cell levels and dialogs read the record for a day from here.
     */
    private var _originalDataMap: MutableMap<String, MenstruationData> =mutableMapOf()

    //是否正在加载更多数据
    private var _isLoading = false
    /**
     * Index of the page being shown. It moves by 60 whenever older months are prepended.
     */
    private var _curPagePosition = 0
    //月数据
    private val _womanHealthCalendarDataList = CopyOnWriteArrayList<List<WomanHealthCalendarData>>()
    //缓存生理周期预测数据
    private var _predictionList: List<Pair<Date, Date>>? = null

    private var _masterUser: User? = null

    /**
     * Set once per load, when loadCalendarData runs. Auto-filling and page trimming measure
     * "today" from this value, not from the live clock.
     */
    private var todayTime = 0L

    /**
     * Describes the last auto-fill: the tapped day, its page, its index on that page and how many
     * following cells were filled. It is null when nothing is filled.
     */
    private var autoFillingCalendarData: AutoFillingCalendarData? = null
    /**
     * Last continuous group of past records seen by the previous load or prediction. autoPredict
     * compares a fresh group against it to decide whether predictions change.
     */
    private var _lastData: List<MenstruationData> = emptyList()

    /**
     * yearMonthDay strings of days marked Forecast by auto-fill. getMenstruationLevel reads this
     * list so that rebuilt cells keep the mark.
     */
    private var autoFillingDateList = ArrayList<String>()


    /**
     * Routes each view action to its handler. Several handlers start their own IO coroutine and
     * return at once.
     */
    override suspend fun setIntentCase(action: WomanHealthHomeAction) {
        when (action) {
            is WomanHealthHomeAction.InitCalendarData -> {
                initCalendarData()
            }

            is WomanHealthHomeAction.RefreshUserSelectTime -> {
                refreshUserSelectTime(action.data)
            }

            is WomanHealthHomeAction.OnPageChange -> {
                onPageChange(action.curPosition)
            }

            is WomanHealthHomeAction.CheckLoadMoreData -> {
                checkLoadMoreData(action.position)
            }

            is WomanHealthHomeAction.RefreshPeriodRecordData -> {
                refreshPeriodRecordData(action.data)
            }

            is WomanHealthHomeAction.RecordItemClick -> {
                recordItemClick(action.type)
            }

            is WomanHealthHomeAction.CancelAutoFilling -> {
                cancelAutoFilling()
            }

            is WomanHealthHomeAction.RefreshCalendarData -> {
                refreshCalendarData()
            }

        }
    }

    /**
     * Opens the record dialog for the selected day. It does nothing while no day is selected.
     */
    private fun recordItemClick(type: PeriodRecordPageType) {
        _userSelectCalendarData?.let { data ->
            showPeriodRecordDialog(type, data)
        }
    }

    /**
     * Applies a record saved in the dialog. The map is updated first so that the level computed
     * below and the neighbor pages see the new record. Auto-fill and prediction then run as
     * separate IO coroutines.
     */
    private fun refreshPeriodRecordData(record: PeriodRecordBean) {
        LogUtils.d("refreshPeriodRecordData:$record")
        record.menstruationData?.let {
            _originalDataMap[record.calendarData.yearMonthDay] = it
            refreshMenstruationUi(it)
        }

        // A null record leaves the map unchanged, so the level is recomputed from the stored
        // record or from the predictions.
        record.calendarData.level = getMenstruationLevel(
            record.calendarData.yearMonthDay,
            record.calendarData.startTime
        )
        refreshHomeHistory()
        refreshCalendarUiWithNeighbor(record.calendarData)

        //自动填充预测经期
        autoFilling(record.calendarData)
        //是否根据连续数据预测到数据，刷新自动预测预测经期
        autoPredict(record.calendarData)
        EventBus.getDefault().postSticky(WomanHealthEvent.RefreshCardView)

    }

    /**
     * Recomputes future periods after a record changes, but only when the period length is shorter
     * than the cycle length.
     */
    private fun autoPredict(data: WomanHealthCalendarData) = launchIO {
        _masterUser?.let {
            val settingBean = getSettingBean(it) ?: return@launchIO
            if (settingBean.periodLength >= settingBean.cycleLength) {
                return@launchIO
            }

            val monthData = AppDataBase.getInstance().menstruationDao().queryUserAllDataByUserId(it.id)
            // 1. 过滤未来日期
            val filteredData = MenstruationDataUtils.filterFutureDates(monthData.filterNotNull())
            // 2. 从列表中获取最后一组连续数据
            val curLastData = MenstruationDataUtils.getLastContinuousGroup(filteredData)
            LogUtils.dTag("refreshPeriodRecordData", "$curLastData  $_lastData")
            // Branch order matters because the third branch reads _lastData.first(). A non-empty
            // group with an empty _lastData is caught by the second branch first. When both groups
            // start on the same day, no branch runs.
            when {
                //这次判断到没有了
                _lastData.isNotEmpty() && curLastData.isEmpty() -> {
                    // The last run of records is gone, so future marks are cleared, the pages
                    // around the current one are redrawn, and every page after today's is dropped.
                    removeAutoFillingMark()
                    refreshSurroundingPages(_curPagePosition)
                    findTodayPageAndRemoveFuture()
                    refreshUiAndData(curLastData, null)
                }


                //这个是 加上预测
                curLastData.isNotEmpty() && _lastData.isEmpty() -> {

                    // Predictions are counted from the first day of the new last group. The
                    // calendar is extended if they reach past the last page, and no pages are
                    // trimmed.
                    val startCalendar = TimeUtilsKt.getDataByYMD(curLastData[0].createDate)
                    val futurePeriods = MenstruationDataUtils.calculateFuturePeriods(
                        lastPeriodStart = startCalendar,
                        cycleLength = settingBean.cycleLength,
                        periodLength = settingBean.periodLength
                    )
                    checkAndExtendCalendar(
                        futurePeriods = futurePeriods,
                        removeFuture = false
                    )
                    markFuturePeriods(_womanHealthCalendarDataList.flatten(), futurePeriods)
                    // Resends the whole page list, keeping the tapped day as the selected time.
                    setCalendarData(data.startTime)
                    refreshUiAndData(curLastData, futurePeriods)
                }
                // 最后一组连续数据的开始日期有变化
                curLastData.isNotEmpty() && curLastData.first().createDate != _lastData.first().createDate -> {
                    // The group's start moved, so old future marks are cleared before the new ones
                    // are set. Pages past both today and the new last prediction may be trimmed.
                    removeAutoFillingMark()
                    val startCalendar = TimeUtilsKt.getDataByYMD(curLastData[0].createDate)
                    val futurePeriods = MenstruationDataUtils.calculateFuturePeriods(
                        lastPeriodStart = startCalendar,
                        cycleLength = settingBean.cycleLength,
                        periodLength = settingBean.periodLength
                    )
                    checkAndExtendCalendar(
                        futurePeriods = futurePeriods,
                        removeFuture = true
                    )
                    markFuturePeriods(_womanHealthCalendarDataList.flatten(), futurePeriods)
                    setCalendarData(data.startTime)

                    refreshUiAndData(curLastData, futurePeriods)
                }

            }

        }
    }

    /**
     * Clears only FutureForecast marks on every page. Forecast marks from auto-fill stay.
     */
    private fun removeAutoFillingMark() {
        // 清除未来预测标记
        _womanHealthCalendarDataList
            .flatten()
            .filter { it.level == MenstruationLevel.FutureForecast }
            .forEach { it.level = null }
    }

    /**
     * With no prediction left, the pages after today's page are dropped.
     */
    private fun findTodayPageAndRemoveFuture() {
        val todayPage = getPagePosition(todayTime)
        // Nothing is dropped when today's page is already the last one. getPagePosition returns 0
        // when no page holds today, and then all pages after the first are dropped.
        if (todayPage < _womanHealthCalendarDataList.lastIndex) {
            _womanHealthCalendarDataList.subList(todayPage + 1, _womanHealthCalendarDataList.size).clear()
        }
    }

    /**
     * Emits refresh events for the current page and its existing neighbours, for example pages 4,
     * 5 and 6 when the current page is 5.
     */
    private fun refreshSurroundingPages(currentPage: Int) {
        (currentPage-1..currentPage+1)
            .filter { it in 0.._womanHealthCalendarDataList.lastIndex }
            .forEach { pageIndex ->
                emitEvent(WomanHealthHomeEvent.RefreshTargetPageData(pageIndex))
            }
    }

    /**
     * Fills in the days after a tapped day when it is the only bleeding record of its month. It
     * also undoes an earlier fill when its anchor day is cleared.
     */
    private fun autoFilling(data: WomanHealthCalendarData) = launchIO {
        _masterUser?.let {
            //判断是不是某一个月只有一个被打卡
            val sameYearMonthDataHasBleedingByUserId =
                AppDataBase.getInstance().menstruationDao().querySameYearMonthDataHasBleedingByUserId(
                    it.id, TimeUtilsKt.getYMDataFormat(TimeUtilsKt.getTimeStampByYearMonthDay(data.yearMonthDay))
                )

            // The fill only starts when the month has exactly one bleeding record and that record
            // is the tapped day itself.
            if (sameYearMonthDataHasBleedingByUserId != null &&
                sameYearMonthDataHasBleedingByUserId.size == 1 &&
                sameYearMonthDataHasBleedingByUserId[0]?.createDate == data.yearMonthDay) {

                val userSetting = UserSettingManager.queryUserSetting(it.id,UserSettingType.WOMAN_HEALTH_PERIOD.type)
                if (userSetting != null) {
                    val bean: MenstrualCycle =  GsonUtils.fromJson(userSetting.config, MenstrualCycle::class.java)
                    val periodLength = bean.periodLength
                    //从存在数据的开始预测填充到当前天
                    //从当前月数据的这一天 开始往下预测 取本月剩余天数
                    val curList = _womanHealthCalendarDataList[_curPagePosition]
                    //当天的offset
                    val dayOffset = curList.indexOfFirst { it.yearMonthDay == data.yearMonthDay }
                    // A previous fill is removed first. Only Forecast marks are cleared, in the
                    // cells after its anchor index.
                    if (autoFillingCalendarData != null) {
                        val autoFillingData = autoFillingCalendarData!!
                        for (i in 0 until autoFillingData.dayLength) {
                            val item = curList[autoFillingData.dayIndex + i +1]
                            if (item.level == MenstruationLevel.Forecast){
                                item.level = null
                            }
                        }
                        autoFillingCalendarData = null
                        autoFillingDateList.clear()
                    }

                    val lastIndex = curList.lastIndex
                    // Fills at most periodLength - 1 cells after the tapped day, cut off at the
                    // page's last cell. With a period length of 5 and the tapped day at index 10
                    // of a 35-cell page: min(4, 34 - 10) = 4, so cells 11 to 14 are filled.
                    val min = (periodLength-1).coerceAtMost(lastIndex - dayOffset)
                    val today = TimeUtilsKt.getZeroTimeStampByTimestamp(todayTime)
                    for (i in 0 until min) {
                        val index = dayOffset + i + 1
                        val item = curList[index]
                        //跟今天比，如果不晚于今天，可以填充，否则不填充
                        val daySumTime = TimeUtilsKt.getTimeStampByYearMonthDay(item.yearMonthDay)
                        // Days after today are skipped, and so are days that already hold a real
                        // checked level. Skipped days are still counted in dayLength.
                        if (daySumTime <= today) {
                            autoFillingDateList.add(item.yearMonthDay)
                            if (!MenstruationLevel.isRealChecked(item.level)) {
                                item.level = MenstruationLevel.Forecast
                            }
                        }

                    }
                    autoFillingCalendarData = AutoFillingCalendarData(
                        lastAutoFillingCalendar = data,
                        position = _curPagePosition,
                        dayLength = min,
                        dayIndex = dayOffset
                    )
                    emitEvent(WomanHealthHomeEvent.RefreshTargetPageData(_curPagePosition))
                    return@launchIO
                }

            }
            //取消填充
            if (autoFillingCalendarData != null && autoFillingCalendarData!!.lastAutoFillingCalendar.yearMonthDay == data.yearMonthDay) {
                //如果点击 取消了最后记录的预测经期
                if (data.level == null || data.level == MenstruationLevel.Not) {
                    _womanHealthCalendarDataList[_curPagePosition].forEach {
                        if (it.level == MenstruationLevel.Forecast){
                            it.level = null
                        }
                    }
                    autoFillingCalendarData = null
                    autoFillingDateList.clear()
                    emitEvent(WomanHealthHomeEvent.RefreshTargetPageData(_curPagePosition))
                }

            }
        }


    }


    /**
     * Prepends 60 older months when the user reaches page 11 or lower. The check-and-set on
     * _isLoading runs under the ViewModel's lock, so concurrent calls cannot both load.
     */
    private fun checkLoadMoreData(position: Int) = launchIO {
        val startTime = _womanHealthCalendarDataList.firstOrNull()?.get(0)?.startTime ?: 0L
        LogUtils.d("curPage:$position", "isLoading:$_isLoading", startTime)
        if (position <= 11 && startTime > 0 && synchronized(this@WomanHealthHomeViewModel) { if (_isLoading) false else { _isLoading = true; true } }) {
            // The day "1" of the first page is its first in-month day. Leading padding cells hold
            // last-month days above 1, and they come before it.
            val firstTimeStamp = _womanHealthCalendarDataList
                .firstOrNull()
                ?.firstOrNull { it.day == "1" }
                ?.startTime ?: return@launchIO
            getPreMonthData(firstTimeStamp, 60)
            // Shifting by 60 keeps the same month on screen after the prepend. For example, page 3
            // becomes page 63.
            _curPagePosition = position + 60
            //首页第一天的开始时间
            val centerData =
                _womanHealthCalendarDataList.firstOrNull()?.firstOrNull()?.startTime ?: 0L
            emitEvent(WomanHealthHomeEvent.SetCalendarData(centerData, todayTime, _userSelectCalendarData?.startTime?:0L, _curPagePosition, _womanHealthCalendarDataList))

            synchronized(this@WomanHealthHomeViewModel) { _isLoading = false }
        }
    }

    //往前生成数据
    private fun getPreMonthData(curTs: Long, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = curTs
        calendar.add(Calendar.MONTH, -month)
        // 设置日历为当月第一天
        calendar.setMonthStartTime()
        calendar.setDayStartTime()
        val newItems = mutableListOf<List<WomanHealthCalendarData>>()
        for (i in 0 until month) {
            val list = getCompletedMonthData(calendar)
            newItems.add(list)
        }
        addToHead(newItems)
    }

    /**
     * Rebuilds the list under a lock on the list, with the new pages first. Page indexes are only
     * valid after _curPagePosition has been shifted to match.
     */
    private fun addToHead(newItems: List<List<WomanHealthCalendarData>>) {
        synchronized(_womanHealthCalendarDataList) {
            val tempList = mutableListOf<List<WomanHealthCalendarData>>()
            tempList.addAll(newItems)
            tempList.addAll(_womanHealthCalendarDataList)
            _womanHealthCalendarDataList.clear()
            _womanHealthCalendarDataList.addAll(tempList)
        }

    }

    /**
     * Changing pages updates the label and the navigation controls, and discards any auto-fill.
     */
    private fun onPageChange(curPosition: Int) = launchIO {
        changeCalendarStatus(curPosition)
        cancelAutoFilling()
    }

    /**
     * Clears Forecast marks on the page where the fill was made, which may differ from the page
     * now shown, and redraws that page.
     */
    private fun cancelAutoFilling() {
        if (autoFillingCalendarData != null) {
            val data = autoFillingCalendarData!!
            _womanHealthCalendarDataList[data.position].forEach {
                if (it.level == MenstruationLevel.Forecast){
                    it.level = null
                }
            }
            autoFillingCalendarData = null
            autoFillingDateList.clear()
            emitEvent(WomanHealthHomeEvent.RefreshTargetPageData(data.position))
        }
    }

    private fun changeCalendarStatus(curPosition: Int) {
        _curPagePosition = curPosition
        val item = _womanHealthCalendarDataList.getOrNull(curPosition)
        item?.firstOrNull { it.day == "1" }?.let {
            val firstDayTimeStamp = TimeUtilsKt.getFormatByLocaleByTimeStamp(
                getApplication(),
                it.startTime,
                SdfPatternUtil.getYearMonthPattern(getApplication())
            )
            _yearMonth.postValue(firstDayTimeStamp)
        }

        checkCalendarActionStatus()
    }

    private fun refreshUserSelectTime(newDay: WomanHealthCalendarData) = launchIO {
        // A second tap on the selected day opens the record dialog. A tap on another day only
        // moves the selection and updates the description text.
        if (_userSelectCalendarData != null && newDay.startTime == _userSelectCalendarData!!.startTime) {
            showPeriodRecordDialog(PeriodRecordPageType.Period, newDay)
        } else {
            _userSelectCalendarData = newDay
            refreshMenstruationUi(_originalDataMap[newDay.yearMonthDay])
        }


    }

    private fun refreshMenstruationUi(menstruationData: MenstruationData?) {
        val desByPeriod = if (menstruationData != null) {
            PeriodType.getDesByPeriod(menstruationData.period) ?: ""
        } else {
            ""
        }
        _periodStr.postValue(desByPeriod)

        val symptomStr = if (menstruationData != null) {
            menstruationData.symptoms?.let { SymptomsType.getDesBySymptoms(it) } ?: ""
        } else {
            ""
        }
        _symptomsStr.postValue(symptomStr)
    }

    private fun refreshCalendarData() = launchIO {
        loadCalendarData(true)
    }
    private fun initCalendarData() = launchIO {
        loadCalendarData(false)
    }

    /**
     * Builds the whole calendar. A refresh discards the selection, the pages and the predictions
     * before rebuilding. The load stops early when there is no user or no period setting; the
     * record map and _lastData are already updated by then.
     */
    private suspend fun loadCalendarData(isRefresh: Boolean) {

        _masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return


        val monthData = AppDataBase.getInstance().menstruationDao().queryUserAllDataByUserId(_masterUser!!.id)
        // 1. 过滤未来日期
        val filteredData = MenstruationDataUtils.filterFutureDates(monthData.filterNotNull())

        // 2. 从列表中获取最后一组连续数据
        _lastData = MenstruationDataUtils.getLastContinuousGroup(filteredData)
        _originalDataMap = filteredData.associateBy { it.createDate }.toMutableMap()

        val settingBean = getSettingBean(_masterUser!!) ?: return
        
        if (isRefresh) {
            // 清空选择
            _userSelectCalendarData = null
            _womanHealthCalendarDataList.clear()
            _predictionList = null
        }

        todayTime = TimeUtils.getNowMills()

        // Pages extend to today, or to the later of today and the last predicted period's end. No
        // predictions are made when the period length is not shorter than the cycle length, or
        // when there is no past record group.
        val mostFarDay : Long = if(settingBean.periodLength >= settingBean.cycleLength) {
            todayTime
        } else {
            if (_lastData.isEmpty()) {
                todayTime
            } else {
                val startCalendar = TimeUtilsKt.getDataByYMD(_lastData[0].createDate)
                _predictionList = MenstruationDataUtils.calculateFuturePeriods(
                    lastPeriodStart = startCalendar,
                    cycleLength = settingBean.cycleLength,
                    periodLength = settingBean.periodLength
                )
                max(_predictionList!!.last().second.time, todayTime)
            }
        }

        // 获取修正后的今天时间
        val nextCalendar = Calendar.getInstance()
        // Page generation starts at the day start of WomanHealthCommonUtils.getFixedTimestamp(),
        // and the calendar is then moved to that month's first day.
        nextCalendar.setTimeInMillis(WomanHealthCommonUtils.getFixedTimestamp())
        nextCalendar.setDayStartTime()

        // 复制这个时间戳，防止被修改
        val curMonthFirstDayTs = nextCalendar.timeInMillis

        // 将日历设置为当月的第一天
        nextCalendar.setMonthStartTime()

        //上次停留在的选择时间点，有就复用，没有就使用今天
        val lastUserSelectTime = _userSelectCalendarData?.startTime ?: 0L
        // A refresh has already cleared the selection, so only the initial load can reuse an
        // earlier selected time. Otherwise today is used.
        val curSelectCalendarByTs = if (lastUserSelectTime <= 0L) {
           todayTime
        } else {
            lastUserSelectTime
        }
        LogUtils.v(_userSelectCalendarData,nextCalendar.timeInMillis,lastUserSelectTime)
        // On the initial load, a single current-month page is emitted at once. getDeferredData
        // then replaces it with the full span.
        if (!isRefresh) {
            setMonthDataByToday(curSelectCalendarByTs)
        }

        //从当月开始填充到最远日期的月份数据
        getDeferredData(
            startTs = nextCalendar.timeInMillis,
            mostFarDay
        )

        // Page selection uses the selected time, and the selected cell is the in-month or padding
        // cell on that page whose day span contains it. It may be null.
        _curPagePosition = getPagePosition(curSelectCalendarByTs)
        LogUtils.v(curMonthFirstDayTs,todayTime,curSelectCalendarByTs,mostFarDay,_curPagePosition,_womanHealthCalendarDataList)
        setCalendarData(curSelectCalendarByTs)
        //选中当前选择时间所在的日期
        _userSelectCalendarData = _womanHealthCalendarDataList[_curPagePosition].firstOrNull { curSelectCalendarByTs in it.startTime .. it.endTime  }
        refreshMenstruationUi(_userSelectCalendarData?.yearMonthDay?.let { _originalDataMap[it] })
        if (!isRefresh) {
            refreshHomeHistory()
        }

    }

    /**
     * The page is built from the current month's first day, not from selectTime.
     */
    private fun setMonthDataByToday(selectTime: Long) {
        _womanHealthCalendarDataList.addAll(listOf(getCompletedMonthData(Calendar.getInstance().apply {
            setMonthStartTime()
        })))
        setCalendarData(selectTime)
    }

    //异步拆分
    private suspend fun getDeferredData(
        startTs: Long,
        mostFarDay: Long
    ) {
        val deferredData = WomanHealthCommonUtils.splitByMonthAsync(startTs, mostFarDay, 10) {
            getCompletedMonthData(it)
        }
            //根据月份顺序排序，为了后期添加item
            .sortedBy { it.firstOrNull()?.startTime ?: 0L }

        //需要后面往前匹配startTs
        _womanHealthCalendarDataList.clear()
        _womanHealthCalendarDataList.addAll(deferredData)
    }

    /**
     * 获取补齐整周的月份日历数据
     */
    private fun getCompletedMonthData(calendar: Calendar): MutableList<WomanHealthCalendarData> {
        val day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val monthList = mutableListOf<WomanHealthCalendarData>()

        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Leading padding uses (DAY_OF_WEEK + 5) % 7. A month starting on Sunday (1) gets 6 days,
        // and one starting on Tuesday (3) gets 1 day.
        val previousDayCount = if (firstDayOfWeek == Calendar.MONDAY) {
            0 //如果本月第一天是星期一，则无需填补空格
        } else {
            (firstDayOfWeek + 5) % 7  // 注意：Calendar的星期从1（星期日）开始
        }

        if (previousDayCount > 0) {
            val tempCalendar = calendar.clone() as Calendar
            tempCalendar.add(Calendar.DAY_OF_YEAR, -previousDayCount)  // 回退到上个月末
            repeat(previousDayCount) {
                monthList.add(getWomanHealthCalendarData(tempCalendar, false))
                tempCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        repeat(day) {
            monthList.add(getWomanHealthCalendarData(calendar))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        val lastDayOfWeek = monthList.last().weekIndex
        // Trailing padding uses (8 - DAY_OF_WEEK) % 7. A month ending on Sunday (1) gets 0 days,
        // one ending on Saturday (7) gets 1, and one ending on Monday (2) gets 6.
        val nextMonthDayCount = (8 - lastDayOfWeek) % 7  // 计算需要填补的天数

        if (nextMonthDayCount > 0) {
            // 在月末填补下个月的天数，直到形成完整的周
            val tempCalendar = calendar.clone() as Calendar
            repeat(nextMonthDayCount) {
                monthList.add(getWomanHealthCalendarData(tempCalendar, false))
                tempCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }


        return monthList
    }

    /**
     * Each cell holds its day span, the day of the month as text, DAY_OF_WEEK as weekIndex, its
     * yearMonthDay, its level and the symptom level of its record.
     */
    private fun getWomanHealthCalendarData(calendar: Calendar, isCurMonth: Boolean = true): WomanHealthCalendarData {
        val dayStarTime = calendar.timeInMillis
        // The last millisecond before the next calendar day starts, so 23- or 25-hour days are
        // covered exactly.
        val dayEndTime = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1
        val curYmd = TimeUtilsKt.getYMDDataFormat(dayStarTime)

        val level = getMenstruationLevel(curYmd, dayStarTime)

        val symptomsLevel = _originalDataMap[curYmd]?.symptoms?.let {
            SymptomsLevel.getLevelBySymptomsStr(it)
        }

        return WomanHealthCalendarData(dayStarTime, dayEndTime, calendar.get(Calendar.DAY_OF_MONTH).toString(), calendar.get(Calendar.DAY_OF_WEEK),
            curYmd, isCurMonth, level, symptomsLevel)
    }

    /**
     * The recorded period level wins. Otherwise a day inside a predicted period is FutureForecast,
     * an auto-filled day is Forecast, and any other day is null. A record whose period maps to no
     * level takes the same path as a day without a record.
     */
    private fun getMenstruationLevel(
        curYmd: String,
        dayStarTime: Long
    ): MenstruationLevel? {
        val menstruationData = _originalDataMap[curYmd]
        return if (menstruationData != null) {
            //有经期记录
            MenstruationLevel.getLevelByPeriod(menstruationData.period) ?: if (MenstruationDataUtils.isInAnyPeriod(
                    Date(dayStarTime),
                    _predictionList
                )
            ) {
                //未来预测数据
                MenstruationLevel.FutureForecast
            } else {
                if (autoFillingDateList.contains(curYmd)) {
                    MenstruationLevel.Forecast
                } else {
                    null
                }
            }
        } else {
            if (MenstruationDataUtils.isInAnyPeriod(
                    Date(dayStarTime),
                    _predictionList
                )
            ) {
                //未来预测数据
                MenstruationLevel.FutureForecast
            } else {
                if (autoFillingDateList.contains(curYmd)) {
                    MenstruationLevel.Forecast
                } else {
                    null
                }
            }
        }
    }


    /**
     * 发送日历数据
     */
    private fun setCalendarData(selectTime: Long) {
        // The reference time is the first cell of the first page, which may be a padding day from
        // the month before.
        val firstDay =  _womanHealthCalendarDataList.firstOrNull()?.firstOrNull()?.startTime ?: 0L
        emitEvent(WomanHealthHomeEvent.SetCalendarData(firstDay, todayTime, selectTime, _curPagePosition, _womanHealthCalendarDataList))
    }

    private fun checkCalendarActionStatus() {
        _preOnClickState.postValue(_curPagePosition > 0)
        _nextOnClickState.postValue(_curPagePosition < _womanHealthCalendarDataList.size - 1)
    }


    /**
     * Posts whether history exists. Adapter data is emitted only when the list is not empty.
     */
    private fun refreshHomeHistory() = launchIO {
        _masterUser?.let {
           val data = HistoryDataUtils.getHomeHistoryData(
               getApplication(),
               it.id
           )

            if (data.isNotEmpty()) {
                _isExistHistoryData.postValue(true)
                emitEvent(WomanHealthHomeEvent.SetHistoryAdapterData(data))
            } else {
                _isExistHistoryData.postValue(false)
            }
        }
    }

    /**
     * 显示记录
     */
    private fun showPeriodRecordDialog(type: PeriodRecordPageType, calendarData: WomanHealthCalendarData) {
        // The dialog receives the stored record for the day, which is null when the day has none.
        emitEvent(WomanHealthHomeEvent.ShowPeriodRecordDialog(PeriodRecordBean(type, calendarData, _originalDataMap[calendarData.yearMonthDay])))
    }

    /**
     * Padding cells on the adjacent pages are separate objects for the same day, so the change is
     * copied onto them as well.
     */
    private fun refreshCalendarUiWithNeighbor(data: WomanHealthCalendarData) = launchIO {
        emitEvent(WomanHealthHomeEvent.RefreshTargetPageData(_curPagePosition))

        if (_curPagePosition < _womanHealthCalendarDataList.lastIndex) {
            updateCalendarNeighbor(_curPagePosition + 1, data.yearMonthDay, data.level, data.symptomsLevel)
        }
        if (_curPagePosition > 0) {
            updateCalendarNeighbor(_curPagePosition - 1, data.yearMonthDay, data.level, data.symptomsLevel)
        }
    }

    /**
     * 更新相邻
     */
    private fun updateCalendarNeighbor(pageIndex: Int, yearMonthDay: String, level: MenstruationLevel?, symptomsLevel: SymptomsLevel?) {
        val neighborData = _womanHealthCalendarDataList[pageIndex]
        neighborData.firstOrNull{ it.yearMonthDay == yearMonthDay }?.let{
            // Neighbor copies never take the Forecast mark, which is set only on the current page.
            it.level = if (level == MenstruationLevel.Forecast) {
                null
            } else {
                level
            }
            it.symptomsLevel = symptomsLevel
            emitEvent(WomanHealthHomeEvent.RefreshTargetPageData(pageIndex))
        }
    }

    /**
     * 标记未来预测经期
     */

    private fun markFuturePeriods(
        dataList: List<WomanHealthCalendarData>,
        futurePeriods: List<Pair<Date, Date>>
    ) {
        // Each cell whose start time lies inside a window, both ends included, is marked. Cells
        // with a real checked level keep it. The scan stops at the first window that matches.
        val periodTimestamps = futurePeriods.map {
            it.first.time to it.second.time
        }

        dataList.forEach { entry ->
            for ((start, end) in periodTimestamps) {
                if (start <= entry.startTime && entry.startTime <= end) {
                    if (!MenstruationLevel.isRealChecked(entry.level)){
                        entry.level = MenstruationLevel.FutureForecast
                    }
                    break
                }
            }
        }
    }

    private fun checkAndExtendCalendar(futurePeriods: List<Pair<Date, Date>>, removeFuture: Boolean) {

        // Checks the last page's last in-month day, found as the largest day number after the
        // first week. Trailing padding only holds day numbers up to 6, so it never wins.
        val lastFuturePeriod = futurePeriods.last()
        val lastVisibleDay = _womanHealthCalendarDataList
            .last()  // 获取最后月份
            .drop(7)     // 移除第一周（可能包含上月日期）
            .maxByOrNull { it.day.toInt() } ?: throw NoSuchElementException() // 找到最后一个有效日期
        if (lastFuturePeriod.second.time > lastVisibleDay.startTime) {
            extendCalendarFrom(lastVisibleDay.startTime, lastFuturePeriod.second.time)
        } else if (removeFuture){
            val terminalTime = getPagePosition(todayTime)
            val newTerminalTime = getPagePosition(lastFuturePeriod.second.time)

            // Trimming keeps pages through whichever comes later: today's page or the last
            // prediction's page. With today on page 5, the prediction ending on page 7 and 10
            // pages, pages 8 and 9 are dropped.
            if (newTerminalTime < _womanHealthCalendarDataList.lastIndex){
                val deleteFromIndex = maxOf(terminalTime,newTerminalTime)
                _womanHealthCalendarDataList.subList(deleteFromIndex + 1,_womanHealthCalendarDataList.size).clear()
            }

        }

    }

    /**
     * 扩展日历到目标日期
     * @param startTime 开始时间（通常为当前最后一天）
     * @param endTime 目标时间
     */
    private fun extendCalendarFrom(startTime: Long, endTime: Long) {
        // Starts on the day after the last in-month day, which is the next month's first day. Each
        // pass adds one page and moves the calendar one month, so the loop stops once the page
        // holding endTime has been added.
        Calendar.getInstance().apply {
            timeInMillis =  startTime
            addDay(1)
        }.run {
            while (timeInMillis < endTime) {
                val month = getCompletedMonthData(this)
                _womanHealthCalendarDataList.add(month)
            }
        }
    }

    /**
     * Returns the page whose in-month days contain ts, and 0 when none does. A result of 0
     * therefore cannot be told apart from a match on the first page.
     */
    private fun getPagePosition(ts: Long): Int {
        //从后往前遍历，判断是否为当月日期且在时间范围内
        for (index in _womanHealthCalendarDataList.indices.reversed()) {
            val yesThis = _womanHealthCalendarDataList[index].any {
                it.isCurMonth && it.startTime <= ts && ts <= it.endTime
            }
            if(yesThis) {
                return index
            }
        }
        return 0
    }


    /**
     * Updates the navigation controls and stores the new group and predictions for the next
     * autoPredict comparison and for later cell levels.
     */
    private fun refreshUiAndData(
        curLastData: List<MenstruationData>,
        predictionList: List<Pair<Date, Date>>?
    ) {
        checkCalendarActionStatus()
        _lastData = curLastData
        _predictionList = predictionList
    }




    /**
     * Reads the period setting and parses its JSON config. It returns null when no setting is
     * stored.
     */
    private fun getSettingBean(masterUser: User): MenstrualCycle? {
        val userSetting = UserSettingManager.queryUserSetting(
            masterUser.id,
            UserSettingType.WOMAN_HEALTH_PERIOD.type
        ) ?: return null

        return GsonUtils.fromJson(
            userSetting.config,
            MenstrualCycle::class.java
        )
    }


}
