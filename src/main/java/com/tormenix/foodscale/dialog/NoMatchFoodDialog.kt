/*
 * Bottom-anchored, full-width dialog that reports the user's choice through handOutEvent, tagged
 * with the fragment's eventType. Re-scan sends a CancelEvent carrying the integer "params"
 * argument. Create-new sends a ConfirmEvent. Any other dismissal sends that same CancelEvent from
 * onDismiss.
 */
package com.tormenix.foodscale.dialog

import android.content.DialogInterface
import android.view.Gravity
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.viewmodel.NoMatchFoodViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class NoMatchFoodDialog :

    BaseDialogFragment<NoMatchFoodViewModel>(
        cancelable = true,
        gravity = Gravity.BOTTOM,
        fullWidth = true
    ) {

    /**
     * Both buttons clear this before dismissing, so onDismiss does not send a second event; it
     * stays true for back-press or outside taps.
     */
    private var isAutoDismiss = true

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_no_match_food, BR.state, getStateViewModel())
            .addBindingParam(BR.config, NoMatchFoodConfig())
    }

    inner class NoMatchFoodConfig {

        fun reScan() {
            isAutoDismiss = false
            // Bundle.getInt gives 0 when "params" is absent, and the value is null when the
            // fragment has no arguments.
            handOutEvent(DialogEventType.CancelEvent(eventType, arguments?.getInt("params")))
            dismissAllowingStateLoss()
        }

        fun createNew() {
            isAutoDismiss = false
            handOutEvent(DialogEventType.ConfirmEvent(eventType))
            dismissAllowingStateLoss()
        }

    }

    override fun initObserve() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isAutoDismiss) {
            handOutEvent(DialogEventType.CancelEvent(eventType, arguments?.getInt("params")))
        }
    }
}
