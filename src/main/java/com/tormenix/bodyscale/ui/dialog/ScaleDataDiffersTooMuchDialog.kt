/*
 * Shows a data-bound dialog whose layout reads its state from stateViewModel and its button
 * handlers from ScaleDataDiffersTooMuchConfig. Each of the three handlers sends one event carrying
 * eventType and then closes the dialog, so the caller reacts to the event rather than to the
 * dialog.
 */
package com.tormenix.bodyscale.ui.dialog

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class ScaleDataDiffersTooMuchDialog : BaseDialogFragment<ScaleDataDiffersTooMuchViewModel>() {
    /**
     * Inner class so its handlers can reach the fragment's handOutEvent, eventType and
     * dismissDialog.
     */
    inner class ScaleDataDiffersTooMuchConfig {
        fun cancel() {
            // The event is sent before dismissDialog, while the fragment is still attached.
            handOutEvent(DialogEventType.CancelEvent(eventType))
            dismissDialog()
        }

        fun confirm() {
            handOutEvent(DialogEventType.ConfirmEvent(eventType))
            dismissDialog()
        }

        fun selectUserEvent() {
            handOutEvent(DialogEventType.OtherEvent(eventType))
            dismissDialog()
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as BR.state and a new config instance as BR.config.
        return DataBindingConfig(R.layout.dialog_scale_data_differs_too_much, BR.state, stateViewModel)
            .addBindingParam(BR.config, ScaleDataDiffersTooMuchConfig())
    }

    /**
     * Left empty because the dialog has nothing to observe.
     */
    override fun initObserve() {

    }


}
