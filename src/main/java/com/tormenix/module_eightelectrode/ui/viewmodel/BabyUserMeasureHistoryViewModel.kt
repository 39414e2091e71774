/*
 * Loads one user's composition-scale records from the local database, groups them by year-month
 * and drives a month-by-month history list, a calendar picker and a multi-select delete mode
 * through LiveData and emitted events. Every action arrives through setIntentCase.
 * GetUserInfoAndExtras has to complete first, because the other loaders read userInfo and the
 * starting timeStamp. getMeasureHistoryData clears and refills _allCalendarDayMap, clamps
 * navigation bounds, then calls updateDateSelect and forces a calendar rebuild. Check state is
 * kept on the record objects themselves, which _allCalendarDayMap and dateSelectList share, so a
 * flag set through either collection is seen by both.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.utils.RHHttpUtil
import com.google.gson.Gson
import com.tormenix.common.manager.compositionscale.CompositionManager
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.HistoryDataDeleteStatusBean
import com.tormenix.module.utils.TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getDayFirstTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getYearMonthDisplay
import com.tormenix.module.utils.TimeUtilsKt.isSameMonth
import com.tormenix.module_ble.bodyfat.DeleteBaby
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarDayData
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class BabyUserMeasureHistoryViewModel(application: Application) :
    BaseIntentViewModel<BabyUserMeasureHistoryAction, BabyUserMeasureHistoryEvent>(application) {
    private val mRepository by lazy { AppRepository(application) }
    private val _timeStampText = MutableLiveData<String>("")
    val timeStampText = _timeStampText.asLiveData()
    /**
     * Epoch millis of the month currently shown. 0 means not chosen yet, and getMeasureHistoryData
     * then falls back to the first record's day or today.
     */
    var timeStamp: Long = 0L
    /**
     * Day last picked in the calendar, or 0 for none. Month stepping clears it, and showCalendar
     * only uses it when it lies in the same month as timeStamp.
     */
    private var selectDateInCalendar: Long = 0L
    private val _userInfo = MutableLiveData<User>()
    val userInfo = _userInfo.asLiveData()
    private val _currentState = MutableLiveData<CompositionHistoryMode>(CompositionHistoryMode.COMMON)
    val currentState = _currentState.asLiveData()

    /**
     * Each list holds the same objects that dateSelectList copies in, and their isChecked flags
     * are the delete-mode selection.
     */
    private val _allCalendarDayMap = mutableMapOf<String, List<CompositionScaleMeasureData>>() //key = YYYYMM

    /**
     * Cached calendar grid. It is null until first built and is rebuilt only when
     * getMonthCalenderData is forced.
     */
    private var calendarMonthData: MutableList<EightElectrodeCalendarMonthData>? = null
    /**
     * Records of the month at timeStamp, shown in the list adapter; it is replaced by
     * updateDateSelect.
     */
    val dateSelectList = mutableListOf<CompositionScaleMeasureData>()

    private val _currentCheckDataSize = MutableLiveData<Int>(0)
    val currentCheckDataSize = _currentCheckDataSize.asLiveData()

    private val _btnText = MutableLiveData<String>("")
    val btnText = _btnText.asLiveData()

    /**
     * Produces the map keys: any timestamp in March of some year formats to that year followed by
     * "03".
     */
    private val sdfYearMonth by lazy { SimpleDateFormat("yyyyMM", Locale.ENGLISH) }
    /**
     * Day-start bounds for prev/next month stepping. Both start at today and are recomputed from
     * the records on every load.
     */
    private var minDate = getDayFirstTimeStamp(System.currentTimeMillis())
    private var maxDate = getDayFirstTimeStamp(System.currentTimeMillis())
    private val _beforeDateAvailable = MutableLiveData<Boolean>(false)
    val beforeDateAvailable = _beforeDateAvailable.asLiveData()
    private val _afterDateAvailable = MutableLiveData<Boolean>(false)
    val afterDateAvailable = _afterDateAvailable.asLiveData()
    private val _noData = MutableLiveData(false)
    val noData = _noData.asLiveData()

    @Synchronized
    private fun getMonthCalenderData(userId: Long, isForce: Boolean = false): List<EightElectrodeCalendarMonthData> {
        if (calendarMonthData == null || isForce) {
            calendarMonthData = null
            calendarMonthData = kotlin.run {
                // The DAO value is read as epoch seconds. The first of that month is used, but
                // never a month start later than today.
                val oldestLocalDate = Instant.ofEpochSecond(AppDataBase.getInstance().cSMDao().findOldestBodyScale(userId))
                    .atZone(ZoneId.systemDefault()).toLocalDate().run {
                        LocalDate.of(year, month, 1)
                    }.run {
                        if (isAfter(LocalDate.now())) LocalDate.now() else this
                    }

                val currentLocalDate =
                    Instant.ofEpochSecond(AppDataBase.getInstance().cSMDao().findNewestBodyScale(userId))
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate().run {
                            LocalDate.of(year, month, dayOfMonth)
                        }.run {
                            // The end never falls before today, so the current month is always
                            // part of the grid.
                            if (isBefore(LocalDate.now())) LocalDate.now() else this
                        }
                val monthListByLimitTimeSortByMonth = CalenderDateUtils.getMonthListByLimitTimeSortByMonth(
                    oldestLocalDate.atStartOfDay(ZoneId.systemDefault())
                        .toInstant().toEpochMilli(),
                    currentLocalDate.atStartOfDay(ZoneId.systemDefault())
                        .toInstant().toEpochMilli()
                )

                val sdfYMD = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val fractionScaleMeasureDataList =
                    AppDataBase.getInstance(getApplication()).cSMDao().findBodyScaleByUserId(userId)

                // Keys are local yyyy-MM-dd strings built from seconds times 1000. A null
                // timestamp groups under the epoch day.
                val eightElectrodeCalendarDayDataHasDataMap =
                    fractionScaleMeasureDataList?.groupBy {
                        sdfYMD.format((it.timeStamp ?: 0L) * 1000)
                    } ?: emptyMap<String, List<CompositionScaleMeasureData>>()

                val allCalendarMonthData = mutableListOf<EightElectrodeCalendarMonthData>()
                // These locals shadow the fields. The last list element is taken as the earliest
                // record and the first as the latest, so this relies on the list being ordered
                // newest first. With no records, min(now, 0) is 0, so the lower bound falls back
                // to the epoch day and past days are not cut off.
                val minDate = (getDayFirstTimeStamp(
                    Math.min(
                        System.currentTimeMillis(),
                        (fractionScaleMeasureDataList?.lastOrNull()?.timeStamp ?: 0L) * 1000
                    )
                ))
                val maxDate = (getDayFirstTimeStamp(
                    Math.max(
                        System.currentTimeMillis(),
                        (fractionScaleMeasureDataList?.firstOrNull()?.timeStamp ?: 0L) * 1000
                    )
                ))

                monthListByLimitTimeSortByMonth.forEach {
                    val allCalendarDayData = mutableListOf<EightElectrodeCalendarDayData>()
                    it.dayList.forEach { calendarDayData ->
                        val eightElectrodeCalendarDayData =
                            eightElectrodeCalendarDayDataHasDataMap[sdfYMD.format(calendarDayData.zeroTimeStamp)]

                        // Example: with minDate at the start of an earlier day and maxDate at
                        // today's start, a day after today fails the range. It is then neither
                        // enabled nor marked as having data, even if records exist on it.
                        val range = minDate <= calendarDayData.zeroTimeStamp && calendarDayData.zeroTimeStamp <= maxDate
                        allCalendarDayData.add(EightElectrodeCalendarDayData(
                            calendarDayData.year,
                            calendarDayData.month,
                            calendarDayData.day,
                            calendarDayData.dayOfWeek,
                            calendarDayData.zeroTimeStamp,
                            calendarDayData.maxTimeStamp,
                            false,
                            calendarDayData.dataType,
                            calendarDayData.dayEnable && range,
                            !eightElectrodeCalendarDayData.isNullOrEmpty() && range
                        )
                        )
                    }

                    allCalendarMonthData.add(
                        EightElectrodeCalendarMonthData(
                            it.year,
                            it.month,
                            allCalendarDayData
                        )
                    )
                }

                allCalendarMonthData
            }
        }
        // The block above always assigns a list, so the non-null assertion holds.
        return calendarMonthData!!
    }

    /**
     * The month is Calendar's zero-based value, and the day start is taken from the same instant.
     */
    private fun toSelectDate(timeStamp: Long): SelectDate {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timeStamp)
        return SelectDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE),
            zeroTimeStamp = getDayFirstTimeStamp(calendar.timeInMillis)
        )
    }

    /**
     * Picks the calendar page whose year and month match timeStamp, defaulting to the last page.
     * In that month it pre-selects the last enabled day with data, or else the last enabled day.
     * The highlighted date prefers selectDateInCalendar when it is in timeStamp's month, then the
     * pre-selected day, then timeStamp itself. Nothing is emitted while userInfo is null.
     */
    private fun showCalendar() = launchIO({
        userInfo.value?.let { user ->
            val selectDate = toSelectDate(timeStamp)
            val monthData = getMonthCalenderData(user.id)
            var currentPage = monthData.size - 1
            var lastDate: Long? = null
            monthData.forEachIndexed { pageIndex, month ->
                month.dayList.forEach {
                    // The cached month objects survive between calls, so old selections must be
                    // cleared before a new one is set.
                    it.isSelected = false
                }
                if (month.year == selectDate.year && month.month == selectDate.month) {
                    currentPage = pageIndex
                    if (month.dayList.any { it.hasData }) {
                        month.dayList.lastOrNull {
                            it.dayEnable && it.hasData
                        }?.apply {
                            isSelected = true
                            lastDate = zeroTimeStamp
                        }
                    } else {
                        month.dayList.lastOrNull {
                            it.dayEnable
                        }?.apply {
                            isSelected = true
                            lastDate = zeroTimeStamp
                        }
                    }
                }
            }

            val lastSelectDate = when {
                selectDateInCalendar != 0L && isSameMonth(timeStamp, selectDateInCalendar)-> toSelectDate(selectDateInCalendar)
                lastDate != null -> toSelectDate(lastDate!!)
                else -> selectDate
            }

            LogUtils.dTag("history", selectDate, "currentPage: $currentPage", "lastSelectDate: $lastSelectDate")
            emitEvent(
                BabyUserMeasureHistoryEvent.ShowCalender(
                    lastSelectDate,
                    monthData.toMutableList(),
                    currentPage
                )
            )
        }
    }, {
        it.printStackTrace()
    })

    /**
     * ZonedDateTime.plusMonths clamps to the last valid day, so the 31st of a month plus one month
     * lands on the 30th or earlier when the next month is shorter.
     */
    private fun plusMonth(timeStamp: Long, month: Long) =
        Instant.ofEpochMilli(timeStamp).atZone(ZoneId.systemDefault())
            .plusMonths(month).toInstant().toEpochMilli()

    /**
     * Clamped to maxDate so stepping never passes the newest bound. Clearing selectDateInCalendar
     * makes showCalendar fall back to its own pre-selection.
     */
    private fun nextMonth() {
        updateDateSelect(Math.min(getDayFirstTimeStamp(plusMonth(timeStamp, 1L)), maxDate))
        selectDateInCalendar = 0L
    }

    /**
     * Clamped to minDate, the earliest record's day start.
     */
    private fun prevMonth() {
        updateDateSelect(Math.max(getDayFirstTimeStamp(plusMonth(timeStamp, -1L)), minDate))
        selectDateInCalendar = 0L
    }

    /**
     * Month starts are compared instead of raw instants. If minDate is mid-month and timeStamp is
     * earlier in that same month, both share a start, so "before" is disabled.
     */
    private fun updateBeforeAfterEnable(timeStamp: Long) {
        val current = getCompleteMonthStartAndEndTimeStamp(timeStamp).first
        val min = getCompleteMonthStartAndEndTimeStamp(minDate).first
        val max = getCompleteMonthStartAndEndTimeStamp(maxDate).first
        _beforeDateAvailable.postValue(current > min)
        _afterDateAvailable.postValue(current < max)
    }

    /**
     * Gathers checked records from every month, not just the visible one, and asks
     * deleteSelectData to return to COMMON mode afterwards.
     */
    private fun deleteSelectDataWithMul() {
        val allSelect = mutableListOf<CompositionScaleMeasureData>()
        _allCalendarDayMap.forEach { (t, u) ->
            allSelect.addAll(u.filter {
                it.isChecked == true
            })
        }
        deleteSelectData(allSelect, true)
    }

    /**
     * Checks every record in all months. The dateSelectList loop only affects objects the map also
     * holds, and it runs first so the adapter refresh shows the new flags.
     */
    private fun selectAllData() {
        dateSelectList.forEach {
            it.isChecked = true
        }
        emitEvent(BabyUserMeasureHistoryEvent.RefreshCurrentSelectMonthAdapter(dateSelectList))
        disposeAllCalendarDayMap(true)
        updateCheckedData()
    }

    /**
     * An empty month shows a toast and leaves all checks untouched. Otherwise every check is
     * cleared and only the current month's records are checked.
     */
    private fun selectDayData() {
        if (dateSelectList.size == 0) {
            emitEvent(BabyUserMeasureHistoryEvent.ShowToast(getString(R.string.key_data_empty)))
            return
        }
        val lastYearMonthRemark = timeStampToYearMonthText(timeStamp)
        _allCalendarDayMap.forEach { (t, u) ->
            _allCalendarDayMap[t]?.forEach {
                it.isChecked = false
            }
        }
        dateSelectList.forEach {
            it.isChecked = true
        }
        _allCalendarDayMap[lastYearMonthRemark]?.forEach {
            it.isChecked = true
        }
        updateCheckedData()
        emitEvent(BabyUserMeasureHistoryEvent.RefreshCurrentSelectMonthAdapter(dateSelectList))
    }

    /**
     * Copies the incoming flag onto the record with the same id in its month list, then recounts.
     * timeStamp is in seconds, and a null value throws here.
     */
    private fun updateDataCheck(bodyScale: CompositionScaleMeasureData) {
        dateSelectList.forEach { it.isChecked }
        val yearMonthRemark = timeStampToYearMonthText(bodyScale.timeStamp!! * 1000)
        _allCalendarDayMap[yearMonthRemark]?.forEach {
            if (it.id == bodyScale.id) {
                it.isChecked = bodyScale.isChecked
            }
        }
        updateCheckedData()
    }

    /**
     * setValue needs the main thread, which is why deleteSelectData switches to Dispatchers.Main
     * before calling this. Returning to COMMON clears every check so the posted count drops to 0.
     */
    private fun setCurrentModeState(status: CompositionHistoryMode) {
        _currentState.value = status
        if (status == CompositionHistoryMode.COMMON) {
            disposeAllCalendarDayMap(false)
        }
        emitEvent(BabyUserMeasureHistoryEvent.RefreshModeState(status))
        updateCheckedData()
    }

    /**
     * Tourist users only lose local rows. Other users first send a server request built from
     * serverId and the user id, and local rows are removed only when the response code is 101. Any
     * other code hides loading, shows a failure toast and stops before the reload.
     */
    private fun deleteSelectData(bodyScaleList: List<CompositionScaleMeasureData>, isResumeCommonStatus: Boolean = false) =
        launchIO({
            emitEvent(BabyUserMeasureHistoryEvent.ShowLoading)
            val user = userInfo.value ?: run {
                emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
                return@launchIO
            }
            if (user.isTourists) {
                AppDataBase.getInstance()
                    .cSMDao().deleteBodyScaleByAutoIds(bodyScaleList.map { it.id })
                emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
                EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
            } else {
                val id = user.id
                val list = bodyScaleList.map { DeleteBaby(it.serverId, id) }
                val bodyScalesData = mRepository.deleteBodyScalesBabyData(
                    UserManager.getHeaders(getApplication()),
                    RHHttpUtil.getRequestBody(Gson().toJson(list))
                )
                // Read before the local delete so the code can tell whether the newest record is
                // about to be removed.
                val localRecentData =
                    AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(user.id)
                val recentId = localRecentData?.id
                if (bodyScalesData.code == 101) {
                    AppDataBase.getInstance().cSMDao().deleteBodyScaleByAutoIds(bodyScaleList.map { it.id })
                    // If the deleted set contained the newest record, the new newest record after
                    // deletion is passed to batchModifyUserWeight. The loop stops after the first
                    // match.
                    for (bodyScale in bodyScaleList) {
                        if (recentId != null && bodyScale.id == recentId) {
                            AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(user.id)?.run {
                                CompositionManager
                                    .batchModifyUserWeight(listOf(this))
                            }
                            break
                        }
                    }
                    EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
                } else {
                    emitEvent(
                        *arrayOf(
                            BabyUserMeasureHistoryEvent.HideLoading,
                            BabyUserMeasureHistoryEvent.ShowToast(
                                getString(R.string.key_deletedata_failed)
                            )
                        )
                    )
                    return@launchIO
                }
            }
            EventBus.getDefault().post(HistoryDataDeleteStatusBean(true))
            if (isResumeCommonStatus) {
                withContext(Dispatchers.Main) {
                    setCurrentModeState(CompositionHistoryMode.COMMON)
                }
            }
            // join makes the success toast wait until the reload has finished.
            getMeasureHistoryData(true).join()
            emitEvent(BabyUserMeasureHistoryEvent.ShowToast(getString(R.string.key_delete_successfully)))
        }, {
            LogUtils.d(it.message)
            it.printStackTrace()
            emitEvent(
                *arrayOf(
                    BabyUserMeasureHistoryEvent.HideLoading,
                    BabyUserMeasureHistoryEvent.ShowToast(getString(R.string.key_internet_error))
                )
            )
        })

    /**
     * Replaces dateSelectList with the month's records, an empty list for a month without data. It
     * stores timeStamp, updates the label and nav buttons, and refreshes the adapter. When called
     * from the calendar it also scrolls to the first record on the picked day, if one exists.
     */
    private fun updateDateSelect(timeStamp: Long, fromCalendar: Boolean = false) = launchJob({
        dateSelectList.clear()
        val yearMonth = timeStampToYearMonthText(timeStamp)
        dateSelectList.addAll(
            _allCalendarDayMap.getOrDefault(
                yearMonth,
                emptyList()
            )
        )
        this@BabyUserMeasureHistoryViewModel.timeStamp = timeStamp
        _timeStampText.postValue(getYearMonthDisplay(getApplication(), timeStamp))
        updateBeforeAfterEnable(timeStamp)
        emitEvent(
            *arrayOf(
                BabyUserMeasureHistoryEvent.RefreshCurrentSelectMonthAdapter(dateSelectList),
                BabyUserMeasureHistoryEvent.HideLoading
            )
        )
        if (fromCalendar) {
            val targetDate = getDayFirstTimeStamp(timeStamp)
            val index = dateSelectList.indexOfFirst {
                // Record timestamps are in seconds, and null is treated as 0 so it never matches a
                // real day.
                getDayFirstTimeStamp((it.timeStamp ?: 0L) * 1000) == targetDate
            }
            if (index > -1) {
                emitEvent(BabyUserMeasureHistoryEvent.ScrollToPosition(index))
            }
        }
    }, {
        it.printStackTrace()
    })

    /**
     * Rebuilds all month data from the database. release runs on Main first, so stale checks and
     * records are dropped before regrouping. With no user it returns early, and the final handler
     * still hides loading.
     */
    private fun getMeasureHistoryData(isAfterDelete: Boolean = false) = launchIO({
        emitEvent(BabyUserMeasureHistoryEvent.ShowLoading)
        withContext(Dispatchers.Main) { release() }
        val user = userInfo.value ?: return@launchIO
        val userId = user.id
        val fractionScaleMeasureDataList =
            AppDataBase.getInstance().cSMDao().findBodyScaleByUserId(userId)

        // The initial month is set only once: from the first, latest record, or from today when
        // there are none.
        if (!isAfterDelete && timeStamp == 0L)
            timeStamp = getDayFirstTimeStamp(fractionScaleMeasureDataList?.firstOrNull()?.timeStamp?.run { this * 1000 } ?: System.currentTimeMillis())

        val groupMap = fractionScaleMeasureDataList?.groupBy {
            val timeStamp = it.timeStamp ?: 0L
            timeStampToYearMonthText(timeStamp * 1000)
        } ?: emptyMap()
        // The map and list are changed on Main, the same thread the action handlers and adapter
        // use.
        withContext(Dispatchers.Main) {
            _allCalendarDayMap.putAll(groupMap)
            // This fill is provisional, since updateDateSelect at the end replaces the list again.
            dateSelectList.addAll(_allCalendarDayMap.getOrDefault(
                timeStampToYearMonthText(timeStamp),
                emptyList()
            ))
            _noData.postValue(!_allCalendarDayMap.values.any {
                it.isNotEmpty()
            })
        }

        // minDate is the earlier of now and the oldest record, or today's start when there are
        // none. maxDate is the later of now and the newest record. Both are cut to day starts.
        minDate = (System.currentTimeMillis().coerceAtMost(fractionScaleMeasureDataList?.lastOrNull()?.timeStamp?.run { this * 1000 } ?: getDayFirstTimeStamp(System.currentTimeMillis())))
        minDate = getDayFirstTimeStamp(minDate)
        maxDate = (System.currentTimeMillis().coerceAtLeast(fractionScaleMeasureDataList?.firstOrNull()?.timeStamp?.run { this * 1000 } ?: 0L))
        maxDate = getDayFirstTimeStamp(maxDate)
        // After a delete the shown month may lie outside the new bounds. Example: if every record
        // of the oldest month was deleted, minDate moves later, and timeStamp jumps to the start
        // of minDate's month.
        if (isAfterDelete) {
            val targetTime = getCompleteMonthStartAndEndTimeStamp(timeStamp).first
            val minDate = getCompleteMonthStartAndEndTimeStamp(minDate).first
            val maxDate = getCompleteMonthStartAndEndTimeStamp(maxDate).first

            if (targetTime < minDate) {
                timeStamp = minDate
                selectDateInCalendar = 0
            }

            if (targetTime > maxDate) {
                timeStamp = maxDate
                selectDateInCalendar = 0
            }
        }
        updateDateSelect(timeStamp)
        // Forces the calendar cache to match the reloaded records. The returned list is not used
        // here.
        getMonthCalenderData(userId, true)
    }, {
        it.printStackTrace()
    }, {
        emitEvent(BabyUserMeasureHistoryEvent.HideLoading)
    })

    /**
     * Reads the selected user and the "timeStamp" extra, which defaults to 0. selectDateInCalendar
     * is seeded from it so the calendar first highlights the passed day.
     */
    private fun getUserInfoAndExtras(intent: Intent) =
        launchJob({
            _userInfo.value =
                AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            timeStamp = intent.getLongExtra("timeStamp", 0L)
            selectDateInCalendar = timeStamp
            _timeStampText.postValue(getYearMonthDisplay(getApplication(), timeStamp))
        })

    private fun timeStampToYearMonthText(timeStamp: Long): String {
        return sdfYearMonth.format(Date(timeStamp))
    }

    /**
     * Sets the flag on every record in every month; the count is not refreshed here.
     */
    private fun disposeAllCalendarDayMap(isAllCheck: Boolean) {
        _allCalendarDayMap.forEach { (t, u) ->
            u.forEach {
                it.isChecked = isAllCheck
            }
        }
    }

    /**
     * Counts checked records across all months. The button label changes only in DELETE mode, so
     * three checked records give the delete string followed by " (3)".
     */
    private fun updateCheckedData() {
        var count = 0
        _allCalendarDayMap.forEach { (t, u) ->
            _allCalendarDayMap[t]?.forEach {
                if (it.isChecked) {
                    count++
                }
            }
        }
        _currentCheckDataSize.postValue(count)
        if (currentState.value == CompositionHistoryMode.DELETE) {
            _btnText.postValue("${getString(R.string.key_delete)} ($count)")
        }
    }

    /**
     * Empties both collections and posts a zero count.
     */
    private fun release() {
        _allCalendarDayMap.clear()
        dateSelectList.clear()
        updateCheckedData()
    }

    /**
     * GetUserInfoAndExtras is joined so that later actions see userInfo and timeStamp. Most other
     * cases launch work and return at once. For UpdateDateSelect, selectDateInCalendar is set
     * right after the update is launched, and showCalendar reads it later.
     */
    override suspend fun setIntentCase(action: BabyUserMeasureHistoryAction) {
        when (action) {
            is BabyUserMeasureHistoryAction.GetUserInfoAndExtras ->
                getUserInfoAndExtras(action.intent).join()
            is BabyUserMeasureHistoryAction.LoadHistoryData -> getMeasureHistoryData()
            is BabyUserMeasureHistoryAction.UpdateDateSelect -> {
                updateDateSelect(action.timeStamp, true)
                selectDateInCalendar = action.timeStamp
            }
            is BabyUserMeasureHistoryAction.DeleteSelectData -> deleteSelectData(action.bodyScaleList)
            is BabyUserMeasureHistoryAction.SetCurrentModeState -> setCurrentModeState(action.status)
            is BabyUserMeasureHistoryAction.UpdateDataCheck -> updateDataCheck(action.bodyScale)
            is BabyUserMeasureHistoryAction.SelectDayData -> selectDayData()
            is BabyUserMeasureHistoryAction.SelectAllData -> selectAllData()
            is BabyUserMeasureHistoryAction.DeleteSelectDataWithMul -> deleteSelectDataWithMul()
            is BabyUserMeasureHistoryAction.LauncherResult -> emitEvent(
                BabyUserMeasureHistoryEvent.LauncherResult(
                    action.activityResult
                )
            )
            is BabyUserMeasureHistoryAction.ShowCalender -> showCalendar()
            is BabyUserMeasureHistoryAction.PreviousMonth -> prevMonth()
            is BabyUserMeasureHistoryAction.NextMonth -> nextMonth()
        }
    }
}
