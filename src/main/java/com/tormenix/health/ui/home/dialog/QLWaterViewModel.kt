/*
 * Drives a quick water-logging dialog. Actions arrive through setIntentCase and update shared
 * state: the cup count, the selected and current day, the earliest pickable day, and a two-item
 * list. InitData loads the user's data and emits the list. SelectDate reloads that day's stored
 * count, edits the list items in place and emits the list again. ConfirmDrinkWater emits the count
 * with the chosen day and then asks for the screen to close. Date changes only reach the list once
 * InitData has filled it.
 */
package com.tormenix.health.ui.home.dialog

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.health.ui.home.adapter.QuickLogWaterBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt.getDataTime
import com.tormenix.module.utils.TimeUtilsKt.getDayFirstCalendar
import com.tormenix.module.utils.TimeUtilsKt.getDayFirstCalendarByYMD
import com.tormenix.module.utils.TimeUtilsKt.getDayFirstTimeStamp
import java.text.SimpleDateFormat
import java.util.Calendar

class QLWaterViewModel(application: Application) :
    BaseIntentViewModel<QLWaterAction, QLWaterEvent>(application) {
    /**
     * Holds the count that is shown and later confirmed. InitData sets it to today's count,
     * DrinkWaterChange overwrites it and a date change reloads it from the database.
     */
    private var waterCup: Int = 0
    private var selectDate: SelectDate = SelectDate()
    private var todayDate: SelectDate = SelectDate()
    /**
     * Starts as the beginning of today and is replaced in initData by the earliest day found in
     * the user's records.
     */
    private var datePickerMinTime: Long =
        getDayFirstCalendar(Calendar.getInstance().timeInMillis).timeInMillis

    /**
     * Filled by initData with item types 21 and 22, then edited in place by dealSelectDate, which
     * emits this same instance each time.
     */
    private val typeList = mutableListOf<QuickLogWaterBean>()
    override suspend fun setIntentCase(action: QLWaterAction) {
        when (action) {
            is QLWaterAction.InitData -> {
                initData(action.arguments ?: Bundle())
            }
            is QLWaterAction.DrinkWaterChange -> {
                waterCup = action.waterCup
            }
            is QLWaterAction.SelectDate -> {
                dealSelectDate(action.year, action.month, action.day)
            }
            is QLWaterAction.ConfirmDrinkWater -> {
                drinkWater(waterCup)
            }

        }
    }

    private fun initData(arguments: Bundle) = launchIO {
        // With no stored user nothing is set up, so the list stays empty and no event is emitted.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val cal = Calendar.getInstance()

        val frontDate = getDayFirstCalendar(cal.timeInMillis)

        todayDate = SelectDate(
            frontDate.get(Calendar.YEAR),
            frontDate.get(Calendar.MONTH),
            frontDate.get(Calendar.DAY_OF_MONTH),
            frontDate.get(Calendar.DAY_OF_WEEK),
            frontDate.timeInMillis
        )

        this@QLWaterViewModel.selectDate = SelectDate(
            frontDate.get(Calendar.YEAR),
            frontDate.get(Calendar.MONTH),
            frontDate.get(Calendar.DAY_OF_MONTH),
            frontDate.get(Calendar.DAY_OF_WEEK),
            frontDate.timeInMillis
        )

        val measureDataRange = AppDataBase.getInstance().natureScaleMeasureDao()
            .getMeasureDataRangeByUserId(user.id)

        // A minimum timestamp of 0 is taken to mean there is no weight data, so the bound falls
        // back to the start of today.
        var weightDatePickerMinTime =
            if (measureDataRange.minTimeStamp == 0L) todayDate.zeroTimeStamp else getDayFirstTimeStamp(
                measureDataRange.minTimeStamp
            )

        val wateRange =
            AppDataBase.getInstance().waterDrinkRecordDao().getDataRangeByUserId(user.id)
        // A null range is handled the same way as a 0 minimum: it falls back to today.
        val waterDatePickerMinTime = wateRange?.let {
            if (it.minTimeStamp == 0L) todayDate.zeroTimeStamp else getDayFirstTimeStamp(it.minTimeStamp)
        } ?: todayDate.zeroTimeStamp

        // For example, weight data from ten days ago and water data from three days ago give a
        // bound of ten days ago. With neither, the bound is today.
        datePickerMinTime =
            minOf(weightDatePickerMinTime, waterDatePickerMinTime, todayDate.zeroTimeStamp)
        //获取今日喝水量
        waterCup = NatureScaleUtils.getTodayWaterCup(user)
        val dateStr = getDataTime(getApplication<Application>(), cal.timeInMillis)

        // Item 21 carries the cup count. Item 22 carries the formatted date and picker bounds that
        // run from datePickerMinTime up to the start of today.
        typeList.add(QuickLogWaterBean(21, waterCup))
        typeList.add(
            QuickLogWaterBean(
                22,
                dateStr = dateStr,
                datePickerDate = DateData(
                    todayDate.year,
                    todayDate.month,
                    todayDate.day,
                    datePickerMinTime,
                    todayDate.zeroTimeStamp
                )
            )
        )

        emitEvent(QLWaterEvent.GetMainTypeList(typeList))

        LogUtils.d("initWater", todayDate, this@QLWaterViewModel.selectDate, dateStr, waterCup)
    }


    @SuppressLint("SimpleDateFormat")
    private fun dealSelectDate(year: Int, month: Int, day: Int) {
        LogUtils.d(
            "dealSelectDate",
            "now:${selectDate.year} ${selectDate.month} ${selectDate.day}",
            "new: $year $month $day"
        )
        // The incoming month is 1-based while SelectDate keeps Calendar's 0-based month, so March
        // arrives as 3 and is stored as 2. Picking the day already selected returns without
        // reloading anything.
        if (year == selectDate.year && (month - 1) == selectDate.month && day == selectDate.day) return


        val localDate: Calendar = getDayFirstCalendarByYMD(year, month - 1, day)
        this@QLWaterViewModel.selectDate = SelectDate(
            localDate.get(Calendar.YEAR),
            localDate.get(Calendar.MONTH),
            localDate.get(Calendar.DAY_OF_MONTH),
            localDate.get(Calendar.DAY_OF_WEEK),
            localDate.timeInMillis
        )
        val dateStr = getDataTime(getApplication<Application>(), localDate.timeInMillis)
        // Items are located by itemType. Before initData has filled the list nothing matches, and
        // only the fields change.
        typeList.withIndex().firstOrNull { it.value.itemType == 22 }?.let {
            it.value.dateStr = dateStr
            it.value.datePickerDate = DateData(
                selectDate.year,
                selectDate.month,
                selectDate.day,
                datePickerMinTime,
                todayDate.zeroTimeStamp
            )
        }

        // The record is looked up by the selected day formatted as yyyy-MM-dd in the default time
        // zone. A missing record gives 0, and a missing user leaves waterCup unchanged.
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
            waterCup = AppDataBase.getInstance().waterDrinkRecordDao()
                .findWaterDrinkRecordByUserAndTime(
                    it.id, SimpleDateFormat("yyyy-MM-dd")
                        .format(selectDate.zeroTimeStamp)
                )?.drinkCup ?: 0
        }
        typeList.withIndex().firstOrNull { it.value.itemType == 21 }
            ?.let {
                it.value.waterCup = waterCup
            }
        emitEvent(QLWaterEvent.GetMainTypeList(typeList))
        LogUtils.d("SelectDate", "dateStr:${dateStr}", "waterCup:$waterCup")
    }

    private fun drinkWater(waterCup: Int) {
        // DrinkWater is emitted before FinishActivity so the receiver gets the count and day
        // before the screen closes.
        emitEvent(QLWaterEvent.DrinkWater(waterCup, selectDate))
        emitEvent(QLWaterEvent.FinishActivity)

        LogUtils.d("drinkWater", waterCup, selectDate)
    }

    /**
     * Sends an analytics click event tagged with a fixed page id.
     */
    private fun logDrinkWater() {
        val map = HashMap<String, String>()
        map["page_id"] = "P-nutrition-scale-measurement"
        logCustomerEvent("click_nutrition_scale_water", map)
    }


}
