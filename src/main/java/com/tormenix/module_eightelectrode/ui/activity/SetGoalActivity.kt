/*
 * Drives the goal-setting screen by binding the layout to GoalSettingMainViewModel and an
 * AddGoalConfig, then reacting to the view model's event flow. Title-bar back goes to the view
 * model as ClickBack, and its BackEvent finishes the screen. The close button instead opens a
 * confirmation dialog whose confirm comes back through onClick. Loading events show or dismiss one
 * BlackLoadingDialog, and InitBaseInfo is sent only after the collector is launched.
 */
package com.tormenix.module_eightelectrode.ui.activity

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel

import kotlinx.coroutines.launch

class SetGoalActivity : BaseViewDataActivity<GoalSettingMainViewModel>(), DialogClickEventListener {

    /**
     * Launch source from the PAGE_RESOURCE extra; PAGE_FROM_INFO (1) means it was opened from the
     * goal-info page.
     */
    private var pageFrom: Int = 0

    // 对话框
    private var messageLoadingDialog: BlackLoadingDialog? = null

    /**
     * Exposed to the layout as BR.config; it is inner so its handlers reach this activity's view
     * model and dialog.
     */
    inner class AddGoalConfig {
        /**
         * 标题栏，点击返回交给 ViewModel 处理
         */
        val titleEntity = TitleEntity("") {
            getStateViewModel()?.disposeIntent(GoalSettingMainAction.ClickBack)
        }

        /**
         * Unlike back, this skips the view model and only asks for confirmation.
         */
        fun clickClose() {
            askToTerminateSetting()
        }

    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_set_goal,
            BR.state,
            getStateViewModel()
        ).addBindingParam(BR.config, AddGoalConfig())
    }

    /**
     * 初始化观察者
     */
    override fun initObserve() {
        // 更改状态栏背景色
        BarUtils.transparentStatusBar(this)
        // 更改状态栏字体
        BarUtils.setStatusBarLightMode(this, true)

        // A null intent or a missing extra both give 0, which counts as not coming from the info
        // page.
        pageFrom = intent?.getIntExtra(PAGE_RESOURCE, 0) ?: 0
        // 观察事件流
        lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is GoalSettingMainEvent.BackEvent -> {
                        finish()
                    }
                    is GoalSettingMainEvent.DialogState -> {
                        try {
                            if (it.isShow) {
                                // Keeps one loading dialog at a time: a new one is built when none
                                // exists or the old one is hidden. While one is showing,
                                // return@collect skips only this event and collection continues.
                                messageLoadingDialog = if (messageLoadingDialog == null || messageLoadingDialog?.isShowing == false) {
                                    BlackLoadingDialog(this@SetGoalActivity, true)
                                } else {
                                    return@collect
                                }
                                messageLoadingDialog?.showLoading()
                            } else {
                                // The reference is kept, so a later show replaces it only once
                                // isShowing is false.
                                messageLoadingDialog?.checkDismiss()
                            }
                        } catch (e: Exception) {
                            // Dialog failures are printed and do not stop the event collection.
                            e.printStackTrace()
                        }
                    }
                    is GoalSettingMainEvent.RouteGoalInfo -> {
                        // Example: with pageFrom 0 it opens the GoalInfo carrier page and then
                        // finishes, while with pageFrom 1 it only finishes.
                        if (pageFrom != PAGE_FROM_INFO)
                            CompositionCarrier.startCompositionCarrierPage(this@SetGoalActivity, CompositionCarrier.CarrierType.GoalInfo)
                        finish()
                    }
                    else -> {}
                }
            }
        }
        // 初始化全局数据
        getStateViewModel()?.disposeIntent(GoalSettingMainAction.InitBaseInfo)
    }

    /**
     * 询问是否终止设置目标
     */
    private fun askToTerminateSetting() {
        // The event type ExitGoalSetting tags this dialog so that onClick can recognise its
        // confirm.
        showGeneralDialog(
            this.supportFragmentManager,
            GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("ExitGoalSetting")
                .setContent(getString(R.string.key_you_set_goals))
                .setCancel(getString(R.string.key_cancel))
                .setConfirm(getString(R.string.key_goal_exit)).build()
        )
    }

    /**
     * Receives the general dialog's button clicks. Only a confirm tagged ExitGoalSetting acts, and
     * cancel or other events do nothing.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {}
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    "ExitGoalSetting" -> {
                        // Leaves through popBackStack, not the view model's ClickBack path.
                        popBackStack()
                    }
                }
            }
            is DialogEventType.OtherEvent -> {

            }
        }
    }

}
