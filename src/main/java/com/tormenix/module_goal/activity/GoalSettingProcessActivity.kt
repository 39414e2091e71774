/*
 * Runs the goal-setting flow inside one navigation host, choosing the graph's start fragment from
 * a step that the view model reports. initObserve first starts collecting view-model events and
 * then hands the launch extras to the view model as ParseBundle. The view model answers with
 * InitNavController, which builds the graph, or with toast and loading intents. The on-screen back
 * button and the system back key share backStack(). terminateSetting opens a confirm dialog, and
 * onClick routes its result by event type.
 */
package com.tormenix.module_goal.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.manager.GoalSettingProcessStep
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
import com.tormenix.module_goal.viewModel.GoalSettingProcessEvent
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel
import kotlinx.coroutines.launch

class GoalSettingProcessActivity :
    BaseViewDataActivity<GoalSettingProcessViewModel>(),
    DialogClickEventListener {


    /**
     * One instance is kept so that hideLoading dismisses the same dialog that showLoading opened.
     */
    private var messageLoadingDialog: BlackLoadingDialog? = null
    override fun getNavFragmentID(): Int {
        return R.id.goal_setting_car_fragment
    }

    /**
     * Gives the layout the view model under BR.state and a GoalSettingProcessConfig under
     * BR.config, so the bound views can reach back() and terminateSetting().
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_goal_setting_process, BR.state, stateViewModel)
        .addBindingParam(BR.config, GoalSettingProcessConfig())


    inner class GoalSettingProcessConfig {
        fun back() {
            backStack()
        }

        fun terminateSetting() {

            // The "ExitGoalSetting" event type must match the string checked in onClick:
            // confirming leaves through popBackStack() and cancelling does nothing.
            showGeneralDialog(
                supportFragmentManager,
                GeneralDialogData.Builder()
                    .setGeneralType(GeneralDialogType.ContentConfirmH)
                    .setEventType(
                        "ExitGoalSetting"
                    )
                    .setContent(getString(R.string.key_you_set_goals))
                    .setCancel(getString(R.string.key_cancel))
                    .setConfirm(getString(R.string.key_goal_exit))
                    .build()
            )
        }
    }


    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Collection is launched before ParseBundle is dispatched at the end of this method. If
        // stateViewModel is null, nothing is collected or dispatched.
        lifecycleScope.launch {

            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is GoalSettingProcessEvent.InitNavController -> {
                        initNavController(event.step, event.args)
                    }

                    is GoalSettingProcessEvent.HandleIntent -> {
                        when (val intent = event.uiIntent) {
                            is UiIntent.ShowToast -> ToastUtil.showCenterMsg(
                                intent.msg, ToastUtil.IconType.fromBoolean(intent.showIconSuccess)
                            )

                            is UiIntent.ShowLoading -> showLoading(intent.canCancel, intent.msg)
                            is UiIntent.HideLoading -> hideLoading()
                        }
                    }
                }
            }
        }

        stateViewModel?.disposeIntent(
            GoalSettingProcessAction.ParseBundle(intent.extras)
        )
    }


    fun showLoading(canCancel: Boolean, msg: String?) {
        // A new dialog is created only when none exists or the old one has closed. A second call
        // while one is showing is ignored, so that call's canCancel has no effect.
        if (messageLoadingDialog == null || messageLoadingDialog?.isShowing == false) {
            messageLoadingDialog = BlackLoadingDialog(this, canCancel).apply {
                showLoading()
            }
        }
    }


    private fun hideLoading() {
        // Safe-call, so hiding before any show does nothing.
        messageLoadingDialog?.checkDismiss()
    }

    //导航跟随
    private fun initNavController(step: GoalSettingProcessStep, args: Bundle?) {
        navController?.let { controller ->
            val carrierGraph = controller.navInflater.inflate(R.navigation.nav_goal_setting_carrier)

            // GoalInit, GoalSetting, SelectGoalType and GoalExercise each pick their own fragment.
            // Every other step falls back to the type-selection fragment.
            val startDest = when (step) {
                GoalSettingProcessStep.GoalInit -> R.id.weight_fat_goal_init_fragment
                GoalSettingProcessStep.GoalSetting -> R.id.weight_fat_goal_setting_fragment
                GoalSettingProcessStep.SelectGoalType -> R.id.goal_setting_type_fragment
                GoalSettingProcessStep.GoalExercise -> R.id.goal_exercise_fragment
                else -> R.id.goal_setting_type_fragment
            }

            carrierGraph.setStartDestination(startDest)
            // The launch args become the start destination's arguments. If navController is null,
            // no graph is set.
            controller.setGraph(carrierGraph, args)
        }
    }

    //导航 回退
    private fun backStack() {
        // popBackStack() returns false when the navigation stack has nothing left to pop, and then
        // the activity's own popBackStack() runs. With a null navController the comparison is null
        // == false, which is false, so nothing happens.
        if (navController?.popBackStack() == false) {
            popBackStack()
        }
    }

    //**************************************************************************************
    //返回按键事件监听
    private val backCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered on resume and removed on pause. It therefore intercepts back
        // only while the activity is in the foreground, and it is never added twice.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onPause() {
        super.onPause()
        backCallback.remove()
    }
    //**************************************************************************************

    //dialog事件
    override fun onClick(dialogEventType: DialogEventType) {
        // Only a confirm of "ExitGoalSetting" acts. Cancel and OtherEvent are deliberately
        // ignored.
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> when (dialogEventType.type) {
               "ExitGoalSetting" -> popBackStack()
            }

            is DialogEventType.CancelEvent -> when (dialogEventType.type) {
               "ExitGoalSetting" -> {}
            }

            is DialogEventType.OtherEvent -> {}
        }
    }

}
