/*
 * Drives a multi-page goal-setting flow. setIntentCase turns actions from the screen into LiveData
 * updates that the layout observes, and into events that tell the screen which page to load, go
 * back to or route to. InitBaseInfo should arrive first: init caches the selected user that
 * getRealKgValue reuses, and before that each conversion queries the database instead. Weight
 * values from the screen are divided by 10 before conversion, then stored in initialData and
 * goalData as (raw value, kilograms). Back handling reads pageLabel, so SetPageLabel must be sent
 * as each page appears.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.binding_adapter.AnimationBindingAdapter
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue
import com.tormenix.module_eightelectrode.utils.DataAssembleUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class GoalSettingMainViewModel(application: Application) :
    BaseIntentViewModel<GoalSettingMainAction, GoalSettingMainEvent>(application) {
    private var bundle: Bundle? = null
    /**
     * Set by init on its IO job. While it is still null, getRealKgValue falls back to its own
     * database lookup.
     */
    private var selectUser: User? = null
    private val _lastGoal = MutableLiveData<GoalRecord>()
    val lastGoal: LiveData<GoalRecord> = _lastGoal.asLiveData()

    private val _currentWeight = MutableLiveData<Pair<String, String>>()
    val currentWeight: LiveData<Pair<String, String>> = _currentWeight.asLiveData()

    private val _portraitId = MutableLiveData<Int>()
    val portraitId: LiveData<Int> = _portraitId.asLiveData()

    // 首页的问题
    val topQuestion: MutableLiveData<String> = MutableLiveData()

    // 目标类型
    private val _goalType = MutableLiveData<GoalTypeValue>()
    val goalType: LiveData<GoalTypeValue> = _goalType.asLiveData()

    // 当前页面
    private val _pageLabel = MutableLiveData<GoalPage>()
    val pageLabel: LiveData<GoalPage> = _pageLabel.asLiveData()

    private val _pageTypeAction = MutableLiveData<AnimationBindingAdapter.ViewAction>()
    val pageTypeAction: LiveData<AnimationBindingAdapter.ViewAction> = _pageTypeAction.asLiveData()

    // 当前体重还是当前目标
    private val _middleStr = MutableLiveData<String>(
        getString(R.string.key_goal_current_weight)
    )
    val middleStr: LiveData<String> = _middleStr.asLiveData()

    // 推荐值显示
    private val _recommendStr = MutableLiveData<String>(
        getString(R.string.key_recommend_tips)
    )
    val recommendStr: LiveData<String> = _recommendStr.asLiveData()

    // 设置初始值
    private val _initialData = MutableLiveData<Pair<Float, Float>>()
    val initialData: LiveData<Pair<Float, Float>> = _initialData.asLiveData()

    // 设置初始值动画
    private val _pageInitialAction = MutableLiveData<AnimationBindingAdapter.ViewAction>()
    val pageInitialAction: LiveData<AnimationBindingAdapter.ViewAction> = _pageInitialAction.asLiveData()

    // 目标
    private val _goalData = MutableLiveData<Pair<Float, Float>>()
    val goalData: LiveData<Pair<Float, Float>> = _goalData.asLiveData()

    override suspend fun setIntentCase(intent: GoalSettingMainAction) {
        when (intent) {
            is GoalSettingMainAction.InitBaseInfo -> {
                init()
            }

            is GoalSettingMainAction.ClickBack -> {
                handleBack()
            }

            is GoalSettingMainAction.OnSelectedGoalType -> {
                // Clearing first means the initial page starts empty rather than keeping a value
                // picked under the previous type.
                _initialData.value = null
                _goalType.value = GoalTypeValue.fromInt(intent.value)
                emitEvent(GoalSettingMainEvent.LoadNextPage(GoalPage.SetInitial))
            }

            is GoalSettingMainAction.SetPageLabel -> {
                _pageLabel.postValue(intent.goalPage)
            }

            is GoalSettingMainAction.QuestionChange -> {
                // The 100 ms pause runs inside the suspending handler, so the question text
                // changes shortly after the action.
                delay(100)
                topQuestion.postValue(intent.str)
            }

            is GoalSettingMainAction.SelectTypeIndex -> {
                // Emits the list position of the current goal type. Nothing is emitted if no type
                // is chosen yet, and each matching entry emits if values repeat.
                intent.types.forEachIndexed { index, goalTypeValue ->
                    if (goalType.value != null && goalTypeValue.value == goalType.value?.value
                    ) {
                        emitEvent(GoalSettingMainEvent.ChangeTypeSelect(index))
                    }
                }
            }

            is GoalSettingMainAction.NewInitialValue -> {
                // For example, 705 becomes 70.5 in the user's unit before conversion. With no user
                // found, the value is not stored and no event fires; NewGoalValue below works the
                // same way.
                getRealKgValue(intent.newWeight)?.let {
                    _initialData.value = Pair(intent.newWeight, it)
                    emitEvent(GoalSettingMainEvent.LastInitial(it))
                }
            }

            is GoalSettingMainAction.NewGoalValue -> {
                getRealKgValue(intent.newWeight)?.let {
                    _goalData.value = Pair(intent.newWeight, it)
                    emitEvent(GoalSettingMainEvent.LastGoal(it))
                }
            }

            is GoalSettingMainAction.NextPage -> {
                emitEvent(GoalSettingMainEvent.LoadNextPage(intent.goalPage))
            }

            is GoalSettingMainAction.ArgsBundle -> {
                bundle = intent.bundle
            }

            is GoalSettingMainAction.ShowDialog -> {
                emitEvent(GoalSettingMainEvent.DialogState(intent.isShow))
            }

            is GoalSettingMainAction.SaveGoalSuc -> {
                emitEvent(GoalSettingMainEvent.RouteGoalInfo)
            }

            is GoalSettingMainAction.ClearGoalData -> {
                // Only goalData is reset here; initialData is cleared by OnSelectedGoalType.
                _goalData.value = null
            }

        }
    }

    /**
     * Returns null when neither the cached user nor the database yields a selected user. Otherwise
     * it converts a tenth of the value from the user's weight unit through getConvertWeight.
     */
    private fun getRealKgValue(newWeight: Float): Float? =
        (selectUser ?: AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser())?.run {
            val tmpValue = getToKgData(weightUnit, newWeight / 10)
            tmpValue
        }

    private fun getToKgData(unit: Int, value: Float): Float {
        return getConvertWeight(unit, value.toDouble()).toFloat()
    }

    /**
     * 初始化基础信息
     */
    private fun init(): Job = launchIO {

        // Runs on the job from launchIO, so every result is posted with postValue. If no user is
        // selected, nothing is posted.
        selectUser = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser()
        selectUser?.run {
            // Gender 1 picks the male portrait; any other value picks the female one.
            _portraitId.postValue(if (gender == 1) R.mipmap.male_half_body else R.mipmap.female_half_body)
            // 获取体重
            val data = AppDataBase.INSTANCE?.cSMDao()?.findRecentBodyScaleByUserId(id)

            data?.apply {
                // A record without a weight shows 78.0 in its place.
                val weightDisplay = getRealWeightAndUnitDisplay(
                    this@run.weightUnit, weight ?: 78.0f, displayModuleType, 1
                )
                _currentWeight.postValue(weightDisplay)
            }
            // 以前的目标
            AppDataBase.INSTANCE?.goalRecord()?.queryWeightPresentGoal(id)?.let {
                _lastGoal.postValue(it)
            }
            // 推荐的范围
            val interval: Pair<Float, Float> = DataAssembleUtil.getInterval(height, areaCode, gender)
            // The range prefers the latest record's own min and max. Each bound falls back
            // separately to the interval computed from height, area code and gender.
            val lastData =
                Pair(data?.weightMin ?: interval.first, data?.weightMax ?: interval.second)
            // 赋值推荐值
            val recommendStr = getString(R.string.key_recommend_tips) + " " +
                    getRealWeightAndUnitDisplay(weightUnit, lastData.first, 1).first + "-" +
                    getRealWeightAndUnitDisplay(weightUnit, lastData.second, 1).first + " " +
                    getWeightUnit(weightUnit)
            // The text joins the tip label, the low and high values as formatted for the user's
            // unit, and the unit name.
            _recommendStr.postValue(recommendStr)
        }
    }

    /**
     * On any of the three inner pages, back asks the screen to load the page above that same page.
     * On any other page, or before any SetPageLabel, it emits BackEvent to leave.
     */
    private fun handleBack() {
        val event = when (pageLabel.value) {
            GoalPage.SetInitial -> GoalSettingMainEvent.LoadUpPage(
                GoalPage.SetInitial
            )

            GoalPage.SetGoalData -> GoalSettingMainEvent.LoadUpPage(
                GoalPage.SetGoalData
            )

            GoalPage.SetCycles -> GoalSettingMainEvent.LoadUpPage(
                GoalPage.SetCycles
            )

            else -> GoalSettingMainEvent.BackEvent
        }
        emitEvent(event)
    }
}
