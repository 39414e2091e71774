/*
 * Copies one food record to a day and meal the user picks, through the remote copy-meal request,
 * then stores the returned records in the local database. The screen first sends InitParams;
 * initParams reads the source record, the preselected date and a JSON calendar, rebuilds that
 * calendar with only the matching day selected, and emits it with the meal list and title. Date
 * and meal actions then update selectDate and mealType, which saveCopyFood and addFoodRecord read
 * later when they build the request. Results reach the screen as events and through the LiveData
 * fields.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ReqNatureScaleCopyMeal
import com.example.module_network.bean.ReqNatureScaleCopyMealItem
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.example.module_network.retrofit.isNumber
import com.google.gson.reflect.TypeToken
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.FoodScaleHomeListBean
import com.tormenix.foodscale.entity.NatureScaleCalendarDayData
import com.tormenix.foodscale.entity.NatureScaleCalendarMonthData
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Handles the copy screen's actions in setIntentCase and answers with NatureScaleCalenderCopyEvent
 * values through emitEvent.
 */
class NatureScaleCalenderCopyViewModel(application: Application) :
    BaseIntentViewModel<NatureScaleCalenderCopyAction, NatureScaleCalenderCopyEvent>(application) {

    /**
     * Source record to copy, set only by initParams from the params1 extra; if it is still null at
     * save time, the copy ends with CopyFoodFailed.
     */
    var mealInfo: FoodScaleHomeListBean? = null
    /**
     * Target day of the copy; addFoodRecord reads it inside its coroutine, so it uses the value at
     * that moment.
     */
    var selectDate = SelectDate()
    /**
     * Target meal type, with -1 meaning not chosen; getMealListByCurrentTime replaces -1 with the
     * meal for the current time, and ChangeMealSelect overwrites it.
     */
    var mealType = -1


    /**
     * Holds the key_copy_to_day text filled with either the key_today text or a short locale date,
     * posted by gotSelectDateTitle.
     */
    val selectDayTitle = MutableLiveData("")

    /**
     * Created on first use, which is the first copy request.
     */
    val remoteRepository: NatureScaleRemoteRepository by lazy {
        NatureScaleRemoteRepository()
    }

    /**
     * Posted true when the selected day's zeroTimeStamp equals today's, false otherwise.
     */
    val todayBtnEnable = MutableLiveData(true)

    /**
     * Today, captured once at construction; comparisons against it do not move if the view model
     * outlives the day.
     */
    var toadyDate = SelectDate()

    init {
        // Both dates are built from the same calendar, so the selection starts on today with
        // matching zeroTimeStamp values.
        val dayFirstCalendar = TimeUtilsKt.getDayFirstCalendar(Calendar.getInstance().timeInMillis)
        selectDate = SelectDate(
            dayFirstCalendar.get(Calendar.YEAR),
            dayFirstCalendar.get(Calendar.MONTH),
            dayFirstCalendar.get(Calendar.DAY_OF_MONTH),
            dayFirstCalendar.get(Calendar.DAY_OF_WEEK),
            dayFirstCalendar.timeInMillis
        )
        toadyDate = SelectDate(
            dayFirstCalendar.get(Calendar.YEAR),
            dayFirstCalendar.get(Calendar.MONTH),
            dayFirstCalendar.get(Calendar.DAY_OF_MONTH),
            dayFirstCalendar.get(Calendar.DAY_OF_WEEK),
            dayFirstCalendar.timeInMillis
        )
    }

    override suspend fun setIntentCase(action: NatureScaleCalenderCopyAction) {
        when (action) {
            is NatureScaleCalenderCopyAction.InitParams -> {
                initParams(action.info)
            }

            is NatureScaleCalenderCopyAction.ChangeSelectDate -> {
                // The old date is kept so the event can carry both the previous and the new
                // selection.
                val date = selectDate
                action.selectDate?.let {
                    selectDate = it
                    todayBtnEnable.postValue(it.zeroTimeStamp == toadyDate.zeroTimeStamp)
                    emitEvent(
                        NatureScaleCalenderCopyEvent.ChangeSelectDate(date, it)
                    )
                }
                // Runs even when the new date is null; gotSelectDateTitle then does nothing and
                // the old title stays.
                gotSelectDateTitle(action.selectDate)
            }

            is NatureScaleCalenderCopyAction.SaveCopyFood -> {
                saveCopyFood()
            }

            is NatureScaleCalenderCopyAction.ChangeMealSelect -> {
                // Only stored; no event is sent, and the value is read at the next save.
                mealType = action.select.mealType
            }

            is NatureScaleCalenderCopyAction.SelectToday -> {
                val date = selectDate
                selectDate = toadyDate
                // selectDate was just set to toadyDate, so this always posts true.
                todayBtnEnable.postValue(selectDate.zeroTimeStamp == toadyDate.zeroTimeStamp)

                emitEvent(
                    NatureScaleCalenderCopyEvent.ChangeSelectDate(date, selectDate)
                )
                gotSelectDateTitle(toadyDate)
            }
        }
    }


    private fun saveCopyFood(): Job {
        return launchIO(block = {
            logFoodCopy()
            if (!NetworkUtils.isConnected()) {
                emitEvent(NatureScaleCalenderCopyEvent.ShowToast(getString(R.string.key_networkException_popup)))
            } else {
                mealInfo?.run {
                    val energy = if (!TextUtils.isEmpty(totalEnergy) && isNumber(totalEnergy ?: "")) {
                        totalEnergy?.toDouble() ?: 0.0
                    } else {
                        0.0
                    }
                    // A missing originalFoodAmount defaults to 100.0 and a missing
                    // foodSearchVersion falls back to the stored user_food_scale_version, or 1;
                    // the meal type is the screen's selection, not the record's own.
                    val foodMealBean = FoodMealBean(
                        foodId,
                        foodName,
                        foodAmount,
                        energy,
                        originalFoodAmount ?: 100.0,
                        TuyaNatureScaleUnit.getUnitByStrUnit(foodUnit).unit,
                        foodSearchVersion
                            ?: MMKVUtils.getInt("user_food_scale_version", 1),
                        countryCode,
                        mealType = this@NatureScaleCalenderCopyViewModel.mealType
                    )

                    // mealId names the source meal for the server copy; isGennec is the fallback
                    // gennec for returned items that lack one.
                    addFoodRecord(foodMealBean, mealId, isGennec)
                } ?: run {
                    // Reached only when no source record came in through initParams.
                    emitEvent(NatureScaleCalenderCopyEvent.CopyFoodFailed)
                }
            }
        }, onError = {
            it.printStackTrace()
        }) {}
    }

    /**
     * Sent for each save attempt before the network check, so offline attempts are logged too.
     */
    private fun logFoodCopy() {
        val eventParam = HashMap<String, Any>()
        eventParam["page_id"] = "P-nutrition-scale-measurement"
        logCustomerEvent("nutrition_scale_copy_food", eventParam)
    }

    private fun addFoodRecord(
        foodMealBean: FoodMealBean,
        mealId: Long?,
        gennec: Int
    ): Job {
        return launchJob(block = {
            withContext(Dispatchers.IO) {
                val user =
                    AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@withContext
                val items = mutableListOf<ReqNatureScaleCopyMealItem>()
                var dateTime = System.currentTimeMillis()
                val date = selectDate
                // Only year, month and day are replaced, so the time of day stays the current one:
                // choosing the 5th at 14:30 sends the 5th at 14:30.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, date.year)
                calendar.set(Calendar.MONTH, date.month)
                calendar.set(Calendar.DAY_OF_MONTH, date.day)
                dateTime = calendar.timeInMillis
                // A single item carries the target time, the meal name for mealType and the source
                // meal id.
                items.add(
                    ReqNatureScaleCopyMealItem(
                        dateTime, NatureScaleMeal.getMealNameByType(mealType), mealId
                    )
                )
                val meal = ReqNatureScaleCopyMeal(user.id, Constant.DEFAULT_DEVICE_ID, items)
                val result = remoteRepository.copyMeal(meal)
                val foodMeasures = mutableListOf<NatureScaleMeasureData?>()

                // An empty result counts as a failure and nothing is written locally.
                if (result.data.isEmpty()) {
                    emitEvent(NatureScaleCalenderCopyEvent.CopyFoodFailed)
                    return@withContext
                }

                // Each returned food becomes a local row with mealStatus 1; null text fields
                // become empty strings, a null mealTime becomes now, a null mealType becomes the
                // selected meal name, and a null gennec takes the source record's value.
                result.data.forEach {
                    foodMeasures.add(
                        NatureScaleMeasureData(
                            id = 0L,
                            mealId = it.mealId ?: 0,
                            userId = user.id,
                            foodId = it.foodId ?: "",
                            foodName = it.foodName ?: "",
                            foodUnit = it.foodUnit ?: "",
                            foodAmount = it.foodAmount,
                            totalEnergy = it.totalEnergy ?: "",
                            mealStatus = 1,
                            mealTime = it.mealTime ?: System.currentTimeMillis(),
                            mealType = it.mealType
                                ?: NatureScaleMeal.getMealNameByType(mealType),
                            protein = it.protein,
                            tshhw = it.tshhw,
                            fat = it.fat,
                            originalFoodAmount = it.originalFoodAmount,
                            foodSearchVersion = it.foodSearchVersion,
                            countryCode = it.countryCode,
                            thumbnailUrl = it.thumbnailUrl,
                            custom = it.custom,
                            gennec = it.gennec ?: gennec
                        )
                    )
                }

                // All rows go to the database in one insert call after the list is complete.
                val dao = AppDataBase.getInstance().natureScaleMeasureDao()
                dao.insert(foodMeasures)

                // This reports the date the request was built with, even if the selection has
                // changed since.
                emitEvent(
                    NatureScaleCalenderCopyEvent.AddFoodSuccess(date)
                )
            }
        }, onError = {
            emitEvent(NatureScaleCalenderCopyEvent.CopyFoodFailed)
        })
    }

    /**
     * Reads the screen's extras: params is the month index to show, params1 the record to copy,
     * params2 the preselected day and params3 the calendar as JSON.
     */
    private fun initParams(info: Bundle?) {
        info?.let {
            // A bad cast or parse ends the block with a stack trace and no calendar event; fields
            // assigned before the failure keep their new values.
            try {
                var selectIndex = it.getInt("params", -1)
                val date = it.getSerializable("params2") as SelectDate
                mealInfo =
                    it.getSerializable("params1") as FoodScaleHomeListBean
                val dateJson = it.getString("params3")
                selectDate = date
                // The record's own meal type becomes the default target, or -1 if it has none.
                mealType = mealInfo?.mealType ?: -1

                val dataList = GsonUtils.fromJson<MutableList<NatureScaleCalendarMonthData>>(
                    dateJson, object : TypeToken<MutableList<NatureScaleCalendarMonthData>>() {}.type
                )

                // A negative or missing index points at the last month; with an empty list it
                // stays -1.
                if (selectIndex < 0) selectIndex = dataList.size - 1
                // Copy the calendar, checking only the day of the selected date
                val copyList = mutableListOf<NatureScaleCalendarMonthData>()
                dataList.forEach { monthData ->
                    val dayList = mutableListOf<NatureScaleCalendarDayData>()
                    monthData.dayList.forEach { dayData ->
                        dayList.add(
                            NatureScaleCalendarDayData(
                                year = dayData.year,
                                month = dayData.month,
                                day = dayData.day,
                                dayOfWeek = dayData.dayOfWeek,
                                zeroTimeStamp = dayData.zeroTimeStamp,
                                maxTimeStamp = dayData.maxTimeStamp,
                                isSelected = dayData.zeroTimeStamp == date.zeroTimeStamp,
                                dataType = dayData.dataType,
                                dayEnable = dayData.dayEnable,
                                dayCal = dayData.dayCal,
                                targetCal = dayData.targetCal
                            )
                        )
                    }
                    copyList.add(NatureScaleCalendarMonthData(
                        year = monthData.year,
                        month = monthData.month,
                        dayList = dayList
                    ))
                }

                emitEvent(
                    NatureScaleCalenderCopyEvent.CalenderListResult(
                        copyList,
                        selectIndex
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // These run even when info is null or parsing failed, using whatever selectDate and
        // mealType hold.
        getMealListByCurrentTime()
        gotSelectDateTitle(selectDate)
    }

    /**
     * Compares the date with the current clock, not with toadyDate; the today calendar is then
     * reused to build the other date's timestamp for formatting.
     */
    private fun gotSelectDateTitle(selectDate: SelectDate?) {
        selectDate?.let {
            val today = Calendar.getInstance()
            val title = if (it.year == today.get(Calendar.YEAR) && it.month == today.get(
                    Calendar.MONTH
                ) && it.day == today.get(Calendar.DAY_OF_MONTH)
            ) {
                selectDate.getString(R.string.key_today)
            } else {
                today.set(Calendar.YEAR, it.year)
                today.set(Calendar.MONTH, it.month)
                today.set(Calendar.DAY_OF_MONTH, it.day)
                // SHORT style with the default locale gives the device's short numeric date form.
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                    .format(Date(today.timeInMillis))
            }
            selectDayTitle.postValue(
                String.format(
                    selectDate.getString(R.string.key_copy_to_day), title
                )
            )
        }
    }

    private fun getMealListByCurrentTime() {
        // -1 means neither the record nor the user chose a meal, so the meal for the current time
        // is used.
        if (mealType == -1) {
            mealType = NatureScaleUtils.getCurrentMeal()
        }

        // The emitted list is built from mealType, which may now be the time-based default.
        emitEvent(
            NatureScaleCalenderCopyEvent.MealListResult(NatureScaleUtils.getMealItem(mealType))
        )
    }
}
