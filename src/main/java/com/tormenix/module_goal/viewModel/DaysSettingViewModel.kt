/*
 * Turns goal arguments from a Bundle into a recommended duration, tracks the user's day or week
 * picker choice, and builds the bundle for the chart prediction page. setIntentCase dispatches
 * each action, and for Init it waits until the selected user is loaded. GetGoals must run before
 * picker updates or the next-page clicks, because it fills in the goal type, goal data, scale
 * strings, recommendDays and goalDays that those paths read. For gain or lose weight goals with a
 * loaded user, picker changes also post a coloured weekly-change text and tips.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.TimeRemindersSettingCarrier
import com.tormenix.common.refactor.manager.GoalProcessManager
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.logan.LogManager
import java.math.BigDecimal
import kotlin.math.abs

class DaysSettingViewModel constructor(
    application: Application
) : BaseIntentViewModel<DaysSettingAction, DaysSettingEvent>(application) {

    /**
     * Only written by UpdateScrollY, so the screen can read the last scroll offset back.
     */
    var scrollY: Int = 0
        private set

    override suspend fun setIntentCase(action: DaysSettingAction) {
        when (action) {
            is DaysSettingAction.Init -> init().join()
            is DaysSettingAction.UpdateDaysSelected -> {
                updateDaysSelected(action.nums, action.isWeek)
            }
            is DaysSettingAction.GetGoals -> getGoals(action.bundle)
            is DaysSettingAction.OnClickNext -> goToGoalChartPage(true)
            is DaysSettingAction.OnClickNoTimeSelected -> goToGoalChartPage(false)
            is DaysSettingAction.RefreshDaysSelected -> {
                // Reposts the last picker choice as it is and does not recompute it.
                _daysSelected.postValue(daysPickerData)
            }
            is DaysSettingAction.UpdateScrollY -> {
                scrollY = action.scrollY
            }
        }
    }

    /**
     * Stays 0 unless getGoals sees a gain or lose weight goal, where it takes goalData.first. It
     * is the fallback source in updateDaysSelected when initWeightScale is null.
     */
    private var curKgWeight = 0f

    private val _curGoalType = MutableLiveData<TargetRecordType>()
    val curGoalType = _curGoalType.asLiveData()
    /**
     * Falls back to LostWeight until getGoals sets a type.
     */
    private fun getGoalType() = curGoalType.value ?: TargetRecordType.LostWeight

    private var targetValue = 0f

    private var goalData: Pair<Float, Float>? = null//起始减重值， 终点减重值

    private fun goToGoalChartPage(daysSelected: Boolean) {
        // With days chosen, the limit is goalDays. Without them, weight goals use recommendDays
        // and other goals use 0.
        val goalLimitDays = if (getGoalType().isWeightGoal()) {
            if (daysSelected){
                goalDays
            }else{
                recommendDays
            }
        } else {
            if (daysSelected){
                goalDays
            }else{
                0
            }
        }
        val bundle = TimeRemindersSettingCarrier.generateBundle(
            getGoalType(),
            goalData,
            null,
            goalLimitDays,
            defaultGoalData,
            initWeightScale,
            scaleValue,
            goalDiffValue, if (daysSelected) daysPickerData.second else true
        )
        // The event carries daysPickerData.second even when no days were chosen, while the bundle
        // gets true in that case.
        emitEvent(
            DaysSettingEvent.GotoGoalChartPredictSettingPage(
                bundle,
                goalLimitDays,
                daysPickerData.second
            )
        )
    }

    /**
     * 收集到需要的数据
     */
    private var notManualModified = false

    private var recommendDays = 0
    private var goalDays = 0
    private var defaultGoalData: TargetRecordData? = null
    private var scaleValue: String? = null
    private var initWeightScale: String? = null
    private var goalDiffValue: String? = null//目标值 的变化量值

    /**
     * Reads all goal arguments, then derives recommendDays and the initial picker value. For
     * example, a start of 61.3 and a target of 60 give a diff of 1.3, Ceil(2.6) = 3, so 21 days.
     */
    private fun getGoals(bundle: Bundle) {
        notManualModified = bundle.getBoolean("not_manual_modified", false)
        defaultGoalData =
            bundle.getSerializable("default_goal_data") as? TargetRecordData
        _curGoalType.value =
            TargetRecordType.fromInt(bundle.getInt("goal_type"))
        goalData =
            (bundle.getSerializable("goal_data") as? Pair<Float, Float>)?.also {
                targetValue = it.second
            }?: run {
                LogManager.getInstance()?.info("Goal-Setting", "天数选择界面，参数目标值为空")
                null
            }
        scaleValue = bundle.getString("scale_real_value")
        initWeightScale = bundle.getString("init_scale_real_value")
        goalDiffValue = bundle.getString("key_goal_diff_value")
        LogUtils.dTag(
            "biaoTest days",
            "goalType: ${getGoalType()}",
            "goalData: $goalData",
            "notManualModified: $notManualModified",
            "scaleValue: $scaleValue"
        )
        recommendDays = if (getGoalType().isGainOrLoseWeight) {
            curKgWeight = goalData?.first ?: curKgWeight
            // Without a loaded user, goalKgDiff keeps its earlier value (0 at first), so the
            // recommendation becomes 0 days.
            if (selectUser != null) {
                goalKgDiff = BigDecimal(targetValue.toString()).subtract(BigDecimal(curKgWeight.toString()))
                    .abs().toFloat()
            }
            calculateRecommendDays(goalKgDiff)
        } else {
            //非减/增重的情况固定显示4周
            28
        }
        // A saved default with a nonzero persistent time and no manual edits is shown in days.
        // Otherwise recommendDays, capped at 364, is shown in weeks. The division is exact because
        // recommendDays is a multiple of 7.
        _daysSelected.value = if (notManualModified && defaultGoalData != null && defaultGoalData!!.targetPersistentTime != 0L) {
            goalDays = defaultGoalData!!.targetPersistentDays
            goalDays to false
        }else{
            goalDays = minOf(recommendDays, 52 * 7)
            goalDays / 7 to true
        }
    }

    /**
     * Counts whole half-kilograms rounded up and gives one week to each, so 0.4 gives 7 days and
     * 1.0 gives 14.
     */
    private fun calculateRecommendDays(goalKgDiff: Float): Int {
        //计算公式 = ceil（减重值 * 2）* 7
        return (Ceil(goalKgDiff * 2)) * 7
    }

    /**
     * Rounds a non-negative value up, but treats values within 0.00001 of their truncated integer
     * as exact, so 2.000001 stays 2.
     */
    private fun Ceil(d: Float): Int {
        val i = d.toInt()
        return if (abs(d - i) < 0.00001) {
            i
        } else {
            i + 1
        }
    }

    private var goalKgDiff = 0f


    /**
     * Days are rounded up to whole weeks for the weekly-change figure (10 days gives 2 weeks),
     * while goalDays always stays in days.
     */
    private fun updateDaysSelected(nums: Int, isWeek: Boolean) {
        daysPickerData = nums to isWeek
        val weeks = if (isWeek) {
            nums
        } else {
            (nums + 6) / 7
        }
        goalDays = if (isWeek) {
            nums * 7
        } else {
            nums
        }
        val user = selectUser
        if (user != null) {
            when (getGoalType()) {
                TargetRecordType.LostWeight, TargetRecordType.IncreaseWeight -> {
                    val weightUnit = WeightUnit.getWeightUnit(user.weightUnit)
                    // Prefer the difference based on the initial scale value, fall back to the current kg weight
                    val weekValue = initWeightScale?.let {
                        // The first element of the result is used as the weekly change string. A
                        // missing scaleValue is passed as "0".
                        WeightTransitionByUnit.getWeightStageDifferByScaleSource(
                            it, scaleValue ?: "0", weightUnit, weeks
                        ).first
                    } ?: WeightTransitionByUnit.getWeightStageDifferByScaleSource(
                        curKgWeight,
                        scaleValue = scaleValue ?: "0",
                        unit = weightUnit,
                        stageCount = weeks
                    ).first
                    // Runs on IO and posts nothing for goal types outside gain or lose weight.
                    setStrAndConfigByWeekValue(weekValue, weightUnit)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Fills selectUser from the database. Many paths skip their work while it is null.
     */
    private fun init() = launchIO {
        selectUser = AppDataBase.getInstance(getApplication()).userInfoDao().findSelectedUser()
    }

    private fun setStrAndConfigByWeekValue(
        weekValue: String,
        weightUnit: WeightUnit
    ) = launchIO {
        // A null gradient type leaves the previous text and tips in place.
        GoalProcessManager.getGradientTypeByWeekValue(getGoalType(), weekValue, weightUnit)?.also {
            val weekValueStr = weekValue + weightUnit.value
            _bottomDiffStr.postValue(
                GoalProcessManager.getSpannableStringByColor(
                    it.getTextColor(getApplication()),
                    String.format(getGoalType().daysSettingCardTitle, weekValueStr),
                    weekValueStr
                )
            )
            _bottomTips.postValue(it.getGoalDaysTipsText())
        }
    }

    /**
     * Holds the count plus whether it is in weeks (true) or days (false).
     */
    private val _daysSelected = MutableLiveData<Pair<Int, Boolean>>()
    val daysSelected = _daysSelected.asLiveData()
    /**
     * 0 weeks until the first picker update; RefreshDaysSelected posts this value.
     */
    private var daysPickerData: Pair<Int, Boolean> = 0 to true

    private val _bottomDiffStr = MutableLiveData<SpannableString>()
    val bottomDiffStr = _bottomDiffStr.asLiveData()

    private val _bottomTips = MutableLiveData<String>()
    val bottomTips = _bottomTips.asLiveData()

    private var selectUser: User? = null
}
