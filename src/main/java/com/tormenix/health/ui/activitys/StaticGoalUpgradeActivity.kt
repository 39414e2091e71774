/*
 * Runs a screen that offers to upgrade a static goal and routes the user on from there. The layout
 * is bound to the view model and to a StaticGoalUpgradeConfig, whose close and upgrade methods end
 * the screen or send the Upgrade action. initObserve starts collecting view-model events first and
 * then sends InitUi. From then on, each event either shows or hides the loading dialog, opens the
 * update-target route, shows a network-error toast, or finishes the screen, sometimes also opening
 * weight goal-type selection.
 */
package com.tormenix.health.ui.activitys

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.foodscale.R
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class StaticGoalUpgradeActivity : BaseViewDataActivity<StaticGoalUpgradeViewModel>() {
    /**
     * Lazy, so the dialog is built only when the first ShowLoad or HideLoad event touches it.
     */
    private val loading by lazy { BlackLoadingDialog(this) }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 92 and 15 are the generated data-binding variable ids
        return DataBindingConfig(com.tormenix.health.R.layout.activity_static_goal_upgrade, 92, stateViewModel)
            .addBindingParam(15, StaticGoalUpgradeConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Collection is launched before InitUi is sent at the end of this method, and it is tied
        // to the activity's lifecycle scope.
        lifecycleScope.launch {
            // If stateViewModel is null, nothing is collected and the later dispatch is skipped
            // too.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is StaticGoalUpgradeEvent.StartUpdateTarget -> {
                        ARouter.getInstance().build("/bodyScale/updateTargetActivity").navigation()
                    }

                    is StaticGoalUpgradeEvent.StartNewVersion -> {
                        // Both branches close this screen; only when no goal exists does it also
                        // open goal-type selection for weight, tagged with the StateCard source.
                        if (event.existGoal) {
                            finish()
                        } else {
                            finish()
                            aRouterGoalTypeSelect(
                                this@StaticGoalUpgradeActivity,
                                GoalClassification.WEIGHT,
                                GoalSettingSource.StateCard
                            )
                        }
                    }

                    is StaticGoalUpgradeEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }

                    is StaticGoalUpgradeEvent.ShowLoad -> {
                        // Guard so a repeated ShowLoad does not show the dialog twice.
                        if (!loading.isShowing) {
                            loading.showLoading()
                        }
                    }

                    is StaticGoalUpgradeEvent.HideLoad -> {
                        if (loading.isShowing) {
                            loading.checkDismiss()
                        }
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(StaticGoalUpgradeAction.InitUi)
    }

    /**
     * Inner class so the bound layout's handlers can call the activity's finish and reach its
     * stateViewModel.
     */
    inner class StaticGoalUpgradeConfig {
        fun close() {
            finish()
        }

        fun upgrade() {
            // The analytics event is logged before the action is sent, whatever the upgrade's
            // outcome.
            CaloriesGoalsEvents.staticGoalUpgradeEvent()
            stateViewModel?.disposeIntent(StaticGoalUpgradeAction.Upgrade)
        }
    }
}
