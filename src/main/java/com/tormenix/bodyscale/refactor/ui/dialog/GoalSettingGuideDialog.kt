/*
 * Full-height bottom sheet that asks the user to set a goal, tied into DialogPriorityQueueManager.
 * Either button dismisses it. On any dismissal it asks the queue for the next dialog, unless
 * isQueueToDismiss is true, which keeps a dismissal the queue already handles from advancing the
 * queue twice.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingGuideViewModel
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoalSettingGuideDialog :
    BaseDialogFragment<GoalSettingGuideViewModel>(
        canceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM,
        isFullHeight = true
    ) {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            layout = R.layout.dialog_goal_setting_guide,
            vmVariableId = BR.state,
            stateViewModel = stateViewModel
        )
            .addBindingParam(BR.config, GoalSettingGuideConfig())
    }

    // 是否在Queue中触发消失的
    var isQueueToDismiss = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // isQueueToDismiss defaults to false, so a dismissal by goToSetting or noToSetting polls
        // the next dialog under the GoalSettingsGuide type.
        if (!isQueueToDismiss)
            DialogPriorityQueueManager.mInstance
                .pollNextDialogByDismiss(ScaleFragmentDialogType.GoalSettingsGuide)
    }

    override fun initObserve() {

    }

    inner class GoalSettingGuideConfig {
        fun goToSetting() {
            aRouterGoalTypeSelect(context)
            // Navigation starts first, and the dismiss waits for the view to be STARTED plus 100
            // ms. If the new screen stops this view within those 100 ms, the delay is cancelled
            // and runs again when the user comes back.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    delay(100)
                    dismissDialog()
                }
            }
        }

        fun noToSetting() {
            dismissDialog()
        }
    }
}
