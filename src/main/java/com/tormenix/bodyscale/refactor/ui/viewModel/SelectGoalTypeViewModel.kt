/*
 * Drives the goal-type selection screen by turning each SelectGoalTypeAction into LiveData updates
 * or SelectGoalTypeEvents. Init loads the selected user's latest weight and body fat into
 * curWeight and curBodyFat. handleSelectGoalType later reads them to decide whether a chosen goal
 * may proceed. Until Init has loaded them, both stay 0, so every weight or fat goal gets the
 * measure-first toast. GetGoalClassification picks which goal list the screen displays from the
 * fragment arguments.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalType
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypeFactory
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypeValue
import com.tormenix.bodyscale.refactor.ui.fragment.SelectGoalTypeCarrier
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.string
import com.tormenix.module.binding_adapter.AnimationBindingAdapter
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.NumberFormatUtils

class SelectGoalTypeViewModel(application: Application) :
    BaseIntentViewModel<SelectGoalTypeAction, SelectGoalTypeEvent>(application) {

    /**
     * Holds the show or hide action that the page animation binds to. The Show action forwards it
     * unchanged.
     */
    private val _pageAction = MutableLiveData<AnimationBindingAdapter.ViewAction>()
    val pageAction = _pageAction.asLiveData()

    private val _question = MutableLiveData<String>()
    val question = _question.asLiveData()

    /**
     * A value of 0 means no usable measurement. The goal checks treat it as missing data rather
     * than as a real reading.
     */
    private var curWeight = 0f
    private var curBodyFat = 0f
    private var selectUser: User? = null

    override suspend fun setIntentCase(action: SelectGoalTypeAction) {
        when (action) {
            is SelectGoalTypeAction.Init -> {
                // Joining waits for the database load, so the values are set before handling of
                // this action finishes.
                init().join()
            }
            is SelectGoalTypeAction.Show -> {
                // The question text is posted only when showing. Hiding leaves the last text in
                // place.
                if (action.action.isShow()) {
                    _question.postValue(
                        getString(R.string.key_your_goal)
                    )
                }
                _pageAction.postValue(action.action)
                LogManager.getInstance()?.info("Goal-Setting", "目标类型选择，show:${action.action}")
            }
            is SelectGoalTypeAction.GetGoalClassification -> {
                getGoalClassification(action.arguments)
            }
            is SelectGoalTypeAction.OnSelectedGoalType -> {
                handleSelectGoalType(action.value)
            }
        }
    }

    private fun handleSelectGoalType(value: Int) {
        with(GoalTypeValue.fromInt(value)) {
            // Copies the fields into locals, so every check below compares the same pair of
            // values.
            val curWeight = this@SelectGoalTypeViewModel.curWeight
            val curBodyFat = this@SelectGoalTypeViewModel.curBodyFat
            // Missing data is checked before range limits. MaintainWeight with weight 0 gets this
            // toast too, but a fat goal passes this check even when weight is 0.
            if (0f == curWeight && isWeightGoal()) {
                emitEvent(
                    SelectGoalTypeEvent.ShowToastMessage(R.string.key_measure_data_weight.string)
                )
                return
            }
            if (0f == curBodyFat && isFatGoal()) {
                emitEvent(
                    SelectGoalTypeEvent.ShowToastMessage(R.string.key_measure_data_bodyfat.string)
                )
                return
            }
            // No goal is recommended when the current value is already at the edge of the range
            when (this) {
                // Bounds are inclusive. Weight 7.0 blocks LoseWeight while 7.1 proceeds, and body
                // fat 69.9 blocks GainFat. MaintainWeight has no bound.
                GoalTypeValue.LoseWeight -> {
                    if (curWeight <= 7f) {
                        showNoRecommend()
                        return
                    }
                }
                GoalTypeValue.GainWeight -> {
                    if (curWeight >= 218f) {
                        showNoRecommend()
                        return
                    }
                }
                GoalTypeValue.LoseFat -> {
                    if (curBodyFat <= 5.1f) {
                        showNoRecommend()
                        return
                    }
                }
                GoalTypeValue.GainFat -> {
                    if (curBodyFat >= 69.9f) {
                        showNoRecommend()
                        return
                    }
                }
                else -> {}
            }
            // Only MaintainWeight goes to its own setup page. The other four goals all go to the
            // general goal page.
            if (isMaintainWeight()) {
                emitEvent(SelectGoalTypeEvent.GotoKeepWeightGoalSettingPage(this))
            } else {
                emitEvent(SelectGoalTypeEvent.GotoGoalInitPage(this))
            }
        }
    }

    private fun showNoRecommend() {
        emitEvent(
            SelectGoalTypeEvent.ShowToastMessage(getString(R.string.key_no_recommend))
        )
    }

    /**
     * Runs the load through launchIO and returns the job that the Init branch joins.
     */
    private fun init() = launchIO({
        val db = AppDataBase.getInstance(getApplication())
        selectUser = db.userInfoDao().findSelectedUser()
        selectUser?.let {
            val dao = db.bodyScaleDao()
            // The weight is formatted and parsed back to Float. With no recent record, curWeight
            // keeps its earlier value.
            dao.findRecentBodyScaleByUserId(
                it.id,
            )?.let { scale ->
                curWeight = NumberFormatUtils.getFreeDecimalFormat().format(scale.weight).toFloat()
            }

            dao.findRecentBodyScaleBodyFatByUserId(
                it.id,
            )?.let { scale ->
                if (scale.bodyfat != 0.0f) {
                    curBodyFat = scale.bodyfat
                }
            }
        }
    })

    private fun getGoalClassification(bundle: Bundle) {
        // When the key is absent, the value defaults to ALL, which gives the combined weight and
        // fat list.
        val showType = bundle.getInt(
            "show_goal_classification",
            SelectGoalTypeCarrier.GoalClassification.ALL.value
        )
        emitEvent(
            SelectGoalTypeEvent.InitGoalTypeList(getTypeListByClass(showType))
        )
    }

    /**
     * Any code other than WEIGHT or FAT falls through to the combined list, including ALL and
     * unknown values.
     */
    private fun getTypeListByClass(showType: Int): List<GoalType> {
        return if (showType == SelectGoalTypeCarrier.GoalClassification.WEIGHT.value) {
            GoalTypeFactory.createWeightTypes(getApplication())
        } else {
            if (showType == SelectGoalTypeCarrier.GoalClassification.FAT.value) {
                GoalTypeFactory.createFatTypes(getApplication())
            } else {
                GoalTypeFactory.createWeightAndFatTypes(getApplication())
            }
        }
    }
}
