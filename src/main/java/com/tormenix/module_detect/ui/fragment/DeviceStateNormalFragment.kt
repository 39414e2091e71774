/*
 * Result page for a device that passed detection. Once its view models are set up, it disconnects
 * the chosen device held in the activity-scoped DeviceDetectViewModel, and both of its actions pop
 * the back stack.
 */
package com.tormenix.module_detect.ui.fragment

import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import com.tormenix.module_detect.ui.viewmodel.DeviceStateNormalViewModel

class DeviceStateNormalFragment : BaseViewDataFragment<DeviceStateNormalViewModel>() {

    private var deviceDetectViewModel: DeviceDetectViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        deviceDetectViewModel = getActivityScopeViewModel(DeviceDetectViewModel::class.java)
        // If no device was chosen, or the chosen device has no deviceDetect, the chain stops and
        // nothing is disconnected.
        deviceDetectViewModel?.chosenDevice?.value?.deviceDetect?.disConnect()
    }

    override fun initObserve() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_device_state_normal, BR.state, stateViewModel)
            .addBindingParam(
                BR.config,
                DeviceStateNormalConfig()
            )
    }

    inner class DeviceStateNormalConfig {
        fun closeEvent() {
            popBackStack()
        }

        fun confirmEvent() {
            popBackStack()
        }
    }
}
