/*
 * Bottom-anchored, full-width, non-cancelable dialog fragment that lets the user pick one entry
 * from a list. The caller's list is serialised to JSON and stored in the arguments under the key
 * "FeedBackLabelListDialog". initObserve starts collecting view-model events and then asks the
 * view model to parse those arguments; the LabelListResult event it gets back fills the picker.
 * Confirm reads the picker's current position, sends it out as a ConfirmEvent tagged with this
 * dialog's simple class name, and dismisses.
 */
package com.tormenix.modulefeedback.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.common.view.CommonListDialog
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.view.SpacesItemDecoration
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.databinding.DialogFeedBackLabelListBinding
import com.tormenix.modulefeedback.viewmodel.FeedBackLabelListAction
import com.tormenix.modulefeedback.viewmodel.FeedBackLabelListEvent
import com.tormenix.modulefeedback.viewmodel.FeedBackLabelListViewModel
import kotlinx.coroutines.launch

class FeedBackLabelListDialog : BaseDialogFragment<FeedBackLabelListViewModel>(
    cancelable = false,
    gravity = Gravity.BOTTOM,
    isFullWidth = true
) {
    companion object {
        fun showFeedBackLabelDialog(
            fragmentManager: FragmentManager,
            data: List<CommonListDialog.CommonListDialogData>
        ) {
            val dialog = FeedBackLabelListDialog()
            dialog.arguments = bundleOf("FeedBackLabelListDialog" to GsonUtils.toJson(data))
            dialog.showDialogLossState(fragmentManager)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_feed_back_label_list, BR.state, stateViewModel)
            .addBindingParam(BR.config, FeedBackLabelListConfig())
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is FeedBackLabelListEvent.LabelListResult -> {
                        (binding as DialogFeedBackLabelListBinding?)?.picker?.setData(it.list?.toMutableList())
                    }
                }
            }
        }
        // Sent after the collector is launched, so collection has already begun when parsing
        // produces the LabelListResult event.
        stateViewModel?.disposeIntent(FeedBackLabelListAction.ParseArguments(arguments))
    }

    inner class FeedBackLabelListConfig {
        /**
         * SizeUtils.dp2px turns 12dp into pixels for the current screen density, so the spacing
         * scales across devices.
         */
        val spacesItemDecoration =
            SpacesItemDecoration(
                1, 0, SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), 0
            )

        fun confirm() {
            // If the binding or picker is missing this is null, and that null is still logged and
            // sent in the ConfirmEvent.
            val integer = (binding as DialogFeedBackLabelListBinding?)?.picker?.getCurrentPosition()
            LogUtils.d(integer)
            handOutEvent(
                DialogEventType.ConfirmEvent(
                    this@FeedBackLabelListDialog::class.simpleName.toString(),
                    integer
                )
            )
            // dismissAllowingStateLoss lets the dialog close even when the host has already saved
            // its instance state.
            this@FeedBackLabelListDialog.dismissAllowingStateLoss()
        }
    }
}
