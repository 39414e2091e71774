/*
 * Hosts rope device info: it binds rope_activity_rope_info_carrier to the state view model, passes
 * it the "device_info_id" intent extra, and copies the system bluetooth state into the app-wide
 * HealthAppViewModel. Destroying the screen disconnects all devices through BleManager.
 */
package com.tormenix.module_rope.ui.activity

import android.bluetooth.BluetoothAdapter
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.BleManager
import com.tormenix.module_rope.BR
import com.tormenix.module_rope.R
import com.tormenix.module_rope.ui.state.RopeInfoCarrierViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RopeInfoCarrierActivity : Hilt_RopeInfoCarrierActivity() {

    private var healthAppViewModel: HealthAppViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        // Sync the shared bluetooth state with the current adapter state
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        // A device with no bluetooth adapter is reported as STATE_OFF.
        val bluetoothState = if (defaultAdapter == null) {
            BluetoothAdapter.STATE_OFF
        } else defaultAdapter.state
        // The shared value is written only when it differs, so an unchanged state is not set
        // again.
        if (healthAppViewModel?.bleStatus?.value != bluetoothState) {
            healthAppViewModel?.bleStatus?.value = bluetoothState
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.rope_activity_rope_info_carrier, BR.state, stateViewModel)
    }

    /**
     * The extra is passed as read from the intent, so it is null when the activity was started
     * without it.
     */
    override fun initObserve() {
        (stateViewModel as RopeInfoCarrierViewModel?)?.receiveBundle(intent.getStringExtra("device_info_id"))
    }

    override fun onDestroy() {
        super.onDestroy()
        BleManager.disConnectAll()
    }
}
