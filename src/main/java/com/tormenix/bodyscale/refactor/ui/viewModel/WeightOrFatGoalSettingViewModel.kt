/*
 * Turns the selected user's latest body record and a recommended target into the figures a
 * goal-setting screen shows, then hands the chosen goal to the next page. A GetGoalType action
 * must run first: it reads the bundle and starts an IO load of the user, the latest record and a
 * recommended target, and setToUIData then routes that target to the weight, body-fat or
 * maintain-weight initialiser. Scroll actions then update goalData or the lower and upper bounds,
 * and each scroll recomputes the difference text and colours. OnClickNext packs those values into
 * a navigation event. Most state lives in private vars written from IO coroutines, and the screen
 * reads it only through the LiveData pairs.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.goal.toTargetRecordType
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.bean.KeepWeightScaleBean
import com.tormenix.common.refactor.bean.TargetValueAndIntervalBean
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.common.refactor.enums.GradientType
import com.tormenix.common.refactor.manager.BodyScaleDataManager
import com.tormenix.common.refactor.manager.GoalProcessManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.view.scrollView.RangeScrollConfig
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
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BigDecimalUtil
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Actions come in through setIntentCase and results go out as LiveData posts or emitted events;
 * the other private functions hold no state of their own outside the fields below.
 */
class WeightOrFatGoalSettingViewModel(application: Application) :
    BaseIntentViewModel<WeightOrFatGoalSettingAction, WeightOrFatGoalSettingEvent>(application) {
    private val _titleStr: MutableLiveData<String> = MutableLiveData()
    val titleStr = _titleStr.asLiveData()
    private val _scaleConfig: MutableLiveData<ScrollConfig> = MutableLiveData()
    val scaleConfig = _scaleConfig.asLiveData()
    private val _rangeScrollConfig: MutableLiveData<RangeScrollConfig> = MutableLiveData()
    val rangeScrollConfig = _rangeScrollConfig.asLiveData()
    /**
     * Current weight already formatted in the user's unit; set only for weight goals and shown as
     * the middle value in maintain mode.
     */
    private var curWeightText: String = ""
    private val _middleLabel: MutableLiveData<String> = MutableLiveData()
    val middleLabel = _middleLabel.asLiveData()
    private val _middleValue: MutableLiveData<String> = MutableLiveData()
    val middleValue = _middleValue.asLiveData()
    private val _middleValueUnit: MutableLiveData<String> = MutableLiveData()
    val middleValueUnit = _middleValueUnit.asLiveData()
    private val _bottomInfo: MutableLiveData<String> = MutableLiveData()
    val bottomInfo = _bottomInfo.asLiveData()
    private val _bmiValue: MutableLiveData<String> = MutableLiveData("")
    val bmiValue = _bmiValue.asLiveData()
    private val _bmiColor: MutableLiveData<Int> = MutableLiveData(0)
    val bmiColor = _bmiColor.asLiveData()
    /**
     * Threshold positions, labels and the current BMI item as returned by
     * GoalProcessManager.getBmiAndRange, used to draw the BMI range bar.
     */
    private val _rangeConfig: MutableLiveData<Triple<ArrayList<Int>, ArrayList<String>, CommonData>> =
        MutableLiveData()
    val rangeConfig = _rangeConfig.asLiveData()
    private val _borderAndBgGradient: MutableLiveData<Pair<IntArray, IntArray>> = MutableLiveData()
    val borderAndBgGradient = _borderAndBgGradient.asLiveData()

    private val _bottomDiffStr: MutableLiveData<SpannableString> = MutableLiveData()
    val bottomDiffStr = _bottomDiffStr.asLiveData()

    private val _bottomTips: MutableLiveData<String> = MutableLiveData()
    val bottomTips = _bottomTips.asLiveData()

    /**
     * Defaults to LoseWeight until GetGoalType replaces it from the bundle; every branch below
     * switches on this field.
     */
    private var goalType: GoalTypeValue = GoalTypeValue.LoseWeight
    private val _goalTypeValue: MutableLiveData<GoalTypeValue> = MutableLiveData(goalType)
    val goalTypeValue = _goalTypeValue.asLiveData()

    /**
     * Each action maps to one handler; GetGoalType is expected before the others, since until then
     * selectUser is null and gotoNext and the BMI path do nothing.
     */
    override suspend fun setIntentCase(action: WeightOrFatGoalSettingAction) {
        when (action) {
            is WeightOrFatGoalSettingAction.GetGoalType -> {
                getGoalType(action.arguments)
            }

            is WeightOrFatGoalSettingAction.UpdateWeightValue -> {
                updateScaleValue(action.value)
            }

            is WeightOrFatGoalSettingAction.UpdateRangeOfWeightValue -> {
                updateRangeOfWeightValue(action.lower, action.upper, action.isLowerSelect)
            }

            is WeightOrFatGoalSettingAction.OnClickNext -> {
                gotoNext()
            }

            is WeightOrFatGoalSettingAction.CleanRangeScaleConfig -> {
                cleanRangeScaleConfig()
            }

            is WeightOrFatGoalSettingAction.UpdateScrollY -> {
                // Only stored here so the view can read the scroll offset back later; nothing in
                // this class uses it.
                scrollY = action.scrollY
            }
        }
    }

    /**
     * Clears both scale configs at once, so an observer that gets null can tell the rulers are
     * being reset and not just redrawn.
     */
    private fun cleanRangeScaleConfig() {
        _rangeScrollConfig.value = null
        _scaleConfig.value = null
    }

    /**
     * Last single-ruler position as an integer in tenths, for example 655 for 65.5; while it is
     * nonzero, a reload uses it as the recommended value instead of the computed one.
     */
    private var achieveGoalValue: Int = 0

    // Scale positions are stored as tenths of the real value
    private val scaleFactor: Int = 10
    /**
     * Chosen goal as a ruler position in tenths; doUpdateLogic sets it for weight and fat goals,
     * and gotoNext divides it by scaleFactor.
     */
    private var goalData: Float = 0.0f
    /**
     * Lower and upper bounds of the maintain-weight range, in the ruler's tenths units as
     * updateRangeOfWeightValue receives them.
     */
    private var goalLowerData: Float = 0.0f
    private var goalUpperData: Float = 0.0f
    /**
     * Last range picked in maintain mode; initMaintainUIData hands it back inside
     * RangeScrollConfig so the range ruler can show that selection again.
     */
    private var keepWeightScaleBean: KeepWeightScaleBean? = null
    var scrollY = 0
        private set
    /**
     * Unit used for difference and gradient maths; it stays Kg until getRecommendByType reads the
     * user's setting.
     */
    private var curUserWeightUnit: WeightUnit = WeightUnit.Kg
    /**
     * Nothing is emitted when no user has loaded yet, so a tap before getRecommendByType finishes
     * is ignored.
     */
    private fun gotoNext() = launchIO {
        selectUser?.let {
            // Maintain mode sends the current raw weight plus the range bounds, each turned from
            // tenths to real and then passed through the user's unit conversion, with no single
            // goal value.
            val event = if (goalType == GoalTypeValue.MaintainWeight) {
                GoalTypeValue.MaintainWeight.run {
                    WeightOrFatGoalSettingEvent.GotoWeighingReminderPageEvent(
                        this,
                        Pair(curRawWeight, 0.0f),
                        Pair(
                            convertWeightToKg(it, changeScaleValueToReal(goalLowerData).toString().toBigDecimal().toDouble()),
                            convertWeightToKg(it, changeScaleValueToReal(goalUpperData).toString().toBigDecimal().toDouble()),
                        ),
                        defaultGoalData?.copy(),
                    )
                }
            } else {
                WeightOrFatGoalSettingEvent.GotoDaysSettingPageEvent(
                    goalType,
                    if (goalType.isFatGoal()) {
                        // The start value prefers the bundle's INIT_VALUE, then the latest body
                        // fat, then 0; the goal is goalData in tenths rounded by getOneScale, so
                        // 253 becomes 25.3.
                        val startValue =
                            if (initValue != null) initValue!! else curBodyFat ?: 0.0f
                        Pair(
                            startValue,
                            BigDecimalUtil.getOneScale(changeScaleValueToReal(goalData))
                                .toFloat()
                        )
                    } else {
                        // For weight goals the start falls back to the raw weight of the latest
                        // record; the goal goes tenths, then real, then the user's unit
                        // conversion.
                        val startValue = if (initValue != null) initValue!! else curRawWeight
                        Pair(
                            startValue,
                            convertWeightToKg(
                                it, changeScaleValueToReal(goalData).toString().toBigDecimal()
                                    .toDouble()
                            )
                        )
                    },
                    defaultGoalData = defaultGoalData,
                    nonManualEditing = (modifiedScaleCount < 2) && notManuelInitValue,
                    scaleConfig.value?.getRealValue(goalData) ?: "0",
                    initScaleValue = initScaleValue,
                    goalDiffValue = goalDiffValue,
                )
            }
            emitEvent(event)
        }
    }

    /**
     * Converts through getConvertWeight on the user's stored unit code; the input is a real value
     * already in the user's display unit.
     */
    private fun convertWeightToKg(user: User, weight: Double): Float {
        return user.weightUnit.getConvertWeight(weight).toFloat()
    }


    /**
     * Example: ruler position 655 divided by 10 gives 65.5.
     */
    private fun changeScaleValueToReal(scaleValue: Float): Float {
        return scaleValue / scaleFactor
    }

    /**
     * Only stores the bounds; no display text or colour is recalculated for range changes.
     */
    private fun updateRangeOfWeightValue(lower: Float, upper: Float, isLowerSelect: Boolean) {
        LogUtils.dTag("scaleGoal", "lower:$lower, upper:$upper, lowerSelect:$isLowerSelect")
        goalLowerData = lower
        goalUpperData = upper
        keepWeightScaleBean = KeepWeightScaleBean(lower, upper, isLowerSelect)
    }

    /**
     * Works out BMI for the given weight and posts its text, colour and gradient, all chosen by
     * the state position in the returned CommonData.
     */
    private fun calBmiAndRange(weightValue: Float) = launchIO {
        selectUser?.let {
            val bmi = RevertBodyScaleUtils.getBmiRangeBodyScale(it, weightValue)
            val rangeConfig =
                GoalProcessManager.getBmiAndRange(application, bmi, it.weightUnit)

            _rangeConfig.postValue(rangeConfig)
            // The same state position picks the text colour and the border and background
            // gradients, so all three always match one BMI band.
            val curStatusPosition = rangeConfig.third.statePosition
            _bmiValue.postValue(rangeConfig.third.getConvertValue())
            _bmiColor.postValue(
                GradientType.getTextColorByStatePosition(
                    application,
                    curStatusPosition
                )
            )
            val gradientType = GradientType.getGradientByStatePosition(curStatusPosition)
            _borderAndBgGradient.postValue(
                Pair(
                    gradientType.getBorderGradientToIntArray(application),
                    gradientType.getBgGradientToIntArray(application)
                )
            )
        }


    }

    /**
     * Counts scroll updates made while defaultGoalData is present, capped at 2 since gotoNext only
     * tests whether it is below 2.
     */
    private var modifiedScaleCount = 0
    private fun updateScaleValue(value: Float) {
        // Drops the fraction, so 655.7 is stored as 655.
        achieveGoalValue = value.toInt()
        defaultGoalData?.let {
            if (modifiedScaleCount < 2) {
                modifiedScaleCount++
            }
        }
        doUpdateLogic(value)
    }

    /**
     * Ruler position used to first fill the screen; the init functions overwrite it, and
     * doUpdateLogic sets it only if it is still null.
     */
    private var recommendRealData: Float? = null
    private fun doUpdateLogic(value: Float) {
        if (recommendRealData == null) {
            recommendRealData = value
        }
        with(goalType) {
            when (this) {
                GoalTypeValue.LoseFat, GoalTypeValue.GainFat -> {
                    (initValue ?: curBodyFat)?.let {
                        // Difference in body-fat points from the start, rounded half-up to one
                        // decimal; for example a start of 28.0 and ruler 253 give |25.3 - 28.0| =
                        // "2.7".
                        val goalDiffStr = changeScaleValueToReal(value).run {
                            abs(it - this).toOneDecimalPlaceString(RoundingMode.HALF_UP)
                        }
                        setStrAndConfigByGoalDiff(goalDiffStr)
                        _middleValue.postValue(goalDiffStr)
                    }
                }

                GoalTypeValue.LoseWeight, GoalTypeValue.GainWeight -> {
                    // A start ruler string from the bundle takes priority; otherwise the start is
                    // INIT_VALUE or the raw latest weight, and the target is the ruler's displayed
                    // value.
                    val diffValue = initScaleValue?.let { initScaleValue ->
                        WeightTransitionByUnit.getWeightDifferByScaleSource(
                            initScaleValue,
                            scaleConfig.value?.getRealValue(value) ?: "0",
                            curUserWeightUnit
                        )
                    } ?: run {
                        WeightTransitionByUnit.getWeightDifferByScaleSource(
                            initValue?.toFloat() ?: curRawWeight,
                            targetValue = scaleConfig.value?.getRealValue(value) ?: "0",
                            weightUnit = curUserWeightUnit,
                        )
                    }
                    _middleValue.postValue(diffValue.first)
                    setStrAndConfigByGoalDiff(diffValue.first)
                }

                // Maintain mode shows no difference, and returning here also leaves goalData
                // unchanged.
                GoalTypeValue.MaintainWeight -> {
                    return
                }
            }
        }
        // Reached for fat goals even when there is no start value, so the goal is still saved
        // though no difference text is posted.
        goalData = value
    }

    /**
     * Last difference string, sent with the days-setting event.
     */
    private var goalDiffValue: String = ""
    /**
     * Runs on IO, so the posts may arrive after those of the caller; if the manager returns no
     * gradient type, only goalDiffValue is updated.
     */
    private fun setStrAndConfigByGoalDiff(goalDiffStr: String) = launchIO {
        goalDiffValue = goalDiffStr
        // Fat goals are in percent; weight goals use the user's unit label, or nothing if no user
        // is loaded.
        val unitText = if (goalType.isFatGoal()) "%"
        else selectUser?.let { WeightUnit.getUnitDisplayStyle(it.weightUnit) } ?: ""
        val target = goalType.goalSettingCardTitle
        val bottomText = target.format(goalDiffStr + unitText)
        // The gradient band comes from the difference measured against the start ruler value,
        // using "0" when the bundle gave none.
        GoalProcessManager.getGradientTypeByWeightPercentage(
            goalType,
            goalDiffStr,
            initScaleValue ?: "0",
            curUserWeightUnit
        )?.let {
            _borderAndBgGradient.postValue(
                Pair(
                    it.getBorderGradientToIntArray(application),
                    it.getBgGradientToIntArray(application)
                )
            )
            _bottomDiffStr.postValue(
                GoalProcessManager.getSpannableStringByColor(
                    it.getTextColor(application),
                    bottomText,
                    goalDiffStr + unitText
                )
            )
            _bottomTips.postValue(it.getGoalTipsText(goalType))
        }
    }

    /**
     * flag picks the gain label over the lose label; the ideal range comes from the target
     * interval converted to the user's unit for display.
     */
    private fun initGainOrLoseWeightUIData(user: User, target: TargetValueAndIntervalBean, flag: Boolean) {
        val config = ScrollConfigFactory.createConfigByTargetBean(
            WeightUnit.getWeightUnit(user.weightUnit),
            target
        )
        // The factory's default ruler position becomes the first value, and doUpdateLogic at the
        // end uses it to fill the difference text and goalData.
        recommendRealData = config.defaultValue.toFloat()
        _scaleConfig.postValue(config)
        _middleLabel.postValue(
            getString(
                if (flag) R.string.key_need_gain_weight
                else R.string.key_need_lose_weight,
                ""
            )
        )
        val weightUnit = WeightUnit.getUnitDisplayStyle(user.weightUnit)
        _middleValueUnit.postValue(weightUnit)
        val (lower, upper) = Pair(
            getRealWeight(
                user.weightUnit,
                target.intervalPair.first.toFloat()
            ),
            getRealWeight(
                user.weightUnit,
                target.intervalPair.second.toFloat()
            ),
        )
        _bottomInfo.postValue(
            getString(
                R.string.key_ideal_weight,
                lower + weightUnit,
                upper + weightUnit,
            )
        )

        // Filling the difference here means the screen shows a value before the user scrolls.
        recommendRealData?.let {
            doUpdateLogic(it)
        }
    }

    /**
     * Shows the ideal body-fat interval, builds the ruler, then seeds goalData and the difference
     * from the recommended percentage.
     */
    private fun initGainOrLoseFatUIData(user: User, target: TargetValueAndIntervalBean, flag: Boolean) {

        _bottomInfo.postValue(
            getString(
                R.string.key_ideal_bodyfat,
                target.intervalPair.first.toString() + "%",
                target.intervalPair.second.toString() + "%",
            )
        )

        _scaleConfig.postValue(
            ScrollConfigFactory.createConfigByTargetBean(
                WeightUnit.getWeightUnit(user.weightUnit),
                target
            ).also {
                LogUtils.dTag("scaleGoal", "getDefaultValue(): " + it.defaultValue)
            }
        )

        // Recommended percent into ruler tenths, for example 25.3 to 253, or 0 when the target has
        // no recommendation.
        recommendRealData = (target.recommendValue ?: 0.0f) * scaleFactor

        curBodyFat?.let {
            _middleLabel.postValue(
                getString(
                    if (flag) R.string.key_need_gain_bodyfat
                    else R.string.key_need_lose_bodyfat,
                    ""
                )
            )
            // Initial difference from current body fat; doUpdateLogic below posts the same figure
            // again.
            _middleValue.postValue(
                abs(it - (recommendRealData!! / scaleFactor)).toOneDecimalPlaceString(
                    RoundingMode.HALF_UP
                )
            )
            _middleValueUnit.postValue("%")

        } ?: run {
            // Without a known body fat there is no difference to show, so the unit label is
            // cleared.
            _middleValueUnit.postValue("")

        }

        // Set before doUpdateLogic so the goal exists even when that call posts nothing.
        goalData = recommendRealData!!

        LogUtils.dTag("scaleGoal", "call doUpdateLogic: $modifiedScaleCount")
        recommendRealData?.let {
            doUpdateLogic(it)
        }
    }

    /**
     * Shows the current weight, its BMI and the ideal range, then builds a two-handle ruler for
     * the range to keep.
     */
    private fun initMaintainUIData(user: User, target: TargetValueAndIntervalBean) {
        val weightUnit = WeightUnit.getUnitDisplayStyle(user.weightUnit)
        _middleLabel.postValue(getString(R.string.key_current_weight) + ":")
        _middleValue.postValue(curWeightText)
        _middleValueUnit.postValue(weightUnit)
        calBmiAndRange(curRawWeight)
        val (lower, upper) = Pair(
            getRealWeight(
                user.weightUnit,
                target.intervalPair.first.toFloat()
            ),
            getRealWeight(
                user.weightUnit,
                target.intervalPair.second.toFloat()
            ),
        )
        _bottomInfo.postValue(
            getString(
                R.string.key_ideal_weight,
                lower + weightUnit,
                upper + weightUnit,
            )
        )

        // Without a stored pair, the range is the raw current weight minus and plus 2 before unit
        // conversion; for example 70.0 gives 68.0 and 72.0.
        val leftF = target.keepWeightRecommendPair?.first?.toFloat() ?: (
            curRawWeight - 2
        )
        val rightF = target.keepWeightRecommendPair?.second?.toFloat() ?: (
            curRawWeight + 2
        )
        _rangeScrollConfig.postValue(
            RangeScrollConfig(
                getTargetUnitRealWeightValue(user.weightUnit, leftF),
                getTargetUnitRealWeightValue(user.weightUnit, rightF),
                ScrollConfigFactory.createConfigByTargetBean(
                    WeightUnit.getWeightUnit(user.weightUnit),
                    target
                ),
                keepWeightScaleBean = keepWeightScaleBean
            )
        )
    }

    /**
     * Start value from the bundle; kept only when above 0, so a missing or zero INIT_VALUE leaves
     * it null.
     */
    private var initValue: Float? = null
    /**
     * Start weight as a ruler display string from the bundle; when set it replaces the numeric
     * start in weight differences.
     */
    private var initScaleValue: String? = null
    /**
     * Existing goal passed in from the bundle; when present it can supply the recommended value or
     * range and enables the scroll counter.
     */
    private var defaultGoalData: TargetRecordData? = null

    /**
     * Body fat the fat differences start from: INIT_VALUE when given, otherwise the latest
     * record's body fat.
     */
    private var curBodyFat: Float? = null
    /**
     * Reads every screen argument, then posts the title and starts the async load; nothing else
     * starts getRecommendByType.
     */
    private fun getGoalType(bundle: Bundle) {
        // A missing goal_type key falls back to GainFat.
        goalType = GoalTypeValue.fromInt(
            bundle.getInt(
                "goal_type",
                GoalTypeValue.GainFat.value
            )
        )
        notManuelInitValue = bundle.getBoolean("NOT_MANUAL_MODIFIED")
        bundle.getFloat("INIT_VALUE", 0f).apply {
            if (this > 0f) {
                initValue = this
            }
        }
        initScaleValue = bundle.getString("INIT_SCALE_VALUE")
        val testD = bundle.getSerializable("default_goal_data")
        // Any other serialized type under this key is treated as no default goal.
        defaultGoalData = if (testD is TargetRecordData) testD else null
        _goalTypeValue.postValue(goalType)
        LogUtils.dTag(
            "scaleGoal",
            "initValue: $initValue",
            "initScaleValue: $initScaleValue",
            "goalType: $goalType",
            "defaultGoalData: $defaultGoalData",
            "this: ${this.hashCode()}"
        )
        showQuestion(goalType)
        getRecommendByType(goalType)
    }

    private var notManuelInitValue: Boolean = false
    /**
     * Uses setValue, so it must run on the main thread, unlike the postValue calls elsewhere.
     */
    private fun showQuestion(goalType: GoalTypeValue) {
        _titleStr.value =
            if (goalType.isFatGoal()) getString(R.string.key_your_goal_bodyfat)
            else getString(R.string.key_your_goal_weight)

    }

    /**
     * Weight of the latest record as stored; only weight goals set it, so for fat goals it stays
     * 0.0.
     */
    private var curRawWeight: Float = 0.0f
    private var selectUser: User? = null
    /**
     * Loads on IO; with no selected user, nothing is loaded and the screen stays empty.
     */
    private fun getRecommendByType(goalType: GoalTypeValue) = launchIO {
        val dao = AppDataBase.getInstance(application)
        selectUser = dao.userInfoDao().findSelectedUser()
        selectUser?.let { user ->
            curUserWeightUnit = WeightUnit.getWeightUnit(user.weightUnit)
            // Fat goals read the latest record that has body fat; weight goals read the latest
            // record and also cache its weight.
            val curBodyScale = if (goalType.isFatGoal()) {
                dao.bodyScaleDao().findRecentBodyScaleBodyFatByUserId(user.id)
            } else {
                dao.bodyScaleDao().findRecentBodyScaleByUserId(user.id)?.apply {
                    curRawWeight = weight
                    curWeightText = getRealWeight(user.weightUnit, weight)
                    LogUtils.dTag("scaleGoal", "curRawWeight: $curRawWeight, adjust weight: ${weight}")
                }
            }
            curBodyScale ?: run {
                LogManager.getInstance()?.info("Goal-Setting", "${goalType.name}: body scale is null")
            }

            // INIT_VALUE wins over the record, so a passed start value changes the fat difference
            // even when a newer record exists.
            curBodyFat = initValue ?: curBodyScale?.bodyfat

            val target = BodyScaleDataManager.getRecommendedValuesAndIntervalSettingTarget(
                goalType.toTargetRecordType(),
                user,
                initScaleValue,
                curBodyScale,
            ).also { LogUtils.dTag("scaleGoal", "target：$it") }.run {
                var target = this
                // For weight or fat goals an unedited default goal replaces the recommendation;
                // weight is first put into ruler units, with stone-pound handled separately.
                if (!goalType.isMaintainWeight()) {
                    if (this@WeightOrFatGoalSettingViewModel.notManuelInitValue) {
                        defaultGoalData?.targetValue?.toFloatOrNull()?.let {
                            target = this.copy(
                                recommendValue = if (!goalType.isFatGoal()) {
                                    getWeightInScale(user.weightUnit, it)
                                } else {
                                    it
                                }
                            )
                        }
                    }
                } else {
                    // The stored keep-weight range replaces the recommended one only when both
                    // limits parse as numbers.
                    if (defaultGoalData?.keepWeightLowerLimitValue?.toFloatOrNull() != null && defaultGoalData?.keepWeightUpperLimitValue?.toFloatOrNull() != null) {
                        target = this.copy(
                            keepWeightRecommendPair = Pair(
                                defaultGoalData?.keepWeightLowerLimitValue!!.toFloat(),
                                defaultGoalData?.keepWeightUpperLimitValue!!.toFloat()
                            )
                        )
                    }
                }
                target
            }
            LogUtils.dTag("scaleGoal", "recommendValue:${target.recommendValue}", "achieveGoalValue:${achieveGoalValue}")
            // A nonzero last scroll position wins over any recommendation for non-maintain goals,
            // for example 655 becomes 65.5.
            if (!target.targetRecordType.isKeepWeight() && achieveGoalValue != 0) {
                target.recommendValue = achieveGoalValue / 10.0f
            }
            LogUtils.dTag("scaleGoal", "after default set, target：$target")
            setToUIData(target, user)
        }
    }

    /**
     * Stone-pound goes through getTargetUnitRealWeightValue; other units use getRealWeight's
     * string as a float.
     */
    private fun getWeightInScale(unit: Int, weight: Float): Float {
        return if (unit == WeightUnit.StLb.unit) {
            getTargetUnitRealWeightValue(unit, weight)
        } else {
            getRealWeight(unit, weight).toFloat()
        }
    }

    /**
     * Every TargetRecordType leads to one initialiser, and the Boolean picks gain (true) or lose
     * (false) wording.
     */
    private fun setToUIData(target: TargetValueAndIntervalBean, user: User) {
        when (target.targetRecordType) {
            TargetRecordType.LostWeight -> {
                initGainOrLoseWeightUIData(user, target, false)
            }

            TargetRecordType.IncreaseWeight -> {
                initGainOrLoseWeightUIData(user, target, true)
            }

            TargetRecordType.LostFat -> {
                initGainOrLoseFatUIData(user, target, false)
            }

            TargetRecordType.IncreaseFat -> {
                initGainOrLoseFatUIData(user, target, true)
            }

            TargetRecordType.KeepWeight -> {
                this.initMaintainUIData(user, target)
            }

        }
    }

    /**
     * Formats with one decimal, rounding down by default; with HALF_UP, 2.46 gives "2.5" where
     * DOWN gives "2.4".
     */
    private fun Float.toOneDecimalPlaceString(
        mode: RoundingMode = RoundingMode.DOWN
    ): String {
        return DecimalFormat("0.0").apply {
            // English symbols with '.' fix the separator, so the text stays "2.5" and not "2,5"
            // whatever the device locale.
            decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
                decimalSeparator = '.'
            }
            roundingMode = mode
        }.format(this)
    }
}
