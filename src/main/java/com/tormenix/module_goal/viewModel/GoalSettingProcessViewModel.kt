/*
 * Drives a multi-step goal-setting flow: screen actions reach setIntentCase, which either updates
 * state or emits events, chiefly InitNavController to choose the starting step. parseBundle reads
 * the launch bundle on a coroutine, stores the source, and checks the selected user in the
 * database before picking that step. Progress data and exercise level change only through actions
 * or resetGoalProcessData, while dialog and top-icon state go out as read-only LiveData.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.manager.GoalProcessData
import com.tormenix.common.manager.GoalSettingProcessStep
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.refactor.bean.BmiDialogBean
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.utils.LogManagerUtils
import com.tormenix.common.utils.toReadableStringSafe
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.Job

class GoalSettingProcessViewModel(application: Application) :
    BaseIntentViewModel<GoalSettingProcessAction, GoalSettingProcessEvent>(application) {

    //目标设置来源
    var goalSource: GoalSettingSource = GoalSettingSource.Four
        private set

    // 当前目标设置进度数据
    var goalProcessData: GoalProcessData = GoalProcessData.default()
        private set

    /**
     * Snapshot of goalProcessData taken on SetLastGoalProcessData; it stays null until then and
     * resetGoalProcessData leaves it untouched.
     */
    private var mLastGoalProcessData: GoalProcessData? = null

    private val _bmiDialogBean = MutableLiveData<BmiDialogBean?>()
    val bmiDialogBean = _bmiDialogBean.asLiveData()

    private val _backIconShowState = MutableLiveData(true)
    val backIconShowState = _backIconShowState.asLiveData()

    private val _closeIconShowState = MutableLiveData(true)
    val closeIconShowState = _closeIconShowState.asLiveData()

    var exerciseLevel: ExerciseLevel? = null
        private set

    override suspend fun setIntentCase(action: GoalSettingProcessAction) {
        when (action) {
            is GoalSettingProcessAction.ParseBundle -> {
                parseBundle(action.bundle)
            }

            is GoalSettingProcessAction.ReceiveIntent -> {
                emitEvent(GoalSettingProcessEvent.HandleIntent(action.uiIntent))
            }

            is GoalSettingProcessAction.SetBmiDialogBean -> {
                // postValue allows this to be set off the main thread; observers get the value
                // later, on the main thread.
                _bmiDialogBean.postValue(action.bean)
            }

            is GoalSettingProcessAction.SetExerciseLevel -> {
                exerciseLevel = action.level
            }

            is GoalSettingProcessAction.SetTopIconShowState -> {
                setTopIconShowState(action.backIconShowState, action.closeIconShowState)
            }

            is GoalSettingProcessAction.SetGoalProcessData -> {
                goalProcessData = action.data
            }

            is GoalSettingProcessAction.SetLastGoalProcessData -> {
                // 目标设置流程数据保存起来
                mLastGoalProcessData = goalProcessData
            }
        }
    }

    /**
     * Runs in a launched coroutine, so goalSource keeps its Four default until this body has
     * stored the parsed source.
     */
    private fun parseBundle(bundle: Bundle?) = launchIO {
        // 取出来源
        LogManagerUtils.goalSettingLog("goalSettingVm bundle:${bundle?.toReadableStringSafe()}")
        // A null bundle gives a null type here; the launch bundle is read for the keys "source",
        // "step" and "args".
        val type = bundle?.getInt("source", GoalSettingSource.Four.type)
        val source = GoalSettingSource.typeToSourceEnum(type)
        goalSource = source
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if (null != user) {
            // 已注册主用户尚未设置每日运动量时先设置每日运动量
            if (user.isRegisterUser() && user.isMasterUser() && user.dailyExercise == -1) {
                // This path hands the whole launch bundle to the exercise step, while
                // goToCommonPage passes on only the nested "args" bundle.
                emitEvent(
                    GoalSettingProcessEvent.InitNavController(
                        GoalSettingProcessStep.GoalExercise, bundle
                    )
                )
            } else {
                goToCommonPage(bundle)
            }
        } else {
            goToCommonPage(bundle)
        }
    }

    fun goToCommonPage(bundle: Bundle?) {
        val step = bundle?.getInt("step", GoalSettingProcessStep.SelectGoalType.step)
        // Any step that fromInt cannot map falls back to SelectGoalType, the same step used when
        // the bundle has no "step" key.
        val stepEnum = GoalSettingProcessStep.fromInt(step) ?: GoalSettingProcessStep.SelectGoalType
        val args = bundle?.getBundle("args")
        emitEvent(GoalSettingProcessEvent.InitNavController(stepEnum, args))
    }

    private fun setTopIconShowState(backIconShowState: Boolean, closeIconShowState: Boolean) {
        // Assigning value notifies observers at once, unlike postValue, and LiveData only allows
        // this on the main thread.
        _backIconShowState.value = backIconShowState
        _closeIconShowState.value = closeIconShowState
    }

    /**
     * Returns the snapshot saved by SetLastGoalProcessData, or null if that action has not run
     * yet.
     */
    fun getLastGoalProcessData(): GoalProcessData? {
        return mLastGoalProcessData
    }

    fun resetGoalProcessData(){
        goalProcessData = GoalProcessData.default()
    }
}
