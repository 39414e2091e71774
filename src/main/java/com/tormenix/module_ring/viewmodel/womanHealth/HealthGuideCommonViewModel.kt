/*
 * Turns a period start and length chosen in the health guide into stored menstruation rows and a
 * saved cycle setting, and supplies a formatted year-month label. setIntentCase routes Done to
 * done and InitDate to initData, and both run their work in an IO coroutine through launchIO. done
 * reads the current user, inserts one row per period day, saves the period and cycle lengths as a
 * user setting, uploads it, posts a sticky refresh event and then emits the navigation event.
 * initData only posts the label into yearMonth.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.extMethod.addDay
import com.tormenix.common.extMethod.setAppointYmdAndCurHms
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.manager.ARouterInvokeManager
import com.tormenix.module.utils.SdfPatternUtil.getYearMonthPattern
import com.tormenix.module.utils.TimeUtilsKt.getDaysInterval
import com.tormenix.module.utils.TimeUtilsKt.getFormatByLocaleByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getTimeStampByYearMonthDay
import com.tormenix.module.utils.TimeUtilsKt.getYMDDataFormat
import com.tormenix.module.utils.TimeZoneUtil.getTimeZone
import com.tormenix.module_ring.bean.MenstrualCycle
import com.tormenix.module_ring.bean.WomanHealthEvent
import com.tormenix.module_ring.enums.PeriodType
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class HealthGuideCommonViewModel(application: Application) :
    BaseIntentViewModel<HealthGuideCommonAction, HealthGuideCommonEvent>(application) {


    /**
     * Backing value for yearMonth, written with postValue because initData runs off the main
     * thread.
     */
    private val _yearMonth = MutableLiveData<String>()
    val yearMonth = _yearMonth.asLiveData()

    override suspend fun setIntentCase(action: HealthGuideCommonAction) {

        when(action) {
            is HealthGuideCommonAction.Done -> {
                done(action.calendarData, action.periodDays, action.cycleDays)
            }

            HealthGuideCommonAction.InitDate -> {
                initData()
            }
        }
    }

    /**
     * Returns without writing anything when the database instance or the user is missing.
     */
    private fun done(calendarData: CalendarData, periodDays: Int, cycleDays: Int) = launchIO {
        val db = AppDataBase.INSTANCE ?: return@launchIO
        val userInfo = db.userInfoDao()?.findUserThatMayNull() ?: return@launchIO


        // Period days are capped by the selected range length
        var listNum = getDaysInterval(calendarData.selectTs, calendarData.endTs) + 1
        // Example: a range whose day interval is 2 gives 3 days, kept as 3 if periodDays is 5; an
        // interval of 6 gives 7 days, capped to 5.
        if (listNum > periodDays) {
            listNum = periodDays
        }

        val curC = Calendar.getInstance()
        // The calendar takes the selected day's date with the current time of day, so every row's
        // timestamp carries that same clock time.
        curC.setAppointYmdAndCurHms(calendarData.selectTs)
        val list = arrayListOf<MenstruationData?>()
        for (index in 0 until listNum) {

            // timestamp is in seconds; createDate is the formatted date of the same day.
            val menstruationData = MenstruationData(
                autoId = 0,
                serviceId = 0,
                userId = userInfo.id,
                period = PeriodType.Medium.type,
                symptoms = "",
                createDate = getYMDDataFormat(curC.timeInMillis),
                timestamp = curC.timeInMillis / 1000,
                timeZone = getTimeZone(),
                hasUpdate = 0,
            )
            list.add(menstruationData)
            // Advancing one day per pass makes the rows consecutive days starting at the selected
            // day.
            curC.addDay(1)
        }

        val menstruationDao = AppDataBase.getInstance().menstruationDao()
        menstruationDao.insertDataByList(list)

        // The setting value is the JSON form of MenstrualCycle holding periodDays and cycleDays.
        UserSettingManager.insertOrUpdateUserSetting(
            userInfo.id,
            UserSettingType.WOMAN_HEALTH_PERIOD.type,
            GsonUtils.toJson(MenstrualCycle(periodDays,cycleDays)),
            userInfo.id
        )
        ARouterInvokeManager.uploadUserSetting()
        ARouterInvokeManager.ringPeriodFirebasePush(periodDays,cycleDays)
        // Sticky, so a subscriber that registers after this post still receives the refresh.
        EventBus.getDefault().postSticky(WomanHealthEvent.RefreshCardView)
        // Emitted last, after the rows and setting have been written.
        emitEvent(HealthGuideCommonEvent.StartWomanHealthHome)
    }


    private fun initData() = launchIO {
        // A fixed literal date, so the label depends only on the locale's year-month pattern, not
        // on today's date.
        val timeStampByYearMonthDay = getTimeStampByYearMonthDay("2025-03-01")
        val yearMonth = getFormatByLocaleByTimeStamp(
            getApplication(),
            timeStampByYearMonthDay,
             getYearMonthPattern(getApplication())
        )
        _yearMonth.postValue(yearMonth)
    }
}
