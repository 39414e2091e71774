/*
 * Turns a goal-setting Bundle into display data for a predicted goal chart: start and finish
 * dates, start and target values, a unit and a localized title. Actions come in through
 * setIntentCase. ParseArguments must run first, because it fills the private fields that
 * refreshUi, showView and onAnimationEnd read. refreshUi sends a StartLottie event that picks a
 * gain or loss animation, then posts the formatted values. The chart markers are revealed
 * afterwards by onAnimationEnd, in two steps, or by showView, all at once; every LiveData write
 * uses postValue because the work runs inside launchIO.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.delay

class GoalChartPredictViewModel(application: Application) : BaseIntentViewModel<GoalChartPredictAction, GoalChartPredictEvent>(application) {


    private val _titleStr = MutableLiveData<String>()
    val titleStr = _titleStr.asLiveData()

    private val _initGoalTime = MutableLiveData<String>()
    val initGoalTime = _initGoalTime.asLiveData()

    private val _initGoalValue = MutableLiveData<String>()
    val initGoalValue = _initGoalValue.asLiveData()

    private val _completeGoalTime = MutableLiveData<String>()
    val completeGoalTime = _completeGoalTime.asLiveData()

    private val _completeGoalValue = MutableLiveData<String>()
    val completeGoalValue = _completeGoalValue.asLiveData()

    private val _goalUnit = MutableLiveData<String>()
    val goalUnit = _goalUnit.asLiveData()

    /**
     * Every visibility flag starts false, so showView's == false checks pass until a marker has
     * been shown.
     */
    private val _showLoseInitGoal = MutableLiveData<Boolean>(false)
    val showLoseInitGoal = _showLoseInitGoal.asLiveData()

    private val _showLoseSetGoal = MutableLiveData<Boolean>(false)
    val showLoseSetGoal = _showLoseSetGoal.asLiveData()

    private val _showGainInitGoal = MutableLiveData<Boolean>(false)
    val showGainInitGoal = _showGainInitGoal.asLiveData()

    private val _showGainSetGoal = MutableLiveData<Boolean>(false)
    val showGainSetGoal = _showGainSetGoal.asLiveData()

    /**
     * Exposed as showLoseInitValueGroup, yet it is posted for gain goals as well as loss goals.
     */
    private val _showInitValueGroup = MutableLiveData<Boolean>(false)
    val showLoseInitValueGroup = _showInitValueGroup.asLiveData()

    private val _showSetValueGroup = MutableLiveData<Boolean>(false)
    val showSetValueGroup = _showSetValueGroup.asLiveData()

    private val _showInitTime = MutableLiveData<Boolean>(false)
    val showInitTime = _showInitTime.asLiveData()

    private val _showCompleteTime = MutableLiveData<Boolean>(false)
    val showCompleteTime = _showCompleteTime.asLiveData()

    /**
     * Its targetSetTs becomes the chart start time; when it is absent, the current time is used
     * instead.
     */
    private var defaultGoalData: TargetRecordData? = null
    private var goalType = GoalTypeValue.LoseWeight
    /**
     * Zero means no deadline: both time labels are hidden and setGoalTitle takes the String.format
     * branch.
     */
    private var goalDays = 0 //target days
    private var initScaleValue: String? = null //init weight
    private var settingScaleValue: String? = null // expect weight
    private var goalDiffValue: String? = null
    /**
     * When true, the title counts weeks with integer division, so 10 days shows as 1 and 5 days
     * shows as 0.
     */
    private var isSelectWeek = true
    private var goalUnitStr = ""
    /**
     * Only the first StartLottie event carries true; refreshUi clears it after sending.
     */
    private var isFirstLottie = true
    override suspend fun setIntentCase(action: GoalChartPredictAction) {
        when (action) {
            is GoalChartPredictAction.ParseArguments -> {
                parseArguments(action.arguments)
            }

            is GoalChartPredictAction.OnAnimationEnd -> {
                onAnimationEnd()
            }

            is GoalChartPredictAction.ShowView -> {
                showView()
            }
        }
    }

    private fun showView() = launchIO {
        // Posts only if the matching initial marker is not showing yet. The value read here
        // reflects only posts already delivered on the main thread, so a reveal that is still
        // pending can be posted again.
        if (goalType.isGainGoal() && showGainInitGoal.value == false) {
            _showGainInitGoal.postValue(true)
            _showInitTime.postValue(goalDays != 0)
            _showInitValueGroup.postValue(true)
            _showGainSetGoal.postValue(true)
            _showCompleteTime.postValue(goalDays != 0)
            _showSetValueGroup.postValue(true)
        }
        if (goalType.isGainGoal().not() && showLoseInitGoal.value == false) {
            _showLoseInitGoal.postValue(true)
            _showInitTime.postValue(goalDays != 0)
            _showInitValueGroup.postValue(true)
            _showLoseSetGoal.postValue(true)
            _showCompleteTime.postValue(goalDays != 0)
            _showSetValueGroup.postValue(true)
        }
    }

    /**
     * Shows the initial marker, value group and time first, then the target ones 500 ms later, for
     * either the loss set or the gain set.
     */
    private fun onAnimationEnd() = launchIO {
        if (goalType.isGainGoal().not()) {
            _showLoseInitGoal.postValue(true)
            _showInitTime.postValue(goalDays != 0)
            _showInitValueGroup.postValue(true)
            delay(500)
            _showLoseSetGoal.postValue(true)
            _showCompleteTime.postValue(goalDays != 0)
            _showSetValueGroup.postValue(true)
        } else {
            _showGainInitGoal.postValue(true)
            _showInitTime.postValue(goalDays != 0)
            _showInitValueGroup.postValue(true)
            delay(500)
            _showGainSetGoal.postValue(true)
            _showCompleteTime.postValue(goalDays != 0)
            _showSetValueGroup.postValue(true)
        }
    }

    /**
     * A null Bundle does nothing, so no fields change and no LiveData is posted. Missing keys fall
     * back to the Bundle defaults: 0 for goal_days, false for is_select_week, and null for the
     * strings.
     */
    private fun parseArguments(arguments: Bundle?) = launchIO {
        arguments?.let {
            defaultGoalData = it.getSerializable("default_goal_data") as? TargetRecordData
            goalType = GoalTypeValue.fromInt(it.getInt("goal_type"))
            goalDays = it.getInt("goal_days")
            initScaleValue = it.getString("init_scale_real_value")
            settingScaleValue = it.getString("scale_real_value")
            goalDiffValue = it.getString("key_goal_diff_value")
            isSelectWeek = it.getBoolean("is_select_week")
            // Runs only after every field above is assigned, since the title, dates and values are
            // all built from them.
            refreshUi()
        }
    }

    private fun refreshUi() {
        // Must run before setGoalTitle, which appends goalUnitStr to the difference value.
        getUnitStr()
        setGoalTitle()
        val lottieStr =  if (goalType.isGainGoal()) "img_gain_line_chart0804.lottie" else "img_loss_line_chart0804.lottie"
        emitEvent( GoalChartPredictEvent.StartLottie( lottieStr,isFirstLottie))
        isFirstLottie = false
        val currentTime = defaultGoalData?.targetSetTs ?: System.currentTimeMillis()
        // The Long 1000L is multiplied last, so goalDays * 24 * 3600 is still an Int; it holds up
        // to about 24,855 days. For 30 days the offset is 2,592,000 s × 1000 = 2,592,000,000 ms.
        val goalTime = currentTime + goalDays * 24 * 3600 * 1000L
        _initGoalTime.postValue(TimeUtilsKt.getDataTime(getApplication(), currentTime))
        _completeGoalTime.postValue(TimeUtilsKt.getDataTime(getApplication(), goalTime))
        // Posts whatever the Bundle held, including null when the key was missing.
        _initGoalValue.postValue(initScaleValue)
        _completeGoalValue.postValue(settingScaleValue)
        _goalUnit.postValue(goalUnitStr)
    }

    private fun setGoalTitle() {
        // Weekly mode divides by 7; daily mode uses goalDays as it is.
        val targetDays = if (isSelectWeek) goalDays / 7 else goalDays
        // With no deadline, each title resource is filled later through String.format with the
        // difference and unit.
        val titleStr = if (goalDays == 0) {
            when (goalType) {
                GoalTypeValue.LoseWeight -> {
                    getString(R.string.key_goal_lose3)
                }

                GoalTypeValue.GainWeight -> {
                    getString(R.string.key_goal_gain3)
                }

                GoalTypeValue.LoseFat -> {
                    getString(R.string.key_goal_losefat3)
                }

                GoalTypeValue.GainFat -> {
                    getString(R.string.key_goal_gainfat3)
                }

                // The same empty title is used in the deadline branch.
                GoalTypeValue.MaintainWeight -> {
                    ""
                }
            }
        } else {
            when (goalType) {
                GoalTypeValue.LoseWeight -> {
                    // The ...2 resource is used when the count is above one, and the ...1 resource
                    // when it is one or zero. For example, 5 days in weekly mode gives a count of
                    // 0, so week1 is chosen.
                    if (isSelectWeek) {
                        getString(
                            if (targetDays > 1) R.string.key_goal_lose_week2
                            else R.string.key_goal_lose_week1
                        )
                    } else {
                        getString(
                            if (targetDays > 1) R.string.key_goal_lose_day2
                            else R.string.key_goal_lose_day1
                        )
                    }
                }

                GoalTypeValue.GainWeight -> {
                    if (isSelectWeek) {
                        getString(
                            if (targetDays > 1) R.string.key_goal_gain_week2
                            else R.string.key_goal_gain_week1
                        )
                    } else {
                        getString(
                            if (targetDays > 1) R.string.key_goal_gain_day2
                            else R.string.key_goal_gain_day1
                        )
                    }
                }

                GoalTypeValue.LoseFat -> {
                    if (isSelectWeek) {
                        getString(
                            if (targetDays > 1) R.string.key_goal_losefat_week2
                            else R.string.key_goal_losefat_week1
                        )
                    } else {
                        getString(
                            if (targetDays > 1) R.string.key_goal_losefat_day2
                            else R.string.key_goal_losefat_day1
                        )
                    }

                }

                GoalTypeValue.GainFat -> {
                    if (isSelectWeek) {
                        getString(
                            if (targetDays > 1) R.string.key_goal_gainfat_week2
                            else R.string.key_goal_gainfat_week1
                        )
                    } else {
                        getString(
                            if (targetDays > 1) R.string.key_goal_gainfat_day2
                            else R.string.key_goal_gainfat_day1
                        )
                    }
                }

                GoalTypeValue.MaintainWeight -> {
                    ""
                }
            }
        }
        // String? concatenation turns a null goalDiffValue into the text "null" followed by the
        // unit.
        val goalValueStr = goalDiffValue + goalUnitStr
        // In the deadline branch, XX and YY are replaced case-insensitively. Example: a fat goal
        // of 14 days, weekly mode, diff "2" gives XX → "2" and YY → "2%".
        val finStr =
            if (goalDays == 0) String.format(titleStr, goalValueStr) else titleStr.replace(
                "XX",
                targetDays.toString(),
                true
            ).replace("YY", goalValueStr, true)
        _titleStr.postValue(finStr)
    }

    private fun getUnitStr() {
        // Database read, run inside parseArguments' launchIO block; with no selected user the Kg
        // unit is used.
        val userInfo = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // Fat goals are shown in percent; weight goals use the user's weight unit.
        goalUnitStr = if (goalType.isFatGoal()) "%" else
            WeightUnit.getWeightUnit(userInfo?.weightUnit ?: WeightUnit.Kg.unit).value
    }


}
