/*
 * Screen shown while the chosen device is being checked. It pairs its own
 * DeviceDetectingViewModel, which runs a countdown, with the activity-scoped DeviceDetectViewModel
 * that holds the chosen device. When the countdown ends, the device's detector is told that it
 * timed out. The config routes to the normal or unusual result page, and destroying the fragment
 * sends StopDetect to the shared view model.
 */
package com.tormenix.module_detect.ui.fragment

import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectAction
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectingViewModel

class DeviceDetectingFragment : BaseViewDataFragment<DeviceDetectingViewModel>() {

    /**
     * Set in initViewModel; getDataBindingConfig reads it with !!, so initViewModel has to run
     * first.
     */
    private var deviceDetectViewModel: DeviceDetectViewModel? = null


    override fun initViewModel() {
        super.initViewModel()
        deviceDetectViewModel = getActivityScopeViewModel(DeviceDetectViewModel::class.java)
        stateViewModel?.detectCountDown {
            deviceDetectViewModel?.chosenDevice?.value?.deviceDetect?.detectTimeOut()
        }

    }

    override fun initObserve() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_device_detecting, BR.state, stateViewModel)
            .addBindingParam(BR.avm, deviceDetectViewModel!!)
            .addBindingParam(
                BR.config,
                DeviceDetectingConfig()
            )
    }

    inner class DeviceDetectingConfig {
        fun closeEvent() {
            popBackStack()
        }

        fun routeDeviceNormalPage() {
            navController.navigate(R.id.action_deviceDetectingFragment_to_deviceStateNormalFragment)
        }

        fun routeDeviceUnusualPage() {
            navController.navigate(R.id.action_deviceDetectingFragment_to_deviceStateUnusualFragment)
        }
    }

    override fun onDestroy() {
        deviceDetectViewModel?.disposeIntent(DeviceDetectAction.StopDetect)
        super.onDestroy()
    }
}
