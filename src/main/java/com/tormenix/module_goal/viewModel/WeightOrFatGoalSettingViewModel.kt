/*
 * Drives the goal-setting screen for weight, body-fat and keep-weight goals, turning ruler
 * positions into goal values, difference text and navigation events. A GetGoalType action reads
 * the bundle, then loads the selected user and recent weight or body fat on IO, builds a
 * recommended target and posts a single or range ruler config. Later slide actions feed the slider
 * values back through doUpdateLogic, which recomputes the goal difference and the coloured
 * summary. OnClickNext converts the stored ruler values to real weights and emits the event for
 * the next page, so it needs GetGoalType to have loaded the user first.
 */
package com.tormenix.module_goal.viewModel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.GoalDataManager
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.refactor.bean.KeepWeightScaleBean
import com.tormenix.common.refactor.bean.TargetValueAndIntervalBean
import com.tormenix.common.refactor.manager.BodyScaleDataManager
import com.tormenix.common.refactor.manager.GoalProcessManager
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.view.scrollView.RangeScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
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
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Every ruler value here is the real value times scaleFactor, so a position of 655 stands for 65.5
 * in the user's unit or percent.
 */
class WeightOrFatGoalSettingViewModel(application: Application) : BaseIntentViewModel<WeightOrFatGoalSettingAction, WeightOrFatGoalSettingEvent>(
    application
) {
    private val _titleStr: MutableLiveData<String> = MutableLiveData()
    val titleStr = _titleStr.asLiveData()

    private val _scaleConfig: MutableLiveData<ScrollConfig?> = MutableLiveData()
    val scaleConfig = _scaleConfig.asLiveData()

    private val _rangeScrollConfig: MutableLiveData<RangeScrollConfig?> = MutableLiveData()
    val rangeScrollConfig = _rangeScrollConfig.asLiveData()
    //计算后的偏差值
    private var goalDiffValue: String = ""
    //获取到的用户目标类型
    private var goalType: TargetRecordType = TargetRecordType.LostWeight
    //用户修改刻度的次数（最多记录到2次）
    private var modifiedScaleCount = 0
    //初始值是否未被手动修改过
    private var notManuelInitValue = false
    //最近一次滑动的刻度值（整数）
    private var achieveGoalValue: Int = 0
    /**
     * Starts as LostWeight and is only corrected once GetGoalType has read the bundle.
     */
    private val _goalTypeValue: MutableLiveData<TargetRecordType> = MutableLiveData(goalType)
    val goalTypeValue = _goalTypeValue.asLiveData()
    //已知初始值（减重/减脂），从参数传入
    private var initValue: Float? = null
    //刻度初始值
    private var initScaleValue: String = "0"
    //刻度值与实际体重/体脂之间的缩放系数
    private val scaleFactor = 10
    //刻度尺Fragment的对外提供的变量goalData
    private var goalData: Float = 0f
    //之前设置过的目标数据，从参数传入
    private var defaultGoalData: TargetRecordData? = null
    //用户当前的体重单位
    private var curUserWeightUnit: WeightUnit = WeightUnit.Kg
    //用户最近一次的实际体重
    private var curRawWeight = 0f
    //保持体重的刻度bean
    private var keepWeightScaleBean: KeepWeightScaleBean? = null
    //保持体重刻度上下限的变量
    private var goalLowerData = 0f
    private var goalUpperData = 0f
    /**
     * Filled on the IO coroutine in getRecommendByType; while it is null, OnClickNext does
     * nothing.
     */
    private var selectUser: User? = null

    private val _middleLabel: MutableLiveData<String> = MutableLiveData()
    val middleLabel = _middleLabel.asLiveData()

    private val _middleValue: MutableLiveData<String> = MutableLiveData()
    val middleValue = _middleValue.asLiveData()

    private val _middleValueUnit: MutableLiveData<String> = MutableLiveData()
    val middleValueUnit = _middleValueUnit.asLiveData()

    private val _bottomInfo: MutableLiveData<String> = MutableLiveData()
    val bottomInfo = _bottomInfo.asLiveData()

    private val _bottomDiffStr: MutableLiveData<SpannableString> = MutableLiveData()
    val bottomDiffStr = _bottomDiffStr.asLiveData()

    private val _bottomTips: MutableLiveData<String?> = MutableLiveData()
    val bottomTips = _bottomTips.asLiveData()

    //记录滚动的Y
    var scrollY = 0
        private set

    /**
     * Actions are handled in arrival order, and slides only make sense after GetGoalType has set
     * goalType, initScaleValue and the config.
     */
    override suspend fun setIntentCase(intent: WeightOrFatGoalSettingAction) {
        when (intent) {
            is WeightOrFatGoalSettingAction.GetGoalType -> getGoalType(intent.arguments, intent.source)
            is WeightOrFatGoalSettingAction.UpdateWeightValue -> updateScaleValue(intent.value)
            is WeightOrFatGoalSettingAction.UpdateRangeOfWeightValue -> updateRangeOfWeightValue(intent.lower, intent.upper, intent.origin, intent.isLowerSelect)
            is WeightOrFatGoalSettingAction.OnClickNext -> {
                selectUser?.let {
                    gotoNext(it)
                }
            }
            WeightOrFatGoalSettingAction.CleanRangeScaleConfig -> cleanRangeScaleConfig()
            is WeightOrFatGoalSettingAction.UpdateScrollY -> scrollY = intent.scrollY
        }
    }

    /**
     * Uses setValue, not postValue, so observers see both configs cleared at once; LiveData
     * requires this call on the main thread.
     */
    private fun cleanRangeScaleConfig(){
        _rangeScrollConfig.value = null
        _scaleConfig.value = null
    }

    /**
     * For keep-weight goals, only the range bounds are sent. Every other goal type sends goalData,
     * the single ruler value.
     */
    private fun gotoNext(selectUser: User) = launchIO {
        when (goalType) {
            TargetRecordType.KeepWeight->{
                // Bounds go through toString into BigDecimal so that the Double handed to
                // getConvertWeight keeps the printed decimal digits of the Float.
                val lowerDecimal = BigDecimal(changeScaleValueToReal(goalLowerData).toString())
                val upperDecimal = BigDecimal(changeScaleValueToReal(goalUpperData).toString())
                // The range labels come from the config inside the posted range config; if none
                // was posted, both labels fall back to "0".
                val config = rangeScrollConfig.value?.config
                emitEvent(
                    WeightOrFatGoalSettingEvent.GotoWeighingReminderPageEvent(
                        goalType,
                        initScaleValue,
                        Pair(curRawWeight, 0f),
                        Pair(
                            convertWeightToKg(selectUser, lowerDecimal.toDouble()),
                            convertWeightToKg(selectUser, upperDecimal.toDouble())
                        ),
                        Pair(
                            config?.getRealValue(goalLowerData) ?: "0",
                            config?.getRealValue(goalUpperData) ?: "0",
                        ),
                        defaultGoalData?.copy(),
                    )
                )
            }
            else->{
                // The pair's second value is the goal. For body fat it is the ruler value divided
                // by ten and passed through BigDecimalUtil.getOneScale. For weight it is converted
                // with the user's unit through getConvertWeight.
                val goalBg = if (goalType.isFatGoal) {
                    // 减脂增脂需要保存原始的bodyFat
                    Pair(initValue ?: 0f, BigDecimalUtil.getOneScale(changeScaleValueToReal(goalData)).toFloat())
                } else {
                    // Without a positive INIT_VALUE, the start weight falls back to the recent
                    // weight loaded from the database.
                    Pair(initValue ?: curRawWeight, convertWeightToKg(
                        selectUser, changeScaleValueToReal(goalData).toString().toBigDecimal().toDouble()
                    ))
                }
                // The flag is true only when the bundle's initial value was not hand-edited and
                // the user slid the ruler fewer than twice while editing an existing goal.
                emitEvent(
                    WeightOrFatGoalSettingEvent.GotoDaysSettingPageEvent(
                        goalType,
                        goalBg,
                        defaultGoalData,
                        (modifiedScaleCount < 2 && notManuelInitValue),
                        scaleConfig.value?.getRealValue(goalData) ?: "0",
                        initScaleValue,
                        goalDiffValue,
                    )
                )
            }
        }
    }

    /**
     * Passes the user's stored unit code and the value straight to getConvertWeight and narrows
     * the result to Float.
     */
    private fun convertWeightToKg(selectUser: User, bigDecimal: Double): Float{
        return getConvertWeight(selectUser.weightUnit, bigDecimal).toFloat()
    }
    /**
     * 数字刻度转实际要传入的体重
     */
    private fun changeScaleValueToReal(scaleValue: Float): Float{
        // Example: 655 becomes 65.5; this matches the achieveGoalValue / 10f used in
        // getRecommendByType.
        return scaleValue / scaleFactor
    }

    /**
     * The bean is kept so that a later initMaintainUIData can rebuild the range ruler with the
     * user's last bounds and active handle.
     */
    private fun updateRangeOfWeightValue(lower: Float, upper: Float, origin: Float, lowerSelect: Boolean) {
        goalLowerData = lower
        goalUpperData = upper
        keepWeightScaleBean = KeepWeightScaleBean(lower, upper, origin, lowerSelect)
    }

    /**
     * The value is truncated to an Int, so 655.7 is kept as 655 and later restored as 65.5.
     */
    private fun updateScaleValue(value: Float) {
        achieveGoalValue = value.toInt()
        // Counts slides only when an earlier goal was passed in, and stops at 2, so the count can
        // only be 0, 1 or 2.
        if (defaultGoalData != null && modifiedScaleCount < 2) {
            modifiedScaleCount++
        }
        doUpdateLogic(value)
    }

    /**
     * Takes the config as a parameter so callers can supply one that has only been posted and is
     * not yet readable from scaleConfig.
     */
    private fun doUpdateLogic(value: Float, config: ScrollConfig? = scaleConfig.value){
        when (goalType) {
            TargetRecordType.LostWeight, TargetRecordType.IncreaseWeight -> {
                // The difference is computed from the starting ruler string and the config's real
                // value of the slide; without a config the target is taken as "0".
                val res = WeightTransitionByUnit.getWeightDifferByScaleSource(
                    initScaleValue, config?.getRealValue(value) ?: "0", curUserWeightUnit
                )
                setStrAndConfigByGoalDiff(res.first)
            }
            TargetRecordType.LostFat, TargetRecordType.IncreaseFat -> {
                // The fat branch never reads the config. The difference is the absolute gap
                // between initValue and value / 10, rounded half up to one decimal. For example,
                // initValue 25 and value 220 give "3.0". Without a positive INIT_VALUE nothing is
                // shown.
                initValue?.let { initValue_ ->
                    _middleValue.postValue(toOneDecimalPlaceString(abs(initValue_ - value / scaleFactor), RoundingMode.HALF_UP).also {
                        setStrAndConfigByGoalDiff(it)
                    })
                }
            }
            // Returns before goalData is written, because keep-weight goals are stored as the
            // range bounds instead.
            TargetRecordType.KeepWeight -> return
        }
        // Holds the raw ruler value, and gotoNext divides it by scaleFactor.
        goalData = value
    }

    /**
     * Runs on the IO coroutine, so goalDiffValue may still hold the previous difference for a
     * short time after this call returns.
     */
    private fun setStrAndConfigByGoalDiff(diff: String) = launchIO {
        goalDiffValue = diff
        // The unit posted to middleValueUnit, taken from the goal type and the user's unit: the posted value may not be set yet.
        val diffWithUnit = diff + if (goalType.isFatGoal) "%" else WeightUnit.getUnitDisplayStyle(curUserWeightUnit.unit)
        var formatStr = goalType.goalSettingCardTitle.format(diffWithUnit)

        // When no gradient section matches, the coloured summary and tips keep their previous
        // values.
        val sectionKey = GoalProcessManager.getGradientTypeByWeightPercentage(
            goalType, diff, initScaleValue, curUserWeightUnit
        )
        sectionKey?.also {
            // Colours only the diffWithUnit part inside the formatted title, using the section's
            // text colour.
            _bottomDiffStr.postValue(
                GoalProcessManager.getSpannableStringByColor(
                    it.getTextColor(getApplication()), formatStr, diffWithUnit
                )
            )
            _bottomTips.postValue(it.getGoalTipsText(goalType))
        }
    }

    private fun initGainOrLoseWeightUIData(user: User, target: TargetValueAndIntervalBean) {
        // The ruler range and default position come from the user's unit and the recommended
        // target bean.
        val scrollConfig = ScrollConfigFactory.createConfigByTargetBean(WeightUnit.getWeightUnit(user.weightUnit), target)
        // The new config is handed over: scaleConfig's posted value is not set yet, and without it the goal reads as 0.
        doUpdateLogic(scrollConfig.getDefaultValue().toFloat(), scrollConfig)
        _scaleConfig.postValue(scrollConfig)
        _middleValueUnit.postValue(
            WeightUnit.getUnitDisplayStyle(user.weightUnit)
        )
    }

    private fun initGainOrLoseFatUIData(user: User, target: TargetValueAndIntervalBean) {
        // Body-fat rulers always show percent, whatever weight unit the user has chosen.
        _middleValueUnit.postValue("%")
        _bottomInfo.postValue(
            getString(
                R.string.key_ideal_bodyfat, target.intervalPair?.first.toString() + "%", target.intervalPair?.second.toString() + "%"
            )
        )
        //此时要传入target的intervalPair信息，intervalPair有几种情况，有可能是两端的，也有可能是只有一边有，或者都没有（当用户既低于设置的下标又超过上标时），这是个范围信息
        val scrollConfig = ScrollConfigFactory.createConfigByTargetBean(WeightUnit.getWeightUnit(user.weightUnit), target)
        // No config is passed because the fat branch of doUpdateLogic does not use it.
        doUpdateLogic(scrollConfig.getDefaultValue().toFloat())
        _scaleConfig.postValue(scrollConfig)
    }

    /**
     * Keep-weight shows the starting value as the middle figure, and gets its difference from the
     * range ruler, not from doUpdateLogic.
     */
    private fun initMaintainUIData(user: User, target: TargetValueAndIntervalBean) {
        LogUtils.dTag("biaoTest", "target:$target")
        val unit = WeightUnit.getUnitDisplayStyle(user.weightUnit)
        _middleLabel.postValue(getString(this, R.string.key_starting_weight) + ":")
        _middleValue.postValue(initScaleValue)
        _middleValueUnit.postValue(unit)
        // The range ruler is only posted when the target has a recommended triple.
        target.keepWeightRecommendTriple?.let { triple ->
            _rangeScrollConfig.postValue(
                RangeScrollConfig(
                triple.first,
                triple.second,
                triple.third,
                ScrollConfigFactory.createConfigByTargetBean(WeightUnit.getWeightUnit(user.weightUnit), target),
                keepWeightScaleBean
            ))
        }
    }

    /**
     * The bundle must carry these keys before any slide action, because the difference
     * calculations read initScaleValue and initValue.
     */
    private fun getGoalType(bundle: Bundle, source: GoalSettingSource){
        // 进入流程判断
        goalType = TargetRecordType.fromInt(bundle.getInt("goal_type", TargetRecordType.LostWeight.type)) ?: TargetRecordType.LostWeight
        notManuelInitValue = bundle.getBoolean("NOT_MANUAL_MODIFIED")
        // Zero or negative values are ignored, so initValue stays null.
        bundle.getFloat("INIT_VALUE", 0f).also {
            if (it > 0f) initValue = it
        }
        initScaleValue = bundle.getString("INIT_SCALE_VALUE", "0")
        defaultGoalData = bundle.getSerializable("default_goal_data") as? TargetRecordData
        _goalTypeValue.postValue(goalType)
        LogUtils.dTag(
            "biaoTest setting",
            "goalType: $goalType",
            "initValue: $initValue",
            "initScaleValue: $initScaleValue",
            "defaultGoalData: $defaultGoalData"
        )
        showQuestion(goalType)
        getRecommendByType(goalType, source) //这里只需要请求最新的一个数据的体重值和体脂率
    }

    private fun showQuestion(goalType: TargetRecordType) {
        // Uses setValue, so the title is set at once, before the IO lookup begins.
        _titleStr.value = if (goalType.isFatGoal) getString(this, R.string.key_your_goal_bodyfat) else getString(this, R.string.key_your_goal_weight)
    }

    /**
     * Runs on the IO coroutine. It loads the user, the unit, and the most recent body fat or
     * weight, then passes the recommended target to setToUIData.
     */
    private fun getRecommendByType(goalType: TargetRecordType, source: GoalSettingSource) = launchIO {
        val dao = AppDataBase.getInstance(getApplication())
        selectUser = dao.userInfoDao().findSelectedUser()
        selectUser?.also { user ->
            curUserWeightUnit = WeightUnit.getWeightUnit(user.weightUnit)
            var bodyScale = BodyScale()
            if (goalType.isFatGoal) {
                // Only weight goals set curRawWeight, so it stays 0 for fat goals.
                bodyScale.bodyfat = GoalDataManager.getRecentBodyFat(user, source == GoalSettingSource.Four)
            } else {
                bodyScale.weight = GoalDataManager.getRecentWeight(user.id)
                curRawWeight = bodyScale.weight
            }
            // The Four source flag is passed through to both the body-fat lookup and the
            // recommendation.
            var target = with(BodyScaleDataManager) { goalType.getRecommendedValuesAndIntervalSettingTarget(user, initScaleValue, bodyScale, source == GoalSettingSource.Four) }
            LogUtils.dTag("scaleGoal","target：$target")
            // A saved goal replaces the recommendation only for non-keep goals whose initial value
            // was not hand-edited. A targetValue that does not parse as a Float leaves it
            // unchanged.
            if (!goalType.isKeepWeight && notManuelInitValue && defaultGoalData?.targetValue != null) {
                defaultGoalData!!.targetValue!!.toFloatOrNull()?.also {
                    // Weight targets are converted from kg into the ruler's unit, while fat
                    // percentages are used as they are.
                    val default = if (!goalType.isFatGoal) {
                        //需要特殊处理到刻度尺中，因为这个已经是kg为单位的值，不可以直接赋值给健重
                        getWeightInScale(user.weightUnit, it)
                    } else {
                        it
                    }
                    target = target.copy(recommendValue = default)
                }
            }
            LogUtils.dTag("scaleGoal","recommendValue:${target.recommendValue}","achieveGoalValue:$achieveGoalValue")
            //滑动过刻度时，以最近一次滑动的刻度值作为推荐值
            if (!target.targetRecordType.isKeepWeight && achieveGoalValue != 0) {
                target.recommendValue = achieveGoalValue / 10f
            }
            LogUtils.dTag("scaleGoal","after default set, target：$target")
            setToUIData(target, user)
        }
    }
    /**
     * 将体重kg值转换成刻度值，stlb单独处理
     */
    private fun getWeightInScale(unit: Int, weight: Float): Float{
        // The StLb unit goes through getTargetUnitRealWeightValue, and every other unit through
        // getRealWeight.
        return if (unit == WeightUnit.StLb.unit) {
            getTargetUnitRealWeightValue(unit, weight)
        } else {
            getRealWeight(unit, weight).toFloat()
        }
    }

    private fun setToUIData(target: TargetValueAndIntervalBean, user: User) {
        // Every TargetRecordType branch is listed, so each goal type gets exactly one UI setup.
        when (target.targetRecordType) {
            TargetRecordType.LostWeight, TargetRecordType.IncreaseWeight -> initGainOrLoseWeightUIData(user, target)
            TargetRecordType.LostFat, TargetRecordType.IncreaseFat -> initGainOrLoseFatUIData(user, target)
            TargetRecordType.KeepWeight -> initMaintainUIData(user, target)
        }
    }

    /**
     * 浮点转字符，并保留一位小数，且少于一位小数需要补0
     * @param origin Float
     * @return String
     */
    @SuppressLint("DefaultLocale")
    private fun toOneDecimalPlaceString(origin: Float, roundingMode: RoundingMode = RoundingMode.DOWN): String {
        // The "0.0" pattern always prints one decimal and at least one integer digit, and English
        // symbols keep '.' as the separator in any locale.
        return DecimalFormat("0.0").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
                decimalSeparator = '.'
            }
            this.roundingMode = roundingMode
        }.format(origin)
    }

}
