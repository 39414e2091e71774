/*
 * Drives the screen where a user picks a starting weight or body-fat value on a scroll ruler. A
 * GetGoalType action reads the bundle and sets the goal type and the title and tips text. It then
 * loads the selected user on the IO dispatcher, works out the starting value and posts a
 * ScrollConfig. Each UpdateWeightValue stores the ruler position in tenths, tracks whether the
 * user moved away from the default goal's value and, for weight goals, refreshes the BMI display.
 * OnClickNext converts the stored position back to a real value and emits the navigation event, so
 * it depends on selectUser and updateInitValue set by the earlier actions.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.bean.TargetValueAndIntervalBean
import com.tormenix.common.refactor.enums.GradientType
import com.tormenix.common.refactor.manager.BodyScaleDataManager
import com.tormenix.common.refactor.manager.GoalProcessManager
import com.tormenix.common.utils.LogManagerUtils
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.utils.toReadableStringSafe
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_goal.R
import java.math.BigDecimal
import kotlin.math.roundToInt

class WeightOrFatInitViewModel(application: Application) :
    BaseIntentViewModel<WeightOrFatInitAction, WeightOrFatInitEvent>(application) {

    /**
     * Filled by getInitValueByType from the database. While it is still null, BMI updates do
     * nothing and gotoNext returns without emitting.
     */
    private var selectUser: User? = null
    private var defaultGoalData: TargetRecordData? = null
    /**
     * Counts ruler updates only while defaultGoalData is present, and stops at 2. A value of 2
     * means the start value was changed by hand, so gotoNext reports notManualModifiedInitValue as
     * false.
     */
    private var modifiedScaleCount = 0
    /**
     * Newest recorded body fat or weight of the selected user, depending on goal type; it is
     * passed on unchanged in the navigation event.
     */
    private var curGoalNewestValue = 0.0f


    private val _goalType = MutableLiveData<TargetRecordType>()
    val goalType = _goalType.asLiveData()

    private val _titleStr = MutableLiveData<String>()
    val titleStr = _titleStr.asLiveData()

    private val _tipsStr = MutableLiveData<String>()
    val tipsStr = _tipsStr.asLiveData()

    private val _scaleConfig = MutableLiveData<ScrollConfig>()
    val scaleConfig = _scaleConfig.asLiveData()

    private val _bmiValue = MutableLiveData<String>("")
    val bmiValue = _bmiValue.asLiveData()

    private val _bmiColor = MutableLiveData<Int>(0)
    val bmiColor = _bmiColor.asLiveData()

    private val _rangeConfig = MutableLiveData<Triple<ArrayList<Int>, ArrayList<String>, CommonData>>()
    val rangeConfig = _rangeConfig.asLiveData()

    private val _borderAndBgGradient = MutableLiveData<Pair<IntArray, IntArray>>()
    val borderAndBgGradient = _borderAndBgGradient.asLiveData()

    private val _borderAndBgGradientVisible = MutableLiveData<Boolean>(false)
    val borderAndBgGradientVisible = _borderAndBgGradientVisible.asLiveData()

    /**
     * Last ruler position in tenths, for example 655 for 65.5. Zero means no update yet, so a
     * rebuilt config keeps its own default.
     */
    private var updateInitValue = 0f


    /**
     * Real value used to seed the ruler, before unit conversion for weight goals.
     */
    private var currentInitValue = 0f
    private fun currentGoalType(): TargetRecordType {
        // Falls back to LostWeight while no goal type has been set.
        return goalType.value ?: TargetRecordType.LostWeight
    }

    /**
     * Ruler integers are tenths of the real value: 655 becomes 65.5.
     */
    private val scaleFactor = 10

    private fun changeScaleValueToReal(scaleValue: Float): Float {
        return scaleValue / scaleFactor
    }

    override suspend fun setIntentCase(action: WeightOrFatInitAction) {
        when (action) {
            is WeightOrFatInitAction.GetGoalType -> getGoalType(
                action.arguments, action.source
            )

            is WeightOrFatInitAction.UpdateWeightValue -> updateScaleValue(action.value)
            is WeightOrFatInitAction.OnClickNext -> gotoNext()

            is WeightOrFatInitAction.CleanScaleConfig -> _scaleConfig.postValue(null)
        }
    }

    private fun getGoalType(bundle: Bundle, source: GoalSettingSource) {
        LogManagerUtils.goalSettingLog("initFragment source:${source} bundle:${bundle.toReadableStringSafe()}")
        // A count of exactly 1 is reset when the goal type is reloaded, while a count of 2 (manual
        // change recorded) is kept.
        if (modifiedScaleCount == 1) modifiedScaleCount = 0
        _goalType.value = TargetRecordType.fromInt(
            bundle.getInt(
                "goal_type",
                TargetRecordType.LostWeight.type
            )
        )
        val data = bundle.getSerializable(
            "default_goal_data"
        )
        // A missing or differently typed entry gives null, so the user's newest value is used as
        // the start value.
        defaultGoalData = (data as? TargetRecordData)
        getTitleAndTipsStr()
        // Title and tips are set synchronously; the ruler config arrives later from the IO
        // coroutine.
        getInitValueByType(currentGoalType(), source)
    }

    private fun getTitleAndTipsStr() {
        if (currentGoalType().isFatGoal) {
            _titleStr.value =
                getString(R.string.key_starting_bodyfat_ask)
            _tipsStr.value =
                getString(R.string.key_initial_bodyfat_tips)
        } else {
            _titleStr.value =
                getString(R.string.key_starting_weight_ask)
            _tipsStr.value =
                getString(R.string.key_initial_weight_tips)
        }
    }

    private fun getInitValueByType(goalType: TargetRecordType, source: GoalSettingSource) =
        launchIO {
            // If no user is selected, nothing is posted and the ruler stays without a config.
            selectUser =
                AppDataBase.getInstance(getApplication<Application>()).userInfoDao()
                    .findSelectedUser()
            selectUser?.let {
                // The fat lookup also receives whether the source is GoalSettingSource.Four.
                curGoalNewestValue =
                    if (goalType.isFatGoal) com.tormenix.common.manager.GoalDataManager.getRecentBodyFat(
                        it,
                        source == GoalSettingSource.Four
                    ) else com.tormenix.common.manager.GoalDataManager.getRecentWeight(it.id)

                // Fat goals and ordinary weight goals prefer the default goal's start value when
                // it parses as a float. Keep-weight goals always start from the newest recorded
                // value.
                currentInitValue = when {
                    goalType.isFatGoal -> {
                        defaultGoalData?.targetInitValue?.toFloatOrNull() ?: curGoalNewestValue
                    }

                    goalType.isKeepWeight -> {
                        curGoalNewestValue
                    }

                    else -> {
                        defaultGoalData?.targetInitValue?.toFloatOrNull() ?: curGoalNewestValue
                    }
                }
                var targetUnitRealWeightValue: Float = 0f
                if (it.weightUnit == WeightUnit.StLb.unit) { // 处理特殊情况，单位为 St-Lb时。
                    val pair = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                        currentInitValue, WeightUnit.StLb.unit
                    )
                    val lbValue = WeightTransitionByUnit.getLbValueByStLb(
                        pair.first as String
                    )
                    // Snap the value (in tenths of a pound) down to a multiple of 14 before converting back
                    val lbV = (lbValue * 10).toInt()
                    // Integer division truncates, for example lbValue 154.3 gives lbV 1543, then
                    // 1543 / 14 = 110, then newLbV = 110 * 14 / 10 = 154.0.
                    val stTimesValue = lbV / 14


                    val newLbV = stTimesValue * 14 / 10f
                    // The snapped pound value is converted with getConvertWeight from Lb, then
                    // turned back into the user's unit for the ruler.
                    val kgValue = getConvertWeight(
                        WeightUnit.Lb.unit,
                        newLbV.toDouble()
                    )
                    targetUnitRealWeightValue =
                        getTargetUnitRealWeightValue(
                            it.weightUnit,
                            kgValue.toFloat()
                        )

                } else {
                    targetUnitRealWeightValue = getTargetUnitRealWeightValue(
                        it.weightUnit,
                        currentInitValue
                    )
                }


                // The scroll range depends on the user and the goal type. Weight goals place the
                // unit-converted value on the ruler, while fat goals use currentInitValue as is.
                val bean = TargetValueAndIntervalBean(
                    goalType,
                    scrollMinAndMaxPair = with(BodyScaleDataManager) { goalType.getInitValueScrollRange(
                        it
                    ) },

                    Pair(0f, 0f),
                    if (TargetRecordType.isWeightTypeGoal(goalType)) {
                        targetUnitRealWeightValue
                    } else {
                        currentInitValue
                    }
                )
                val config = ScrollConfigFactory.createConfigByTargetBean(
                    WeightUnit.getWeightUnit(it.weightUnit),
                    bean
                )
                LogUtils.dTag("scaleGoal", "bean: $bean", "updateInitValue:$updateInitValue")
                // Reapplies the user's last ruler position when the config is rebuilt, so a reload
                // does not jump back to the default. toInt drops any fraction of the tenths value.
                if (updateInitValue != 0f) {
                    config.updateDefaultValue(updateInitValue.toInt())
                }
                // postValue is needed because this runs on the IO coroutine.
                _scaleConfig.postValue(config)
            }
        }

    private fun updateScaleValue(value: Float) {
        updateInitValue = value

        defaultGoalData?.let {
            // The range check runs only on the first two updates, and only when a default goal and
            // a posted config exist.
            if (modifiedScaleCount < 2) {
                modifiedScaleCount++
                val initValue = _scaleConfig.value?.let { scrollConfig ->
                    scrollConfig.getMin()
                }
                if (initValue != null) selectUser?.let { selectUser ->
                    defaultGoalData?.targetInitValue?.toFloatOrNull()?.let {
                        // Default start value in ruler tenths: fat 22.5 becomes 225, and weight is
                        // first converted to the user's unit, then multiplied by 10 and rounded.
                        val defaultValueIntToOne = if (currentGoalType().isFatGoal) {

                            (it * (10)).roundToInt()
                        } else {

                            (getTargetUnitRealWeightValue(
                                selectUser.weightUnit,
                                defaultGoalData!!.targetInitValue!!.toFloat()
                            ) * 10).roundToInt()

                        }

                        // If the default lies inside the ruler's min and max, nothing changes.
                        // Otherwise the count is forced to 2, so the value is treated as changed
                        // by hand. Max falls back to 0 when no config is present.
                        if (initValue <= defaultValueIntToOne && defaultValueIntToOne <= (_scaleConfig.value?.getMax()
                                ?: 0)
                        ) {

                        } else {
                            modifiedScaleCount = 2
                        }
                        LogUtils.dTag(
                            "scaleGoal",
                            "default: ${defaultGoalData!!.targetInitValue?.toFloatOrNull()}",
                            "initValue: ${defaultValueIntToOne}",
                            _scaleConfig.value?.getMin()
                        )
                    }
                }

            }
        }
        // BMI is computed only for weight goals. The stored value and the modification count are
        // updated for every goal type.
        if (currentGoalType().isWeightGoal()) {
            calBmiAndRange(value)
        }
    }

    private fun calBmiAndRange(weightValue: Float) = launchIO {
        // Converts tenths to a real value rounded to two decimals: 705 becomes 70.5.
        val realWeight = BigDecimalUtil.getTwoScale(weightValue / 10.0).toFloat()
        selectUser?.let {
            // The ruler value is in the user's unit and is converted with getConvertWeight before
            // the BMI lookup.
            val curWeight = getConvertWeight(it.weightUnit, realWeight.toDouble())
            val bmiRangeBodyScale = RevertBodyScaleUtils.getBmiRangeBodyScale(
                it,
                curWeight
            )
            val bmiAndRange = GoalProcessManager.getBmiAndRange(
                getApplication(), bmiRangeBodyScale, it.weightUnit
            )
            // Visibility is posted before the early return, so a result without a range model
            // hides the gradient border.
            val shouldRefreshBmiUI =
                bmiAndRange.third.rangeModel != null && goalType.value?.isWeightGoal() == true

            _borderAndBgGradientVisible.postValue(shouldRefreshBmiUI)

            if (!shouldRefreshBmiUI) return@launchIO

            _rangeConfig.postValue(bmiAndRange)
            // The state position chooses both the text colour and the border and background
            // gradients, so all three stay consistent.
            val statPosition = bmiAndRange.third.statePosition
            _bmiValue.postValue(
                bmiAndRange.third.convertValue
            )
            _bmiColor.postValue(GradientType.getTextColorByStatePosition(getApplication(), statPosition))
            val gradientByStatePosition = GradientType.getGradientByStatePosition(statPosition)
            _borderAndBgGradient.postValue(
                Pair(
                    gradientByStatePosition.getBorderGradientToIntArray(
                        getApplication()
                    ), gradientByStatePosition.getBgGradientToIntArray(getApplication())
                )
            )
        }
    }

    private fun gotoNext() {
        // Without a loaded user, no event is emitted.
        val weightUnit = selectUser?.weightUnit ?: return
        val curGoalType = currentGoalType()
        // Fat values are the ruler tenths divided by 10. Weight values go through the float's
        // decimal string into BigDecimal before getConvertWeight is applied with the user's unit.
        val initValue =
            if (curGoalType.isFatGoal) {
                changeScaleValueToReal(updateInitValue)
            } else {
                getConvertWeight(
                    weightUnit,
                    BigDecimal(
                        changeScaleValueToReal(updateInitValue).toString()
                    ).toDouble()
                ).toFloat()
            }
        emitEvent(
            WeightOrFatInitEvent.GotoGoalSettingPage(
                goalType = curGoalType,
                initValue = initValue,
                notManualModifiedInitValue = modifiedScaleCount < 2,
                defaultGoalData = defaultGoalData,
                initScaleValue = scaleConfig.value?.getRealValue(updateInitValue) ?: "0",
                curGoalNewestValue = curGoalNewestValue
            )
        )
    }

}
