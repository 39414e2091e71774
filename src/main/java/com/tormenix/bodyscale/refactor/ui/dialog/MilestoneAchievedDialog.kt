/*
 * Shows a non-cancelable milestone dialog whose state lives in MilestoneAchievedViewModel, with
 * the dialog only forwarding intents to it. On creation it passes the fragment arguments on as a
 * ParseArguments action, and replaceData sends a new bean as ReplaceData. The layout binds to the
 * view model as state and to an inner config whose buttons both poll DialogPriorityQueueManager
 * for the next queued dialog before dismissing, and viewGoals then routes to the goals screen.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogMilestoneAchievedBinding
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.viewModel.MilestoneAchievedAction
import com.tormenix.bodyscale.refactor.ui.viewModel.MilestoneAchievedViewModel
import com.tormenix.common.manager.aRouterFourGoalManager
import com.tormenix.common.refactor.bean.MilestoneBean
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class MilestoneAchievedDialog : BaseDialogFragment<MilestoneAchievedViewModel>(cancelable = false) {

    private lateinit var mBinding: DialogMilestoneAchievedBinding

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_milestone_achieved, BR.state, stateViewModel)
            .addBindingParam(BR.config, MilestoneAchievedConfig())
    }

    override fun initObserve() {
        // The layout set in getDataBindingConfig makes this cast hold; mBinding is only usable
        // after initObserve has run.
        mBinding = binding as DialogMilestoneAchievedBinding
        // Collection is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {

                    else -> {}
                }
            }
        }
    }

    override fun addCreateEvent() {
        stateViewModel?.disposeIntent(MilestoneAchievedAction.ParseArguments(arguments))

    }

    fun replaceData(data: MilestoneBean) {
        stateViewModel?.disposeIntent(MilestoneAchievedAction.ReplaceData(data))
    }

    inner class MilestoneAchievedConfig {

        fun viewGoals() {
            DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(ScaleFragmentDialogType.WeightMilestoneStageConclude)
            dismissAllowingStateLoss()
            aRouterFourGoalManager(this@MilestoneAchievedDialog.activity)
        }

        fun close() {
            DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(ScaleFragmentDialogType.WeightMilestoneStageConclude)
            dismissAllowingStateLoss()
        }
    }
}
