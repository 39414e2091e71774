/*
 * A dialog fragment that binds GeneralTipData through data binding and reports confirm or cancel
 * clicks as dialog events tagged with the data's eventType.
 */
package com.tormenix.common.dialog

import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class GeneralTipDialog(
    canCancel: Boolean = true
) : BaseDialogFragment<GeneralTipViewModel>(canceledOnTouchOutside = canCancel) {

    override fun initObserve() {

    }

    override fun initViewModel() {
        super.initViewModel()
        // Parsing is requested right after the view model exists, and generalTipData is filled
        // later from a launched job.
        stateViewModel?.disposeIntent(GeneralTipAction.ParseArguments(arguments))
    }

    inner class GeneralTipConfig {
        fun confirmEvent() {
            // Uses the base class eventType when the data is not available yet, and sends the
            // event before dismissing.
            handOutEvent(DialogEventType.ConfirmEvent(stateViewModel?.generalTipData?.value?.eventType ?: eventType))
            dismissDialog()
        }

        fun cancelEvent() {
            handOutEvent(DialogEventType.CancelEvent(stateViewModel?.generalTipData?.value?.eventType ?: eventType))
            dismissDialog()
        }
    }

    fun getCurrentType() = stateViewModel?.generalTipData?.value?.eventType

    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.dialog_general_tip, BR.state, stateViewModel
    ).addBindingParam(
        BR.config, GeneralTipConfig()
    )
}
