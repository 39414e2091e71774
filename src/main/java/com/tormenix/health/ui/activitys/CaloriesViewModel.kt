/*
 * Drives a calories detail screen. Actions arrive through setIntentCase, and each handler starts a
 * background job that reads the local database and syncs calorie and intake data from the server,
 * then answers with a CaloriesDetailEvent or a LiveData update. getCaloriesDetailData has to run
 * first, because it sets the loaded window (reqCaloriesGoalsMinTs, reqCaloriesGoalsMaxTs,
 * caloriesMinTime) that date picks, calendar pages and paging all read. Synced details are cached
 * in sqlite by week key and feed both the selected-day calorie card and the month calendar's
 * hasData flags. Paging moves caloriesMinTime back one step at a time until it reaches the
 * earliest stored day, while a separate path picks which weight goal to show for today.
 */
package com.tormenix.health.ui.activitys

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.api.Api
import com.example.module_network.bean.CaloriesAndIntakeDetail
import com.example.module_network.bean.InnerCalorie
import com.example.module_network.bean.InnerIntake
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.refactor.function.TargetModuleFunction
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageData
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.bodyscale.utils.BodyScaleTargetGoalUtil
import com.tormenix.common.beans.CalendarMonthData
import com.tormenix.common.beans.CaloriesGoalsCalendarDayOfWeekData
import com.tormenix.common.beans.CommonCalendarDayData
import com.tormenix.common.beans.CommonCalendarMonthData
import com.tormenix.common.beans.CommonSelectDate
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.refactor.bean.MilestoneBean
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module.utils.TimeUtilsKt
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Implements GoalEventListener so that TargetModuleFunction can be built with this view model as
 * its listener.
 */
class CaloriesViewModel(application: Application) :
    BaseIntentViewModel<CaloriesDetailAction, CaloriesDetailEvent>(application), TargetModuleFunction.GoalEventListener{
    /**
     * Posted by gotSelectDateTitle: the localized today string for the current day, otherwise the
     * date in the locale's short format.
     */
    val selectDayTitle: MutableLiveData<String> = MutableLiveData("")
    /**
     * True only while the selected date is the device's current calendar day; it is posted
     * together with selectDayTitle.
     */
    val isToday: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Start of the day the view model was created, set in init; getGoalsScaleData shows goal data
     * only when selectDate equals it.
     */
    var todayDate = CommonSelectDate()

    /**
     * Earliest day with stored calories goals, or the load time if there is none; set by
     * calcCaloriesGoalsMinMaxDate, and it is the lower bound every paging check compares against.
     */
    private var reqCaloriesGoalsMinTs: Long = 0
    /**
     * Load time as set by calcCaloriesGoalsMinMaxDate; it is the upper bound of the first sync
     * range and of which dates calenderSelectData accepts.
     */
    private var reqCaloriesGoalsMaxTs: Long = 0

    /**
     * Last detail received from a server sync.
     */
    var caloriesAndIntakeDetail: CaloriesAndIntakeDetail? = null

    internal var dataStartTimeStamp = 0L
    internal var dataEndTimeStamp = 0L
    /**
     * Day currently shown; it starts at today and changes through calenderSelectData and
     * getTargetDayGoalsData.
     */
    internal var selectDate = CommonSelectDate()

    /**
     * Same values as the req fields after calcCaloriesGoalsMinMaxDate;
     * assembleCaloriesGoalsMonthData uses them to decide which calendar days can be selected.
     */
    internal var caloriesGoalsMinTimeStamp = 0L
    internal var caloriesGoalsMaxTimeStamp = 0L
    /**
     * Earliest day already synced. getCaloriesDetailData sets it and requestServerToLoadMore moves
     * it back, so it can end up below the start of the day of reqCaloriesGoalsMinTs after a step;
     * loadWeeksMore pins it back there, and every paging path stops once it is at or below that
     * day.
     */
    var caloriesMinTime:Long = 0
    /**
     * Weeks of day cells read by startJob; changeSelectData changes their isSelected flags in
     * place.
     */
    internal val calendarList: MutableList<MutableList<CaloriesGoalsCalendarDayOfWeekData>> =
        mutableListOf()

    /**
     * Retrofit service, created on first use and passed to every server sync.
     */
    internal val remoteApi: Api by lazy {
        RetrofitUtils.getService()
    }

    /**
     * Month pages for the calendar view. In update mode this field is replaced by a sorted copy,
     * so a list reference taken earlier does not see months added later.
     */
    var CaloriesGoalsMonthCalender:MutableList<CommonCalendarMonthData> = mutableListOf()

    /**
     * Created on first access with this view model as its goal-event listener; init forces
     * creation by handing it to BodyScaleTargetGoalUtil.
     */
    private val targetModuleFunction: TargetModuleFunction by lazy { TargetModuleFunction(this) }
    /**
     * Set to true after the first successful sync in getCaloriesDetailData.
     */
    val hasWeeksData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Cleared by loadMonthMore once nothing older is left; sent with ShowCalender and
     * LoadMoreDataSuccess.
     */
    private var hasMoreData:Boolean = true

    /**
     * In-memory cache of synced details, keyed by each week range's zeroTimeStamp; every key
     * written by one sync maps to the same detail object. Readers look entries up by a day's zero
     * timestamp.
     */
    val sqlite = LinkedHashMap<Long, CaloriesAndIntakeDetail?>()

    /**
     * True until the starAnimation action arrives; while it is true, goal data built in
     * getGoalsScaleData asks for its entry animation.
     */
    val isFirstShow:MutableLiveData<Boolean> = MutableLiveData(true)



    /**
     * selectDate and todayDate come from the same start-of-day calendar, so they stay equal until
     * another day is picked. The selected user and the target function are written to
     * BodyScaleTargetGoalUtil's shared properties, so that utility holds the values of the most
     * recently created instance.
     */
    init {
        val dayCalendar = TimeUtilsKt.getDayFirstCalendar(Calendar.getInstance().timeInMillis)
        selectDate = CommonSelectDate(
            dayCalendar.get(Calendar.YEAR),
            dayCalendar.get(Calendar.MONTH),
            dayCalendar.get(Calendar.DAY_OF_MONTH),
            dayCalendar.get(Calendar.DAY_OF_WEEK),
            dayCalendar.timeInMillis
        )
        todayDate = CommonSelectDate(
            dayCalendar.get(Calendar.YEAR),
            dayCalendar.get(Calendar.MONTH),
            dayCalendar.get(Calendar.DAY_OF_MONTH),
            dayCalendar.get(Calendar.DAY_OF_WEEK),
            dayCalendar.timeInMillis
        )
        val findSelectedUser = AppDataBase.getInstance(application).userInfoDao().findSelectedUser()
        BodyScaleTargetGoalUtil.selectedUser = findSelectedUser
        BodyScaleTargetGoalUtil.targetModuleFunction = targetModuleFunction
    }
    /**
     * Pending debounced selection from startJob; each call cancels it and replaces it.
     */
    var scrollDataJob:Job? = null
    var currentSelectPage = 0
    /**
     * Dispatches each action to its handler. Most handlers start their own IO job and return at
     * once, so actions can overlap while they read and write the shared fields above.
     */
    override suspend fun setIntentCase(action: CaloriesDetailAction) {
        when (action) {
            is CaloriesDetailAction.getCaloriesDetailData -> {
                getCaloriesDetailData()
            }
            is CaloriesDetailAction.ChangeSelectData -> {
                changeSelectData(action.calendarList,action.selectDate,action.isChangeWeek)
            }
            is CaloriesDetailAction.CalenderSelectData -> {
                calenderSelectData(action.calendarList,action.selectDate,action.isChangeWeek)
            }
            is CaloriesDetailAction.GetTargetDayGoalsData -> {
                getTargetDayGoalsData(action.selectDate)
            }
            is CaloriesDetailAction.ShowCalender -> {
                showCalender()
            }
            is CaloriesDetailAction.GetScaleGoals -> {
                getGoalsScaleData()
            }
            is CaloriesDetailAction.ChangeSelectWeek -> {
                ChangeSelectWeek(action.calendarList,action.week)
            }
            is CaloriesDetailAction.LoadMonthMoreData -> {
                loadMonthMore()
            }

            is CaloriesDetailAction.starAnimation -> {
                // Turns off the entry animation for goal data built later in getGoalsScaleData.
                isFirstShow.value = false
            }
        }
    }

    /**
     * 获取卡路里折线图数据
     */
    private fun getCaloriesDetailData(): Job {
        // Without a user nothing is loaded and no event is sent. calcCaloriesGoalsMinMaxDate must
        // set the req fields before caloriesMinTime and the sync range are derived from them.
        return launchIO({
            val sqlUserInfo =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val caloriesGoalsMinMaxDate = calcCaloriesGoalsMinMaxDate(sqlUserInfo.id)
            emitEvent(CaloriesDetailEvent.ShowLoad)
            gotSelectDateTitle(selectDate)
            // Window start: the value from getDayFirstTimeStampMonthBefore(-1), raised to the
            // start of the earliest stored day when that day is later. For example, when the
            // earliest stored day starts after that value, caloriesMinTime becomes the start of
            // the earliest stored day.
            var lastMonthTimeStamp = TimeUtilsKt.getDayFirstTimeStampMonthBefore(-1)
            lastMonthTimeStamp =
                if (lastMonthTimeStamp <= TimeUtilsKt.getZeroTimeStampByTimestamp(reqCaloriesGoalsMinTs)) {
                    TimeUtilsKt.getZeroTimeStampByTimestamp(reqCaloriesGoalsMinTs)
                } else {
                    lastMonthTimeStamp
                }
            caloriesMinTime = lastMonthTimeStamp
            // The sync starts on the first day of that week so the first loaded week is whole,
            // unless that day lies before the earliest stored day, in which case the earliest
            // stored day is used.
            val weekStartDay = CalenderDateUtils.getWeekFirstDayTime(lastMonthTimeStamp)
            val goalsStartTimeStamp =
                if (weekStartDay <= TimeUtilsKt.getZeroTimeStampByTimestamp(caloriesGoalsMinTimeStamp)) {
                    TimeUtilsKt.getZeroTimeStampByTimestamp(caloriesGoalsMinTimeStamp)
                } else {
                    weekStartDay
                }

            val weekRangeList = CalenderDateUtils.getWeekRangeListByTime(
                goalsStartTimeStamp,
                TimeUtilsKt.getDayLastTimeStamp(reqCaloriesGoalsMaxTs)
            )
            // On success, every week range in the window maps to the received detail in sqlite,
            // the week data task runs for the same window, and the selected-day card is computed
            // after it. The trailing lambda emits NetWorkError.
            CaloriesGoalsManager.syncCaloriesGoalsDataFromServer(
                goalsStartTimeStamp,
                TimeUtilsKt.getDayLastTimeStamp(reqCaloriesGoalsMaxTs),
                this@CaloriesViewModel,
                sqlUserInfo.id,
                remoteApi,
                {
                    for (weekRangeData in weekRangeList) {
                        caloriesAndIntakeDetail = it
                        sqlite[weekRangeData.zeroTimeStamp] = it
                    }
                    caloriesAndIntakeDetail = it
                    hasWeeksData.postValue(true)
                    getCaloriesGoalsWeekData(
                        goalsStartTimeStamp,
                        TimeUtilsKt.getDayLastTimeStamp(reqCaloriesGoalsMaxTs),
                        true,
                        0
                    ) {
                        getSelectDayCaloriesAndIntake()
                    }

                })
            {
                emitEvent(CaloriesDetailEvent.NetWorkError)
            }
        })
    }

    /**
     * 获取显示在上面的标题
     */
    private fun gotSelectDateTitle(selectDate: CommonSelectDate?) {
        // A null date posts nothing. The comparison uses the device's current date at call time,
        // not todayDate.
        selectDate?.let {
            val calendarSelect = Calendar.getInstance()
            if (it.year == calendarSelect.get(Calendar.YEAR) && it.month == calendarSelect.get(
                    Calendar.MONTH
                ) && it.day == calendarSelect.get(Calendar.DAY_OF_MONTH)
            ) {
                selectDayTitle.postValue(
                    getString(
                        selectDate,
                        com.tormenix.foodscale.R.string.key_today
                    )
                )
                isToday.postValue(true)
            } else {
                isToday.postValue(false)
                // Only year, month and day are copied onto the current calendar, and the leftover
                // time of day does not change the formatted date. month is 0-based, matching how
                // selectDate is built from Calendar.MONTH in init.
                calendarSelect.set(Calendar.YEAR, selectDate.year)
                calendarSelect.set(Calendar.MONTH, selectDate.month)
                calendarSelect.set(Calendar.DAY_OF_MONTH, selectDate.day)
                val format = java.text.DateFormat.getDateInstance(
                    java.text.DateFormat.SHORT,
                    Locale.getDefault()
                ).format(
                    Date(
                        calendarSelect.timeInMillis
                    )
                )
                selectDayTitle.postValue(format)
            }
        }
    }


    /**
     * 计算出来最大最小的有数据的区间
     */
    private suspend fun calcCaloriesGoalsMinMaxDate(sqlUserId: Long): Pair<Long, Long> {
        // When the user has no stored range, or its minimum is 0, both ends become the current
        // time, so the window shrinks to today.
        val calDao = AppDataBase.getInstance().caloriesGoalsDao()
        val caloriesData = calDao.getCaloriesRangeByUserId(sqlUserId)
        caloriesGoalsMinTimeStamp = if (caloriesData != null && caloriesData.minTimeStamp != 0L)
            caloriesData.minTimeStamp else
            System.currentTimeMillis()
        caloriesGoalsMaxTimeStamp = System.currentTimeMillis()
        reqCaloriesGoalsMinTs = caloriesGoalsMinTimeStamp
        reqCaloriesGoalsMaxTs = caloriesGoalsMaxTimeStamp
        RnTrackingLog.startTracking(
            "CaloriesDetailViewModel",
            "calcCaloriesGoalsMinMaxDate",
            "开始从静态目标卡片数据库读出最小的日期是:${
                TimeUtilsKt.getLongDataFormat(
                    caloriesGoalsMinTimeStamp
                )
            },最大日期是:${TimeUtilsKt.getLongDataFormat(caloriesGoalsMaxTimeStamp)}"
        )
        // The returned pair widens the range to whole weeks: from the first day of the minimum's
        // week to the end of the last day of the maximum's week.
        val weekStartDay = CalenderDateUtils.getWeekFirstDayTime(caloriesGoalsMinTimeStamp)
        val weekEndDayTime = CalenderDateUtils.getWeekEndDayTime(caloriesGoalsMaxTimeStamp)
        val first = weekStartDay
        val second = TimeUtilsKt.getDayLastTimeStamp(weekEndDayTime)
        return Pair(first, second)
    }

    /**
     * 获取每一周的数据
     */
    private fun getCaloriesGoalsWeekData(
        startTimeStamp: Long,
        endTimeStamp: Long,
        isReload: Boolean,
        arrow: Int,
        invoke: () -> Unit
    ): Job {
        // Runs caloriesGoalsWeekDataTask with this view model and passes invoke to launchIO as its
        // last callback. isReload is true for the first full load and false for a load-more slice.
        return launchIO(
            caloriesGoalsWeekDataTask(
                startTimeStamp,
                endTimeStamp,
                isReload,
                this@CaloriesViewModel,
                arrow
            ),
            { },
            { invoke() }
        )
    }


    /**
     * 改变当前卡路里选择的日期
     */
    private fun changeSelectData(
        calendarList: List<List<CaloriesGoalsCalendarDayOfWeekData>>,
        selectDate: CommonSelectDate, isChangeWeek: Boolean
    ): Job {

        return launchIO({
            var selectWeekPosition = 0
            var selectDayPosition = 0
            var selectCaloriesDate: CommonSelectDate? = null
            var kotlinLow = 0
            // Walks the weeks in order, using kotlinLow as the index. A week that holds the target
            // day clears its selections and marks the target. If the target is disabled, it marks
            // the first enabled day when this is week 0, or the last enabled day for later weeks.
            // selectDayPosition is that week's index. A week without the target only reports and
            // clears an old selection.
            kotlin.run outer@{
                calendarList.forEach {
                    val filter = it.filter { //找到需要选中的日期
                        it.year == selectDate.year && it.month == selectDate.month && it.day == selectDate.day
                    }
                    if (filter.isNotEmpty()) {
                        val findSelectedData: CaloriesGoalsCalendarDayOfWeekData? =
                            it.find { item -> item.isSelected }
                        if (findSelectedData != null) { //找到已选中日期 证明已经找到了必定不需要滚动了 直接取出当前定位的Position
                            selectWeekPosition = kotlinLow
                        }
                        it.forEach { item -> item.isSelected = false } //将已选择的日期置为false
                        val findData = filter[0]
                        selectDayPosition = kotlinLow
                        if (findData.dayEnable) {
                            findData.isSelected = true
                            selectCaloriesDate =
                                CommonSelectDate(
                                    findData.year,
                                    findData.month,
                                    findData.day,
                                    findData.dayOfWeek,
                                    findData.zeroTimeStamp
                                )
                        } else {
                            val findFirstData: CaloriesGoalsCalendarDayOfWeekData? =
                                if (kotlinLow == 0) {
                                    it.find { item -> item.dayEnable } //往前获取
                                } else it.findLast { item -> item.dayEnable } //往后获取
                            if (findFirstData != null) {
                                findFirstData.isSelected = true
                                selectCaloriesDate =
                                    CommonSelectDate(
                                        findFirstData.year,
                                        findFirstData.month,
                                        findFirstData.day,
                                        findFirstData.dayOfWeek,
                                        findFirstData.zeroTimeStamp
                                    )
                            }
                        }
                        // The walk stops here only when the old selection was in the target's own
                        // week; otherwise later weeks are still scanned so a stale selection there
                        // is cleared too.
                        if (findSelectedData != null) {
                            return@outer
                        }
                    } else {
                        // Any stale selection outside the target week is cleared, and its week
                        // index is recorded as selectWeekPosition.
                        it.forEach { item ->
                            if (item.isSelected) {
                                selectWeekPosition = kotlinLow
                                item.isSelected = false
                            }
                        }
                    }
                    kotlinLow++
                }
            }

            // Example: with the old selection in week 0 and the target in week 2, the event
            // carries selectWeekPosition 0 and selectDayPosition 2. selectCaloriesDate stays null
            // when the target is disabled and its week has no enabled day.
            emitEvent(
                CaloriesDetailEvent.ChangeSelectDateResult(
                    selectWeekPosition,
                    selectDayPosition,
                    selectCaloriesDate,
                    isChangeWeek
                )
            )
        })
    }

    /**
     * Debounces: each call cancels the previous job, so when calls come in quickly only the last
     * date reaches changeSelectData after 200 ms. That call uses the shared calendarList and
     * always reports a week change.
     */
    internal fun startJob(selectDate: CommonSelectDate){
        scrollDataJob?.cancel()
        scrollDataJob = launchIO({
            delay(200)
            changeSelectData(calendarList,selectDate,isChangeWeek = true)
        })

    }


    /**
     * 点击日历上的某个日期
     */
    private fun calenderSelectData(
        calendarList: List<List<CaloriesGoalsCalendarDayOfWeekData>>,
        selectDate: CommonSelectDate, changeWeek: Boolean
    ) {
        // Dates outside the loaded window, from caloriesMinTime to reqCaloriesGoalsMaxTs, are
        // ignored without any event. Before getCaloriesDetailData has run both bounds are 0, so
        // every pick is ignored.
        if (selectDate.zeroTimeStamp >= caloriesMinTime && selectDate.zeroTimeStamp <= reqCaloriesGoalsMaxTs){
            this.selectDate = selectDate
            changeSelectData(calendarList, selectDate, changeWeek)
        }


    }

    private fun getTargetDayGoalsData(selectDate: CommonSelectDate) {
        launchIO({
            // selectDate is written first because the title, card and goal jobs launched next read
            // the field instead of taking the date as an argument.
            this@CaloriesViewModel.selectDate = selectDate
            gotSelectDateTitle(selectDate)
            getSelectDayCaloriesAndIntake()
            getGoalsScaleData()
        })
    }

    /**
     * 展示日历翻页
     */
    private fun showCalender() {
        // The page list is cleared so that the rebuild, from caloriesMinTime to
        // reqCaloriesGoalsMaxTs, starts from empty in append mode.
        CaloriesGoalsMonthCalender.clear()
        getMonthCalenderData(caloriesMinTime, reqCaloriesGoalsMaxTs,false) {
            if (CaloriesGoalsMonthCalender.isNotEmpty()) {
                // The page opened is the month of selectDate, or the last page if no month
                // matches. Nothing is emitted when no pages were built.
                var defaultSelectPage = CaloriesGoalsMonthCalender.size - 1
                var position = 0
                CaloriesGoalsMonthCalender.forEach {
                    if (it.year == selectDate.year && it.month == selectDate.month) {
                        defaultSelectPage = position
                    }
                    position++
                }
                emitEvent(
                    CaloriesDetailEvent.ShowCalender(
                        selectDate,
                        CaloriesGoalsMonthCalender,
                        defaultSelectPage,
                        hasMoreData
                    )
                )
            }
        }
    }

    /**
     * 获取月数据日历 用于日历翻页显示
     */
    private fun getMonthCalenderData(startTi: Long, endTi: Long,isUpdate: Boolean, invoke: () -> Unit): Job {
        // Runs monthCalenderDataTask with isUpdate forwarded to it, and passes invoke to launchIO
        // as its last callback.
        return launchIO(
            monthCalenderDataTask(
                startTi,
                endTi,
                isUpdate,
                this
            ),
            { },
            { invoke() }
        )
    }


    /**
     * Load-more for the month calendar. It needs a user and a connection. At the earliest stored
     * day it only clears hasMoreData and emits no event. After a successful step it rebuilds pages
     * from the moved caloriesMinTime to the step's end in update mode and loads week data for the
     * same slice.
     */
    private fun loadMonthMore(): Job {
        return launchIO({
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO

            if (!NetworkUtils.isConnected()) {
                emitEvent(CaloriesDetailEvent.NetWorkError)
                return@launchIO
            }

            if (caloriesMinTime <= TimeUtilsKt.getZeroTimeStampByTimestamp(reqCaloriesGoalsMinTs)){
                hasMoreData = false
                return@launchIO
            }

            requestServerToLoadMore { loadStartTimeStamp, loadEndTimeStamp ->
                //获取日历上的数据 用于展示
                getMonthCalenderData(caloriesMinTime, loadEndTimeStamp,true
                ) {}
                //获取当前这两个月的数据
                getCaloriesGoalsWeekData(loadStartTimeStamp, loadEndTimeStamp, false, 0) {
                }
            }
        })
    }


    /**
     * 组装日历编辑毛玻璃数据
     */
    internal fun assembleCaloriesGoalsMonthData(monthLi: List<CalendarMonthData>, isUpdate: Boolean) {
        // For each month, every day cell is built as follows. It is selectable when it lies
        // between the starts of the days of caloriesGoalsMinTimeStamp and
        // caloriesGoalsMaxTimeStamp. It is selected when it matches selectDate. It has data when
        // the detail stored under its own day key has an intake entry ending that day with
        // foodIntake above 0, or a calorie entry ending that day with total above 0.
        monthLi.forEach {
            val list = mutableListOf<CommonCalendarDayData>()
            it.dayList.forEach { dayData ->
                val dayCanSelect =
                    dayData.zeroTimeStamp >= TimeUtilsKt.getZeroTimeStampByTimestamp(caloriesGoalsMinTimeStamp) && dayData.zeroTimeStamp <= TimeUtilsKt.getZeroTimeStampByTimestamp(
                        caloriesGoalsMaxTimeStamp
                    )
                val isSelectedDate = dayData.year == selectDate.year && dayData.month == selectDate.month && dayData.day == selectDate.day
                var hasData = false
                val caloriesAndIntakeDetail = sqlite[dayData.zeroTimeStamp]
                if (caloriesAndIntakeDetail != null){
                    if (caloriesAndIntakeDetail.innerIntake.isNotEmpty()){
                        for (innerIntake in caloriesAndIntakeDetail.innerIntake) {
                            // endTimestamp is in seconds, so it is multiplied by 1000 before it is
                            // compared with the millisecond day key.
                            if (TimeUtilsKt.getZeroTimeStampByTimestamp(innerIntake.endTimestamp * 1000) == dayData.zeroTimeStamp){
                                if (innerIntake.foodIntake!! > 0){
                                    hasData = true
                                }
                            }
                        }
                    }
                    if (caloriesAndIntakeDetail.innerCalorie.isNotEmpty()){
                        for (innerCalorie in caloriesAndIntakeDetail.innerCalorie) {
                            if (TimeUtilsKt.getZeroTimeStampByTimestamp(innerCalorie.endTimestamp * 1000) == dayData.zeroTimeStamp){
                                if (innerCalorie.total!! > 0){
                                    hasData = true
                                }
                            }
                        }
                    }
                }
                list.add(
                    CommonCalendarDayData(
                        dayData.year, dayData.month, dayData.day, dayData.dataType!!, dayData.dayOfWeek, dayData.zeroTimeStamp, isSelectedDate, dayCanSelect, hasData
                    )
                )
            }
            // Update mode inserts only months that are not already present, so an existing month
            // keeps its old cells. It then re-sorts by year * 12 + month, so month 11 of one year
            // (12y + 11) sorts before month 0 of the next year (12y + 12).
            if (isUpdate){
                val find = CaloriesGoalsMonthCalender.firstOrNull { ite -> ite.year == it.year && ite.month == it.month }
                if (find == null){
                    CaloriesGoalsMonthCalender.add(
                        0,
                        CommonCalendarMonthData(
                            it.year,
                            it.month,
                            list
                        )
                    )
                }
                CaloriesGoalsMonthCalender = CaloriesGoalsMonthCalender.sortedBy { month -> month.year * 12 + month.month }.toMutableList()
            }else{
                // Initial mode appends months in the order given, into the list that showCalender
                // cleared.
                CaloriesGoalsMonthCalender.add(
                    CommonCalendarMonthData(
                        it.year,
                        it.month,
                        list
                    )
                )
            }
        }
        // Only update mode emits here; the initial build is reported through showCalender's
        // callback.
        if (isUpdate) {
            emitEvent(
                CaloriesDetailEvent.LoadMoreDataSuccess(
                    CaloriesGoalsMonthCalender,
                    selectDate,
                    hasMoreData,
                )
            )
        }
    }

    /**
     * 获取卡路里界面选中日期的目标数据
     */
    private fun getGoalsScaleData(): Job {
        // Any exception is caught and logged, and then no result event is sent.
        return launchIO({
            try {
                val sqlUserInfo =
                    AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
                //如果当前展示页面不是今天 则不展示数据
                if (selectDate != todayDate) {
                    emitEvent(CaloriesDetailEvent.getScaleGoalsResult(ScaleGoal(sqlUserInfo.id, null, null,null)))
                    return@launchIO
                }
                val newScaleGoal: ScaleGoal
                // Priority: a completed weight goal first, then a completed composition goal, both
                // sent without weight data. Otherwise the ongoing goal chosen below is sent, with
                // weight data built for it.
                val getKeepTwoScaleGoal = AppDataBase.getInstance().targetRecordDao()
                    .queryTargetCompleteStatus(sqlUserInfo.id, TargetStatus.Complete.status)
                val getKeepTwoCS =
                    AppDataBase.getInstance().cSGDao().queryTargetCompleteStatus(sqlUserInfo.id,TargetStatus.Complete.status)
                val getOldScaleGoal = AppDataBase.getInstance().targetRecordDao()
                    .queryTargetStatusOrderByTime(sqlUserInfo.id, TargetStatus.Ongoing.status)
                val getOldCS = AppDataBase.getInstance().cSGDao()
                    .queryTargetStatusOrderByTime(sqlUserInfo.id, TargetStatus.Ongoing.status)
                if (getKeepTwoScaleGoal != null) {
                    newScaleGoal =
                        ScaleGoal(sqlUserInfo.id, targetRecordData = getKeepTwoScaleGoal, compositionScaleGoalData = null, null)
                }else{
                    if (getKeepTwoCS != null) {
                        newScaleGoal = ScaleGoal(sqlUserInfo.id,null, compositionScaleGoalData = getKeepTwoCS, null)
                    } else {
                        if (getOldScaleGoal == null && getOldCS == null){
                            newScaleGoal = ScaleGoal(sqlUserInfo.id, null, null, null)
                        }else{
                            val oldScaleGoalPair: Pair<Any?, Boolean> = if (getOldScaleGoal != null && getOldCS != null){
                                if (getOldScaleGoal.targetSetTs == getOldCS.targetSetTimestamp) { //说明是同一套流程设置的目标 取最新那条
                                    RnTrackingLog.startTracking(
                                        "CaloriesDetailViewModel",
                                        "getGoalsScaleData",
                                        "走的setGoal流程。时间戳统一"
                                    )
                                    val findRecentBodyScaleDataOneByUserId = AppDataBase.getInstance().bodyScaleDao()
                                        .findRecentBodyScaleDataOneByUserId(sqlUserInfo.id)
                                    val findRecentBodyScaleByUserId = AppDataBase.getInstance().cSMDao()
                                        .findRecentBodyScaleByUserId(sqlUserInfo.id)

                                    // When both goals were set together, the one whose scale has
                                    // the newer measurement wins, and a tie goes to the
                                    // composition goal. If only one scale has a measurement, that
                                    // goal wins; if neither has one, the weight goal wins.
                                    if (findRecentBodyScaleDataOneByUserId == null && findRecentBodyScaleByUserId == null){
                                        Pair(getOldScaleGoal, true)
                                    }else if (findRecentBodyScaleDataOneByUserId != null && findRecentBodyScaleByUserId != null) {
                                        if (findRecentBodyScaleDataOneByUserId.timeStamp > findRecentBodyScaleByUserId.timeStamp!!) {
                                            Pair(getOldScaleGoal, true)
                                        } else {
                                            Pair(getOldCS, false)
                                        }
                                    }else if (findRecentBodyScaleDataOneByUserId != null){
                                        Pair(getOldScaleGoal,true)
                                    }else{
                                        Pair(getOldCS,false)
                                    }
                                } else {
                                    RnTrackingLog.startTracking(
                                        "CaloriesDetailViewModel",
                                        "getGoalsScaleData",
                                        "老版本设置目标升级到新版本。根据时间戳来决定展示哪个"
                                    )
                                    // When the set times differ, the later goal wins. Equal times
                                    // never reach this line because the branch above handles them.
                                    if (getOldScaleGoal.targetSetTs >= getOldCS.targetSetTimestamp) { //老版本new版本
                                        Pair(getOldScaleGoal,true)
                                    }else{
                                        Pair(getOldCS,false)
                                    }
                                }
                            }else if (getOldScaleGoal != null) {
                                Pair(getOldScaleGoal,true)
                            }else{
                                Pair(getOldCS,false)
                            }

                            val oldScaleGoal = oldScaleGoalPair.first
                            val definitelyKeepScaleState = oldScaleGoalPair.second
                            val weightBean: GoalManagerPageData.WeightBean
                            // The Boolean records which entity the first element is, so each cast
                            // below matches the branch that built the pair.
                            if (definitelyKeepScaleState){
                                val keepTwoTargetRecordEntity = oldScaleGoal as TargetRecordData
                                // Keep-weight goals use the latest measurement. Other goals use
                                // the latest weight found by querying with the goal's set time
                                // divided by 1000.
                                val bodyScale = if (TargetRecordType.isKeepWeight(keepTwoTargetRecordEntity.targetType)){ //保持体重
                                    AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleDataOneByUserId(sqlUserInfo.id)
                                }else{
                                    AppDataBase.getInstance().bodyScaleDao().queryRecentlyWeightBodyScaleByGoalStartTs(sqlUserInfo.id,(keepTwoTargetRecordEntity.targetSetTs) / 1000)
                                }
                                val  weight = GoalManagerPageData.WeightBean(with(BodyScaleTargetGoalUtil) { keepTwoTargetRecordEntity.toCommonData(bodyScale) },
                                    with(BodyScaleTargetGoalUtil) { keepTwoTargetRecordEntity.toMilestoneViewData(bodyScale) })
                                if (isFirstShow.value == true){
                                    weight.commonData.showAnimation = true
                                }
                                weightBean = weight
                            }else{
                                val bean =
                                    oldScaleGoal as CompositionScaleGoalData
                                val bodyScale = if (TargetRecordType.isKeepWeight(bean.targetType)){ //保持体重
                                    AppDataBase.getInstance().cSMDao().findRecentBodyScaleDataOneByUserId(sqlUserInfo.id)
                                }else{
                                    AppDataBase.getInstance().cSMDao().queryRecentlyWeightBodyScaleByGoalStartTs(sqlUserInfo.id,
                                        (bean.targetSetTimestamp) / 1000
                                    )
                                }
                                // Only the weight is copied into a BodyScale, and the goal is
                                // converted to TargetRecordData, so both branches build WeightBean
                                // through the same BodyScaleTargetGoalUtil extensions.
                                val bodyScale1 =
                                    if (bodyScale == null) null else BodyScale().apply {
                                        weight = bodyScale.weight!!
                                    }
                                val targetRecordData = (oldScaleGoal as CompositionScaleGoalData).toTargetRecordData()
                                val  weight = GoalManagerPageData.WeightBean(with(BodyScaleTargetGoalUtil) { targetRecordData.toCommonData(bodyScale1) },
                                    with(BodyScaleTargetGoalUtil) { targetRecordData.toMilestoneViewData(bodyScale1) })
                                if (isFirstShow.value == true){
                                    weight.commonData.showAnimation = true
                                }
                                weightBean = weight
                            }

                            if (definitelyKeepScaleState){
                                newScaleGoal =
                                    ScaleGoal(sqlUserInfo.id, targetRecordData = oldScaleGoal as TargetRecordData, compositionScaleGoalData = null,weightBean)
                            }else{
                                newScaleGoal =
                                    ScaleGoal(sqlUserInfo.id, targetRecordData = null, compositionScaleGoalData = oldScaleGoal as CompositionScaleGoalData,weightBean)
                            }
                        }
                    }
                }
                emitEvent(CaloriesDetailEvent.getScaleGoalsResult(newScaleGoal))
            }catch (e:Exception){
                Log.d("linp",e.stackTrace.joinToString("\n"))
            }


        })
    }

    override fun showGoalCompleteDialog(goalCompleteBean: GoalCompleteBean) {
        TODO("Not yet implemented")
    }

    override fun showMilestoneDialog(milestoneBean: MilestoneBean) {
        TODO("Not yet implemented")
    }

    override fun uploadGoalData() {
        TODO("Not yet implemented")
    }


    /**
     * 获取选择日期的卡路里跟摄入数据
     */
    private fun getSelectDayCaloriesAndIntake(): Job {
        return launchIO({
            val sqlUserInfo =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val selectDayCal = selectDate.zeroTimeStamp
            Log.d(
                "linp",
                "获取卡路里跟百分比日期:selectDay:${TimeUtilsKt.getLongDataFormat(selectDayCal)},getDayLastTimeStamp(selectDate.zeroTimeStamp):${
                    TimeUtilsKt.getDayLastTimeStamp(selectDayCal)
                }"
            )

            // The goal in effect is the nearest stored calories goal up to the end of the selected
            // day. Without one, percentage, remaining and goalType stay 0.
            val findRecentBodyScaleDataOneByUserIdBefore = AppDataBase.getInstance().caloriesGoalsDao()
                .getNearestCalForDate(sqlUserInfo.id, TimeUtilsKt.getDayLastTimeStamp(selectDayCal))
            var getInner: InnerIntake?
            var getInnerCalorie: InnerCalorie?


            var burn = 0f
            var intake = 0f
            var percentage: Int = 0
            var goalType: Int = 0
            var remaining = 0
            var resojson = false

            // Entries are matched by startTimestamp in seconds against the day start in
            // milliseconds divided by 1000. A missing entry counts as 0.
            val value = sqlite[selectDate.zeroTimeStamp]
            if (value != null) {
                getInner = value.innerIntake.firstOrNull {
                    it.startTimestamp == selectDate.zeroTimeStamp / 1000
                }
                intake = getInner?.foodIntake ?: 0f
                getInnerCalorie = value.innerCalorie.firstOrNull {
                    it.startTimestamp == selectDate.zeroTimeStamp / 1000
                }
                burn = getInnerCalorie?.total ?: 0f
                if (findRecentBodyScaleDataOneByUserIdBefore != null) {
                    goalType = findRecentBodyScaleDataOneByUserIdBefore.goalType
                    val bigDecimalIntake = BigDecimal(intake.toString())
                    val bigDecimalBurn = BigDecimal((burn).toString())
                    val bigDecimalTargetCal = BigDecimal.valueOf(
                        findRecentBodyScaleDataOneByUserIdBefore.goalIntakeCal.toLong()
                    )
                    percentage = getPercentage(
                        bigDecimalIntake,
                        bigDecimalBurn,
                        bigDecimalTargetCal
                    )
                    // intake is truncated before the subtraction and the total is truncated last.
                    // Example: goal 2000, intake 1500.6 and burn 300 give 2000 - 1500 + 300 = 800,
                    // and the percentage (1500.6 - 300) / 2000 = 0.600 gives 60.
                    remaining =
                        ((findRecentBodyScaleDataOneByUserIdBefore.goalIntakeCal) - intake.toInt() + burn).toInt()
                    // A negative remaining forces 100. Otherwise the percentage is clamped to
                    // 0..100, so burning more than was eaten shows 0.
                    if (remaining < 0) {
                        percentage = 100
                    }else{
                        if (percentage < 0) {
                            percentage = 0
                        } else if (percentage > 100) {
                            percentage = 100
                        }
                    }
                    RnTrackingLog.startTracking(
                        "CaloriesViewModel",
                        "getSelectDayCaloriesAndIntake",
                        "计算出今天${
                            TimeUtilsKt.getLongDataFormat(
                                selectDate.zeroTimeStamp
                            )
                        } remaining:$remaining,intake是${bigDecimalIntake.toFloat()},burn是:${bigDecimalBurn.toFloat()},百分比是:$percentage"
                    )
                    resojson = true
                }
            }
            // Without a cached detail for the day, intake and burn are 0, so remaining is just the
            // goal's intake calories and percentage stays 0.
            if (!resojson && findRecentBodyScaleDataOneByUserIdBefore != null) {
                remaining = (findRecentBodyScaleDataOneByUserIdBefore.goalIntakeCal - intake.toInt() + burn).toInt()
            }

            val data = CaloriesGoalCardData(
                intake.toInt(),
                burn.toInt(),
                goalType,
                percentage,
                remaining,
                selectDate
            )

            emitEvent(CaloriesDetailEvent.getSelectDayCaloriesAndIntakeResult(data))
        })
    }

    /**
     * Net intake divided by the target, cut to three decimals toward zero. From 0.995 up it
     * returns 100, and a positive value up to 0.009 returns 1. Anything else is floored to a whole
     * percent, so 0.456 gives 45 and -0.2 gives -20, which the caller clamps.
     */
    private fun getPercentage(
        bigDecimalIntake: BigDecimal,
        bigDecimalBurn: BigDecimal,
        bigDecimalTargetCal: BigDecimal,
    ): Int {
        val subtract = bigDecimalIntake.subtract(bigDecimalBurn)
        val percentage = subtract.divide(bigDecimalTargetCal, 3, RoundingMode.DOWN) //得出百分比
        val percentageFloat = percentage.toFloat()
        return when {
            percentageFloat >= 0.995f -> 100
            percentageFloat > 0 && percentageFloat <= 0.009 -> 1
            else -> {
                percentage.multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN)
                    .toInt()
            }
        }
    }


    /**
     * 切换周数据
     */
    private fun ChangeSelectWeek(
        calendarList: List<List<CaloriesGoalsCalendarDayOfWeekData>>,
        week: Int
    ): Job {
        // Hands the week index and the grid to changeSelectWeekTask on an IO job.
        return launchIO(
            changeSelectWeekTask(
                week,
                calendarList,
                this@CaloriesViewModel
            )
        )
    }

    /**
     * Load-more for the week strip. It checks the connection before the user, and at the limit it
     * emits nothing. After a successful step it loads week data only and does not rebuild month
     * pages.
     */
    internal fun loadWeeksMore(defaultSelectDate:CommonSelectDate?): Job {
        return launchIO({
            if (!NetworkUtils.isConnected()) {
                emitEvent(CaloriesDetailEvent.NetWorkError)
                return@launchIO
            }
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO

            // At the limit, the edge is set to the day start of reqCaloriesGoalsMinTs.
            if (caloriesMinTime <= TimeUtilsKt.getZeroTimeStampByTimestamp(reqCaloriesGoalsMinTs)){
                caloriesMinTime = TimeUtilsKt.getZeroTimeStampByTimestamp(reqCaloriesGoalsMinTs)
                RnTrackingLog.startTracking(
                    "CaloriesDetailViewModel",
                    "loadWeeksMore",
                    "停止加载了因为:isLoadMore:$isLoadMore,caloriesMinTime:${TimeUtilsKt.getLongDataFormat(caloriesMinTime)},reqCaloriesGoalsMinTs:${TimeUtilsKt.getLongDataFormat(reqCaloriesGoalsMinTs)}"
                )
                return@launchIO
            }

            requestServerToLoadMore { loadStartTimeStamp, loadEndTimeStamp ->
                //获取当前这两个月的数据
                getCaloriesGoalsWeekData(loadStartTimeStamp, loadEndTimeStamp, false, 0) {
                }
            }
        })
    }

    private var isLoadMore:Boolean = false
    /**
     * One paging step back. The step's end is the old caloriesMinTime. Its start is the first day
     * of the week holding the new caloriesMinTime, raised to the start of the earliest stored day
     * if that week reaches past it. invoker receives both bounds only after a successful sync.
     */
    private fun requestServerToLoadMore(invoker:(Long,Long) -> Unit):Job{
        return launchIO({
            //加载两个月之前的
            if (TimeUtilsKt.getZeroTimeStampByTimestamp(caloriesMinTime) <= TimeUtilsKt.getZeroTimeStampByTimestamp(reqCaloriesGoalsMinTs)){
                Log.d("linp","不再加载任何东西了。因为最小时间就是同一天！")
                return@launchIO
            }
            val sqlUserInfo =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val defaultLoadEndTimeStamp = caloriesMinTime
            // caloriesMinTime moves back before the sync starts and is restored if the sync fails.
            caloriesMinTime = TimeUtilsKt.getDayFirstTimeStampMonthBeforeSelectDate(-1, caloriesMinTime)
            val defaultLoadStartTimeStamp =     if (CalenderDateUtils.getWeekFirstDayTime(caloriesMinTime) <= TimeUtilsKt.getZeroTimeStampByTimestamp(reqCaloriesGoalsMinTs))
                TimeUtilsKt.getZeroTimeStampByTimestamp(reqCaloriesGoalsMinTs)
            else CalenderDateUtils.getWeekFirstDayTime(caloriesMinTime)
            Log.d(
                "linp",
                "统一根据周往前推两月。:开始：${TimeUtilsKt.getLongDataFormat(defaultLoadStartTimeStamp)},结束时间是:${
                    TimeUtilsKt.getLongDataFormat(
                        defaultLoadEndTimeStamp
                    )
                },原本最小时间reqCaloriesGoalsMinTs:${TimeUtilsKt.getLongDataFormat(reqCaloriesGoalsMinTs)}"
            )
            val weekRangeList = CalenderDateUtils.getWeekRangeListByTime(
                defaultLoadStartTimeStamp,
                defaultLoadEndTimeStamp
            )


            // On success, the detail is cached under every week key of the step and then invoker
            // is called. On failure, NetWorkError is emitted after the restore.
            CaloriesGoalsManager.syncCaloriesGoalsDataFromServer( defaultLoadStartTimeStamp,defaultLoadEndTimeStamp,this@CaloriesViewModel,sqlUserInfo.id, remoteApi,
                {
                    for (weekRangeData in weekRangeList) {
                        caloriesAndIntakeDetail = it
                        sqlite[weekRangeData.zeroTimeStamp] = it
                    }
                    invoker(defaultLoadStartTimeStamp,defaultLoadEndTimeStamp)
                })
            {
                caloriesMinTime = defaultLoadEndTimeStamp
                emitEvent(CaloriesDetailEvent.NetWorkError)
            }
        })
    }




}
