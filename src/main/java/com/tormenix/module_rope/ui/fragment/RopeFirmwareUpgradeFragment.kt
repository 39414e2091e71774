/*
 * Firmware upgrade screen that binds its layout to the state view model and to a config object
 * whose handlers either pop the back stack or send BtnClick to the state view model. It takes the
 * carrier view model through the same activity-scope lookup that RopeInfoFragment uses.
 */
package com.tormenix.module_rope.ui.fragment

import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_rope.BR
import com.tormenix.module_rope.R
import com.tormenix.module_rope.ui.state.RopeInfoCarrierViewModel
import com.tormenix.module_rope.ui.state.UpgradeAction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RopeFirmwareUpgradeFragment : Hilt_RopeFirmwareUpgradeFragment() {

    private var ropeInfoCarrierViewModel: RopeInfoCarrierViewModel? = null

    /**
     * Layout-facing click handlers, bound under BR.config.
     */
    inner class RopeFirmwareUpgradeConfig {

        fun backEvent() {
            popBackStack()
        }

        fun buttonEvent() {
            // Does nothing if the state view model is null.
            stateViewModel?.dispatchAction(UpgradeAction.BtnClick)
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        //获取上个页面固件的信息
        ropeInfoCarrierViewModel =
            getActivityScopeViewModel(RopeInfoCarrierViewModel::class.java)
    }

    override fun initObserve() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(
            R.layout.rope_fragment_firmware_upgrade,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, RopeFirmwareUpgradeConfig())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
