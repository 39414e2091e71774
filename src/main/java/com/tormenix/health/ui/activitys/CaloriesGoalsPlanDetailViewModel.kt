/*
 * Shows a user's stored calorie goal plan and lets them preview a new daily intake before saving
 * it. The Save action sends the current goalDays and latest intake through CaloriesGoalsManager.
 * disposeData must run first: it loads the master user and their goal record, and sets masterUser,
 * mUnit and mLevel. It also posts the calorie range and a goal headline. Each UpdateIntakeCal
 * recomputes the days to reach a gain or loss target and rewrites the headline. Only the result
 * matching the newest intake is kept.
 */
package com.tormenix.health.ui.activitys

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.manager.GoalDataManager
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.utils.MyClickable
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.view.DailyCalorieBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CaloriesGoalsData
import com.tormenix.database.daoEntity.StaticGoalUpdateSource
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module_goal.R

/**
 * 三阶段卡路里摄入界面ViewModel
 */
class CaloriesGoalsPlanDetailViewModel(application: Application) : BaseIntentViewModel<CaloriesGoalsPlanDetailAction, CaloriesGoalsPlanDetailEvent>(application) {
    /**
     * Days to reach the target. It starts as the stored goalDays and is replaced by each accepted
     * intake update. save() sends this value.
     */
    var goalDays = 0

    /**
     * Written by concurrent IO coroutines. Each update compares it with its own intake so that
     * stale results are dropped.
     */
    @Volatile
    private var newestIntakeCal = 0

    /**
     * Set only by disposeData. Until then, updateIntakeCal returns without recomputing.
     */
    private var masterUser: User? = null

    private val _dailyCalorieData = MutableLiveData<DailyCalorieBean>()
    val dailyCalorieData: LiveData<DailyCalorieBean> = _dailyCalorieData.asLiveData()

    private var mLevel = ExerciseLevel.NO_ACTIVE

    private val _weightGoalStr = MutableLiveData<SpannableString>(SpannableString(""))
    val weightGoalStr: LiveData<SpannableString> = _weightGoalStr.asLiveData()

    /**
     * Kg until disposeData reads the user's stored weight unit.
     */
    var mUnit = WeightUnit.Kg

    override suspend fun setIntentCase(action: CaloriesGoalsPlanDetailAction) {
        when (action) {
            is CaloriesGoalsPlanDetailAction.disposeData -> disposeData()
            is CaloriesGoalsPlanDetailAction.UpdateIntakeCal -> updateIntakeCal(action.intake)
            is CaloriesGoalsPlanDetailAction.Save -> save()
        }
    }

    /**
     * If there is no user or no goal record, it returns early and nothing is posted, so both
     * LiveData keep their initial values.
     */
    private fun disposeData() = launchIO {
        val master = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (master == null) return@launchIO
        masterUser = master
        mUnit = WeightUnit.getWeightUnit(master.weightUnit)
        val caloriesGoalsData =
            AppDataBase.getInstance().caloriesGoalsDao().queryGoalByUserId(master.id) ?: return@launchIO
        // Runs in its own coroutine. It reads mUnit, which was already set above.
        disposeGoalStr(caloriesGoalsData)
        mLevel = ExerciseLevel.formIntToLevel(caloriesGoalsData.dailyExercise)
        // An unknown goal type is treated as weight loss.
        val goalType = TargetRecordType.fromInt(caloriesGoalsData.goalType) ?: TargetRecordType.LostWeight
        _dailyCalorieData.postValue(DailyCalorieBean(
            goalType = goalType,
            minValue = caloriesGoalsData.minGoalIntakeCal,
            maxValue = caloriesGoalsData.maxGoalIntakeCal,
            currentValue = caloriesGoalsData.goalIntakeCal,
            recommendValue = caloriesGoalsData.goalRecommendIntakeCal))
        newestIntakeCal = caloriesGoalsData.goalIntakeCal
    }

    //这里不把intakeCal存本地
    private fun updateIntakeCal(intakeCal: Int) = launchIO {
        // Recorded before any early return, so save() uses this intake even when the days are not
        // recomputed.
        newestIntakeCal = intakeCal
        val master = masterUser ?: return@launchIO
        val caloriesGoalsData = AppDataBase.getInstance().caloriesGoalsDao().queryGoalByUserId(master.id) ?: return@launchIO
        // Copies the values stored with the goal onto the user object, so getGoalDays uses the
        // goal's own exercise level, height and gender.
        master.dailyExercise = caloriesGoalsData.dailyExercise
        master.height = caloriesGoalsData.height
        master.gender = caloriesGoalsData.gender
        val type = TargetRecordType.fromInt(caloriesGoalsData.goalType) ?: TargetRecordType.LostWeight
        // Maintain-weight goals skip this, so goalDays keeps its earlier value.
        if (type.isGainOrLoseWeight) {
            val days = GoalDataManager.getGoalDays(master, intakeCal,
                caloriesGoalsData.weight.toFloat(),
                caloriesGoalsData.goalInitValue.toFloat(),
                caloriesGoalsData.goalValue.toFloat(),
                mLevel, type, caloriesGoalsData.age)
            // The lock keeps one update's check, goalDays write and headline post from
            // interleaving with another update's.
            synchronized(this@CaloriesGoalsPlanDetailViewModel) {
                // A newer intake value has arrived meanwhile; its own update sets the days.
                if (newestIntakeCal != intakeCal) return@launchIO
                goalDays = days
                updateDaysTitle(caloriesGoalsData.goalValue, goalDays, mUnit)
            }
        }
    }

    //更新多少天达到多少斤
    internal fun updateDaysTitle(weight: String?, days: Int?, unit: WeightUnit) {
        // Fills XX with the converted weight plus the unit label and YY with the day count, then
        // colours the day count. Example: for "Reach XX in YY days" with weightStr "60.0 kg", the
        // day count starts at index 12 + (7 - 2) = 17.
        val rawTitle = getString(R.string.key_todaycalories_targettime)
        val weightStr = weight?.let { getRealWeight(mUnit.unit, it.toFloat()) } + " " + unit.value
        val daysStr = days.toString()
        // Both indices are taken from the raw template, before any replacement.
        val weightIndex = rawTitle.indexOf("XX")
        val daysIndex = rawTitle.indexOf("YY")
        val targetContent = rawTitle.replace("XX", weightStr).replace("YY", daysStr)
        val spannableString = SpannableString(targetContent)
        if (daysIndex >= 0) {
            var unitEnable = 0
            // The day index shifts only when XX comes before YY. If the weight follows the days,
            // the offset stays 0.
            if (weightIndex in 0..<daysIndex) {
                unitEnable = weightStr.length - "XX".length
            }
            //在YY前添加了weightStr.length - "XX".length 个字母 因为原来是2个长度的XX
            val spanBegin = daysIndex + unitEnable
            val spanEnd = spanBegin + daysStr.length
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(getApplication(), R.color.color_0a79c3)),
                spanBegin, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A MyClickable span with the same colour and an empty action covers the same range.
            spannableString.setSpan(MyClickable(ContextCompat.getColor(getApplication(), R.color.color_0a79c3), false) {}, spanBegin, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Uses postValue because callers run on IO coroutines.
        _weightGoalStr.postValue(spannableString)
    }

    /**
     * Builds the headline from the stored goal. Loss and gain goals use the days template.
     * Maintain goals show the lower and upper weight limits with case-insensitive placeholder
     * replacement. Any other type posts nothing.
     */
    private fun disposeGoalStr(item: CaloriesGoalsData) = launchIO {
        val weight = item.goalValue
        val days = item.goalDays
        val keepWeightLowerLimitValue = item.keepWeightLowerLimitValue
        val keepWeightUpperLimitValue = item.keepWeightUpperLimitValue
        when (TargetRecordType.fromInt(item.goalType)) {
            TargetRecordType.LostWeight, TargetRecordType.IncreaseWeight -> updateDaysTitle(weight, days, mUnit)
            TargetRecordType.KeepWeight -> {
                //维持体重
                val originalText = getString(R.string.key_todaycalories_maintain)
                val lower = getRealWeight(mUnit.unit, keepWeightLowerLimitValue.toFloat()) + " " + mUnit.value
                val upper = getRealWeight(mUnit.unit, keepWeightUpperLimitValue.toFloat()) + " " + mUnit.value
                val finalStr = originalText.replace("XX", lower, true).replace("YY", upper, true)
                _weightGoalStr.postValue(SpannableString(finalStr))
            }

            else -> {}
        }
        // Set from the record for every goal type, including maintain.
        goalDays = days
    }

    /**
     * When offline, it emits NetWorkError and saves nothing. Otherwise the manager's loading and
     * result callbacks are re-emitted as events.
     */
    private fun save() {
        if (!NetworkUtils.isConnected()) {
            emitEvent(CaloriesGoalsPlanDetailEvent.NetWorkError)
            return
        }
        CaloriesGoalsManager.save(this, goalDays, newestIntakeCal, null, source = StaticGoalUpdateSource.GoalDetails.type,
            invoker = { success ->
                emitEvent(CaloriesGoalsPlanDetailEvent.EditGoalsResult(success))
            }, onLoading = { loading ->
                emitEvent(CaloriesGoalsPlanDetailEvent.EditGoalsLoading(loading))
            })
    }
}
