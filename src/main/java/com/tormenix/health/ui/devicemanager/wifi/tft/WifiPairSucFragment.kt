/*
 * Shows the Wi-Fi pairing success screen, binding the activity-scoped TFTWifiViewModel and a
 * PairSucConfig into its layout. While resumed, it registers a back callback that does nothing and
 * reports WifiPairSuc as the current view. On pause it removes the callback, so back presses are
 * blocked only while this screen is resumed.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import androidx.activity.OnBackPressedCallback

import com.tormenix.health.R
import com.tormenix.health.ui.devicemanager.wifi.WifiViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

class WifiPairSucFragment : BaseViewDataFragment<WifiViewModel>() {

    private var tftWifiViewModel: TFTWifiViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        // getDataBindingConfig reads this field, so if it ran first the layout would be bound to
        // null.
        tftWifiViewModel = getActivityScopeViewModel(TFTWifiViewModel::class.java)
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_wifi_pair_suc, 65, tftWifiViewModel)
            .addBindingParam(15, PairSucConfig())
    }
    override fun initObserve() {

    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        tftWifiViewModel?.disposeIntent(TFTWifiAction.CurrentViewAction(
            CurrentFragment.WifiPairSuc))
    }

    override fun onPause() {
        super.onPause()
        callback.remove()
    }

    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are swallowed on this screen
        }
    }


    inner class PairSucConfig() {
        /**
         * Read once when the config is built; a missing key gives an empty string, and missing
         * arguments give null.
         */
        val resetWifiSsid: String? = arguments?.getString("wifi_ssid","")
        fun btnDone() {
            // Done finishes the whole host activity, not only this fragment.
            requireActivity().finish()
        }
    }
}
