/*
 * Guide screen that binds its own DeviceGuideDetectViewModel as state, the activity-scoped
 * DeviceDetectViewModel as avm, and a config whose actions either go back or navigate to
 * DeviceDetectingFragment.
 */
package com.tormenix.module_detect.ui.fragment

import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import com.tormenix.module_detect.ui.viewmodel.DeviceGuideDetectViewModel

class DeviceGuideDetectFragment : BaseViewDataFragment<DeviceGuideDetectViewModel>() {

    /**
     * Obtained at activity scope, so it is the same instance the other detect fragments fetch; it
     * is assigned in initViewModel and read with !! when the binding config is built.
     */
    private var deviceDetectViewModel: DeviceDetectViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        // 获取ActivityScope下的ViewModel
        deviceDetectViewModel = getActivityScopeViewModel(DeviceDetectViewModel::class.java)
    }

    override fun initObserve() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_device_guide_detect, BR.state, stateViewModel)
            .addBindingParam(
                BR.config,
                DeviceGuideDetectConfig()
            ).addBindingParam(BR.avm, deviceDetectViewModel!!)
    }

    inner class DeviceGuideDetectConfig {
        fun backEvent() {
            popBackStack()
        }

        fun routeDetectingPage() {
            navController.navigate(R.id.action_deviceGuideDetectFragment_to_deviceDetectingFragment)
        }
    }
}
