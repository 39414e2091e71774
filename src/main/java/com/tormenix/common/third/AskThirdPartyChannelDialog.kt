/*
 * Shows a dialog where the user ticks any number of three health data channels. The layout binds
 * to the inner config, whose toggle callbacks send ChangeSelectState intents to the view model.
 * Confirm reads the selected list from the view model and sends it with the confirm event. Cancel
 * sends a cancel event. Both then dismiss the dialog.
 */
package com.tormenix.common.third

import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class AskThirdPartyChannelDialog : BaseDialogFragment<AskThirdPartyChannelViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_ask_third_party_channel, BR.state, stateViewModel)
            .addBindingParam(BR.config, AskThirdPartyChannelConfig())
    }

    override fun initObserve() {

    }

    /**
     * Bound to the layout as BR.config, so each method runs from a view callback.
     */
    inner class AskThirdPartyChannelConfig {
        fun changeGoogleFitState() {
            stateViewModel?.disposeIntent(AskThirdPartyChannelAction.ChangeSelectState(ThirdPartyChannel.GoogleFit))
        }

        fun changeFitbitState() {
            stateViewModel?.disposeIntent(AskThirdPartyChannelAction.ChangeSelectState(ThirdPartyChannel.Fitbit))
        }

        fun changeSamsungState() {
            stateViewModel?.disposeIntent(AskThirdPartyChannelAction.ChangeSelectState(ThirdPartyChannel.SamsungHealth))
        }

        fun cancel() {
            handOutEvent(DialogEventType.CancelEvent(eventType))
            dismissDialog()
        }

        fun confirm() {
            // If stateViewModel is null, the confirm event carries null rather than an empty list.
            handOutEvent(DialogEventType.ConfirmEvent(eventType, stateViewModel?.getSelectChannel()))
            dismissDialog()
        }
    }
}
