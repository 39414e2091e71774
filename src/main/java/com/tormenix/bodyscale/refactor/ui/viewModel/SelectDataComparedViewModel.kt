/*
 * Backs a screen where the user picks one stored body-scale record to compare against their most
 * recent one. Actions arrive through setIntentCase: GetUserInfoAndExtras loads the selected user,
 * that user's most recent record and the initial selected time. InitCalendarView then emits the
 * calendar range and groups all of the user's records by day, and UpdateDateSelect refills the
 * list for a tapped day. The shared state is timeStamp in milliseconds, the day map, the dot set
 * and dateSelectList, all sent to the view by events. Calendar loading does nothing until userInfo
 * is set.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.manager.DataComparisonType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.bean.BodyComposition
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class SelectDataComparedViewModel(application: Application) :
    BaseIntentViewModel<SelectDataComparedAction, SelectDataComparedEvent>(application) {

    /**
     * Holds milliseconds, while record timestamps are seconds, so the code divides this value by
     * 1000 or multiplies a record's value by 1000 before comparing.
     */
    var timeStamp: Long = 0L  //13位long
    /**
     * The benchmark record: it cannot be picked, and its seconds timestamp is passed to the
     * adapter.
     */
    private var findRecentBodyScaleByUserId: BodyScale? = null

    private val _userInfo = MutableLiveData<User>()
    val userInfo = _userInfo.asLiveData()

    /**
     * Days with at least one record, for calendar dots; entries are only added here, never
     * removed.
     */
    val _calendarDecoratorDataDot: MutableSet<CalendarDay> = mutableSetOf()
    val _allCalendarDayMap: MutableMap<CalendarDay, MutableList<BodyScale>> =
        mutableMapOf()
    /**
     * Records for the current day, passed by reference in RefreshCurrentSelectDayAdapter events.
     */
    val dateSelectList: MutableList<BodyScale> = mutableListOf()

    override suspend fun setIntentCase(action: SelectDataComparedAction) {
        when (action) {
            is SelectDataComparedAction.GetUserInfoAndExtras -> {
                // join makes this action wait until the user and the selected time are loaded.
                getUserInfoAndExtras(action.arguments).join()
            }

            is SelectDataComparedAction.InitCalendarView -> {
                initCalendarView()
            }

            is SelectDataComparedAction.UpdateTimeStampSelect -> {
                // Only stores the value; no list or calendar is refreshed.
                timeStamp = action.timeStamp
            }

            is SelectDataComparedAction.UpdateDateSelect -> {
                updateDateSelect(action.timeStamp)
            }

            is SelectDataComparedAction.SelectDataCompared -> {
                selectDataCompared(action.bodyScale)
            }
        }
    }

    private fun selectDataCompared(bodyScale: BodyScale) = launchJob {
        // Picking the benchmark itself only shows a toast and emits no Finish.
        if (findRecentBodyScaleByUserId?.id == bodyScale.id) {
            ToastUtil.showCenterMsg(R.string.key_data_benchmark)
            return@launchJob
        }
        // Integer division drops the milliseconds, so 1700000000123 ms becomes 1700000000 s; a
        // record with exactly that time writes no setting and sends Finish(false).
        val needFinish = if (bodyScale.timeStamp != timeStamp / 1000) {
            UserSettingManager.updateUserSettingByTypeAndSubUserId(
                UserSettingType.BODY_COMPOSITION_STATE.type,
                userInfo.value?.id ?: return@launchJob,
                GsonUtils.toJson(
                    BodyComposition(
                        BodyCompositionState.DataComparison.config,
                        DataComparisonType.Arbitrary.type,
                        bodyScale.timeStamp
                    )
                )
            )
            true
        } else {
            false
        }
        emitEvent(SelectDataComparedEvent.Finish(needFinish))
    }

    private fun updateDateSelect(timeStamp: Long) = launchJob {
        dateSelectList.clear()
        // A day with no records yields an empty list instead of null.
        dateSelectList.addAll(_allCalendarDayMap[timeStampToCalendarDay(timeStamp)] ?: mutableListOf())
        emitEvent(SelectDataComparedEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
    }

    private fun getMeasureHistoryData() = launchJob {
        // Returns without emitting anything if no user is loaded.
        val list = AppDataBase.getInstance(getApplication()).bodyScaleDao()
            .findBodyScaleByUserId(userInfo.value?.id ?: return@launchJob)
        val todayDate = Date(timeStamp)
        val dots = mutableSetOf<CalendarDay>()
        val dayMap = mutableMapOf<CalendarDay, MutableList<BodyScale>>()
        val todayList = mutableListOf<BodyScale>()
        // Grouping fills local collections on the IO dispatcher; they are merged into the shared
        // ones only after this block returns.
        withContext(Dispatchers.IO) {
            list?.forEach { bodyScale ->
                val key = timeStampToCalendarDay(bodyScale.timeStamp * 1000)
                dots.add(key)
                // Each record is converted by RevertBodyScaleUtils before it is stored in the map
                // and lists.
                val regionBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale)
                dayMap.getOrPut(key) { mutableListOf() }.add(regionBodyScale)
                // todayDate is the selected time, not necessarily today, so records from the
                // selected date prefill dateSelectList.
                if (TimeUtils.sameDate(Date(bodyScale.timeStamp * 1000), todayDate)) {
                    todayList.add(regionBodyScale)
                }
            }
        }
        _calendarDecoratorDataDot.addAll(dots)
        dayMap.forEach { (day, records) ->
            _allCalendarDayMap.getOrPut(day) { mutableListOf() }.addAll(records)
        }
        // Appends without clearing dateSelectList first.
        dateSelectList.addAll(todayList)
        emitEvent(
            SelectDataComparedEvent.AddCalendarDecoratorView(_calendarDecoratorDataDot),
            SelectDataComparedEvent.RefreshCurrentSelectDayAdapter(dateSelectList)
        )
    }

    /**
     * Uses the default Calendar time zone; Calendar.MONTH is zero-based, so 0 becomes month 1 for
     * LocalDate.
     */
    fun timeStampToCalendarDay(timeStamp: Long): CalendarDay {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timeStamp)
        return CalendarDay.from(
            LocalDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
    }

    //初始化日历控件
    private fun initCalendarView() = launchJob {
        // Without a loaded user no range is emitted and no history is loaded.
        userInfo.value?.let {
            val firstBodyDataDay =
                AppDataBase.getInstance().bodyScaleDao().findOldestBodyScale(it.id)
            // The range starts at the first day of the oldest record's month; a record on the 17th
            // gives the 1st of that month.
            val startDate =
                Instant.ofEpochSecond(
                    firstBodyDataDay
                ).atZone(
                    ZoneId.systemDefault()
                ).toLocalDate().let { date ->
                    LocalDate.of(date.year, date.month, 1)
                }
            // The range ends on the newest record's day, or on today if that day is earlier, so
            // today can always be selected.
            val newestBodyData =
                AppDataBase.getInstance().bodyScaleDao().findNewestBodyScale(it.id)
            val endDate = Instant.ofEpochSecond(
                newestBodyData
            ).atZone(
                ZoneId.systemDefault()
            ).toLocalDate().let { date ->
                LocalDate.of(date.year, date.month, date.dayOfMonth)
            }.let { date ->
                if (date.isBefore(LocalDate.now())) {
                    LocalDate.now()
                } else {
                    date
                }
            }
            emitEvent(SelectDataComparedEvent.SetCalendarRange(timeStamp, startDate, endDate))
            // History is loaded only after the range event has been emitted.
            getMeasureHistoryData()
        }
    }

    /**
     * 2.根据当前用户id和传递过来参数 计算需要显示的日期
     */

    private fun getUserInfoAndExtras(bundle: Bundle?) = launchJob {
        _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.apply {
            findRecentBodyScaleByUserId =
                AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(id)
        }
        //根据传过来的时间戳选中对应的日历
        timeStamp = if (bundle != null) {
            // The extra is in seconds; 0, the default when it is absent, falls back to the current
            // time.
            val getSelectedTime = bundle.getLong("timeStamp", 0L)
            if (getSelectedTime != 0L) {
                val bodyScale =
                    AppDataBase.getInstance().bodyScaleDao().findBodyScaleByTimeStamp(getSelectedTime)
                // The passed time is used only when a stored record has exactly that timestamp;
                // otherwise the current time is selected.
                val select: Long = if (bodyScale != null) {
                    getSelectedTime * 1000
                } else {
                    System.currentTimeMillis()
                }
                select
            } else {
                System.currentTimeMillis()
            }
        } else {
            System.currentTimeMillis()
        }
        // Falls back to the Kg unit, and sends 0 when there is no recent record.
        emitEvent(
            SelectDataComparedEvent.SetAdapterUnitAndTimeStamp(
                userInfo.value?.weightUnit ?: WeightUnit.Kg.unit,
                timeStamp,
                findRecentBodyScaleByUserId?.timeStamp ?: 0L
            )
        )
    }
}
