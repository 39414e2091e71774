/*
 * Hosts the firmware update screens in the layout's navigation container and binds the shared view
 * model as state.
 */
package com.tormenix.common.dfu

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class DeviceFirmwareUpdateActivity : BaseViewDataActivity<DeviceFirmwareUpdateViewModel>() {

    override fun getNavFragmentID(): Int {
        return R.id.fragment_dfu_content
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_device_firmware_update, BR.state, stateViewModel)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Passes the launch extras, which may be null, so the view model can extract the device
        // that DfuFragment later reads.
        stateViewModel?.disposeIntent(DeviceFirmwareUpdateAction.ParseArguments(intent.extras))
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        window.navigationBarColor = Color.BLACK

        // The empty collector ignores every emitted event.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { }
        }
    }

}
