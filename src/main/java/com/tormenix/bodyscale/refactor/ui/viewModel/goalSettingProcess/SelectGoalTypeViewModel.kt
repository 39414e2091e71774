/*
 * Runs the goal type selection screen through three intents. Init loads the selected user's latest
 * weight and body fat from the database into fields. The classification intent picks which goal
 * types to list. The selection intent checks the chosen goal against those readings, then emits
 * either a toast or a navigation event. Selection checks depend on Init having finished, because
 * both fields start at zero.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess

import android.app.Application
import android.os.Bundle

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalType
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypeFactory
import com.tormenix.bodyscale.refactor.ui.fragment.SelectGoalTypeCarrier
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.common.refactor.manager.BodyScaleDataManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.NumberFormatUtils

import kotlinx.coroutines.Job

class SelectGoalTypeViewModel(application: Application) : BaseIntentViewModel<SelectGoalTypeAction, SelectGoalTypeEvent>(application) {
    private var selectUser: User? = null
    /**
     * Zero means no weight record was loaded, and handleSelectGoalType treats that as "not
     * measured".
     */
    private var curWeight = 0f
    /**
     * Stays unchanged when the latest body fat reading is zero, and takes the user's default value
     * when there is no record at all.
     */
    private var curBodyFat = 0f

    /**
     * Init is joined, so this call returns only after the readings are stored in the fields.
     */
    override suspend fun setIntentCase(event: SelectGoalTypeAction) {
        when (event) {
            is SelectGoalTypeAction.Init -> init().join()
            is SelectGoalTypeAction.GetGoalClassification -> getGoalClassification(event.arguments)
            is SelectGoalTypeAction.OnSelectedGoalType -> handleSelectGoalType(event.value)
        }
    }

    private fun handleSelectGoalType(goalTypeValue: Int) {
        val goal = GoalTypeValue.fromInt(goalTypeValue)
        // Any goal whose isWeightGoal() is true needs a weight reading first. With curWeight at 0,
        // the user gets the measure prompt instead of navigating.
        if (curWeight == 0f && goal.isWeightGoal()) {
            emitEvent(
                SelectGoalTypeEvent.ShowToastMessage(com.tormenix.module.base.getString(R.string.key_measure_data_weight))
            )
            return
        }
        // Each direction is refused at its limit with a no-recommend toast. For example,
        // LoseWeight with curWeight 7.0 or GainFat with curBodyFat 69.9 stops here. Other goals
        // pass through unchecked.
        when (goal) {
            GoalTypeValue.LoseWeight -> if (curWeight <= 7f) {
                showNoRecommend()
                return
            }

            GoalTypeValue.GainWeight -> if (curWeight >= 218f) {
                showNoRecommend()
                return
            }

            GoalTypeValue.LoseFat -> if (curBodyFat <= 5.1f) {
                showNoRecommend()
                return
            }

            GoalTypeValue.GainFat -> if (curBodyFat >= 69.9f) {
                showNoRecommend()
                return
            }

            else -> {

            }
        }

        // Maintain-weight goals open their own setting page, and every other goal that got past
        // the checks opens the goal init page.
        if (goal.isMaintainWeight()) {
            emitEvent(SelectGoalTypeEvent.GotoKeepWeightGoalSettingPage(goal))
        } else {
            emitEvent(SelectGoalTypeEvent.GotoGoalInitPage(goal))
        }
    }

    private fun showNoRecommend() {
        emitEvent(SelectGoalTypeEvent.ShowToastMessage(getString(R.string.key_no_recommend)))
    }

    /**
     * Runs the database reads through launchIO and returns the Job so the caller can wait on it.
     * With no selected user, both fields keep their previous values.
     */
    private fun init(): Job {
        return launchIO {
            val instance = AppDataBase.getInstance(getApplication())
            selectUser = instance.userInfoDao().findSelectedUser()
            selectUser?.let {
                val dao = instance.bodyScaleDao()
                val scale = dao.findRecentBodyScaleByUserId(it.id)
                if (scale != null) {
                    curWeight = NumberFormatUtils.getFreeDecimalFormat()
                        .format(scale.weight)
                        .toFloat()
                }
                val scale1 = dao.findRecentBodyScaleBodyFatByUserId(it.id)
                if (scale1 != null) {
                    // A stored body fat of zero is skipped rather than copied, so it never
                    // overwrites a value already held.
                    if (scale1.bodyfat != 0f) {
                        curBodyFat = scale1.bodyfat
                    }
                } else {
                    curBodyFat = BodyScaleDataManager.getBodyFatDefaultValue(it)
                }
            }
        }
    }

    private fun getGoalClassification(arguments: Bundle) {
        val showGoalClassification = arguments.getInt(
            "show_goal_classification",
            SelectGoalTypeCarrier.GoalClassification.ALL.value// by default, show all
        )
        emitEvent(SelectGoalTypeEvent.InitGoalTypeList(getTypeListByClass(showGoalClassification)))
    }

    /**
     * WEIGHT and FAT each get their own list. ALL and any unrecognised value get the combined
     * weight and fat list.
     */
    private fun getTypeListByClass(classification: Int): List<GoalType> {
        return if (classification == SelectGoalTypeCarrier.GoalClassification.WEIGHT.value) {
            GoalTypeFactory.createWeightTypes()
        } else if (classification == SelectGoalTypeCarrier.GoalClassification.FAT.value) {
            GoalTypeFactory.createFatTypes()
        } else {
            GoalTypeFactory.createWeightAndFatTypes()
        }
    }
}
