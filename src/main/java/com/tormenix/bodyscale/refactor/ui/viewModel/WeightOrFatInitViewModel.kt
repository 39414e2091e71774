/*
 * Runs the screen where the user picks a starting weight or body fat on a scale ruler. A
 * GetGoalType action reads the goal type and any preset goal record from the Bundle, sets the
 * title and tips, then loads the selected user and their latest measurement on the IO dispatcher
 * to build the ruler's ScrollConfig. Each UpdateWeightValue action stores the raw ruler value,
 * counts changes against the preset goal, and for weight goals recomputes the BMI, its range and
 * its colours. OnClickNext converts the stored value and emits the navigation event. These steps
 * share selectUser, defaultGoalData, updateInitValue and modifiedScaleCount.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.goal.toTargetRecordType
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.bean.TargetValueAndIntervalBean
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.common.refactor.enums.GradientType
import com.tormenix.common.refactor.manager.BodyScaleDataManager
import com.tormenix.common.refactor.manager.GoalProcessManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getTargetUnitRealWeightValue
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
import java.math.BigDecimal
import kotlin.math.roundToInt

class WeightOrFatInitViewModel(application: Application) :
    BaseIntentViewModel<WeightOrFatInitAction, WeightOrFatInitEvent>(application) {

    // region LiveData / State
    private val _goalType = MutableLiveData<GoalTypeValue>()
    val goalType: LiveData<GoalTypeValue> = _goalType.asLiveData()
    private val _titleStr = MutableLiveData<String>()
    val titleStr: LiveData<String> = _titleStr.asLiveData()
    private val _tipsStr = MutableLiveData<String>()
    val tipsStr: LiveData<String> = _tipsStr.asLiveData()
    private val _scaleConfig = MutableLiveData<ScrollConfig>()
    val scaleConfig: LiveData<ScrollConfig> = _scaleConfig.asLiveData()
    private val _bmiValue = MutableLiveData("")
    val bmiValue: LiveData<String> = _bmiValue.asLiveData()
    private val _bmiColor = MutableLiveData(0)
    val bmiColor: LiveData<Int> = _bmiColor.asLiveData()
    /**
     * Holds the Triple returned by GoalProcessManager.getBmiAndRange; only the third element's
     * statePosition and convertValue are read in this class.
     */
    private val _rangeConfig =
        MutableLiveData<Triple<ArrayList<Int>, ArrayList<String>, CommonData>>()
    val rangeConfig: LiveData<Triple<ArrayList<Int>, ArrayList<String>, CommonData>> =
        _rangeConfig.asLiveData()
    private val _borderAndBgGradient = MutableLiveData<Pair<IntArray, IntArray>>()
    val borderAndBgGradient: LiveData<Pair<IntArray, IntArray>> =
        _borderAndBgGradient.asLiveData()

    // endregion LiveData / State

    private var defaultGoalData: TargetRecordData? = null

    //用来记录刻度改动了几次，最多记为2次
    private var modifiedScaleCount: Int = 0

    /**
     * Set only inside getInitValueByType's IO job, so until that finishes gotoNext emits nothing
     * and the preset-range check returns null.
     */
    private var selectUser: User? = null
    private var weightBodyScale: BodyScale? = null
    /**
     * Falls back to LoseWeight only while the goalType LiveData is still empty.
     */
    private val currentGoalType: GoalTypeValue
        get() = goalType.value ?: GoalTypeValue.LoseWeight

    /**
     * The starting value in stored units, taken from the preset record or the latest measurement
     * before any unit conversion.
     */
    private var currentInitValue = 0f

    /**
     * The ruler works in integers ten times the real value, so a ruler value of 655 means 65.5.
     */
    private val scaleFactor = 10
    private fun changeScaleValueToReal(scaleValue: Float): Float {
        return scaleValue / scaleFactor
    }

    /**
     * Last raw ruler value; 0 means the ruler has not reported yet, which getInitValueByType
     * checks before overriding the new config's default.
     */
    private var updateInitValue = 0f
    override suspend fun setIntentCase(action: WeightOrFatInitAction) {
        when (action) {
            is WeightOrFatInitAction.UpdateWeightValue -> {
                updateScaleValue(action.value)
            }

            is WeightOrFatInitAction.OnClickNext -> {
                gotoNext()
            }

            is WeightOrFatInitAction.GetGoalType -> {
                getGoalType(action.arguments)
            }

            is WeightOrFatInitAction.CleanScaleConfig -> {
                // Posting null empties the ruler config for observers.
                _scaleConfig.postValue(null)
            }
        }
    }

    private fun gotoNext() {
        selectUser?.let {
            // Fat values only need dividing by 10, while weights also go through the user's unit
            // conversion; the String round trip stops float noise, for example 70.3f becomes 70.3
            // rather than 70.30000305.
            val newValue =
                if (currentGoalType.isFatGoal()) changeScaleValueToReal(updateInitValue) else it.weightUnit.getConvertWeight(
                    BigDecimal(changeScaleValueToReal(updateInitValue).toString()).toDouble()
                ).toFloat()
            // jump stays true until two ruler changes have been counted or the preset was found
            // out of range.
            val jump = modifiedScaleCount < 2
            emitEvent(
                WeightOrFatInitEvent.GotoGoalSettingPage(
                    currentGoalType = currentGoalType,
                    newValue = newValue,
                    jump = jump,
                    defaultGoalData,
                    scaleConfig.value?.getRealValue(updateInitValue)
                )
            )
        }
    }

    private fun updateScaleValue(value: Float) {
        updateInitValue = value
        //如果由于最新的weight或者fat值与上一次的默认值相差太多，导致当前的选择区间超过最大和最小范围，就允许用户修改
        //默认值存在的情况下，进行判断如果超过最大最小值后，就允许用户进行一次修改
        if (defaultGoalData != null && modifiedScaleCount < 2) {
            // Counting happens only when a preset goal exists: the first update makes it 1 and the
            // second makes it 2, after which jump becomes false.
            modifiedScaleCount++
            //这里就说明 我们的所有初始化的数据里面 存在了提前设置过的target weight
            val initValue = run {
                // The run block yields null when the ruler config, the user or a parseable
                // targetInitValue is missing; otherwise it converts the preset into ruler units.
                if (_scaleConfig.value?.min == null) return@run null
                //scaleConfig初始化的值与selectUser保持一致
                if (selectUser == null) return@run null
                defaultGoalData?.targetInitValue?.toFloatOrNull() ?: return@run null
                //这个时候的数据在刻度尺上，就不用进行单位的转换了
                //注意：刻度尺上的数据是*10后的int型，这里也要*10操作
                if (currentGoalType.isFatGoal()) (defaultGoalData!!.targetInitValue!!.toFloat() * 10).roundToInt()
                else (getTargetUnitRealWeightValue(
                    selectUser!!.weightUnit, defaultGoalData!!.targetInitValue!!.toFloat()
                ) * 10).roundToInt()
            }
            if (initValue != null) {
                // If the preset falls outside the ruler, the count jumps straight to 2. For
                // example, min 300, max 1500 and a preset of 160 kg gives 1600, which is out of
                // range. A null max compares against 0, so any positive value counts as outside.
                if (initValue < _scaleConfig.value?.min!! || initValue > _scaleConfig.value?.max ?: 0) {
                    modifiedScaleCount = 2
                }
                LogUtils.dTag(
                    "scaleGoal",
                    "default: ${defaultGoalData!!.targetInitValue!!.toFloatOrNull()}", "initValue: ${initValue}",
                    _scaleConfig.value?.min
                )
            }
        }

        // BMI feedback applies only to gain or lose weight goals; fat goals only store the value.
        if (currentGoalType.isGainOrLoseWeight()) {
            calBmiAndRange(value)
        }
    }

    /**
     * Runs in a launchIO job, so every result is published with postValue.
     */
    private fun calBmiAndRange(weightValue: Float) = launchIO {
        //刻度尺上的value是乘以了10之后的int，这里转换成真实值
        val weight = BigDecimalUtil.getTwoScale(weightValue / 10.0).toFloat()

        selectUser?.let { user ->
            //获取的真实值需要转换到需要显示的数值才开始bmi计算等
            val bmiBodyScale =
                RevertBodyScaleUtils.getBmiRangeBodyScale(
                    user, user.weightUnit.getConvertWeight(weight.toDouble())
                )
            val bmiData = GoalProcessManager.getBmiAndRange(
                getApplication<Application>(), bmiBodyScale, user.weightUnit
            )
            _rangeConfig.postValue(bmiData)
            // The gradient and the text colour are both chosen from the same BMI statePosition, so
            // the border, background and number stay in step.
            val gradientType =
                GradientType.getGradientByStatePosition(bmiData.third.statePosition)
            val bmiColorInt =
                GradientType.getTextColorByStatePosition(
                    getApplication<Application>(), bmiData.third.statePosition
                )
            _bmiValue.postValue(bmiData.third.convertValue)
            _bmiColor.postValue(bmiColorInt)
            val borderIntArray = gradientType.getBorderGradientToIntArray(getApplication<Application>())
            val bgIntArray = gradientType.getBgGradientToIntArray(getApplication<Application>())
            _borderAndBgGradient.postValue(Pair(borderIntArray, bgIntArray))
        }
    }

    private fun getGoalType(bundle: Bundle) {
        // A missing "goal_type" key falls back to GainFat's value, unlike currentGoalType, which
        // falls back to LoseWeight.
        _goalType.value = GoalTypeValue.fromInt(
            bundle.getInt(
                "goal_type",
                GoalTypeValue.GainFat.value
            )
        )
        // The safe cast leaves null when the key is absent or holds another type, which turns off
        // all preset handling.
        defaultGoalData = bundle.getSerializable("default_goal_data") as? TargetRecordData
        LogUtils.dTag("scaleGoal", "goalType: ${goalType}", "defaultGoalData: ${defaultGoalData}")
        getTitleAndTipsStr()
        // Starts an asynchronous load; title and tips are already set when this returns, but the
        // ruler config arrives later.
        getInitValueByType(currentGoalType)
    }

    private fun getTitleAndTipsStr() {
        if (currentGoalType.isFatGoal()) {
            _titleStr.value = getString(R.string.key_starting_bodyfat_ask)
            _tipsStr.value = getString(R.string.key_initial_bodyfat_tips)
        } else {
            _titleStr.value = getString(R.string.key_starting_weight_ask)
            _tipsStr.value = getString(R.string.key_initial_weight_tips)
        }
    }

    private fun getInitValueByType(goalType: GoalTypeValue) = launchIO {
        val appDataBase = AppDataBase.getInstance(getApplication<Application>())
        val userDao = appDataBase.userInfoDao()
        // Assigns the shared selectUser that gotoNext and the BMI calculation depend on.
        selectUser = userDao.findSelectedUser()
        selectUser?.let { selectUser ->
            val value = if (goalType.isFatGoal()) {
                val recentBodyScale =
                    appDataBase.bodyScaleDao().findRecentBodyScaleBodyFatByUserId(selectUser.id)
                if (recentBodyScale != null) {
                    LogUtils.dTag("scaleGoal", "current body fat: " + recentBodyScale.bodyfat)
                    // A preset targetInitValue wins over the latest measured body fat; with
                    // neither, BodyScaleDataManager supplies a default for the user.
                    defaultGoalData?.targetInitValue?.toFloatOrNull() ?: recentBodyScale.bodyfat
                } else defaultGoalData?.targetInitValue?.toFloatOrNull()
                    ?: BodyScaleDataManager.getBodyFatDefaultValue(selectUser)
            } else {
                val recentBodyScale =
                    appDataBase.bodyScaleDao().findRecentBodyScaleByUserId(selectUser.id)
                weightBodyScale = recentBodyScale
                LogUtils.dTag("scaleGoal", "current weight: " + recentBodyScale.weight)
                // Here too the preset value wins over the latest measured weight.
                defaultGoalData?.targetInitValue?.toFloatOrNull() ?: recentBodyScale.weight
            }
            currentInitValue = value
            val targetRecordType = toTargetRecordType(goalType)
            // For stone-pound users the value is converted to pounds and rounded down to a
            // multiple of 1.4 lb using integer division. For example, 150.0 lb becomes 1500 / 14 =
            // 107, then 107 × 14 = 1498, giving 149.8 lb. That figure is converted back to the
            // stored unit before display conversion.
            val initRealValue =
                if (selectUser.weightUnit == WeightUnit.StLb.unit) {
                    val stlb =
                        WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                            currentInitValue,
                            WeightUnit.StLb.unit
                        )
                    //测量的时候用的是磅
                    val pdVal = WeightTransitionByUnit.getLbValueByStLb(stlb.first)
                    // 向下取整到1.4磅的倍数
                    val pd = (pdVal * 10).toInt() / 14 * 14
                    val weUsePd = pd / 10f
                    //那我们保存必须保存这个值
                    val savePd = WeightUnit.Lb.unit.getConvertWeight(weUsePd.toDouble())
                    getTargetUnitRealWeightValue(selectUser.weightUnit, savePd.toFloat())
                } else {
                    getTargetUnitRealWeightValue(selectUser.weightUnit, currentInitValue)
                }
            // Weight-type targets start from the unit-converted value and other targets start from
            // the raw value; the interval pair is left at zero.
            val initValueScrollRangeBean = TargetValueAndIntervalBean(
                targetRecordType,
                BodyScaleDataManager.getInitValueScrollRange(
                    targetRecordType,
                    selectUser
                ), Pair(0f, 0f), init = if (TargetRecordType.isWeightTypeGoal(targetRecordType)) initRealValue else currentInitValue
            )
            val createConfigByTargetBean = ScrollConfigFactory.createConfigByTargetBean(
                WeightUnit.getWeightUnit(selectUser.weightUnit),
                initValueScrollRangeBean
            )
            LogUtils.dTag(
                "scaleGoal",
                "bean: $initValueScrollRangeBean", "updateInitValue:$updateInitValue"
            )
            // When the ruler has already reported a value, the rebuilt config keeps that position
            // (truncated with toInt) instead of jumping back to the computed start.
            if (updateInitValue != 0.0f) {
                createConfigByTargetBean.updateDefaultValue(updateInitValue.toInt())
            }
            _scaleConfig.postValue(createConfigByTargetBean)
        }
    }
}
