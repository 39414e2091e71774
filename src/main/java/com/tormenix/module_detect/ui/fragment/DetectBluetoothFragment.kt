/*
 * Bluetooth detection screen that binds its DetectBluetoothViewModel as state and a
 * DetectBluetoothConfig as config, and the config handles the layout's close and open actions.
 */
package com.tormenix.module_detect.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DetectBluetoothViewModel

class DetectBluetoothFragment : BaseViewDataFragment<DetectBluetoothViewModel>() {
    override fun initObserve() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_detect_bluetooth, BR.state, stateViewModel)
            .addBindingParam(
                BR.config,
                DetectBluetoothConfig()
            )
    }

    /**
     * This is an inner class so that its handlers can reach the fragment's back stack and strings.
     */
    inner class DetectBluetoothConfig {
        fun closeEvent() {
            popBackStack()
        }

        fun openEvent() {
            ToastUtils.showShort(getString(R.string.key_open))
        }
    }
}
