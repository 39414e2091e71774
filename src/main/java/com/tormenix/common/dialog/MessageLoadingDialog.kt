/*
 * Shows a loading message dialog whose view state lives in MessageLoadingViewModel, bound to the
 * layout through the state variable. The dialog sends MessageLoadingActions through disposeIntent
 * and closes itself when the view model emits HideLoading. Showing the dialog, or refreshing its
 * message, restarts the view model's hide countdown. Resume and pause switch the animation flag on
 * and off.
 */
package com.tormenix.common.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class MessageLoadingDialog(val msg: String? = null) :
    BaseDialogFragment<MessageLoadingViewModel>() {

    override fun initObserve() {
        // The collector runs in the view lifecycle scope, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when(event){
                    MessageLoadingEvent.HideLoading -> {
                        dismissDialog()
                    }
                }
            }
        }
        // The constructor message is sent after the collector is launched; a null message is
        // posted as is.
        stateViewModel?.disposeIntent(MessageLoadingAction.RefreshMessage(msg))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_message_loading, BR.state, stateViewModel)
    }

    override fun onResume() {
        super.onResume()
        stateViewModel?.disposeIntent(MessageLoadingAction.ChangeAnimState(true))
    }

    override fun onPause() {
        super.onPause()
        stateViewModel?.disposeIntent(MessageLoadingAction.ChangeAnimState(false))
    }

    fun refreshMsg(newMsg: String?) {
       // The countdown is restarted together with the new text, so each refresh gives the dialog
       // another full wait before it hides.
       stateViewModel?.disposeIntent(*arrayOf(MessageLoadingAction.RefreshMessage(newMsg),
           MessageLoadingAction.StartCountdownHide))
    }

    override fun showDialog(manager: FragmentManager, tag: String?) {
        super.showDialog(manager, tag)
        stateViewModel?.disposeIntent(MessageLoadingAction.StartCountdownHide)
    }

    fun changeCancelEnable(cancelEnable: Boolean) {
        // If the dialog has not been created yet, only canCancel is updated, because the two calls
        // below are skipped on null.
        canCancel = cancelEnable
        dialog?.setCancelable(cancelEnable)
        dialog?.setCanceledOnTouchOutside(cancelEnable)
    }
}
