/*
 * Shows whether system notifications are enabled for the app and sends the user to the system
 * notification settings to change that. onResume refreshes PushSettingViewModel.canPush, and the
 * title config's changePushStatus reads that value to choose one of two dialogs. Both dialogs
 * offer a route to the settings page.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.dialog.UniversalHintDialog
import com.tormenix.health.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.FunctionUtil

class PushSettingFragment : BaseViewDataFragment<PushSettingViewModel>() {

    override fun initObserve() {
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the status on every resume, so the value follows any change the user made in
        // system settings.
        stateViewModel?.refreshPushStatus()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_push_setting, 92, stateViewModel)
            .addBindingParam(15, PushSettingConfig())

    }

    override fun setLightStatusBar() = true

    /**
     * title的DataBinding参数设置
     */
    inner class PushSettingConfig {

        val titleEntity = TitleEntity(getString(R.string.key_push_management), backListener = { popBackStack() })

        fun changePushStatus() {
            // A null value, meaning no refresh has finished yet, is treated like disabled and
            // shows the turn-on dialog.
            if (stateViewModel?.canPush?.value == true) {
                // When notifications are enabled, the cancel-side button opens the settings so the
                // user can turn them off there; the sure-side button has no event set here.
                UniversalHintDialog(
                    requireActivity(),
                    msg = getString(R.string.key_noMessages_close),
                    cancelStr = getString(R.string.key_confirm_close),
                    cancelEvent = { FunctionUtil.routeNotifySettingPage() },
                    sureStr = getString(R.string.key_cancel),
                ).show()
            } else {
                UniversalHintDialog(
                    requireActivity(),
                    msg = getString(R.string.key_turnOn_notification),
                    cancelStr = getString(R.string.key_cancel),
                    sureStr = getString(R.string.key_set),
                    sureEvent = { FunctionUtil.routeNotifySettingPage() },
                ).show()
            }
        }
    }
}
