/*
 * Hosts the goal screens in one navigation container and picks the first screen from a carrier
 * type int in the launching intent. On creation the graph is inflated, the start destination is
 * looked up in a table and the intent extras are passed to it as arguments. The view model's event
 * stream then drives toasts and a single stored loading dialog.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierViewModel
import com.tormenix.common.BR
import com.tormenix.common.manager.CarrierType
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class GoalSettingCarrierActivity :
    BaseViewDataActivity<GoalSettingCarrierViewModel>(){

    /**
     * Maps each carrier type value to a start destination. For example, the goal history type
     * opens the history goals screen.
     */
    private val navMap = mutableMapOf(
        CarrierType.GoalManager.type to R.id.goal_manager_fragment,
        CarrierType.GoalCompletedDetails.type to R.id.goal_completed_fragment,
        CarrierType.GoalHistory.type to R.id.history_goals_fragment,
        CarrierType.GoalCompletedDetailsAnimation.type to R.id.goal_completed_animation_fragment,
    )

    override fun getNavFragmentID(): Int = R.id.goal_setting_carrier_fragment

    override fun addCreateEvent() {
        getNavController()?.run {
            val navInflater =
                navInflater.inflate(R.navigation.goal_setting_carrier_nav)
            val extraNameId = intent.getIntExtra(
                "carrier_extra_name",
                CarrierType.GoalManager.type,
            )
            (navMap[extraNameId] ?: R.id.goal_manager_fragment).run {
                navInflater.setStartDestination(this)
            }
            setGraph(navInflater, intent.extras)
        }
        // The parent's create step runs only after the graph has been set.
        super.addCreateEvent()

    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            R.layout.activity_goal_setting_carrier,
            BR.state,
            getStateViewModel()
        )


    private var messageLoadingDialog: BlackLoadingDialog? = null
    override fun initObserve() {
        BarUtils.transparentStatusBar(this@GoalSettingCarrierActivity)
        BarUtils.setStatusBarLightMode(this@GoalSettingCarrierActivity, true)
        lifecycleScope.launch {
            // Collection runs in the lifecycle scope and stops when the activity is destroyed. If
            // no view model is returned, no events are handled.
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is GoalSettingCarrierEvent.HandleIntent -> {
                        when (val intent = it.uiIntent) {
                            is UiIntent.ShowToast -> {
                                // The intent's success flag selects which icon type the toast
                                // shows.
                                ToastUtil.showCenterMsg(
                                    intent.msg,
                                    ToastUtil.IconType.fromBoolean(intent.showIconSuccess)
                                )
                            }

                            is UiIntent.ShowLoading -> {
                                showLoading(intent.canCancel, intent.msg)
                            }

                            is UiIntent.HideLoading -> {
                                hideLoading()
                            }
                        }
                    }
                }
            }
        }
    }

    fun showLoading(canCancel: Boolean, msg: String?) {
        // While the stored dialog is visible, a new request is ignored. Otherwise a fresh dialog
        // with the given cancel flag replaces the stored one.
        messageLoadingDialog?.also {
            if (it.isShowing) return
        }

        messageLoadingDialog = BlackLoadingDialog(this, canCancel).also {
            it.showLoading()
        }
    }

    fun hideLoading() {
        messageLoadingDialog?.checkDismiss()
    }
}
