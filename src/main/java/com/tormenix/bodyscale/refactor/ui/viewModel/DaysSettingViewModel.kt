/*
 * Holds the state behind the goal-duration picker. GetGoals reads the goal type, the current and
 * target weights and any saved goal from a Bundle, derives a recommended duration and publishes
 * the first picker value through daysSelected. Each UpdateDaysSelected stores the pick and
 * converts it to days. For gain or lose-weight goals it also computes a weekly change, and that
 * change picks the card gradient and bottom texts on an IO coroutine. Init must have loaded the
 * selected user first, because both the kg difference and the card update read it. The Next and
 * no-time actions pack the collected values into a Bundle for the goal chart page.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.refactor.ui.fragment.TimeRemindersSettingCarrier
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.common.refactor.manager.GoalProcessManager
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.logan.LogManager
import kotlin.math.abs
import kotlin.math.min

class DaysSettingViewModel(application: Application) :
    BaseIntentViewModel<DaysSettingAction, DaysSettingEvent>(application) {

    private var initWeightScale: String? = null
    private var goalData: Pair<Float, Float>? = null
    /**
     * Chosen duration, always in days; week picks are multiplied by 7 in updateDaysSelected.
     */
    private var goalDays: Int = 0
    private var recommendDays: Int = 0
    private var goalKgDiff = 0F // 单位为kg的目标值加减 eg: 50.1kg-49kg
    private var goalDiffValue: String? = null
    private var targetValue = 0F
    private var scaleValue: String? = null
    private var curKgWeight = 0F
    private var notManualModified: Boolean = false //是否不是手动修改，不是的话就属于默认时间后者历史时间
    /**
     * Last picker value as (count, isWeek). RefreshDaysSelected posts it again, and its flag is
     * passed on as isMonthShow.
     */
    private var daysPickerData: Pair<Int, Boolean> =
        Pair(0, true)         // 暂存天数设置和glc传回的月/周数

    private var defaultGoalData: TargetRecordData? = null

    private val _borderAndBgGradient = MutableLiveData<Pair<IntArray, IntArray>>()
    val borderAndBgGradient: LiveData<Pair<IntArray, IntArray>> = _borderAndBgGradient.asLiveData()

    private val _bottomDiffStr = MutableLiveData<SpannableString>()
    val bottomDiffStr: LiveData<SpannableString> = _bottomDiffStr.asLiveData()

    private val _bottomTips = MutableLiveData<String>()
    val bottomTips: LiveData<String> = _bottomTips.asLiveData()

    private val _curGoalType = MutableLiveData<GoalTypeValue>()
    val curGoalType: LiveData<GoalTypeValue> = _curGoalType.asLiveData()

    private val _daysSelected = MutableLiveData<Pair<Int, Boolean>>()
    val daysSelected: LiveData<Pair<Int, Boolean>> = _daysSelected.asLiveData()

    private var selectUser: User? = null
    var scrollY = 0
        private set

    // 未设置目标类型时按减重处理
    private val goalType: GoalTypeValue
        get() = curGoalType.value ?: GoalTypeValue.LoseWeight

    override suspend fun setIntentCase(action: DaysSettingAction) {
        // Init waits for its load job, so selectUser is set before this action finishes; the
        // update branch only launches its card work.
        when (action) {
            is DaysSettingAction.Init -> init().join()
            is DaysSettingAction.UpdateDaysSelected -> updateDaysSelected(action.nums, action.isWeek)
            is DaysSettingAction.GetGoals -> getGoals(action.bundle)
            is DaysSettingAction.OnClickNext -> handleNext()
            is DaysSettingAction.OnClickNoTimeSelected -> handleNoTimeSelected()
            is DaysSettingAction.RefreshDaysSelected -> _daysSelected.postValue(daysPickerData)
            is DaysSettingAction.UpdateScrollY -> scrollY = action.scrollY
        }
    }

    private fun handleNoTimeSelected() {
        emitEvent(DaysSettingEvent.GotoGoalChartPredictSettingPage(getBundleDataForGoalChartPage(false)))
    }

    private fun handleNext() {
        emitEvent(DaysSettingEvent.GotoGoalChartPredictSettingPage(getBundleDataForGoalChartPage(true)))
    }

    /**
     * days is 0 when the user skips choosing a time, otherwise it is the picked goalDays.
     */
    private fun getBundleDataForGoalChartPage(daysSelected: Boolean) =
        TimeRemindersSettingCarrier.generateBundle(
            goalType = goalType,
            goalData = goalData,
            reminders = null,
            days = if (daysSelected) goalDays else 0,
            defaultGoalData = defaultGoalData,
            initWeightScale = initWeightScale,
            scaleValue = scaleValue,
            key_goal_diff_value = goalDiffValue,
            isMonthShow = daysPickerData.second,
        )

    @Suppress("UNCHECKED_CAST")
    private fun getGoals(bundle: Bundle) {
        notManualModified =
            bundle.getBoolean("not_manual_modified", false)
        defaultGoalData = bundle.getSerializable("default_goal_data")
                as? TargetRecordData
        _curGoalType.value = GoalTypeValue.fromInt(bundle.getInt("goal_type"))
        // The Pair is (current kg weight, target), and only the target is copied here; a missing
        // pair leaves targetValue at its earlier value.
        goalData =
            (bundle.getSerializable("goal_data") as? Pair<Float, Float>)
                ?.apply {
                    targetValue = second
                } ?: kotlin.run {
                LogManager.getInstance()
                    ?.info("Goal-Setting", "天数选择界面，参数目标值为空")
                null
            }
        scaleValue =
            bundle.getString("scale_real_value")
        initWeightScale =
            bundle.getString("init_scale_real_value")
        goalDiffValue = bundle.getString("key_goal_diff_value")

        LogUtils.dTag(
            "scaleGoal",
            "goalType: $goalType",
            "goalData: $goalData",
            "notManualModified: $notManualModified",
            "scaleValue: $scaleValue"
        )

        // Gain or lose-weight goals get one week per half kg of difference, rounded up; every
        // other goal type takes a fixed 28 days.
        recommendDays = if (goalType.isGainOrLoseWeight()) {
            goalData?.let {
                curKgWeight = it.first
            }

            // goalKgDiff is only recomputed when Init has already loaded a user; otherwise the
            // earlier value, which starts at 0, is used.
            selectUser?.weightUnit?.let { weightUnit ->
                goalKgDiff = targetValue.toBigDecimal()// 单位为kg的目标值加减 eg: 50.1kg-49kg
                    .minus(curKgWeight.toBigDecimal()).abs().toFloat()
            }

            calculateRecommendDays(goalKgDiff)
        } else {
            28
        }

        // A non-manual entry whose saved goal has a nonzero persistent time restores its stored
        // day count, flagged false. Otherwise the recommendation is capped at 364 days and shown
        // in weeks, e.g. 400 days becomes 364 and Pair(52, true).
        _daysSelected.value = if (notManualModified && defaultGoalData != null
            && defaultGoalData?.targetPersistentTime != 0L
        ) {
            goalDays = defaultGoalData!!.targetPersistentDays
            Pair(goalDays, false)
        } else {
            goalDays = min(recommendDays, 364)
            Pair(goalDays / 7, true)
        }
    }

    private fun calculateRecommendDays(goalKgDiff: Float): Int {
        // E.g. a 2.3 kg difference gives 4.6, which rounds up to 5 half-kg steps, so 35 days.
        return ceil(goalKgDiff * 2) * 7
    }

    // 向上取整，忽略极小的浮点误差
    private fun ceil(value: Float): Int {
        val i = value.toInt()
        // E.g. 4.6 gives 5, while 4.000001 stays 4 because its fraction is below 1e-5; inputs here
        // are never negative because goalKgDiff is an absolute value.
        return if (abs(value - i) >= 1e-5) i + 1 else i
    }

    private fun updateDaysSelected(nums: Int, isWeek: Boolean) {
        daysPickerData = Pair(nums, isWeek)
        // Day picks are rounded up to whole weeks for the weekly-rate calculation, e.g. 10 days
        // gives curNums 2 while goalDays stays 10, and 3 weeks gives curNums 3 and goalDays 21.
        val curNums = if (isWeek) nums else (nums + 6) / 7
        goalDays = if (isWeek) nums * 7 else nums
        selectUser?.apply {
            when (goalType) {
                GoalTypeValue.LoseWeight, GoalTypeValue.GainWeight -> {
                    val weightUnit = WeightUnit.getWeightUnit(this.weightUnit)
                    // The scale-string conversion is tried first when a starting scale value
                    // exists; if its result is null, the kg overload is used with curKgWeight.
                    val weekValue = (if (initWeightScale != null) {
                        WeightTransitionByUnit.getWeightStageDifferByScaleSource(
                            initWeightScale.orEmpty(),
                            scaleValue ?: "0",
                            weightUnit,
                            curNums
                        ).first
                    } else null) ?: WeightTransitionByUnit.getWeightStageDifferByScaleSource(
                        curKgWeight,
                        null,
                        scaleValue ?: "0",
                        weightUnit,
                        curNums
                    ).first

                    // 根据每周的减重/增重的值来设置边框，背景及底部提示语
                    setStrAndConfigByWeekValue(
                        weekValue,
                        weightUnit
                    )
                }
                else -> {}
            }
        }

    }

    /**
     * Runs on an IO coroutine, and the Init action joins the returned Job.
     */
    private fun init() = launchIO {
        selectUser = AppDataBase.getInstance(getApplication()).userInfoDao().findSelectedUser()
    }

    private fun setStrAndConfigByWeekValue(
        weekValue: String?,
        weightUnit: WeightUnit
    ) = launchIO {
        val gradientType =
            GoalProcessManager.getGradientTypeByWeekValue(goalType, weekValue, weightUnit)
        // When no gradient type matches this week value, none of the three LiveData values changes
        // and the previous card styling stays.
        gradientType?.let {
            // 设置卡片边框及背景渐变色
            _borderAndBgGradient.postValue(
                it.getBorderGradientToIntArray(getApplication()) to it.getBgGradientToIntArray(
                    getApplication()
                )
            )

            // The week value plus its unit label is put into the goal type's title format, and
            // that same substring is colored with the gradient's text color.
            val subStr = weekValue + weightUnit.getValue()
            val rightText = goalType.daysSettingCardTitle
            // 底部提示语
            _bottomDiffStr.postValue(
                GoalProcessManager.getSpannableStringByColor(
                    color = it.getTextColor(getApplication()),
                    full = String.format(
                        rightText,
                        subStr
                    ),
                    target = subStr
                )
            )
            _bottomTips.postValue(it.getGoalDaysTipsText())
        }
    }
}
