/*
 * Shows a sub-user success dialog, created with cancelable set to false, that offers login or not
 * now. Each choice hands out a confirm or cancel DialogEventType, then dismisses the dialog.
 */
package com.tormenix.health.ui.dialogs

import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class SubuserSuccessDialog: BaseDialogFragment<SubuserSuccessViewModel>(cancelable = false) {


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_subuser_success,BR.state,stateViewModel).addBindingParam(BR.config,
            SubuserSuccessConfig()
        )
    }

    override fun initObserve() {

    }


    inner class SubuserSuccessConfig{

        fun login(){
            // The type here is the class's simple name, "SubuserSuccessDialog", not eventType as
            // in the other dialogs, so listeners must match on that string.
            handOutEvent(DialogEventType.ConfirmEvent(type = this@SubuserSuccessDialog::class.simpleName.toString()))
            dismissDialog()
        }

        fun  notNow(){
            handOutEvent(DialogEventType.CancelEvent(type = this@SubuserSuccessDialog::class.simpleName.toString()))
            dismissDialog()
        }

    }
}
