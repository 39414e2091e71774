/*
 * Location detection screen that binds its DetectLocationViewModel as state and a
 * DetectLocationConfig as config; the config's only action leaves the screen by popping the back
 * stack.
 */
package com.tormenix.module_detect.ui.fragment

import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DetectLocationViewModel

class DetectLocationFragment : BaseViewDataFragment<DetectLocationViewModel>() {
    override fun initObserve() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_detect_location, BR.state, stateViewModel)
            .addBindingParam(
                BR.config,
                DetectLocationConfig()
            )
    }

    /**
     * This is an inner class so the handler can call the fragment's popBackStack.
     */
    inner class DetectLocationConfig {
        fun closeEvent() {
            popBackStack()
        }
    }
}
