/*
 * Rope device info screen that turns outside changes into actions on the state view model and
 * turns that view model's page events into UI. Bluetooth status from the application-scope
 * HealthAppViewModel and device info from the activity-scope carrier view model are each
 * dispatched as actions. Page events become a toast or one of three hint dialogs, and the
 * new-version dialog leads to the firmware upgrade screen. The observers use the view model fields
 * through safe calls, so if initViewModel has not set them, nothing is registered.
 */
package com.tormenix.module_rope.ui.fragment

import com.tormenix.common.ui.dialog.UniversalHintDialog
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_rope.BR
import com.tormenix.module_rope.R
import com.tormenix.module_rope.ui.state.RopeInfoAction
import com.tormenix.module_rope.ui.state.RopeInfoCarrierViewModel
import com.tormenix.module_rope.ui.state.RopeInfoEvent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RopeInfoFragment : Hilt_RopeInfoFragment() {

    private var healthAppViewModel: HealthAppViewModel? = null

    private var ropeInfoCarrierViewModel: RopeInfoCarrierViewModel? = null

    /**
     * Bound to the layout as BR.config, so the layout calls these handlers directly.
     */
    inner class RopeInfoConfig {

        fun backEvent() {
            popBackStack()
        }

        fun upgrade() {
            // The state view model, not this fragment, decides whether this means connect or
            // upgrade.
            stateViewModel?.dispatchAction(RopeInfoAction.ConnectOrUpgrade)
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        ropeInfoCarrierViewModel = getActivityScopeViewModel(RopeInfoCarrierViewModel::class.java)
        // Application scope, so every screen reads the same Bluetooth status source.
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun initObserve() {
        // Observers tied to viewLifecycleOwner are dropped with the view, so a recreated view does
        // not stack duplicate observers.
        healthAppViewModel?.bleStatus?.observe(viewLifecycleOwner) {
            // The flag is true only when the status equals 12, and false for any other value.
            stateViewModel?.dispatchAction(RopeInfoAction.BluetoothChange(it == 12))
        }
        ropeInfoCarrierViewModel?.deviceInfo?.observe(viewLifecycleOwner) {
            // Each device info value is forwarded unchanged, so the state view model holds the
            // page's copy.
            stateViewModel?.dispatchAction(RopeInfoAction.ReceiveDeviceInfo(it))
        }

        stateViewModel?.apply {
            // Event kinds not listed below fall through the when and are ignored.
            pageEvent.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is RopeInfoEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }

                    is RopeInfoEvent.ShowNewVersion -> {
                        UniversalHintDialog(
                            requireActivity(),
                            getString(R.string.key_new_version),
                            "V2.0.0 size 44KB",
                            getString(R.string.cancel),
                            {},
                            getString(R.string.key_upgrade),
                            {
                                // The upgrade fragment reads the carrier view model through the
                                // same activity-scope lookup, so it can reach the info this page
                                // used.
                                navController.navigate(R.id.rope_action_rope_ropeinfofragment_to_rope_ropefirmwareupgradefragment)
                            },
                        ).show()
                    }

                    is RopeInfoEvent.ShowLowBattery -> {
                        // Both lambdas passed here are empty, so neither choice runs anything in
                        // this fragment.
                        UniversalHintDialog(
                            requireActivity(),
                            null,
                            getString(R.string.key_model),
                            "",
                            {},
                            getString(R.string.cancel),
                            {},
                        ).show()
                    }

                    is RopeInfoEvent.ShowLastHint -> {
                        // As with the low-battery dialog, both lambdas are empty.
                        UniversalHintDialog(
                            requireActivity(),
                            null,
                            getString(R.string.key_latest_firmware),
                            "",
                            {},
                            getString(R.string.key_model),
                            {},
                        ).show()
                    }

                }
            }
        }


    }


    override fun getDataBindingConfig(): DataBindingConfig {

        // Binds the state view model as BR.state alongside the config handlers.
        return DataBindingConfig(
            R.layout.rope_fragment_rope_info,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, RopeInfoConfig())
    }

}
