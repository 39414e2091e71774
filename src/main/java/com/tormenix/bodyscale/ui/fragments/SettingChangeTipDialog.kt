/*
 * Shows a tip dialog built from the dialog_setting_change_tip layout. The view model is bound as
 * state and a SettingChangeTipConfig as config. Confirm reports a ConfirmEvent carrying the
 * dialog's eventType and then dismisses; cancel only dismisses.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class SettingChangeTipDialog:BaseDialogFragment<SettingChangeTipViewModel>() {
    override fun initObserve() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_setting_change_tip, BR.state, stateViewModel)
            .addBindingParam(BR.config,SettingChangeTipConfig())
    }

    /**
     * Inner so its handlers can reach the dialog's eventType, handOutEvent and dismissDialog.
     */
    inner class SettingChangeTipConfig{
        fun confirmEvent(){
            handOutEvent(DialogEventType.ConfirmEvent(eventType))
            dismissDialog()
        }
        fun cancelEvent(){
            dismissDialog()
        }
    }

}
