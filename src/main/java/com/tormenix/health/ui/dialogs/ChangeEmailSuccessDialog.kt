/*
 * Shows a change-email success dialog whose layout binds the view model as state and a
 * ChangeEmailSuccessConfig as handler. Unlike the other dialogs here, its only button just
 * dismisses it.
 */
package com.tormenix.health.ui.dialogs

import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class ChangeEmailSuccessDialog :
    BaseDialogFragment<ChangeEmailSuccessViewModel>(dimAmount = 0.4f){
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_change_email_success, BR.state,stateViewModel).addBindingParam(BR.config,
            ChangeEmailSuccessConfig()
        )
    }

    override fun initObserve() {

    }

    inner class ChangeEmailSuccessConfig{

        fun confirmEvent(){
            // No DialogEventType is handed out, so listeners get no notice of the confirm.
            dismissDialog()
        }
    }

}
