/*
 * Drives a goal forecast chart screen. It reads goal settings from a Bundle and works out a title,
 * a start date, an end date, the two scale values and a unit, then publishes them as LiveData for
 * the view. Actions arrive through setIntentCase. ParseArguments has to come first, because it
 * fills the private goal fields that showView and onAnimationEnd read. refreshUi asks the view to
 * start a Lottie animation. When that animation ends, the start-point widgets appear, and the
 * end-point widgets follow half a second later; showView instead reveals both groups at once.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_goal.R
import kotlinx.coroutines.delay

class GoalChartPredictViewModel(application: Application) : BaseIntentViewModel<GoalChartPredictAction, GoalChartPredictEvent>(application) {

    private val _titleStr = MutableLiveData<String>()
    val titleStr: LiveData<String> = _titleStr.asLiveData()

    private val _initGoalTime = MutableLiveData<String>()
    val initGoalTime: LiveData<String> = _initGoalTime.asLiveData()
    private val _initGoalValue = MutableLiveData<String>()
    val initGoalValue: LiveData<String> = _initGoalValue.asLiveData()

    private val _completeGoalTime = MutableLiveData<String>()
    val completeGoalTime: LiveData<String> = _completeGoalTime.asLiveData()
    private val _completeGoalValue = MutableLiveData<String>()
    val completeGoalValue: LiveData<String> = _completeGoalValue.asLiveData()

    private val _goalUnit = MutableLiveData<String>()
    val goalUnit: LiveData<String> = _goalUnit.asLiveData()

    /**
     * Each visibility flag starts false, and the view only ever receives true for it. showView
     * reads the start-marker flag for the current direction to tell whether the chart has already
     * been revealed.
     */
    private val _showLoseInitGoal = MutableLiveData(false)
    val showLoseInitGoal: LiveData<Boolean> = _showLoseInitGoal.asLiveData()
    private val _showLoseSetGoal = MutableLiveData(false)
    val showLoseSetGoal: LiveData<Boolean> = _showLoseSetGoal.asLiveData()

    private val _showGainInitGoal = MutableLiveData(false)
    val showGainInitGoal: LiveData<Boolean> = _showGainInitGoal.asLiveData()
    private val _showGainSetGoal = MutableLiveData(false)
    val showGainSetGoal: LiveData<Boolean> = _showGainSetGoal.asLiveData()

    private val _showInitValueGroup = MutableLiveData(false)
    /**
     * Backed by the one group flag that both the gain branches and the lose branches set.
     */
    val showLoseInitValueGroup: LiveData<Boolean> = _showInitValueGroup.asLiveData()

    private val _showSetValueGroup = MutableLiveData(false)
    val showSetValueGroup: LiveData<Boolean> = _showSetValueGroup.asLiveData()

    private val _showInitTime = MutableLiveData(false)
    val showInitTime: LiveData<Boolean> = _showInitTime.asLiveData()

    private val _showCompleteTime = MutableLiveData(false)
    val showCompleteTime: LiveData<Boolean> = _showCompleteTime.asLiveData()

    /**
     * These fields keep their defaults until parseArguments runs. A goalDays of 0 hides both time
     * rows and switches the title to the zero-day strings.
     */
    private var defaultGoalData: TargetRecordData? = null
    private var goalType = TargetRecordType.LostWeight
    private var goalDays = 0
    private var initScaleValue: String? = null
    private var settingScaleValue: String? = null
    private var goalDiffValue: String? = null
    private var isSelectWeek: Boolean = true

    private var goalUnitStr = ""
    /**
     * Sent as true with only the first StartLottie event; refreshUi clears it right after
     * emitting, so every later parse reports false.
     */
    private var isFirstLottie = true

    override suspend fun setIntentCase(action: GoalChartPredictAction) {
        when (action) {
            is GoalChartPredictAction.ParseArguments -> parseArguments(action.arguments)
            is GoalChartPredictAction.OnAnimationEnd -> onAnimationEnd()
            is GoalChartPredictAction.ShowView -> showView()
        }
    }

    private fun showView() = launchIO {
        // The reveal runs only while this direction's start marker still reads false, so a chart
        // that is already visible is not posted again. Both time rows are shown only when goalDays
        // is non-zero.
        if (goalType.isGainGoal && showGainInitGoal.value == false) {
            _showGainInitGoal.postValue(true)
            _showInitTime.postValue(goalDays != 0)
            _showInitValueGroup.postValue(true)
            _showGainSetGoal.postValue(true)
            _showCompleteTime.postValue(goalDays != 0)
            _showSetValueGroup.postValue(true)
        }
        if (!goalType.isGainGoal && showLoseInitGoal.value == false) {
            _showLoseInitGoal.postValue(true)
            _showInitTime.postValue(goalDays != 0)
            _showInitValueGroup.postValue(true)
            _showLoseSetGoal.postValue(true)
            _showCompleteTime.postValue(goalDays != 0)
            _showSetValueGroup.postValue(true)
        }
    }

    /**
     * Reveals the chart in two steps: first the start marker, start time and start value group,
     * then after 500 ms the end group. Unlike showView, it does not check whether anything is
     * already shown.
     */
    private fun onAnimationEnd() = launchIO {
        if (!goalType.isGainGoal) {
            _showLoseInitGoal.postValue(true)
            _showInitTime.postValue(goalDays != 0)
            _showInitValueGroup.postValue(true)
            delay(500L)
            _showLoseSetGoal.postValue(true)
            _showCompleteTime.postValue(goalDays != 0)
            _showSetValueGroup.postValue(true)
        } else {
            _showGainInitGoal.postValue(true)
            _showInitTime.postValue(goalDays != 0)
            _showInitValueGroup.postValue(true)
            delay(500L)
            _showGainSetGoal.postValue(true)
            _showCompleteTime.postValue(goalDays != 0)
            _showSetValueGroup.postValue(true)
        }
    }

    /**
     * With a null Bundle nothing changes and refreshUi is not called. Missing int and boolean keys
     * read as 0 and false, and missing strings read as null. A goal_type that fromInt cannot map
     * falls back to LostWeight.
     */
    private fun parseArguments(arguments: Bundle?) = launchIO {
        arguments?.apply {
            defaultGoalData = getSerializable("default_goal_data") as? TargetRecordData
            goalType = TargetRecordType.fromInt(getInt("goal_type")) ?: TargetRecordType.LostWeight
            goalDays = getInt("goal_days")
            initScaleValue = getString("init_scale_real_value")
            settingScaleValue = getString("scale_real_value")
            goalDiffValue = getString("key_goal_diff_value")
            isSelectWeek = getBoolean("is_select_week")
            // Runs only after every field above is set, because the unit, the title and the dates
            // all depend on them.
            refreshUi()
        }
    }

    private fun refreshUi() {
        // Must run before setGoalTitle, since the title embeds goalUnitStr.
        getUnitStr()
        setGoalTitle()
        val lottieRes = if (goalType.isGainGoal) "img_gain_line_chart0804.lottie" else {
            "img_loss_line_chart0804.lottie"
        }
        emitEvent(GoalChartPredictEvent.StartLottie(lottieRes, isFirstLottie))

        isFirstLottie = false

        // The start is the stored goal's set time, or the current time when there is no stored
        // goal. For example, goalDays 14 puts the end 1,209,600,000 ms later.
        val initTime = defaultGoalData?.targetSetTs ?: System.currentTimeMillis()
        val completeTime = initTime + (goalDays * 86400 * 1000L)
        _initGoalTime.postValue(TimeUtilsKt.getDataTime(getApplication(), initTime))
        _completeGoalTime.postValue(TimeUtilsKt.getDataTime(getApplication(), completeTime))
        // The scale strings are posted exactly as received, so a missing key posts null.
        _initGoalValue.postValue(initScaleValue)
        _completeGoalValue.postValue(settingScaleValue)
        _goalUnit.postValue(goalUnitStr)
    }

    private fun setGoalTitle() {
        // With weeks selected the day count is divided down with truncation, so 10 days gives 1
        // week; with days selected the count is goalDays itself.
        val weekCount = if (isSelectWeek) goalDays / 7 else goalDays

        // KeepWeight has no title text
        val desStrRes: Int? = if (goalDays == 0) {
            // When there is no duration, the "3" strings are used; they are filled by
            // String.format below.
            when (goalType) {
                TargetRecordType.LostWeight -> R.string.key_goal_lose3
                TargetRecordType.IncreaseWeight -> R.string.key_goal_gain3
                TargetRecordType.LostFat -> R.string.key_goal_losefat3
                TargetRecordType.IncreaseFat -> R.string.key_goal_gainfat3
                TargetRecordType.KeepWeight -> null
            }
        } else {
            // A count above 1 picks the plural "2" variant. For example, 7 days in week mode gives
            // weekCount 1 and therefore the "week1" string.
            when (goalType) {
                TargetRecordType.LostWeight -> {
                    if (isSelectWeek) {
                        if (weekCount > 1) R.string.key_goal_lose_week2 else R.string.key_goal_lose_week1
                    } else {
                        if (weekCount > 1) R.string.key_goal_lose_day2 else R.string.key_goal_lose_day1
                    }
                }
                TargetRecordType.IncreaseWeight -> {
                    if (isSelectWeek) {
                        if (weekCount > 1) R.string.key_goal_gain_week2 else R.string.key_goal_gain_week1
                    } else {
                        if (weekCount > 1) R.string.key_goal_gain_day2 else R.string.key_goal_gain_day1
                    }
                }
                TargetRecordType.LostFat -> {
                    if (isSelectWeek) {
                        if (weekCount > 1) R.string.key_goal_losefat_week2 else R.string.key_goal_losefat_week1
                    } else {
                        if (weekCount > 1) R.string.key_goal_losefat_day2 else R.string.key_goal_losefat_day1
                    }
                }
                TargetRecordType.IncreaseFat -> {
                    if (isSelectWeek) {
                        if (weekCount > 1) R.string.key_goal_gainfat_week2 else R.string.key_goal_gainfat_week1
                    } else {
                        if (weekCount > 1) R.string.key_goal_gainfat_day2 else R.string.key_goal_gainfat_day1
                    }
                }
                TargetRecordType.KeepWeight -> null
            }
        }
        // With no resource chosen (KeepWeight), the title stays empty whatever the replacements
        // below do.
        var titleStr = if (desStrRes != null) getString(desStrRes) else ""
        // For example, a diff of "5" with the unit "kg" gives "5kg".
        val weightStr = "${goalDiffValue}${goalUnitStr}"

        // Zero-day strings take weightStr as a format argument. The other strings have their XX
        // and YY placeholders replaced without regard to case; for example, 21 days in week mode
        // turns XX into "3".
        if (goalDays == 0) {
            titleStr = String.format(titleStr, weightStr)
        } else {
            titleStr = titleStr.replace("XX", "$weekCount", true)
                .replace("YY", weightStr, true)
        }
        _titleStr.postValue(titleStr)
    }

    private fun getUnitStr() {
        // A synchronous database read. It runs inside the IO coroutine started by parseArguments.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // Fat goals always use "%". Weight goals use the selected user's unit, or Kg's unit when
        // no user is selected.
        goalUnitStr = if (goalType.isFatGoal) {
            "%"
        } else {
            WeightUnit.getWeightUnit(user?.weightUnit ?: WeightUnit.Kg.unit).value
        }
    }
}
