/*
 * Loads the food records of one meal type for a selected day from the remote repository, deletes
 * single records both remotely and locally, and turns carbohydrate, protein and fat totals into a
 * calorie breakdown. setIntentCase routes each action to getMealDailyInfo or deleteMealFood, and
 * both run their work on Dispatchers.IO inside launchJob, whose onError emits NetWorkError. Both
 * paths end in calMarcoElementRatio, which posts the formatted calorie total and the other-element
 * flag to LiveData and emits the percentage list as an event. The mealType and hasDeleteMeal
 * fields change only as side effects of those two paths.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.MealFoodDetail
import com.example.module_network.bean.MealFoodDetailResult
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleElementPercent
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import java.math.BigDecimal
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MealDetailViewModel(application: Application) :
    BaseIntentViewModel<MealDetailAction, MealDetailEvent>(application) {

    /**
     * Posted true when the meal's stated calories exceed the macro-derived calories by more than
     * 10%, which adds a fourth "other" row to the breakdown.
     */
    val hasOtherElement = MutableLiveData(false)
    /**
     * Shows "--" until the first breakdown is calculated, then the meal total rounded to one
     * decimal place.
     */
    val totalMealCal = MutableLiveData("--")
    /**
     * Holds either the localized "today" string or a short date for the selected day.
     */
    val selectTime = MutableLiveData("")
    /**
     * Stays -1 until getMealDailyInfo reads it from the bundle.
     */
    var mealType: Int = -1
    /**
     * Set true after the first successful remote delete and never reset in this class.
     */
    var hasDeleteMeal = false

    private val remoteRepository by lazy {
        NatureScaleRemoteRepository()
    }

    /**
     * Each action type maps to exactly one handler.
     */
    override suspend fun setIntentCase(action: MealDetailAction) {
        when (action) {
            is MealDetailAction.GotMealDailyInfo -> {
                getMealDailyInfo(action.bundle, action.isRefresh)
            }
            is MealDetailAction.DeleteMealFood -> {
                deleteMealFood(action.mealId, action.data)
            }
        }
    }

    /**
     * Returns silently, with no event, when there is no stored user, when mealId is null, or when
     * the server does not confirm the delete. Only going offline or an exception reports
     * NetWorkError.
     */
    private suspend fun deleteMealFood(mealId: Long?, data: List<MealFoodDetail>): Job = launchJob(
        block = {
            withContext(Dispatchers.IO) {
                val userInfoEntity =
                    AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                        ?: return@withContext

                // The connectivity check runs before the mealId check, so an offline call with a
                // null id still reports a network error.
                if (!NetworkUtils.isConnected()) {
                    emitEvent(MealDetailEvent.NetWorkError)
                    return@withContext
                }
                val paramsMap: HashMap<String, Any> = HashMap()
                paramsMap["mealId"] = mealId ?: return@withContext

                val response = remoteRepository.deleteMealRecord(paramsMap)

                // Success needs both code 101 and a true data flag. Any other reply leaves the
                // local data and the state untouched.
                if (response.code != 101 || response.data.not()) {
                    return@withContext
                }

                hasDeleteMeal = true
                // Builds a new list of the remaining records and leaves the caller's list
                // unchanged.
                val newData = data.filter {
                    it.mealId != mealId
                }

                //删除本地测量数据
                AppDataBase.getInstance().natureScaleMeasureDao()
                    .deleteMeasureData(userInfoEntity.id, mealId)

                // If the deleted record was the last one, the breakdown is not recalculated, so
                // totalMealCal and the last emitted percentages keep their old values.
                if (newData.isNotEmpty()) {
                    var totalCarbs = 0.0
                    var totalProtein = 0.0
                    var totalFat = 0.0
                    var totalCal = 0.0

                    newData.forEach {
                        // Records with missing values count as zero toward the totals.
                        totalCal += it.totalEnergy ?: 0.0
                        totalCarbs += it.tshhw ?: 0.0
                        totalProtein += it.protein ?: 0.0
                        totalFat += it.fat ?: 0.0
                    }

                    // The totals are summed from the remaining records instead of being fetched
                    // from the server again.
                    calMarcoElementRatio(totalCarbs, totalProtein, totalFat, totalCal)
                }

                emitEvent(MealDetailEvent.DeleteMealFoodSuccess(mealId))
            }
        },
        onError = {
            emitEvent(MealDetailEvent.NetWorkError)
        },
    )


    private fun getMealDailyInfo(bundle: Bundle?, isRefresh: Boolean) = launchJob(
        block = {
            withContext(Dispatchers.IO) {
                val userInfoEntity =
                    AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                        ?: return@withContext

                // Bundle.getLong returns 0 for a missing key, so startTime is null only when the
                // bundle itself is null.
                val startTime = bundle?.getLong("params")
                getSelectTimeTitle(startTime)

                // Missing keys likewise read as 0, so the snacks fallback applies only when there
                // is no bundle.
                mealType =
                    bundle?.getInt("params1")
                        ?: NatureScaleMeal.MEAL_SNACKS.mealType

                // The day bounds use the device's default time zone. For example, 14:30 on a given
                // day gives 00:00:00.000 and 23:59:59.999 of that same day.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = startTime ?: System.currentTimeMillis()
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MILLISECOND] = 0

                val dayStartTime = calendar.timeInMillis

                calendar[Calendar.SECOND] = 59
                calendar[Calendar.MINUTE] = 59
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MILLISECOND] = 999

                val dayEndTime = calendar.timeInMillis

                val paramsMap: HashMap<String, Any> = HashMap()
                paramsMap["userId"] = userInfoEntity.id
                paramsMap["startTime"] = dayStartTime
                paramsMap["endTime"] = dayEndTime
                // The request carries the meal's name, not its numeric type.
                paramsMap["mealType"] = NatureScaleMeal.getMealNameByType(mealType)

                val response = remoteRepository.getMealDetailInfo(paramsMap)

                // A non-101 reply ends the load without any event, so the screen keeps whatever it
                // showed before.
                if (response.code != 101) {
                    return@withContext
                }
                val mealFoodDetailResult = response.data ?: return@withContext
                // The breakdown is emitted before the food list.
                getMacronutrientElementListResult(mealFoodDetailResult)

                // A refresh updates only the totals and the breakdown. Only the first load emits
                // the list of records.
                if (!isRefresh) {
                    mealFoodDetailResult.details?.let {
                        emitEvent(MealDetailEvent.MealFoodListResult(it))
                    }
                }
            }

        },
        onError = {
            emitEvent(MealDetailEvent.NetWorkError)
            it.printStackTrace()
        },
    )

    /**
     * The "today" test compares year, month and day of month against the current clock.
     */
    private fun getSelectTimeTitle(startTime: Long?) {
        val selectTimeCalendar = Calendar.getInstance()
        selectTimeCalendar.timeInMillis = startTime ?: System.currentTimeMillis()
        val currentTimeCalendar = Calendar.getInstance()
        val timeString =
            if (currentTimeCalendar[Calendar.YEAR] == selectTimeCalendar[Calendar.YEAR]
                && currentTimeCalendar[Calendar.MONTH] == selectTimeCalendar[Calendar.MONTH]
                && currentTimeCalendar[Calendar.DAY_OF_MONTH] == selectTimeCalendar[Calendar.DAY_OF_MONTH]
            ) {
                getString(R.string.key_today)
            } else {
                // Uses the short date style of the default locale.
                val dataFormat = DateFormat.getDateInstance(
                    DateFormat.SHORT,
                    Locale.getDefault()
                )
                dataFormat.format(Date(startTime ?: System.currentTimeMillis()))
            }
        selectTime.postValue(timeString)
    }

    private suspend fun getMacronutrientElementListResult(mealFoodDetailResult: MealFoodDetailResult) {
        // Missing server totals are treated as zero.
        val totalCal = mealFoodDetailResult.totalCal ?: 0.0
        val totalCarbs = mealFoodDetailResult.totalCarbs ?: 0.0
        val totalProtein = mealFoodDetailResult.totalProtein ?: 0.0
        val totalFat = mealFoodDetailResult.totalFat ?: 0.0

        calMarcoElementRatio(totalCarbs, totalProtein, totalFat, totalCal)
    }

    /**
     * Uses 4 kcal per gram for carbohydrates and protein and 9 kcal per gram for fat. Example:
     * carbs 20 g, protein 10 g and fat 5 g give 80 + 40 + 45 = 165 kcal.
     */
    private suspend fun calMarcoElementRatio(
        totalCarbs: Double,
        totalProtein: Double,
        totalFat: Double,
        mealTotalCal: Double
    ) {
        try {
            // BigDecimal(Double) keeps the exact binary value of the double. The final rounding to
            // whole percentages hides that detail.
            val carbsCal = BigDecimal(totalCarbs).multiply(BigDecimal(4))
            val proteinCal = BigDecimal(totalProtein).multiply(BigDecimal(4))
            val fatCal = BigDecimal(totalFat).multiply(BigDecimal(9))
            val foodCal = carbsCal.add(proteinCal).add(fatCal)

            val natureScaleElementPercentList = arrayListOf<NatureScaleElementPercent>()

            totalMealCal.postValue(
                NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(mealTotalCal))
                    .toString()
            )
            // With 165 macro kcal the threshold is 181.5. A meal total of 250 takes this branch; a
            // total of 170 takes the else branch.
            if (mealTotalCal > foodCal.multiply(BigDecimal(1.1)).toDouble()) {
                hasOtherElement.postValue(true)
                // Here percentages are taken against the meal total. With the 250 kcal example:
                // carbs 80×100/250 = 32, protein 16 and fat 18, each rounded half up on its own.
                val carbsPercent =
                    carbsCal
                        .multiply(BigDecimal("100"))
                        .divide(BigDecimal(mealTotalCal.toString()), 0, BigDecimal.ROUND_HALF_UP)
                        .toInt()
                val proteinPercent =
                    proteinCal
                        .multiply(BigDecimal("100"))
                        .divide(BigDecimal(mealTotalCal.toString()), 0, BigDecimal.ROUND_HALF_UP)
                        .toInt()
                val fatPercent =
                    fatCal
                        .multiply(BigDecimal("100"))
                        .divide(BigDecimal(mealTotalCal.toString()), 0, BigDecimal.ROUND_HALF_UP)
                        .toInt()
                // "Other" takes the rest of the 100, including any rounding leftover: 100 − 32 −
                // 16 − 18 = 34 in the example.
                val otherPercent = 100 - carbsPercent - proteinPercent - fatPercent

                natureScaleElementPercentList.add(
                    NatureScaleElementPercent(
                        getString(R.string.key_carbs),
                        "${NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalCarbs))} g",
                        carbsPercent,
                        R.color.color_b47eff
                    )
                )

                natureScaleElementPercentList.add(
                    NatureScaleElementPercent(
                        getString(R.string.key_protein),
                        "${NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalProtein))} g",
                        proteinPercent,
                        R.color.color_0BCAB7
                    )
                )

                natureScaleElementPercentList.add(
                    NatureScaleElementPercent(
                        getString(R.string.key_fat1),
                        "${NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalFat))} g",
                        fatPercent,
                        R.color.color_ff6a78
                    )
                )

                // The "other" row has no gram amount, so it shows "--".
                natureScaleElementPercentList.add(
                    NatureScaleElementPercent(
                        getString(R.string.key_other),
                        "--",
                        otherPercent,
                        R.color.color_ffc259
                    )
                )
            } else {
                // Here percentages are taken against the macro-derived calories, not the meal
                // total, and only three rows are built.
                hasOtherElement.postValue(false)
                val totalFoodCal = carbsCal.add(proteinCal).add(fatCal).toDouble()
                var carbsPercent = 0
                var proteinPercent = 0
                var fatPercent = 0
                // When all macros are zero, the percentages stay 0 and the division by foodCal is
                // skipped.
                if (totalFoodCal > 0) {
                    carbsPercent = carbsCal
                        .multiply(BigDecimal("100"))
                        .divide(foodCal, 0, BigDecimal.ROUND_HALF_UP)
                        .toInt()
                    // Clamping keeps carbs plus protein within 100, so fat never goes negative.
                    if (carbsPercent > 100) {
                        carbsPercent = 100
                    }

                    proteinPercent = proteinCal
                        .multiply(BigDecimal("100"))
                        .divide(foodCal, 0, BigDecimal.ROUND_HALF_UP)
                        .toInt()
                    // With 165 kcal: carbs 48.48 rounds to 48 and protein 24.24 rounds to 24. Fat
                    // gets 100 − 72 = 28 instead of its own rounded 27.27, so the three always add
                    // up to 100.
                    if (proteinPercent + carbsPercent > 100) {
                        proteinPercent = 100 - carbsPercent
                    }
                    fatPercent = 100 - proteinPercent - carbsPercent
                }

                natureScaleElementPercentList.add(
                    NatureScaleElementPercent(
                        getString(R.string.key_carbs),
                        "${NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalCarbs))} g",
                        carbsPercent,
                        R.color.color_b47eff
                    )
                )

                natureScaleElementPercentList.add(
                    NatureScaleElementPercent(
                        getString(R.string.key_protein),
                        "${NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalProtein))} g",
                        proteinPercent,
                        R.color.color_0BCAB7
                    )
                )

                natureScaleElementPercentList.add(
                    NatureScaleElementPercent(
                        getString(R.string.key_fat1),
                        "${NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalFat))} g",
                        fatPercent,
                        R.color.color_ff6a78
                    )
                )
            }
            // The list is emitted in both branches: four rows when "other" is present, three
            // otherwise.
            emitEvent(
                MealDetailEvent.MicroElementListResult(
                    natureScaleElementPercentList
                )
            )
        } catch (e: Exception) {
            // An exception is only printed. No breakdown event is emitted, but totalMealCal may
            // already have been posted.
            e.printStackTrace()
        }
    }
}
