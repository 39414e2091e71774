/*
 * Backs a screen that lists one user's body composition records month by month and supports a
 * calendar picker and deleting many records at once. It merges the user's own scale records with
 * third-party health records. Actions reach setIntentCase, which hands each one to a private
 * helper, and results go back to the UI through LiveData fields and emitted events.
 * _allCalendarDayMap holds every loaded record keyed by year-month text, and dateSelectList holds
 * the records of the month in timeStamp. Check state lives on each record's csBodyScale object, so
 * the selection helpers and updateCheckedData all read and change the same objects.
 * GetUserInfoAndExtras must be handled first, because loading, the calendar and deletion do
 * nothing or stop early while _userInfo is null.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.utils.RHHttpUtil
import com.google.gson.Gson
import com.tormenix.common.beans.BodyScaleUIType
import com.tormenix.common.beans.CompositionScaleMultiItemEntity
import com.tormenix.common.manager.compositionscale.CompositionManager
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogDataItemBean
import com.tormenix.common.third.ThirdPartManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.toThirdChannelType
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.common.utils.CardScaleDataUtil
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.HistoryDataDeleteStatusBean
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.bodyfat.DeleteBaby
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarDayData
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Consumes AdultUserMeasureHistoryAction values and emits AdultUserMeasureHistoryEvent values
 * through BaseIntentViewModel. Record timestamps are stored in epoch seconds, and the view model
 * works in milliseconds, so values are multiplied by 1000 wherever the two meet; for example,
 * 1_700_000_000 seconds becomes 1_700_000_000_000 ms.
 */
class AdultUserMeasureHistoryViewModel(application: Application) :
    BaseIntentViewModel<AdultUserMeasureHistoryAction, AdultUserMeasureHistoryEvent>(application) {
    /**
     * Localized year-month label for timeStamp. It is posted by updateDateSelect and by
     * getUserInfoAndExtras.
     */
    private val _timeStampText = MutableLiveData<String>("")
    val timeStampText: LiveData<String> = _timeStampText.asLiveData()
    /**
     * The selected user read from the database. While it is null, getMeasureHistoryData,
     * showCalendar and deleteSelectData stop without loading or deleting anything.
     */
    private val _userInfo = MutableLiveData<User?>()
    val userInfo: LiveData<User?> = _userInfo.asLiveData()
    /**
     * COMMON or DELETE. Switching back to COMMON unchecks every record, and updateCheckedData
     * rewrites the delete button text only while this is DELETE.
     */
    private val _currentState = MutableLiveData<CompositionHistoryMode>(
        CompositionHistoryMode.COMMON
    )
    val currentState: LiveData<CompositionHistoryMode> = _currentState.asLiveData()
    /**
     * Cache of calendar months built by getMonthCalenderData. It stays null until the first build,
     * and it is rebuilt only when that method is called with force set to true.
     */
    private var calendarMonthData: MutableList<EightElectrodeCalendarMonthData>? = null
    /**
     * Every loaded record, grouped under the six-digit text that timeStampToYearMonthText gives
     * for the record's time. release clears it, and getMeasureHistoryData fills it again.
     */
    private val _allCalendarDayMap =
        mutableMapOf<String, List<CompositionScaleMultiItemEntity>>()
    /**
     * Records of the month currently shown. They are the same entity objects as in
     * _allCalendarDayMap, so a check set through either collection is visible through the other.
     */
    val dateSelectList: MutableList<CompositionScaleMultiItemEntity> =
        mutableListOf<CompositionScaleMultiItemEntity>()
    /**
     * Number of checked records across all months, not only the shown month.
     */
    private val _currentCheckDataSize = MutableLiveData<Int>(0)
    val currentCheckDataSize: LiveData<Int> =
        _currentCheckDataSize.asLiveData()
    private val _btnText = MutableLiveData<String>("")
    val btnText: LiveData<String> = _btnText.asLiveData()

    /**
     * Produces the keys of _allCalendarDayMap. Locale.ENGLISH keeps the digits as plain ASCII
     * whatever the device locale is.
     */
    private val sdfYearMonth = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
    /**
     * Millisecond time of the shown month, usually a start of day. A value of 0 means no month is
     * chosen yet, and getMeasureHistoryData then picks the day of the newest record.
     */
    var timeStamp: Long = 0
    /**
     * Day the user picked in the calendar, or 0 when month navigation or an out-of-range reset has
     * cleared it. showCalendar reselects this day only if it falls in the same month as timeStamp.
     */
    private var selectDateInCalendar = 0L
    /**
     * minDate and maxDate are the start of day of the oldest and newest record, widened so that
     * today is always inside the range. Both begin as today until data loads. They bound prevMonth
     * and nextMonth and drive the before and after flags.
     */
    private var minDate = TimeUtilsKt.getDayFirstTimeStamp(System.currentTimeMillis())
    private var maxDate = TimeUtilsKt.getDayFirstTimeStamp(System.currentTimeMillis())
    private val _beforeDateAvailable = MutableLiveData<Boolean>(false)
    val beforeDateAvailable: LiveData<Boolean> = _beforeDateAvailable.asLiveData()
    private val _afterDateAvailable = MutableLiveData<Boolean>(false)
    val afterDateAvailable: LiveData<Boolean> = _afterDateAvailable.asLiveData()
    /**
     * True when every month list in the map is empty. An empty map also gives true, because all
     * returns true on an empty collection.
     */
    private val _noData = MutableLiveData<Boolean>(false)
    val noData: LiveData<Boolean> = _noData.asLiveData()

    private val mRepository: AppRepository by lazy {
        AppRepository(application)
    }

    /**
     * Only GetUserInfoAndExtras waits for its job through join, so the user is set before this
     * call returns. The other branches start jobs and return without waiting for them.
     */
    override suspend fun setIntentCase(action: AdultUserMeasureHistoryAction) {
        when (action) {
            is AdultUserMeasureHistoryAction.GetUserInfoAndExtras -> {
                getUserInfoAndExtras(action.intent).join()
            }

            is AdultUserMeasureHistoryAction.LoadHistoryData -> {
                getMeasureHistoryData()
            }

            is AdultUserMeasureHistoryAction.UpdateDateSelect -> {
                // updateDateSelect only starts a job here. The calendar pick is stored afterwards
                // so that the next showCalendar can highlight the same day.
                updateDateSelect(action.timeStamp, true)
                selectDateInCalendar = action.timeStamp
            }

            is AdultUserMeasureHistoryAction.DeleteSelectData -> {
                deleteSelectData(action.bodyScaleList)
            }

            is AdultUserMeasureHistoryAction.SetCurrentModeState -> {
                setCurrentModeState(action.status)
            }

            is AdultUserMeasureHistoryAction.UpdateDataCheck -> {
                updateDataCheck(action.bodyScale)
            }

            is AdultUserMeasureHistoryAction.SelectDayData -> {
                selectDayData()
            }

            is AdultUserMeasureHistoryAction.SelectAllData -> {
                selectAllData()
            }

            is AdultUserMeasureHistoryAction.DeleteSelectDataWithMul -> {
                deleteSelectDataWithMul()
            }

            is AdultUserMeasureHistoryAction.LauncherResult -> {
                emitEvent(AdultUserMeasureHistoryEvent.LauncherResult(action.activityResult))
            }

            is AdultUserMeasureHistoryAction.ShowCalender -> {
                showCalendar()
            }

            is AdultUserMeasureHistoryAction.PreviousMonth -> {
                prevMonth()
            }

            is AdultUserMeasureHistoryAction.NextMonth -> {
                nextMonth()
            }

            is AdultUserMeasureHistoryAction.showThirdSwitchDialog -> {
                showThirdSwitchDialog(action.type)
            }

            is AdultUserMeasureHistoryAction.updateThirdData -> {
                updateThirdData(action.type)
            }
        }
    }

    /**
     * Builds the month pages of the calendar, covering the first day of the month of the oldest
     * scale or third-party record through the later of the newest record's day and today. The DAO
     * queries return epoch seconds. synchronized(this) stops two callers from building the cache
     * at the same time, and force discards the cached list before rebuilding.
     */
    private fun getMonthCalenderData(userId: Long, force: Boolean = false): MutableList<EightElectrodeCalendarMonthData> {
        synchronized(this) {
            if (calendarMonthData == null || force) {
                calendarMonthData = null
                val firstMeasureLocalDateTime = Instant.ofEpochSecond(
                    AppDataBase.getInstance().cSMDao()
                        .findOldestBodyScale(userId)
                ).atZone(ZoneId.systemDefault()).toLocalDate()
                var firstDayInMonth = LocalDate.of(
                    firstMeasureLocalDateTime.year, firstMeasureLocalDateTime.month, 1
                )
                val firstThirdDataAppliedLocalDateTime = Instant.ofEpochSecond(
                    AppDataBase.getInstance().thirdPartDao()
                        .findOldestThirdPartData(userId)
                ).atZone(ZoneId.systemDefault()).toLocalDate()
                val firstThirdDataInMonth = LocalDate.of(
                    firstThirdDataAppliedLocalDateTime.year,
                    firstThirdDataAppliedLocalDateTime.month,
                    1
                )


                // The earlier of the two sources sets the first month. For example, if the oldest
                // scale record is two months after the oldest third-party record, the range starts
                // at the third-party month.
                if (firstThirdDataInMonth.isBefore(firstDayInMonth)) {
                    firstDayInMonth = firstThirdDataInMonth
                }

                // If the oldest record lies in the future, the range starts today instead.
                if (firstDayInMonth.isAfter(LocalDate.now())) {
                    firstDayInMonth = LocalDate.now()
                }

                val recentMeasureLocalDateTime = Instant.ofEpochSecond(
                    AppDataBase.getInstance().cSMDao()
                        .findNewestBodyScale(userId)
                ).atZone(ZoneId.systemDefault()).toLocalDate()
                // Unlike the start of the range, this keeps the exact day of the newest record and
                // does not move it to the first of the month.
                var recentMeasureDateInMonth = LocalDate.of(
                    recentMeasureLocalDateTime.year,
                    recentMeasureLocalDateTime.month,
                    recentMeasureLocalDateTime.dayOfMonth
                )
                val newestThirdDataAppliedLocalDateTime = Instant.ofEpochSecond(
                    AppDataBase.getInstance().thirdPartDao()
                        .findNewestThirdPartData(userId)
                ).atZone(ZoneId.systemDefault()).toLocalDate()
                val newestThirdDataInMonth = LocalDate.of(
                    newestThirdDataAppliedLocalDateTime.year,
                    newestThirdDataAppliedLocalDateTime.month,
                    newestThirdDataAppliedLocalDateTime.dayOfMonth
                )

                if (newestThirdDataInMonth.isAfter(recentMeasureDateInMonth)) {
                    recentMeasureDateInMonth = newestThirdDataInMonth
                }


                // This makes the end of the range the later of the newest record's day and today.
                if (recentMeasureDateInMonth.isBefore(LocalDate.now())) {
                    recentMeasureDateInMonth = LocalDate.now()
                }


                val monthListByLimitTimeSortByMonth =
                    CalenderDateUtils.getMonthListByLimitTimeSortByMonth(
                        firstDayInMonth.atStartOfDay(
                            ZoneId.systemDefault()
                        ).toInstant().toEpochMilli(),
                        recentMeasureDateInMonth.atStartOfDay(
                            ZoneId.systemDefault()
                        ).toInstant().toEpochMilli(),

                        )
                // Groups records by local calendar day, so each calendar cell can be matched to
                // its records by formatting the cell's zeroTimeStamp with the same pattern.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val measureData =
                    AppDataBase.getInstance(getApplication()).cSMDao()
                        .findBodyScaleByUserId(userId)
                // Third-party rows are converted to CompositionScaleMeasureData, so both sources
                // are grouped and dated the same way.
                val thirdPartData =
                    AppDataBase.getInstance().thirdPartDao().findThirdPartDataByUserId(userId)
                        ?.map {
                            with(RevertBodyScaleUtils) { it.toCompositionScale() }
                        }?.toMutableList()

                val mergeData = mutableListOf<CompositionScaleMeasureData>()
                measureData?.let { mergeData.addAll(it) }
                thirdPartData?.let { mergeData.addAll(it) }

                val mGroup = mutableMapOf<String, MutableList<CompositionScaleMeasureData>>()
                mergeData.forEach {
                    // A record with a null timestamp is grouped under the day of time 0.
                    mGroup.getOrPut(simpleDateFormat.format(1000L * (it.timeStamp ?: 0))) {
                        mutableListOf()
                    }.add(it)
                }

                val newList = mutableListOf<EightElectrodeCalendarMonthData>()
                // minTime and maxTime are the starts of the days of the earliest and latest
                // record, widened to include today. With no records, the earliest value falls back
                // to 0, so minTime becomes the start of day of 0 and maxTime is today's start.
                val minTime =
                    TimeUtilsKt.getDayFirstTimeStamp(min(System.currentTimeMillis(), (mergeData.map { it.timeStamp ?: 0 }.minOrNull() ?: 0) * 1000))
                val maxTime =
                    TimeUtilsKt.getDayFirstTimeStamp(max(System.currentTimeMillis(), (mergeData.map { it.timeStamp ?: 0 }.maxOrNull() ?: 0) * 1000))

                for (monthData in monthListByLimitTimeSortByMonth) {
                    val newDayList = mutableListOf<EightElectrodeCalendarDayData>()
                    for (item in monthData.dayList) {
                        val mCandidates = mGroup[simpleDateFormat.format(item.zeroTimeStamp)]
                        val newItem = EightElectrodeCalendarDayData(
                            year = item.year,
                            month = item.month,
                            day = item.day,
                            dayOfWeek = item.dayOfWeek,
                            zeroTimeStamp = item.zeroTimeStamp,
                            maxTimeStamp = item.maxTimeStamp,
                            isSelected = false,
                            dataType = item.dataType,
                            dayEnable = item.dayEnable && item.zeroTimeStamp in minTime..maxTime,
                            hasData = !mCandidates.isNullOrEmpty() && (item.zeroTimeStamp in minTime..maxTime),
                        )
                        newDayList.add(newItem)
                    }
                    val newSingleMonthData = EightElectrodeCalendarMonthData(
                        year = monthData.year, month = monthData.month, dayList = newDayList
                    )
                    newList.add(newSingleMonthData)
                }
                calendarMonthData = newList
                return newList
            } else return calendarMonthData!!
        }
    }

    /**
     * Runs on the IO launcher and reuses the cached month list if one exists. It clears isSelected
     * on every day and then marks a day in the month of timeStamp. currentPage falls back to the
     * last month when no month matches timeStamp. Because the cached objects are changed in place,
     * a later call starts from the flags this call set.
     */
    private fun showCalendar(): Job {
        return launchIO({
            _userInfo.value?.let { info ->
                val selectDate = toSelectDate(timeStamp)
                val monthList = getMonthCalenderData(info.id)
                var currentPage = monthList.size - 1
                var lastSelectDateTimeStamp: Long? = null
                monthList.forEachIndexed { index, monthData ->
                    monthData.dayList.forEach { it.isSelected = false }
                    if (monthData.year == selectDate.year && monthData.month == selectDate.month) {
                        // If the month has any day with data, the latest enabled day with data is
                        // chosen. Otherwise the latest enabled day is chosen, and if no day
                        // qualifies, nothing is marked.
                        val recentDay = if (monthData.dayList.any { it.hasData }) {
                            monthData.dayList.lastOrNull { it.dayEnable && it.hasData }
                        } else monthData.dayList.lastOrNull { it.dayEnable }
                        if (recentDay != null) {
                            recentDay.isSelected = true
                            lastSelectDateTimeStamp = recentDay.zeroTimeStamp
                        }
                        currentPage = index
                    }
                }
                // The day reported as selected is chosen in this order: the calendar pick if it is
                // in the shown month, then the day marked above, and finally timeStamp's own date.
                val lastSelectDate = if (selectDateInCalendar != 0L
                    && TimeUtilsKt.isSameMonth(timeStamp, selectDateInCalendar)
                ) {
                    toSelectDate(selectDateInCalendar)
                } else {
                    lastSelectDateTimeStamp?.let { toSelectDate(it) } ?: selectDate
                }
                LogUtils.dTag("history", selectDate,"currentPage: $currentPage", "lastSelectDate: $lastSelectDate")
                emitEvent(
                    AdultUserMeasureHistoryEvent.ShowCalender(
                        lastSelectDate, monthList, currentPage
                    )
                )
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * The month comes from Calendar.MONTH, so it is zero-based, with 0 for January. The last field
     * is the start of the day that contains timeStamp.
     */
    private fun toSelectDate(timeStamp: Long): SelectDate {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timeStamp)
        return SelectDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0,
            TimeUtilsKt.getDayFirstTimeStamp(calendar.timeInMillis)
        )
    }

    /**
     * Adds months in the system zone. ZonedDateTime.plusMonths clamps the day to the end of the
     * target month, so the 31st plus one month lands on the 30th of a 30-day month.
     */
    private fun plusMonth(timeStamp: Long, value: Long): Long {
        val ldt = Instant.ofEpochMilli(timeStamp).atZone(ZoneId.systemDefault()).plusMonths(value)
        return ldt.toInstant().toEpochMilli()
    }

    /**
     * Moves one month ahead but never past maxDate. For example, stepping from the 20th of the
     * month before maxDate's month, when maxDate is the 10th, lands on maxDate itself. It also
     * drops the calendar pick.
     */
    private fun nextMonth() {
        updateDateSelect(timeStamp = min(TimeUtilsKt.getDayFirstTimeStamp(plusMonth(timeStamp, 1)), maxDate))
        selectDateInCalendar = 0
    }

    /**
     * Moves one month back but never before minDate, and drops the calendar pick.
     */
    private fun prevMonth() {
        updateDateSelect(timeStamp = max(TimeUtilsKt.getDayFirstTimeStamp(plusMonth(timeStamp, -1)), minDate))
        selectDateInCalendar = 0
    }

    /**
     * Compares only the first values from getCompleteMonthStartAndEndTimeStamp. When the shown
     * month equals minDate's month, going back is disabled, and when it equals maxDate's month,
     * going forward is disabled.
     */
    private fun updateBeforeAfterEnable(timeStamp: Long) {
        val current = TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(timeStamp).first
        val recordStart = TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(minDate).first
        val recordEnd = TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(maxDate).first
        _beforeDateAvailable.postValue(current > recordStart)
        _afterDateAvailable.postValue(current < recordEnd)
    }

    /**
     * Gathers checked records from every month, not just the shown one. It passes true so that the
     * screen returns to COMMON mode after a successful delete.
     */
    private fun deleteSelectDataWithMul() {
        val list = ArrayList<CompositionScaleMeasureData>()
        _allCalendarDayMap.forEach {
            it.value.forEach { data ->
                if (data.csBodyScale.isChecked) {
                    list.add(data.csBodyScale)
                }
            }
        }
        deleteSelectData(list, true)
    }

    /**
     * Checks the shown month and refreshes its adapter, then checks every record in every month
     * before recounting.
     */
    private fun selectAllData() {
        dateSelectList.forEach {
            it.csBodyScale.isChecked = true
        }
        emitEvent(
            AdultUserMeasureHistoryEvent.RefreshCurrentSelectMonthAdapter(
                dateSelectList
            )
        )
        disposeAllCalendarDayMap(true)
        updateCheckedData()
    }

    /**
     * With an empty shown month, it only shows a toast. Otherwise it unchecks every month and then
     * checks only the shown month's records, both through dateSelectList and through the map entry
     * for timeStamp's month.
     */
    private fun selectDayData() {
        if (dateSelectList.size == 0) {
            emitEvent(
                AdultUserMeasureHistoryEvent.ShowToast(
                    getString(R.string.key_data_empty)
                )
            )
            return
        }
        val yearMouth = timeStampToYearMonthText(timeStamp)
        _allCalendarDayMap.forEach { map ->
            _allCalendarDayMap[map.key]?.forEach {
                it.csBodyScale.isChecked = false
            }
        }
        dateSelectList.forEach {
            it.csBodyScale.isChecked = true
        }
        _allCalendarDayMap[yearMouth]?.forEach {
            it.csBodyScale.isChecked = true
        }
        updateCheckedData()
        emitEvent(
            AdultUserMeasureHistoryEvent.RefreshCurrentSelectMonthAdapter(
                dateSelectList
            )
        )
    }

    private fun updateDataCheck(bodyScale: CompositionScaleMeasureData) {
        dateSelectList.forEach {
            val b = it.csBodyScale.isChecked
        }

        // Finds the toggled record's month from its timestamp, which must not be null. It then
        // copies the record's check state onto the matching entry in that month.
        val yearMouth = timeStampToYearMonthText(bodyScale.timeStamp!! * 1000)
        _allCalendarDayMap[yearMouth]?.forEach {
            // Records from Health Connect, Fitbit or Samsung Health are matched by thirdPartID.
            // All other records are matched by id.
            if (it.csBodyScale.isAuto == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type
                || it.csBodyScale.isAuto == ScaleDataSourceType.THIRD_PARTY_FITBIT.type
                || it.csBodyScale.isAuto == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type
            ) {
                if (it.csBodyScale.thirdPartID == bodyScale.thirdPartID) {
                    it.csBodyScale.isChecked = bodyScale.isChecked
                }
            } else {
                if (it.csBodyScale.id == bodyScale.id) {
                    it.csBodyScale.isChecked = bodyScale.isChecked
                }
            }
        }
        updateCheckedData()
    }

    /**
     * Sets the value directly, which LiveData allows only on the main thread. For this reason
     * deleteSelectData switches to Dispatchers.Main before calling it.
     */
    private fun setCurrentModeState(status: CompositionHistoryMode) {
        _currentState.value = status
        if (status == CompositionHistoryMode.COMMON) {
            disposeAllCalendarDayMap(false)
        }
        emitEvent(AdultUserMeasureHistoryEvent.RefreshModeState(status))
        updateCheckedData()
    }

    /**
     * Deletes the given records and reports progress with ShowLoading, HideLoading and toast
     * events. Tourist users lose only local rows. For other users the server is asked first, and
     * local rows are removed only after a 101 response. When the user is the master user, a
     * separate server request then removes the third-party records. On success it posts
     * HistoryDataDeleteStatusBean, can switch back to COMMON mode, reloads the data and shows a
     * success toast.
     */
    private fun deleteSelectData(
        bodyScaleList: List<CompositionScaleMeasureData>,
        isResumeCommonStatus: Boolean = false
    ) = launchIO({
        emitEvent(AdultUserMeasureHistoryEvent.ShowLoading)
        val info = _userInfo.value ?: run {
            emitEvent(AdultUserMeasureHistoryEvent.HideLoading)
            return@launchIO
        }
        // Tourist records are removed from the local database by id only, and no server request is
        // made.
        if (info.isTourists) {
            val deleteBabyList = arrayListOf<Long>()
            bodyScaleList.forEach {
                deleteBabyList.add(it.id)
            }
            AppDataBase.getInstance().cSMDao().deleteBodyScaleByAutoIds(deleteBabyList)
            // The widget is refreshed only for the master user, and only when a top activity
            // exists to pass to the provider.
            if (info.isMasterUser) {
                ActivityUtils.getTopActivity()?.let {
                    (ARouter.getInstance().build("/app/widgetRefreshData")
                        .navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightValue(it)
                }
            }
            emitEvent(AdultUserMeasureHistoryEvent.HideLoading)
            EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
        } else {
            val userId = info.id
            val deleteBabyList = arrayListOf<DeleteBaby>()
            val localDataList = arrayListOf<Long>()
            val timeStampList = arrayListOf<Long>()
            val thirdPartID = arrayListOf<Long>()
            val deleteBabyWithServerIdList = ArrayList<DeleteBaby>()
            // Every record goes into the main server request by serverId. Third-party records are
            // also collected into a second request, together with their thirdPartID for the local
            // third-party delete.
            bodyScaleList.forEach {
                deleteBabyList.add(DeleteBaby(it.serverId, userId))
                localDataList.add(it.id)
                it.timeStamp?.let { it1 -> timeStampList.add(it1) }
                if (with(RevertBodyScaleUtils) { it.isThirdType() }) {
                    deleteBabyWithServerIdList.add(DeleteBaby(it.serverId, userId))
                    thirdPartID.add(it.thirdPartID)
                }
            }
            val bodyScaleResponse = mRepository.deleteBodyScalesBabyData(
                UserManager.getHeaders(getApplication()),
                RHHttpUtil.getRequestBody(Gson().toJson(deleteBabyList))
            )

            // The id of the newest record is read before any local delete, so the loop below can
            // tell whether the newest record was among those removed.
            val lastTimeAutoId =
                AppDataBase.getInstance().cSMDao()
                    ?.findRecentBodyScaleByUserId(info.id)?.id
            // A response code of 101 is treated as success. Any other code leaves every local row
            // in place and stops, in the else branch below.
            if (bodyScaleResponse.code == 101) {
                AppDataBase.getInstance().cSMDao().deleteBodyScaleByAutoIds(localDataList)
                // If the newest record was deleted, the newest remaining record is passed to
                // batchModifyUserWeight. The loop stops at the first match.
                for (autoId in localDataList) {
                    if (autoId == lastTimeAutoId) {
                        val lastOne = AppDataBase.getInstance().cSMDao()
                            .findRecentBodyScaleByUserId(info.id)
                        if (lastOne != null) {
                            CompositionManager?.batchModifyUserWeight(
                                listOf(
                                    lastOne
                                )
                            )
                        }
                        break
                    }
                }

                // Only the master user's card data, keyed by the deleted timestamps, and the
                // widget are updated.
                if (info.isMasterUser) {
                    CardScaleDataUtil.deleteScaleLocalData(
                        timeStampList, "1".toInt()
                    )
                    ActivityUtils.getTopActivity()?.let {
                        (ARouter.getInstance().build("/app/widgetRefreshData")
                            .navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightValue(it)
                    }
                }

                EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)

                RnTrackingLog.startTracking(
                    "八电极：AdultUserMeasureHistoryViewModel",
                    "deleteSelectData()",
                    "准备开始删除三方数据,是否有选择的数据:${thirdPartID.isEmpty()},是否是主用户ID:${info.isMasterUser}"
                )
                // For users who are not the master user, the local third-party rows are not
                // deleted here. An exception inside this block is logged and passed on to the
                // error handler, so the refresh and the success toast below are skipped.
                if (thirdPartID.isNotEmpty()) {
                    //处理第三方数据
                    try {
                        if (info.isMasterUser) {
                            // The second request sends only the third-party records. The local
                            // third-party rows are deleted only if it also returns 101. Otherwise
                            // the method shows a toast and stops before the reload, while the rows
                            // deleted after the first request stay deleted.
                            val thirdDeleteResponse = mRepository.deleteBodyScalesBabyData(
                                UserManager.getHeaders(getApplication()),
                                RHHttpUtil.getRequestBody(Gson().toJson(deleteBabyWithServerIdList))
                            )
                            RnTrackingLog.startTracking(
                                "八电极：AdultUserMeasureHistoryViewModel",
                                "deleteSelectData()",
                                "删除服务器的记录返回结果:${thirdDeleteResponse.code}"
                            )
                            if (thirdDeleteResponse.code == 101) {
                                AppDataBase.getInstance().thirdPartDao().deleteById(thirdPartID)
                            } else {
                                emitEvent(
                                    AdultUserMeasureHistoryEvent.ShowToast(
                                        getString(R.string.key_networkException_popup)
                                    ),
                                    AdultUserMeasureHistoryEvent.HideLoading
                                )
                                return@launchIO
                            }
                        }
                    } catch (e: Exception) {
                        RnTrackingLog.startTracking(
                            "AdultUserMeasureHistoryViewModel",
                            "deleteSelectData()",
                            "删除发生异常，异常原因:$e"
                        )
                        throw e
                    }
                }
            } else {
                // The main request failed, so nothing was deleted locally.
                emitEvent(
                    AdultUserMeasureHistoryEvent.HideLoading,
                    AdultUserMeasureHistoryEvent.ShowToast(
                        getString(R.string.key_networkException_popup)
                    )
                )
                return@launchIO
            }
        }
        // Both the tourist path and the successful server path reach this point.
        EventBus.getDefault().post(HistoryDataDeleteStatusBean(true))
        if (isResumeCommonStatus) {
            withContext(Dispatchers.Main) {
                setCurrentModeState(CompositionHistoryMode.COMMON)
            }
        }
        // Reloads with afterDelete set to true, so timeStamp is kept but clamped into the new
        // record range. join makes the success toast follow the reload.
        getMeasureHistoryData(true).join()
        emitEvent(
            AdultUserMeasureHistoryEvent.ShowToast(
                getString(R.string.key_delete_successfully)
            )
        )
    }, {
        // Any exception, including the one rethrown above, hides loading and shows the network
        // error toast.
        LogUtils.d(it.message);
        it.printStackTrace()
        emitEvent(
            AdultUserMeasureHistoryEvent.HideLoading,
            AdultUserMeasureHistoryEvent.ShowToast(
                getString(R.string.key_networkException_popup)
            )
        )
    })


    /**
     * Replaces dateSelectList with the month of timeStamp from the already grouped map, then
     * stores timeStamp, posts its label and updates the before and after flags. Because records
     * are sorted newest first, a calendar pick scrolls to the latest record of the picked day. No
     * scroll happens when that day has no records.
     */
    private fun updateDateSelect(timeStamp: Long, isFromCalendar: Boolean = false) =
        launchJob({
            dateSelectList.clear()
            dateSelectList.addAll(
                _allCalendarDayMap[timeStampToYearMonthText(timeStamp)] ?: arrayListOf()
            )
            this@AdultUserMeasureHistoryViewModel.timeStamp = timeStamp
            _timeStampText.postValue(
                TimeUtilsKt.getYearMonthDisplay(
                    getApplication(),
                    timeStamp
                )
            )
            updateBeforeAfterEnable(timeStamp)
            emitEvent(
                AdultUserMeasureHistoryEvent.RefreshCurrentSelectMonthAdapter(dateSelectList),
                AdultUserMeasureHistoryEvent.HideLoading
            )
            if (isFromCalendar) {
                val currentDayFirstTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(timeStamp)
                val index = dateSelectList.indexOfFirst {
                    TimeUtilsKt.getDayFirstTimeStamp((it.csBodyScale.timeStamp?:0) * 1000L) == currentDayFirstTimeStamp
                }
                if (index > -1) {
                    emitEvent(AdultUserMeasureHistoryEvent.ScrollToPosition(index))
                }
            }
        }, {
            it.printStackTrace()
        })

    /**
     * Reloads everything for the current user. It first clears the map, the list and the count on
     * the main thread. It then merges the user's scale records with third-party records, but only
     * for the master user. The merged list is sorted newest first, grouped by month, and minDate
     * and maxDate are recomputed. Finally it refreshes the shown month and force-rebuilds the
     * calendar cache. The third handler hides loading.
     */
    internal fun getMeasureHistoryData(afterDelete: Boolean = false) = launchIO({
        emitEvent(AdultUserMeasureHistoryEvent.ShowLoading)
        withContext(Dispatchers.Main) { release() }
        _userInfo.value?.let { info ->
            val userId = info.id
            val localListData = arrayListOf<CompositionScaleMultiItemEntity>()
            val list = if (userInfo.value?.isMasterUser == true) {
                AppDataBase.getInstance(getApplication()).thirdPartDao()
                    .findByAutoEqualsSourceType(userInfo.value?.id!!)
            } else ArrayList<ThirdPartScaleData>()
            localListData.addAll(
                AppDataBase.getInstance().cSMDao().findBodyScaleByUserId(userId)?.map {
                    CompositionScaleMultiItemEntity(BodyScaleUIType.SELF.type, it)
                }!!
            )

            val thirdPartScaleData = list.map {
                with(RevertBodyScaleUtils) { it.toCompositionScale() }
            }

            localListData.addAll(
                thirdPartScaleData.map {
                    CompositionScaleMultiItemEntity(
                        BodyScaleUIType.THIRD.type,
                        it
                    )
                }
            )

            // Sorts by timestamp, newest first. Null timestamps compare as smallest and so end up
            // at the bottom.
            if (localListData.size > 1) localListData.sortByDescending { it.csBodyScale.timeStamp }

            // Only on a fresh load with no month chosen does the view start at the newest record's
            // day, or at today when there are no records.
            if (!afterDelete) {
                if (timeStamp == 0L) {
                    timeStamp = TimeUtilsKt.getDayFirstTimeStamp(
                        (localListData.firstOrNull()?.csBodyScale?.timeStamp?.times(1000))
                            ?: System.currentTimeMillis()
                    )
                }
            }

            val groupMap =
                localListData.groupBy { timeStampToYearMonthText(1000 * (it.csBodyScale.timeStamp ?: 0)) }
            // The shared map and list are changed on the main thread, the same thread the
            // selection helpers use.
            withContext(Dispatchers.Main) {
                _allCalendarDayMap.putAll(groupMap)
                dateSelectList.addAll(_allCalendarDayMap[timeStampToYearMonthText(timeStamp)] ?: arrayListOf())
                _noData.postValue(_allCalendarDayMap.all { it.value.isEmpty() })
            }
            // The oldest record is the last one after the sort. minDate is never later than now
            // and falls back to today's start when there are no records.
            minDate = min(
                System.currentTimeMillis(),
                localListData.lastOrNull()?.csBodyScale?.timeStamp?.times(1000L)
                    ?: TimeUtilsKt.getDayFirstTimeStamp(System.currentTimeMillis())
            )
            minDate = TimeUtilsKt.getDayFirstTimeStamp(minDate)

            // maxDate is the later of now and the newest record, truncated to the start of its
            // day.
            maxDate = max(
                System.currentTimeMillis(),
                1000 * (localListData.firstOrNull()?.csBodyScale?.timeStamp ?: 0)
            )
            maxDate = TimeUtilsKt.getDayFirstTimeStamp(maxDate)

            // After a delete the range can shrink. For example, if every record in and after the
            // shown month was deleted, the shown month is later than the new maxDate month, so it
            // moves to that month's start and the calendar pick is dropped.
            if (afterDelete) {
                val cTimeStamp = TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(timeStamp).first
                val oldestTimeStamp = TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(minDate).first
                val newestTimeStamp = TimeUtilsKt.getCompleteMonthStartAndEndTimeStamp(maxDate).first
                if (cTimeStamp < oldestTimeStamp) {
                    timeStamp = oldestTimeStamp
                    selectDateInCalendar = 0
                }
                if (cTimeStamp > newestTimeStamp) {
                    timeStamp = newestTimeStamp
                    selectDateInCalendar = 0
                }
            }
            updateDateSelect(timeStamp)
            getMonthCalenderData(userId, true)
        }
    }, {
        it.printStackTrace()
    }, {
        emitEvent(AdultUserMeasureHistoryEvent.HideLoading)
    })

    /**
     * Loads the selected user, which may be null. It reads the timeStamp extra, which defaults to
     * 0 and so selects the newest-record default on load. It seeds selectDateInCalendar with the
     * same value so the calendar highlights that day.
     */
    private fun getUserInfoAndExtras(intent: Intent) = launchJob({
        _userInfo.value = AppDataBase.getInstance().userInfoDao()?.findSelectedUserMayNull()

        timeStamp = intent.getLongExtra("timeStamp", 0L)
        selectDateInCalendar = timeStamp
        _timeStampText.postValue(
            TimeUtilsKt.getYearMonthDisplay(
            getApplication(),
                timeStamp
            )
        )
    })

    /**
     * Formats milliseconds in the default time zone, so a record near midnight is grouped by local
     * time.
     */
    private fun timeStampToYearMonthText(timeStamp: Long): String {
        return sdfYearMonth.format(Date(timeStamp))
    }

    private fun disposeAllCalendarDayMap(isAllCheck: Boolean) {
        _allCalendarDayMap.forEach { entry ->
            entry.value.forEach {
                it.csBodyScale.isChecked = isAllCheck
            }
        }
    }

    /**
     * Counts checked records across every month and posts the count. The delete button text
     * changes only while currentState is DELETE at the moment of the call.
     */
    private fun updateCheckedData() {
        var count = 0
        _allCalendarDayMap.forEach { entry ->
            _allCalendarDayMap[entry.key]?.forEach {
                if (it.csBodyScale.isChecked) {
                    ++count
                }
            }
        }
        _currentCheckDataSize.postValue(count)
        if (currentState.value == CompositionHistoryMode.DELETE) {
            _btnText.postValue(getString(R.string.key_delete) + " (${count})")
        }
    }

    /**
     * Clears all loaded records, which also posts a checked count of 0.
     */
    private fun release() {
        _allCalendarDayMap.clear()
        dateSelectList.clear()
        updateCheckedData()
    }

    private fun updateThirdData(type: Int) = launchJob({
        updateThirdDataSuspend(type)
    })

    /**
     * Offers the Fitbit, Samsung Health and Health Connect channels in that order, each only when
     * read permission is granted. A channel is marked selected when its type equals
     * ThirdPartManager.getShowSourceType(). The event is emitted even when the list is empty.
     */
    private fun showThirdSwitchDialog(type: Int) = launchJob({
        val dataType = ThirdPartManager.getShowSourceType()
        val dataList = arrayListOf<GeneralSingleChoiceDialogDataItemBean>()
        if (ThirdPartyFunctionManager.getInstance()
                .hasReadPermission(ThirdPartyChannel.Fitbit.channelName)
        ) {
            dataList.add(
                GeneralSingleChoiceDialogDataItemBean(
                    ThirdPartyChannel.Fitbit.channelName, ThirdPartyChannel.Fitbit.channelName
                        .toThirdChannelType() == dataType, ThirdPartyChannel.Fitbit.channelName.toThirdChannelType()
                )
            )
        }
        if (ThirdPartyFunctionManager.getInstance()
                .hasReadPermission(ThirdPartyChannel.SamsungHealth.channelName)
        ) {
            dataList.add(
                GeneralSingleChoiceDialogDataItemBean(
                    ThirdPartyChannel.SamsungHealth.channelName,
                    ThirdPartyChannel.SamsungHealth.channelName.toThirdChannelType() == dataType,
                    ThirdPartyChannel.SamsungHealth.channelName.toThirdChannelType()
                )
            )
        }
        if (ThirdPartyFunctionManager.getInstance()
                .hasReadPermission(ThirdPartyChannel.HealthConnect.channelName)
        ) {
            dataList.add(
                GeneralSingleChoiceDialogDataItemBean(
                    ThirdPartyChannel.HealthConnect.channelName,
                    ThirdPartyChannel.HealthConnect.channelName.toThirdChannelType() == dataType,
                    ThirdPartyChannel.HealthConnect.channelName.toThirdChannelType()
                )
            )
        }
        emitEvent(AdultUserMeasureHistoryEvent.showThirdSwitchDialog(dataList))
    })
}
