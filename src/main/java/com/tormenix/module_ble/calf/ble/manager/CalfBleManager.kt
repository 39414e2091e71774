/*
 * Sends a calf device's connect request to the foot or leg manager according to its runtime type,
 * and on disconnect tears down both managers before dropping every BLE link.
 */
package com.tormenix.module_ble.calf.ble.manager

import android.util.Log
import com.tormenix.database.daoEntity.Device
import com.tormenix.module_ble.calf.ble.bean.CalfFootBleDevice
import com.tormenix.module_ble.calf.ble.bean.CalfLegBleDevice
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlin.LazyThreadSafetyMode

class CalfBleManager {
    companion object {
        /**
         * The synchronized lazy delegate creates a single shared instance on first access.
         */
        val mInstant: CalfBleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CalfBleManager() }
        const val TAG = "calf-蓝牙整体管理器"
    }

    var device: Device? = null

    fun connect(bleDevice: TormenixBleDevice) {

        // Any other TormenixBleDevice subtype matches neither branch and does nothing.
        when (bleDevice) {
            is CalfFootBleDevice -> {
                Log.i(TAG, "onMessageEvent: 足部设备")
                CalfFootBleManager.M_INSTANT.connect(bleDevice)
            }

            is CalfLegBleDevice -> {
                Log.i(TAG, "onMessageEvent: 腿部设备")
                CalfLegBleManager.M_INSTANT.connect(bleDevice)
            }
        }
    }

    fun disConnect() {
        Log.i(TAG, "disconnect: 执行断开所有蓝牙设备")
        CalfFootBleManager.M_INSTANT.onActivityDestroy()
        CalfLegBleManager.M_INSTANT.onActivityDestroy()
        // If getInstance returns null, the safe call skips disconnectAll.
        Ble.getInstance<TormenixBleDevice>()?.disconnectAll()
    }
}
