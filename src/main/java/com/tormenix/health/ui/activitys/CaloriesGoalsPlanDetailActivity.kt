/*
 * Shows a calorie-intake goal plan screen whose layout is bound to the view model and to an inner
 * config object that turns view input into view model actions. initObserve collects the view
 * model's events in a coroutine. A successful edit closes the screen, a failed edit or network
 * error shows a toast, and loading events show or hide a dialog. It then sends the initial data
 * action.
 */
package com.tormenix.health.ui.activitys

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class CaloriesGoalsPlanDetailActivity : BaseViewDataActivity<CaloriesGoalsPlanDetailViewModel>() {

    /**
     * Lazy, so the dialog is only built on first access; that can be a hideLoading call as well as
     * a show.
     */
    private val loading by lazy { BlackLoadingDialog(this) }

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(
            com.tormenix.health.R.layout.activity_goal_plan_details,
            92,
            getStateViewModel()
        ).addBindingParam(
            15,
            CaloriesGoalsPlanDetailConfig()
        )
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            getStateViewModel()?.apply {
                viewEvents?.collect{
                    when (it) {
                        is CaloriesGoalsPlanDetailEvent.EditGoalsResult -> {
                            if (it.result) {
                                finish()
                            } else {
                                ToastUtil.showCenterMsg(getString(com.tormenix.foodscale.R.string.key_networkException_popup))
                            }
                        }

                        is CaloriesGoalsPlanDetailEvent.EditGoalsLoading -> {
                            if (it.loading) {
                                // The guard avoids calling showLoading again while the dialog is
                                // already visible.
                                if (!loading.isShowing) loading.showLoading()
                            }else{
                                hideLoading()
                            }
                        }

                        is CaloriesGoalsPlanDetailEvent.NetWorkError -> {
                            ToastUtil.showCenterMsg(getString(com.tormenix.foodscale.R.string.key_networkException_popup))
                        }
                    }
                }
            }
        }

        getStateViewModel()?.disposeIntent(CaloriesGoalsPlanDetailAction.disposeData)
    }

    /**
     * Only dismisses a visible dialog. Runs when a loading event carries false.
     */
    internal fun hideLoading(){
        if (loading.isShowing){
            loading.checkDismiss()
        }
    }

    inner class CaloriesGoalsPlanDetailConfig {
        /**
         * Each Int reported by the bound view becomes an UpdateIntakeCal action.
         */
        val valueListener: (Int) -> Unit = {
            getStateViewModel()?.disposeIntent(CaloriesGoalsPlanDetailAction.UpdateIntakeCal(it))
        }

        fun save(){
            getStateViewModel()?.disposeIntent(CaloriesGoalsPlanDetailAction.Save)
        }

        fun back() {
            // Goes through the dispatcher, so any registered back callbacks run before default
            // handling.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
