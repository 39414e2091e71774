/*
 * Settings screen for automatic measurement, built through data binding like the auto-find screen.
 * It asks the view model for the current state when observers are set up. Each switch toggle sends
 * one action. routeFeedBack opens the message-notification screen from the host activity.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.health.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.modulefeedback.activity.startMessageNotificationCarrier

class AutoMeasureSettingFragment :
    BaseViewDataFragment<AutoMeasureSettingViewModel>() {

    override fun initObserve() {
        stateViewModel?.disposeIntent(AutoMeasureSettingAction.GetFastMeasureState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_auto_measure_setting,
            92,
            stateViewModel
        ).addBindingParam(15, AutoMeasureSettingConfig())

    }

    inner class AutoMeasureSettingConfig {
        val titleEntity = TitleEntity(getString(R.string.key_auto_measure),
            backListener = {
                popBackStack {}
            })

        /**
         * The listener's switchState is not forwarded, because ChangeFastMeasureState carries no
         * value.
         */
        val onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
            override fun change(switchState: Boolean) {
                stateViewModel?.disposeIntent(
                    AutoMeasureSettingAction.ChangeFastMeasureState
                )
            }
        }

        fun routeFeedBack() {
            startMessageNotificationCarrier(requireActivity(), 22)
        }
    }

}
