/*
 * Anomaly screen that binds its own DeviceErrorDetectViewModel as state, the activity-scoped
 * DeviceDetectViewModel as avm, and a config holding the title bar and a start action that asks
 * the shared view model to begin detection again.
 */
package com.tormenix.module_detect.ui.fragment

import android.view.View
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import com.tormenix.module_detect.ui.viewmodel.DeviceErrorDetectViewModel

class DeviceErrorDetectFragment : BaseViewDataFragment<DeviceErrorDetectViewModel>() {

    /**
     * Obtained in initViewModel, which must run before getDataBindingConfig reads it with !!.
     */
    private var deviceDetectViewModel: DeviceDetectViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        deviceDetectViewModel = getActivityScopeViewModel(DeviceDetectViewModel::class.java)
    }

    override fun initObserve() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_device_error_detect, BR.state, stateViewModel)
            .addBindingParam(BR.avm, deviceDetectViewModel!!)
            .addBindingParam(
                BR.config,
                DeviceErrorDetectConfig()
            )
    }

    inner class DeviceErrorDetectConfig {
        /**
         * Title bar data for the layout; its back listener pops the back stack with an empty
         * callback.
         */
        val titleEntity = TitleEntity(
            getString(R.string.key_BLEdetection_anomaly),
            backListener = View.OnClickListener { popBackStack {} },
        )

        fun startEvent() {
            deviceDetectViewModel?.startDetect()
        }
    }
}
