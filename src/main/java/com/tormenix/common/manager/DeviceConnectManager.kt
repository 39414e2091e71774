/*
 * Process-wide singleton that routes a connect request to a strategy by FunctionCategory. Only
 * ROPE requests that carry a BleRssiDevice reach RopeConnect, whose state changes are forwarded to
 * the caller's lambda.
 */
package com.tormenix.common.manager

import com.tormenix.common.manager.connect_strategy.ConnectState
import com.tormenix.common.manager.connect_strategy.RopeConnect
import com.tormenix.module_ble.core.ble.analysis.FunctionCategory
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

//deviceConnect 的过程管理器
class DeviceConnectManager private constructor() {

    companion object {
        private var instance: DeviceConnectManager? = null
        private val sLock = Any()

        @JvmStatic
        fun getInstance(): DeviceConnectManager {
            // Locking on every call means the instance is created only once, even when threads
            // race.
            synchronized(sLock) {
                if (instance == null) {
                    instance = DeviceConnectManager()
                }
                return instance!!
            }
        }
    }

    //疲劳绳连接过程管理器
    private val ropeConnect: RopeConnect by lazy {
        // Created on the first rope connect, then reused for later ones.
        RopeConnect()
    }


    fun connectDevice(
        functionCategory: FunctionCategory,
        device: Any,
        onStateChange: (connectState: ConnectState, device: Any?) -> Unit
    ) {
        when (functionCategory) {
            FunctionCategory.ROPE -> {
                // Other device types and other categories return without calling onStateChange.
                if (device is BleRssiDevice) {
                    ropeConnect.connectStart(device = device, onChange = { state, d ->
                        onStateChange(state, d)
                    })
                }
            }

            else -> {}
        }
    }

    fun setBindingDeviceStatus(connectState: ConnectState) {

    }

}
