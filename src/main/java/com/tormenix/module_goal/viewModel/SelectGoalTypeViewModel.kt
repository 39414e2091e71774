/*
 * Loads the selected user's latest weight and body fat on an IO job. It also builds the goal-type
 * list for the requested classification and turns a chosen goal type into a navigation event or a
 * toast. Actions come in through setIntentCase, and results go out only as events. curWeight and
 * curBodyFat are shared between the loading job and the selection check, so Init should finish
 * before OnSelectedGoalType is handled; otherwise the checks compare against the 0f defaults.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import android.os.Bundle
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalDataManager
import com.tormenix.common.refactor.manager.BodyScaleDataManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module_goal.R
import com.tormenix.module_goal.adapter.GoalType
import com.tormenix.module_goal.adapter.GoalTypeFactory
import kotlinx.coroutines.Job

class SelectGoalTypeViewModel (application: Application) : BaseIntentViewModel<SelectGoalTypeAction, SelectGoalTypeEvent>(application) {

    /**
     * Set by init. It stays null when no user is selected, and then weight and body fat keep 0f.
     */
    private var selectUser: User? = null
    /**
     * 当前的体重
     */
    private var curWeight = 0f
    /**
     * 当前的体脂率
     */
    private var curBodyFat = 0f

    override suspend fun setIntentCase(action: SelectGoalTypeAction) {
        when(action) {
            is SelectGoalTypeAction.GetGoalClassification -> {
                getGoalClassification(action.arguments)
            }
            is SelectGoalTypeAction.Init -> {
                // Waits for the IO load, so later actions read the loaded weight and body fat.
                init().join()
            }
            is SelectGoalTypeAction.OnSelectedGoalType -> {
                val goalType = action.goalType
                handleSelectGoalType(goalType)
            }
        }
    }

    private fun getGoalClassification(bundle: Bundle) {
        // A missing key yields ALL. ALL, like any value other than WEIGHT or FAT, gives the
        // combined list.
        val showClassfy = bundle.getInt("show_goal_classification", GoalClassification.ALL.value)
        val types = getTypeListByClass(showClassfy)
        emitEvent(SelectGoalTypeEvent.InitGoalTypeList(types))
    }

    private fun handleSelectGoalType(goalType: TargetRecordType) {
        when(goalType) {
            TargetRecordType.LostWeight -> {
                // Each limit check below shows the no-recommend tip and returns before navigating.
                // For example, with curWeight still 0f, LostWeight is blocked while IncreaseWeight
                // passes.
                if (curWeight <= 7.0f) {
                    showNoRecommend()
                    return
                }
            }
            TargetRecordType.IncreaseWeight -> {
                if (curWeight >= 218.0f) {
                    showNoRecommend()
                    return
                }
            }
            TargetRecordType.LostFat -> {
                if (curBodyFat <= 5.1f) {
                    showNoRecommend()
                    return
                }
            }
            TargetRecordType.IncreaseFat -> {
                if (curBodyFat >= 69.9f) {
                    showNoRecommend()
                    return
                }
            }
            // No limit applies here, so this type always goes on to navigation.
            TargetRecordType.KeepWeight -> {

            }
        }
        emitEvent(SelectGoalTypeEvent.GotoGoalInitPage(goalType))
    }

    private fun showNoRecommend() {
        val tip = getString(R.string.key_no_recommend)
        emitEvent(SelectGoalTypeEvent.ShowToastMessage(tip))
    }


    private fun getTypeListByClass(showClassfy: Int): List<GoalType> {
        return if (showClassfy == GoalClassification.WEIGHT.value) {
            GoalTypeFactory.createWeightTypes()
        } else if (showClassfy == GoalClassification.FAT.value) {
            GoalTypeFactory.createFatTypes()
        } else {
            GoalTypeFactory.createWeightAndFatTypes()
        }
    }

    private fun init(): Job {
        return launchIO {
            val db = AppDataBase.getInstance(getApplication<Application>())
            selectUser = db.userInfoDao().findSelectedUser()
            selectUser?.let { user ->
                // 获取当前的体重
                curWeight = NumberFormatUtils.getFreeDecimalFormat().format(GoalDataManager.getRecentWeight(user.id)).toFloat()
                val bodyScaleData =
                    db.bodyScaleDao().findRecentBodyScaleBodyFatByUserId(user.id)

                if (bodyScaleData != null) {
                    // A record with bodyfat 0f leaves curBodyFat unchanged, 0f at first, and the
                    // default below is not used.
                    if (bodyScaleData.bodyfat != 0f) {
                        curBodyFat = bodyScaleData.bodyfat
                    }
                } else {
                    // 根据用户类型，获取对应的体脂率默认值
                    curBodyFat = with(BodyScaleDataManager) { user.getBodyFatDefaultValue() }
                }
            }
        }
    }
}
