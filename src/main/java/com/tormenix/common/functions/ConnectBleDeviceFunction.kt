/*
 * Connects a BLE device inside a job launched from the given view model. Every state change and
 * failure reported by the shared BleDeviceManager is routed to one of three caller lambdas.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel

import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleDeviceOperate
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

import kotlinx.coroutines.Job

class ConnectBleDeviceFunction(private val viewModel: AndroidViewModel) {

    fun connectBleDevice(
        device: BleRssiDevice,
        connected: () -> Unit,
        disConnect: () -> Unit,
        connectFailure: () -> Unit,
    ): Job = viewModel.launchJob({
        // Drops any current connection on the shared manager before the new connect call.
        BleDeviceManager.getInstance().disConnect()
        BleDeviceManager.getInstance()
            .connect(device, object : BleDeviceOperate.ConnectBleDeviceCallback {
                override fun onStateChange(device: BleRssiDevice) {
                    // A state that is neither connected nor disconnected calls no lambda.
                    when {
                        device.isConnected -> {
                            connected()
                        }
                        device.isDisconnected -> {
                            disConnect()
                        }
                    }
                }

                override fun onConnectFail(bleRssiDevice: BleRssiDevice?, errorCode: Int) {
                    connectFailure()
                }
            })
    })

}
