/*
 * Shows a non-cancelable goal-completed dialog whose layout binds the view model as state and an
 * inner config object as click handlers. On creation the fragment arguments go to the view model
 * to parse. Both exits tell the dialog priority queue that this dialog's type is done and then
 * dismiss allowing state loss. Every dismissal posts GoalCompletedOnDismiss on the default
 * EventBus.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import android.content.DialogInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.activity.GoalSettingCarrier
import com.tormenix.bodyscale.refactor.ui.viewModel.TargetCompletedAction
import com.tormenix.bodyscale.refactor.ui.viewModel.TargetCompletedViewModel
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.CirqueType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 目标达成
 */
class TargetCompletedDialog :
    BaseDialogFragment<TargetCompletedViewModel>(cancelable = false) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_target_completed, BR.state, stateViewModel)
            .addBindingParam(BR.config, TargetCompletedConfig())
    }

    override fun addCreateEvent() {
        super.addCreateEvent()
        // Passes the arguments bundle to the view model as a parse action, or null if no arguments
        // were set.
        stateViewModel?.disposeIntent(TargetCompletedAction.ParseArguments(arguments))
    }

    override fun initObserve() {}

    inner class TargetCompletedConfig {
        fun startDetails() {
            activity?.apply {
                // Without a data bean, the return leaves startDetails before it opens the details
                // screen or dismisses.
                GoalSettingCarrier.startToGoalCompletesAnimationDetails(
                    this,
                    stateViewModel?.dataBean ?: return
                )
                // Dismiss shortly after the details page has been opened
                viewLifecycleOwner.lifecycleScope.launch {
                    // The block runs each time the view reaches STARTED and is cancelled when it
                    // drops below. So if the details screen stops this one within 100 ms, queue
                    // polling and dismissal wait until this screen starts again.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        delay(100)
                        DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(getType())
                        this@TargetCompletedDialog.dismissAllowingStateLoss()
                    }
                }
            }
        }

        fun close() {
            DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(getType())
            this@TargetCompletedDialog.dismissAllowingStateLoss()
        }

        /**
         * A missing bean or cirque type counts as WeightCirque and maps to WeightTargetConclude;
         * types that isWeightCirque rejects map to BodyFatTargetConclude.
         */
        private fun getType(): ScaleFragmentDialogType =
            if (CirqueType.isWeightCirque(
                    stateViewModel?.dataBean?.cirqueType ?: CirqueType.WeightCirque
                )
            ) {
                ScaleFragmentDialogType.WeightTargetConclude
            } else {
                ScaleFragmentDialogType.BodyFatTargetConclude
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().post(CommonEventType.GoalCompletedOnDismiss)
    }
}
